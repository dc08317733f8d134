/*
 * Exposes the timepicker_layout views, a TimePicker and two TextViews, and the static calls that
 * inflate that layout or bind an existing view to it. Calls without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads name
 * R.layout.timepicker_layout and cast the returned ViewDataBinding. The concrete subclass supplies
 * the views through the protected constructor.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link TimepickerLayoutBindingImpl} that holds the views of layout timepicker_layout.
 */
public abstract class TimepickerLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TimePicker tpMedication;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirmTime;

    /**
     * The three views arrive in the order tpMedication, tvCancel, tvConfirmTime, and each is
     * stored once in a final field.
     */
    protected TimepickerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TimePicker tpMedication,
            TextView tvCancel,
            TextView tvConfirmTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tpMedication = tpMedication;
        this.tvCancel = tvCancel;
        this.tvConfirmTime = tvConfirmTime;
    }

    @NonNull
    public static TimepickerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TimepickerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is true and a parent is given, the inflated root is also added to that
        // parent.
        return (TimepickerLayoutBinding) inflateInternal(inflater, R.layout.timepicker_layout, root, attachToRoot, component);
    }

    @NonNull
    public static TimepickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TimepickerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is detached and has no parent layout params.
        return (TimepickerLayoutBinding) inflateInternal(inflater, R.layout.timepicker_layout, null, false, component);
    }

    public static TimepickerLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TimepickerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view inflated from timepicker_layout instead of inflating a new one.
        return (TimepickerLayoutBinding) bind(component, view, R.layout.timepicker_layout);
    }
}
