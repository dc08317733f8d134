/*
 * Declares the seven views of the dashboard screen as public final fields: a bottom navigation
 * bar, a FrameLayout container and five TextViews. Static inflate overloads ask inflateInternal
 * for R.layout.activity_dashboard, and bind overloads attach to a view already inflated from that
 * layout. Both paths rely on the data binding library to choose the concrete subclass, which looks
 * up the views and passes them to the protected constructor.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link ActivityDashboardBindingImpl} that holds the views of layout activity_dashboard.
 */
public abstract class ActivityDashboardBinding extends ViewDataBinding {

    /**
     * Read directly by callers; the field is final, so it always refers to the view found at
     * construction.
     */
    @NonNull
    public final BottomNavigationView bnMenu;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final TextView tvAllReports;
    @NonNull
    public final TextView tvFrequentlyAsk;
    @NonNull
    public final TextView tvHealthCard;
    @NonNull
    public final TextView tvInsurance;
    @NonNull
    public final TextView tvSurvey;

    /**
     * Views arrive in this parameter order from the subclass and are stored as given, each field
     * written exactly once.
     */
    protected ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BottomNavigationView bnMenu,
            FrameLayout fragmentContainer,
            TextView tvAllReports,
            TextView tvFrequentlyAsk,
            TextView tvHealthCard,
            TextView tvInsurance,
            TextView tvSurvey) {
        // The local field count tells the base class how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.bnMenu = bnMenu;
        this.fragmentContainer = fragmentContainer;
        this.tvAllReports = tvAllReports;
        this.tvFrequentlyAsk = tvFrequentlyAsk;
        this.tvHealthCard = tvHealthCard;
        this.tvInsurance = tvInsurance;
        this.tvSurvey = tvSurvey;
    }

    /**
     * Uses the default component. With attachToRoot false, root supplies layout parameters only
     * and the view stays detached.
     */
    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast is valid because inflateInternal selects the binding type from
     * R.layout.activity_dashboard.
     */
    @NonNull
    @Deprecated
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ActivityDashboardBinding) inflateInternal(inflater, R.layout.activity_dashboard, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent by delegating to the overload that passes null and false.
     */
    @NonNull
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityDashboardBinding) inflateInternal(inflater, R.layout.activity_dashboard, null, false, component);
    }

    /**
     * The view must come from activity_dashboard, because the lookup runs by that layout id and is
     * cast to this type.
     */
    public static ActivityDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDashboardBinding) bind(component, view, R.layout.activity_dashboard);
    }
}
