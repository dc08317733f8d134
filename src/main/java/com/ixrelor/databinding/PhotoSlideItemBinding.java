/*
 * Exposes the image and download text views of photo_slide_item and provides static factories that
 * inflate the layout or bind an existing view. Every factory calls the inherited inflateInternal
 * or bind with this layout's resource id and casts the result. The subclass passes the two views
 * to the protected constructor.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link PhotoSlideItemBindingImpl} that holds the views of layout photo_slide_item.
 */
public abstract class PhotoSlideItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivSlidePhoto;
    @NonNull
    public final TextView tvDownload;

    /**
     * Arguments follow the fields' alphabetical order. _localFieldCount is the number of
     * observable fields to watch.
     */
    protected PhotoSlideItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivSlidePhoto,
            TextView tvDownload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSlidePhoto = ivSlidePhoto;
        this.tvDownload = tvDownload;
    }

    /**
     * Uses the default component, which may be null. A non-null root with attachToRoot false
     * supplies only layout parameters.
     */
    @NonNull
    public static PhotoSlideItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PhotoSlideItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast holds because this layout id maps to a binding of this type.
        return (PhotoSlideItemBinding) inflateInternal(inflater, R.layout.photo_slide_item, root, attachToRoot, component);
    }

    @NonNull
    public static PhotoSlideItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Without a parent, the root view has no container layout parameters until a caller adds it
     * somewhere.
     */
    @NonNull
    @Deprecated
    public static PhotoSlideItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PhotoSlideItemBinding) inflateInternal(inflater, R.layout.photo_slide_item, null, false, component);
    }

    /**
     * Builds a binding over a view already inflated from photo_slide_item instead of inflating a
     * new one.
     */
    public static PhotoSlideItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Forwards the untyped component as is.
     */
    @Deprecated
    public static PhotoSlideItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (PhotoSlideItemBinding) bind(component, view, R.layout.photo_slide_item);
    }
}
