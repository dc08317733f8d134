/*
 * Maps the ids of fragment_start_journey_sanskrit to slots in one array, casts each slot to its
 * view type and passes them by position to the base constructor. The top FrameLayout is kept in a
 * private field. Without variables or expressions, rebinding is bookkeeping only. invalidateAll
 * marks mDirtyFlags and calls requestRebind, and executeBindings resets the flags.
 */
package com.ixrelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * DataBinding implementation of {@link FragmentStartJourneySanskritBinding}
 */
public class FragmentStartJourneySanskritBindingImpl extends FragmentStartJourneySanskritBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Uses slots 1 through 21, each once. Slot 0 is the top FrameLayout and needs no entry.
        // Adding a view needs an entry here, a cast in the private constructor and a larger array
        // size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlMain, 1);
        sViewsWithIds.put(R.id.vpHomeBanner, 2);
        sViewsWithIds.put(R.id.layoutBars, 3);
        sViewsWithIds.put(R.id.tvSankrit, 4);
        sViewsWithIds.put(R.id.tvsalute, 5);
        sViewsWithIds.put(R.id.notDataFound, 6);
        sViewsWithIds.put(R.id.tvInfo, 7);
        sViewsWithIds.put(R.id.llGetStarted, 8);
        sViewsWithIds.put(R.id.btnStartJourney, 9);
        sViewsWithIds.put(R.id.txtmykids, 10);
        sViewsWithIds.put(R.id.llChildCountContainer, 11);
        sViewsWithIds.put(R.id.btnadd, 12);
        sViewsWithIds.put(R.id.vDivider, 13);
        sViewsWithIds.put(R.id.tvmyfamily, 14);
        sViewsWithIds.put(R.id.llMemberCountContainer, 15);
        sViewsWithIds.put(R.id.btnadd1, 16);
        sViewsWithIds.put(R.id.llFabMenu, 17);
        sViewsWithIds.put(R.id.llFabMenuInner, 18);
        sViewsWithIds.put(R.id.rlBookConsultation, 19);
        sViewsWithIds.put(R.id.tvBookConsultation, 20);
        sViewsWithIds.put(R.id.ivShowFabMenu, 21);
    }

    /**
     * The layout's top view, read from slot 0. It is not exposed by the base class.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Every bit is set at first, so hasPendingBindings is true from creation.
     */
    private long mDirtyFlags = -1;

    public FragmentStartJourneySanskritBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root at 0 plus the 21 mapped views. The size must stay one above the
        // highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentStartJourneySanskritBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.vDivider maps to 13, so bindings[13] is cast to View and becomes
        // vDivider. A cast to the wrong class would throw ClassCastException during construction.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[9]
                , (android.widget.Button) bindings[12]
                , (android.widget.Button) bindings[16]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[13]
                , (androidx.viewpager.widget.ViewPager) bindings[2]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on root so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings runs, and again after each invalidateAll. The
     * flags are read under the same lock that writes them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags to 0, which is the only thing that makes hasPendingBindings return
        // false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
