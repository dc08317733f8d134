/*
 * Holds the six views of the fragment_edit_sugar layout that have ids: a RecyclerView, a title
 * TextView, the main RelativeLayout and a no-data group with logo and text. Static inflate methods
 * inflate R.layout.fragment_edit_sugar, and bind wraps a view already inflated from it. The
 * overloads without a component use DataBindingUtil's default component and forward to the
 * deprecated ones, which do the work through inflateInternal or ViewDataBinding.bind. The concrete
 * subclass supplies the views to the protected constructor.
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
 * Base class for {@link FragmentEditSugarBindingImpl} that holds the views of layout fragment_edit_sugar.
 */
public abstract class FragmentEditSugarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final LinearLayout llNoData;
    @NonNull
    public final RelativeLayout rlMain;
    /**
     * Set once in the constructor; what it lists is decided by the code that uses this binding.
     */
    @NonNull
    public final RecyclerView rvSugar;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView txtNoData;

    /**
     * The subclass must pass views in this order; tvName and txtNoData are both TextViews, so
     * swapping them would compile but mix up the fields.
     */
    protected FragmentEditSugarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgLogo,
            LinearLayout llNoData,
            RelativeLayout rlMain,
            RecyclerView rvSugar,
            TextView tvName,
            TextView txtNoData) {
        // _localFieldCount goes to ViewDataBinding as the number of observable fields tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLogo = imgLogo;
        this.llNoData = llNoData;
        this.rlMain = rlMain;
        this.rvSugar = rvSugar;
        this.tvName = tvName;
        this.txtNoData = txtNoData;
    }

    @NonNull
    public static FragmentEditSugarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so adapters set with DataBindingUtil.setDefaultComponent
        // apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditSugarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast relies on inflateInternal creating the binding registered for this layout.
        return (FragmentEditSugarBinding) inflateInternal(inflater, R.layout.fragment_edit_sugar, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEditSugarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditSugarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching; the caller adds the root to a hierarchy.
        return (FragmentEditSugarBinding) inflateInternal(inflater, R.layout.fragment_edit_sugar, null, false, component);
    }

    /**
     * The view must be the root of a fragment_edit_sugar layout, since binding checks its tag
     * against this layout id.
     */
    public static FragmentEditSugarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditSugarBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentEditSugarBinding) bind(component, view, R.layout.fragment_edit_sugar);
    }
}
