/*
 * Concrete binding for fragment_health_card, a layout that nests three included layouts. The
 * constructor maps the tree into 14 slots, links each included binding with setContainedBinding,
 * and keeps the LinearLayout in slot 1, which has no public field. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on llTrialNoData,
 * iPackageInfo and iUpgrade. Those three are watched as local fields 0 to 2. A change reported by
 * any of them sets its own dirty bit, and the next pass runs all three children's bindings.
 */
package com.ixrelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

public class FragmentHealthCardBindingImpl extends FragmentHealthCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 14 slots as the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The three includes are children of the view in slot 1 and take slots 3, 4 and 5. Their
        // names, slots and layout ids are paired by array position.
        sIncludes.setIncludes(1, 
            new String[] {"trial_no_data_layout", "fragment_package_info", "fragment_package_upgrade"},
            new int[] {3, 4, 5},
            new int[] {com.ixrelor.R.layout.trial_no_data_layout, com.ixrelor.R.layout.fragment_package_info, com.ixrelor.R.layout.fragment_package_upgrade});
        sViewsWithIds = new SparseIntArray();
        // Ids take slot 2 and slots 6 to 13. Slots 3 to 5 belong to the includes, and slots 0 and
        // 1 have no id entry.
        sViewsWithIds.put(R.id.llNoData, 2);
        sViewsWithIds.put(R.id.llGradient, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.rlHealtCard, 8);
        sViewsWithIds.put(R.id.ivHealthCard, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
        sViewsWithIds.put(R.id.tabs, 11);
        sViewsWithIds.put(R.id.rvPackage, 12);
        sViewsWithIds.put(R.id.wvOffer, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentHealthCardBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the highest slot, 13, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHealthCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is one watched local field per included binding, numbered as in onFieldChange. The
        // casts follow parameter order, and flMain is the root in slot 0.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[0]
            , (com.ixrelor.databinding.FragmentPackageInfoBinding) bindings[4]
            , (com.ixrelor.databinding.FragmentPackageUpgradeBinding) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[2]
            , (com.ixrelor.databinding.TrialNoDataLayoutBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.webkit.WebView) bindings[13]
            );
        this.flMain.setTag(null);
        // Links each included binding to this one, so a rebind that a child requests is routed up
        // through this binding.
        setContainedBinding(this.iPackageInfo);
        setContainedBinding(this.iUpgrade);
        setContainedBinding(this.llTrialNoData);
        // Slot 1 is kept here only so its tag can be cleared.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is this binding's own invalidation flag. Assigning it discards any child
                // bits, which the fan-out below makes unnecessary.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, because the parent's pass is what runs their bindings.
        llTrialNoData.invalidateAll();
        iPackageInfo.invalidateAll();
        iUpgrade.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or any included one still has work. The checks stop at the first
        // true.
        if (llTrialNoData.hasPendingBindings()) {
            return true;
        }
        if (iPackageInfo.hasPendingBindings()) {
            return true;
        }
        if (iUpgrade.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to each include so that all four bindings follow one lifecycle.
        llTrialNoData.setLifecycleOwner(lifecycleOwner);
        iPackageInfo.setLifecycleOwner(lifecycleOwner);
        iUpgrade.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 are the watched includes. Any other id returns false, so no pass is scheduled
        // for it.
        switch (localFieldId) {
            case 0 :
                return onChangeIUpgrade((com.ixrelor.databinding.FragmentPackageUpgradeBinding) object, fieldId);
            case 1 :
                return onChangeIPackageInfo((com.ixrelor.databinding.FragmentPackageInfoBinding) object, fieldId);
            case 2 :
                return onChangeLlTrialNoData((com.ixrelor.databinding.TrialNoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeIUpgrade(FragmentPackageUpgradeBinding IUpgrade, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // For example, starting from 0, an iUpgrade change gives 0x1, and a later
                    // iPackageInfo change makes it 0x3.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIPackageInfo(FragmentPackageInfoBinding IPackageInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLlTrialNoData(TrialNoDataLayoutBinding LlTrialNoData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, and no bit is read on its own: any
            // nonzero value only meant that a pass was due.
            mDirtyFlags = 0;
        }
        // Each included binding runs its own pending work, in the order trial, package info,
        // upgrade.
        executeBindingsOn(llTrialNoData);
        executeBindingsOn(iPackageInfo);
        executeBindingsOn(iUpgrade);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iUpgrade
        flag 1 (0x2L): iPackageInfo
        flag 2 (0x4L): llTrialNoData
        flag 3 (0x8L): null
    flag mapping end*/
}
