/*
 * Holds typed references to the fragment_add_blood_pressure layout: four EditText fields, a
 * LinearLayout named llMain and five TextViews. Static factories either inflate
 * R.layout.fragment_add_blood_pressure through inflateInternal or attach to an already inflated
 * root through ViewDataBinding.bind, and a subclass passes the located views to the protected
 * constructor. Non-deprecated overloads only add DataBindingUtil's default component before
 * forwarding.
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
 * Base class for {@link FragmentAddBloodPressureBindingImpl} that holds the views of layout fragment_add_blood_pressure.
 */
public abstract class FragmentAddBloodPressureBinding extends ViewDataBinding {

    @NonNull
    public final EditText etDate;
    @NonNull
    public final EditText etLower;
    @NonNull
    public final EditText etTime;
    @NonNull
    public final EditText etUpper;
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvEnterBP;
    @NonNull
    public final TextView tvForEg;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;

    /**
     * Parameters run in alphabetical field order, so a subclass must cast its mapped array entries
     * to match; the local field count is handed unchanged to the base class.
     */
    protected FragmentAddBloodPressureBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etDate,
            EditText etLower,
            EditText etTime,
            EditText etUpper,
            LinearLayout llMain,
            TextView tvDate,
            TextView tvEnterBP,
            TextView tvForEg,
            TextView tvName,
            TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDate = etDate;
        this.etLower = etLower;
        this.etTime = etTime;
        this.etUpper = etUpper;
        this.llMain = llMain;
        this.tvDate = tvDate;
        this.tvEnterBP = tvEnterBP;
        this.tvForEg = tvForEg;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @NonNull
    public static FragmentAddBloodPressureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true makes root the parent of the new view; false lets root supply only
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddBloodPressureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast throws ClassCastException if the layout id resolves to a binding of another
        // type.
        return (FragmentAddBloodPressureBinding) inflateInternal(inflater, R.layout.fragment_add_blood_pressure, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddBloodPressureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent null and attachToRoot false: the root is returned detached and its layout_
        // attributes take effect only once a container receives it.
        return (FragmentAddBloodPressureBinding) inflateInternal(inflater, R.layout.fragment_add_blood_pressure, null, false, component);
    }

    public static FragmentAddBloodPressureBinding bind(@NonNull View view) {
        // Expects the root view of this layout and uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddBloodPressureBinding bind(@NonNull View view, @Nullable Object component) {
        // Deprecated path that passes the caller's component through to the base bind helper.
        return (FragmentAddBloodPressureBinding) bind(component, view, R.layout.fragment_add_blood_pressure);
    }
}
