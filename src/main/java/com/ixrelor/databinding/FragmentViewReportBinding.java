/*
 * Gives typed access to the twenty-six views of fragment_view_report and provides static inflate
 * and bind factories for that layout. The views include a TabLayout, a RecyclerView, two
 * NestedScrollView panes, three share rows and many text views. Each factory calls inflateInternal
 * or ViewDataBinding.bind with R.layout.fragment_view_report, which builds the concrete subclass.
 * That subclass looks up every view and passes it into the protected constructor in declaration
 * order. The fields are public and final, so callers read views straight from the binding.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link FragmentViewReportBindingImpl} that holds the views of layout fragment_view_report.
 */
public abstract class FragmentViewReportBinding extends ViewDataBinding {

    /**
     * Fields are declared in alphabetical order, which is also the order of the constructor's
     * parameters; the concrete class must pass views in this order.
     */
    @NonNull
    public final LinearLayout llShareCertificate;
    @NonNull
    public final LinearLayout llShareExpert;
    @NonNull
    public final LinearLayout llShareGeneral;
    @NonNull
    public final NestedScrollView nvInfo;
    @NonNull
    public final NestedScrollView nvPrescription;
    @NonNull
    public final RecyclerView recycleRecord;
    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final RelativeLayout rlShare;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final TextView tvAdvise;
    @NonNull
    public final TextView tvBook;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDatet;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvDiagnosis;
    @NonNull
    public final TextView tvDoctorName;
    @NonNull
    public final TextView tvFindings;
    @NonNull
    public final TextView tvNoLegalUse;
    @NonNull
    public final TextView tvPDate;
    @NonNull
    public final TextView tvShareCertificate;
    @NonNull
    public final TextView tvShareExpert;
    @NonNull
    public final TextView tvShareGeneral;
    @NonNull
    public final TextView tvSymptoms;
    @NonNull
    public final TextView tvTerms;
    @NonNull
    public final TextView tvTestRecommended;
    @NonNull
    public final TextView tvType;

    /**
     * A long positional list with seventeen TextViews in a row. Passing views out of order still
     * compiles and silently swaps fields, so the subclass's super call must follow this exact
     * order.
     */
    protected FragmentViewReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llShareCertificate,
            LinearLayout llShareExpert,
            LinearLayout llShareGeneral,
            NestedScrollView nvInfo,
            NestedScrollView nvPrescription,
            RecyclerView recycleRecord,
            RelativeLayout rlMain,
            RelativeLayout rlShare,
            TabLayout tabs,
            TextView tvAdvise,
            TextView tvBook,
            TextView tvDate,
            TextView tvDatet,
            TextView tvDescription,
            TextView tvDiagnosis,
            TextView tvDoctorName,
            TextView tvFindings,
            TextView tvNoLegalUse,
            TextView tvPDate,
            TextView tvShareCertificate,
            TextView tvShareExpert,
            TextView tvShareGeneral,
            TextView tvSymptoms,
            TextView tvTerms,
            TextView tvTestRecommended,
            TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llShareCertificate = llShareCertificate;
        this.llShareExpert = llShareExpert;
        this.llShareGeneral = llShareGeneral;
        this.nvInfo = nvInfo;
        this.nvPrescription = nvPrescription;
        this.recycleRecord = recycleRecord;
        this.rlMain = rlMain;
        this.rlShare = rlShare;
        this.tabs = tabs;
        this.tvAdvise = tvAdvise;
        this.tvBook = tvBook;
        this.tvDate = tvDate;
        this.tvDatet = tvDatet;
        this.tvDescription = tvDescription;
        this.tvDiagnosis = tvDiagnosis;
        this.tvDoctorName = tvDoctorName;
        this.tvFindings = tvFindings;
        this.tvNoLegalUse = tvNoLegalUse;
        this.tvPDate = tvPDate;
        this.tvShareCertificate = tvShareCertificate;
        this.tvShareExpert = tvShareExpert;
        this.tvShareGeneral = tvShareGeneral;
        this.tvSymptoms = tvSymptoms;
        this.tvTerms = tvTerms;
        this.tvTestRecommended = tvTestRecommended;
        this.tvType = tvType;
    }

    /**
     * Main entry point: inflates fragment_view_report with the default component. When
     * attachToRoot is true the new layout is added as a child of root.
     */
    @NonNull
    public static FragmentViewReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an untyped component and casts the result of inflateInternal, which holds as long as
     * this layout id yields a subclass of this type.
     */
    @NonNull
    @Deprecated
    public static FragmentViewReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (FragmentViewReportBinding) inflateInternal(inflater, R.layout.fragment_view_report, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller must attach getRoot() itself.
     */
    @NonNull
    public static FragmentViewReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentViewReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentViewReportBinding) inflateInternal(inflater, R.layout.fragment_view_report, null, false, component);
    }

    /**
     * Binds to a view already inflated from fragment_view_report, using the default component.
     */
    public static FragmentViewReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result of ViewDataBinding.bind; a view from another layout would not yield this
     * type.
     */
    @Deprecated
    public static FragmentViewReportBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentViewReportBinding) bind(component, view, R.layout.fragment_view_report);
    }
}
