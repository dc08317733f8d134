/*
 * Holds the seven views of vaccination_row_item: three TextViews, two ImageViews, the llToggle
 * LinearLayout and the plain divider View. It also offers static calls to inflate that layout or
 * bind an existing view. Overloads without a component pass DataBindingUtil's default one on to
 * the deprecated overloads, which give R.layout.vaccination_row_item to inflateInternal or bind
 * and cast the result. Subclasses fill the fields through the protected constructor.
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
 * Base class for {@link VaccinationRowItemBindingImpl} that holds the views of layout vaccination_row_item.
 */
public abstract class VaccinationRowItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivRecieved;
    @NonNull
    public final ImageView ivToggle;
    @NonNull
    public final LinearLayout llToggle;
    @NonNull
    public final TextView tvDue;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRecieved;
    /**
     * A plain View, so only generic View calls apply to it.
     */
    @NonNull
    public final View vDivider;

    /**
     * The parameters follow the field declaration order, not the layout order; a subclass must
     * pass the views in this sequence.
     */
    protected VaccinationRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivRecieved,
            ImageView ivToggle,
            LinearLayout llToggle,
            TextView tvDue,
            TextView tvName,
            TextView tvRecieved,
            View vDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRecieved = ivRecieved;
        this.ivToggle = ivToggle;
        this.llToggle = llToggle;
        this.tvDue = tvDue;
        this.tvName = tvName;
        this.tvRecieved = tvRecieved;
        this.vDivider = vDivider;
    }

    @NonNull
    public static VaccinationRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VaccinationRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, a given parent only supplies layout params for the root.
        return (VaccinationRowItemBinding) inflateInternal(inflater, R.layout.vaccination_row_item, root, attachToRoot, component);
    }

    @NonNull
    public static VaccinationRowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VaccinationRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the root comes back standalone.
        return (VaccinationRowItemBinding) inflateInternal(inflater, R.layout.vaccination_row_item, null, false, component);
    }

    public static VaccinationRowItemBinding bind(@NonNull View view) {
        // Use this for a view already inflated from vaccination_row_item.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VaccinationRowItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (VaccinationRowItemBinding) bind(component, view, R.layout.vaccination_row_item);
    }
}
