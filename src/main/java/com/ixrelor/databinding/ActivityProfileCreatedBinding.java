/*
 * Holds the fourteen views of activity_profile_created as public final fields, among them two
 * Spinners and two EditTexts, and the protected constructor assigns them once from a subclass
 * call. The static factories either inflate R.layout.activity_profile_created into a new tree or
 * bind over a tree that already exists. Overloads without a component argument forward to their
 * deprecated twins with DataBindingUtil.getDefaultComponent(). Those twins call the
 * ViewDataBinding helpers and cast the returned ViewDataBinding to this type.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link ActivityProfileCreatedBindingImpl} that holds the views of layout activity_profile_created.
 */
public abstract class ActivityProfileCreatedBinding extends ViewDataBinding {

    @NonNull
    public final EditText etBloodGroup;
    @NonNull
    public final EditText etNoOfChildren;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivwelcome;
    @NonNull
    public final LinearLayout llActionBar;
    @NonNull
    public final LinearLayout llGetStarted;
    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final Spinner spBloodGroup;
    @NonNull
    public final Spinner spGender;
    @NonNull
    public final TextView tvBirthDate;
    @NonNull
    public final TextView tvGender;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvstartyourjourney;

    /**
     * Parameters follow field-name order, not the order of views in the layout, so the
     * implementation picks slots out of sequence. For example, etBloodGroup comes first here but
     * is read from bindings[11], while rlMain, at slot 1, is the seventh argument.
     * _localFieldCount arrives as 0 from ActivityProfileCreatedBindingImpl.
     */
    protected ActivityProfileCreatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etBloodGroup,
            EditText etNoOfChildren,
            ImageView ivBack,
            ImageView ivwelcome,
            LinearLayout llActionBar,
            LinearLayout llGetStarted,
            RelativeLayout rlMain,
            Spinner spBloodGroup,
            Spinner spGender,
            TextView tvBirthDate,
            TextView tvGender,
            TextView tvName,
            TextView tvNumber,
            TextView tvstartyourjourney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etBloodGroup = etBloodGroup;
        this.etNoOfChildren = etNoOfChildren;
        this.ivBack = ivBack;
        this.ivwelcome = ivwelcome;
        this.llActionBar = llActionBar;
        this.llGetStarted = llGetStarted;
        this.rlMain = rlMain;
        this.spBloodGroup = spBloodGroup;
        this.spGender = spGender;
        this.tvBirthDate = tvBirthDate;
        this.tvGender = tvGender;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvstartyourjourney = tvstartyourjourney;
    }

    @NonNull
    public static ActivityProfileCreatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated tree joins root. When it is false, root
        // contributes only layout parameters, and a null root contributes none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProfileCreatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The component is handed to the created binding and supplies any
        // DataBindingComponent-based binding adapters, or none when it is null.
        return (ActivityProfileCreatedBinding) inflateInternal(inflater, R.layout.activity_profile_created, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityProfileCreatedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProfileCreatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller places getRoot() into
        // a hierarchy.
        return (ActivityProfileCreatedBinding) inflateInternal(inflater, R.layout.activity_profile_created, null, false, component);
    }

    public static ActivityProfileCreatedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProfileCreatedBinding bind(@NonNull View view, @Nullable Object component) {
        // The given view has to be the root of an inflated activity_profile_created layout,
        // because the binding for that layout id is created over it.
        return (ActivityProfileCreatedBinding) bind(component, view, R.layout.activity_profile_created);
    }
}
