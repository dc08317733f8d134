/*
 * Declares the views of fragment_add_memory: date and feeling inputs, camera and gallery images,
 * an image list and their labels. It also declares the static entry points that produce a binding
 * for that layout. The inflate overloads reach inflateInternal, and the bind overloads reach
 * ViewDataBinding.bind, each with the memory layout id. Both results are cast to this abstract
 * type. Calls without a component argument substitute DataBindingUtil's default component and
 * delegate to the deprecated overloads.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link FragmentAddMemoryBindingImpl} that holds the views of layout fragment_add_memory.
 */
public abstract class FragmentAddMemoryBinding extends ViewDataBinding {

    @NonNull
    public final EditText etDate;
    @NonNull
    public final EditText etFeelToday;
    @NonNull
    public final FrameLayout flMain;
    @NonNull
    public final ImageView imgCamera;
    @NonNull
    public final ImageView imgGallery;
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final RecyclerView rvImages;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvfeeltoday;

    /**
     * The ten views arrive in alphabetical order of field name, ending with the tvfeeltoday label.
     * A subclass must match this order, and the two ImageViews, camera before gallery, are easy to
     * swap.
     */
    protected FragmentAddMemoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etDate,
            EditText etFeelToday,
            FrameLayout flMain,
            ImageView imgCamera,
            ImageView imgGallery,
            LinearLayout llMain,
            RecyclerView rvImages,
            TextView tvDate,
            TextView tvName,
            TextView tvfeeltoday) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDate = etDate;
        this.etFeelToday = etFeelToday;
        this.flMain = flMain;
        this.imgCamera = imgCamera;
        this.imgGallery = imgGallery;
        this.llMain = llMain;
        this.rvImages = rvImages;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvfeeltoday = tvfeeltoday;
    }

    @NonNull
    public static FragmentAddMemoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddMemoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates the memory layout under root and returns its binding. When attachToRoot is
        // false, the caller adds the view itself.
        return (FragmentAddMemoryBinding) inflateInternal(inflater, R.layout.fragment_add_memory, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddMemoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddMemoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the new root lacks parent layout parameters until it is
        // added somewhere.
        return (FragmentAddMemoryBinding) inflateInternal(inflater, R.layout.fragment_add_memory, null, false, component);
    }

    public static FragmentAddMemoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddMemoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from the memory layout. The cast relies on that layout's
        // binding class extending this one.
        return (FragmentAddMemoryBinding) bind(component, view, R.layout.fragment_add_memory);
    }
}
