/*
 * Declares the base binding for fragment_dev_pattern_assessment. It has ten public final view
 * fields, set once by the protected constructor, plus static inflate and bind methods. Those
 * methods route through ViewDataBinding with that layout id and cast the result back to this type.
 * The default-component overloads only add DataBindingUtil.getDefaultComponent() and defer to the
 * deprecated overloads that take a component.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Base class for {@link FragmentDevPatternAssessmentBindingImpl} that holds the views of layout fragment_dev_pattern_assessment.
 */
public abstract class FragmentDevPatternAssessmentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llThankyou;
    @NonNull
    public final RelativeLayout rlGenerate;
    /**
     * rlMain is a child container, not the root. The root FrameLayout is held only by the
     * subclass.
     */
    @NonNull
    public final RelativeLayout rlMain;
    /**
     * rvDevPatterns and rvDevPatternsOptional are two separate RecyclerViews. Each needs its own
     * adapter and layout manager before it shows any items.
     */
    @NonNull
    public final RecyclerView rvDevPatterns;
    @NonNull
    public final RecyclerView rvDevPatternsOptional;
    @NonNull
    public final TextView tvExport;
    @NonNull
    public final TextView tvGenerate;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvThankyou;
    @NonNull
    public final TextView tvTitle;

    /**
     * Views are assigned by position. Because the two RelativeLayout, two RecyclerView and five
     * TextView parameters share types, a swapped argument compiles but binds the wrong view.
     */
    protected FragmentDevPatternAssessmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llThankyou,
            RelativeLayout rlGenerate,
            RelativeLayout rlMain,
            RecyclerView rvDevPatterns,
            RecyclerView rvDevPatternsOptional,
            TextView tvExport,
            TextView tvGenerate,
            TextView tvName,
            TextView tvThankyou,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llThankyou = llThankyou;
        this.rlGenerate = rlGenerate;
        this.rlMain = rlMain;
        this.rvDevPatterns = rvDevPatterns;
        this.rvDevPatternsOptional = rvDevPatternsOptional;
        this.tvExport = tvExport;
        this.tvGenerate = tvGenerate;
        this.tvName = tvName;
        this.tvThankyou = tvThankyou;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentDevPatternAssessmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDevPatternAssessmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast holds only when the binding built for R.layout.fragment_dev_pattern_assessment
        // is this type.
        return (FragmentDevPatternAssessmentBinding) inflateInternal(inflater, R.layout.fragment_dev_pattern_assessment, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDevPatternAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDevPatternAssessmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated views stand alone until the
        // caller adds the root somewhere.
        return (FragmentDevPatternAssessmentBinding) inflateInternal(inflater, R.layout.fragment_dev_pattern_assessment, null, false, component);
    }

    public static FragmentDevPatternAssessmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDevPatternAssessmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDevPatternAssessmentBinding) bind(component, view, R.layout.fragment_dev_pattern_assessment);
    }
}
