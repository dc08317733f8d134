/*
 * Holds the views of layout fragment_share_report, two RecyclerViews and seven TextViews, as
 * public final fields, and offers static factories for that layout. Inflate and bind overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and call the deprecated
 * overloads. Those pass R.layout.fragment_share_report to a ViewDataBinding helper and cast the
 * result to this type.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link FragmentShareReportBindingImpl} that holds the views of layout fragment_share_report.
 */
public abstract class FragmentShareReportBinding extends ViewDataBinding {

    /**
     * None of these fields is the layout's top view. That ScrollView is held only by the subclass,
     * in a private field.
     */
    @NonNull
    public final RecyclerView rvMyDoctor;
    @NonNull
    public final RecyclerView rvTrustCircle;
    @NonNull
    public final TextView textView29;
    @NonNull
    public final TextView textView30;
    @NonNull
    public final TextView textView32;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTerms;
    @NonNull
    public final TextView tvshareexternally;
    @NonNull
    public final TextView tvshareinternally;

    /**
     * Fields are filled by parameter position, so the subclass argument order must match this list
     * exactly. Two RecyclerViews or two TextViews passed in swapped order would still compile.
     */
    protected FragmentShareReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvMyDoctor,
            RecyclerView rvTrustCircle,
            TextView textView29,
            TextView textView30,
            TextView textView32,
            TextView tvName,
            TextView tvTerms,
            TextView tvshareexternally,
            TextView tvshareinternally) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMyDoctor = rvMyDoctor;
        this.rvTrustCircle = rvTrustCircle;
        this.textView29 = textView29;
        this.textView30 = textView30;
        this.textView32 = textView32;
        this.tvName = tvName;
        this.tvTerms = tvTerms;
        this.tvshareexternally = tvshareexternally;
        this.tvshareinternally = tvshareinternally;
    }

    /**
     * root and attachToRoot pass to the inflater as given, with the default component supplied.
     */
    @NonNull
    public static FragmentShareReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShareReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (FragmentShareReportBinding) inflateInternal(inflater, R.layout.fragment_share_report, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned getRoot() is not yet in any
     * container.
     */
    @NonNull
    public static FragmentShareReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShareReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentShareReportBinding) inflateInternal(inflater, R.layout.fragment_share_report, null, false, component);
    }

    /**
     * Wraps an existing view inflated from fragment_share_report. The lookup below is keyed by
     * that layout id.
     */
    public static FragmentShareReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShareReportBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentShareReportBinding) bind(component, view, R.layout.fragment_share_report);
    }
}
