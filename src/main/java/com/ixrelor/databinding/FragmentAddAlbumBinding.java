/*
 * Holds typed references to the views of the fragment_add_album layout: a title EditText, two
 * LinearLayouts, two TextViews and a RecyclerView. Static factories inflate the layout or bind an
 * existing root, with the deprecated overloads doing the work through inflateInternal and
 * ViewDataBinding.bind, keyed by R.layout.fragment_add_album.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link FragmentAddAlbumBindingImpl} that holds the views of layout fragment_add_album.
 */
public abstract class FragmentAddAlbumBinding extends ViewDataBinding {

    @NonNull
    public final EditText ettitle;
    @NonNull
    public final LinearLayout llOrganiazePhotos;
    @NonNull
    public final LinearLayout llSelectPhotos;
    @NonNull
    public final RecyclerView rvImages;
    @NonNull
    public final TextView tvOrganizePhotos;
    @NonNull
    public final TextView tvSelectPhotos;

    /**
     * Alphabetical field order sets these parameters, so llOrganiazePhotos comes before
     * llSelectPhotos even though the implementation maps it to a later slot.
     */
    protected FragmentAddAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText ettitle,
            LinearLayout llOrganiazePhotos,
            LinearLayout llSelectPhotos,
            RecyclerView rvImages,
            TextView tvOrganizePhotos,
            TextView tvSelectPhotos) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ettitle = ettitle;
        this.llOrganiazePhotos = llOrganiazePhotos;
        this.llSelectPhotos = llSelectPhotos;
        this.rvImages = rvImages;
        this.tvOrganizePhotos = tvOrganizePhotos;
        this.tvSelectPhotos = tvSelectPhotos;
    }

    @NonNull
    public static FragmentAddAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component; attachToRoot decides whether root becomes the new
        // view's parent or only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (FragmentAddAlbumBinding) inflateInternal(inflater, R.layout.fragment_add_album, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached root, since the parent is null and attachToRoot is false.
        return (FragmentAddAlbumBinding) inflateInternal(inflater, R.layout.fragment_add_album, null, false, component);
    }

    public static FragmentAddAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddAlbumBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on fragment_add_album resolving to FragmentAddAlbumBinding; otherwise
        // ClassCastException.
        return (FragmentAddAlbumBinding) bind(component, view, R.layout.fragment_add_album);
    }
}
