/*
 * Exposes the three named views of layout fragment_privacy_policy, a FrameLayout, an ImageView and
 * a RelativeLayout, as fields fixed at construction. It also offers static factories that inflate
 * that layout or bind an existing tree of it. Factories without a component argument use
 * DataBindingUtil's default component. All of them call ViewDataBinding's inflateInternal or bind
 * with R.layout.fragment_privacy_policy, then cast the result to this type.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link FragmentPrivacyPolicyBindingImpl} that holds the views of layout fragment_privacy_policy.
 */
public abstract class FragmentPrivacyPolicyBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flMain;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RelativeLayout rlMain;

    /**
     * Only a subclass can construct this. It must pass the views found in the inflated tree in
     * this name order, and _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected FragmentPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flMain,
            ImageView ivBack,
            RelativeLayout rlMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flMain = flMain;
        this.ivBack = ivBack;
        this.rlMain = rlMain;
    }

    @NonNull
    public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (FragmentPrivacyPolicyBinding) inflateInternal(inflater, R.layout.fragment_privacy_policy, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the returned root is not attached to anything.
        return (FragmentPrivacyPolicyBinding) inflateInternal(inflater, R.layout.fragment_privacy_policy, null, false, component);
    }

    public static FragmentPrivacyPolicyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view heads a tree inflated from fragment_privacy_policy.
        return (FragmentPrivacyPolicyBinding) bind(component, view, R.layout.fragment_privacy_policy);
    }
}
