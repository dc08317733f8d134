/*
 * Builds a FragmentShareListBinding from an inflated root by collecting the layout's views into
 * one array and passing them to the base constructor by slot number. The layout has no variables
 * or expressions, so binding only moves mDirtyFlags. invalidateAll sets it, requestRebind
 * schedules executeBindings, and executeBindings clears it without touching any view.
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
 * DataBinding implementation of {@link FragmentShareListBinding}
 */
public class FragmentShareListBindingImpl extends FragmentShareListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array from mapBindings, using slots 1 through 15
        // once each. Slot 0 is the top FrameLayout, mainFl, and has no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.recycleRecord, 2);
        sViewsWithIds.put(R.id.llNoData, 3);
        sViewsWithIds.put(R.id.imgLogo, 4);
        sViewsWithIds.put(R.id.txtNoData, 5);
        sViewsWithIds.put(R.id.llShareToDoctors, 6);
        sViewsWithIds.put(R.id.llFabMenu, 7);
        sViewsWithIds.put(R.id.llFabMenuInner, 8);
        sViewsWithIds.put(R.id.rlAddReport, 9);
        sViewsWithIds.put(R.id.tvAddReport, 10);
        sViewsWithIds.put(R.id.tvAddMemory, 11);
        sViewsWithIds.put(R.id.rlAddGrowth, 12);
        sViewsWithIds.put(R.id.tvAddGrowth, 13);
        sViewsWithIds.put(R.id.ivCancel, 14);
        sViewsWithIds.put(R.id.ivShowFabMenu, 15);
    }


    /**
     * Starts at -1, every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;

    public FragmentShareListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length. It must be greater than the highest slot in sViewsWithIds, which
        // is 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentShareListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by number. For example, R.id.recycleRecord maps to 2, so bindings[2] is
        // cast to RecyclerView and becomes recycleRecord. The leading 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.FrameLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]);
        this.mainFl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by this object's lock because Java does not promise that writes to a
        // non-volatile long are atomic between threads.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
        // No variables exist here, so the value is not kept and every id returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
