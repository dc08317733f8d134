/*
 * Finds the views of the vitals item, which sit under a LinearLayout root, and passes them to
 * ItemVitalsViewBinding. mapBindings fills a seven-slot array from the root, with positions taken
 * from sViewsWithIds. The private constructor then casts each slot to its widget type. A single
 * dirty flag marks whether a bind pass is pending: invalidateAll sets it and requests a rebind,
 * and executeBindings clears it without setting any view content.
 */
package com.ixrelor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * DataBinding implementation of {@link ItemVitalsViewBinding}
 */
public class ItemVitalsViewBindingImpl extends ItemVitalsViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each id a slot from 1 to 6, with slot 0 for the root. For example, R.id.txtValue maps
     * to 4, so bindings[4] becomes txtValue, the last view argument passed to the parent.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    private final LinearLayout rootLayout;

    /**
     * A nonzero value means pending work. The -1 here is replaced with 1 by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.llMain, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.txtValue, 4);
        sViewsWithIds.put(R.id.ivDelete, 5);
        sViewsWithIds.put(R.id.txtAdd, 6);
    }

    public ItemVitalsViewBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemVitalsViewBindingImpl(
                        DataBindingComponent bindingComponent,
                        View root,
                        Object[] bindings) {
        // The 0 is the count of observable fields, since none are tracked. The view arguments
        // follow the parent's parameter order, so the slots appear as 2, 5, 1, 6, 3, 4.
        super(
                bindingComponent,
                root,
                0,
                (ImageView) bindings[2],
                (ImageView) bindings[5],
                (LinearLayout) bindings[1],
                (TextView) bindings[6],
                (TextView) bindings[3],
                (TextView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit used; the value is written under the same lock that
            // hasPendingBindings reads under.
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
        // No variables exist, so the id and value are dropped and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass only resets the flag, so no text or image is set from here.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, because no fields are observed.
        return false;
    }

}
