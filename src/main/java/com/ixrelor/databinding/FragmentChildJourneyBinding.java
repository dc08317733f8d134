/*
 * Holds typed references to twenty-one views of the fragment_child_journey layout, plus static
 * factories that inflate the layout or wrap an existing root. Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_child_journey.
 * The protected constructor sets each final field once from views the subclass supplies.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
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

public abstract class FragmentChildJourneyBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView btnStartJourney;

  /**
   * etBloodGroup and spBloodGroup are separate views, an EditText and a Spinner, and both are
   * present in the layout. The same holds for etGender and spGender.
   */
  @NonNull
  public final EditText etBloodGroup;

  @NonNull
  public final EditText etDOB;

  @NonNull
  public final EditText etGender;

  @NonNull
  public final EditText etOtherDoctor;

  /**
   * An ImageButton, distinct from the llAddDoctor LinearLayout that is exposed alongside it.
   */
  @NonNull
  public final ImageButton ivAddDoctor;

  @NonNull
  public final ImageView ivDOB;

  @NonNull
  public final LinearLayout llAddDoctor;

  @NonNull
  public final LinearLayout llChoosenDoc;

  @NonNull
  public final LinearLayout llGetStarted;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final Spinner spBloodGroup;

  @NonNull
  public final Spinner spGender;

  @NonNull
  public final TextView tvChildbg;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvJourneyName;

  @NonNull
  public final TextView tvMyDoctor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvdob;

  @NonNull
  public final EditText txtJourneyName;

  /**
   * The subclass must pass views in exactly this parameter order. Two arguments of the same type
   * in swapped positions would compile but land in the wrong fields.
   */
  protected FragmentChildJourneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnStartJourney, EditText etBloodGroup, EditText etDOB, EditText etGender,
      EditText etOtherDoctor, ImageButton ivAddDoctor, ImageView ivDOB, LinearLayout llAddDoctor,
      LinearLayout llChoosenDoc, LinearLayout llGetStarted, LinearLayout llTop,
      RelativeLayout rlMain, Spinner spBloodGroup, Spinner spGender, TextView tvChildbg,
      TextView tvGender, TextView tvJourneyName, TextView tvMyDoctor, TextView tvName,
      TextView tvdob, EditText txtJourneyName) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartJourney = btnStartJourney;
    this.etBloodGroup = etBloodGroup;
    this.etDOB = etDOB;
    this.etGender = etGender;
    this.etOtherDoctor = etOtherDoctor;
    this.ivAddDoctor = ivAddDoctor;
    this.ivDOB = ivDOB;
    this.llAddDoctor = llAddDoctor;
    this.llChoosenDoc = llChoosenDoc;
    this.llGetStarted = llGetStarted;
    this.llTop = llTop;
    this.rlMain = rlMain;
    this.spBloodGroup = spBloodGroup;
    this.spGender = spGender;
    this.tvChildbg = tvChildbg;
    this.tvGender = tvGender;
    this.tvJourneyName = tvJourneyName;
    this.tvMyDoctor = tvMyDoctor;
    this.tvName = tvName;
    this.tvdob = tvdob;
    this.txtJourneyName = txtJourneyName;
  }

  /**
   * Inflates under the given parent with the default component. With attachToRoot false, the
   * parent only supplies layout params.
   */
  @NonNull
  public static FragmentChildJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other three-argument overload reaches this one, passing
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static FragmentChildJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChildJourneyBinding>inflateInternal(inflater, R.layout.fragment_child_journey, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the root's layout_ attributes are not applied until the view is added to
   * a container.
   */
  @NonNull
  public static FragmentChildJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChildJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false are fixed here, so the returned root is always detached.
    return ViewDataBinding.<FragmentChildJourneyBinding>inflateInternal(inflater, R.layout.fragment_child_journey, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_child_journey, using the default component.
   */
  public static FragmentChildJourneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChildJourneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding chosen by layout id, and the cast narrows it
    // to this type.
    return (FragmentChildJourneyBinding)bind(component, view, R.layout.fragment_child_journey);
  }
}
