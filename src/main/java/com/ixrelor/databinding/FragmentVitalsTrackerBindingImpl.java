/*
 * Maps the eleven id-tagged views of the vitals tracker layout, plus its root LinearLayout, into
 * an array slot per view, then casts and passes them to the abstract parent. The id table sets the
 * slots, the private constructor consumes them, and the dirty-flag methods manage a rebind that
 * has no expressions to evaluate.
 */
package com.ixrelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * DataBinding implementation of {@link FragmentVitalsTrackerBinding}
 */
public class FragmentVitalsTrackerBindingImpl extends FragmentVitalsTrackerBinding {

    /**
     * There are no include tags in this layout, so no included-layout table is needed.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is reserved for the root, so ids start at 1. The eleven ids end at slot 11, which
        // fixes the array size of 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.llBpTracker, 2);
        sViewsWithIds.put(R.id.tvBpTracker, 3);
        sViewsWithIds.put(R.id.llSugar, 4);
        sViewsWithIds.put(R.id.tvSugar, 5);
        sViewsWithIds.put(R.id.llOxygenSaturation, 6);
        sViewsWithIds.put(R.id.tvGrowthChart, 7);
        sViewsWithIds.put(R.id.llTemperature, 8);
        sViewsWithIds.put(R.id.tvTemperature, 9);
        sViewsWithIds.put(R.id.llGeneralSymptoms, 10);
        sViewsWithIds.put(R.id.tvGeneralSymptoms, 11);
    }

    /**
     * The root LinearLayout from slot 0. It is distinct from the five LinearLayouts passed to the
     * parent.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set. invalidateAll sets it to 0x1 and executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public FragmentVitalsTrackerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots are needed: the root plus ids 1 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentVitalsTrackerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical order, while indices follow the id table. For
        // example, llOxygenSaturation is mapped to 6, so bindings[6] goes in third position, and
        // tvGrowthChart at 7 goes in eighth. Zero observable fields are declared.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root once mapping has used it.
        this.mboundView0.setTag(null);
        // Registers this binding on root so it can be found again from the view.
        setRootTag(root);
        // Ensures one executeBindings pass is scheduled after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the framework to run executeBindings later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a rebind is still queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any id is answered with true and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind, since nothing is bound.
            mDirtyFlags = 0;
        }
    }
}
