/*
 * Holds a typed handle to the single RecyclerView in layout fragment_medication and offers static
 * factories that either inflate that layout or attach to an already inflated view. Every factory
 * funnels into ViewDataBinding's inflateInternal or bind with R.layout.fragment_medication.
 * Factories with no component argument pass the default binding component. Each casts the result
 * to this type, and FragmentMedicationBindingImpl is the subclass that fills in the view field.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link FragmentMedicationBindingImpl} that holds the views of layout fragment_medication.
 */
public abstract class FragmentMedicationBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvMedication;

    /**
     * Only subclasses call this. _localFieldCount is handed to ViewDataBinding to size its table
     * of observed fields, and rvMedication must already be the view found in the inflated tree.
     */
    protected FragmentMedicationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvMedication) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMedication = rvMedication;
    }

    @NonNull
    public static FragmentMedicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMedicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (FragmentMedicationBinding) inflateInternal(inflater, R.layout.fragment_medication, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMedicationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the layout is inflated with a null root and attachToRoot false, so
        // the caller must add the returned root view somewhere itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMedicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentMedicationBinding) inflateInternal(inflater, R.layout.fragment_medication, null, false, component);
    }

    public static FragmentMedicationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMedicationBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMedicationBinding) bind(component, view, R.layout.fragment_medication);
    }
}
