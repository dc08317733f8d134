/*
 * Exposes the fourteen named views of layout fragment_memories as public final fields and provides
 * static factories that inflate that layout or bind a view tree already inflated from it. Each
 * factory ends in ViewDataBinding's inflateInternal or bind with R.layout.fragment_memories,
 * substituting DataBindingUtil's default component when none is passed, and casts the result.
 * FragmentMemoriesBindingImpl is the subclass that locates the views and passes them to the
 * constructor. The fields never change after construction, so callers can hold them for the life
 * of the binding.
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
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link FragmentMemoriesBindingImpl} that holds the views of layout fragment_memories.
 */
public abstract class FragmentMemoriesBinding extends ViewDataBinding {

    /**
     * The bottom navigation view comes from the Material Components library. Like every field
     * here, it is assigned once in the constructor and marked NonNull because the subclass takes
     * it from the inflated tree.
     */
    @NonNull
    public final BottomNavigationView bnMenu;
    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final ImageView ivCancel;
    @NonNull
    public final ImageView ivShowFabMenu;
    @NonNull
    public final LinearLayout llFabMenu;
    @NonNull
    public final LinearLayout llFabMenuInner;
    @NonNull
    public final LinearLayout llNoData;
    @NonNull
    public final RelativeLayout rlAddMemory;
    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final RecyclerView rvAlbums;
    @NonNull
    public final RecyclerView rvImages;
    @NonNull
    public final TextView tvAddMemory;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView txtNoData;

    /**
     * Parameters follow the fields in alphabetical order rather than their position in the layout,
     * so a subclass must pass each view in exactly this slot. Two views of the same type, such as
     * rvAlbums and rvImages, would still compile if swapped but would point to the wrong widgets.
     */
    protected FragmentMemoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BottomNavigationView bnMenu,
            ImageView imgLogo,
            ImageView ivCancel,
            ImageView ivShowFabMenu,
            LinearLayout llFabMenu,
            LinearLayout llFabMenuInner,
            LinearLayout llNoData,
            RelativeLayout rlAddMemory,
            RelativeLayout rlMain,
            RecyclerView rvAlbums,
            RecyclerView rvImages,
            TextView tvAddMemory,
            TextView tvName,
            TextView txtNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bnMenu = bnMenu;
        this.imgLogo = imgLogo;
        this.ivCancel = ivCancel;
        this.ivShowFabMenu = ivShowFabMenu;
        this.llFabMenu = llFabMenu;
        this.llFabMenuInner = llFabMenuInner;
        this.llNoData = llNoData;
        this.rlAddMemory = rlAddMemory;
        this.rlMain = rlMain;
        this.rvAlbums = rvAlbums;
        this.rvImages = rvImages;
        this.tvAddMemory = tvAddMemory;
        this.tvName = tvName;
        this.txtNoData = txtNoData;
    }

    @NonNull
    public static FragmentMemoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMemoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (FragmentMemoriesBinding) inflateInternal(inflater, R.layout.fragment_memories, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMemoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMemoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, leaving the returned root unattached.
        return (FragmentMemoriesBinding) inflateInternal(inflater, R.layout.fragment_memories, null, false, component);
    }

    public static FragmentMemoriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMemoriesBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which layout the view came from, and the cast assumes view
        // heads a tree inflated from fragment_memories.
        return (FragmentMemoriesBinding) bind(component, view, R.layout.fragment_memories);
    }
}
