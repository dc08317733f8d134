/*
 * Gives typed access to the eight views of the fragment_oxygen_saturation layout, among them a
 * BarChart from the MPAndroidChart library, two Buttons and three ImageViews. Callers either
 * inflate the layout through the static inflate overloads, which end in
 * ViewDataBinding.inflateInternal, or wrap an existing tree with bind. A concrete subclass hands
 * over every view through the protected constructor, in its parameter order.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.ixrelor.R;

public abstract class FragmentOxygenSaturationBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonEdit;

  @NonNull
  public final Button buttonRead;

  /**
   * A BarChart, so chart data and styling calls can go straight to this field without a cast.
   */
  @NonNull
  public final BarChart chartView;

  @NonNull
  public final ImageView ivShowFabMenu;

  @NonNull
  public final ImageView ivdownloadFabMenu;

  @NonNull
  public final ImageView ivshareFabMenu;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvName;

  /**
   * Assigns each argument to the same-named field; swapping two arguments of one type, such as the
   * two Buttons or the ImageViews, would compile but bind the wrong view.
   */
  protected FragmentOxygenSaturationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonEdit, Button buttonRead, BarChart chartView,
      ImageView ivShowFabMenu, ImageView ivdownloadFabMenu, ImageView ivshareFabMenu,
      RelativeLayout rlMain, TextView tvName) {
    // The base class records the component, the root and the observed field count before the
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonEdit = buttonEdit;
    this.buttonRead = buttonRead;
    this.chartView = chartView;
    this.ivShowFabMenu = ivShowFabMenu;
    this.ivdownloadFabMenu = ivdownloadFabMenu;
    this.ivshareFabMenu = ivshareFabMenu;
    this.rlMain = rlMain;
    this.tvName = tvName;
  }

  /**
   * Uses the default component; with attachToParent true, the root is added to parent during
   * inflation.
   */
  @NonNull
  public static FragmentOxygenSaturationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_oxygen_saturation, parent, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOxygenSaturationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentOxygenSaturationBinding>inflateInternal(inflater, R.layout.fragment_oxygen_saturation, parent, attachToParent, component);
  }

  /**
   * Uses a null parent and no attachment, so the root has no container layout parameters until it
   * is added somewhere.
   */
  @NonNull
  public static FragmentOxygenSaturationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_oxygen_saturation, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOxygenSaturationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOxygenSaturationBinding>inflateInternal(inflater, R.layout.fragment_oxygen_saturation, null, false, component);
  }

  /**
   * Wraps a tree already inflated from fragment_oxygen_saturation, using the default component.
   */
  public static FragmentOxygenSaturationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentOxygenSaturationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the inherited bind's result, relying on this layout id yielding this binding type.
    return (FragmentOxygenSaturationBinding)bind(component, view, R.layout.fragment_oxygen_saturation);
  }
}
