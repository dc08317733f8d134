/*
 * Turns an inflated vaccination_row_item into a VaccinationRowItemBinding. The static table gives
 * each of the seven id-mapped views a slot from 1 to 7, and mapBindings fills an eight-slot array
 * with slot 0 for the root LinearLayout. The private constructor reorders the slots into the base
 * constructor's parameter order. A locked dirty flag, set by invalidateAll and cleared by
 * executeBindings, is the only state; no variables are bound.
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
 * DataBinding implementation of {@link VaccinationRowItemBinding}
 */
public class VaccinationRowItemBindingImpl extends VaccinationRowItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots follow this put order: tvName 1, tvDue 2, tvRecieved 3, llToggle 4, ivToggle 5,
        // ivRecieved 6, vDivider 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.tvDue, 2);
        sViewsWithIds.put(R.id.tvRecieved, 3);
        sViewsWithIds.put(R.id.llToggle, 4);
        sViewsWithIds.put(R.id.ivToggle, 5);
        sViewsWithIds.put(R.id.ivRecieved, 6);
        sViewsWithIds.put(R.id.vDivider, 7);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public VaccinationRowItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private VaccinationRowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first view argument is slot 6 (ivRecieved) and the last is slot 7 (vDivider); each
        // cast must match both the slot's view type and the parameter's position.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[7]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read from the root.
        this.mboundView0.setTag(null);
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
        synchronized (this) {
            // No views are updated; the pass only records that nothing is pending.
            mDirtyFlags = 0;
        }
    }
}
