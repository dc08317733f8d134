/*
 * Exposes each id-carrying view of the fragment_register_family_member layout as a final typed
 * field, so callers reach the views without findViewById. Every static inflate and bind factory
 * ends in ViewDataBinding.inflateInternal or bind, called with that layout id, and the view
 * references reach these fields through the protected constructor. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The overloads that take a component are
 * deprecated.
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

public abstract class FragmentRegisterFamilyMemberBinding extends ViewDataBinding {

    /**
     * Every view field is final and set once, in the constructor. A later rebind never replaces
     * one, so a reference held by a caller stays valid for the life of this binding.
     */
    @NonNull
    public final TextView btnRegisterMember;

    @NonNull
    public final EditText etDOB;

    @NonNull
    public final EditText etPhoneNumber;

    @NonNull
    public final ImageView ivDOB;

    @NonNull
    public final LinearLayout llGetStarted;

    @NonNull
    public final LinearLayout llRelationship;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final Spinner spBloodGroup;

    @NonNull
    public final Spinner spGender;

    @NonNull
    public final Spinner spRelationship;

    @NonNull
    public final TextView tvGender;

    @NonNull
    public final TextView tvMemberName;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvmemberbg;

    @NonNull
    public final TextView tvmemberdob;

    @NonNull
    public final TextView tvmemberphone;

    @NonNull
    public final TextView tvrelationship;

    @NonNull
    public final EditText txtMemberName;

    /**
     * _localFieldCount goes to the parent as the number of observable fields it tracks; the
     * subclass passes 0. The view parameters come in the same order as the field declarations, and
     * each is stored unchanged.
     */
    protected FragmentRegisterFamilyMemberBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView btnRegisterMember,
            EditText etDOB,
            EditText etPhoneNumber,
            ImageView ivDOB,
            LinearLayout llGetStarted,
            LinearLayout llRelationship,
            LinearLayout llTop,
            RelativeLayout rlMain,
            Spinner spBloodGroup,
            Spinner spGender,
            Spinner spRelationship,
            TextView tvGender,
            TextView tvMemberName,
            TextView tvName,
            TextView tvmemberbg,
            TextView tvmemberdob,
            TextView tvmemberphone,
            TextView tvrelationship,
            EditText txtMemberName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRegisterMember = btnRegisterMember;
        this.etDOB = etDOB;
        this.etPhoneNumber = etPhoneNumber;
        this.ivDOB = ivDOB;
        this.llGetStarted = llGetStarted;
        this.llRelationship = llRelationship;
        this.llTop = llTop;
        this.rlMain = rlMain;
        this.spBloodGroup = spBloodGroup;
        this.spGender = spGender;
        this.spRelationship = spRelationship;
        this.tvGender = tvGender;
        this.tvMemberName = tvMemberName;
        this.tvName = tvName;
        this.tvmemberbg = tvmemberbg;
        this.tvmemberdob = tvmemberdob;
        this.tvmemberphone = tvmemberphone;
        this.tvrelationship = tvrelationship;
        this.txtMemberName = txtMemberName;
    }

    @NonNull
    public static FragmentRegisterFamilyMemberBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        // attachToRoot follows LayoutInflater: with true the inflated view is added to root, and
        // with false root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRegisterFamilyMemberBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        // The type argument fixes the return type, so no cast is needed. The layout id chooses
        // which view tree is inflated.
        return ViewDataBinding.<FragmentRegisterFamilyMemberBinding>inflateInternal(inflater,
                R.layout.fragment_register_family_member, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRegisterFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent view, the inflated root is never attached and gets no layout parameters
        // from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRegisterFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable Object component) {
        // A null root and false for attachToRoot match the one-argument overload above.
        return ViewDataBinding.<FragmentRegisterFamilyMemberBinding>inflateInternal(inflater, R.layout.fragment_register_family_member, null, false, component);
    }

    @NonNull
    public static FragmentRegisterFamilyMemberBinding bind(@NonNull View view) {
        // Wraps a view tree of this layout that is already inflated, instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRegisterFamilyMemberBinding bind(@NonNull View view,
                                                           @Nullable Object component) {
        // The parent's bind returns a general ViewDataBinding, hence the cast to this layout's
        // type.
        return (FragmentRegisterFamilyMemberBinding) bind(component, view, R.layout.fragment_register_family_member);
    }
}
