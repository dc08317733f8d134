/*
 * Binds the family member registration layout with no data variables. A static table gives each of
 * the eighteen id-carrying views a slot from 1 to 18, and mapBindings fills a nineteen-slot array
 * with the root in slot 0. The private constructor then feeds those slots to the parent in its
 * parameter order. With no observable fields, a binding pass only clears the dirty flag.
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

public class FragmentRegisterFamilyMemberBindingImpl extends FragmentRegisterFamilyMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers follow this table, not the field order. For example, btnRegisterMember sits
        // in slot 18 yet is the parent's first view parameter.
        sViewsWithIds.put(R.id.llTop, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvMemberName, 3);
        sViewsWithIds.put(R.id.txtMemberName, 4);
        sViewsWithIds.put(R.id.tvmemberdob, 5);
        sViewsWithIds.put(R.id.etDOB, 6);
        sViewsWithIds.put(R.id.ivDOB, 7);
        sViewsWithIds.put(R.id.tvrelationship, 8);
        sViewsWithIds.put(R.id.llRelationship, 9);
        sViewsWithIds.put(R.id.spRelationship, 10);
        sViewsWithIds.put(R.id.tvmemberbg, 11);
        sViewsWithIds.put(R.id.spBloodGroup, 12);
        sViewsWithIds.put(R.id.tvGender, 13);
        sViewsWithIds.put(R.id.spGender, 14);
        sViewsWithIds.put(R.id.tvmemberphone, 15);
        sViewsWithIds.put(R.id.etPhoneNumber, 16);
        sViewsWithIds.put(R.id.llGetStarted, 17);
        sViewsWithIds.put(R.id.btnRegisterMember, 18);
    }

    /**
     * All bits are set at first, so hasPendingBindings reports true until executeBindings has run
     * once.
     */
    private long mDirtyFlags = -1L;

    public FragmentRegisterFamilyMemberBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // 19 is the array length: 18 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentRegisterFamilyMemberBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Each cast reads the slot given in sViewsWithIds, and rlMain is slot 0, the root
        // RelativeLayout itself. Keep slots and parameter order in step when ids change. A swapped
        // index still compiles but throws ClassCastException or wires the wrong view.
        super(bindingComponent, root, 0, (TextView) bindings[18], (EditText) bindings[6], (EditText) bindings[16], (ImageView) bindings[7], (LinearLayout) bindings[17], (LinearLayout) bindings[9], (LinearLayout) bindings[1], (RelativeLayout) bindings[0], (Spinner) bindings[12], (Spinner) bindings[14], (Spinner) bindings[10], (TextView) bindings[13], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[11], (TextView) bindings[5], (TextView) bindings[15], (TextView) bindings[8], (EditText) bindings[4]);
        this.rlMain.setTag(null);
        // Marks the root view with this binding so a later lookup on that view can find it.
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several
        // invalidations before that pass lead to one pass.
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
        // No variable fields exist in this class, so nothing is stored and every id is reported as
        // set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag inside the same lock that hasPendingBindings reads makes that
            // method report false once this pass has run.
            mDirtyFlags = 0;
        }
    }
}
