/*
 * Gives typed access to the root RelativeLayout, a RecyclerView and three TextViews of the
 * fragment_blog layout, along with the static factories that create or attach a binding. The
 * inflate overloads call ViewDataBinding.inflateInternal and the bind overloads call
 * ViewDataBinding.bind, all with the fragment_blog layout id, and cast the result to this class.
 * When no component is given, they pass DataBindingUtil's default.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link FragmentBlogBindingImpl} that holds the views of layout fragment_blog.
 */
public abstract class FragmentBlogBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final RecyclerView rvDocuments;
    @NonNull
    public final TextView tvComments;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvTitle;

    /**
     * Takes the views in the fixed order of its parameter list, and the subclass must pass them in
     * exactly this order. Three of them are TextViews, so swapping any two would still compile but
     * would point those fields at the wrong views.
     */
    protected FragmentBlogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rlMain,
            RecyclerView rvDocuments,
            TextView tvComments,
            TextView tvDescription,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlMain = rlMain;
        this.rvDocuments = rvDocuments;
        this.tvComments = tvComments;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentBlogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The chosen root receives the new view only when attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBlogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (FragmentBlogBinding) inflateInternal(inflater, R.layout.fragment_blog, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBlogBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBlogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and a false attach flag leave the returned root detached for the caller to
        // place.
        return (FragmentBlogBinding) inflateInternal(inflater, R.layout.fragment_blog, null, false, component);
    }

    public static FragmentBlogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBlogBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from fragment_blog, since the layout id is what selects the
        // binding.
        return (FragmentBlogBinding) bind(component, view, R.layout.fragment_blog);
    }
}
