/*
 * Finds the views of a memory thumbnail and passes them to MemoriesThumbnailItemBinding. Here the
 * root FrameLayout itself becomes the flMain field, not a separate private root. mapBindings fills
 * a five-slot array, using sViewsWithIds to place each child view. The private constructor casts
 * the slots. A dirty flag marks a pending bind pass: invalidateAll sets it and requests a rebind,
 * and executeBindings clears it without loading any image or changing the progress bar.
 */
package com.ixrelor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * DataBinding implementation of {@link MemoriesThumbnailItemBinding}
 */
public class MemoriesThumbnailItemBindingImpl extends MemoriesThumbnailItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Child ids take slots 1 to 4, and slot 0 is the root, so mapBindings is asked for five slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Nonzero means a bind pass is pending. The constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.rlMain, 1);
        sViewsWithIds.put(R.id.pbImage, 2);
        sViewsWithIds.put(R.id.ivThumbImage, 3);
        sViewsWithIds.put(R.id.cbSelectMemory, 4);
    }

    public MemoriesThumbnailItemBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MemoriesThumbnailItemBindingImpl(
                        DataBindingComponent bindingComponent,
                        View root,
                        Object[] bindings) {
        // The 0 means no observable fields. Slot 0, the root, goes straight in as flMain, so this
        // class keeps no separate root field. For example, R.id.cbSelectMemory maps to slot 4 and
        // is the first view argument.
        super(
                bindingComponent,
                root,
                0,
                (CheckBox) bindings[4],
                (FrameLayout) bindings[0],
                (ImageView) bindings[3],
                (ProgressBar) bindings[2],
                (RelativeLayout) bindings[1]);
        // The root's tag is cleared through flMain because that field is the root. setRootTag then
        // records this binding on it.
        this.flMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit, set under the lock shared with hasPendingBindings.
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
        // There are no variables, so the id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; the thumbnail, progress bar and checkbox are left as they
            // are.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every call, since nothing is observed.
        return false;
    }

}
