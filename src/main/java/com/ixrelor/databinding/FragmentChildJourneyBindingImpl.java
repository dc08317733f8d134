/*
 * Concrete binding for fragment_child_journey. The public constructor collects views with one
 * mapBindings pass into a 21-slot array, and the private constructor casts each slot into the
 * parent's fields. No variables are bound, so mDirtyFlags alone drives the rebind cycle:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * tests it.
 */
package com.ixrelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

public class FragmentChildJourneyBindingImpl extends FragmentChildJourneyBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Id-to-slot map. Slot 0 is reserved for the root, and twenty ids fill slots 1 to 20.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llTop, 1);
    sViewsWithIds.put(R.id.tvName, 2);
    sViewsWithIds.put(R.id.tvJourneyName, 3);
    sViewsWithIds.put(R.id.txtJourneyName, 4);
    sViewsWithIds.put(R.id.tvGender, 5);
    sViewsWithIds.put(R.id.spGender, 6);
    sViewsWithIds.put(R.id.tvChildbg, 7);
    sViewsWithIds.put(R.id.spBloodGroup, 8);
    sViewsWithIds.put(R.id.etGender, 9);
    sViewsWithIds.put(R.id.tvdob, 10);
    sViewsWithIds.put(R.id.etDOB, 11);
    sViewsWithIds.put(R.id.ivDOB, 12);
    sViewsWithIds.put(R.id.etBloodGroup, 13);
    sViewsWithIds.put(R.id.tvMyDoctor, 14);
    sViewsWithIds.put(R.id.llAddDoctor, 15);
    sViewsWithIds.put(R.id.ivAddDoctor, 16);
    sViewsWithIds.put(R.id.llChoosenDoc, 17);
    sViewsWithIds.put(R.id.etOtherDoctor, 18);
    sViewsWithIds.put(R.id.llGetStarted, 19);
    sViewsWithIds.put(R.id.btnStartJourney, 20);
  }

  public FragmentChildJourneyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 21 is one root slot plus twenty mapped ids. It must exceed every index used in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private FragmentChildJourneyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, R.id.txtJourneyName maps to 4, so bindings[4] is the last argument, and slot 0,
    // the root, becomes rlMain. The leading 0 says no fields are observed.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[20]
        , (android.widget.EditText) bindings[13]
        , (android.widget.EditText) bindings[11]
        , (android.widget.EditText) bindings[9]
        , (android.widget.EditText) bindings[18]
        , (android.widget.ImageButton) bindings[16]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.Spinner) bindings[8]
        , (android.widget.Spinner) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.widget.EditText) bindings[4]
        );
    // Clears the root's mapping tag now that the binding holds the view.
    this.rlMain.setTag(null);
    // Stores this binding on the root so later lookups from that view return it.
    setRootTag(root);
    // Overrides the all-ones initial value of mDirtyFlags with 0x1 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Writes to mDirtyFlags go through this monitor, the same one executeBindings and
    // hasPendingBindings use.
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
