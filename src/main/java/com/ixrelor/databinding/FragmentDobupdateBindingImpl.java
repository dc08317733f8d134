/*
 * Maps an inflated date-of-birth update layout into the FragmentDobupdateBinding fields and keeps
 * a dirty flag for rebinds that have nothing to compute. mapBindings fills nine slots, the root at
 * 0 and eight id'd views at 1 to 8, and the private constructor casts them into the superclass in
 * that class's parameter order. invalidateAll sets mDirtyFlags, executeBindings clears it and
 * hasPendingBindings reads it, each under the instance lock.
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
 * DataBinding implementation of {@link FragmentDobupdateBinding}
 */
public class FragmentDobupdateBindingImpl extends FragmentDobupdateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots run 1 to 8 for the eight ids, leaving 0 for the root, which is why mapBindings is
        // asked for 9 slots.
        sViewsWithIds.put(R.id.rlMain, 1);
        sViewsWithIds.put(R.id.ivMainIcon, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvDob, 5);
        sViewsWithIds.put(R.id.etDOB, 6);
        sViewsWithIds.put(R.id.ivDOB, 7);
        sViewsWithIds.put(R.id.btnStartJourney, 8);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Every bit set at start, so the binding counts as pending before invalidateAll sets it to
     * 0x1.
     */
    private long mDirtyFlags = -1;

    public FragmentDobupdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentDobupdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reads slots in the superclass's parameter order: btnStartJourney from slot 8, etDOB from
        // 6, ivDOB from 7, ivMainIcon from 2, then rlMain 1, tvDob 5, tvName 3 and tvTitle 4.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[8]
                , (android.widget.EditText) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then stores this binding on the root for
        // lookup from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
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
        // There are no variables, so nothing is stored and any id yields true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observable fields passed up, no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind, so hasPendingBindings turns false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
