/*
 * Holds the single ImageView of walk_through_layout and gives static calls that inflate that
 * layout or bind an existing view to it. The plain overloads forward DataBindingUtil's default
 * component to the deprecated overloads. Those overloads pass R.layout.walk_through_layout to
 * inflateInternal or bind and cast the result. The subclass supplies the ImageView through the
 * protected constructor.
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
 * Base class for {@link WalkThroughLayoutBindingImpl} that holds the views of layout walk_through_layout.
 */
public abstract class WalkThroughLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivWalkThrough;

    /**
     * Stores the one view given; the local field count is handed straight to ViewDataBinding.
     */
    protected WalkThroughLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivWalkThrough) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivWalkThrough = ivWalkThrough;
    }

    @NonNull
    public static WalkThroughLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates against the parent and attaches only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WalkThroughLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (WalkThroughLayoutBinding) inflateInternal(inflater, R.layout.walk_through_layout, root, attachToRoot, component);
    }

    @NonNull
    public static WalkThroughLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WalkThroughLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (WalkThroughLayoutBinding) inflateInternal(inflater, R.layout.walk_through_layout, null, false, component);
    }

    public static WalkThroughLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WalkThroughLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from walk_through_layout for the cast to hold.
        return (WalkThroughLayoutBinding) bind(component, view, R.layout.walk_through_layout);
    }
}
