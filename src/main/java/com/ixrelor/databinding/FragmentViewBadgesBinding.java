/*
 * Holds the five views of the fragment_view_badges layout as public final fields: a FrameLayout,
 * an image, a progress bar, a RelativeLayout and a text view. The static inflate overloads build a
 * new tree from R.layout.fragment_view_badges, and the bind overloads wrap a tree that already
 * exists. ViewDataBinding creates the concrete subclass in both cases and passes the located views
 * to the protected constructor. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that do the inflating or
 * binding.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link FragmentViewBadgesBindingImpl} that holds the views of layout fragment_view_badges.
 */
public abstract class FragmentViewBadgesBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flMain;
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final TextView tvDownload;

    /**
     * Receives views the subclass has already located. The fields are final, so each is assigned
     * only here.
     */
    protected FragmentViewBadgesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flMain,
            ImageView ivPhoto,
            ProgressBar progressBar,
            RelativeLayout rlMain,
            TextView tvDownload) {
        // Must come first. It records the component, the root view and the number of observable
        // fields tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.flMain = flMain;
        this.ivPhoto = ivPhoto;
        this.progressBar = progressBar;
        this.rlMain = rlMain;
        this.tvDownload = tvDownload;
    }

    @NonNull
    public static FragmentViewBadgesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout parameters, and attachToRoot true also makes the new
        // tree its child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentViewBadgesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal returns the binding for R.layout.fragment_view_badges, and the cast
        // narrows it to this type.
        return (FragmentViewBadgesBinding) inflateInternal(inflater, R.layout.fragment_view_badges, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentViewBadgesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentViewBadgesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attachment, so the caller must add binding.getRoot()
        // to a container.
        return (FragmentViewBadgesBinding) inflateInternal(inflater, R.layout.fragment_view_badges, null, false, component);
    }

    public static FragmentViewBadgesBinding bind(@NonNull View view) {
        // Wraps an already-inflated tree with the default component instead of inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentViewBadgesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when ViewDataBinding builds a FragmentViewBadgesBinding for view
        // under this layout id.
        return (FragmentViewBadgesBinding) bind(component, view, R.layout.fragment_view_badges);
    }
}
