/*
 * Holds the views of layout fragment_start_journey_sanskrit as public final fields and offers
 * static factories for that layout. The fields include buttons, a ViewPager, several LinearLayout
 * containers and a plain View. A subclass locates each view and passes all twenty-one to the
 * constructor, which stores them by position. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads. Those pass
 * R.layout.fragment_start_journey_sanskrit to a ViewDataBinding helper and cast the returned
 * binding.
 */
package com.ixrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrelor.R;

/**
 * Base class for {@link FragmentStartJourneySanskritBindingImpl} that holds the views of layout fragment_start_journey_sanskrit.
 */
public abstract class FragmentStartJourneySanskritBinding extends ViewDataBinding {

    @NonNull
    public final Button btnStartJourney;
    @NonNull
    public final Button btnadd;
    @NonNull
    public final Button btnadd1;
    @NonNull
    public final ImageView ivShowFabMenu;
    @NonNull
    public final LinearLayout layoutBars;
    @NonNull
    public final LinearLayout llChildCountContainer;
    @NonNull
    public final LinearLayout llFabMenu;
    @NonNull
    public final LinearLayout llFabMenuInner;
    @NonNull
    public final LinearLayout llGetStarted;
    @NonNull
    public final LinearLayout llMemberCountContainer;
    @NonNull
    public final LinearLayout notDataFound;
    @NonNull
    public final RelativeLayout rlBookConsultation;
    /**
     * rlMain is not the layout's top view. The subclass keeps that FrameLayout privately and fills
     * rlMain from slot 1.
     */
    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final TextView tvBookConsultation;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvSankrit;
    @NonNull
    public final TextView tvmyfamily;
    @NonNull
    public final TextView tvsalute;
    @NonNull
    public final TextView txtmykids;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View vDivider;
    @NonNull
    public final ViewPager vpHomeBanner;

    /**
     * Twenty-one views arrive in field order and are stored by position. Swapping two same-typed
     * arguments, such as two Buttons, would compile and mix up the fields. _localFieldCount is
     * passed to ViewDataBinding for its observer table.
     */
    protected FragmentStartJourneySanskritBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnStartJourney,
            Button btnadd,
            Button btnadd1,
            ImageView ivShowFabMenu,
            LinearLayout layoutBars,
            LinearLayout llChildCountContainer,
            LinearLayout llFabMenu,
            LinearLayout llFabMenuInner,
            LinearLayout llGetStarted,
            LinearLayout llMemberCountContainer,
            LinearLayout notDataFound,
            RelativeLayout rlBookConsultation,
            RelativeLayout rlMain,
            TextView tvBookConsultation,
            TextView tvInfo,
            TextView tvSankrit,
            TextView tvmyfamily,
            TextView tvsalute,
            TextView txtmykids,
            View vDivider,
            ViewPager vpHomeBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStartJourney = btnStartJourney;
        this.btnadd = btnadd;
        this.btnadd1 = btnadd1;
        this.ivShowFabMenu = ivShowFabMenu;
        this.layoutBars = layoutBars;
        this.llChildCountContainer = llChildCountContainer;
        this.llFabMenu = llFabMenu;
        this.llFabMenuInner = llFabMenuInner;
        this.llGetStarted = llGetStarted;
        this.llMemberCountContainer = llMemberCountContainer;
        this.notDataFound = notDataFound;
        this.rlBookConsultation = rlBookConsultation;
        this.rlMain = rlMain;
        this.tvBookConsultation = tvBookConsultation;
        this.tvInfo = tvInfo;
        this.tvSankrit = tvSankrit;
        this.tvmyfamily = tvmyfamily;
        this.tvsalute = tvsalute;
        this.txtmykids = txtmykids;
        this.vDivider = vDivider;
        this.vpHomeBanner = vpHomeBanner;
    }

    /**
     * Default-component form. root and attachToRoot reach the inflater unchanged.
     */
    @NonNull
    public static FragmentStartJourneySanskritBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds because inflateInternal builds the binding registered for this layout id.
     */
    @NonNull
    @Deprecated
    public static FragmentStartJourneySanskritBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (FragmentStartJourneySanskritBinding) inflateInternal(inflater, R.layout.fragment_start_journey_sanskrit, root, attachToRoot, component);
    }

    /**
     * Uses no parent and attachToRoot false, so the caller must add getRoot() to a container.
     */
    @NonNull
    public static FragmentStartJourneySanskritBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStartJourneySanskritBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentStartJourneySanskritBinding) inflateInternal(inflater, R.layout.fragment_start_journey_sanskrit, null, false, component);
    }

    /**
     * For a view inflated from fragment_start_journey_sanskrit outside these factories. The layout
     * id below selects the binding class.
     */
    public static FragmentStartJourneySanskritBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStartJourneySanskritBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentStartJourneySanskritBinding) bind(component, view, R.layout.fragment_start_journey_sanskrit);
    }
}
