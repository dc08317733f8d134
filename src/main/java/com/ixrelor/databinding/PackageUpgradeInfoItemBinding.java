/*
 * Exposes the single text view of package_upgrade_info_item and provides static factories that
 * inflate that layout or bind an already-inflated view. Each factory reaches the inherited
 * inflateInternal or bind with the layout's resource id and casts the result. The subclass
 * supplies tvInfo through the protected constructor.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link PackageUpgradeInfoItemBindingImpl} that holds the views of layout package_upgrade_info_item.
 */
public abstract class PackageUpgradeInfoItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvInfo;

    /**
     * _localFieldCount is how many observable fields the binding will watch.
     */
    protected PackageUpgradeInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvInfo = tvInfo;
    }

    /**
     * Takes the default component, possibly null. Passing a non-null root with attachToRoot false
     * gives the new view that parent's layout parameters without attaching it.
     */
    @NonNull
    public static PackageUpgradeInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PackageUpgradeInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (PackageUpgradeInfoItemBinding) inflateInternal(inflater, R.layout.package_upgrade_info_item, root, attachToRoot, component);
    }

    @NonNull
    public static PackageUpgradeInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent is passed, so the root view gets no container layout parameters.
     */
    @NonNull
    @Deprecated
    public static PackageUpgradeInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PackageUpgradeInfoItemBinding) inflateInternal(inflater, R.layout.package_upgrade_info_item, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from package_upgrade_info_item rather than
     * creating new views.
     */
    public static PackageUpgradeInfoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is passed on as an untyped Object.
     */
    @Deprecated
    public static PackageUpgradeInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (PackageUpgradeInfoItemBinding) bind(component, view, R.layout.package_upgrade_info_item);
    }
}
