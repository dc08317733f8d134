/*
 * Holds the eight views of the fragment_dobupdate layout that have ids: a button, an EditText, two
 * ImageViews, a RelativeLayout and three TextViews. Static inflate methods inflate
 * R.layout.fragment_dobupdate, and bind wraps a view already inflated from it. The overloads
 * without a component take DataBindingUtil's default component and forward to the deprecated
 * overloads, which call inflateInternal or ViewDataBinding.bind. The concrete subclass locates the
 * views and passes them to the protected constructor.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link FragmentDobupdateBindingImpl} that holds the views of layout fragment_dobupdate.
 */
public abstract class FragmentDobupdateBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the view the subclass mapped for this id; the same holds
     * for the other seven fields.
     */
    @NonNull
    public final Button btnStartJourney;
    @NonNull
    public final EditText etDOB;
    @NonNull
    public final ImageView ivDOB;
    @NonNull
    public final ImageView ivMainIcon;
    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final TextView tvDob;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTitle;

    /**
     * The parameters come in field order, not layout order, so a subclass must pass each view in
     * the matching position; two ImageViews and three TextViews share types, so a swap would still
     * compile.
     */
    protected FragmentDobupdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnStartJourney,
            EditText etDOB,
            ImageView ivDOB,
            ImageView ivMainIcon,
            RelativeLayout rlMain,
            TextView tvDob,
            TextView tvName,
            TextView tvTitle) {
        // _localFieldCount is handed to ViewDataBinding as the number of observable fields to
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStartJourney = btnStartJourney;
        this.etDOB = etDOB;
        this.ivDOB = ivDOB;
        this.ivMainIcon = ivMainIcon;
        this.rlMain = rlMain;
        this.tvDob = tvDob;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentDobupdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so adapters installed with
        // DataBindingUtil.setDefaultComponent are used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDobupdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates into root when attachToRoot is true; the cast relies on inflateInternal
        // building the binding registered for this layout.
        return (FragmentDobupdateBinding) inflateInternal(inflater, R.layout.fragment_dobupdate, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDobupdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDobupdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller must add the returned root to a view hierarchy
        // itself.
        return (FragmentDobupdateBinding) inflateInternal(inflater, R.layout.fragment_dobupdate, null, false, component);
    }

    /**
     * The view must be the root of a fragment_dobupdate layout, since binding checks the view's
     * tag against this layout id.
     */
    public static FragmentDobupdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDobupdateBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDobupdateBinding) bind(component, view, R.layout.fragment_dobupdate);
    }
}
