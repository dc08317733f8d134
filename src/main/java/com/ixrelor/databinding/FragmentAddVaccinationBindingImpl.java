/*
 * Builds FragmentAddVaccinationBinding from an inflated tree. mapBindings collects 18 views: the
 * root FrameLayout in slot 0, which stays private as mboundView0, and seventeen id-mapped views in
 * slots 1 to 17. The constructor casts them in the base constructor's parameter order, untags the
 * root, registers itself on the root and marks itself dirty. No variables or observed fields
 * exist, so the dirty-flag cycle is the only binding work.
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
 * DataBinding implementation of {@link FragmentAddVaccinationBinding}
 */
public class FragmentAddVaccinationBindingImpl extends FragmentAddVaccinationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers follow tree order: rlMain is 1 and tvAbout is last at 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlMain, 1);
        sViewsWithIds.put(R.id.tvVacName, 2);
        sViewsWithIds.put(R.id.etName, 3);
        sViewsWithIds.put(R.id.rlBrand, 4);
        sViewsWithIds.put(R.id.tvBrand, 5);
        sViewsWithIds.put(R.id.tvVaccinationRecieved, 6);
        sViewsWithIds.put(R.id.etRecievedfrom, 7);
        sViewsWithIds.put(R.id.tvVaccinationRecievedOn, 8);
        sViewsWithIds.put(R.id.tvRecievedDate, 9);
        sViewsWithIds.put(R.id.tvVaccinationBarcode, 10);
        sViewsWithIds.put(R.id.tvPleaseClick, 11);
        sViewsWithIds.put(R.id.imgCamera, 12);
        sViewsWithIds.put(R.id.imgGallery, 13);
        sViewsWithIds.put(R.id.rvImages, 14);
        sViewsWithIds.put(R.id.etDescription, 15);
        sViewsWithIds.put(R.id.tvAboutVac, 16);
        sViewsWithIds.put(R.id.tvAbout, 17);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Initialized with all bits set, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1;

    public FragmentAddVaccinationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: seventeen listed ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentAddVaccinationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow field order. For example, tvAbout is bindings[17] and tvAboutVac is
        // bindings[16], matching R.id.tvAbout at 17 and R.id.tvAboutVac at 16. Swapping two
        // TextView slots would not fail, because the casts still succeed, but it would bind the
        // wrong labels.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[15]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[7]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the root's mapping tag once the view has been collected.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view for later lookup.
        setRootTag(root);
        // Flags the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One flag bit, since no variables are tracked.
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
        // The value is ignored and true is returned for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the base was given 0 local fields to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The reset is the entire pass; afterwards hasPendingBindings reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
