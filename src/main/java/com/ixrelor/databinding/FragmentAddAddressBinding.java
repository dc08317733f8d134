/*
 * Holds typed references to the views of the fragment_add_address layout: three EditText fields,
 * three TextInputLayout views, two Spinners, two text views, a LinearLayout and the RelativeLayout
 * rlMain. Static inflate factories go through inflateInternal with R.layout.fragment_add_address,
 * and the bind factories attach to a root that was inflated elsewhere. The non-deprecated
 * overloads differ from the deprecated ones only by filling in DataBindingUtil's default
 * component.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Base class for {@link FragmentAddAddressBindingImpl} that holds the views of layout fragment_add_address.
 */
public abstract class FragmentAddAddressBinding extends ViewDataBinding {

    @NonNull
    public final EditText etaddressline1;
    @NonNull
    public final EditText etaddressline2;
    @NonNull
    public final EditText etpincode;
    @NonNull
    public final TextInputLayout inputlayoutaddressline1;
    @NonNull
    public final TextInputLayout inputlayoutaddressline2;
    @NonNull
    public final TextInputLayout inputlayoutpicode;
    @NonNull
    public final LinearLayout llCreateAccount;
    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final Spinner spCities;
    @NonNull
    public final Spinner spStates;
    @NonNull
    public final TextView tvcreateaccount;
    @NonNull
    public final TextView tvverify;

    /**
     * Arguments come in alphabetical field order, so the subclass passes spCities before spStates
     * and tvcreateaccount before tvverify; a new view must be slotted into both this list and the
     * subclass's casts.
     */
    protected FragmentAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etaddressline1,
            EditText etaddressline2,
            EditText etpincode,
            TextInputLayout inputlayoutaddressline1,
            TextInputLayout inputlayoutaddressline2,
            TextInputLayout inputlayoutpicode,
            LinearLayout llCreateAccount,
            RelativeLayout rlMain,
            Spinner spCities,
            Spinner spStates,
            TextView tvcreateaccount,
            TextView tvverify) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etaddressline1 = etaddressline1;
        this.etaddressline2 = etaddressline2;
        this.etpincode = etpincode;
        this.inputlayoutaddressline1 = inputlayoutaddressline1;
        this.inputlayoutaddressline2 = inputlayoutaddressline2;
        this.inputlayoutpicode = inputlayoutpicode;
        this.llCreateAccount = llCreateAccount;
        this.rlMain = rlMain;
        this.spCities = spCities;
        this.spStates = spStates;
        this.tvcreateaccount = tvcreateaccount;
        this.tvverify = tvverify;
    }

    @NonNull
    public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component plus the caller's parent: attachToRoot true adds the inflated root to
        // it, false only uses it for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast assumes R.layout.fragment_add_address yields a FragmentAddAddressBinding;
        // anything else throws ClassCastException.
        return (FragmentAddAddressBinding) inflateInternal(inflater, R.layout.fragment_add_address, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the root's layout_ attributes are not applied until it is
        // placed in a container.
        return (FragmentAddAddressBinding) inflateInternal(inflater, R.layout.fragment_add_address, null, false, component);
    }

    public static FragmentAddAddressBinding bind(@NonNull View view) {
        // The view should be the root of a fragment_add_address layout; the default component is
        // used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // Deprecated form that passes the caller's component straight to the base bind helper.
        return (FragmentAddAddressBinding) bind(component, view, R.layout.fragment_add_address);
    }
}
