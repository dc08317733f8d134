/*
 * Exposes the views of the fragment_growth layout as final typed fields and provides static
 * factories that either inflate that layout or attach to an already inflated root. The overloads
 * without a component fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those overloads pass R.layout.fragment_growth to ViewDataBinding.inflateInternal, or
 * to ViewDataBinding.bind for an existing view. Only a subclass can build an instance, through the
 * protected constructor.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;
import com.ixrelor.customviews.PinchZoomImageView;

public abstract class FragmentGrowthBinding extends ViewDataBinding {
  /**
   * Typed as the project's PinchZoomImageView, so the matching view in the layout must be of that
   * class for the cast in the subclass to succeed.
   */
  @NonNull
  public final PinchZoomImageView ivGrowth;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ProgressBar pbGrowthImage;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvAddGrowth;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShareChart;

  @NonNull
  public final TextView tvTerms;

  /**
   * Each view argument goes straight into the field of the same name, and the local field count
   * goes to the base class.
   */
  protected FragmentGrowthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PinchZoomImageView ivGrowth, LinearLayout llBottom, ProgressBar pbGrowthImage,
      RelativeLayout rlMain, TextView tvAddGrowth, TextView tvDivider, TextView tvName,
      TextView tvShareChart, TextView tvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGrowth = ivGrowth;
    this.llBottom = llBottom;
    this.pbGrowthImage = pbGrowthImage;
    this.rlMain = rlMain;
    this.tvAddGrowth = tvAddGrowth;
    this.tvDivider = tvDivider;
    this.tvName = tvName;
    this.tvShareChart = tvShareChart;
    this.tvTerms = tvTerms;
  }

  @NonNull
  public static FragmentGrowthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout_ attributes are not applied until the
    // caller places it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGrowthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGrowthBinding>inflateInternal(inflater, R.layout.fragment_growth, null, false, component);
  }

  @NonNull
  public static FragmentGrowthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to root at once, and with false the container is
    // used only to resolve layout_ attributes.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGrowthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGrowthBinding>inflateInternal(inflater, R.layout.fragment_growth, root, attachToRoot, component);
  }

  public static FragmentGrowthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGrowthBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the base class return this binding type, so the cast holds only for a
    // root inflated from fragment_growth.
    return (FragmentGrowthBinding)bind(component, view, R.layout.fragment_growth);
  }
}
