/*
 * Holds the views of layout fragment_state_chooser as public final fields. There are one EditText,
 * two Spinners, a RadioGroup, two RadioButtons, three LinearLayouts and fourteen TextViews. A
 * subclass locates every view and passes them to the constructor in field order. Static factories
 * inflate the layout or wrap an already inflated view. Forms without a component supply
 * DataBindingUtil.getDefaultComponent() and call the deprecated forms, which pass
 * R.layout.fragment_state_chooser to ViewDataBinding helpers and cast the result.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link FragmentStateChooserBindingImpl} that holds the views of layout fragment_state_chooser.
 */
public abstract class FragmentStateChooserBinding extends ViewDataBinding {

    @NonNull
    public final EditText etCouponCode;
    /**
     * Typed TextView, the class the subclass casts slot 17 to, so only TextView methods apply
     * without a cast.
     */
    @NonNull
    public final TextView ivDeleteCoupon;
    @NonNull
    public final LinearLayout llApplyVoucher;
    /**
     * llMain is the layout's top view. The subclass fills it from slot 0 and clears its tag.
     */
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final LinearLayout llPay;
    @NonNull
    public final RadioButton radioHariyana;
    @NonNull
    public final RadioButton radioOther;
    @NonNull
    public final RadioGroup rgPaymentOptions;
    @NonNull
    public final Spinner spCities;
    @NonNull
    public final Spinner spStates;
    @NonNull
    public final TextView tvAmountDueValue;
    @NonNull
    public final TextView tvAppliedSuccessfully;
    @NonNull
    public final TextView tvApply;
    @NonNull
    public final TextView tvDiscountValue;
    @NonNull
    public final TextView tvPay;
    @NonNull
    public final TextView tvPayVia;
    @NonNull
    public final TextView tvStateText;
    @NonNull
    public final TextView tvTotalDue;
    @NonNull
    public final TextView tvamoutdeu;
    @NonNull
    public final TextView tvdiscount;
    @NonNull
    public final TextView tvgetdiscount;
    @NonNull
    public final TextView tvsetdata;
    @NonNull
    public final TextView tvtotal;

    /**
     * Parameters are stored by position. Fourteen of them are TextViews, so swapping two in a
     * subclass call would compile and mix up fields. _localFieldCount is handed to ViewDataBinding
     * for its observer table.
     */
    protected FragmentStateChooserBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etCouponCode,
            TextView ivDeleteCoupon,
            LinearLayout llApplyVoucher,
            LinearLayout llMain,
            LinearLayout llPay,
            RadioButton radioHariyana,
            RadioButton radioOther,
            RadioGroup rgPaymentOptions,
            Spinner spCities,
            Spinner spStates,
            TextView tvAmountDueValue,
            TextView tvAppliedSuccessfully,
            TextView tvApply,
            TextView tvDiscountValue,
            TextView tvPay,
            TextView tvPayVia,
            TextView tvStateText,
            TextView tvTotalDue,
            TextView tvamoutdeu,
            TextView tvdiscount,
            TextView tvgetdiscount,
            TextView tvsetdata,
            TextView tvtotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCouponCode = etCouponCode;
        this.ivDeleteCoupon = ivDeleteCoupon;
        this.llApplyVoucher = llApplyVoucher;
        this.llMain = llMain;
        this.llPay = llPay;
        this.radioHariyana = radioHariyana;
        this.radioOther = radioOther;
        this.rgPaymentOptions = rgPaymentOptions;
        this.spCities = spCities;
        this.spStates = spStates;
        this.tvAmountDueValue = tvAmountDueValue;
        this.tvAppliedSuccessfully = tvAppliedSuccessfully;
        this.tvApply = tvApply;
        this.tvDiscountValue = tvDiscountValue;
        this.tvPay = tvPay;
        this.tvPayVia = tvPayVia;
        this.tvStateText = tvStateText;
        this.tvTotalDue = tvTotalDue;
        this.tvamoutdeu = tvamoutdeu;
        this.tvdiscount = tvdiscount;
        this.tvgetdiscount = tvgetdiscount;
        this.tvsetdata = tvsetdata;
        this.tvtotal = tvtotal;
    }

    /**
     * root and attachToRoot go to the inflater unchanged, with the default component filled in.
     */
    @NonNull
    public static FragmentStateChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The downcast holds because inflateInternal returns the binding registered for
     * R.layout.fragment_state_chooser.
     */
    @NonNull
    @Deprecated
    public static FragmentStateChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (FragmentStateChooserBinding) inflateInternal(inflater, R.layout.fragment_state_chooser, root, attachToRoot, component);
    }

    /**
     * Ends in inflateInternal with a null parent and attachToRoot false, so getRoot() is returned
     * detached.
     */
    @NonNull
    public static FragmentStateChooserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStateChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentStateChooserBinding) inflateInternal(inflater, R.layout.fragment_state_chooser, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_state_chooser. The layout id passed below
     * selects the binding class.
     */
    public static FragmentStateChooserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStateChooserBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentStateChooserBinding) bind(component, view, R.layout.fragment_state_chooser);
    }
}
