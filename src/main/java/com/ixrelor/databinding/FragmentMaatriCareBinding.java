/*
 * Declares the two view handles of fragment_maatri_care, its root RelativeLayout and a
 * RecyclerView, plus the static factories. The inflate overloads build a new tree from
 * R.layout.fragment_maatri_care through inflateInternal. The bind overloads attach to an existing
 * tree. Both routes cast the result to this type.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link FragmentMaatriCareBindingImpl} that holds the views of layout fragment_maatri_care.
 */
public abstract class FragmentMaatriCareBinding extends ViewDataBinding {

    /**
     * The layout root. The subclass fills it from slot 0.
     */
    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final RecyclerView rvLists;

    /**
     * Stores the views exactly as the subclass passes them. _localFieldCount is forwarded
     * unchanged to the superclass.
     */
    protected FragmentMaatriCareBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rlMain,
            RecyclerView rvLists) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlMain = rlMain;
        this.rvLists = rvLists;
    }

    @NonNull
    public static FragmentMaatriCareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds DataBindingUtil's default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMaatriCareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot follows LayoutInflater: true adds the tree to root; false only uses root
        // for layout parameters.
        return (FragmentMaatriCareBinding) inflateInternal(inflater, R.layout.fragment_maatri_care, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMaatriCareBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload that inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMaatriCareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The tree is returned without a parent and without parent layout parameters.
        return (FragmentMaatriCareBinding) inflateInternal(inflater, R.layout.fragment_maatri_care, null, false, component);
    }

    public static FragmentMaatriCareBinding bind(@NonNull View view) {
        // The view passed in should be the root of a tree inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMaatriCareBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's binding belongs to fragment_maatri_care.
        return (FragmentMaatriCareBinding) bind(component, view, R.layout.fragment_maatri_care);
    }
}
