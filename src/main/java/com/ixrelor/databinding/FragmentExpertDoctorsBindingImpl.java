/*
 * Connects the views of fragment_expert_doctors, including an expert detail layout nested directly
 * under its root. mapBindings fills a nine-slot array in which slot 8 holds the included
 * ExpertDetailLayoutBinding. The private constructor passes the slots to the superclass and
 * registers the nested binding as contained. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each act on this binding and then on the nested one, so the two stay in
 * step. In mDirtyFlags, bit 0 marks the single observed local field and bit 1 a full invalidation.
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
 * DataBinding implementation of {@link FragmentExpertDoctorsBinding}
 */
public class FragmentExpertDoctorsBindingImpl extends FragmentExpertDoctorsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include is declared on slot 0, the root, and its binding lands in slot 8. The array
        // has nine slots: 0 for the root, 1 to 7 for the ids below, and 8 for the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[] {"expert_detail_layout"},
                new int[] {8},
                new int[] {R.layout.expert_detail_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.tvInfo, 2);
        sViewsWithIds.put(R.id.llSearch, 3);
        sViewsWithIds.put(R.id.etNameSpeciality, 4);
        sViewsWithIds.put(R.id.rvExperts, 5);
        sViewsWithIds.put(R.id.llNoData, 6);
        sViewsWithIds.put(R.id.imgLogo, 7);
    }


    private long mDirtyFlags = -1;

    public FragmentExpertDoctorsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 must cover slot 8, or the included binding would have nowhere to go.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentExpertDoctorsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1. Slot 0, the root FrameLayout, is exposed publicly here as flMain.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[4]
                , (android.widget.FrameLayout) bindings[0]
                , (com.ixrelor.databinding.ExpertDetailLayoutBinding) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]);
        this.flMain.setTag(null);
        // Links the included binding to this one, so the nested binding's rebinds are driven
        // through its parent.
        setContainedBinding(this.iExpertDetail);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is bit 1, leaving bit 0 free for onFieldChange. A full invalidation and a field
            // change therefore set different bits.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the include as well; otherwise its views would not be refreshed along with
        // this binding's.
        iExpertDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own mask is
        // zero.
        if (iExpertDetail.hasPendingBindings()) {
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
        // Passes the same owner down so the include uses the same lifecycle as its parent.
        iExpertDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, and only fieldId 0, a change to the whole object, is handled.
        // For example, localFieldId 0 with fieldId 0 sets bit 1L << 0 = 1 and returns true. Any
        // other fieldId returns false and marks nothing.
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
        // After this binding's mask is cleared, the include runs its own pending bindings.
        executeBindingsOn(iExpertDetail);
    }
}
