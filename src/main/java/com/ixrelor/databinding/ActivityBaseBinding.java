/*
 * Gives typed access to the toolbar, its icons and texts, and the llContainer view of the
 * activity_base layout. It also offers static factories that inflate that layout or bind to an
 * existing view. The non-deprecated overloads supply DataBindingUtil's default component and defer
 * to the deprecated ones, which pass R.layout.activity_base to ViewDataBinding and cast the
 * result. Views are given once to the constructor and kept in final fields.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link ActivityBaseBindingImpl} that holds the views of layout activity_base.
 */
public abstract class ActivityBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView docLogo;
    @NonNull
    public final ImageView imgLeftIcon;
    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final ImageView imgRightIcon;
    @NonNull
    public final ImageView ivHighLight;
    @NonNull
    public final ImageView ivShare;
    /**
     * llContainer is the only LinearLayout field here. The layout's root is a separate
     * LinearLayout, which this class does not hold.
     */
    @NonNull
    public final LinearLayout llContainer;
    /**
     * This is the AppCompat Toolbar from androidx, not the platform android.widget.Toolbar, as the
     * import shows.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvLeftText;
    @NonNull
    public final TextView tvRightText;
    @NonNull
    public final TextView tvTrial;
    @NonNull
    public final TextView txtTitle;

    protected ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView docLogo,
            ImageView imgLeftIcon,
            ImageView imgLogo,
            ImageView imgRightIcon,
            ImageView ivHighLight,
            ImageView ivShare,
            LinearLayout llContainer,
            Toolbar toolbar,
            TextView tvLeftText,
            TextView tvRightText,
            TextView tvTrial,
            TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.docLogo = docLogo;
        this.imgLeftIcon = imgLeftIcon;
        this.imgLogo = imgLogo;
        this.imgRightIcon = imgRightIcon;
        this.ivHighLight = ivHighLight;
        this.ivShare = ivShare;
        this.llContainer = llContainer;
        this.toolbar = toolbar;
        this.tvLeftText = tvLeftText;
        this.tvRightText = tvRightText;
        this.tvTrial = tvTrial;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates activity_base under root and attaches it only when attachToRoot is true. The
        // cast throws ClassCastException if the returned binding is of another type.
        return (ActivityBaseBinding) inflateInternal(inflater, R.layout.activity_base, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attaching, the returned root has no parent and gets no layout
        // params from one.
        return (ActivityBaseBinding) inflateInternal(inflater, R.layout.activity_base, null, false, component);
    }

    public static ActivityBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_base layout, since ViewDataBinding's bind is
        // called with that layout id.
        return (ActivityBaseBinding) bind(component, view, R.layout.activity_base);
    }
}
