/*
 * Declares the six views of the vitals item layout as public final fields: two images, a
 * LinearLayout and three text views. It also offers static ways to get a binding for that layout.
 * The inflate overloads build R.layout.item_vitals_view through inflateInternal, either under a
 * given parent or with no parent and no attachment. The bind overloads wrap a view tree that has
 * already been inflated. Overloads that take no component argument fetch DataBindingUtil's default
 * component and forward it, so every path ends in inflateInternal or ViewDataBinding.bind with
 * this one layout id.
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
 * Base class for {@link ItemVitalsViewBindingImpl} that holds views
 */
public abstract class ItemVitalsViewBinding extends ViewDataBinding {

    // views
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
    @NonNull
    public final TextView txtValue;

    /**
     * Only stores what it is given. The views must arrive already found and cast, and
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ItemVitalsViewBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView image,
            ImageView ivDelete,
            LinearLayout llMain,
            TextView txtAdd,
            TextView txtTitle,
            TextView txtValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.ivDelete = ivDelete;
        this.llMain = llMain;
        this.txtAdd = txtAdd;
        this.txtTitle = txtTitle;
        this.txtValue = txtValue;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the view
     * itself. With true, the inflated view is added to root.
     */
    @NonNull
    public static ItemVitalsViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemVitalsViewBinding inflate(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot,
            Object bindingComponent) {
        // The result of inflateInternal is cast to this type, so the layout id and the returned
        // binding class have to match.
        return (ItemVitalsViewBinding) inflateInternal(
                inflater, R.layout.item_vitals_view, root, attachToRoot, bindingComponent);

    }

    /**
     * Inflates with no parent and no attachment, the same as the two-argument overload below with
     * the default component.
     */
    @NonNull
    public static ItemVitalsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemVitalsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemVitalsViewBinding) inflateInternal(
                inflater,
                R.layout.item_vitals_view,
                null,
                false,
                bindingComponent);
    }

    /**
     * Binds a view tree of this layout that already exists, instead of inflating a new one. The
     * result is annotated nullable, so callers should check it before touching the views.
     */
    @Nullable
    public static ItemVitalsViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static ItemVitalsViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the component first and the view second to ViewDataBinding.bind, together with
        // this layout's id.
        return (ItemVitalsViewBinding) bind(bindingComponent, view, R.layout.item_vitals_view);
    }
}
