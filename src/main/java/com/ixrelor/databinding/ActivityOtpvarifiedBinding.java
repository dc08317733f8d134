/*
 * Gives code typed access to the ten views of the activity_otpvarified layout through public final
 * fields, which the protected constructor fills once when a concrete subclass calls it. The static
 * factories come in pairs. Each inflate or bind overload without a component forwards to a
 * deprecated overload with DataBindingUtil.getDefaultComponent(), and that overload calls the
 * ViewDataBinding helper for R.layout.activity_otpvarified and casts the result to this type.
 * inflate builds a new view tree, while bind wraps a tree that is already inflated.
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
 * Base class for {@link ActivityOtpvarifiedBindingImpl} that holds the views of layout activity_otpvarified.
 */
public abstract class ActivityOtpvarifiedBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivFp;
    @NonNull
    public final ImageView ivPin;
    @NonNull
    public final LinearLayout llConfirm;
    @NonNull
    public final LinearLayout llFp;
    @NonNull
    public final LinearLayout llPin;
    @NonNull
    public final TextView tvFp;
    @NonNull
    public final TextView tvPin;
    @NonNull
    public final TextView tvchoose;
    @NonNull
    public final TextView tvconfirm;
    @NonNull
    public final TextView tvyourname;

    /**
     * _localFieldCount sets how many observable fields ViewDataBinding tracks for this binding.
     * ActivityOtpvarifiedBindingImpl passes 0.
     */
    protected ActivityOtpvarifiedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivFp,
            ImageView ivPin,
            LinearLayout llConfirm,
            LinearLayout llFp,
            LinearLayout llPin,
            TextView tvFp,
            TextView tvPin,
            TextView tvchoose,
            TextView tvconfirm,
            TextView tvyourname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFp = ivFp;
        this.ivPin = ivPin;
        this.llConfirm = llConfirm;
        this.llFp = llFp;
        this.llPin = llPin;
        this.tvFp = tvFp;
        this.tvPin = tvPin;
        this.tvchoose = tvchoose;
        this.tvconfirm = tvconfirm;
        this.tvyourname = tvyourname;
    }

    @NonNull
    public static ActivityOtpvarifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new tree is added to root. With false, root only supplies
        // layout parameters, and a null root supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOtpvarifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ActivityOtpvarifiedBinding) inflateInternal(inflater, R.layout.activity_otpvarified, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOtpvarifiedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOtpvarifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the returned getRoot() is free-standing
        // until the caller adds it somewhere.
        return (ActivityOtpvarifiedBinding) inflateInternal(inflater, R.layout.activity_otpvarified, null, false, component);
    }

    public static ActivityOtpvarifiedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOtpvarifiedBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of an inflated activity_otpvarified layout, because the
        // binding for that layout id is built over it.
        return (ActivityOtpvarifiedBinding) bind(component, view, R.layout.activity_otpvarified);
    }
}
