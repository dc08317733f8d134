/*
 * Declares the view fields of fragment_add_general_symptoms and the static factories that produce
 * them. Each inflate overload ends in inflateInternal with that layout id, and each bind overload
 * ends in ViewDataBinding.bind. Both return a subclass built from the view tree, and the cast to
 * this type depends on that layout id mapping to this binding. The overloads without a component
 * argument fill in DataBindingUtil's default component and delegate to the deprecated ones that
 * take it.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link FragmentAddGeneralSymptomsBindingImpl} that holds the views of layout fragment_add_general_symptoms.
 */
public abstract class FragmentAddGeneralSymptomsBinding extends ViewDataBinding {

    @NonNull
    public final EditText etDate;
    @NonNull
    public final EditText etSymptoms;
    @NonNull
    public final FrameLayout flMain;
    @NonNull
    public final ImageView imgCamera;
    @NonNull
    public final ImageView imgGallery;
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final RecyclerView rvImages;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvEntersym;
    @NonNull
    public final TextView tvName;

    /**
     * Only a subclass calls this, passing views it has already found in the tree. The fields are
     * final and set once here. _localFieldCount tells the base class how many observed fields to
     * track.
     */
    protected FragmentAddGeneralSymptomsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etDate,
            EditText etSymptoms,
            FrameLayout flMain,
            ImageView imgCamera,
            ImageView imgGallery,
            LinearLayout llMain,
            RecyclerView rvImages,
            TextView tvDate,
            TextView tvEntersym,
            TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDate = etDate;
        this.etSymptoms = etSymptoms;
        this.flMain = flMain;
        this.imgCamera = imgCamera;
        this.imgGallery = imgGallery;
        this.llMain = llMain;
        this.rvImages = rvImages;
        this.tvDate = tvDate;
        this.tvEntersym = tvEntersym;
        this.tvName = tvName;
    }

    @NonNull
    public static FragmentAddGeneralSymptomsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root. When it is false, root
        // only supplies layout parameters for the new view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddGeneralSymptomsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (FragmentAddGeneralSymptomsBinding) inflateInternal(inflater, R.layout.fragment_add_general_symptoms, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddGeneralSymptomsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddGeneralSymptomsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root view gets no layout
        // parameters from a parent.
        return (FragmentAddGeneralSymptomsBinding) inflateInternal(inflater, R.layout.fragment_add_general_symptoms, null, false, component);
    }

    public static FragmentAddGeneralSymptomsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddGeneralSymptomsBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one. The
        // layout id passed here selects which binding class is built.
        return (FragmentAddGeneralSymptomsBinding) bind(component, view, R.layout.fragment_add_general_symptoms);
    }
}
