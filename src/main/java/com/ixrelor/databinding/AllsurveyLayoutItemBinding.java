/*
 * Exposes the survey list item's progress bar and name text as public final fields. It also offers
 * static factories that inflate the allsurvey_layout_item layout or attach to a view already built
 * from it. Each factory ends in inflateInternal or bind with that resource and casts the result to
 * this type. Overloads without a component pass DataBindingUtil's default component on to the
 * deprecated forms.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link AllsurveyLayoutItemBindingImpl} that holds the views of layout allsurvey_layout_item.
 */
public abstract class AllsurveyLayoutItemBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar pbImage;
    @NonNull
    public final TextView tvSurveyName;

    /**
     * Keeps the two views the subclass mapped; _localFieldCount is handed to ViewDataBinding
     * unchanged.
     */
    protected AllsurveyLayoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar pbImage,
            TextView tvSurveyName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pbImage = pbImage;
        this.tvSurveyName = tvSurveyName;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the new view stays
     * detached.
     */
    @NonNull
    public static AllsurveyLayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AllsurveyLayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (AllsurveyLayoutItemBinding) inflateInternal(inflater, R.layout.allsurvey_layout_item, root, attachToRoot, component);
    }

    @NonNull
    public static AllsurveyLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AllsurveyLayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached item with no parent layout parameters.
        return (AllsurveyLayoutItemBinding) inflateInternal(inflater, R.layout.allsurvey_layout_item, null, false, component);
    }

    /**
     * Binds to an existing view from allsurvey_layout_item rather than inflating one.
     */
    public static AllsurveyLayoutItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AllsurveyLayoutItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (AllsurveyLayoutItemBinding) bind(component, view, R.layout.allsurvey_layout_item);
    }
}
