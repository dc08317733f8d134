/*
 * Exposes the album list item's thumbnail, progress bar and name views as public final fields. It
 * also offers static factories that either inflate the album_layout_item layout or attach to a
 * view already built from it. Every factory ends in the library's inflateInternal or bind with
 * that layout resource and casts the result to this type. Overloads without a component pass
 * DataBindingUtil's default component on to the deprecated forms.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link AlbumLayoutItemBindingImpl} that holds the views of layout album_layout_item.
 */
public abstract class AlbumLayoutItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivThumbImage;
    @NonNull
    public final ProgressBar pbImage;
    @NonNull
    public final TextView tvAlbumName;

    /**
     * Stores the views the subclass took from the bound tree; _localFieldCount is how many
     * observed fields the subclass watches, and it goes straight to ViewDataBinding.
     */
    protected AlbumLayoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivThumbImage,
            ProgressBar pbImage,
            TextView tvAlbumName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivThumbImage = ivThumbImage;
        this.pbImage = pbImage;
        this.tvAlbumName = tvAlbumName;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters, and the returned view is
     * left unattached.
     */
    @NonNull
    public static AlbumLayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AlbumLayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (AlbumLayoutItemBinding) inflateInternal(inflater, R.layout.album_layout_item, root, attachToRoot, component);
    }

    @NonNull
    public static AlbumLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AlbumLayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the item gets no parent layout parameters and is attached
        // nowhere.
        return (AlbumLayoutItemBinding) inflateInternal(inflater, R.layout.album_layout_item, null, false, component);
    }

    /**
     * Wraps a view already inflated from album_layout_item instead of inflating a new one.
     */
    public static AlbumLayoutItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlbumLayoutItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (AlbumLayoutItemBinding) bind(component, view, R.layout.album_layout_item);
    }
}
