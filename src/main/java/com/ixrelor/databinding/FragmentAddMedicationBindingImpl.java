/*
 * Binds the medication layout, whose root is a ScrollView rather than a FrameLayout. The
 * constructor maps six ids plus the root into a 7-slot array and passes the three checkboxes and
 * three time labels to the base class. The flag methods only track whether a pass is pending,
 * since nothing is bound.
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
 * DataBinding implementation of {@link FragmentAddMedicationBinding}
 */
public class FragmentAddMedicationBindingImpl extends FragmentAddMedicationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each checkbox takes the slot just before its time label: morning 1 and 2, evening 3 and
        // 4, night 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cbMorning, 1);
        sViewsWithIds.put(R.id.tvMorningTime, 2);
        sViewsWithIds.put(R.id.cbEvening, 3);
        sViewsWithIds.put(R.id.tvEveningTime, 4);
        sViewsWithIds.put(R.id.cbNight, 5);
        sViewsWithIds.put(R.id.tvNightTime, 6);
    }

    @NonNull
    private final android.widget.ScrollView mboundView0;

    private long mDirtyFlags = -1;

    public FragmentAddMedicationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentAddMedicationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[3]
                , (android.widget.CheckBox) bindings[1]
                , (android.widget.CheckBox) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]);
        // Slot 0 is the root, cast to ScrollView here. If the layout root were changed to another
        // view type, this cast would fail at construction.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the lowest bit, marking the whole binding dirty. requestRebind then
            // schedules executeBindings.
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
            mDirtyFlags = 0;
        }
    }
}
