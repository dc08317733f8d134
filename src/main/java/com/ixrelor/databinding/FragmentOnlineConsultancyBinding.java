/*
 * Exposes the fifteen views of the fragment_online_consultancy layout as final typed fields, among
 * them a Material TabLayout and a RecyclerView. The static inflate overloads create the tree
 * through ViewDataBinding.inflateInternal with the given or default component, and the bind
 * overloads wrap a tree inflated elsewhere. A concrete subclass supplies every view through the
 * protected constructor, which is the only code that sets the fields.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixrelor.R;

public abstract class FragmentOnlineConsultancyBinding extends ViewDataBinding {
  /**
   * A RelativeLayout; the concrete subclass fills it with the root view from slot 0.
   */
  @NonNull
  public final RelativeLayout flMain;

  @NonNull
  public final ImageView ivBookConsultation;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivShowFabMenu;

  @NonNull
  public final LinearLayout llBookOnline;

  @NonNull
  public final LinearLayout llFabMenu;

  @NonNull
  public final LinearLayout llFabMenuInner;

  /**
   * Like vDivider, typed as plain View, so only View methods can be called without a cast.
   */
  @NonNull
  public final View llNoData;

  @NonNull
  public final RelativeLayout rlBookConsultation;

  @NonNull
  public final RecyclerView rvAppointmentLogs;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvBookConsultation;

  @NonNull
  public final TextView tvBookOnline;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vDivider;

  /**
   * Arguments of the same type, such as the three ImageViews or the three TextViews, can be
   * swapped without a compile error and would then bind the wrong view.
   */
  protected FragmentOnlineConsultancyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout flMain, ImageView ivBookConsultation, ImageView ivCancel,
      ImageView ivShowFabMenu, LinearLayout llBookOnline, LinearLayout llFabMenu,
      LinearLayout llFabMenuInner, View llNoData, RelativeLayout rlBookConsultation,
      RecyclerView rvAppointmentLogs, TabLayout tabs, TextView tvBookConsultation,
      TextView tvBookOnline, TextView tvName, View vDivider) {
    // The base class records the component, the root and the observed field count before the
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.flMain = flMain;
    this.ivBookConsultation = ivBookConsultation;
    this.ivCancel = ivCancel;
    this.ivShowFabMenu = ivShowFabMenu;
    this.llBookOnline = llBookOnline;
    this.llFabMenu = llFabMenu;
    this.llFabMenuInner = llFabMenuInner;
    this.llNoData = llNoData;
    this.rlBookConsultation = rlBookConsultation;
    this.rvAppointmentLogs = rvAppointmentLogs;
    this.tabs = tabs;
    this.tvBookConsultation = tvBookConsultation;
    this.tvBookOnline = tvBookOnline;
    this.tvName = tvName;
    this.vDivider = vDivider;
  }

  /**
   * Uses the default component; with attachToParent true, the root joins parent during inflation.
   */
  @NonNull
  public static FragmentOnlineConsultancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_online_consultancy, parent, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOnlineConsultancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnlineConsultancyBinding>inflateInternal(inflater, R.layout.fragment_online_consultancy, parent, attachToParent, component);
  }

  /**
   * No parent is passed, so the returned root is detached and has no container layout parameters
   * yet.
   */
  @NonNull
  public static FragmentOnlineConsultancyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_online_consultancy, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOnlineConsultancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnlineConsultancyBinding>inflateInternal(inflater, R.layout.fragment_online_consultancy, null, false, component);
  }

  /**
   * Wraps a tree already inflated from fragment_online_consultancy, using the default component.
   */
  public static FragmentOnlineConsultancyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentOnlineConsultancyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the inherited bind, relying on this layout id yielding this binding
    // type.
    return (FragmentOnlineConsultancyBinding)bind(component, view, R.layout.fragment_online_consultancy);
  }
}
