/*
 * Exposes the list view and text view of report_tag_layout and provides static factories that
 * inflate that layout or bind an already-inflated view. Every factory passes the layout's resource
 * id to the inherited inflateInternal or bind and casts the result to this type. A subclass
 * supplies both views through the protected constructor.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link ReportTagLayoutBindingImpl} that holds the views of layout report_tag_layout.
 */
public abstract class ReportTagLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ListView lwTags;
    @NonNull
    public final TextView tvselectTag;

    /**
     * Views arrive in alphabetical field order. _localFieldCount is how many observable fields the
     * binding will watch.
     */
    protected ReportTagLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ListView lwTags,
            TextView tvselectTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lwTags = lwTags;
        this.tvselectTag = tvselectTag;
    }

    /**
     * The default component may be null. A non-null root with attachToRoot false is used only to
     * build the new view's layout parameters.
     */
    @NonNull
    public static ReportTagLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReportTagLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast assumes this layout id yields a binding of this type.
        return (ReportTagLayoutBinding) inflateInternal(inflater, R.layout.report_tag_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ReportTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflating with a null parent leaves the root view without container layout parameters.
     */
    @NonNull
    @Deprecated
    public static ReportTagLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ReportTagLayoutBinding) inflateInternal(inflater, R.layout.report_tag_layout, null, false, component);
    }

    /**
     * Builds a binding over a view already inflated from report_tag_layout instead of creating new
     * views.
     */
    public static ReportTagLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The untyped component is forwarded unchanged together with this layout's id.
     */
    @Deprecated
    public static ReportTagLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ReportTagLayoutBinding) bind(component, view, R.layout.report_tag_layout);
    }
}
