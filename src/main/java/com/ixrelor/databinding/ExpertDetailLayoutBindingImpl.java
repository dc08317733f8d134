/*
 * Maps the expert_detail_layout view tree onto ExpertDetailLayoutBinding. The public constructor
 * has mapBindings walk the tree once, filling an array indexed by the positions in sViewsWithIds,
 * and the private one casts those entries into the base constructor's twelve views plus the root
 * LinearLayout. No variables or observables are kept, so the dirty flag is the only state, set by
 * invalidateAll and cleared by executeBindings, both under the object's lock.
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
 * DataBinding implementation of {@link ExpertDetailLayoutBinding}
 */
public class ExpertDetailLayoutBindingImpl extends ExpertDetailLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivProfilePic, 1);
        sViewsWithIds.put(R.id.ivHighLight, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvType, 4);
        sViewsWithIds.put(R.id.tvTypeHospital, 5);
        sViewsWithIds.put(R.id.tvFees, 6);
        sViewsWithIds.put(R.id.llTime, 7);
        sViewsWithIds.put(R.id.tvMoreDetails, 8);
        sViewsWithIds.put(R.id.tvLocation, 9);
        sViewsWithIds.put(R.id.tvConsultOnPhone, 10);
        sViewsWithIds.put(R.id.tvConsultOnVideo, 11);
        // Twelve ids take slots 1 to 12 in listed order and slot 0 is the root, which is why
        // mapBindings is asked for 13 entries.
        sViewsWithIds.put(R.id.tvBookOnlineAppointment, 12);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public ExpertDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ExpertDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Entries are reordered to fit the base constructor: ivHighLight comes from slot 2 and
        // ivProfilePic from slot 1, since the base takes the highlight image first while the map
        // lists the profile picture first.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag the mapping step used on the root, then setRootTag stores this binding on
        // it.
        this.mboundView0.setTag(null);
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
