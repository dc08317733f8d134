/*
 * Declares the two pager handles of fragment_maatri_zone and the static methods that create a
 * binding for it. vpLayout is a NonSwipeableViewPager from the app's customviews package, and
 * vpMenu is a plain ViewPager. The inflate overloads build a tree from
 * R.layout.fragment_maatri_zone through inflateInternal, the bind overloads attach to an existing
 * one, and both cast the result to this type.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager.widget.ViewPager;
import com.ixrelor.customviews.NonSwipeableViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link FragmentMaatriZoneBindingImpl} that holds the views of layout fragment_maatri_zone.
 */
public abstract class FragmentMaatriZoneBinding extends ViewDataBinding {

    /**
     * Typed as the custom subclass, so callers reach its members without a cast.
     */
    @NonNull
    public final NonSwipeableViewPager vpLayout;
    @NonNull
    public final ViewPager vpMenu;

    /**
     * Views arrive already cast by the subclass. _localFieldCount goes straight to the superclass.
     */
    protected FragmentMaatriZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NonSwipeableViewPager vpLayout,
            ViewPager vpMenu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vpLayout = vpLayout;
        this.vpMenu = vpMenu;
    }

    @NonNull
    public static FragmentMaatriZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds DataBindingUtil's default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMaatriZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot follows LayoutInflater: true adds the tree to root; false takes only root's
        // layout parameters.
        return (FragmentMaatriZoneBinding) inflateInternal(inflater, R.layout.fragment_maatri_zone, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMaatriZoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload that inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMaatriZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached tree with no parent layout parameters.
        return (FragmentMaatriZoneBinding) inflateInternal(inflater, R.layout.fragment_maatri_zone, null, false, component);
    }

    public static FragmentMaatriZoneBinding bind(@NonNull View view) {
        // The view passed in should be the root of a tree inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMaatriZoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's binding belongs to fragment_maatri_zone.
        return (FragmentMaatriZoneBinding) bind(component, view, R.layout.fragment_maatri_zone);
    }
}
