/*
 * Holds typed references to the seventeen views of layout fragment_add_report and offers static
 * entry points that produce them. The inflate overloads load R.layout.fragment_add_report through
 * inflateInternal. The bind overloads wrap a view that is already inflated. Both cast the result
 * to this type, and FragmentAddReportBindingImpl fills the fields. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent(), so every public path ends in one of the two
 * deprecated methods.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link FragmentAddReportBindingImpl} that holds the views of layout fragment_add_report.
 */
public abstract class FragmentAddReportBinding extends ViewDataBinding {

    /**
     * Each field is final and set once in the constructor, so a reference read from it stays valid
     * for the life of the binding.
     */
    @NonNull
    public final EditText etDate;
    @NonNull
    public final EditText etDescription;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etReferBy;
    @NonNull
    public final ImageView imgCamera;
    @NonNull
    public final ImageView imgGallery;
    @NonNull
    public final ImageView ivRight;
    /**
     * rlMain is the layout's root: the subclass passes slot 0 of its bindings array here.
     */
    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final RelativeLayout rlReferBy;
    @NonNull
    public final RelativeLayout rlTag;
    /**
     * Typed as RecyclerView from the androidx library, so an adapter and layout manager must be
     * set on it before it shows items.
     */
    @NonNull
    public final RecyclerView rvImages;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvLeft;
    @NonNull
    public final TextView tvLeftReferBy;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTag;
    /**
     * Declared as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View vReferBy;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
     * arrive in the same order as the fields above and are stored as given.
     */
    protected FragmentAddReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etDate,
            EditText etDescription,
            EditText etName,
            EditText etReferBy,
            ImageView imgCamera,
            ImageView imgGallery,
            ImageView ivRight,
            RelativeLayout rlMain,
            RelativeLayout rlReferBy,
            RelativeLayout rlTag,
            RecyclerView rvImages,
            TextView tvDate,
            TextView tvLeft,
            TextView tvLeftReferBy,
            TextView tvName,
            TextView tvTag,
            View vReferBy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDate = etDate;
        this.etDescription = etDescription;
        this.etName = etName;
        this.etReferBy = etReferBy;
        this.imgCamera = imgCamera;
        this.imgGallery = imgGallery;
        this.ivRight = ivRight;
        this.rlMain = rlMain;
        this.rlReferBy = rlReferBy;
        this.rlTag = rlTag;
        this.rvImages = rvImages;
        this.tvDate = tvDate;
        this.tvLeft = tvLeft;
        this.tvLeftReferBy = tvLeftReferBy;
        this.tvName = tvName;
        this.tvTag = tvTag;
        this.vReferBy = vReferBy;
    }

    @NonNull
    public static FragmentAddReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the returned tree
        // is not added to it.
        return (FragmentAddReportBinding) inflateInternal(inflater, R.layout.fragment_add_report, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Leads to the deprecated overload below with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false inflate the tree detached and without parent layout parameters.
        return (FragmentAddReportBinding) inflateInternal(inflater, R.layout.fragment_add_report, null, false, component);
    }

    public static FragmentAddReportBinding bind(@NonNull View view) {
        // The view must already come from fragment_add_report; nothing is inflated here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddReportBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for R.layout.fragment_add_report over the existing view and casts it
        // to this type.
        return (FragmentAddReportBinding) bind(component, view, R.layout.fragment_add_report);
    }
}
