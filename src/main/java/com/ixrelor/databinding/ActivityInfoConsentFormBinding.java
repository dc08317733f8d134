/*
 * Declares the root RelativeLayout and the NonSwipeableViewPager of the consent form screen as
 * public final fields. Static factories inflate R.layout.activity_info_consent_form through
 * inflateInternal or bind an existing view by that layout id. Either way, the subclass supplies
 * both views to the protected constructor.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import com.ixrelor.customviews.NonSwipeableViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link ActivityInfoConsentFormBindingImpl} that holds the views of layout activity_info_consent_form.
 */
public abstract class ActivityInfoConsentFormBinding extends ViewDataBinding {

    /**
     * Unlike the other layouts here, rlMain is the root view of the layout itself.
     */
    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final NonSwipeableViewPager vpConsent;

    /**
     * Both views are stored as passed, so the subclass must give the root first and the pager
     * second.
     */
    protected ActivityInfoConsentFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rlMain,
            NonSwipeableViewPager vpConsent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlMain = rlMain;
        this.vpConsent = vpConsent;
    }

    /**
     * Uses the default component; with attachToRoot false, root only provides layout parameters.
     */
    @NonNull
    public static ActivityInfoConsentFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast is sound because the binding type follows from R.layout.activity_info_consent_form.
     */
    @NonNull
    @Deprecated
    public static ActivityInfoConsentFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ActivityInfoConsentFormBinding) inflateInternal(inflater, R.layout.activity_info_consent_form, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent through the overload that passes null and false.
     */
    @NonNull
    public static ActivityInfoConsentFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInfoConsentFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityInfoConsentFormBinding) inflateInternal(inflater, R.layout.activity_info_consent_form, null, false, component);
    }

    /**
     * The view must be the root of an activity_info_consent_form hierarchy for the layout-id
     * lookup and cast to match.
     */
    public static ActivityInfoConsentFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInfoConsentFormBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityInfoConsentFormBinding) bind(component, view, R.layout.activity_info_consent_form);
    }
}
