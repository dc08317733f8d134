/*
 * Declares the twelve views of fragment_add_oxygen_saturation: date, time, SpO2 and pulse inputs,
 * their labels, a percent label, a unit label and the container. It also declares the static
 * factories that return a binding for them. Every inflate overload reaches inflateInternal, and
 * every bind overload reaches ViewDataBinding.bind, with this layout id. Each casts the result to
 * this type. Calls without a component argument fill in DataBindingUtil's default component and
 * pass it to the deprecated overloads.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link FragmentAddOxygenSaturationBindingImpl} that holds the views of layout fragment_add_oxygen_saturation.
 */
public abstract class FragmentAddOxygenSaturationBinding extends ViewDataBinding {

    @NonNull
    public final EditText etDate;
    @NonNull
    public final EditText etPulse;
    @NonNull
    public final EditText etSpO2;
    @NonNull
    public final EditText etTime;
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPer;
    @NonNull
    public final TextView tvPulse;
    @NonNull
    public final TextView tvSpo2;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvUnit;

    /**
     * Twelve views arrive in alphabetical order of field name: four EditTexts, the container, then
     * seven TextViews. A subclass has to keep this order, since same-typed neighbours such as
     * etPulse and etSpO2 would silently swap if misordered.
     */
    protected FragmentAddOxygenSaturationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etDate,
            EditText etPulse,
            EditText etSpO2,
            EditText etTime,
            LinearLayout llMain,
            TextView tvDate,
            TextView tvName,
            TextView tvPer,
            TextView tvPulse,
            TextView tvSpo2,
            TextView tvTime,
            TextView tvUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDate = etDate;
        this.etPulse = etPulse;
        this.etSpO2 = etSpO2;
        this.etTime = etTime;
        this.llMain = llMain;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvPer = tvPer;
        this.tvPulse = tvPulse;
        this.tvSpo2 = tvSpo2;
        this.tvTime = tvTime;
        this.tvUnit = tvUnit;
    }

    @NonNull
    public static FragmentAddOxygenSaturationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the inflated view to root only when attachToRoot is true. Otherwise root just
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddOxygenSaturationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (FragmentAddOxygenSaturationBinding) inflateInternal(inflater, R.layout.fragment_add_oxygen_saturation, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddOxygenSaturationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddOxygenSaturationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching. The caller places the root view.
        return (FragmentAddOxygenSaturationBinding) inflateInternal(inflater, R.layout.fragment_add_oxygen_saturation, null, false, component);
    }

    public static FragmentAddOxygenSaturationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddOxygenSaturationBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout. The cast holds only if the layout id
        // selects a binding class extending this one.
        return (FragmentAddOxygenSaturationBinding) bind(component, view, R.layout.fragment_add_oxygen_saturation);
    }
}
