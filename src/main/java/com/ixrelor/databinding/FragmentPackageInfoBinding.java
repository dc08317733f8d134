/*
 * Gives typed access to the four named views of layout fragment_package_info, a FrameLayout, an
 * ImageView and two TextViews, and offers static ways to inflate that layout or bind to one
 * already built. All factories resolve to ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_package_info. They use DataBindingUtil's default component unless one is
 * passed. FragmentPackageInfoBindingImpl supplies the views through the protected constructor.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link FragmentPackageInfoBindingImpl} that holds the views of layout fragment_package_info.
 */
public abstract class FragmentPackageInfoBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flInfo;
    @NonNull
    public final ImageView ivWalkThrough;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTitle;

    /**
     * tvSubTitle precedes tvTitle because parameters are ordered by name. The subclass has to
     * respect that order even though the title comes first in its id table.
     */
    protected FragmentPackageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flInfo,
            ImageView ivWalkThrough,
            TextView tvSubTitle,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flInfo = flInfo;
        this.ivWalkThrough = ivWalkThrough;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentPackageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPackageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (FragmentPackageInfoBinding) inflateInternal(inflater, R.layout.fragment_package_info, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPackageInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPackageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This deprecated variant lets a caller supply its own binding component. With no parent,
        // the root is returned unattached.
        return (FragmentPackageInfoBinding) inflateInternal(inflater, R.layout.fragment_package_info, null, false, component);
    }

    public static FragmentPackageInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPackageInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // bind does not inflate anything; it expects view to be the root of a tree inflated from
        // fragment_package_info.
        return (FragmentPackageInfoBinding) bind(component, view, R.layout.fragment_package_info);
    }
}
