/*
 * Holds the six views of fragment_add_medication: three checkboxes, each paired with a time label.
 * It also offers static inflate and bind entry points. Each entry point routes to the base class
 * with that layout id and casts the resulting binding to this type. The overloads without a
 * component argument pass DataBindingUtil's default component along to the deprecated variants
 * that accept one.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link FragmentAddMedicationBindingImpl} that holds the views of layout fragment_add_medication.
 */
public abstract class FragmentAddMedicationBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbEvening;
    @NonNull
    public final CheckBox cbMorning;
    @NonNull
    public final CheckBox cbNight;
    @NonNull
    public final TextView tvEveningTime;
    @NonNull
    public final TextView tvMorningTime;
    @NonNull
    public final TextView tvNightTime;

    /**
     * The checkboxes come first in alphabetical order, evening, morning, night, then the three
     * time labels in the same order. A subclass must keep that order.
     */
    protected FragmentAddMedicationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox cbEvening,
            CheckBox cbMorning,
            CheckBox cbNight,
            TextView tvEveningTime,
            TextView tvMorningTime,
            TextView tvNightTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbEvening = cbEvening;
        this.cbMorning = cbMorning;
        this.cbNight = cbNight;
        this.tvEveningTime = tvEveningTime;
        this.tvMorningTime = tvMorningTime;
        this.tvNightTime = tvNightTime;
    }

    @NonNull
    public static FragmentAddMedicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddMedicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates R.layout.fragment_add_medication and returns its binding. attachToRoot decides
        // whether the new view is added to root.
        return (FragmentAddMedicationBinding) inflateInternal(inflater, R.layout.fragment_add_medication, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddMedicationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddMedicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentAddMedicationBinding) inflateInternal(inflater, R.layout.fragment_add_medication, null, false, component);
    }

    public static FragmentAddMedicationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddMedicationBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind to this type, relying on the medication layout
        // id selecting a binding class that extends it.
        return (FragmentAddMedicationBinding) bind(component, view, R.layout.fragment_add_medication);
    }
}
