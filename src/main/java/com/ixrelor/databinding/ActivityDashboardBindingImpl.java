/*
 * Fills the dashboard views declared by the superclass. mapBindings walks the inflated tree into
 * an eight-slot array using the id table, and the private constructor casts each slot into its
 * field. The constructor then stores this binding on the root and marks it dirty. With no
 * variables or observed fields, the remaining methods only manage one dirty flag.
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
 * DataBinding implementation of {@link ActivityDashboardBinding}
 */
public class ActivityDashboardBindingImpl extends ActivityDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The five TextViews take slots 1 to 5, fragmentContainer takes 6 and bnMenu takes 7; slot
        // 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.tvHealthCard, 1);
        sViewsWithIds.put(R.id.tvAllReports, 2);
        sViewsWithIds.put(R.id.tvSurvey, 3);
        sViewsWithIds.put(R.id.tvInsurance, 4);
        sViewsWithIds.put(R.id.tvFrequentlyAsk, 5);
        sViewsWithIds.put(R.id.fragmentContainer, 6);
        sViewsWithIds.put(R.id.bnMenu, 7);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits set at first, so a binding is reported pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public ActivityDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers the root in slot 0 plus the seven mapped views in slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read to match superclass parameter order, so bnMenu comes first but from slot
        // 7, and tvHealthCard is read from slot 1.
        super(bindingComponent, root, 0
                , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[7]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read from the root, and setRootTag then records this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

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
        // Accepts every variable id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, because no observable fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
