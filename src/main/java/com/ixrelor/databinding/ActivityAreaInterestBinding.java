/*
 * Holds typed references to the views of the activity_area_interest layout, along with static
 * factories that inflate that layout or wrap a view already inflated from it. Each inflate and
 * bind overload without a component argument passes DataBindingUtil's default component to its
 * deprecated counterpart. That counterpart calls the ViewDataBinding machinery with
 * R.layout.activity_area_interest and casts the result to this type. The view fields are final and
 * are set once, in the constructor that a subclass calls with views taken from the inflated tree.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link ActivityAreaInterestBindingImpl} that holds the views of layout activity_area_interest.
 */
public abstract class ActivityAreaInterestBinding extends ViewDataBinding {

    /**
     * llDevPattern and llDevpattern are separate fields whose names differ only in letter case,
     * and each points to its own view, so a rename or search must keep the two apart.
     */
    @NonNull
    public final LinearLayout llDevPattern;
    @NonNull
    public final LinearLayout llDevpattern;
    @NonNull
    public final LinearLayout llExpert;
    @NonNull
    public final LinearLayout llExpertDoctorPanel;
    @NonNull
    public final LinearLayout llGrowthChart;
    @NonNull
    public final LinearLayout llGrowthChartA;
    @NonNull
    public final LinearLayout llManagementFamily;
    @NonNull
    public final LinearLayout llManagementOfFamily;
    @NonNull
    public final LinearLayout llNext;
    @NonNull
    public final LinearLayout llOnlineConsultancy;
    @NonNull
    public final LinearLayout llVac;
    @NonNull
    public final LinearLayout llVaccination;
    @NonNull
    public final LinearLayout llVital;
    @NonNull
    public final LinearLayout llVitalTracker;
    @NonNull
    public final FrameLayout mainFl;
    @NonNull
    public final TextView tvDevpattern;
    @NonNull
    public final TextView tvExpert;
    @NonNull
    public final TextView tvGrowthChart;
    @NonNull
    public final TextView tvManagementOfFamily;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvOnlineConsultancy;
    @NonNull
    public final TextView tvVaccination;
    @NonNull
    public final TextView tvvital;

    protected ActivityAreaInterestBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llDevPattern,
            LinearLayout llDevpattern,
            LinearLayout llExpert,
            LinearLayout llExpertDoctorPanel,
            LinearLayout llGrowthChart,
            LinearLayout llGrowthChartA,
            LinearLayout llManagementFamily,
            LinearLayout llManagementOfFamily,
            LinearLayout llNext,
            LinearLayout llOnlineConsultancy,
            LinearLayout llVac,
            LinearLayout llVaccination,
            LinearLayout llVital,
            LinearLayout llVitalTracker,
            FrameLayout mainFl,
            TextView tvDevpattern,
            TextView tvExpert,
            TextView tvGrowthChart,
            TextView tvManagementOfFamily,
            TextView tvName,
            TextView tvNext,
            TextView tvOnlineConsultancy,
            TextView tvVaccination,
            TextView tvvital) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llDevPattern = llDevPattern;
        this.llDevpattern = llDevpattern;
        this.llExpert = llExpert;
        this.llExpertDoctorPanel = llExpertDoctorPanel;
        this.llGrowthChart = llGrowthChart;
        this.llGrowthChartA = llGrowthChartA;
        this.llManagementFamily = llManagementFamily;
        this.llManagementOfFamily = llManagementOfFamily;
        this.llNext = llNext;
        this.llOnlineConsultancy = llOnlineConsultancy;
        this.llVac = llVac;
        this.llVaccination = llVaccination;
        this.llVital = llVital;
        this.llVitalTracker = llVitalTracker;
        this.mainFl = mainFl;
        this.tvDevpattern = tvDevpattern;
        this.tvExpert = tvExpert;
        this.tvGrowthChart = tvGrowthChart;
        this.tvManagementOfFamily = tvManagementOfFamily;
        this.tvName = tvName;
        this.tvNext = tvNext;
        this.tvOnlineConsultancy = tvOnlineConsultancy;
        this.tvVaccination = tvVaccination;
        this.tvvital = tvvital;
    }

    @NonNull
    public static ActivityAreaInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAreaInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast throws ClassCastException if the binding returned for this layout id is not an
        // ActivityAreaInterestBinding.
        return (ActivityAreaInterestBinding) inflateInternal(inflater, R.layout.activity_area_interest, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAreaInterestBinding inflate(@NonNull LayoutInflater inflater) {
        // Works like the three-argument form with a null parent and no attaching, as the
        // deprecated overload below shows.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAreaInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityAreaInterestBinding) inflateInternal(inflater, R.layout.activity_area_interest, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_area_interest instead of inflating a new one.
     */
    public static ActivityAreaInterestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAreaInterestBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls ViewDataBinding's static bind with this layout id, so the view passed in is
        // expected to be the root of that layout.
        return (ActivityAreaInterestBinding) bind(component, view, R.layout.activity_area_interest);
    }
}
