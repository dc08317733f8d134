/*
 * Holds the views of the fragment_sugar_tracker layout as public final fields, so callers reach
 * each view without searching the tree. The static inflate overloads build a new tree from
 * R.layout.fragment_sugar_tracker, and the bind overloads wrap a tree that already exists. Both
 * paths go through ViewDataBinding, which creates the concrete subclass; that subclass finds the
 * views and passes them to the protected constructor. Overloads with no component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which do the
 * work.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.github.mikephil.charting.charts.BarChart;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link FragmentSugarTrackerBindingImpl} that holds the views of layout fragment_sugar_tracker.
 */
public abstract class FragmentSugarTrackerBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonEdit;
    /**
     * Declared as BarChart, so the view the subclass puts in this slot must be of that class or
     * its cast fails while the binding is built.
     */
    @NonNull
    public final BarChart chartView;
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
     * Only stores views the subclass has already located in the inflated tree. All fields are
     * final, so each is set exactly once, here, and stays fixed for the life of the binding.
     */
    protected FragmentSugarTrackerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button buttonEdit,
            BarChart chartView,
            ImageView ivShowFabMenu,
            ImageView ivdownloadFabMenu,
            ImageView ivshareFabMenu,
            RelativeLayout rlMain,
            TextView tvName) {
        // Must run before the fields are set. It records the binding component, the root view and
        // the number of observable fields the subclass tracks.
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
    public static FragmentSugarTrackerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root, if not null, supplies layout parameters for the new tree. When attachToRoot is
        // true the tree is also added to root as a child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSugarTrackerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout id and returns the binding made for it. The cast
        // narrows that result to this type.
        return (FragmentSugarTrackerBinding) inflateInternal(inflater, R.layout.fragment_sugar_tracker, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSugarTrackerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSugarTrackerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the returned tree has no parent and the
        // caller must add binding.getRoot() to a container.
        return (FragmentSugarTrackerBinding) inflateInternal(inflater, R.layout.fragment_sugar_tracker, null, false, component);
    }

    public static FragmentSugarTrackerBinding bind(@NonNull View view) {
        // Inflates nothing and wraps the views already under view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSugarTrackerBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to build for view. The cast
        // holds only when that class is a FragmentSugarTrackerBinding.
        return (FragmentSugarTrackerBinding) bind(component, view, R.layout.fragment_sugar_tracker);
    }
}
