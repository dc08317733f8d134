/*
 * Builds FragmentAddReportBinding over an inflated view tree. It collects the views into a 17-slot
 * array with mapBindings and passes them, cast, to the base constructor. Unlike the other bindings
 * here, the root itself is rlMain, so slot 0 feeds that public field and there is no separate
 * mboundView0. No variables or observed fields exist, so invalidation and execution only toggle a
 * single dirty bit.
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
 * DataBinding implementation of {@link FragmentAddReportBinding}
 */
public class FragmentAddReportBindingImpl extends FragmentAddReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Assigns slots 1 to 16. rlMain is absent because, as the root, it takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.tvLeft, 2);
        sViewsWithIds.put(R.id.ivRight, 3);
        sViewsWithIds.put(R.id.etName, 4);
        sViewsWithIds.put(R.id.rlReferBy, 5);
        sViewsWithIds.put(R.id.tvLeftReferBy, 6);
        sViewsWithIds.put(R.id.etReferBy, 7);
        sViewsWithIds.put(R.id.vReferBy, 8);
        sViewsWithIds.put(R.id.rlTag, 9);
        sViewsWithIds.put(R.id.tvTag, 10);
        sViewsWithIds.put(R.id.tvDate, 11);
        sViewsWithIds.put(R.id.etDate, 12);
        sViewsWithIds.put(R.id.etDescription, 13);
        sViewsWithIds.put(R.id.imgCamera, 14);
        sViewsWithIds.put(R.id.imgGallery, 15);
        sViewsWithIds.put(R.id.rvImages, 16);
    }


    /**
     * -1 sets all bits, so the binding is pending from the start; executeBindings brings it back
     * to 0.
     */
    private long mDirtyFlags = -1;

    public FragmentAddReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is 16 listed ids plus slot 0 for rlMain.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentAddReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: etDescription is bindings[13] because R.id.etDescription maps to 13, and
        // rvImages is cast to RecyclerView from slot 16. If a slot is paired with the wrong
        // parameter and the view types differ, the cast throws ClassCastException here.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[12]
                , (android.widget.EditText) bindings[13]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[7]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[8]);
        // rlMain is the root, so the mapping tag is cleared through the base field rather than a
        // private copy.
        this.rlMain.setTag(null);
        // Records this binding on the root so it can be found from that view later.
        setRootTag(root);
        // Sets the dirty bit and asks for a rebind, so the first pass runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because nothing else can be invalidated.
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
        // No variables are held: the value is ignored and every id reports true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the base was given 0 local fields, so no change notifications are
        // expected.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The reset happens under the same lock as invalidateAll, so hasPendingBindings never sees
        // a half-updated value.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
