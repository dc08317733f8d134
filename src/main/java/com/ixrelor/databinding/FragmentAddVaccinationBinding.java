/*
 * Holds references to the seventeen views of layout fragment_add_vaccination and provides the
 * static factories that create this binding. The views include the name, received-from and
 * description EditTexts, the camera and gallery ImageViews, and the RecyclerView rvImages. The
 * inflate methods load R.layout.fragment_add_vaccination through inflateInternal, and the bind
 * methods wrap an existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() into the deprecated overloads, which perform the cast.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link FragmentAddVaccinationBindingImpl} that holds the views of layout fragment_add_vaccination.
 */
public abstract class FragmentAddVaccinationBinding extends ViewDataBinding {

    @NonNull
    public final EditText etDescription;
    @NonNull
    public final EditText etName;
    /**
     * The spelling etRecievedfrom must stay as is, because it is the public field name callers
     * use.
     */
    @NonNull
    public final EditText etRecievedfrom;
    @NonNull
    public final ImageView imgCamera;
    @NonNull
    public final ImageView imgGallery;
    @NonNull
    public final RelativeLayout rlBrand;
    /**
     * rlMain is an inner RelativeLayout here, not the layout root, which the subclass keeps as a
     * separate FrameLayout.
     */
    @NonNull
    public final RelativeLayout rlMain;
    /**
     * An androidx RecyclerView, so it shows nothing until an adapter and layout manager are
     * attached.
     */
    @NonNull
    public final RecyclerView rvImages;
    @NonNull
    public final TextView tvAbout;
    @NonNull
    public final TextView tvAboutVac;
    @NonNull
    public final TextView tvBrand;
    @NonNull
    public final TextView tvPleaseClick;
    /**
     * A TextView rather than an EditText, so it shows a date that is set elsewhere instead of
     * taking typed input.
     */
    @NonNull
    public final TextView tvRecievedDate;
    @NonNull
    public final TextView tvVacName;
    @NonNull
    public final TextView tvVaccinationBarcode;
    @NonNull
    public final TextView tvVaccinationRecieved;
    @NonNull
    public final TextView tvVaccinationRecievedOn;

    /**
     * Takes the views in field order and stores each unchanged; _localFieldCount goes to
     * ViewDataBinding for observable field tracking.
     */
    protected FragmentAddVaccinationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etDescription,
            EditText etName,
            EditText etRecievedfrom,
            ImageView imgCamera,
            ImageView imgGallery,
            RelativeLayout rlBrand,
            RelativeLayout rlMain,
            RecyclerView rvImages,
            TextView tvAbout,
            TextView tvAboutVac,
            TextView tvBrand,
            TextView tvPleaseClick,
            TextView tvRecievedDate,
            TextView tvVacName,
            TextView tvVaccinationBarcode,
            TextView tvVaccinationRecieved,
            TextView tvVaccinationRecievedOn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDescription = etDescription;
        this.etName = etName;
        this.etRecievedfrom = etRecievedfrom;
        this.imgCamera = imgCamera;
        this.imgGallery = imgGallery;
        this.rlBrand = rlBrand;
        this.rlMain = rlMain;
        this.rvImages = rvImages;
        this.tvAbout = tvAbout;
        this.tvAboutVac = tvAboutVac;
        this.tvBrand = tvBrand;
        this.tvPleaseClick = tvPleaseClick;
        this.tvRecievedDate = tvRecievedDate;
        this.tvVacName = tvVacName;
        this.tvVaccinationBarcode = tvVaccinationBarcode;
        this.tvVaccinationRecieved = tvVaccinationRecieved;
        this.tvVaccinationRecievedOn = tvVaccinationRecievedOn;
    }

    @NonNull
    public static FragmentAddVaccinationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and calls the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddVaccinationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is false, root only lends layout parameters; when true, the tree is
        // added to it.
        return (FragmentAddVaccinationBinding) inflateInternal(inflater, R.layout.fragment_add_vaccination, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddVaccinationBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the overload below with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddVaccinationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned tree has no parent.
        return (FragmentAddVaccinationBinding) inflateInternal(inflater, R.layout.fragment_add_vaccination, null, false, component);
    }

    public static FragmentAddVaccinationBinding bind(@NonNull View view) {
        // Binds to a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddVaccinationBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates the binding for R.layout.fragment_add_vaccination over the given view and casts
        // it.
        return (FragmentAddVaccinationBinding) bind(component, view, R.layout.fragment_add_vaccination);
    }
}
