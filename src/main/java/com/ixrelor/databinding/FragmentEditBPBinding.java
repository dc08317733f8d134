/*
 * Holds the six views of the fragment_edit_b_p layout that have ids, among them a RecyclerView and
 * a no-data group with a logo and text. Static inflate methods inflate R.layout.fragment_edit_b_p,
 * and bind wraps a view already inflated from it. The overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads, which reach
 * inflateInternal or ViewDataBinding.bind. The concrete subclass finds the views and gives them to
 * the protected constructor.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link FragmentEditBPBindingImpl} that holds the views of layout fragment_edit_b_p.
 */
public abstract class FragmentEditBPBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final LinearLayout llNoData;
    @NonNull
    public final RelativeLayout rlMain;
    /**
     * Set once in the constructor; which adapter or data it shows is left to the code that uses
     * this binding.
     */
    @NonNull
    public final RecyclerView rvBP;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView txtNoData;

    /**
     * Two TextViews sit in this parameter list, tvName then txtNoData, so a subclass that swapped
     * them would still compile but fill the wrong fields.
     */
    protected FragmentEditBPBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgLogo,
            LinearLayout llNoData,
            RelativeLayout rlMain,
            RecyclerView rvBP,
            TextView tvName,
            TextView txtNoData) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLogo = imgLogo;
        this.llNoData = llNoData;
        this.rlMain = rlMain;
        this.rvBP = rvBP;
        this.tvName = tvName;
        this.txtNoData = txtNoData;
    }

    @NonNull
    public static FragmentEditBPBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so adapters installed with
        // DataBindingUtil.setDefaultComponent apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditBPBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast relies on inflateInternal creating the binding registered for this layout id.
        return (FragmentEditBPBinding) inflateInternal(inflater, R.layout.fragment_edit_b_p, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEditBPBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditBPBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent or attaching, so the caller adds the root to a hierarchy
        // later.
        return (FragmentEditBPBinding) inflateInternal(inflater, R.layout.fragment_edit_b_p, null, false, component);
    }

    /**
     * The view must be the root of a fragment_edit_b_p layout, as binding checks the view's tag
     * against this layout id.
     */
    public static FragmentEditBPBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditBPBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentEditBPBinding) bind(component, view, R.layout.fragment_edit_b_p);
    }
}
