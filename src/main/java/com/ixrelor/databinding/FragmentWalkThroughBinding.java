/*
 * Abstract holder for the three views of layout fragment_walk_through: a LinearLayout, a TextView
 * and a ViewPager. It also provides the static inflate and bind factories for that layout. A
 * subclass passes the views in through the protected constructor. The inflate overloads funnel
 * into inflateInternal with the layout id, and bind wraps an existing view. Component-less
 * overloads use DataBindingUtil's default component.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link FragmentWalkThroughBindingImpl} that holds the views of layout fragment_walk_through.
 */
public abstract class FragmentWalkThroughBinding extends ViewDataBinding {

    /**
     * Final fields assigned once in the constructor.
     */
    @NonNull
    public final LinearLayout layoutBars;
    @NonNull
    public final TextView next;
    @NonNull
    public final ViewPager vpIntroImages;

    /**
     * The views arrive in field-name order: layoutBars, next, vpIntroImages.
     */
    protected FragmentWalkThroughBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutBars,
            TextView next,
            ViewPager vpIntroImages) {
        // The parent records the component, the root and the observable-field count before the
        // views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBars = layoutBars;
        this.next = next;
        this.vpIntroImages = vpIntroImages;
    }

    @NonNull
    public static FragmentWalkThroughBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null if none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWalkThroughBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot true adds the view to root; false uses root only for layout parameters.
        return (FragmentWalkThroughBinding) inflateInternal(inflater, R.layout.fragment_walk_through, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWalkThroughBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout parameters apply.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWalkThroughBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The result is detached, and the caller must attach it.
        return (FragmentWalkThroughBinding) inflateInternal(inflater, R.layout.fragment_walk_through, null, false, component);
    }

    public static FragmentWalkThroughBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_walk_through.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWalkThroughBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets the library confirm that view is this layout's root.
        return (FragmentWalkThroughBinding) bind(component, view, R.layout.fragment_walk_through);
    }
}
