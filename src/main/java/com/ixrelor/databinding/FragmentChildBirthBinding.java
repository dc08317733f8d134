/*
 * Holds typed references to fourteen views of the fragment_child_birth layout, plus static ways to
 * inflate that layout or wrap a view already inflated from it. Every factory path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_child_birth,
 * which creates the binding. The protected constructor sets the final fields once, so each one
 * keeps pointing at the same view for the life of the binding.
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

import com.github.mikephil.charting.charts.PieChart;
import com.natasa.progressviews.CircleSegmentBar;
import com.ixrelor.R;

public abstract class FragmentChildBirthBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView ivChildStatus;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final PieChart pichart;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlSecond;

  @NonNull
  public final CircleSegmentBar segmentBar;

  @NonNull
  public final TextView tvDesclaimer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvWeekLable;

  /**
   * Receives views that the subclass has already found and cast, in exactly this parameter order.
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected FragmentChildBirthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ImageView imgNext, ImageView ivChildStatus, LinearLayout llBack,
      LinearLayout llBottom, LinearLayout llNext, PieChart pichart, RelativeLayout rlMain,
      RelativeLayout rlSecond, CircleSegmentBar segmentBar, TextView tvDesclaimer, TextView tvName,
      TextView tvWeek, TextView tvWeekLable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgNext = imgNext;
    this.ivChildStatus = ivChildStatus;
    this.llBack = llBack;
    this.llBottom = llBottom;
    this.llNext = llNext;
    this.pichart = pichart;
    this.rlMain = rlMain;
    this.rlSecond = rlSecond;
    this.segmentBar = segmentBar;
    this.tvDesclaimer = tvDesclaimer;
    this.tvName = tvName;
    this.tvWeek = tvWeek;
    this.tvWeekLable = tvWeekLable;
  }

  /**
   * Inflates under the given parent with the default component. With attachToRoot false, the
   * parent only supplies layout params, as in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentChildBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other three-argument overload reaches this one, passing
   * DataBindingUtil.getDefaultComponent() as the component.
   */
  @NonNull
  @Deprecated
  public static FragmentChildBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChildBirthBinding>inflateInternal(inflater, R.layout.fragment_child_birth, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the root's layout_ attributes from the XML are not applied until the view
   * is added to a container.
   */
  @NonNull
  public static FragmentChildBirthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false are fixed here, so the returned root view is always detached.
    return ViewDataBinding.<FragmentChildBirthBinding>inflateInternal(inflater, R.layout.fragment_child_birth, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_child_birth, using the default component, instead
   * of inflating a new one.
   */
  public static FragmentChildBirthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChildBirthBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding chosen by layout id, and the cast narrows it
    // to this type.
    return (FragmentChildBirthBinding)bind(component, view, R.layout.fragment_child_birth);
  }
}
