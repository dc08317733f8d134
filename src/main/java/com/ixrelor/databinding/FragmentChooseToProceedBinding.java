/*
 * Holds typed references to six TextViews of the fragment_choose_to_proceed layout, plus static
 * factories that inflate the layout or wrap an existing root. Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_choose_to_proceed. The root view itself has no field here.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

public abstract class FragmentChooseToProceedBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRegisterChild;

  @NonNull
  public final TextView tvRegisterFamilyMember;

  @NonNull
  public final TextView tvRegisterPet;

  @NonNull
  public final TextView tvTrackPregnancy;

  @NonNull
  public final TextView tvcontinue;

  /**
   * Views arrive already cast, in this fixed order. All six share the TextView type, so a swapped
   * argument would still compile.
   */
  protected FragmentChooseToProceedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvName, TextView tvRegisterChild,
      TextView tvRegisterFamilyMember, TextView tvRegisterPet, TextView tvTrackPregnancy,
      TextView tvcontinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvRegisterChild = tvRegisterChild;
    this.tvRegisterFamilyMember = tvRegisterFamilyMember;
    this.tvRegisterPet = tvRegisterPet;
    this.tvTrackPregnancy = tvTrackPregnancy;
    this.tvcontinue = tvcontinue;
  }

  /**
   * Inflates under the given parent with the default component. With attachToRoot false, the
   * parent only supplies layout params.
   */
  @NonNull
  public static FragmentChooseToProceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other three-argument overload reaches this one, passing
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static FragmentChooseToProceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseToProceedBinding>inflateInternal(inflater, R.layout.fragment_choose_to_proceed, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the returned root is detached and its layout_ attributes are not yet
   * applied.
   */
  @NonNull
  public static FragmentChooseToProceedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseToProceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseToProceedBinding>inflateInternal(inflater, R.layout.fragment_choose_to_proceed, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_choose_to_proceed, using the default component.
   */
  public static FragmentChooseToProceedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseToProceedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the base bind returns for this layout id.
    return (FragmentChooseToProceedBinding)bind(component, view, R.layout.fragment_choose_to_proceed);
  }
}
