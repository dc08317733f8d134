/*
 * Holds typed references to the logo image, the version LinearLayout and the txtNoData text view
 * of the fragment_about layout, and supplies static inflate and bind factories. The non-deprecated
 * inflate overloads add DataBindingUtil's default component and forward to the deprecated
 * overloads, which call inflateInternal; bind forwards the same way to ViewDataBinding.bind.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link FragmentAboutBindingImpl} that holds the views of layout fragment_about.
 */
public abstract class FragmentAboutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final LinearLayout llVersion;
    @NonNull
    public final TextView txtNoData;

    /**
     * Field order, not layout order, fixes the argument order; the implementation passes slot 2
     * first for imgLogo.
     */
    protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgLogo,
            LinearLayout llVersion,
            TextView txtNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLogo = imgLogo;
        this.llVersion = llVersion;
        this.txtNoData = txtNoData;
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added under root right away; with false root only
        // gives layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (FragmentAboutBinding) inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the returned root is detached, so it must be added to a container
        // before it shows.
        return (FragmentAboutBinding) inflateInternal(inflater, R.layout.fragment_about, null, false, component);
    }

    public static FragmentAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails with ClassCastException if this layout id maps to another binding type.
        return (FragmentAboutBinding) bind(component, view, R.layout.fragment_about);
    }
}
