/*
 * Collects the twenty-three views of fragment_state_chooser into one array using a static
 * id-to-slot map, then passes them to the base constructor by slot. Slot 0 is the top
 * LinearLayout, exposed as llMain, so no private root field is kept. The layout binds no
 * expressions, so mDirtyFlags is the only state. invalidateAll sets it and asks for a rebind, and
 * executeBindings clears it.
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
 * DataBinding implementation of {@link FragmentStateChooserBinding}
 */
public class FragmentStateChooserBindingImpl extends FragmentStateChooserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Uses slots 1 to 22, each once. Slot 0 is llMain and has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvStateText, 1);
        sViewsWithIds.put(R.id.radioHariyana, 2);
        sViewsWithIds.put(R.id.radioOther, 3);
        sViewsWithIds.put(R.id.spStates, 4);
        sViewsWithIds.put(R.id.spCities, 5);
        sViewsWithIds.put(R.id.tvsetdata, 6);
        sViewsWithIds.put(R.id.tvamoutdeu, 7);
        sViewsWithIds.put(R.id.tvAmountDueValue, 8);
        sViewsWithIds.put(R.id.tvdiscount, 9);
        sViewsWithIds.put(R.id.tvDiscountValue, 10);
        sViewsWithIds.put(R.id.tvtotal, 11);
        sViewsWithIds.put(R.id.tvTotalDue, 12);
        sViewsWithIds.put(R.id.llApplyVoucher, 13);
        sViewsWithIds.put(R.id.tvgetdiscount, 14);
        sViewsWithIds.put(R.id.etCouponCode, 15);
        sViewsWithIds.put(R.id.tvApply, 16);
        sViewsWithIds.put(R.id.ivDeleteCoupon, 17);
        sViewsWithIds.put(R.id.tvAppliedSuccessfully, 18);
        sViewsWithIds.put(R.id.tvPayVia, 19);
        sViewsWithIds.put(R.id.rgPaymentOptions, 20);
        sViewsWithIds.put(R.id.llPay, 21);
        sViewsWithIds.put(R.id.tvPay, 22);
    }


    /**
     * Starts with all bits set, so hasPendingBindings reports true from the moment the object
     * exists.
     */
    private long mDirtyFlags = -1;

    public FragmentStateChooserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots, one more than the highest mapped slot, 22. A new slot beyond that also needs
        // this size raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private FragmentStateChooserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.etCouponCode maps to 15, so bindings[15] is cast to EditText and
        // becomes etCouponCode. spCities takes slot 5 and spStates slot 4, so the argument order,
        // not the slot order, decides which field each view fills.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.RadioButton) bindings[2]
                , (android.widget.RadioButton) bindings[3]
                , (android.widget.RadioGroup) bindings[20]
                , (android.widget.Spinner) bindings[5]
                , (android.widget.Spinner) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[11]);
        // llMain is the root here. Its tag is cleared after mapping, and setRootTag then records
        // this binding on root.
        this.llMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets a single bit under the lock and schedules executeBindings through requestRebind.
     * Calling it repeatedly before a rebind leaves the same flag value.
     */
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
     * No variables are declared, so every id returns true and nothing is kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is all a rebind does here, because no view depends on an expression.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
