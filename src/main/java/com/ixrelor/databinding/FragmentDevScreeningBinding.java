/*
 * Holds the four views of the fragment_dev_screening layout that have ids, and gives static ways
 * to get a binding for that layout. The inflate overloads inflate R.layout.fragment_dev_screening
 * through inflateInternal, and bind wraps a view that was already inflated from it. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated ones,
 * which do the work. The concrete subclass finds the views and hands them to the protected
 * constructor.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link FragmentDevScreeningBindingImpl} that holds the views of layout fragment_dev_screening.
 */
public abstract class FragmentDevScreeningBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the view the subclass mapped for this id, so it stays the
     * same view for the binding's lifetime.
     */
    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final LinearLayout llNoData;
    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final TextView txtNoData;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, passed straight on
     * to ViewDataBinding.
     */
    protected FragmentDevScreeningBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgLogo,
            LinearLayout llNoData,
            RelativeLayout rlMain,
            TextView txtNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLogo = imgLogo;
        this.llNoData = llNoData;
        this.rlMain = rlMain;
        this.txtNoData = txtNoData;
    }

    @NonNull
    public static FragmentDevScreeningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component DataBindingUtil currently holds as default, so adapters
        // installed with setDefaultComponent apply here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDevScreeningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding class registered for this
        // layout id.
        return (FragmentDevScreeningBinding) inflateInternal(inflater, R.layout.fragment_dev_screening, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDevScreeningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDevScreeningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root has no parent until
        // the caller adds it somewhere.
        return (FragmentDevScreeningBinding) inflateInternal(inflater, R.layout.fragment_dev_screening, null, false, component);
    }

    /**
     * The view must be the root of a fragment_dev_screening layout; binding checks the view's tag
     * against this layout id.
     */
    public static FragmentDevScreeningBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDevScreeningBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDevScreeningBinding) bind(component, view, R.layout.fragment_dev_screening);
    }
}
