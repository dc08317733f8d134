/*
 * Abstract holder for the five views of layout item_diery_elements (two ImageViews, a LinearLayout
 * and two TextViews), plus static factories that inflate or bind that layout. A subclass supplies
 * the views through the protected constructor. Every inflate overload ends in inflateInternal with
 * R.layout.item_diery_elements, and those without a component fall back to DataBindingUtil's
 * default component.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link ItemDieryElementsBindingImpl} that holds the views of layout item_diery_elements.
 */
public abstract class ItemDieryElementsBinding extends ViewDataBinding {

    /**
     * Final fields, each assigned once in the constructor.
     */
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final TextView txtAdd;
    @NonNull
    public final TextView txtTitle;

    /**
     * Parameters follow alphabetical field order. image and ivDelete are both ImageViews, as
     * txtAdd and txtTitle are both TextViews, so swapping either pair compiles but wires the wrong
     * view.
     */
    protected ItemDieryElementsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image,
            ImageView ivDelete,
            LinearLayout llMain,
            TextView txtAdd,
            TextView txtTitle) {
        // The parent is set up with the component, root and observable-field count before any view
        // is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.ivDelete = ivDelete;
        this.llMain = llMain;
        this.txtAdd = txtAdd;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static ItemDieryElementsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDieryElementsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot decides whether the view is added to root or root only lends layout
        // parameters.
        return (ItemDieryElementsBinding) inflateInternal(inflater, R.layout.item_diery_elements, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDieryElementsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDieryElementsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The returned view is not attached to anything.
        return (ItemDieryElementsBinding) inflateInternal(inflater, R.layout.item_diery_elements, null, false, component);
    }

    public static ItemDieryElementsBinding bind(@NonNull View view) {
        // For a view already inflated from item_diery_elements, such as a recycled list row.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDieryElementsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library confirm that view is this layout's root.
        return (ItemDieryElementsBinding) bind(component, view, R.layout.item_diery_elements);
    }
}
