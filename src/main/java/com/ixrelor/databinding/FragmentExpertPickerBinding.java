/*
 * Declares the view handles of the fragment_expert_picker layout and the static methods that
 * create a binding for it. The inflate overloads use R.layout.fragment_expert_picker and reach
 * inflateInternal, either directly or through the default-component overloads. The bind overloads
 * attach to a view tree that is already inflated. A subclass passes every view into the protected
 * constructor, which stores them in public final fields.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link FragmentExpertPickerBindingImpl} that holds the views of layout fragment_expert_picker.
 */
public abstract class FragmentExpertPickerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final LinearLayout llDone;
    @NonNull
    public final LinearLayout llNoData;
    /**
     * The layout's root view. The subclass passes slot 0 here.
     */
    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final RecyclerView rvExperts;
    @NonNull
    public final TextView tvDone;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvName;

    /**
     * Views arrive in alphabetical order of field name, not in layout order. _localFieldCount goes
     * straight to the superclass.
     */
    protected FragmentExpertPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgLogo,
            LinearLayout llDone,
            LinearLayout llNoData,
            RelativeLayout rlMain,
            RecyclerView rvExperts,
            TextView tvDone,
            TextView tvInfo,
            TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLogo = imgLogo;
        this.llDone = llDone;
        this.llNoData = llNoData;
        this.rlMain = rlMain;
        this.rvExperts = rvExperts;
        this.tvDone = tvDone;
        this.tvInfo = tvInfo;
        this.tvName = tvName;
    }

    @NonNull
    public static FragmentExpertPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component from DataBindingUtil and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentExpertPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot follows LayoutInflater rules: true adds the tree to root; false only takes
        // root's layout parameters.
        return (FragmentExpertPickerBinding) inflateInternal(inflater, R.layout.fragment_expert_picker, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentExpertPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentExpertPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the tree is returned detached.
        return (FragmentExpertPickerBinding) inflateInternal(inflater, R.layout.fragment_expert_picker, null, false, component);
    }

    public static FragmentExpertPickerBinding bind(@NonNull View view) {
        // The view passed in should be the root of a tree inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentExpertPickerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for the view belongs to fragment_expert_picker.
        return (FragmentExpertPickerBinding) bind(component, view, R.layout.fragment_expert_picker);
    }
}
