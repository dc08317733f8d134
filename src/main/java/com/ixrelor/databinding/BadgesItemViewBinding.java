/*
 * Gives a typed handle for the badges_item_view layout, but exposes no child view fields, so its
 * only view is the root from getRoot. Static factories either inflate that layout or bind an
 * existing view from it, through inflateInternal or bind, and cast the result to this type.
 * Overloads without a component pass DataBindingUtil's default component on to the deprecated
 * forms.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link BadgesItemViewBindingImpl} that holds the views of layout badges_item_view.
 */
public abstract class BadgesItemViewBinding extends ViewDataBinding {


    /**
     * Only forwards the component, root and local field count, because there are no child views to
     * store.
     */
    protected BadgesItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters, and the view stays
     * detached.
     */
    @NonNull
    public static BadgesItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BadgesItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (BadgesItemViewBinding) inflateInternal(inflater, R.layout.badges_item_view, root, attachToRoot, component);
    }

    @NonNull
    public static BadgesItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BadgesItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false give a detached view without parent layout parameters.
        return (BadgesItemViewBinding) inflateInternal(inflater, R.layout.badges_item_view, null, false, component);
    }

    /**
     * Wraps a view already inflated from badges_item_view.
     */
    public static BadgesItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BadgesItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (BadgesItemViewBinding) bind(component, view, R.layout.badges_item_view);
    }
}
