/*
 * Exposes the call log item's call-type icon, call time and name views as public final fields. It
 * also offers static factories that inflate the appointment_call_log_item layout or bind a view
 * already built from it. Every factory goes through inflateInternal or bind with that resource and
 * casts the result to this type. Overloads without a component supply DataBindingUtil's default
 * component and pass it on to the deprecated forms.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link AppointmentCallLogItemBindingImpl} that holds the views of layout appointment_call_log_item.
 */
public abstract class AppointmentCallLogItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCallType;
    @NonNull
    public final TextView tvCallTime;
    @NonNull
    public final TextView tvName;

    /**
     * Stores the views in the order the subclass passes them; _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected AppointmentCallLogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivCallType,
            TextView tvCallTime,
            TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCallType = ivCallType;
        this.tvCallTime = tvCallTime;
        this.tvName = tvName;
    }

    /**
     * If attachToRoot is false, root only shapes layout parameters, and the returned view is not
     * attached.
     */
    @NonNull
    public static AppointmentCallLogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppointmentCallLogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (AppointmentCallLogItemBinding) inflateInternal(inflater, R.layout.appointment_call_log_item, root, attachToRoot, component);
    }

    @NonNull
    public static AppointmentCallLogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppointmentCallLogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the item detached and without parent layout parameters.
        return (AppointmentCallLogItemBinding) inflateInternal(inflater, R.layout.appointment_call_log_item, null, false, component);
    }

    /**
     * Wraps a view already inflated from appointment_call_log_item instead of building a new one.
     */
    public static AppointmentCallLogItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppointmentCallLogItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (AppointmentCallLogItemBinding) bind(component, view, R.layout.appointment_call_log_item);
    }
}
