/*
 * Gives typed access to the views of the fragment_general_symptoms layout and provides the static
 * entry points that create a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. The shorter overloads supply
 * DataBindingUtil's default component, and both bind overloads resolve an existing view through
 * ViewDataBinding.bind in the same way. The view fields are final and are filled once by the
 * protected constructor, which a concrete subclass calls after it has found the views in the
 * inflated tree.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixrelor.R;

public abstract class FragmentGeneralSymptomsBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonEdit;

  @NonNull
  public final Button buttonRead;

  @NonNull
  public final ImageView ivShowFabMenu;

  @NonNull
  public final ImageView ivdownloadFabMenu;

  @NonNull
  public final ImageView ivshareFabMenu;

  /**
   * Typed only as View, so a caller needs a cast before it can use any layout-specific API of this
   * empty-state view.
   */
  @NonNull
  public final View llNoData;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RecyclerView rvSymptoms;

  @NonNull
  public final TextView tvName;

  /**
   * The local field count tells the base class how many observable fields a subclass will watch.
   * Each view argument is stored in the field of the same name.
   */
  protected FragmentGeneralSymptomsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonEdit, Button buttonRead, ImageView ivShowFabMenu, ImageView ivdownloadFabMenu,
      ImageView ivshareFabMenu, View llNoData, RelativeLayout rlMain, RecyclerView rvSymptoms,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonEdit = buttonEdit;
    this.buttonRead = buttonRead;
    this.ivShowFabMenu = ivShowFabMenu;
    this.ivdownloadFabMenu = ivdownloadFabMenu;
    this.ivshareFabMenu = ivshareFabMenu;
    this.llNoData = llNoData;
    this.rlMain = rlMain;
    this.rvSymptoms = rvSymptoms;
    this.tvName = tvName;
  }

  @NonNull
  public static FragmentGeneralSymptomsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeneralSymptomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater has no container to resolve the root's layout_ attributes
    // against, so those attributes are dropped.
    return ViewDataBinding.<FragmentGeneralSymptomsBinding>inflateInternal(inflater, R.layout.fragment_general_symptoms, null, false, component);
  }

  @NonNull
  public static FragmentGeneralSymptomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a container lets the root's layout_ attributes be resolved, and attachToRoot decides
    // whether the root is also added to that container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeneralSymptomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGeneralSymptomsBinding>inflateInternal(inflater, R.layout.fragment_general_symptoms, root, attachToRoot, component);
  }

  public static FragmentGeneralSymptomsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGeneralSymptomsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a fragment_general_symptoms inflation, because
    // the layout id selects which binding class is built.
    return (FragmentGeneralSymptomsBinding)bind(component, view, R.layout.fragment_general_symptoms);
  }
}
