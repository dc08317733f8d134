/*
 * Declares the views of a milestone row as public final fields: yes and no RadioButtons, a
 * milestone TextView and a plain View used as a divider. It also gives static ways to get a
 * binding for R.layout.milestone_achieved_item. The inflate overloads create the row through
 * inflateInternal, either under a caller's parent or with no parent. The bind overloads wrap a row
 * that already exists. Overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads, which make the library call.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link MilestoneAchievedItemBindingImpl} that holds views
 */
public abstract class MilestoneAchievedItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RadioButton rbNo;
    /**
     * rbYes and rbNo are separate fields. Whether checking one clears the other depends on the
     * layout's grouping, not on this class.
     */
    @NonNull
    public final RadioButton rbYes;
    @NonNull
    public final TextView tvMilestone;
    /**
     * Typed as a plain View, so only View methods such as visibility are available on the divider
     * without a cast.
     */
    @NonNull
    public final View vDivider;

    /**
     * Stores the views as passed; _localFieldCount is forwarded to ViewDataBinding unchanged.
     */
    protected MilestoneAchievedItemBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            RadioButton rbNo,
            RadioButton rbYes,
            TextView tvMilestone,
            View vDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbNo = rbNo;
        this.rbYes = rbYes;
        this.tvMilestone = tvMilestone;
        this.vDivider = vDivider;
    }

    /**
     * With attachToRoot false, root only provides layout parameters, and the caller adds the row.
     */
    @NonNull
    public static MilestoneAchievedItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MilestoneAchievedItemBinding inflate(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot,
            Object bindingComponent) {
        // The result of inflateInternal is cast to this type, which holds only if the milestone
        // layout produces this binding.
        return (MilestoneAchievedItemBinding) inflateInternal(
                inflater, R.layout.milestone_achieved_item, root, attachToRoot, bindingComponent);

    }

    /**
     * Inflates with no parent and no attachment, through the overload that takes the default
     * component.
     */
    @NonNull
    public static MilestoneAchievedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MilestoneAchievedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MilestoneAchievedItemBinding) inflateInternal(
                inflater,
                R.layout.milestone_achieved_item,
                null,
                false,
                bindingComponent);
    }

    /**
     * Binds a row view that already exists instead of inflating one. The result is nullable, so
     * check it.
     */
    @Nullable
    public static MilestoneAchievedItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static MilestoneAchievedItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Hands the component and view to ViewDataBinding.bind with the milestone layout id, then
        // casts the result.
        return (MilestoneAchievedItemBinding) bind(bindingComponent, view, R.layout.milestone_achieved_item);
    }
}
