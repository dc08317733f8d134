/*
 * Turns an inflated activity_profile_created tree into ActivityProfileCreatedBinding fields.
 * mapBindings fills a fifteen-slot array with the root FrameLayout at 0 and the fourteen id-mapped
 * views at 1 to 14, and the private constructor casts each slot to its view type. After tagging
 * the root, invalidateAll sets dirty bit 0x1 and asks for a rebind. With no variables kept and no
 * field changes reported, executeBindings only zeroes mDirtyFlags, so hasPendingBindings is true
 * until that first pass.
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
 * DataBinding implementation of {@link ActivityProfileCreatedBinding}
 */
public class ActivityProfileCreatedBindingImpl extends ActivityProfileCreatedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Worked case: spBloodGroup is stored under 10, so bindings[10] is cast to Spinner. The
        // highest slot, 14, plus the root at 0 gives the size 15 passed to mapBindings.
        sViewsWithIds.put(R.id.rlMain, 1);
        sViewsWithIds.put(R.id.llActionBar, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.ivwelcome, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvNumber, 6);
        sViewsWithIds.put(R.id.tvBirthDate, 7);
        sViewsWithIds.put(R.id.spGender, 8);
        sViewsWithIds.put(R.id.tvGender, 9);
        sViewsWithIds.put(R.id.spBloodGroup, 10);
        sViewsWithIds.put(R.id.etBloodGroup, 11);
        sViewsWithIds.put(R.id.etNoOfChildren, 12);
        sViewsWithIds.put(R.id.llGetStarted, 13);
        sViewsWithIds.put(R.id.tvstartyourjourney, 14);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = -1;

    public ActivityProfileCreatedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityProfileCreatedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the id table, so a slot number changed there must change here too, or
        // the wrong view is cast and the cast throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[11]
                , (android.widget.EditText) bindings[12]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.Spinner) bindings[10]
                , (android.widget.Spinner) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[14]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root frame is found by its tag during mapping, and the tag is set back to null
        // afterwards.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every field is set, because requestRebind may lead to executeBindings.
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
        // Accepts any variableId and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no field as changed, so observed data never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
