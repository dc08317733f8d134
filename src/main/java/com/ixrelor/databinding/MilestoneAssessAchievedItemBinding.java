/*
 * Holds the four views of milestone_assess_achieved_item as public fields and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * passes the layout's resource id to the inherited inflateInternal or bind helper and casts the
 * result to this type. The concrete subclass finds the views and passes them in through the
 * protected constructor.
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
 * Base class for {@link MilestoneAssessAchievedItemBindingImpl} that holds the views of layout milestone_assess_achieved_item.
 */
public abstract class MilestoneAssessAchievedItemBinding extends ViewDataBinding {

    @NonNull
    public final RadioButton rbNo;
    @NonNull
    public final RadioButton rbYes;
    @NonNull
    public final TextView tvMilestone;
    @NonNull
    public final View vDivider;

    /**
     * Parameters arrive in alphabetical field order, not in the order the views appear in the
     * layout. _localFieldCount is how many observable fields the binding will watch.
     */
    protected MilestoneAssessAchievedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
     * The component comes from DataBindingUtil.getDefaultComponent and may be null. With
     * attachToRoot false, a non-null root only supplies layout parameters for the inflated view.
     */
    @NonNull
    public static MilestoneAssessAchievedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MilestoneAssessAchievedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast relies on the layout id resolving to a binding of this type.
        return (MilestoneAssessAchievedItemBinding) inflateInternal(inflater, R.layout.milestone_assess_achieved_item, root, attachToRoot, component);
    }

    @NonNull
    public static MilestoneAssessAchievedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflating with a null parent and attachToRoot false leaves the root view without container
     * layout parameters until a caller adds it somewhere.
     */
    @NonNull
    @Deprecated
    public static MilestoneAssessAchievedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MilestoneAssessAchievedItemBinding) inflateInternal(inflater, R.layout.milestone_assess_achieved_item, null, false, component);
    }

    /**
     * Builds a binding over an existing view tree by looking it up under this layout's id, instead
     * of inflating a new one.
     */
    public static MilestoneAssessAchievedItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MilestoneAssessAchievedItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (MilestoneAssessAchievedItemBinding) bind(component, view, R.layout.milestone_assess_achieved_item);
    }
}
