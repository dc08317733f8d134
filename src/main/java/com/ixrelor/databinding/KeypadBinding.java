/*
 * Declares a keypad of twelve TextView keys as public final fields: the digits zero to nine, a
 * delete key and an enter key. It also offers static ways to get a binding for R.layout.keypad.
 * The inflate overloads create the layout through inflateInternal, either under a caller-given
 * parent or with no parent. The bind overloads wrap a keypad view that has already been inflated.
 * Each overload without a component argument looks up DataBindingUtil's default component and
 * forwards to the deprecated overload that takes one, so all paths share the same layout id.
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
 * Base class for {@link KeypadBindingImpl} that holds views
 */
public abstract class KeypadBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView tvDelete;
    /**
     * Each key is its own field. The constructor assigns them by parameter name, so a wrong
     * argument order in a subclass would place a view under the wrong key with no error.
     */
    @NonNull
    public final TextView tvEight;
    @NonNull
    public final TextView tvEnter;
    @NonNull
    public final TextView tvFive;
    @NonNull
    public final TextView tvFour;
    @NonNull
    public final TextView tvNine;
    @NonNull
    public final TextView tvOne;
    @NonNull
    public final TextView tvSeven;
    @NonNull
    public final TextView tvSix;
    @NonNull
    public final TextView tvThree;
    @NonNull
    public final TextView tvTwo;
    @NonNull
    public final TextView tvZero;

    /**
     * The parameters are ordered by name, not by keypad position: tvDelete comes first and tvZero
     * last. Each TextView is stored as given.
     */
    protected KeypadBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView tvDelete,
            TextView tvEight,
            TextView tvEnter,
            TextView tvFive,
            TextView tvFour,
            TextView tvNine,
            TextView tvOne,
            TextView tvSeven,
            TextView tvSix,
            TextView tvThree,
            TextView tvTwo,
            TextView tvZero) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDelete = tvDelete;
        this.tvEight = tvEight;
        this.tvEnter = tvEnter;
        this.tvFive = tvFive;
        this.tvFour = tvFour;
        this.tvNine = tvNine;
        this.tvOne = tvOne;
        this.tvSeven = tvSeven;
        this.tvSix = tvSix;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
        this.tvZero = tvZero;
    }

    /**
     * With attachToRoot true the keypad is added to root; with false, root only provides layout
     * parameters.
     */
    @NonNull
    public static KeypadBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static KeypadBinding inflate(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot,
            Object bindingComponent) {
        // The object from inflateInternal is cast to KeypadBinding, which holds only if
        // R.layout.keypad produces a binding of this type.
        return (KeypadBinding) inflateInternal(
                inflater, R.layout.keypad, root, attachToRoot, bindingComponent);

    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view to
     * a container.
     */
    @NonNull
    public static KeypadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static KeypadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the keypad is not attached anywhere.
        return (KeypadBinding) inflateInternal(
                inflater,
                R.layout.keypad,
                null,
                false,
                bindingComponent);
    }

    /**
     * Wraps a keypad view that already exists. The result is marked nullable and should be
     * checked.
     */
    @Nullable
    public static KeypadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static KeypadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Hands the view and component to ViewDataBinding.bind with the keypad layout id, then
        // casts the result.
        return (KeypadBinding) bind(bindingComponent, view, R.layout.keypad);
    }
}
