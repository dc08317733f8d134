/*
 * Holds the views of layout fragment_package_upgrade and exposes static factories to inflate or
 * bind that layout. One field, llTrialNoData, is not a view but the nested binding of an included
 * layout. Factories without a component argument fill in DataBindingUtil's default one, and every
 * path ends in ViewDataBinding's inflateInternal or bind with R.layout.fragment_package_upgrade.
 * FragmentPackageUpgradeBindingImpl builds the nested binding and passes it in alongside the three
 * plain views.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link FragmentPackageUpgradeBindingImpl} that holds the views of layout fragment_package_upgrade.
 */
public abstract class FragmentPackageUpgradeBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutBars;
    /**
     * Callers reach the included layout's views through this binding, whose own root sits inside
     * this layout's tree.
     */
    @NonNull
    public final TrialNoDataLayoutBinding llTrialNoData;
    @NonNull
    public final FrameLayout packageContainer;
    @NonNull
    public final ViewPager vpIntroImages;

    /**
     * _localFieldCount is 1 when called from the subclass, since the nested binding is tracked as
     * an observed field.
     */
    protected FragmentPackageUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutBars,
            TrialNoDataLayoutBinding llTrialNoData,
            FrameLayout packageContainer,
            ViewPager vpIntroImages) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBars = layoutBars;
        this.llTrialNoData = llTrialNoData;
        this.packageContainer = packageContainer;
        this.vpIntroImages = vpIntroImages;
    }

    @NonNull
    public static FragmentPackageUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPackageUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (FragmentPackageUpgradeBinding) inflateInternal(inflater, R.layout.fragment_package_upgrade, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPackageUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPackageUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the root.
        return (FragmentPackageUpgradeBinding) inflateInternal(inflater, R.layout.fragment_package_upgrade, null, false, component);
    }

    public static FragmentPackageUpgradeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPackageUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPackageUpgradeBinding) bind(component, view, R.layout.fragment_package_upgrade);
    }
}
