/*
 * Holds the left icon, two RelativeLayouts, the RecyclerView list and the title of the
 * activity_choose_speciality layout, along with static factories that inflate the layout or bind
 * to an existing view. Overloads without a component fill in DataBindingUtil's default component
 * and defer to the deprecated ones. Those call ViewDataBinding with
 * R.layout.activity_choose_speciality and cast the result to this type.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link ActivityChooseSpecialityBindingImpl} that holds the views of layout activity_choose_speciality.
 */
public abstract class ActivityChooseSpecialityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgLeftIcon;
    /**
     * rlMain and rlTop are both RelativeLayouts, so swapping them in the constructor call would
     * still compile. Only the argument order keeps each field pointing at the right view.
     */
    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView txtTitle;

    /**
     * Views are taken in field declaration order and stored as given, without a null check.
     */
    protected ActivityChooseSpecialityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgLeftIcon,
            RelativeLayout rlMain,
            RelativeLayout rlTop,
            RecyclerView rvList,
            TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLeftIcon = imgLeftIcon;
        this.rlMain = rlMain;
        this.rlTop = rlTop;
        this.rvList = rvList;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static ActivityChooseSpecialityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChooseSpecialityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Attaches to root only when attachToRoot is true. A ClassCastException here means the
        // binding returned for this layout id is of another type.
        return (ActivityChooseSpecialityBinding) inflateInternal(inflater, R.layout.activity_choose_speciality, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChooseSpecialityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChooseSpecialityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityChooseSpecialityBinding) inflateInternal(inflater, R.layout.activity_choose_speciality, null, false, component);
    }

    public static ActivityChooseSpecialityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChooseSpecialityBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from activity_choose_speciality, without inflating
        // anything new.
        return (ActivityChooseSpecialityBinding) bind(component, view, R.layout.activity_choose_speciality);
    }
}
