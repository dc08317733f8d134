/*
 * Builds the online consultancy binding from a single mapBindings pass into a 16-slot array. Slot
 * 0 holds the root, slot 1 holds a FrameLayout that has no entry in the id table, and slots 2 to
 * 15 come from that table. Besides passing views to the superclass, the private constructor keeps
 * the FrameLayout in its own field. A dirty flag, raised by invalidateAll and cleared by
 * executeBindings, is the only binding state.
 */
package com.ixrelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

public class FragmentOnlineConsultancyBindingImpl extends FragmentOnlineConsultancyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Indices start at 2 because slots 0 and 1 are not filled through this id table; for example,
     * R.id.tabs maps to 5, so bindings[5] becomes tabs.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llNoData, 2);
        sViewsWithIds.put(R.id.vDivider, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.rvAppointmentLogs, 6);
        sViewsWithIds.put(R.id.llBookOnline, 7);
        sViewsWithIds.put(R.id.tvBookOnline, 8);
        sViewsWithIds.put(R.id.llFabMenu, 9);
        sViewsWithIds.put(R.id.llFabMenuInner, 10);
        sViewsWithIds.put(R.id.rlBookConsultation, 11);
        sViewsWithIds.put(R.id.tvBookConsultation, 12);
        sViewsWithIds.put(R.id.ivBookConsultation, 13);
        sViewsWithIds.put(R.id.ivCancel, 14);
        sViewsWithIds.put(R.id.ivShowFabMenu, 15);
    }
    /**
     * Held only in this class, so code that uses the abstract binding type cannot reach it.
     */
    @NonNull
    private final android.widget.FrameLayout frameLayout;

    public FragmentOnlineConsultancyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers the root, the FrameLayout at slot 1 and the 14 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentOnlineConsultancyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to flMain as the root; a changed index must match both the view type at that
        // slot and the superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.flMain.setTag(null);
        // Read from slot 1; the next line clears its tag, as was done for the root, once
        // mapBindings no longer needs it.
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        // Registers the binding on the root; invalidateAll then sets the flag to 1 and schedules
        // the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true until executeBindings runs after the constructor's invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; no variable or observed field feeds any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
