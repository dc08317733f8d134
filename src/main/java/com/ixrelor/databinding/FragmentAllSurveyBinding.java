/*
 * Holds typed references to five views of the fragment_all_survey layout and provides the static
 * entry points that produce them. Each inflate or bind overload ends in either
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. Each passes the fragment_all_survey
 * layout id and DataBindingUtil's default component when the caller gives none, then casts the
 * result to this type. The concrete subclass for the layout fills the fields through the protected
 * constructor.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Base class for {@link FragmentAllSurveyBindingImpl} that holds the views of layout fragment_all_survey.
 */
public abstract class FragmentAllSurveyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final LinearLayout llNoData;
    @NonNull
    public final FrameLayout mainFl;
    @NonNull
    public final RecyclerView recycleAllSurvey;
    @NonNull
    public final TextView txtNoData;

    /**
     * Receives views the subclass has already located. The first three arguments go straight to
     * ViewDataBinding, where _localFieldCount sets how many observable slots the binding tracks.
     * The fields are final, so these references stay fixed for the life of the binding.
     */
    protected FragmentAllSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgLogo,
            LinearLayout llNoData,
            FrameLayout mainFl,
            RecyclerView recycleAllSurvey,
            TextView txtNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLogo = imgLogo;
        this.llNoData = llNoData;
        this.mainFl = mainFl;
        this.recycleAllSurvey = recycleAllSurvey;
        this.txtNoData = txtNoData;
    }

    @NonNull
    public static FragmentAllSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component. The inflated view joins
        // root only when attachToRoot is true, though root can still supply layout params when it
        // is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAllSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (FragmentAllSurveyBinding) inflateInternal(inflater, R.layout.fragment_all_survey, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAllSurveyBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAllSurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false. The returned root therefore has no
        // parent, and the caller must attach it.
        return (FragmentAllSurveyBinding) inflateInternal(inflater, R.layout.fragment_all_survey, null, false, component);
    }

    public static FragmentAllSurveyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAllSurveyBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from fragment_all_survey. The layout id lets
        // ViewDataBinding pick the matching binding class.
        return (FragmentAllSurveyBinding) bind(component, view, R.layout.fragment_all_survey);
    }
}
