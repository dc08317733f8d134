/*
 * Exposes the activity_pin views as public final fields. One of them, virtualKeypad, is a nested
 * KeypadBinding for an included layout rather than a single view. The protected constructor,
 * called by ActivityPinBindingImpl, sets all ten fields once. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated twins, which call the ViewDataBinding
 * helpers for R.layout.activity_pin and cast the returned binding to this type.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link ActivityPinBindingImpl} that holds the views of layout activity_pin.
 */
public abstract class ActivityPinBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llActionBar;
    @NonNull
    public final LinearLayout llUsingFp;
    @NonNull
    public final EditText pinView;
    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final TextView tvEnterPin;
    @NonNull
    public final TextView tvEnterPinFsrtTime;
    @NonNull
    public final TextView tvIssueContact;
    @NonNull
    public final TextView tvloginusing;
    /**
     * The keypad's views are reached through this binding's own fields. ActivityPinBindingImpl
     * forwards invalidation, pending checks, the lifecycle owner and binding execution to it.
     */
    @NonNull
    public final KeypadBinding virtualKeypad;

    /**
     * ActivityPinBindingImpl passes 1 for _localFieldCount, matching the single local field that
     * its onFieldChange accepts.
     */
    protected ActivityPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack,
            LinearLayout llActionBar,
            LinearLayout llUsingFp,
            EditText pinView,
            RelativeLayout rlMain,
            TextView tvEnterPin,
            TextView tvEnterPinFsrtTime,
            TextView tvIssueContact,
            TextView tvloginusing,
            KeypadBinding virtualKeypad) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llActionBar = llActionBar;
        this.llUsingFp = llUsingFp;
        this.pinView = pinView;
        this.rlMain = rlMain;
        this.tvEnterPin = tvEnterPin;
        this.tvEnterPinFsrtTime = tvEnterPinFsrtTime;
        this.tvIssueContact = tvIssueContact;
        this.tvloginusing = tvloginusing;
        this.virtualKeypad = virtualKeypad;
    }

    @NonNull
    public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated tree is added to root, or whether root only
        // lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ActivityPinBinding) inflateInternal(inflater, R.layout.activity_pin, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attachment, the root view comes back free-standing and without
        // parent layout parameters.
        return (ActivityPinBinding) inflateInternal(inflater, R.layout.activity_pin, null, false, component);
    }

    public static ActivityPinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPinBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view, which has to be the root of an inflated activity_pin layout.
        return (ActivityPinBinding) bind(component, view, R.layout.activity_pin);
    }
}
