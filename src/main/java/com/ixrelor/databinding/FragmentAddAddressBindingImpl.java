/*
 * Maps the fragment_add_address view tree onto FragmentAddAddressBinding. One mapBindings walk
 * fills a 13-slot array, from which the private constructor casts twelve views into the base
 * class, keeping the FrameLayout root as mboundView0. Material TextInputLayout is among the casts,
 * so the views at those slots must be of that type or construction fails with ClassCastException.
 * The only state is the dirty flag, guarded by the object's lock.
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
 * DataBinding implementation of {@link FragmentAddAddressBinding}
 */
public class FragmentAddAddressBindingImpl extends FragmentAddAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlMain, 1);
        sViewsWithIds.put(R.id.tvcreateaccount, 2);
        sViewsWithIds.put(R.id.inputlayoutaddressline1, 3);
        sViewsWithIds.put(R.id.etaddressline1, 4);
        sViewsWithIds.put(R.id.inputlayoutaddressline2, 5);
        sViewsWithIds.put(R.id.etaddressline2, 6);
        sViewsWithIds.put(R.id.inputlayoutpicode, 7);
        sViewsWithIds.put(R.id.etpincode, 8);
        sViewsWithIds.put(R.id.spStates, 9);
        sViewsWithIds.put(R.id.spCities, 10);
        sViewsWithIds.put(R.id.llCreateAccount, 11);
        // Order here sets the slot numbers: rlMain gets 1 and tvverify gets 12, so with the root
        // at 0 the array needs 13 entries.
        sViewsWithIds.put(R.id.tvverify, 12);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = -1;

    public FragmentAddAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentAddAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is drawn from the slot that fits the base constructor: etaddressline1 from
        // slot 4, and spCities from slot 10 before spStates from slot 9.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.Spinner) bindings[10]
                , (android.widget.Spinner) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[12]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass; until executeBindings runs, hasPendingBindings stays true.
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
        // No variable is kept; true is returned for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the lock means a concurrent invalidateAll lands either wholly before
            // this reset or wholly after it.
            mDirtyFlags = 0;
        }
    }
}
