/*
 * Creates the concrete FragmentViewReportBinding. mapBindings scans the inflated tree into a
 * 26-slot array, placing the root RelativeLayout in slot 0 and the 25 ids of sViewsWithIds in
 * slots 1 to 25. The private constructor casts each slot into the superclass's alphabetically
 * ordered parameters. The layout has no variables or observed fields, so the binding cycle only
 * tracks one dirty bit that invalidateAll sets and executeBindings clears.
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
 * DataBinding implementation of {@link FragmentViewReportBinding}
 */
public class FragmentViewReportBindingImpl extends FragmentViewReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers differ from field order. For example, tabs is slot 1 yet is the ninth
        // argument of the super call, and tvType is slot 4 yet is the last argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 1);
        sViewsWithIds.put(R.id.recycleRecord, 2);
        sViewsWithIds.put(R.id.nvInfo, 3);
        sViewsWithIds.put(R.id.tvType, 4);
        sViewsWithIds.put(R.id.tvDate, 5);
        sViewsWithIds.put(R.id.tvDoctorName, 6);
        sViewsWithIds.put(R.id.tvDescription, 7);
        sViewsWithIds.put(R.id.nvPrescription, 8);
        sViewsWithIds.put(R.id.tvDatet, 9);
        sViewsWithIds.put(R.id.tvPDate, 10);
        sViewsWithIds.put(R.id.tvSymptoms, 11);
        sViewsWithIds.put(R.id.tvDiagnosis, 12);
        sViewsWithIds.put(R.id.tvAdvise, 13);
        sViewsWithIds.put(R.id.tvFindings, 14);
        sViewsWithIds.put(R.id.tvTestRecommended, 15);
        sViewsWithIds.put(R.id.tvNoLegalUse, 16);
        sViewsWithIds.put(R.id.tvBook, 17);
        sViewsWithIds.put(R.id.rlShare, 18);
        sViewsWithIds.put(R.id.llShareGeneral, 19);
        sViewsWithIds.put(R.id.tvShareGeneral, 20);
        sViewsWithIds.put(R.id.llShareExpert, 21);
        sViewsWithIds.put(R.id.tvShareExpert, 22);
        sViewsWithIds.put(R.id.llShareCertificate, 23);
        sViewsWithIds.put(R.id.tvShareCertificate, 24);
        sViewsWithIds.put(R.id.tvTerms, 25);
    }


    private long mDirtyFlags = -1;

    public FragmentViewReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the highest slot, 25, plus one for slot 0, which holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private FragmentViewReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs a field with its slot. For example, tvDate reads slot 5 while tvDatet
        // reads slot 9, so a swapped index would silently bind the wrong TextView.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[19]
                , (androidx.core.widget.NestedScrollView) bindings[3]
                , (androidx.core.widget.NestedScrollView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[18]
                , (com.google.android.material.tabs.TabLayout) bindings[1]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[4]);
        // rlMain came from slot 0, the root; its tag is reset, and setRootTag then ties this
        // binding to that root.
        this.rlMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, because mDirtyFlags starts
     * at -1 and invalidateAll leaves 0x1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no variables, so every id is accepted and nothing is stored or rebound.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
