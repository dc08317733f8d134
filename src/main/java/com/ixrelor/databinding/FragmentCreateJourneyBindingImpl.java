/*
 * Holds the views of the create-journey fragment layout. The public constructor has mapBindings
 * fill fourteen slots from the view tree: slot 0 is the root RelativeLayout and slots 1 to 13 come
 * from sViewsWithIds. The private constructor casts each slot and passes it to the base
 * constructor in that constructor's parameter order. Only a dirty flag is kept, set by
 * invalidateAll and cleared by executeBindings, since setVariable stores nothing and onFieldChange
 * watches nothing.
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
 * DataBinding implementation of {@link FragmentCreateJourneyBinding}
 */
public class FragmentCreateJourneyBindingImpl extends FragmentCreateJourneyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.tvJourneyName, 2);
        sViewsWithIds.put(R.id.txtJourneyName, 3);
        sViewsWithIds.put(R.id.tvMenstural, 4);
        sViewsWithIds.put(R.id.etLMP, 5);
        sViewsWithIds.put(R.id.tvExpectedDelivery, 6);
        sViewsWithIds.put(R.id.etEDD, 7);
        sViewsWithIds.put(R.id.llAddDoctor, 8);
        sViewsWithIds.put(R.id.tvAddDoctor, 9);
        sViewsWithIds.put(R.id.ivAddDoctor, 10);
        sViewsWithIds.put(R.id.llChoosenDoc, 11);
        sViewsWithIds.put(R.id.llGetStarted, 12);
        sViewsWithIds.put(R.id.btnStartJourney, 13);
    }


    private long mDirtyFlags = -1;

    public FragmentCreateJourneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 is the 13 mapped ids plus the root. Moving an id to slot 14 or higher
        // without raising this count would leave that view outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentCreateJourneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. The first
        // argument is slot 13 (btnStartJourney) and the last is slot 3 (txtJourneyName, the only
        // EditText).
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageButton) bindings[10]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.EditText) bindings[3]);
        // Clears the tag mapBindings used to recognise the root view. setRootTag then stores this
        // binding on the root so the binding can be found from the view.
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
