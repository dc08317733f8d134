/*
 * Concrete binding for fragment_growth. Construction runs mapBindings over the inflated tree into
 * nine slots, with the root in slot 0 and the eight id views in slots 1 to 8, then passes them to
 * the superclass in parameter order. The binding has no variables or watched fields, so every
 * rebind just resets the single dirty bit, and hasPendingBindings reports whether a pass is still
 * due.
 */
package com.ixrelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

public class FragmentGrowthBindingImpl extends FragmentGrowthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot in the bindings array. The order here sets which index a view
        // lands at, not the order of the fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.pbGrowthImage, 2);
        sViewsWithIds.put(R.id.ivGrowth, 3);
        sViewsWithIds.put(R.id.llBottom, 4);
        sViewsWithIds.put(R.id.tvAddGrowth, 5);
        sViewsWithIds.put(R.id.tvDivider, 6);
        sViewsWithIds.put(R.id.tvShareChart, 7);
        sViewsWithIds.put(R.id.tvTerms, 8);
    }

    public FragmentGrowthBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 9 holds the root in slot 0 plus the eight id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentGrowthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are matched to parameters, not slots: ivGrowth is slot 3, pbGrowthImage slot 2
        // and rlMain the root in slot 0.
        super(bindingComponent, root, 0
            , (com.ixrelor.customviews.PinchZoomImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Removes the layout tag from the root so that setRootTag can store this binding on it.
        this.rlMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts from the all-ones value on first use. Writing 0x1 marks the one
                // invalidation bit.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that will call executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero until executeBindings has run at least once after the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, zeroing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
