/*
 * Declares the two views of the fingerprint screen, an ImageView and a TextView, as public final
 * fields. Static factories either inflate R.layout.activity_finger_print through inflateInternal
 * or bind to a view already inflated from it. Both paths leave the subclass to look up and hand in
 * the views.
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
 * Base class for {@link ActivityFingerPrintBindingImpl} that holds the views of layout activity_finger_print.
 */
public abstract class ActivityFingerPrintBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivFingerPrint;
    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the two views exactly as the subclass passes them, in this parameter order.
     */
    protected ActivityFingerPrintBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivFingerPrint,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFingerPrint = ivFingerPrint;
        this.tvTitle = tvTitle;
    }

    /**
     * Uses the default component; with attachToRoot false, root only provides layout parameters.
     */
    @NonNull
    public static ActivityFingerPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds because the binding type is chosen by R.layout.activity_finger_print.
     */
    @NonNull
    @Deprecated
    public static ActivityFingerPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ActivityFingerPrintBinding) inflateInternal(inflater, R.layout.activity_finger_print, root, attachToRoot, component);
    }

    /**
     * Inflates detached, as the next overload passes a null parent and false.
     */
    @NonNull
    public static ActivityFingerPrintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFingerPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityFingerPrintBinding) inflateInternal(inflater, R.layout.activity_finger_print, null, false, component);
    }

    /**
     * Expects the root of an activity_finger_print hierarchy, since the lookup runs by that layout
     * id.
     */
    public static ActivityFingerPrintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFingerPrintBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFingerPrintBinding) bind(component, view, R.layout.activity_finger_print);
    }
}
