/*
 * Holds the fragment_health_card views together with three nested bindings for the layouts it
 * includes, and provides the static factories that inflate or bind that layout. Included layouts
 * are exposed as binding objects, so their inner views are reached through iPackageInfo, iUpgrade
 * and llTrialNoData, not through fields here. All inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.fragment_health_card, and the
 * parameterless-component ones first supply DataBindingUtil's default component. The bind
 * overloads go through ViewDataBinding.bind with the same id.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixrelor.R;

public abstract class FragmentHealthCardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMain;

  /**
   * An included layout appears as its own binding, not as a view, and that binding owns the views
   * inside it.
   */
  @NonNull
  public final FragmentPackageInfoBinding iPackageInfo;

  @NonNull
  public final FragmentPackageUpgradeBinding iUpgrade;

  @NonNull
  public final ImageView ivHealthCard;

  @NonNull
  public final LinearLayout llGradient;

  /**
   * Plain View type, so a caller must cast it to use anything beyond View's own API.
   */
  @NonNull
  public final View llNoData;

  /**
   * Despite the prefix, this holds a nested binding, not a LinearLayout.
   */
  @NonNull
  public final TrialNoDataLayoutBinding llTrialNoData;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The name is kept exactly as the view id spells it, so renaming it would break the id lookup.
   */
  @NonNull
  public final RelativeLayout rlHealtCard;

  @NonNull
  public final RecyclerView rvPackage;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final WebView wvOffer;

  /**
   * The local field count is passed to the base class. The three nested bindings arrive already
   * built, among the view arguments.
   */
  protected FragmentHealthCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMain, FragmentPackageInfoBinding iPackageInfo,
      FragmentPackageUpgradeBinding iUpgrade, ImageView ivHealthCard, LinearLayout llGradient,
      View llNoData, TrialNoDataLayoutBinding llTrialNoData, ProgressBar progressBar,
      RelativeLayout rlHealtCard, RecyclerView rvPackage, TabLayout tabs, TextView tvName,
      WebView wvOffer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMain = flMain;
    this.iPackageInfo = iPackageInfo;
    this.iUpgrade = iUpgrade;
    this.ivHealthCard = ivHealthCard;
    this.llGradient = llGradient;
    this.llNoData = llNoData;
    this.llTrialNoData = llTrialNoData;
    this.progressBar = progressBar;
    this.rlHealtCard = rlHealtCard;
    this.rvPackage = rvPackage;
    this.tabs = tabs;
    this.tvName = tvName;
    this.wvOffer = wvOffer;
  }

  @NonNull
  public static FragmentHealthCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the root to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHealthCardBinding>inflateInternal(inflater, R.layout.fragment_health_card, null, false, component);
  }

  @NonNull
  public static FragmentHealthCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The container resolves the root's layout_ attributes, and attachToRoot decides whether the
    // root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHealthCardBinding>inflateInternal(inflater, R.layout.fragment_health_card, root, attachToRoot, component);
  }

  public static FragmentHealthCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHealthCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a root inflated from fragment_health_card, because the layout id
    // chooses which binding class is built.
    return (FragmentHealthCardBinding)bind(component, view, R.layout.fragment_health_card);
  }
}
