/*
 * Declares the base binding for fragment_dev_pattern. It has four public final views (a
 * RelativeLayout, a RecyclerView, a Material TabLayout and a TextView), each set once by the
 * protected constructor. Its inflate and bind statics pass R.layout.fragment_dev_pattern to
 * ViewDataBinding and cast the result to this type.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Base class for {@link FragmentDevPatternBindingImpl} that holds the views of layout fragment_dev_pattern.
 */
public abstract class FragmentDevPatternBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final RecyclerView rvDevPatterns;
    /**
     * tabs is a Material Components TabLayout, so that library must be on the classpath for this
     * class to load.
     */
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final TextView tvName;

    /**
     * The four views are taken by position but have distinct types, so a swapped argument fails to
     * compile rather than binding the wrong view.
     */
    protected FragmentDevPatternBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rlMain,
            RecyclerView rvDevPatterns,
            TabLayout tabs,
            TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlMain = rlMain;
        this.rvDevPatterns = rvDevPatterns;
        this.tabs = tabs;
        this.tvName = tvName;
    }

    @NonNull
    public static FragmentDevPatternBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, root still supplies layout
        // parameters for the inflated root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDevPatternBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (FragmentDevPatternBinding) inflateInternal(inflater, R.layout.fragment_dev_pattern, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDevPatternBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDevPatternBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentDevPatternBinding) inflateInternal(inflater, R.layout.fragment_dev_pattern, null, false, component);
    }

    public static FragmentDevPatternBinding bind(@NonNull View view) {
        // The view must already be the root of an inflated fragment_dev_pattern layout, because
        // the lookup uses that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDevPatternBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDevPatternBinding) bind(component, view, R.layout.fragment_dev_pattern);
    }
}
