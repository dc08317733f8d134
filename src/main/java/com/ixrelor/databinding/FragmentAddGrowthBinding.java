/*
 * Declares the eleven view fields of fragment_add_growth and the static ways to obtain them.
 * Inflating goes through inflateInternal with the growth layout id. Binding an existing view goes
 * through ViewDataBinding.bind with that same id. Each returns the concrete binding built for that
 * layout, cast to this type. The overloads without a component argument supply DataBindingUtil's
 * default component and delegate to the deprecated ones that take it, so all paths meet at the
 * same two base-class calls.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link FragmentAddGrowthBindingImpl} that holds the views of layout fragment_add_growth.
 */
public abstract class FragmentAddGrowthBinding extends ViewDataBinding {

    @NonNull
    public final EditText etDate;
    @NonNull
    public final EditText etHead;
    @NonNull
    public final EditText etHeight;
    @NonNull
    public final EditText etWeight;
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvHead;
    @NonNull
    public final TextView tvHeight;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvWeight;

    /**
     * The parameters come in alphabetical order of field name: date, head, height and weight
     * inputs, the container, then five labels. A subclass has to pass its views in this same
     * order, since same-typed neighbours such as the four EditTexts would silently swap if
     * misordered.
     */
    protected FragmentAddGrowthBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etDate,
            EditText etHead,
            EditText etHeight,
            EditText etWeight,
            LinearLayout llMain,
            TextView tvDate,
            TextView tvHead,
            TextView tvHeight,
            TextView tvInfo,
            TextView tvName,
            TextView tvWeight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDate = etDate;
        this.etHead = etHead;
        this.etHeight = etHeight;
        this.etWeight = etWeight;
        this.llMain = llMain;
        this.tvDate = tvDate;
        this.tvHead = tvHead;
        this.tvHeight = tvHeight;
        this.tvInfo = tvInfo;
        this.tvName = tvName;
        this.tvWeight = tvWeight;
    }

    @NonNull
    public static FragmentAddGrowthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddGrowthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast holds because the binding created for this layout id extends this class.
        // Passing another layout's id here would fail the cast.
        return (FragmentAddGrowthBinding) inflateInternal(inflater, R.layout.fragment_add_growth, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddGrowthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddGrowthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentAddGrowthBinding) inflateInternal(inflater, R.layout.fragment_add_growth, null, false, component);
    }

    public static FragmentAddGrowthBinding bind(@NonNull View view) {
        // Uses the default component set in DataBindingUtil, which may be null if none was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddGrowthBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAddGrowthBinding) bind(component, view, R.layout.fragment_add_growth);
    }
}
