/*
 * Finds the four views of a medication detail row under a TableLayout root and passes them to
 * MedicationDetailItemBinding. mapBindings fills a five-slot array from the root, with positions
 * taken from sViewsWithIds. The private constructor casts each slot. A dirty flag records whether
 * a bind pass is pending: invalidateAll sets it and requests a rebind, and executeBindings clears
 * it without writing any view values.
 */
package com.ixrelor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * DataBinding implementation of {@link MedicationDetailItemBinding}
 */
public class MedicationDetailItemBindingImpl extends MedicationDetailItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the TableLayout root and the ids use 1 to 4, so mapBindings needs five slots. For
     * example, R.id.cbToggle maps to 4 and becomes the first argument to the parent.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    private final TableLayout rootLayout;

    /**
     * A nonzero value means pending work. The -1 is replaced with 1 during construction.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.tvTime, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.llToggle, 3);
        sViewsWithIds.put(R.id.cbToggle, 4);
    }

    public MedicationDetailItemBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MedicationDetailItemBindingImpl(
                        DataBindingComponent bindingComponent,
                        View root,
                        Object[] bindings) {
        // The 0 means no observable fields. The slots are passed in reverse, 4 down to 1, because
        // the parent's parameters run toggle, layout, name, time while the layout order is time,
        // name, layout, toggle.
        super(
                bindingComponent,
                root,
                0,
                (CheckBox) bindings[4],
                (LinearLayout) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        this.rootLayout = (TableLayout) bindings[0];
        // The root is cast as a TableLayout, so the row layout's top element must be one. Its tag
        // is cleared before setRootTag records this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single flag bit, written under the lock that hasPendingBindings also
            // takes.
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
        // Declares no variables, so the id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; the name, time and toggle state are not set here.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so false is returned for every change.
        return false;
    }

}
