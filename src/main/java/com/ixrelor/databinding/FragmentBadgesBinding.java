/*
 * Exposes the two identified views of the fragment_badges layout, a RelativeLayout and a
 * RecyclerView, along with the static ways to obtain them. Every inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_badges layout id, and
 * the result is cast to this type. Overloads without a component use DataBindingUtil's default,
 * and the subclass for the layout supplies the views to the protected constructor.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link FragmentBadgesBindingImpl} that holds the views of layout fragment_badges.
 */
public abstract class FragmentBadgesBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final RecyclerView rvBadgesLists;

    /**
     * Stores the view references the subclass found. They are final and fixed once the binding
     * exists.
     */
    protected FragmentBadgesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rlMain,
            RecyclerView rvBadgesLists) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlMain = rlMain;
        this.rvBadgesLists = rvBadgesLists;
    }

    @NonNull
    public static FragmentBadgesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the caller's parent and attach flag. The parent supplies layout params
        // even when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBadgesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (FragmentBadgesBinding) inflateInternal(inflater, R.layout.fragment_badges, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBadgesBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBadgesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and a false attach flag, so the new root is unattached and has no
        // parent layout params.
        return (FragmentBadgesBinding) inflateInternal(inflater, R.layout.fragment_badges, null, false, component);
    }

    public static FragmentBadgesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBadgesBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view inflated from fragment_badges instead of inflating a new one.
        return (FragmentBadgesBinding) bind(component, view, R.layout.fragment_badges);
    }
}
