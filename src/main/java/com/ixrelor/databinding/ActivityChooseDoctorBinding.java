/*
 * Exposes the two header icons, the title text and the RecyclerView list of the
 * activity_choose_doctor layout, along with static factories that inflate the layout or bind to an
 * existing view. Overloads without a component use DataBindingUtil's default component and defer
 * to the deprecated ones. Those call ViewDataBinding with R.layout.activity_choose_doctor and cast
 * the result to this type.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link ActivityChooseDoctorBindingImpl} that holds the views of layout activity_choose_doctor.
 */
public abstract class ActivityChooseDoctorBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgLeftIcon;
    @NonNull
    public final ImageView imgRightIcon;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView txtTitle;

    /**
     * Views must be passed as imgLeftIcon, imgRightIcon, rvList and txtTitle, the order of the
     * fields. None of them is null-checked here.
     */
    protected ActivityChooseDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgLeftIcon,
            ImageView imgRightIcon,
            RecyclerView rvList,
            TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLeftIcon = imgLeftIcon;
        this.imgRightIcon = imgRightIcon;
        this.rvList = rvList;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static ActivityChooseDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChooseDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Attaches the inflated root to root only when attachToRoot is true, and root may be null.
        // The cast fails if the binding returned for this layout id is of another type.
        return (ActivityChooseDoctorBinding) inflateInternal(inflater, R.layout.activity_choose_doctor, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChooseDoctorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChooseDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to inflating with a null parent and no attaching.
        return (ActivityChooseDoctorBinding) inflateInternal(inflater, R.layout.activity_choose_doctor, null, false, component);
    }

    public static ActivityChooseDoctorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChooseDoctorBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is bound as the root of activity_choose_doctor, so it must come from that
        // layout.
        return (ActivityChooseDoctorBinding) bind(component, view, R.layout.activity_choose_doctor);
    }
}
