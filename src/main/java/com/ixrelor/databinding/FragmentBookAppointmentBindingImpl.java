/*
 * Builds the book appointment binding by letting mapBindings place the tree's views into sixteen
 * slots, then casting each slot in the private constructor. Slot 0 holds the root and slots 1 to
 * 15 hold the ids in sViewsWithIds. The root RelativeLayout is itself the rlMain field, so no
 * extra root member is kept. The layout has no variables or observed fields, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear mDirtyFlags.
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
 * DataBinding implementation of {@link FragmentBookAppointmentBinding}
 */
public class FragmentBookAppointmentBindingImpl extends FragmentBookAppointmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps fifteen ids to slots 1 to 15. Adding a view means a new entry here, a larger size in
     * the mapBindings call and a matching cast in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivProfilePic, 1);
        sViewsWithIds.put(R.id.tvLeft, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvSpeciality, 4);
        sViewsWithIds.put(R.id.tvSpecialityValue, 5);
        sViewsWithIds.put(R.id.tvDate, 6);
        sViewsWithIds.put(R.id.etDate, 7);
        sViewsWithIds.put(R.id.tvTimings, 8);
        sViewsWithIds.put(R.id.rvTimings, 9);
        sViewsWithIds.put(R.id.llNoData, 10);
        sViewsWithIds.put(R.id.txtNoData, 11);
        sViewsWithIds.put(R.id.cbTermsAndCondition, 12);
        sViewsWithIds.put(R.id.tvTerms, 13);
        sViewsWithIds.put(R.id.llNext, 14);
        sViewsWithIds.put(R.id.tvNext, 15);
    }


    /**
     * Starts at -1, with all bits set, so the binding counts as pending until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    public FragmentBookAppointmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root plus fifteen ids. For example, R.id.cbTermsAndCondition maps to 12, so
        // bindings[12] is cast to CheckBox and stored as cbTermsAndCondition.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentBookAppointmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, is passed as rlMain. The other slots are read in the base
        // constructor's order, not slot order, so slot 14 for llNext comes before slot 10 for
        // llNoData.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[12]
                , (android.widget.EditText) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]);
        // Clears the root's tag through rlMain, because the root and that field are the same view.
        this.rlMain.setTag(null);
        setRootTag(root);
        // Schedules the first rebind once the views are in place.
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
        // Returns true for any id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so this only clears the pending state.
            mDirtyFlags = 0;
        }
    }
}
