/*
 * Exposes the progress bar of the progressbar layout and offers static factories that inflate that
 * layout or bind a view already inflated from it. Each factory goes through the inherited
 * inflateInternal or bind with the layout's resource id and casts the result. The subclass passes
 * the progress bar to the protected constructor.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link ProgressbarBindingImpl} that holds the views of layout progressbar.
 */
public abstract class ProgressbarBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;

    /**
     * _localFieldCount is the number of observable fields the binding will watch.
     */
    protected ProgressbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }

    /**
     * Takes the default component, which may be null. With attachToRoot false, a non-null root
     * contributes only layout parameters.
     */
    @NonNull
    public static ProgressbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProgressbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast depends on this layout id resolving to a binding of this type.
        return (ProgressbarBinding) inflateInternal(inflater, R.layout.progressbar, root, attachToRoot, component);
    }

    @NonNull
    public static ProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view gets no container layout parameters.
     */
    @NonNull
    @Deprecated
    public static ProgressbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ProgressbarBinding) inflateInternal(inflater, R.layout.progressbar, null, false, component);
    }

    /**
     * Attaches a binding to an existing view from this layout rather than inflating a new one.
     */
    public static ProgressbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is passed on as an untyped Object.
     */
    @Deprecated
    public static ProgressbarBinding bind(@NonNull View view, @Nullable Object component) {
        return (ProgressbarBinding) bind(component, view, R.layout.progressbar);
    }
}
