/*
 * Finds the twelve key views of the keypad layout under a LinearLayout root and gives them to
 * KeypadBinding. mapBindings fills a thirteen-slot array, using sViewsWithIds to place each key.
 * The private constructor casts the slots and passes them in the parent's name-sorted parameter
 * order. A dirty flag marks a pending bind pass: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without changing any key's text or state.
 */
package com.ixrelor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * DataBinding implementation of {@link KeypadBinding}
 */
public class KeypadBindingImpl extends KeypadBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys take slots 1 to 12 in layout order, with slot 0 for the root, so mapBindings needs 13
     * slots. Delete sits at 10 and zero at 11.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    private final LinearLayout rootLayout;

    /**
     * Nonzero means pending. The constructor's invalidateAll turns this -1 into 1.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.tvOne, 1);
        sViewsWithIds.put(R.id.tvTwo, 2);
        sViewsWithIds.put(R.id.tvThree, 3);
        sViewsWithIds.put(R.id.tvFour, 4);
        sViewsWithIds.put(R.id.tvFive, 5);
        sViewsWithIds.put(R.id.tvSix, 6);
        sViewsWithIds.put(R.id.tvSeven, 7);
        sViewsWithIds.put(R.id.tvEight, 8);
        sViewsWithIds.put(R.id.tvNine, 9);
        sViewsWithIds.put(R.id.tvDelete, 10);
        sViewsWithIds.put(R.id.tvZero, 11);
        sViewsWithIds.put(R.id.tvEnter, 12);
    }

    public KeypadBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private KeypadBindingImpl(
                        DataBindingComponent bindingComponent,
                        View root,
                        Object[] bindings) {
        // The 0 means no observable fields. The arguments follow the parent's parameter names, not
        // the slots: tvDelete is slot 10 and comes first, tvEight is slot 8, and tvZero is slot 11
        // and comes last.
        super(
                bindingComponent,
                root,
                0,
                (TextView) bindings[10],
                (TextView) bindings[8],
                (TextView) bindings[12],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[9],
                (TextView) bindings[1],
                (TextView) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[11]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the keypad's root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used. Setting it under the lock keeps hasPendingBindings
            // consistent with this write.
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
        // The keypad has no variables, so any id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; the keys keep whatever the layout or other code set on them.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so false is returned for every call.
        return false;
    }

}
