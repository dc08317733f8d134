/*
 * Declares four views of the login screen as public final fields: a LinearLayout and three
 * TextViews. Static factories inflate R.layout.activity_login through inflateInternal or bind a
 * view already inflated from that layout. In both cases the data binding library selects the
 * concrete subclass, which supplies the views to the protected constructor.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link ActivityLoginBindingImpl} that holds the views of layout activity_login.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    /**
     * A final field, assigned once from the view the subclass passes in.
     */
    @NonNull
    public final LinearLayout llLogin;
    @NonNull
    public final TextView tvCreateAccount;
    @NonNull
    public final TextView tvlogin;
    @NonNull
    public final TextView txtTerms;

    /**
     * Stores views in this parameter order; a subclass passing them differently would put views in
     * the wrong fields.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llLogin,
            TextView tvCreateAccount,
            TextView tvlogin,
            TextView txtTerms) {
        // The local field count sets how many observable fields the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.llLogin = llLogin;
        this.tvCreateAccount = tvCreateAccount;
        this.tvlogin = tvlogin;
        this.txtTerms = txtTerms;
    }

    /**
     * Uses the default component; with attachToRoot false, root gives layout parameters only.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast is valid because the binding type comes from R.layout.activity_login.
     */
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ActivityLoginBinding) inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent through the overload that passes null and false.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityLoginBinding) inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    /**
     * The view must be the root of an activity_login hierarchy, because the lookup runs by that
     * layout id.
     */
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoginBinding) bind(component, view, R.layout.activity_login);
    }
}
