/*
 * Holds seven views of package_info_layout: an image, a container and five text views. It offers
 * static factories that inflate the layout or bind a view already inflated from it. All the
 * factories route to the inherited inflateInternal or bind with this layout's resource id and cast
 * the result. The subclass passes the views in through the protected constructor.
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
 * Base class for {@link PackageInfoLayoutBindingImpl} that holds the views of layout package_info_layout.
 */
public abstract class PackageInfoLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivWalkThrough;
    @NonNull
    public final LinearLayout llInfo;
    @NonNull
    public final TextView tvBuy;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTermsAndConditions;
    @NonNull
    public final TextView tvTitle;

    /**
     * Views are passed alphabetically by field name, so the argument order does not follow the
     * layout's view order. Swapping two TextView arguments would still compile but would attach
     * the wrong view to a field.
     */
    protected PackageInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivWalkThrough,
            LinearLayout llInfo,
            TextView tvBuy,
            TextView tvPrice,
            TextView tvSubTitle,
            TextView tvTermsAndConditions,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivWalkThrough = ivWalkThrough;
        this.llInfo = llInfo;
        this.tvBuy = tvBuy;
        this.tvPrice = tvPrice;
        this.tvSubTitle = tvSubTitle;
        this.tvTermsAndConditions = tvTermsAndConditions;
        this.tvTitle = tvTitle;
    }

    /**
     * Uses the default component, which may be null. A non-null root with attachToRoot false is
     * used only to build layout parameters.
     */
    @NonNull
    public static PackageInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PackageInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast is valid only because this layout id maps to a binding of this type.
        return (PackageInfoLayoutBinding) inflateInternal(inflater, R.layout.package_info_layout, root, attachToRoot, component);
    }

    @NonNull
    public static PackageInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the root view receives no container
     * layout parameters.
     */
    @NonNull
    @Deprecated
    public static PackageInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PackageInfoLayoutBinding) inflateInternal(inflater, R.layout.package_info_layout, null, false, component);
    }

    /**
     * Wraps an existing view tree inflated from package_info_layout instead of inflating a new
     * one.
     */
    public static PackageInfoLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is typed as Object and handed on unchanged to the inherited bind, together
     * with this layout's id.
     */
    @Deprecated
    public static PackageInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (PackageInfoLayoutBinding) bind(component, view, R.layout.package_info_layout);
    }
}
