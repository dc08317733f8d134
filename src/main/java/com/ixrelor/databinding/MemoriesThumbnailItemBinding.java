/*
 * Declares five views of a memory thumbnail item as public final fields: a FrameLayout and a
 * RelativeLayout container, the thumbnail ImageView, a ProgressBar and a selection CheckBox. It
 * also gives static ways to get a binding for R.layout.memories_thumbnail_item. The inflate
 * overloads create the layout through inflateInternal, with or without a parent. The bind
 * overloads wrap a thumbnail view that already exists. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which call the library.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link MemoriesThumbnailItemBindingImpl} that holds views
 */
public abstract class MemoriesThumbnailItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CheckBox cbSelectMemory;
    @NonNull
    public final FrameLayout flMain;
    @NonNull
    public final ImageView ivThumbImage;
    @NonNull
    public final ProgressBar pbImage;
    @NonNull
    public final RelativeLayout rlMain;

    /**
     * Stores the five views as given, with _localFieldCount forwarded to ViewDataBinding. In the
     * subclass, flMain is the root view itself, not a child of it.
     */
    protected MemoriesThumbnailItemBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            CheckBox cbSelectMemory,
            FrameLayout flMain,
            ImageView ivThumbImage,
            ProgressBar pbImage,
            RelativeLayout rlMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelectMemory = cbSelectMemory;
        this.flMain = flMain;
        this.ivThumbImage = ivThumbImage;
        this.pbImage = pbImage;
        this.rlMain = rlMain;
    }

    /**
     * With attachToRoot true the thumbnail is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static MemoriesThumbnailItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MemoriesThumbnailItemBinding inflate(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot,
            Object bindingComponent) {
        // The value from inflateInternal is cast to this type, which requires the thumbnail layout
        // to yield this binding class.
        return (MemoriesThumbnailItemBinding) inflateInternal(
                inflater, R.layout.memories_thumbnail_item, root, attachToRoot, bindingComponent);

    }

    /**
     * Inflates with no parent and does not attach, so the caller places the returned root.
     */
    @NonNull
    public static MemoriesThumbnailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MemoriesThumbnailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MemoriesThumbnailItemBinding) inflateInternal(
                inflater,
                R.layout.memories_thumbnail_item,
                null,
                false,
                bindingComponent);
    }

    /**
     * Wraps an already inflated thumbnail view. The return is nullable and should be checked.
     */
    @Nullable
    public static MemoriesThumbnailItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static MemoriesThumbnailItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Calls ViewDataBinding.bind with the thumbnail layout id and casts what comes back.
        return (MemoriesThumbnailItemBinding) bind(bindingComponent, view, R.layout.memories_thumbnail_item);
    }
}
