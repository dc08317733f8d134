/*
 * Holds typed references to the two text views of the choosen_doctor layout and gives static
 * factories that either inflate that layout or wrap a root view that is already inflated. Each
 * factory ends in a ViewDataBinding helper keyed by R.layout.choosen_doctor, and a subclass
 * supplies the actual views found in the tree.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link ChoosenDoctorBindingImpl} that holds the views of layout choosen_doctor.
 */
public abstract class ChoosenDoctorBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvDocName;
    @NonNull
    public final TextView tvDocType;

    /**
     * Only subclasses call this, passing views already located in the tree; the local field count
     * goes unchanged to the base class.
     */
    protected ChoosenDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvDocName,
            TextView tvDocType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDocName = tvDocName;
        this.tvDocType = tvDocType;
    }

    @NonNull
    public static ChoosenDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component; when attachToRoot is false the parent only
        // lends layout parameters to the new root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChoosenDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ChoosenDoctorBinding) inflateInternal(inflater, R.layout.choosen_doctor, root, attachToRoot, component);
    }

    @NonNull
    public static ChoosenDoctorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChoosenDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, layout attributes on the top element are not applied until the caller
        // adds the view to a container.
        return (ChoosenDoctorBinding) inflateInternal(inflater, R.layout.choosen_doctor, null, false, component);
    }

    public static ChoosenDoctorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChoosenDoctorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the layout id resolves to this binding type; a mismatch ends in
        // ClassCastException.
        return (ChoosenDoctorBinding) bind(component, view, R.layout.choosen_doctor);
    }
}
