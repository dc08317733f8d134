/*
 * Declares the base binding for fragment_dashboard. It has one public final field per view with an
 * id, each set once in the protected constructor, plus static inflate and bind entry points that
 * build or attach a binding through ViewDataBinding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Those overloads
 * call inflateInternal or bind with the fragment_dashboard layout id and cast the result to this
 * type. Callers reach the views through these fields once a binding exists.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link FragmentDashboardBindingImpl} that holds the views of layout fragment_dashboard.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {

    /**
     * Nine ImageView fields follow. Like every field here, each is final and marked non-null, so
     * after construction it refers to one view for the life of the binding.
     */
    @NonNull
    public final ImageView ivChildBirth;
    @NonNull
    public final ImageView ivDevpattern;
    @NonNull
    public final ImageView ivExpert;
    @NonNull
    public final ImageView ivGrowthChart;
    @NonNull
    public final ImageView ivHighLight;
    @NonNull
    public final ImageView ivMaatriFit;
    @NonNull
    public final ImageView ivMemberatriFit;
    @NonNull
    public final ImageView ivMemories;
    @NonNull
    public final ImageView ivReport;
    /**
     * The 23 LinearLayout fields begin here. Spellings such as llMeemberHealthCard and
     * llmemberMaatriFit are the exact names callers must use.
     */
    @NonNull
    public final LinearLayout llAssessment;
    @NonNull
    public final LinearLayout llBabyDashBoard;
    @NonNull
    public final LinearLayout llChildBirth;
    @NonNull
    public final LinearLayout llDevPattern;
    @NonNull
    public final LinearLayout llExpertDoctorPanel;
    @NonNull
    public final LinearLayout llGrowthChart;
    @NonNull
    public final LinearLayout llHealthCard;
    @NonNull
    public final LinearLayout llMaatriCare;
    @NonNull
    public final LinearLayout llMaatriFit;
    @NonNull
    public final LinearLayout llMaatriZone;
    @NonNull
    public final LinearLayout llMeemberHealthCard;
    @NonNull
    public final LinearLayout llMemberDashBoard;
    @NonNull
    public final LinearLayout llMemberMaatriCare;
    @NonNull
    public final LinearLayout llMemberVaccination;
    @NonNull
    public final LinearLayout llMemories;
    @NonNull
    public final LinearLayout llReport;
    @NonNull
    public final LinearLayout llRowFour;
    @NonNull
    public final LinearLayout llRowOne;
    @NonNull
    public final LinearLayout llRowThree;
    @NonNull
    public final LinearLayout llVaccination;
    @NonNull
    public final LinearLayout llVital;
    @NonNull
    public final LinearLayout llVitalTracker;
    @NonNull
    public final LinearLayout llmemberMaatriFit;
    @NonNull
    public final TextView tvAssessment;
    @NonNull
    public final TextView tvChildName;
    @NonNull
    public final TextView tvDevpattern;
    @NonNull
    public final TextView tvExpert;
    @NonNull
    public final TextView tvGrowthChart;
    @NonNull
    public final TextView tvMaatriFit;
    @NonNull
    public final TextView tvMemberMaatriFit;
    @NonNull
    public final TextView tvMemberVaccination;
    @NonNull
    public final TextView tvMemories;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvReport;
    @NonNull
    public final TextView tvVaccination;
    @NonNull
    public final TextView tvVital;
    /**
     * tvvital differs from tvVital only in letter case. They are two distinct TextViews, so code
     * that updates vital text must choose the field for the intended view.
     */
    @NonNull
    public final TextView tvvital;

    /**
     * The 46 view parameters (9 ImageView, 23 LinearLayout, 14 TextView) are assigned by position,
     * so a subclass must pass its views in exactly this order. Swapping two arguments of the same
     * type would compile and silently wire the wrong view to a field. _localFieldCount goes to the
     * base class as the number of observable fields to track.
     */
    protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivChildBirth,
            ImageView ivDevpattern,
            ImageView ivExpert,
            ImageView ivGrowthChart,
            ImageView ivHighLight,
            ImageView ivMaatriFit,
            ImageView ivMemberatriFit,
            ImageView ivMemories,
            ImageView ivReport,
            LinearLayout llAssessment,
            LinearLayout llBabyDashBoard,
            LinearLayout llChildBirth,
            LinearLayout llDevPattern,
            LinearLayout llExpertDoctorPanel,
            LinearLayout llGrowthChart,
            LinearLayout llHealthCard,
            LinearLayout llMaatriCare,
            LinearLayout llMaatriFit,
            LinearLayout llMaatriZone,
            LinearLayout llMeemberHealthCard,
            LinearLayout llMemberDashBoard,
            LinearLayout llMemberMaatriCare,
            LinearLayout llMemberVaccination,
            LinearLayout llMemories,
            LinearLayout llReport,
            LinearLayout llRowFour,
            LinearLayout llRowOne,
            LinearLayout llRowThree,
            LinearLayout llVaccination,
            LinearLayout llVital,
            LinearLayout llVitalTracker,
            LinearLayout llmemberMaatriFit,
            TextView tvAssessment,
            TextView tvChildName,
            TextView tvDevpattern,
            TextView tvExpert,
            TextView tvGrowthChart,
            TextView tvMaatriFit,
            TextView tvMemberMaatriFit,
            TextView tvMemberVaccination,
            TextView tvMemories,
            TextView tvName,
            TextView tvReport,
            TextView tvVaccination,
            TextView tvVital,
            TextView tvvital) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChildBirth = ivChildBirth;
        this.ivDevpattern = ivDevpattern;
        this.ivExpert = ivExpert;
        this.ivGrowthChart = ivGrowthChart;
        this.ivHighLight = ivHighLight;
        this.ivMaatriFit = ivMaatriFit;
        this.ivMemberatriFit = ivMemberatriFit;
        this.ivMemories = ivMemories;
        this.ivReport = ivReport;
        this.llAssessment = llAssessment;
        this.llBabyDashBoard = llBabyDashBoard;
        this.llChildBirth = llChildBirth;
        this.llDevPattern = llDevPattern;
        this.llExpertDoctorPanel = llExpertDoctorPanel;
        this.llGrowthChart = llGrowthChart;
        this.llHealthCard = llHealthCard;
        this.llMaatriCare = llMaatriCare;
        this.llMaatriFit = llMaatriFit;
        this.llMaatriZone = llMaatriZone;
        this.llMeemberHealthCard = llMeemberHealthCard;
        this.llMemberDashBoard = llMemberDashBoard;
        this.llMemberMaatriCare = llMemberMaatriCare;
        this.llMemberVaccination = llMemberVaccination;
        this.llMemories = llMemories;
        this.llReport = llReport;
        this.llRowFour = llRowFour;
        this.llRowOne = llRowOne;
        this.llRowThree = llRowThree;
        this.llVaccination = llVaccination;
        this.llVital = llVital;
        this.llVitalTracker = llVitalTracker;
        this.llmemberMaatriFit = llmemberMaatriFit;
        this.tvAssessment = tvAssessment;
        this.tvChildName = tvChildName;
        this.tvDevpattern = tvDevpattern;
        this.tvExpert = tvExpert;
        this.tvGrowthChart = tvGrowthChart;
        this.tvMaatriFit = tvMaatriFit;
        this.tvMemberMaatriFit = tvMemberMaatriFit;
        this.tvMemberVaccination = tvMemberVaccination;
        this.tvMemories = tvMemories;
        this.tvName = tvName;
        this.tvReport = tvReport;
        this.tvVaccination = tvVaccination;
        this.tvVital = tvVital;
        this.tvvital = tvvital;
    }

    /**
     * Inflates fragment_dashboard through the default component. With attachToRoot true the new
     * views are added to root. With it false, root only supplies layout parameters.
     */
    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns the component set globally through DataBindingUtil, or null
        // if none was set; null is accepted by the overload it calls.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the component as a plain Object. The cast succeeds only if the binding built for
     * R.layout.fragment_dashboard is a FragmentDashboardBinding.
     */
    @NonNull
    @Deprecated
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (FragmentDashboardBinding) inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the result is unattached and its root gets no container layout
     * parameters until it is added somewhere.
     */
    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentDashboardBinding) inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
    }

    /**
     * Wraps an already inflated view, which must be the root of a fragment_dashboard layout
     * because the lookup is keyed on that layout id.
     */
    public static FragmentDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the component first, then the view and the fragment_dashboard layout id, to the
        // inherited bind. Note that this order differs from this method's own (view, component).
        return (FragmentDashboardBinding) bind(component, view, R.layout.fragment_dashboard);
    }
}
