/*
 * Holds typed references to fourteen views of the fragment_create_journey layout, plus static
 * factories that inflate the layout or wrap an existing root. Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_create_journey,
 * which creates the binding. The protected constructor assigns each final field once.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

public abstract class FragmentCreateJourneyBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnStartJourney;

  /**
   * Typed as a TextView rather than an EditText, as is etLMP, so EditText methods are not
   * available on either field without a cast.
   */
  @NonNull
  public final TextView etEDD;

  @NonNull
  public final TextView etLMP;

  /**
   * An ImageButton, distinct from the llAddDoctor and tvAddDoctor views that are exposed alongside
   * it.
   */
  @NonNull
  public final ImageButton ivAddDoctor;

  @NonNull
  public final LinearLayout llAddDoctor;

  @NonNull
  public final LinearLayout llChoosenDoc;

  @NonNull
  public final LinearLayout llGetStarted;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvAddDoctor;

  @NonNull
  public final TextView tvExpectedDelivery;

  @NonNull
  public final TextView tvJourneyName;

  @NonNull
  public final TextView tvMenstural;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final EditText txtJourneyName;

  /**
   * The subclass must pass views in this exact order. Several arguments are TextViews, so a
   * swapped pair would compile but fill the wrong fields.
   */
  protected FragmentCreateJourneyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnStartJourney, TextView etEDD, TextView etLMP,
      ImageButton ivAddDoctor, LinearLayout llAddDoctor, LinearLayout llChoosenDoc,
      LinearLayout llGetStarted, RelativeLayout rlMain, TextView tvAddDoctor,
      TextView tvExpectedDelivery, TextView tvJourneyName, TextView tvMenstural, TextView tvName,
      EditText txtJourneyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartJourney = btnStartJourney;
    this.etEDD = etEDD;
    this.etLMP = etLMP;
    this.ivAddDoctor = ivAddDoctor;
    this.llAddDoctor = llAddDoctor;
    this.llChoosenDoc = llChoosenDoc;
    this.llGetStarted = llGetStarted;
    this.rlMain = rlMain;
    this.tvAddDoctor = tvAddDoctor;
    this.tvExpectedDelivery = tvExpectedDelivery;
    this.tvJourneyName = tvJourneyName;
    this.tvMenstural = tvMenstural;
    this.tvName = tvName;
    this.txtJourneyName = txtJourneyName;
  }

  /**
   * Inflates under the given parent with the default component. With attachToRoot false, the
   * parent only supplies layout params.
   */
  @NonNull
  public static FragmentCreateJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other three-argument overload reaches this one, passing
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static FragmentCreateJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateJourneyBinding>inflateInternal(inflater, R.layout.fragment_create_journey, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the root's layout_ attributes are not applied until the view is added to
   * a container.
   */
  @NonNull
  public static FragmentCreateJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false are fixed here, so the returned root is always detached.
    return ViewDataBinding.<FragmentCreateJourneyBinding>inflateInternal(inflater, R.layout.fragment_create_journey, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_create_journey, using the default component.
   */
  public static FragmentCreateJourneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateJourneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the base bind returns for this layout id.
    return (FragmentCreateJourneyBinding)bind(component, view, R.layout.fragment_create_journey);
  }
}
