/*
 * Declares the view handles of fragment_maatri_care_detail and the static methods that create a
 * binding for it. The root RelativeLayout and two TextViews are passed into the protected
 * constructor and stored in public final fields. inflate builds a new tree from
 * R.layout.fragment_maatri_care_detail through inflateInternal, and bind attaches to an existing
 * one. Both cast the result to this type.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link FragmentMaatriCareDetailBindingImpl} that holds the views of layout fragment_maatri_care_detail.
 */
public abstract class FragmentMaatriCareDetailBinding extends ViewDataBinding {

    /**
     * The layout root. The subclass fills it from slot 0.
     */
    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView txtTitle;

    /**
     * The TextViews arrive in alphabetical order of field name, so tvDetail comes before txtTitle
     * even though the layout map puts txtTitle in an earlier slot.
     */
    protected FragmentMaatriCareDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rlMain,
            TextView tvDetail,
            TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlMain = rlMain;
        this.tvDetail = tvDetail;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static FragmentMaatriCareDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds DataBindingUtil's default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMaatriCareDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the tree is added to root; with false, root only provides layout
        // parameters.
        return (FragmentMaatriCareDetailBinding) inflateInternal(inflater, R.layout.fragment_maatri_care_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMaatriCareDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload that inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMaatriCareDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The tree comes back detached and without parent layout parameters.
        return (FragmentMaatriCareDetailBinding) inflateInternal(inflater, R.layout.fragment_maatri_care_detail, null, false, component);
    }

    public static FragmentMaatriCareDetailBinding bind(@NonNull View view) {
        // The view passed in should be the root of a tree inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMaatriCareDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's binding belongs to fragment_maatri_care_detail.
        return (FragmentMaatriCareDetailBinding) bind(component, view, R.layout.fragment_maatri_care_detail);
    }
}
