/*
 * Maps the fragment_add_album view tree onto FragmentAddAlbumBinding, with a LinearLayout root. A
 * single mapBindings walk fills slots 0 to 6, the private constructor casts slots 1 to 6 into the
 * base fields and keeps slot 0, and the dirty flag then marks a pending rebind. executeBindings
 * only clears that flag, as no view gets a value from this class.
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
 * DataBinding implementation of {@link FragmentAddAlbumBinding}
 */
public class FragmentAddAlbumBindingImpl extends FragmentAddAlbumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ettitle, 1);
        sViewsWithIds.put(R.id.llSelectPhotos, 2);
        sViewsWithIds.put(R.id.tvSelectPhotos, 3);
        sViewsWithIds.put(R.id.llOrganiazePhotos, 4);
        sViewsWithIds.put(R.id.tvOrganizePhotos, 5);
        // Six ids use slots 1 to 6; with the root in slot 0 the array needs 7 entries, the count
        // passed to mapBindings.
        sViewsWithIds.put(R.id.rvImages, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public FragmentAddAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentAddAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked to fit the base order: llOrganiazePhotos from slot 4 comes before
        // llSelectPhotos from slot 2, and rvImages from slot 6 before the two text views.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
                // Read under the same lock that invalidateAll and executeBindings use, so a
                // half-written flag is never seen.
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
