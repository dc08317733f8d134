/*
 * Holds typed references to the four views of the fragment_my_reports layout and offers static
 * ways to create the binding. The inflate overloads build the tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a tree that already exists. Both
 * paths return a subclass that passes the views to the protected constructor.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrelor.R;

public abstract class FragmentMyReportsBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods such as setVisibility can be called without a cast.
   */
  @NonNull
  public final View llNoData;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RecyclerView rvBabies;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the views handed in by the subclass; the subclass's casts must follow this parameter
   * order.
   */
  protected FragmentMyReportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View llNoData, RelativeLayout rlMain, RecyclerView rvBabies, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoData = llNoData;
    this.rlMain = rlMain;
    this.rvBabies = rvBabies;
    this.tvName = tvName;
  }

  /**
   * Delegates with the default component; with attachToParent true, the root is added to parent
   * during inflation.
   */
  @NonNull
  public static FragmentMyReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_my_reports, parent, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMyReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyReportsBinding>inflateInternal(inflater, R.layout.fragment_my_reports, parent, attachToParent, component);
  }

  /**
   * Passes a null parent, so the root is neither attached nor given layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentMyReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_my_reports, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMyReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyReportsBinding>inflateInternal(inflater, R.layout.fragment_my_reports, null, false, component);
  }

  /**
   * For a view already inflated from fragment_my_reports; the cast in the two-argument form relies
   * on that layout id yielding this type.
   */
  public static FragmentMyReportsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMyReportsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyReportsBinding)bind(component, view, R.layout.fragment_my_reports);
  }
}
