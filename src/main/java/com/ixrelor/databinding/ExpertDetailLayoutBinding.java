/*
 * Holds typed references to the image, layout and text views of the expert_detail_layout layout
 * and offers static factories that inflate it or wrap an already inflated root. The twelve view
 * fields are final and filled once by the constructor from views a subclass finds in the tree.
 * Each inflate overload without a component uses DataBindingUtil's default component and then
 * falls through to the deprecated overload, which calls inflateInternal with
 * R.layout.expert_detail_layout.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link ExpertDetailLayoutBindingImpl} that holds the views of layout expert_detail_layout.
 */
public abstract class ExpertDetailLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivHighLight;
    @NonNull
    public final ImageView ivProfilePic;
    @NonNull
    public final LinearLayout llTime;
    @NonNull
    public final TextView tvBookOnlineAppointment;
    @NonNull
    public final TextView tvConsultOnPhone;
    @NonNull
    public final TextView tvConsultOnVideo;
    @NonNull
    public final TextView tvFees;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvMoreDetails;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvTypeHospital;

    /**
     * Parameters follow alphabetical field order, not the order of views in the layout, so a
     * subclass must pick each argument from its mapped array to match; adding a view means
     * updating both lists.
     */
    protected ExpertDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivHighLight,
            ImageView ivProfilePic,
            LinearLayout llTime,
            TextView tvBookOnlineAppointment,
            TextView tvConsultOnPhone,
            TextView tvConsultOnVideo,
            TextView tvFees,
            TextView tvLocation,
            TextView tvMoreDetails,
            TextView tvName,
            TextView tvType,
            TextView tvTypeHospital) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHighLight = ivHighLight;
        this.ivProfilePic = ivProfilePic;
        this.llTime = llTime;
        this.tvBookOnlineAppointment = tvBookOnlineAppointment;
        this.tvConsultOnPhone = tvConsultOnPhone;
        this.tvConsultOnVideo = tvConsultOnVideo;
        this.tvFees = tvFees;
        this.tvLocation = tvLocation;
        this.tvMoreDetails = tvMoreDetails;
        this.tvName = tvName;
        this.tvType = tvType;
        this.tvTypeHospital = tvTypeHospital;
    }

    @NonNull
    public static ExpertDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExpertDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The returned binding is cast from ViewDataBinding; it throws ClassCastException if the
        // layout id resolves to another binding type.
        return (ExpertDetailLayoutBinding) inflateInternal(inflater, R.layout.expert_detail_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ExpertDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExpertDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the root comes back detached and its
        // layout_ attributes wait for whatever container the caller adds it to.
        return (ExpertDetailLayoutBinding) inflateInternal(inflater, R.layout.expert_detail_layout, null, false, component);
    }

    public static ExpertDetailLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExpertDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds a binding over a view that should be the root of this layout, with the given
        // component.
        return (ExpertDetailLayoutBinding) bind(component, view, R.layout.expert_detail_layout);
    }
}
