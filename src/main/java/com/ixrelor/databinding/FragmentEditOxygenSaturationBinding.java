/*
 * Holds the six views of the fragment_edit_oxygen_saturation layout that have ids, including a
 * RecyclerView, a title TextView and a no-data group with a logo and message. Static inflate
 * methods inflate R.layout.fragment_edit_oxygen_saturation, and bind wraps a view already inflated
 * from it. The overloads that take no component pass DataBindingUtil's default component to the
 * deprecated overloads, which call inflateInternal or ViewDataBinding.bind. The concrete subclass
 * locates each view and passes them to the protected constructor.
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
 * Base class for {@link FragmentEditOxygenSaturationBindingImpl} that holds the views of layout fragment_edit_oxygen_saturation.
 */
public abstract class FragmentEditOxygenSaturationBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final LinearLayout llNoData;
    @NonNull
    public final RelativeLayout rlMain;
    /**
     * Set once in the constructor; the adapter and data it shows are left to the code that uses
     * this binding.
     */
    @NonNull
    public final RecyclerView rvOxygenSaturation;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView txtNoData;

    /**
     * Parameters follow field order, not the order of ids in the layout, so the subclass must
     * match them by position; tvName and txtNoData share a type and a swap would still compile.
     */
    protected FragmentEditOxygenSaturationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgLogo,
            LinearLayout llNoData,
            RelativeLayout rlMain,
            RecyclerView rvOxygenSaturation,
            TextView tvName,
            TextView txtNoData) {
        // _localFieldCount is the number of observable fields the subclass tracks, forwarded to
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLogo = imgLogo;
        this.llNoData = llNoData;
        this.rlMain = rlMain;
        this.rvOxygenSaturation = rvOxygenSaturation;
        this.tvName = tvName;
        this.txtNoData = txtNoData;
    }

    @NonNull
    public static FragmentEditOxygenSaturationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so adapters set through DataBindingUtil.setDefaultComponent
        // take part.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditOxygenSaturationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates into root only when attachToRoot is true; the cast relies on inflateInternal
        // building the binding registered for this layout.
        return (FragmentEditOxygenSaturationBinding) inflateInternal(inflater, R.layout.fragment_edit_oxygen_saturation, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEditOxygenSaturationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEditOxygenSaturationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent and not attached, so the caller places the returned root
        // itself.
        return (FragmentEditOxygenSaturationBinding) inflateInternal(inflater, R.layout.fragment_edit_oxygen_saturation, null, false, component);
    }

    /**
     * The view must be the root of a fragment_edit_oxygen_saturation layout; binding checks its
     * tag against this layout id.
     */
    public static FragmentEditOxygenSaturationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditOxygenSaturationBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentEditOxygenSaturationBinding) bind(component, view, R.layout.fragment_edit_oxygen_saturation);
    }
}
