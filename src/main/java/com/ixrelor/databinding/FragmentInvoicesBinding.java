/*
 * Exposes the three views of the fragment_invoices layout as final fields and provides the static
 * factories that create the binding. Overloads without a component add DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal, or ViewDataBinding.bind for an existing root, with
 * R.layout.fragment_invoices.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrelor.R;

public abstract class FragmentInvoicesBinding extends ViewDataBinding {
  /**
   * Only a plain View, so layout-specific calls on the empty-state view need a cast.
   */
  @NonNull
  public final View llNoData;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RecyclerView rvInvoices;

  /**
   * Stores each view in the field of the same name and passes the local field count to the base
   * class.
   */
  protected FragmentInvoicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View llNoData, RelativeLayout rlMain, RecyclerView rvInvoices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNoData = llNoData;
    this.rlMain = rlMain;
    this.rvInvoices = rvInvoices;
  }

  @NonNull
  public static FragmentInvoicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInvoicesBinding>inflateInternal(inflater, R.layout.fragment_invoices, null, false, component);
  }

  @NonNull
  public static FragmentInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The container resolves the root's layout_ attributes, and attachToRoot says whether the root
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInvoicesBinding>inflateInternal(inflater, R.layout.fragment_invoices, root, attachToRoot, component);
  }

  public static FragmentInvoicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvoicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_invoices inflation.
    return (FragmentInvoicesBinding)bind(component, view, R.layout.fragment_invoices);
  }
}
