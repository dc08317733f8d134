/*
 * Exposes the single ViewPager of fragment_view_photo_slider and the static ways to get a binding
 * for it. A caller can inflate the layout, optionally into a parent, or bind to a view that is
 * already that layout's root. Each path reaches inflateInternal or ViewDataBinding.bind with this
 * layout's id, and the concrete subclass then supplies vpPhotos to the constructor.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link FragmentViewPhotoSliderBindingImpl} that holds the views of layout fragment_view_photo_slider.
 */
public abstract class FragmentViewPhotoSliderBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager vpPhotos;

    /**
     * vpPhotos is stored as found in the layout and kept final, so it stays the same view for the
     * binding's lifetime.
     */
    protected FragmentViewPhotoSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewPager vpPhotos) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vpPhotos = vpPhotos;
    }

    @NonNull
    public static FragmentViewPhotoSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component delegate with DataBindingUtil.getDefaultComponent(), which
        // yields whatever default component the app installed, possibly null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentViewPhotoSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (FragmentViewPhotoSliderBinding) inflateInternal(inflater, R.layout.fragment_view_photo_slider, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentViewPhotoSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentViewPhotoSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentViewPhotoSliderBinding) inflateInternal(inflater, R.layout.fragment_view_photo_slider, null, false, component);
    }

    public static FragmentViewPhotoSliderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentViewPhotoSliderBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentViewPhotoSliderBinding) bind(component, view, R.layout.fragment_view_photo_slider);
    }
}
