/*
 * Exposes the ten views of layout fragment_add_sugar as public final fields and supplies static
 * factories that create them. The views include the Spinner spSugarTypes and the text fields
 * etDate, etTime and etSugar. The inflate overloads load R.layout.fragment_add_sugar through
 * inflateInternal, and bind attaches to an existing view. The variants without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which do the cast.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link FragmentAddSugarBindingImpl} that holds the views of layout fragment_add_sugar.
 */
public abstract class FragmentAddSugarBinding extends ViewDataBinding {

    @NonNull
    public final EditText etDate;
    @NonNull
    public final EditText etSugar;
    @NonNull
    public final EditText etTime;
    /**
     * llMain is an inner container; the layout's root is a separate view that only the subclass
     * keeps.
     */
    @NonNull
    public final LinearLayout llMain;
    /**
     * A Spinner has no built-in entries here, so its adapter must be supplied by the code that
     * uses this binding.
     */
    @NonNull
    public final Spinner spSugarTypes;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvMgdl;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSugarReading;
    @NonNull
    public final TextView tvTime;

    /**
     * Stores each view reference as passed; the subclass decides which mapped slot feeds each
     * parameter.
     */
    protected FragmentAddSugarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etDate,
            EditText etSugar,
            EditText etTime,
            LinearLayout llMain,
            Spinner spSugarTypes,
            TextView tvDate,
            TextView tvMgdl,
            TextView tvName,
            TextView tvSugarReading,
            TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDate = etDate;
        this.etSugar = etSugar;
        this.etTime = etTime;
        this.llMain = llMain;
        this.spSugarTypes = spSugarTypes;
        this.tvDate = tvDate;
        this.tvMgdl = tvMgdl;
        this.tvName = tvName;
        this.tvSugarReading = tvSugarReading;
        this.tvTime = tvTime;
    }

    @NonNull
    public static FragmentAddSugarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and defers to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddSugarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return (FragmentAddSugarBinding) inflateInternal(inflater, R.layout.fragment_add_sugar, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddSugarBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as below, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddSugarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root is unattached.
        return (FragmentAddSugarBinding) inflateInternal(inflater, R.layout.fragment_add_sugar, null, false, component);
    }

    public static FragmentAddSugarBinding bind(@NonNull View view) {
        // Binds to a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddSugarBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for R.layout.fragment_add_sugar over the given view and casts it.
        return (FragmentAddSugarBinding) bind(component, view, R.layout.fragment_add_sugar);
    }
}
