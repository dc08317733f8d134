/*
 * Exposes the activity_tour views as public final fields: the layoutBars LinearLayout, two
 * TextViews, an androidx Toolbar and a ViewPager named vpIntroImages. A subclass fills these
 * fields through the protected constructor. Static factories either inflate R.layout.activity_tour
 * or bind over a tree that is already inflated. Each overload without a component forwards with
 * DataBindingUtil.getDefaultComponent() to a deprecated overload, which casts the ViewDataBinding
 * helper's result to this type.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link ActivityTourBindingImpl} that holds the views of layout activity_tour.
 */
public abstract class ActivityTourBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutBars;
    @NonNull
    public final TextView next;
    /**
     * Typed as the androidx.appcompat Toolbar, so the layout must use that class for the
     * subclass's cast to succeed.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvRightText;
    @NonNull
    public final ViewPager vpIntroImages;

    /**
     * _localFieldCount is handed straight to ViewDataBinding, which sizes its table of observed
     * fields from it.
     */
    protected ActivityTourBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutBars,
            TextView next,
            Toolbar toolbar,
            TextView tvRightText,
            ViewPager vpIntroImages) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBars = layoutBars;
        this.next = next;
        this.toolbar = toolbar;
        this.tvRightText = tvRightText;
        this.vpIntroImages = vpIntroImages;
    }

    @NonNull
    public static ActivityTourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root, while false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ActivityTourBinding) inflateInternal(inflater, R.layout.activity_tour, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTourBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTourBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller attaches getRoot() to a hierarchy.
        return (ActivityTourBinding) inflateInternal(inflater, R.layout.activity_tour, null, false, component);
    }

    public static ActivityTourBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTourBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in has to be the root of an inflated activity_tour layout, since the
        // binding for that layout id is created over it.
        return (ActivityTourBinding) bind(component, view, R.layout.activity_tour);
    }
}
