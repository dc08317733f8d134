/*
 * Finds the nine named views of fragment_share_report plus its top ScrollView. It hands the named
 * views to the base constructor by slot and keeps the ScrollView in a private field. No
 * expressions are bound, so the only state is mDirtyFlags, which invalidateAll sets and
 * executeBindings clears.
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
 * DataBinding implementation of {@link FragmentShareReportBinding}
 */
public class FragmentShareReportBindingImpl extends FragmentShareReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Uses slots 1 to 9, each once. Slot 0 is the ScrollView, which has no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.tvshareinternally, 2);
        sViewsWithIds.put(R.id.textView29, 3);
        sViewsWithIds.put(R.id.rvMyDoctor, 4);
        sViewsWithIds.put(R.id.textView30, 5);
        sViewsWithIds.put(R.id.rvTrustCircle, 6);
        sViewsWithIds.put(R.id.tvshareexternally, 7);
        sViewsWithIds.put(R.id.textView32, 8);
        sViewsWithIds.put(R.id.tvTerms, 9);
    }

    /**
     * The layout's top view, read from slot 0. It has no public field in the base class.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * All bits are set at the start, so hasPendingBindings stays true until executeBindings first
     * clears the flags.
     */
    private long mDirtyFlags = -1;

    public FragmentShareReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the ScrollView at 0 and the nine mapped views at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentShareReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on root, so DataBindingUtil.getBinding(root) returns it.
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
     * Every id gets true and the value is not stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags, since there are no expressions to evaluate or views to update.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
