/*
 * Exposes the appointment report item's call-type icon, main layout and name text as public final
 * fields. It also offers static factories that inflate the appointment_report_item layout or bind
 * a view already built from it. Every factory ends in inflateInternal or bind with that resource
 * and casts the result to this type. Overloads without a component pass DataBindingUtil's default
 * component on to the deprecated forms.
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
 * Base class for {@link AppointmentReportItemBindingImpl} that holds the views of layout appointment_report_item.
 */
public abstract class AppointmentReportItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCallType;
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final TextView tvName;

    /**
     * llMain receives the tree's root view from the subclass; the other two are child views.
     */
    protected AppointmentReportItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivCallType,
            LinearLayout llMain,
            TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCallType = ivCallType;
        this.llMain = llMain;
        this.tvName = tvName;
    }

    /**
     * If attachToRoot is false, root only gives layout parameters, and the returned view is left
     * detached.
     */
    @NonNull
    public static AppointmentReportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppointmentReportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (AppointmentReportItemBinding) inflateInternal(inflater, R.layout.appointment_report_item, root, attachToRoot, component);
    }

    @NonNull
    public static AppointmentReportItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppointmentReportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false yields a detached item with no parent layout parameters.
        return (AppointmentReportItemBinding) inflateInternal(inflater, R.layout.appointment_report_item, null, false, component);
    }

    /**
     * Binds to a view already built from appointment_report_item.
     */
    public static AppointmentReportItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppointmentReportItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (AppointmentReportItemBinding) bind(component, view, R.layout.appointment_report_item);
    }
}
