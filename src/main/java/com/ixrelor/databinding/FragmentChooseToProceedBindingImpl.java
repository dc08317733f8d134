/*
 * Concrete binding for fragment_choose_to_proceed. One mapBindings pass fills a 7-slot array,
 * whose slots 1 to 6 become the parent's TextView fields. Slot 0, the root LinearLayout, is kept
 * privately as mboundView0. No variables are bound, so mDirtyFlags alone drives the rebind cycle:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings tests it.
 */
package com.ixrelor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

public class FragmentChooseToProceedBindingImpl extends FragmentChooseToProceedBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Id-to-slot map covering slots 1 to 6. Slot 0 is left for the root.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvName, 1);
    sViewsWithIds.put(R.id.tvcontinue, 2);
    sViewsWithIds.put(R.id.tvTrackPregnancy, 3);
    sViewsWithIds.put(R.id.tvRegisterChild, 4);
    sViewsWithIds.put(R.id.tvRegisterFamilyMember, 5);
    sViewsWithIds.put(R.id.tvRegisterPet, 6);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentChooseToProceedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the root slot plus six mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentChooseToProceedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, R.id.tvRegisterChild maps to 4, so bindings[4] becomes tvRegisterChild. The
    // leading 0 says no fields are observed.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // The root is not among the parent's fields, so this class keeps it itself.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so later lookups from that view find it.
    setRootTag(root);
    // Overrides the all-ones initial value of mDirtyFlags with 0x1 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
