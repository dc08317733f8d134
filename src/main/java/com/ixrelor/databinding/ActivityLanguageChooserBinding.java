/*
 * Declares four views of the language chooser screen as public final fields: two RadioButtons, a
 * LinearLayout and a TextView. Static inflate overloads call inflateInternal with
 * R.layout.activity_language_chooser, and bind overloads attach to an already inflated view by
 * that layout id. The subclass then resolves the views and passes them to the protected
 * constructor.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link ActivityLanguageChooserBindingImpl} that holds the views of layout activity_language_chooser.
 */
public abstract class ActivityLanguageChooserBinding extends ViewDataBinding {

    /**
     * A final field, so it always points at the view found when the binding was created.
     */
    @NonNull
    public final LinearLayout llGo;
    @NonNull
    public final RadioButton rbEnglish;
    @NonNull
    public final RadioButton rbHindi;
    @NonNull
    public final TextView tvGo;

    /**
     * Fields are assigned from these parameters in order; the subclass must pass views to match.
     */
    protected ActivityLanguageChooserBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llGo,
            RadioButton rbEnglish,
            RadioButton rbHindi,
            TextView tvGo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llGo = llGo;
        this.rbEnglish = rbEnglish;
        this.rbHindi = rbHindi;
        this.tvGo = tvGo;
    }

    /**
     * Default component; with attachToRoot false, root lends layout parameters but does not
     * receive the view.
     */
    @NonNull
    public static ActivityLanguageChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds because the binding type is picked from R.layout.activity_language_chooser.
     */
    @NonNull
    @Deprecated
    public static ActivityLanguageChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ActivityLanguageChooserBinding) inflateInternal(inflater, R.layout.activity_language_chooser, root, attachToRoot, component);
    }

    /**
     * Inflates detached, via the overload that passes a null parent and false.
     */
    @NonNull
    public static ActivityLanguageChooserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLanguageChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityLanguageChooserBinding) inflateInternal(inflater, R.layout.activity_language_chooser, null, false, component);
    }

    /**
     * Expects the root of an activity_language_chooser hierarchy, since the lookup and cast rely
     * on that layout id.
     */
    public static ActivityLanguageChooserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLanguageChooserBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLanguageChooserBinding) bind(component, view, R.layout.activity_language_chooser);
    }
}
