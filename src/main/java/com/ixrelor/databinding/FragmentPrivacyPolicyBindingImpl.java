/*
 * Holds typed references to a layout's root FrameLayout, one RelativeLayout and one ImageView,
 * with no data variables to bind. The public constructor has mapBindings collect those views into
 * a three-slot array, and the private one passes each slot to the parent. The dirty-flag methods
 * only record whether the scheduled rebind has run yet.
 */
package com.ixrelor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

public class FragmentPrivacyPolicyBindingImpl extends FragmentPrivacyPolicyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Values are slots in the array mapBindings fills; slot 0 belongs to the root view, so the
        // ids start at 1.
        sViewsWithIds.put(R.id.rlMain, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
    }

    /**
     * -1L sets every bit, so the binding counts as pending from construction until executeBindings
     * first clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentPrivacyPolicyBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentPrivacyPolicyBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Slot 0 is the root FrameLayout, slot 2 the ImageView and slot 1 the RelativeLayout. A
        // view of another widget type at one of those ids would throw ClassCastException here.
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (ImageView) bindings[2], (RelativeLayout) bindings[1]);
        this.flMain.setTag(null);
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
        boolean variableSet = true;
        return variableSet;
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
