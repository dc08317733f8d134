/*
 * Builds the concrete dashboard binding. The public constructor has mapBindings collect 47 views
 * into an array: slot 0 is the root FrameLayout and slots 1 to 46 come from the ids in
 * sViewsWithIds. The private constructor casts each slot to its view type and hands them to
 * FragmentDashboardBinding in that class's parameter order. The root is kept in the private
 * mboundView0 because the base class has no field for it. After construction only mDirtyFlags
 * changes: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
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
 * DataBinding implementation of {@link FragmentDashboardBinding}
 */
public class FragmentDashboardBindingImpl extends FragmentDashboardBinding {

    /**
     * No included layouts take part, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each put ties a view id to the array slot where mapBindings stores that view, and the
        // private constructor reads the same slot numbers. For example, R.id.ivChildBirth goes to
        // slot 4, bindings[4] becomes the first constructor argument, and so it ends up in the
        // ivChildBirth field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.llBabyDashBoard, 2);
        sViewsWithIds.put(R.id.llChildBirth, 3);
        sViewsWithIds.put(R.id.ivChildBirth, 4);
        sViewsWithIds.put(R.id.tvChildName, 5);
        sViewsWithIds.put(R.id.llGrowthChart, 6);
        sViewsWithIds.put(R.id.ivGrowthChart, 7);
        sViewsWithIds.put(R.id.tvGrowthChart, 8);
        sViewsWithIds.put(R.id.llDevPattern, 9);
        sViewsWithIds.put(R.id.ivDevpattern, 10);
        sViewsWithIds.put(R.id.tvDevpattern, 11);
        sViewsWithIds.put(R.id.llVaccination, 12);
        sViewsWithIds.put(R.id.tvVaccination, 13);
        sViewsWithIds.put(R.id.llMemories, 14);
        sViewsWithIds.put(R.id.ivMemories, 15);
        sViewsWithIds.put(R.id.tvMemories, 16);
        sViewsWithIds.put(R.id.llAssessment, 17);
        sViewsWithIds.put(R.id.ivHighLight, 18);
        sViewsWithIds.put(R.id.tvAssessment, 19);
        sViewsWithIds.put(R.id.llVital, 20);
        sViewsWithIds.put(R.id.tvVital, 21);
        sViewsWithIds.put(R.id.llMaatriFit, 22);
        sViewsWithIds.put(R.id.ivMaatriFit, 23);
        sViewsWithIds.put(R.id.tvMaatriFit, 24);
        sViewsWithIds.put(R.id.llHealthCard, 25);
        sViewsWithIds.put(R.id.llMaatriCare, 26);
        sViewsWithIds.put(R.id.llMaatriZone, 27);
        sViewsWithIds.put(R.id.llMemberDashBoard, 28);
        sViewsWithIds.put(R.id.llRowOne, 29);
        sViewsWithIds.put(R.id.llReport, 30);
        sViewsWithIds.put(R.id.ivReport, 31);
        sViewsWithIds.put(R.id.tvReport, 32);
        sViewsWithIds.put(R.id.llMeemberHealthCard, 33);
        sViewsWithIds.put(R.id.llMemberVaccination, 34);
        sViewsWithIds.put(R.id.tvMemberVaccination, 35);
        sViewsWithIds.put(R.id.llExpertDoctorPanel, 36);
        sViewsWithIds.put(R.id.ivExpert, 37);
        sViewsWithIds.put(R.id.tvExpert, 38);
        sViewsWithIds.put(R.id.llRowThree, 39);
        sViewsWithIds.put(R.id.llMemberMaatriCare, 40);
        sViewsWithIds.put(R.id.llVitalTracker, 41);
        // tvvital gets slot 42 while tvVital has slot 21. They are separate ids even though the
        // names differ only in case.
        sViewsWithIds.put(R.id.tvvital, 42);
        sViewsWithIds.put(R.id.llRowFour, 43);
        sViewsWithIds.put(R.id.llmemberMaatriFit, 44);
        sViewsWithIds.put(R.id.ivMemberatriFit, 45);
        sViewsWithIds.put(R.id.tvMemberMaatriFit, 46);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * -1 has every bit set, so hasPendingBindings is true from the start, even before
     * invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1;

    public FragmentDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 is the array size: 46 id-mapped views plus the root. A slot of 47 or higher in
        // sViewsWithIds would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }

    private FragmentDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[37]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[45]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[40]
                , (android.widget.LinearLayout) bindings[34]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[43]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[39]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[41]
                , (android.widget.LinearLayout) bindings[44]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[42]);
        // The cast assumes the layout's root is a FrameLayout; any other root type throws
        // ClassCastException here.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings used to recognise the root. setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings. That call has no views
        // to update here and only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on this keeps reads and writes of mDirtyFlags from different threads consistent
        // with each other.
        synchronized (this) {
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
        // Returns true for every variableId and keeps no value, because this binding has no
        // variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
