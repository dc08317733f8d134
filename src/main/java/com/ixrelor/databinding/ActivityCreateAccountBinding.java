/*
 * Declares the fifteen views of the create-account screen as public final fields that callers use
 * directly, and offers static factories that return a binding. Each inflate overload ends in
 * inflateInternal with R.layout.activity_create_account, and each bind overload ends in the base
 * class bind with that same layout id. The data binding library uses the layout id to pick the
 * concrete subclass, which then calls the protected constructor with views it has already looked
 * up. That constructor only stores the views, so every field is set once and never changes.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link ActivityCreateAccountBindingImpl} that holds the views of layout activity_create_account.
 */
public abstract class ActivityCreateAccountBinding extends ViewDataBinding {

    @NonNull
    public final EditText etname;
    @NonNull
    public final EditText etphone;
    @NonNull
    public final TextInputLayout inputlayoutname;
    @NonNull
    public final TextInputLayout inputlayoutphone;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llActionBar;
    @NonNull
    public final LinearLayout llCreateAccount;
    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final Spinner spCities;
    @NonNull
    public final Spinner spGender;
    @NonNull
    public final Spinner spStates;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvNotVerified;
    @NonNull
    public final TextView tvcreateaccount;
    @NonNull
    public final TextView tvverify;

    /**
     * The subclass supplies each view already cast to the parameter type. The order here is the
     * order the fields are assigned, so a subclass must pass views in exactly this sequence.
     */
    protected ActivityCreateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etname,
            EditText etphone,
            TextInputLayout inputlayoutname,
            TextInputLayout inputlayoutphone,
            ImageView ivBack,
            LinearLayout llActionBar,
            LinearLayout llCreateAccount,
            RelativeLayout rlMain,
            Spinner spCities,
            Spinner spGender,
            Spinner spStates,
            TextView tvInfo,
            TextView tvNotVerified,
            TextView tvcreateaccount,
            TextView tvverify) {
        // _localFieldCount is how many observable fields the base class should track for change
        // callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.etname = etname;
        this.etphone = etphone;
        this.inputlayoutname = inputlayoutname;
        this.inputlayoutphone = inputlayoutphone;
        this.ivBack = ivBack;
        this.llActionBar = llActionBar;
        this.llCreateAccount = llCreateAccount;
        this.rlMain = rlMain;
        this.spCities = spCities;
        this.spGender = spGender;
        this.spStates = spStates;
        this.tvInfo = tvInfo;
        this.tvNotVerified = tvNotVerified;
        this.tvcreateaccount = tvcreateaccount;
        this.tvverify = tvverify;
    }

    /**
     * Inflates with the default component. When attachToRoot is false, root only supplies layout
     * parameters and the new view is not added to it.
     */
    @NonNull
    public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets a caller pass its own component. The cast holds because inflateInternal picks the
     * binding class from R.layout.activity_create_account.
     */
    @NonNull
    @Deprecated
    public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ActivityCreateAccountBinding) inflateInternal(inflater, R.layout.activity_create_account, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, because the next overload passes null and false, so the returned
     * root is left detached.
     */
    @NonNull
    public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means no parent layout parameters are applied to the inflated root.
        return (ActivityCreateAccountBinding) inflateInternal(inflater, R.layout.activity_create_account, null, false, component);
    }

    /**
     * The view must be the root of a hierarchy inflated from activity_create_account, because the
     * lookup runs by that layout id and the result is cast to this type.
     */
    public static ActivityCreateAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCreateAccountBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCreateAccountBinding) bind(component, view, R.layout.activity_create_account);
    }
}
