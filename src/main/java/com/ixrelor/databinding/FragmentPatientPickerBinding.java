/*
 * Types the three named views of layout fragment_patient_picker, a LinearLayout, a RelativeLayout
 * and a RecyclerView, and supplies static factories to inflate or bind that layout. Each factory
 * lands in ViewDataBinding's inflateInternal or bind with R.layout.fragment_patient_picker and
 * casts the result to this type. It uses DataBindingUtil's default component when none is given.
 * FragmentPatientPickerBindingImpl hands the views to the protected constructor.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link FragmentPatientPickerBindingImpl} that holds the views of layout fragment_patient_picker.
 */
public abstract class FragmentPatientPickerBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llBook;
    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final RecyclerView rvExperts;

    /**
     * View parameters are in name order, so llBook, rlMain and rvExperts must be passed exactly as
     * listed. The views stay fixed for the binding's life.
     */
    protected FragmentPatientPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llBook,
            RelativeLayout rlMain,
            RecyclerView rvExperts) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBook = llBook;
        this.rlMain = rlMain;
        this.rvExperts = rvExperts;
    }

    @NonNull
    public static FragmentPatientPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the inflated root to root, while false uses root only for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPatientPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (FragmentPatientPickerBinding) inflateInternal(inflater, R.layout.fragment_patient_picker, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPatientPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPatientPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentPatientPickerBinding) inflateInternal(inflater, R.layout.fragment_patient_picker, null, false, component);
    }

    public static FragmentPatientPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPatientPickerBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of a fragment_patient_picker tree.
        return (FragmentPatientPickerBinding) bind(component, view, R.layout.fragment_patient_picker);
    }
}
