/*
 * Builds the concrete binding for activity_area_interest. mapBindings collects the layout's views
 * into an array indexed by slot, and the constructor hands them to the parent constructor in field
 * order. The static sViewsWithIds table tells mapBindings which slot each view id fills, and slot
 * 0 is the root FrameLayout. The layout has no variables or observed fields, so the dirty flag is
 * the only state: the constructor sets it through invalidateAll, and executeBindings clears it
 * without updating any view.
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
 * DataBinding implementation of {@link ActivityAreaInterestBinding}
 */
public class ActivityAreaInterestBindingImpl extends ActivityAreaInterestBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to an array slot from 1 to 24. Slot 0 is kept for the root view, which is
        // why mapBindings is asked for 25 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainFl, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.llVaccination, 3);
        sViewsWithIds.put(R.id.llVac, 4);
        sViewsWithIds.put(R.id.tvVaccination, 5);
        sViewsWithIds.put(R.id.llVitalTracker, 6);
        sViewsWithIds.put(R.id.llVital, 7);
        sViewsWithIds.put(R.id.tvvital, 8);
        sViewsWithIds.put(R.id.llDevPattern, 9);
        sViewsWithIds.put(R.id.llDevpattern, 10);
        sViewsWithIds.put(R.id.tvDevpattern, 11);
        sViewsWithIds.put(R.id.llExpertDoctorPanel, 12);
        sViewsWithIds.put(R.id.llExpert, 13);
        sViewsWithIds.put(R.id.tvExpert, 14);
        sViewsWithIds.put(R.id.llManagementOfFamily, 15);
        sViewsWithIds.put(R.id.llManagementFamily, 16);
        sViewsWithIds.put(R.id.tvManagementOfFamily, 17);
        sViewsWithIds.put(R.id.llGrowthChart, 18);
        sViewsWithIds.put(R.id.llGrowthChartA, 19);
        sViewsWithIds.put(R.id.tvGrowthChart, 20);
        sViewsWithIds.put(R.id.llOnlineConsultancy, 21);
        sViewsWithIds.put(R.id.tvOnlineConsultancy, 22);
        sViewsWithIds.put(R.id.llNext, 23);
        sViewsWithIds.put(R.id.tvNext, 24);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending from the moment it is built. The
     * constructor's invalidateAll then narrows the flag to 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityAreaInterestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ActivityAreaInterestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, the first
        // argument, llDevPattern, comes from slot 9, because sViewsWithIds maps R.id.llDevPattern
        // to 9. The 0 passed as the local field count matches onFieldChange, which observes
        // nothing.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this layout uses. Any nonzero value makes hasPendingBindings
            // report true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing, since the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flag. There are no expressions to evaluate, so no view is touched.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
