/*
 * Fills the create-account views declared by the superclass. The public constructor asks
 * mapBindings to walk the inflated tree into a sixteen-slot array keyed by the static id table.
 * The private constructor casts each slot to its field type before tagging the root and marking
 * the binding dirty. With no variables and no observed fields, invalidateAll, hasPendingBindings
 * and executeBindings only set, test and clear one dirty flag.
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
 * DataBinding implementation of {@link ActivityCreateAccountBinding}
 */
public class ActivityCreateAccountBindingImpl extends ActivityCreateAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 15 belong to the id-mapped views; slot 0 is the root FrameLayout, which has
        // no entry here.
        sViewsWithIds.put(R.id.rlMain, 1);
        sViewsWithIds.put(R.id.llActionBar, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvcreateaccount, 4);
        sViewsWithIds.put(R.id.tvInfo, 5);
        sViewsWithIds.put(R.id.inputlayoutname, 6);
        sViewsWithIds.put(R.id.etname, 7);
        sViewsWithIds.put(R.id.inputlayoutphone, 8);
        sViewsWithIds.put(R.id.etphone, 9);
        sViewsWithIds.put(R.id.spGender, 10);
        sViewsWithIds.put(R.id.spStates, 11);
        sViewsWithIds.put(R.id.spCities, 12);
        sViewsWithIds.put(R.id.tvNotVerified, 13);
        sViewsWithIds.put(R.id.llCreateAccount, 14);
        sViewsWithIds.put(R.id.tvverify, 15);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * 0x1 is the only bit this class sets. The initial -1 sets all bits, so hasPendingBindings is
     * true from the start.
     */
    private long mDirtyFlags = -1;

    public ActivityCreateAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root in slot 0 plus 15 id-mapped views. Adding an id to the
        // table also needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityCreateAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken out of order to fit the superclass parameters, for example etname from
        // slot 7 and etphone from slot 9, as sViewsWithIds assigns. A wrong index would pass the
        // wrong view or fail the cast.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.Spinner) bindings[12]
                , (android.widget.Spinner) bindings[10]
                , (android.widget.Spinner) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[15]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root tag that mapBindings used, then setRootTag stores this binding on the
        // root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock guards mDirtyFlags against a concurrent executeBindings; requestRebind is
            // called outside it.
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
        // Returns true for any id and stores nothing; there is no variable field to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, since the superclass was given 0 local fields, so
        // this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; there are no expressions to push into views.
            mDirtyFlags = 0;
        }
    }
}
