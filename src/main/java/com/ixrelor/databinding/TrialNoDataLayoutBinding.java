/*
 * Holds the two TextViews of trial_no_data_layout, tvGetPrime and tvText, and offers static calls
 * to inflate that layout or bind to an already inflated one. The plain overloads forward
 * DataBindingUtil's default component. The deprecated overloads pass R.layout.trial_no_data_layout
 * to inflateInternal or bind and cast the result to this class.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link TrialNoDataLayoutBindingImpl} that holds the views of layout trial_no_data_layout.
 */
public abstract class TrialNoDataLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvGetPrime;
    @NonNull
    public final TextView tvText;

    /**
     * The local field count comes from the subclass, which passes 0 since nothing is observed.
     */
    protected TrialNoDataLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvGetPrime,
            TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvGetPrime = tvGetPrime;
        this.tvText = tvText;
    }

    @NonNull
    public static TrialNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as passing DataBindingUtil.getDefaultComponent() to the deprecated overload
        // yourself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrialNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (TrialNoDataLayoutBinding) inflateInternal(inflater, R.layout.trial_no_data_layout, root, attachToRoot, component);
    }

    @NonNull
    public static TrialNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the caller must attach the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrialNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TrialNoDataLayoutBinding) inflateInternal(inflater, R.layout.trial_no_data_layout, null, false, component);
    }

    public static TrialNoDataLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrialNoDataLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from trial_no_data_layout.
        return (TrialNoDataLayoutBinding) bind(component, view, R.layout.trial_no_data_layout);
    }
}
