/*
 * Holds the three identified views of the fragment_call_history layout (a FrameLayout, a
 * LinearLayout and a RecyclerView) and provides static factories for the binding. Each inflate
 * overload goes through ViewDataBinding.inflateInternal and each bind overload through
 * ViewDataBinding.bind with this layout id, casting the result. Overloads that omit a component
 * substitute DataBindingUtil's default. The protected constructor is the only place the fields are
 * set.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link FragmentCallHistoryBindingImpl} that holds the views of layout fragment_call_history.
 */
public abstract class FragmentCallHistoryBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flMain;
    @NonNull
    public final LinearLayout llNoData;
    @NonNull
    public final RecyclerView rvCallLogs;

    /**
     * Stores the views found by the subclass. The count passed on to ViewDataBinding sets how many
     * observable fields the binding can track.
     */
    protected FragmentCallHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flMain,
            LinearLayout llNoData,
            RecyclerView rvCallLogs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flMain = flMain;
        this.llNoData = llNoData;
        this.rvCallLogs = rvCallLogs;
    }

    @NonNull
    public static FragmentCallHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component so the deprecated overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCallHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (FragmentCallHistoryBinding) inflateInternal(inflater, R.layout.fragment_call_history, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCallHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and a false attach flag leave the root unattached and without parent
        // layout params.
        return (FragmentCallHistoryBinding) inflateInternal(inflater, R.layout.fragment_call_history, null, false, component);
    }

    public static FragmentCallHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCallHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view already inflated from this layout.
        return (FragmentCallHistoryBinding) bind(component, view, R.layout.fragment_call_history);
    }
}
