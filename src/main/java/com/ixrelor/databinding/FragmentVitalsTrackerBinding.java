/*
 * Holds eleven typed views of layout fragment_vitals_tracker (five LinearLayouts and six
 * TextViews) and offers static factories that inflate or bind that layout. A subclass supplies the
 * views through the protected constructor. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_vitals_tracker and differs only in parent, attach flag and component. bind
 * wraps a view that is already inflated. Overloads without a component argument fall back to
 * DataBindingUtil's default component.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link FragmentVitalsTrackerBindingImpl} that holds the views of layout fragment_vitals_tracker.
 */
public abstract class FragmentVitalsTrackerBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llBpTracker;
    @NonNull
    public final LinearLayout llGeneralSymptoms;
    @NonNull
    public final LinearLayout llOxygenSaturation;
    @NonNull
    public final LinearLayout llSugar;
    @NonNull
    public final LinearLayout llTemperature;
    @NonNull
    public final TextView tvBpTracker;
    @NonNull
    public final TextView tvGeneralSymptoms;
    @NonNull
    public final TextView tvGrowthChart;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSugar;
    @NonNull
    public final TextView tvTemperature;

    /**
     * The view parameters come in alphabetical field-name order. Several share a type, so a
     * subclass that swapped two of them would still compile but would wire the wrong views.
     */
    protected FragmentVitalsTrackerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llBpTracker,
            LinearLayout llGeneralSymptoms,
            LinearLayout llOxygenSaturation,
            LinearLayout llSugar,
            LinearLayout llTemperature,
            TextView tvBpTracker,
            TextView tvGeneralSymptoms,
            TextView tvGrowthChart,
            TextView tvName,
            TextView tvSugar,
            TextView tvTemperature) {
        // The parent must be constructed first; it records the component, the root and the local
        // field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.llBpTracker = llBpTracker;
        this.llGeneralSymptoms = llGeneralSymptoms;
        this.llOxygenSaturation = llOxygenSaturation;
        this.llSugar = llSugar;
        this.llTemperature = llTemperature;
        this.tvBpTracker = tvBpTracker;
        this.tvGeneralSymptoms = tvGeneralSymptoms;
        this.tvGrowthChart = tvGrowthChart;
        this.tvName = tvName;
        this.tvSugar = tvSugar;
        this.tvTemperature = tvTemperature;
    }

    @NonNull
    public static FragmentVitalsTrackerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which stays null unless one was registered
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVitalsTrackerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the new view is added to root. With false, root only supplies
        // layout parameters. The cast succeeds only when the layout's binding is of this type.
        return (FragmentVitalsTrackerBinding) inflateInternal(inflater, R.layout.fragment_vitals_tracker, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVitalsTrackerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent container is given, so the inflated root gets no layout parameters from one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVitalsTrackerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false means the view is created detached, and the caller must add it
        // somewhere.
        return (FragmentVitalsTrackerBinding) inflateInternal(inflater, R.layout.fragment_vitals_tracker, null, false, component);
    }

    public static FragmentVitalsTrackerBinding bind(@NonNull View view) {
        // Meant for a view that was already inflated from this layout, such as a fragment's
        // existing view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVitalsTrackerBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library check that view is the root of fragment_vitals_tracker
        // before it returns the binding.
        return (FragmentVitalsTrackerBinding) bind(component, view, R.layout.fragment_vitals_tracker);
    }
}
