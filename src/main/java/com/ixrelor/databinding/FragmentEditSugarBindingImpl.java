/*
 * Maps an inflated sugar edit layout into the FragmentEditSugarBinding fields and tracks a rebind
 * flag that has nothing to compute. mapBindings fills seven slots, the root at 0 and six id'd
 * views at 1 to 6, and the private constructor casts them into the superclass in its parameter
 * order. invalidateAll, executeBindings and hasPendingBindings share mDirtyFlags under the
 * instance lock.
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
 * DataBinding implementation of {@link FragmentEditSugarBinding}
 */
public class FragmentEditSugarBindingImpl extends FragmentEditSugarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Six ids take slots 1 to 6 and the root takes 0, giving the 7 passed to mapBindings; a
        // renumbered id must be renumbered in the constructor too.
        sViewsWithIds.put(R.id.rlMain, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.rvSugar, 3);
        sViewsWithIds.put(R.id.llNoData, 4);
        sViewsWithIds.put(R.id.imgLogo, 5);
        sViewsWithIds.put(R.id.txtNoData, 6);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Starts with all bits set, so the binding reports pending until a rebind clears it.
     */
    private long mDirtyFlags = -1;

    public FragmentEditSugarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentEditSugarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the superclass's parameter order: imgLogo 5, llNoData 4, rlMain 1,
        // rvSugar 3, tvName 2, txtNoData 6.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag after mapping, then setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Queues a rebind instead of running one at once.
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
        // No variables exist, so nothing is stored and each id returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The rebind only resets the flags, ending the pending state.
            mDirtyFlags = 0;
        }
    }
}
