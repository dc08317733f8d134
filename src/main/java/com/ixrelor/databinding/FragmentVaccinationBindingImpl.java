/*
 * Finds the views of fragment_vaccination once and evaluates no binding expressions. The
 * constructor has mapBindings fill a ten-slot array from the root through the id-to-slot table and
 * casts each slot into the base fields. Slot 0 is kept separately as the root FrameLayout. The
 * dirty-flag word is the only mutable state: invalidateAll sets it, hasPendingBindings tests it
 * and executeBindings clears it, each under the instance lock.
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
 * DataBinding implementation of {@link FragmentVaccinationBinding}
 */
public class FragmentVaccinationBindingImpl extends FragmentVaccinationBinding {

    /**
     * Null because the layout has no included bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps ids to slots 1 to 9. Slot 0, the FrameLayout, has no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlMain, 1);
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.rvVaccinations, 3);
        sViewsWithIds.put(R.id.tvTerms, 4);
        sViewsWithIds.put(R.id.llBottom, 5);
        sViewsWithIds.put(R.id.tvShareCard, 6);
        sViewsWithIds.put(R.id.llNoData, 7);
        sViewsWithIds.put(R.id.imgLogo, 8);
        sViewsWithIds.put(R.id.txtNoData, 9);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Initial -1 sets all bits, so the binding reports pending work from the start.
     */
    private long mDirtyFlags = -1;

    public FragmentVaccinationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers slot 0 plus the nine mapped slots. It must be raised if a higher slot is
        // added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentVaccinationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field order, not slot order. For example, imgLogo comes from slot 8 and
        // tabs from slot 2.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag on the slot 0 FrameLayout before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Trace: the flags go from -1 to 1 and a rebind is requested. executeBindings brings them
        // to 0, after which hasPendingBindings returns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Returns true for any id and stores nothing, since the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the full rebind; no view is changed.
            mDirtyFlags = 0;
        }
    }
}
