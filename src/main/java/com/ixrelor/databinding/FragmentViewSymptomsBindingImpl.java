/*
 * Builds FragmentViewSymptomsBinding from an inflated tree. mapBindings fills an eleven-slot array
 * with the root FrameLayout in slot 0 and the ten ids of sViewsWithIds in slots 1 to 10. The
 * private constructor casts those slots into the superclass fields. Here rlMain is an inner view
 * in slot 1, not the root, so the root is kept separately in mboundView0.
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
 * DataBinding implementation of {@link FragmentViewSymptomsBinding}
 */
public class FragmentViewSymptomsBindingImpl extends FragmentViewSymptomsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Every exposed view is listed here, including rlMain, because the root has no field of
        // its own in the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlMain, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvDate, 3);
        sViewsWithIds.put(R.id.etDate, 4);
        sViewsWithIds.put(R.id.tvSymptoms, 5);
        sViewsWithIds.put(R.id.etFeelToday, 6);
        sViewsWithIds.put(R.id.rvImages, 7);
        sViewsWithIds.put(R.id.tvTerms, 8);
        sViewsWithIds.put(R.id.llShare, 9);
        sViewsWithIds.put(R.id.tvShare, 10);
    }

    /**
     * Holds the root FrameLayout from slot 0; it is used only in the constructor, to reset its
     * tag.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * -1 marks every bit dirty until the first binding pass runs.
     */
    private long mDirtyFlags = -1;

    public FragmentViewSymptomsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentViewSymptomsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For instance, rlMain reads slot 1 and tvSymptoms reads slot 5, matching the put calls
        // above.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[6]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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

    /**
     * Only clears the dirty bits, because with no variables there are no view properties to write.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
