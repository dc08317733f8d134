/*
 * Finds the ten named views of the general-symptoms layout and its root in one pass, feeds them to
 * the base-class fields, then marks itself dirty. The layout binds no variables. So the
 * invalidate, pending and execute methods only set, test and clear a single flag under this
 * object's lock, and a rebind writes to no view.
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
 * DataBinding implementation of {@link FragmentAddGeneralSymptomsBinding}
 */
public class FragmentAddGeneralSymptomsBindingImpl extends FragmentAddGeneralSymptomsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots run from 1 to 10, and slot 0 holds the root, which gives the 11 slots asked of
        // mapBindings. flMain here is a child FrameLayout at slot 1, separate from the root
        // FrameLayout held in mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flMain, 1);
        sViewsWithIds.put(R.id.llMain, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvDate, 4);
        sViewsWithIds.put(R.id.etDate, 5);
        sViewsWithIds.put(R.id.tvEntersym, 6);
        sViewsWithIds.put(R.id.etSymptoms, 7);
        sViewsWithIds.put(R.id.imgCamera, 8);
        sViewsWithIds.put(R.id.imgGallery, 9);
        sViewsWithIds.put(R.id.rvImages, 10);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = -1;

    public FragmentAddGeneralSymptomsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentAddGeneralSymptomsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[7]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the plain layout tag that mapBindings read. setRootTag then stores this binding
        // on the root so it can be looked up from the view later.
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
        // Reads the flag under the same lock that invalidateAll and executeBindings write under,
        // so a flag set on another thread is seen here.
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
