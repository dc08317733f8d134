/*
 * Holds typed references to the views of the fragment_my_profile layout, so callers reach them as
 * fields instead of looking them up by id. Each static inflate overload ends in
 * ViewDataBinding.inflateInternal, which inflates the layout and returns the binding built for its
 * root. The bind overloads wrap a view tree that already exists. The protected constructor is the
 * only place the view fields are set, so a concrete subclass must pass every view in that
 * constructor's parameter order.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Abstract, so a subclass decides where each view comes from; the class holds no state beyond its
 * final view fields.
 */
public abstract class FragmentMyProfileBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBloodGroup;

  @NonNull
  public final EditText etNoOfChildren;

  @NonNull
  public final FrameLayout flProfile;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivProfilePic;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final LinearLayout llUpgrade;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final Spinner spBloodGroup;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvBirthDate;

  /**
   * Typed as EditText, unlike the other tv fields, which are TextViews; callers that use EditText
   * methods on it depend on that type.
   */
  @NonNull
  public final EditText tvGender;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Receives views that were already found in the inflated tree and stores them by reference, so
   * the binding and the hierarchy share the same objects. Arguments of one type, such as the
   * EditTexts, can be swapped without a compile error and would then bind the wrong view.
   */
  protected FragmentMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etBloodGroup, EditText etNoOfChildren, FrameLayout flProfile, ImageView ivEdit,
      ImageView ivProfilePic, LinearLayout llTop, LinearLayout llUpdate, LinearLayout llUpgrade,
      RelativeLayout rlMain, Spinner spBloodGroup, TextView textView, TextView textView2,
      TextView textView5, TextView textView7, TextView textView8, TextView tvBirthDate,
      EditText tvGender, TextView tvName, TextView tvNumber, TextView tvUpdate, TextView tvUpgrade,
      TextView tvWelcome) {
    // The base class records the component, the root and the count of observed fields before any
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.etBloodGroup = etBloodGroup;
    this.etNoOfChildren = etNoOfChildren;
    this.flProfile = flProfile;
    this.ivEdit = ivEdit;
    this.ivProfilePic = ivProfilePic;
    this.llTop = llTop;
    this.llUpdate = llUpdate;
    this.llUpgrade = llUpgrade;
    this.rlMain = rlMain;
    this.spBloodGroup = spBloodGroup;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.tvBirthDate = tvBirthDate;
    this.tvGender = tvGender;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvUpdate = tvUpdate;
    this.tvUpgrade = tvUpgrade;
    this.tvWelcome = tvWelcome;
  }

  /**
   * Uses the default component set through DataBindingUtil; with attachToParent true, the inflated
   * root is added to parent during inflation.
   */
  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_my_profile, parent, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout id with the given parent and attach flag and returns
    // the binding made for its root.
    return ViewDataBinding.<FragmentMyProfileBinding>inflateInternal(inflater, R.layout.fragment_my_profile, parent, attachToParent, component);
  }

  /**
   * Passes no parent to the inflater, so the root is not attached and its layout attributes are
   * not turned into container layout parameters.
   */
  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_my_profile, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyProfileBinding>inflateInternal(inflater, R.layout.fragment_my_profile, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_my_profile, using the default component; the view
   * should be that layout's root.
   */
  public static FragmentMyProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves a binding for this layout id, and the cast relies on that id
    // yielding this type.
    return (FragmentMyProfileBinding)bind(component, view, R.layout.fragment_my_profile);
  }
}
