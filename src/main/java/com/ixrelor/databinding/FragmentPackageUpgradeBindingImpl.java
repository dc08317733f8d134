/*
 * Wires fragment_package_upgrade's views and the nested TrialNoDataLayoutBinding of its included
 * layout, and keeps the two bindings in step. sIncludes tells mapBindings to build the nested
 * binding at slot 1, and the constructor registers it with setContainedBinding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on to it.
 * mDirtyFlags uses bit 0 for a change reported by the nested binding and bit 1 for a full
 * invalidation.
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
 * DataBinding implementation of {@link FragmentPackageUpgradeBinding}
 */
public class FragmentPackageUpgradeBindingImpl extends FragmentPackageUpgradeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 5 matches the binding array. setIncludes says the root at slot 0 contains one
        // include of trial_no_data_layout whose binding goes to slot 1, so the plain views start
        // at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[] {"trial_no_data_layout"},
                new int[] {1},
                new int[] {R.layout.trial_no_data_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.packageContainer, 2);
        sViewsWithIds.put(R.id.vpIntroImages, 3);
        sViewsWithIds.put(R.id.layoutBars, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public FragmentPackageUpgradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentPackageUpgradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[4]
                , (com.ixrelor.databinding.TrialNoDataLayoutBinding) bindings[1]
                , (android.widget.FrameLayout) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.llTrialNoData);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This sets bit 1 rather than bit 0, since bit 0 belongs to local field 0, the nested
            // binding.
            mDirtyFlags = 0x2L;
        }
        llTrialNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llTrialNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llTrialNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists and only fieldId 0 is handled. For example, a change with
        // localFieldId 0 ORs in 1L << 0 = 1 and returns true, which tells the caller a rebind is
        // needed.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(llTrialNoData);
    }
}
