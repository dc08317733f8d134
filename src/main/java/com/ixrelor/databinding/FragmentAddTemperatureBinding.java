/*
 * Gives typed access to the eight views of layout fragment_add_temperature: three EditTexts for
 * date, time and temperature, their labels, and the container llMain. The static inflate methods
 * load R.layout.fragment_add_temperature through inflateInternal, and the bind methods attach to a
 * tree that already exists. The variants without a component add
 * DataBindingUtil.getDefaultComponent() and call the deprecated variants, which cast the result to
 * this type.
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
 * Base class for {@link FragmentAddTemperatureBindingImpl} that holds the views of layout fragment_add_temperature.
 */
public abstract class FragmentAddTemperatureBinding extends ViewDataBinding {

    @NonNull
    public final EditText etDate;
    @NonNull
    public final EditText etTemp;
    @NonNull
    public final EditText etTime;
    /**
     * An inner container; the layout's root view is held only by the subclass.
     */
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTemp;
    @NonNull
    public final TextView tvTime;

    /**
     * The view arguments arrive in the order of the fields above; the subclass maps each one from
     * its slot array.
     */
    protected FragmentAddTemperatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etDate,
            EditText etTemp,
            EditText etTime,
            LinearLayout llMain,
            TextView tvDate,
            TextView tvName,
            TextView tvTemp,
            TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDate = etDate;
        this.etTemp = etTemp;
        this.etTime = etTime;
        this.llMain = llMain;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvTemp = tvTemp;
        this.tvTime = tvTime;
    }

    @NonNull
    public static FragmentAddTemperatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddTemperatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The root argument supplies layout parameters; the tree is added to it only when
        // attachToRoot is true.
        return (FragmentAddTemperatureBinding) inflateInternal(inflater, R.layout.fragment_add_temperature, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
        // Defers to the overload below with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddTemperatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent and attachToRoot false.
        return (FragmentAddTemperatureBinding) inflateInternal(inflater, R.layout.fragment_add_temperature, null, false, component);
    }

    public static FragmentAddTemperatureBinding bind(@NonNull View view) {
        // Wraps a view that already exists instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddTemperatureBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding registered for R.layout.fragment_add_temperature over this view.
        return (FragmentAddTemperatureBinding) bind(component, view, R.layout.fragment_add_temperature);
    }
}
