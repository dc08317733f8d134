/*
 * Holds the ten views of the fragment_view_memory layout as final public fields and offers static
 * factories that either inflate that layout or bind an existing view to it. Each factory ends in
 * inflateInternal or ViewDataBinding.bind with R.layout.fragment_view_memory. Those calls create
 * the concrete subclass, which passes the views it finds into the protected constructor. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Base class for {@link FragmentViewMemoryBindingImpl} that holds the views of layout fragment_view_memory.
 */
public abstract class FragmentViewMemoryBinding extends ViewDataBinding {

    @NonNull
    public final EditText etDate;
    @NonNull
    public final EditText etFeelToday;
    @NonNull
    public final LinearLayout llShare;
    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final RecyclerView rvImages;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final TextView tvTerms;
    @NonNull
    public final TextView tvfelt;

    /**
     * Receives views already found by the subclass, which must pass them in exactly this parameter
     * order. _localFieldCount is the number of observed fields handed on to ViewDataBinding.
     */
    protected FragmentViewMemoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etDate,
            EditText etFeelToday,
            LinearLayout llShare,
            RelativeLayout rlMain,
            RecyclerView rvImages,
            TextView tvDate,
            TextView tvName,
            TextView tvShare,
            TextView tvTerms,
            TextView tvfelt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDate = etDate;
        this.etFeelToday = etFeelToday;
        this.llShare = llShare;
        this.rlMain = rlMain;
        this.rvImages = rvImages;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvShare = tvShare;
        this.tvTerms = tvTerms;
        this.tvfelt = tvfelt;
    }

    @NonNull
    public static FragmentViewMemoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root. With false, root only
        // supplies layout parameters for the new view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentViewMemoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (FragmentViewMemoryBinding) inflateInternal(inflater, R.layout.fragment_view_memory, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentViewMemoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentViewMemoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so layout_ attributes on the layout's root
        // element have no parent to resolve against.
        return (FragmentViewMemoryBinding) inflateInternal(inflater, R.layout.fragment_view_memory, null, false, component);
    }

    /**
     * view must be the root of an inflated fragment_view_memory layout; the result is cast to this
     * type.
     */
    public static FragmentViewMemoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentViewMemoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentViewMemoryBinding) bind(component, view, R.layout.fragment_view_memory);
    }
}
