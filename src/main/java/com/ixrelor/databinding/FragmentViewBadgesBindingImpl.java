/*
 * Connects an inflated badges layout to the view fields of FragmentViewBadgesBinding. mapBindings
 * walks the root and fills a six-slot array: slot 0 holds the root FrameLayout and slots 1 to 5
 * hold the views listed in sViewsWithIds. The private constructor then casts each slot into the
 * matching superclass field. The binding has no variables and no observed fields, so
 * invalidateAll, requestRebind and executeBindings only set and clear a single bit.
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
 * DataBinding implementation of {@link FragmentViewBadgesBinding}
 */
public class FragmentViewBadgesBindingImpl extends FragmentViewBadgesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; the highest slot, 5, is why
        // mapBindings is asked for 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flMain, 1);
        sViewsWithIds.put(R.id.rlMain, 2);
        sViewsWithIds.put(R.id.ivPhoto, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.tvDownload, 5);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true before the first
     * executeBindings; invalidateAll then narrows it to bit 0x1.
     */
    private long mDirtyFlags = -1;

    public FragmentViewBadgesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentViewBadgesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ProgressBar) bindings[4]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[5]);
        // Slot 0 always holds the root passed to mapBindings, and this cast expects it to be a
        // FrameLayout.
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

    /**
     * Accepts every variable id and stores nothing, since this binding has no variable fields.
     */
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
