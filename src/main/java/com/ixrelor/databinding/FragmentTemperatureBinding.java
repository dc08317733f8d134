/*
 * Holds the views of the fragment_temperature layout as public final fields, including a LineChart
 * where the sugar-tracker layout has a bar chart. Callers create the binding through inflate,
 * which builds a new tree from R.layout.fragment_temperature, or through bind, which wraps an
 * existing tree. In both cases ViewDataBinding constructs the concrete subclass, which locates the
 * views and hands them to the protected constructor. The overloads with no component fill in
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated overloads.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.github.mikephil.charting.charts.LineChart;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link FragmentTemperatureBindingImpl} that holds the views of layout fragment_temperature.
 */
public abstract class FragmentTemperatureBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonEdit;
    /**
     * Declared as LineChart, so the view placed here must be a LineChart or the subclass cast
     * fails.
     */
    @NonNull
    public final LineChart chartView;
    @NonNull
    public final ImageView ivShowFabMenu;
    @NonNull
    public final ImageView ivdownloadFabMenu;
    @NonNull
    public final ImageView ivshareFabMenu;
    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final TextView tvName;

    /**
     * Stores views the subclass has already located. Every field is final, so this is the only
     * place each one is assigned.
     */
    protected FragmentTemperatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button buttonEdit,
            LineChart chartView,
            ImageView ivShowFabMenu,
            ImageView ivdownloadFabMenu,
            ImageView ivshareFabMenu,
            RelativeLayout rlMain,
            TextView tvName) {
        // Must come first. It records the component, the root and the count of observable fields
        // the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonEdit = buttonEdit;
        this.chartView = chartView;
        this.ivShowFabMenu = ivShowFabMenu;
        this.ivdownloadFabMenu = ivdownloadFabMenu;
        this.ivshareFabMenu = ivshareFabMenu;
        this.rlMain = rlMain;
        this.tvName = tvName;
    }

    @NonNull
    public static FragmentTemperatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is not null it provides layout parameters, and attachToRoot decides whether
        // the new tree is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTemperatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates R.layout.fragment_temperature through inflateInternal and narrows the returned
        // binding to this type.
        return (FragmentTemperatureBinding) inflateInternal(inflater, R.layout.fragment_temperature, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTemperatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The tree is inflated with no parent and is not attached, so the caller must place
        // binding.getRoot() into a container.
        return (FragmentTemperatureBinding) inflateInternal(inflater, R.layout.fragment_temperature, null, false, component);
    }

    public static FragmentTemperatureBinding bind(@NonNull View view) {
        // Binds an existing tree instead of inflating a new one, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTemperatureBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when ViewDataBinding builds a FragmentTemperatureBinding for this
        // layout id and view.
        return (FragmentTemperatureBinding) bind(component, view, R.layout.fragment_temperature);
    }
}
