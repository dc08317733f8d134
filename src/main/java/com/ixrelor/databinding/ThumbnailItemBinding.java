/*
 * Holds the two ImageViews of the thumbnail_item layout and gives static entry points that either
 * inflate that layout or attach to an existing view. Each non-deprecated overload fills in
 * DataBindingUtil's default component and calls its deprecated twin. That twin hands the layout id
 * to inflateInternal or bind and casts the result to this type.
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
 * Base class for {@link ThumbnailItemBindingImpl} that holds the views of layout thumbnail_item.
 */
public abstract class ThumbnailItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivThumbImage;

    /**
     * Only subclasses construct this; the view arguments must already be resolved from the
     * inflated hierarchy.
     */
    protected ThumbnailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivDelete,
            ImageView ivThumbImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.ivThumbImage = ivThumbImage;
    }

    @NonNull
    public static ThumbnailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ThumbnailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With a parent and attachToRoot false, the parent's layout params are used for the root
        // but the view is not added to it.
        return (ThumbnailItemBinding) inflateInternal(inflater, R.layout.thumbnail_item, root, attachToRoot, component);
    }

    @NonNull
    public static ThumbnailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ThumbnailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the root is inflated detached and without parent layout
        // params.
        return (ThumbnailItemBinding) inflateInternal(inflater, R.layout.thumbnail_item, null, false, component);
    }

    public static ThumbnailItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ThumbnailItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from thumbnail_item; the cast assumes the base call
        // produced a binding for that layout.
        return (ThumbnailItemBinding) bind(component, view, R.layout.thumbnail_item);
    }
}
