/*
 * Holds the nine views of the fragment_vaccination layout as public final fields. They include a
 * Material TabLayout, a RecyclerView of entries, a bottom bar with two text views and an
 * empty-state group. Callers inflate R.layout.fragment_vaccination or bind an existing tree.
 * Either way ViewDataBinding constructs the concrete subclass, which finds the views and passes
 * them to the protected constructor. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and hand off to the deprecated overloads that do the work.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link FragmentVaccinationBindingImpl} that holds the views of layout fragment_vaccination.
 */
public abstract class FragmentVaccinationBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llNoData;
    @NonNull
    public final RelativeLayout rlMain;
    /**
     * Typed as RecyclerView, but the binding sets no adapter or layout manager; callers must
     * supply them.
     */
    @NonNull
    public final RecyclerView rvVaccinations;
    /**
     * A Material Components TabLayout. The binding only holds the reference and adds no tabs.
     */
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final TextView tvShareCard;
    @NonNull
    public final TextView tvTerms;
    @NonNull
    public final TextView txtNoData;

    /**
     * Stores views the subclass has already cast from its slot array. Each final field is set once
     * here.
     */
    protected FragmentVaccinationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgLogo,
            LinearLayout llBottom,
            LinearLayout llNoData,
            RelativeLayout rlMain,
            RecyclerView rvVaccinations,
            TabLayout tabs,
            TextView tvShareCard,
            TextView tvTerms,
            TextView txtNoData) {
        // Must be the first statement. It records component, root and the count of observable
        // fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLogo = imgLogo;
        this.llBottom = llBottom;
        this.llNoData = llNoData;
        this.rlMain = rlMain;
        this.rvVaccinations = rvVaccinations;
        this.tabs = tabs;
        this.tvShareCard = tvShareCard;
        this.tvTerms = tvTerms;
        this.txtNoData = txtNoData;
    }

    @NonNull
    public static FragmentVaccinationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root, if not null, provides layout parameters. attachToRoot controls whether the new
        // tree is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVaccinationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates R.layout.fragment_vaccination via inflateInternal and casts the returned
        // binding to this type.
        return (FragmentVaccinationBinding) inflateInternal(inflater, R.layout.fragment_vaccination, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVaccinationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVaccinationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so binding.getRoot() has to be added to a container by the
        // caller.
        return (FragmentVaccinationBinding) inflateInternal(inflater, R.layout.fragment_vaccination, null, false, component);
    }

    public static FragmentVaccinationBinding bind(@NonNull View view) {
        // Binds a tree that is already inflated, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVaccinationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when ViewDataBinding returns a FragmentVaccinationBinding for view
        // and this layout id.
        return (FragmentVaccinationBinding) bind(component, view, R.layout.fragment_vaccination);
    }
}
