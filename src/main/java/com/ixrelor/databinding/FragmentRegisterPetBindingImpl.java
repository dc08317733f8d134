/*
 * Binds the pet registration layout with no data variables. A static table maps fifteen view ids
 * to slots 1 to 15, mapBindings fills a sixteen-slot array with the root at slot 0, and the
 * private constructor passes those slots to the parent in its parameter order. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty-flag field under this object's lock.
 */
package com.ixrelor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

public class FragmentRegisterPetBindingImpl extends FragmentRegisterPetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots follow this table rather than field order. For example, etPetName is slot 3 and
        // etPhoneNumber slot 4, so they are the third and fourth view arguments only by chance.
        sViewsWithIds.put(R.id.llTop, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.etPetName, 3);
        sViewsWithIds.put(R.id.etPhoneNumber, 4);
        sViewsWithIds.put(R.id.llTypes, 5);
        sViewsWithIds.put(R.id.spTypes, 6);
        sViewsWithIds.put(R.id.rlDob, 7);
        sViewsWithIds.put(R.id.etDOB, 8);
        sViewsWithIds.put(R.id.ivDOB, 9);
        sViewsWithIds.put(R.id.tvPhoneNumber, 10);
        sViewsWithIds.put(R.id.tvDob, 11);
        sViewsWithIds.put(R.id.tvPetType, 12);
        sViewsWithIds.put(R.id.tvPetName, 13);
        sViewsWithIds.put(R.id.llGetStarted, 14);
        sViewsWithIds.put(R.id.btnRegisterMember, 15);
    }

    /**
     * -1L marks every bit dirty, so the binding is pending from construction until the first pass
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentRegisterPetBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // 16 slots: fifteen mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentRegisterPetBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // rlMain is bindings[0], the root itself, while rlDob is an inner RelativeLayout at slot
        // 7. A wrong index or widget type surfaces here as ClassCastException or as a field
        // pointing at the wrong view.
        super(bindingComponent, root, 0, (TextView) bindings[15], (EditText) bindings[8], (EditText) bindings[3], (EditText) bindings[4], (ImageView) bindings[9], (LinearLayout) bindings[14], (LinearLayout) bindings[1], (LinearLayout) bindings[5], (RelativeLayout) bindings[7], (RelativeLayout) bindings[0], (Spinner) bindings[6], (TextView) bindings[11], (TextView) bindings[2], (TextView) bindings[13], (TextView) bindings[12], (TextView) bindings[10]);
        // Clears the root view's plain tag once mapBindings has used it.
        this.rlMain.setTag(null);
        setRootTag(root);
        // Starts the first binding pass, so hasPendingBindings stays true until it runs.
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
        // No variable fields exist here, so any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields passed to the parent, there is no observable whose change could
        // be reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
