/*
 * Holds the sixteen views of the fragment_timeline layout as public final fields. These are a list
 * in a RecyclerView, an empty-state group, a floating menu of add rows with a cancel icon, and a
 * FrameLayout container. Callers obtain an instance by inflating R.layout.fragment_timeline or by
 * binding a tree that already exists. In both cases ViewDataBinding builds the concrete subclass,
 * which finds the views and passes them to the protected constructor. The overloads lacking a
 * component argument substitute DataBindingUtil.getDefaultComponent() and call the deprecated
 * overloads that perform the inflation or binding.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Base class for {@link FragmentTimelineBindingImpl} that holds the views of layout fragment_timeline.
 */
public abstract class FragmentTimelineBinding extends ViewDataBinding {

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
    /**
     * Unlike the other views, this field receives the binding's own root, which is slot 0 in the
     * subclass.
     */
    @NonNull
    public final FrameLayout mainFl;
    /**
     * Declared as RecyclerView; its adapter and layout manager are not set by this binding.
     */
    @NonNull
    public final RecyclerView recycleRecord;
    @NonNull
    public final RelativeLayout rlAddGrowth;
    @NonNull
    public final RelativeLayout rlAddMemory;
    @NonNull
    public final RelativeLayout rlAddReport;
    @NonNull
    public final TextView tvAddGrowth;
    @NonNull
    public final TextView tvAddMemory;
    @NonNull
    public final TextView tvAddReport;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView txtNoData;

    /**
     * The parameters arrive in alphabetical field order, not in slot order. The subclass passes
     * each view from the slot sViewsWithIds gives it, and this constructor only stores them.
     */
    protected FragmentTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgLogo,
            ImageView ivCancel,
            ImageView ivShowFabMenu,
            LinearLayout llFabMenu,
            LinearLayout llFabMenuInner,
            LinearLayout llNoData,
            FrameLayout mainFl,
            RecyclerView recycleRecord,
            RelativeLayout rlAddGrowth,
            RelativeLayout rlAddMemory,
            RelativeLayout rlAddReport,
            TextView tvAddGrowth,
            TextView tvAddMemory,
            TextView tvAddReport,
            TextView tvName,
            TextView txtNoData) {
        // Must run first and records component, root and the number of watched observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLogo = imgLogo;
        this.ivCancel = ivCancel;
        this.ivShowFabMenu = ivShowFabMenu;
        this.llFabMenu = llFabMenu;
        this.llFabMenuInner = llFabMenuInner;
        this.llNoData = llNoData;
        this.mainFl = mainFl;
        this.recycleRecord = recycleRecord;
        this.rlAddGrowth = rlAddGrowth;
        this.rlAddMemory = rlAddMemory;
        this.rlAddReport = rlAddReport;
        this.tvAddGrowth = tvAddGrowth;
        this.tvAddMemory = tvAddMemory;
        this.tvAddReport = tvAddReport;
        this.tvName = tvName;
        this.txtNoData = txtNoData;
    }

    @NonNull
    public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout parameters, and attachToRoot true also adds the tree to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal produces the binding for R.layout.fragment_timeline, and the cast
        // narrows it to this type.
        return (FragmentTimelineBinding) inflateInternal(inflater, R.layout.fragment_timeline, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment. The caller adds binding.getRoot() to a
        // container itself.
        return (FragmentTimelineBinding) inflateInternal(inflater, R.layout.fragment_timeline, null, false, component);
    }

    public static FragmentTimelineBinding bind(@NonNull View view) {
        // Wraps an existing tree with the default component and inflates nothing.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTimelineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if ViewDataBinding builds a FragmentTimelineBinding for view under
        // this layout id.
        return (FragmentTimelineBinding) bind(component, view, R.layout.fragment_timeline);
    }
}
