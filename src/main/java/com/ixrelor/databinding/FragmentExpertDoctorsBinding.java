/*
 * Declares the view handles of the fragment_expert_doctors layout and the static methods that
 * create a binding for it. Each inflate overload ends in inflateInternal with
 * R.layout.fragment_expert_doctors, and each bind overload ends in the superclass bind with the
 * same id. Either way the result is cast to this type. A subclass supplies every view through the
 * protected constructor, which stores them in public final fields that do not change after
 * construction.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link FragmentExpertDoctorsBindingImpl} that holds the views of layout fragment_expert_doctors.
 */
public abstract class FragmentExpertDoctorsBinding extends ViewDataBinding {

    @NonNull
    public final EditText etNameSpeciality;
    @NonNull
    public final FrameLayout flMain;
    /**
     * Binding object of the included expert detail layout, not a plain view. Its own views are
     * reached through it.
     */
    @NonNull
    public final ExpertDetailLayoutBinding iExpertDetail;
    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final LinearLayout llNoData;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final RecyclerView rvExperts;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvName;

    /**
     * _localFieldCount is passed straight to the superclass as the number of local fields it
     * tracks. The views arrive already cast by the subclass, in alphabetical order of field name.
     */
    protected FragmentExpertDoctorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etNameSpeciality,
            FrameLayout flMain,
            ExpertDetailLayoutBinding iExpertDetail,
            ImageView imgLogo,
            LinearLayout llNoData,
            LinearLayout llSearch,
            RecyclerView rvExperts,
            TextView tvInfo,
            TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etNameSpeciality = etNameSpeciality;
        this.flMain = flMain;
        this.iExpertDetail = iExpertDetail;
        this.imgLogo = imgLogo;
        this.llNoData = llNoData;
        this.llSearch = llSearch;
        this.rvExperts = rvExperts;
        this.tvInfo = tvInfo;
        this.tvName = tvName;
    }

    @NonNull
    public static FragmentExpertDoctorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in whatever default component DataBindingUtil currently holds and delegates to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentExpertDoctorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Follows LayoutInflater rules: with attachToRoot true the inflated tree is added to root;
        // with false, root only supplies layout parameters.
        return (FragmentExpertDoctorsBinding) inflateInternal(inflater, R.layout.fragment_expert_doctors, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentExpertDoctorsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentExpertDoctorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the tree detached and without parent layout
        // parameters.
        return (FragmentExpertDoctorsBinding) inflateInternal(inflater, R.layout.fragment_expert_doctors, null, false, component);
    }

    public static FragmentExpertDoctorsBinding bind(@NonNull View view) {
        // For a view tree already inflated from this layout. The view passed in is expected to be
        // its root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentExpertDoctorsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for the view belongs to fragment_expert_doctors.
        return (FragmentExpertDoctorsBinding) bind(component, view, R.layout.fragment_expert_doctors);
    }
}
