/*
 * Holds the viewpager_consent_item views, a TextView, a RadioGroup and two RadioButtons, and the
 * static calls that inflate that layout or bind an existing view. Every plain overload forwards
 * DataBindingUtil's default component to a deprecated overload. That overload names
 * R.layout.viewpager_consent_item and casts the returned binding. The concrete subclass hands the
 * views in through the protected constructor.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link ViewpagerConsentItemBindingImpl} that holds the views of layout viewpager_consent_item.
 */
public abstract class ViewpagerConsentItemBinding extends ViewDataBinding {

    @NonNull
    public final RadioButton radioAgree;
    @NonNull
    public final RadioButton radioDisAgree;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final TextView tvConsent;

    /**
     * Views must come in the order radioAgree, radioDisAgree, radioGroup, tvConsent, as each is
     * assigned to the same-named field.
     */
    protected ViewpagerConsentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RadioButton radioAgree,
            RadioButton radioDisAgree,
            RadioGroup radioGroup,
            TextView tvConsent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioAgree = radioAgree;
        this.radioDisAgree = radioDisAgree;
        this.radioGroup = radioGroup;
        this.tvConsent = tvConsent;
    }

    @NonNull
    public static ViewpagerConsentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewpagerConsentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The parent, if given, supplies layout params; it also receives the root only when
        // attachToRoot is true.
        return (ViewpagerConsentItemBinding) inflateInternal(inflater, R.layout.viewpager_consent_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewpagerConsentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewpagerConsentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached root with no parent layout params.
        return (ViewpagerConsentItemBinding) inflateInternal(inflater, R.layout.viewpager_consent_item, null, false, component);
    }

    public static ViewpagerConsentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewpagerConsentItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the base bind call produced a binding for viewpager_consent_item.
        return (ViewpagerConsentItemBinding) bind(component, view, R.layout.viewpager_consent_item);
    }
}
