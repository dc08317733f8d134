/*
 * Gives typed access to the three views of activity_splash, rlMain, tvTrustInfo and vDivider,
 * which the protected constructor sets once from a subclass. Static inflate overloads create a new
 * tree from R.layout.activity_splash, and bind overloads wrap one that is already inflated. Each
 * overload without a component forwards to a deprecated one with
 * DataBindingUtil.getDefaultComponent(), which casts the ViewDataBinding returned by the helper.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link ActivitySplashBindingImpl} that holds the views of layout activity_splash.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final TextView tvTrustInfo;
    /**
     * Held as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View vDivider;

    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rlMain,
            TextView tvTrustInfo,
            View vDivider) {
        // ActivitySplashBindingImpl passes 0 for _localFieldCount, so no observable fields are
        // tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.rlMain = rlMain;
        this.tvTrustInfo = tvTrustInfo;
        this.vDivider = vDivider;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is false, root only supplies layout parameters. If it is true, the tree
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ActivitySplashBinding) inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attachment, the returned root stands alone.
        return (ActivitySplashBinding) inflateInternal(inflater, R.layout.activity_splash, null, false, component);
    }

    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of an inflated activity_splash layout.
        return (ActivitySplashBinding) bind(component, view, R.layout.activity_splash);
    }
}
