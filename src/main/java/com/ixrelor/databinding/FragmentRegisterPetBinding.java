/*
 * Exposes each id-carrying view of the fragment_register_pet layout as a final @NonNull field,
 * ready once a factory returns. The inflate overloads differ only in whether they take a parent
 * view and a binding component. All of them reach ViewDataBinding.inflateInternal with this layout
 * id. The bind overloads wrap a view tree that already exists. The concrete subclass supplies the
 * view references through the protected constructor.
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

public abstract class FragmentRegisterPetBinding extends ViewDataBinding {

    /**
     * The fields are final and assigned once, so a rebind never swaps the view a caller already
     * holds.
     */
    @NonNull
    public final TextView btnRegisterMember;

    @NonNull
    public final EditText etDOB;

    @NonNull
    public final EditText etPetName;

    @NonNull
    public final EditText etPhoneNumber;

    @NonNull
    public final ImageView ivDOB;

    @NonNull
    public final LinearLayout llGetStarted;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final LinearLayout llTypes;

    @NonNull
    public final RelativeLayout rlDob;

    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final Spinner spTypes;

    @NonNull
    public final TextView tvDob;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPetName;

    @NonNull
    public final TextView tvPetType;

    @NonNull
    public final TextView tvPhoneNumber;

    /**
     * The parent receives only the component, root and observable-field count; the sixteen view
     * parameters are kept here in declaration order. The subclass passes 0 as the field count, so
     * the parent watches no observables for this layout.
     */
    protected FragmentRegisterPetBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView btnRegisterMember,
            EditText etDOB,
            EditText etPetName,
            EditText etPhoneNumber,
            ImageView ivDOB,
            LinearLayout llGetStarted,
            LinearLayout llTop,
            LinearLayout llTypes,
            RelativeLayout rlDob,
            RelativeLayout rlMain,
            Spinner spTypes,
            TextView tvDob,
            TextView tvName,
            TextView tvPetName,
            TextView tvPetType,
            TextView tvPhoneNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRegisterMember = btnRegisterMember;
        this.etDOB = etDOB;
        this.etPetName = etPetName;
        this.etPhoneNumber = etPhoneNumber;
        this.ivDOB = ivDOB;
        this.llGetStarted = llGetStarted;
        this.llTop = llTop;
        this.llTypes = llTypes;
        this.rlDob = rlDob;
        this.rlMain = rlMain;
        this.spTypes = spTypes;
        this.tvDob = tvDob;
        this.tvName = tvName;
        this.tvPetName = tvPetName;
        this.tvPetType = tvPetType;
        this.tvPhoneNumber = tvPhoneNumber;
    }

    @NonNull
    public static FragmentRegisterPetBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        // Uses the default component, which can be null. With attachToRoot true the inflated tree
        // is added to root, and with false root only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRegisterPetBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        // The type argument ties the result to this class. Passing a different layout id would
        // inflate another tree while still claiming this type.
        return ViewDataBinding.<FragmentRegisterPetBinding>inflateInternal(inflater,
                R.layout.fragment_register_pet, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRegisterPetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container supplies layout parameters and nothing is
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRegisterPetBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // A null root with attachToRoot false keeps the new tree detached until the caller adds it
        // somewhere.
        return ViewDataBinding.<FragmentRegisterPetBinding>inflateInternal(inflater, R.layout.fragment_register_pet, null, false, component);
    }

    @NonNull
    public static FragmentRegisterPetBinding bind(@NonNull View view) {
        // Wraps a view tree that is already inflated, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRegisterPetBinding bind(@NonNull View view,
                                                  @Nullable Object component) {
        // The cast narrows the general ViewDataBinding that the parent's bind returns.
        return (FragmentRegisterPetBinding) bind(component, view, R.layout.fragment_register_pet);
    }
}
