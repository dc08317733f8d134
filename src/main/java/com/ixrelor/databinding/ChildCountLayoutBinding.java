/*
 * Exposes the child card layout's seven views as public final fields: two images, a frame, an edit
 * row and three text views. Static factories inflate the child_count_layout layout or bind a view
 * already built from it. Every factory ends in inflateInternal or bind with that resource and
 * casts the result to this type. Overloads without a component supply DataBindingUtil's default
 * component and pass it on to the deprecated forms. Callers reach the views through these fields
 * once the factories return.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link ChildCountLayoutBindingImpl} that holds the views of layout child_count_layout.
 */
public abstract class ChildCountLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivChild;
    @NonNull
    public final ImageView ivHighLight;
    @NonNull
    public final FrameLayout layoutFram;
    @NonNull
    public final LinearLayout llEdit;
    @NonNull
    public final TextView tvChildAge;
    @NonNull
    public final TextView tvChildName;
    @NonNull
    public final TextView tvRelation;

    /**
     * Takes the views in the order the subclass passes them, which differs from the slot order,
     * and passes _localFieldCount unchanged to ViewDataBinding.
     */
    protected ChildCountLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivChild,
            ImageView ivHighLight,
            FrameLayout layoutFram,
            LinearLayout llEdit,
            TextView tvChildAge,
            TextView tvChildName,
            TextView tvRelation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChild = ivChild;
        this.ivHighLight = ivHighLight;
        this.layoutFram = layoutFram;
        this.llEdit = llEdit;
        this.tvChildAge = tvChildAge;
        this.tvChildName = tvChildName;
        this.tvRelation = tvRelation;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters, and the returned view is
     * not attached.
     */
    @NonNull
    public static ChildCountLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChildCountLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ChildCountLayoutBinding) inflateInternal(inflater, R.layout.child_count_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ChildCountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChildCountLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached view with no parent layout parameters.
        return (ChildCountLayoutBinding) inflateInternal(inflater, R.layout.child_count_layout, null, false, component);
    }

    /**
     * Binds to a view already inflated from child_count_layout instead of inflating a new one.
     */
    public static ChildCountLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChildCountLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChildCountLayoutBinding) bind(component, view, R.layout.child_count_layout);
    }
}
