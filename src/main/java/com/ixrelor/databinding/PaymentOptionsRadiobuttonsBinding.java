/*
 * Provides static factories for payment_options_radiobuttons that inflate the layout or bind a
 * view already inflated from it. The layout has no id-tagged views, so this type exposes no view
 * fields; callers reach the inflated view through the root. Each factory forwards to
 * inflateInternal or bind with the layout's resource id and casts the result.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link PaymentOptionsRadiobuttonsBindingImpl} that holds the views of layout payment_options_radiobuttons.
 */
public abstract class PaymentOptionsRadiobuttonsBinding extends ViewDataBinding {


    /**
     * Only the component, root and watched-field count are needed, because there are no view
     * fields to fill.
     */
    protected PaymentOptionsRadiobuttonsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The default component may be null. With attachToRoot false, a non-null root only supplies
     * layout parameters.
     */
    @NonNull
    public static PaymentOptionsRadiobuttonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PaymentOptionsRadiobuttonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Relies on the layout id producing a binding of this type for the cast to succeed.
        return (PaymentOptionsRadiobuttonsBinding) inflateInternal(inflater, R.layout.payment_options_radiobuttons, root, attachToRoot, component);
    }

    @NonNull
    public static PaymentOptionsRadiobuttonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflating without a parent leaves the root view with no container layout parameters.
     */
    @NonNull
    @Deprecated
    public static PaymentOptionsRadiobuttonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PaymentOptionsRadiobuttonsBinding) inflateInternal(inflater, R.layout.payment_options_radiobuttons, null, false, component);
    }

    /**
     * Wraps an existing view from this layout instead of inflating a new one.
     */
    public static PaymentOptionsRadiobuttonsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The untyped component is forwarded unchanged to the inherited bind.
     */
    @Deprecated
    public static PaymentOptionsRadiobuttonsBinding bind(@NonNull View view, @Nullable Object component) {
        return (PaymentOptionsRadiobuttonsBinding) bind(component, view, R.layout.payment_options_radiobuttons);
    }
}
