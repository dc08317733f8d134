/*
 * Exposes sixteen views of the fragment_book_appointment layout, along with the static factories
 * that produce the binding. Under a root RelativeLayout, these are a CheckBox, an EditText, an
 * ImageView, two LinearLayouts, a RecyclerView and nine TextViews. The inflate overloads call
 * ViewDataBinding.inflateInternal and the bind overloads call ViewDataBinding.bind, each with this
 * layout id, and cast the result. Overloads without a component pass DataBindingUtil's default.
 * Each field is set once, in the protected constructor, by the layout's subclass.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link FragmentBookAppointmentBindingImpl} that holds the views of layout fragment_book_appointment.
 */
public abstract class FragmentBookAppointmentBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbTermsAndCondition;
    @NonNull
    public final EditText etDate;
    @NonNull
    public final ImageView ivProfilePic;
    @NonNull
    public final LinearLayout llNext;
    @NonNull
    public final LinearLayout llNoData;
    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final RecyclerView rvTimings;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvLeft;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvSpeciality;
    @NonNull
    public final TextView tvSpecialityValue;
    @NonNull
    public final TextView tvTerms;
    @NonNull
    public final TextView tvTimings;
    @NonNull
    public final TextView txtNoData;

    /**
     * Takes sixteen views in field-name order, and the subclass's slot numbers must line up with
     * it exactly. Nine of the views are TextViews, so the compiler cannot catch two of them being
     * swapped. A view of the wrong widget type would instead fail the subclass's cast.
     */
    protected FragmentBookAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox cbTermsAndCondition,
            EditText etDate,
            ImageView ivProfilePic,
            LinearLayout llNext,
            LinearLayout llNoData,
            RelativeLayout rlMain,
            RecyclerView rvTimings,
            TextView tvDate,
            TextView tvLeft,
            TextView tvName,
            TextView tvNext,
            TextView tvSpeciality,
            TextView tvSpecialityValue,
            TextView tvTerms,
            TextView tvTimings,
            TextView txtNoData) {
        // The local field count is forwarded unchanged, so the subclass decides how many
        // observable slots exist.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbTermsAndCondition = cbTermsAndCondition;
        this.etDate = etDate;
        this.ivProfilePic = ivProfilePic;
        this.llNext = llNext;
        this.llNoData = llNoData;
        this.rlMain = rlMain;
        this.rvTimings = rvTimings;
        this.tvDate = tvDate;
        this.tvLeft = tvLeft;
        this.tvName = tvName;
        this.tvNext = tvNext;
        this.tvSpeciality = tvSpeciality;
        this.tvSpecialityValue = tvSpecialityValue;
        this.tvTerms = tvTerms;
        this.tvTimings = tvTimings;
        this.txtNoData = txtNoData;
    }

    @NonNull
    public static FragmentBookAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and honours the caller's parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBookAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (FragmentBookAppointmentBinding) inflateInternal(inflater, R.layout.fragment_book_appointment, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBookAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the caller to attach the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBookAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and a false attach flag, so inflation applies no parent layout
        // params.
        return (FragmentBookAppointmentBinding) inflateInternal(inflater, R.layout.fragment_book_appointment, null, false, component);
    }

    public static FragmentBookAppointmentBinding bind(@NonNull View view) {
        // Binds with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBookAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from fragment_book_appointment instead of inflating a new
        // one.
        return (FragmentBookAppointmentBinding) bind(component, view, R.layout.fragment_book_appointment);
    }
}
