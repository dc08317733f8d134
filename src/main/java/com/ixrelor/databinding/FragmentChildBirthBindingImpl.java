/*
 * Concrete binding for fragment_child_birth. The public constructor walks the inflated tree once
 * with mapBindings, which fills a 14-slot array with the root and the id-mapped views. The private
 * constructor then hands those slots to the parent's fields. No variables or expressions are
 * bound, so the rebind cycle only toggles mDirtyFlags: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.ixrelor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

public class FragmentChildBirthBindingImpl extends FragmentChildBirthBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
   * use slots 1 to 13.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvName, 1);
    sViewsWithIds.put(R.id.pichart, 2);
    sViewsWithIds.put(R.id.rlSecond, 3);
    sViewsWithIds.put(R.id.segment_bar, 4);
    sViewsWithIds.put(R.id.ivChildStatus, 5);
    sViewsWithIds.put(R.id.tvWeekLable, 6);
    sViewsWithIds.put(R.id.llBottom, 7);
    sViewsWithIds.put(R.id.llBack, 8);
    sViewsWithIds.put(R.id.imgBack, 9);
    sViewsWithIds.put(R.id.tvWeek, 10);
    sViewsWithIds.put(R.id.llNext, 11);
    sViewsWithIds.put(R.id.imgNext, 12);
    sViewsWithIds.put(R.id.tvDesclaimer, 13);
  }

  public FragmentChildBirthBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is one root slot plus thirteen id-mapped slots. It must exceed the highest index used in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentChildBirthBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast reads the slot assigned above. For example, R.id.imgBack maps to 9, so bindings[9]
    // becomes imgBack, and slot 0, the root, becomes rlMain. The leading 0 says no fields are
    // observed.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[11]
        , (com.github.mikephil.charting.charts.PieChart) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[3]
        , (com.natasa.progressviews.CircleSegmentBar) bindings[4]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        );
    // Clears the tag the root carried for mapping, now that the binding holds the view directly.
    this.rlMain.setTag(null);
    // Stores this binding on the root view, so later lookups from that view find it.
    setRootTag(root);
    // The field initializer has already set mDirtyFlags to all ones. This call narrows it to 0x1
    // and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock guards mDirtyFlags, which executeBindings clears under the same monitor.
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
