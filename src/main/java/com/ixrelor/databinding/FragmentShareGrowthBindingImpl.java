/*
 * Binds the share screen layout with no data variables. Eleven view ids map to slots 1 to 11,
 * mapBindings fills a twelve-slot array with the root LinearLayout in slot 0, and the private
 * constructor hands slots 1 to 11 to the parent while keeping the root itself in a private field.
 * The dirty-flag methods only track whether the scheduled pass has run.
 */
package com.ixrelor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrelor.R;

public class FragmentShareGrowthBindingImpl extends FragmentShareGrowthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers here decide which bindings index each constructor argument reads. For
        // example, rvMyDoctor is slot 4 yet is the first view argument.
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.textView29, 2);
        sViewsWithIds.put(R.id.view2, 3);
        sViewsWithIds.put(R.id.rvMyDoctor, 4);
        sViewsWithIds.put(R.id.textView30, 5);
        sViewsWithIds.put(R.id.view3, 6);
        sViewsWithIds.put(R.id.rvTrustCircle, 7);
        sViewsWithIds.put(R.id.tvshare, 8);
        sViewsWithIds.put(R.id.tvshareexternally, 9);
        sViewsWithIds.put(R.id.textView32, 10);
        sViewsWithIds.put(R.id.tvTerms, 11);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * All bits start set, so a pass is pending from construction on.
     */
    private long mDirtyFlags = -1L;

    public FragmentShareGrowthBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // 12 slots: eleven mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentShareGrowthBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The casts must match the widget types at those ids: slots 3 and 6 are read as plain
        // View, and slots 4 and 7 as RecyclerView. Any mismatch throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0, (RecyclerView) bindings[4], (RecyclerView) bindings[7], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[10], (TextView) bindings[1], (TextView) bindings[11], (TextView) bindings[8], (TextView) bindings[9], (View) bindings[3], (View) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has read it.
        this.rootLayout.setTag(null);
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
        // No variable fields exist, so every id is reported as set and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag under the lock lets hasPendingBindings report false after this pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
