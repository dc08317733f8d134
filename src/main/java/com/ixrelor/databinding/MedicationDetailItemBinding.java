/*
 * Declares the four views of a medication detail row as public final fields: a toggle CheckBox,
 * the LinearLayout around it, and name and time text views. It also gives static ways to get a
 * binding for R.layout.medication_detail_item. The inflate overloads build that layout through
 * inflateInternal, under an optional parent. The bind overloads attach to a row that has already
 * been inflated. Overloads without a component argument pass DataBindingUtil's default component
 * to the deprecated ones, which do the work, so all paths use one layout id.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link MedicationDetailItemBindingImpl} that holds views
 */
public abstract class MedicationDetailItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CheckBox cbToggle;
    @NonNull
    public final LinearLayout llToggle;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;

    /**
     * _localFieldCount is passed to ViewDataBinding unchanged. The four views are stored exactly
     * as passed, so a subclass must cast them to the right types first.
     */
    protected MedicationDetailItemBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            CheckBox cbToggle,
            LinearLayout llToggle,
            TextView tvName,
            TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbToggle = cbToggle;
        this.llToggle = llToggle;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    /**
     * With attachToRoot false, root only sets layout parameters and the caller adds the row to its
     * container.
     */
    @NonNull
    public static MedicationDetailItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MedicationDetailItemBinding inflate(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot,
            Object bindingComponent) {
        // Casts the result of inflateInternal to this type; this depends on medication_detail_item
        // producing a binding of this class.
        return (MedicationDetailItemBinding) inflateInternal(
                inflater, R.layout.medication_detail_item, root, attachToRoot, bindingComponent);

    }

    /**
     * Inflates the row with no parent, so it has no container layout parameters until it is added
     * somewhere.
     */
    @NonNull
    public static MedicationDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MedicationDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MedicationDetailItemBinding) inflateInternal(
                inflater,
                R.layout.medication_detail_item,
                null,
                false,
                bindingComponent);
    }

    /**
     * Binds a row view that already exists instead of creating one. The result is nullable, so
     * check it before use.
     */
    @Nullable
    public static MedicationDetailItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static MedicationDetailItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The component and view go to ViewDataBinding.bind with this row's layout id.
        return (MedicationDetailItemBinding) bind(bindingComponent, view, R.layout.medication_detail_item);
    }
}
