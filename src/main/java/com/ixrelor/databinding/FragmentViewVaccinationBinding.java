/*
 * Holds the sixteen views of fragment_view_vaccination (four EditTexts, the RelativeLayout rlMain,
 * a RecyclerView and ten TextViews) and offers static inflate and bind factories for that layout.
 * Each factory reaches inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_view_vaccination. The concrete subclass they create finds the views and passes
 * them to the protected constructor, after which the fields never change.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link FragmentViewVaccinationBindingImpl} that holds the views of layout fragment_view_vaccination.
 */
public abstract class FragmentViewVaccinationBinding extends ViewDataBinding {

    @NonNull
    public final EditText etBrand;
    @NonNull
    public final EditText etDescription;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etRecievedfrom;
    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final RecyclerView rvImages;
    /**
     * Fields are in plain character order, so names starting with uppercase letters sort first;
     * for example, tvVaccineName comes before tvaboutvaccine.
     */
    @NonNull
    public final TextView tvAbout;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNoBarCode;
    @NonNull
    public final TextView tvRecievedDate;
    @NonNull
    public final TextView tvVaccineName;
    @NonNull
    public final TextView tvaboutvaccine;
    @NonNull
    public final TextView tvbrandname;
    @NonNull
    public final TextView tvrecievedon;
    @NonNull
    public final TextView tvvaccinationbarcode;
    @NonNull
    public final TextView tvvaccinationrecievedfrom;

    /**
     * Ten TextView parameters sit in a row. A subclass that swaps two of them still compiles, so
     * its super call must follow this declared order exactly.
     */
    protected FragmentViewVaccinationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etBrand,
            EditText etDescription,
            EditText etName,
            EditText etRecievedfrom,
            RelativeLayout rlMain,
            RecyclerView rvImages,
            TextView tvAbout,
            TextView tvName,
            TextView tvNoBarCode,
            TextView tvRecievedDate,
            TextView tvVaccineName,
            TextView tvaboutvaccine,
            TextView tvbrandname,
            TextView tvrecievedon,
            TextView tvvaccinationbarcode,
            TextView tvvaccinationrecievedfrom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etBrand = etBrand;
        this.etDescription = etDescription;
        this.etName = etName;
        this.etRecievedfrom = etRecievedfrom;
        this.rlMain = rlMain;
        this.rvImages = rvImages;
        this.tvAbout = tvAbout;
        this.tvName = tvName;
        this.tvNoBarCode = tvNoBarCode;
        this.tvRecievedDate = tvRecievedDate;
        this.tvVaccineName = tvVaccineName;
        this.tvaboutvaccine = tvaboutvaccine;
        this.tvbrandname = tvbrandname;
        this.tvrecievedon = tvrecievedon;
        this.tvvaccinationbarcode = tvvaccinationbarcode;
        this.tvvaccinationrecievedfrom = tvvaccinationrecievedfrom;
    }

    @NonNull
    public static FragmentViewVaccinationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component; with attachToRoot true the layout becomes a child
        // of root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentViewVaccinationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // This overload does the actual inflation through inflateInternal and casts the binding it
        // returns.
        return (FragmentViewVaccinationBinding) inflateInternal(inflater, R.layout.fragment_view_vaccination, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentViewVaccinationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, so the caller adds getRoot() to a parent later.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentViewVaccinationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentViewVaccinationBinding) inflateInternal(inflater, R.layout.fragment_view_vaccination, null, false, component);
    }

    /**
     * Binds a view already inflated from fragment_view_vaccination, using the default component.
     */
    public static FragmentViewVaccinationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentViewVaccinationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being that layout's root, so the returned binding is the
        // vaccination subclass.
        return (FragmentViewVaccinationBinding) bind(component, view, R.layout.fragment_view_vaccination);
    }
}
