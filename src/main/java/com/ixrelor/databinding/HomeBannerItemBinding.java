/*
 * Abstract holder for the single ImageView ivnannerh of layout home_banner_item, plus static
 * factories that inflate or bind that layout. A subclass passes the view through the protected
 * constructor. Each inflate overload reaches inflateInternal with R.layout.home_banner_item, and
 * the overloads without a component use DataBindingUtil's default component.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link HomeBannerItemBindingImpl} that holds the views of layout home_banner_item.
 */
public abstract class HomeBannerItemBinding extends ViewDataBinding {

    /**
     * Final field set once, in the constructor.
     */
    @NonNull
    public final ImageView ivnannerh;

    /**
     * The parent constructor runs first with the component, root and observable-field count, then
     * the view is stored.
     */
    protected HomeBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivnannerh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivnannerh = ivnannerh;
    }

    @NonNull
    public static HomeBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters for the inflated view.
        return (HomeBannerItemBinding) inflateInternal(inflater, R.layout.home_banner_item, root, attachToRoot, component);
    }

    @NonNull
    public static HomeBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent view, so no container layout parameters apply.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached view tree.
        return (HomeBannerItemBinding) inflateInternal(inflater, R.layout.home_banner_item, null, false, component);
    }

    public static HomeBannerItemBinding bind(@NonNull View view) {
        // For a view already inflated from home_banner_item.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library check that view is this layout's root.
        return (HomeBannerItemBinding) bind(component, view, R.layout.home_banner_item);
    }
}
