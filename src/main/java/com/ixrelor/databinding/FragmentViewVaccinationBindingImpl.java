/*
 * Finds the sixteen id-tagged views and the root FrameLayout in an inflated view tree and passes
 * them to the abstract parent as typed fields. The static table gives each R.id a slot in the
 * array that mapBindings fills. The private constructor casts those slots and hands them up. The
 * layout declares no variables or observable fields, so the dirty-flag methods only schedule and
 * then clear an empty rebind.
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
 * DataBinding implementation of {@link FragmentViewVaccinationBinding}
 */
public class FragmentViewVaccinationBindingImpl extends FragmentViewVaccinationBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots start at 1 because slot 0 holds the root view. The highest slot, 16, is why the
        // public constructor asks for an array of 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlMain, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvVaccineName, 3);
        sViewsWithIds.put(R.id.etName, 4);
        sViewsWithIds.put(R.id.tvbrandname, 5);
        sViewsWithIds.put(R.id.etBrand, 6);
        sViewsWithIds.put(R.id.tvvaccinationrecievedfrom, 7);
        sViewsWithIds.put(R.id.etRecievedfrom, 8);
        sViewsWithIds.put(R.id.tvrecievedon, 9);
        sViewsWithIds.put(R.id.tvRecievedDate, 10);
        sViewsWithIds.put(R.id.tvvaccinationbarcode, 11);
        sViewsWithIds.put(R.id.tvNoBarCode, 12);
        sViewsWithIds.put(R.id.rvImages, 13);
        sViewsWithIds.put(R.id.etDescription, 14);
        sViewsWithIds.put(R.id.tvaboutvaccine, 15);
        sViewsWithIds.put(R.id.tvAbout, 16);
    }

    /**
     * The root FrameLayout, taken from slot 0.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * -1 sets every bit until the constructor's invalidateAll narrows it to 0x1. executeBindings
     * later resets it to 0.
     */
    private long mDirtyFlags = -1;

    public FragmentViewVaccinationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the highest slot in sViewsWithIds. A smaller array could not hold
        // bindings[16].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentViewVaccinationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at the slot the table assigned. For example, etBrand
        // maps to 6, so bindings[6] is cast to EditText. The argument order follows the parent
        // constructor, not slot order. The leading 0 is the count of observable local fields.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[14]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[8]
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[7]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag that the root carried for mapping, leaving the tag free.
        this.mboundView0.setTag(null);
        // Links this binding to root so that a later lookup of root's binding returns this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and requests the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used, because the layout binds no expressions.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared. Any id is reported as accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing observed, so no change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A rebind evaluates nothing. It only clears the flags so that hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
}
