/*
 * Builds the fragment_memories binding by locating its fourteen views in one pass and routing them
 * into the base constructor, then takes part in ViewDataBinding's rebind cycle with nothing to
 * bind. sViewsWithIds assigns each id an array index, and mapBindings walks the inflated tree to
 * fill an array of that size. The constructor reads views back by index. mDirtyFlags, guarded by
 * the object's monitor, is the only state shared by invalidateAll, hasPendingBindings and
 * executeBindings.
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
 * DataBinding implementation of {@link FragmentMemoriesBinding}
 */
public class FragmentMemoriesBindingImpl extends FragmentMemoriesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Indices start at 1 because 0 is the root, which is why mapBindings is asked for 14 slots
        // while the table holds 13 entries.
        sViewsWithIds.put(R.id.bnMenu, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.rvAlbums, 3);
        sViewsWithIds.put(R.id.rvImages, 4);
        sViewsWithIds.put(R.id.llNoData, 5);
        sViewsWithIds.put(R.id.imgLogo, 6);
        sViewsWithIds.put(R.id.txtNoData, 7);
        sViewsWithIds.put(R.id.llFabMenu, 8);
        sViewsWithIds.put(R.id.llFabMenuInner, 9);
        sViewsWithIds.put(R.id.rlAddMemory, 10);
        sViewsWithIds.put(R.id.tvAddMemory, 11);
        sViewsWithIds.put(R.id.ivCancel, 12);
        sViewsWithIds.put(R.id.ivShowFabMenu, 13);
    }


    private long mDirtyFlags = -1;

    public FragmentMemoriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentMemoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are read by index in the base constructor's alphabetical order. For example,
        // ivCancel, the third view parameter, comes from bindings[12] because R.id.ivCancel was
        // given index 12 above. rlMain comes from bindings[0] because it is the root.
        super(bindingComponent, root, 0
                , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]);
        // rlMain is the root here, so no separate root field is kept and the tag is cleared
        // through the base field.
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
