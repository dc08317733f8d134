/*
 * Exposes the views of the fragment_share_growth layout as typed fields: two RecyclerViews, seven
 * TextViews and two plain Views. The static inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap a tree already
 * inflated. Overloads without a component use DataBindingUtil.getDefaultComponent(). The fields
 * are filled once through the protected constructor by the concrete subclass.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrelor.R;

public abstract class FragmentShareGrowthBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvMyDoctor;

    @NonNull
    public final RecyclerView rvTrustCircle;

    @NonNull
    public final TextView textView29;

    @NonNull
    public final TextView textView30;

    @NonNull
    public final TextView textView32;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTerms;

    @NonNull
    public final TextView tvshare;

    @NonNull
    public final TextView tvshareexternally;

    /**
     * Declared only as View, so a caller needs a cast to reach any subclass behavior.
     */
    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    /**
     * The view parameters follow the field declaration order. The subclass passes 0 for
     * _localFieldCount, so the parent tracks no observable fields.
     */
    protected FragmentShareGrowthBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            RecyclerView rvMyDoctor,
            RecyclerView rvTrustCircle,
            TextView textView29,
            TextView textView30,
            TextView textView32,
            TextView tvName,
            TextView tvTerms,
            TextView tvshare,
            TextView tvshareexternally,
            View view2,
            View view3
    ) {
        // The parent needs the root and field count before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMyDoctor = rvMyDoctor;
        this.rvTrustCircle = rvTrustCircle;
        this.textView29 = textView29;
        this.textView30 = textView30;
        this.textView32 = textView32;
        this.tvName = tvName;
        this.tvTerms = tvTerms;
        this.tvshare = tvshare;
        this.tvshareexternally = tvshareexternally;
        this.view2 = view2;
        this.view3 = view3;
    }

    @NonNull
    public static FragmentShareGrowthBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        // The default component may be null. attachToRoot decides whether the new tree is added to
        // root or only borrows its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShareGrowthBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        // The type argument fixes the return type, and the layout id chooses the tree that is
        // inflated.
        return ViewDataBinding.<FragmentShareGrowthBinding>inflateInternal(inflater,
                R.layout.fragment_share_growth, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentShareGrowthBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent view, so the tree stays detached and gets no container layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShareGrowthBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // A null root and false for attachToRoot give the same detached result as the one-argument
        // overload.
        return ViewDataBinding.<FragmentShareGrowthBinding>inflateInternal(inflater, R.layout.fragment_share_growth, null, false, component);
    }

    @NonNull
    public static FragmentShareGrowthBinding bind(@NonNull View view) {
        // Wraps an existing view tree of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShareGrowthBinding bind(@NonNull View view,
                                                  @Nullable Object component) {
        // The parent's bind returns a general ViewDataBinding, which is cast back to this layout's
        // type.
        return (FragmentShareGrowthBinding) bind(component, view, R.layout.fragment_share_growth);
    }
}
