/*
 * Wires the views of a report list item, held under a LinearLayout root, into its
 * ItemDieryElementsReportBinding parent: a checkbox, an image, a title, a delete icon and an add
 * text. The public constructor has mapBindings walk the root into a seven-slot array, using
 * sViewsWithIds to place each view at its index. The private constructor then casts those slots
 * into the parent's fields. One dirty flag tracks whether a bind pass is pending: invalidateAll
 * sets it and asks for a rebind, and executeBindings clears it without writing any view values.
 */
package com.ixrelor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * DataBinding implementation of {@link ItemDieryElementsReportBinding}
 */
public class ItemDieryElementsReportBindingImpl extends ItemDieryElementsReportBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the six
     * ids take slots 1 to 6, which is why mapBindings is asked for 7 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    private final LinearLayout rootLayout;

    /**
     * Any nonzero value means a bind pass is pending. The constructor's invalidateAll replaces
     * this starting -1 with 1 before the binding is used.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.llMain, 1);
        sViewsWithIds.put(R.id.cbforSelectReport, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.txtTitle, 4);
        sViewsWithIds.put(R.id.ivDelete, 5);
        sViewsWithIds.put(R.id.txtAdd, 6);
    }

    public ItemDieryElementsReportBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemDieryElementsReportBindingImpl(
                        DataBindingComponent bindingComponent,
                        View root,
                        Object[] bindings) {
        // The 0 means no observable fields are tracked. The parent takes its views in its own
        // order, not slot order: the CheckBox in slot 2 is the first view argument, and txtTitle
        // from slot 4 is the last.
        super(
                bindingComponent,
                root,
                0,
                (CheckBox) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[5],
                (LinearLayout) bindings[1],
                (TextView) bindings[6],
                (TextView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding against the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The flag is set inside the lock, and the rebind is requested after the lock is released.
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
        // No variables are declared, so the id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; after it, hasPendingBindings reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so false is returned for every change.
        return false;
    }

}
