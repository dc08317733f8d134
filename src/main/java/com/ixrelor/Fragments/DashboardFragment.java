/*
 * Builds the home dashboard inside the hosting DashBoardActivity and sends taps on its tiles to
 * other screens. onCreateView inflates the data-bound layout and registers this fragment as click
 * listener on the tiles. It then shows either the baby grid or the member grid from the activity's
 * user type id. It also restyles, disables or rearranges tiles using baby type, age in months,
 * AppUtil's user-type checks and the saved locale, and pushes icons to the activity's toolbar.
 * onClick switches on the tapped view id and hands a new fragment to AppUtil.transactFragment,
 * gating some tiles first. The activity, binding and preference fields are assigned in
 * onCreateView and read in onClick, so clicks depend on the view having been created.
 */
package com.ixrelor.Fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Model.GetBabiesResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.LocaleHelper;
import com.ixrelor.Utils.Logger;
import com.ixrelor.Utils.MainApplication;
import com.ixrelor.Utils.SharedPreferenceUtilNew;
import com.ixrelor.databinding.FragmentDashboardBinding;

import java.util.Locale;

/**
 * A simple {@link Fragment} subclass.
 */
public class DashboardFragment extends Fragment implements View.OnClickListener {
    /**
     * Bundle keys written by the two-argument newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    private String mParam1;
    private String mParam2;

    /**
     * Filled in onCreateView from the "FromNotification" preference; stays empty until the view is
     * created.
     */
    private String comefrom = "";
    public DashboardFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment DashboardFragment.
     */
    public static DashboardFragment newInstance(String param1, String param2) {
        // Values go into the arguments bundle rather than fields, so the fragment manager restores
        // them when it recreates the fragment; onCreate copies them into mParam1 and mParam2.
        DashboardFragment fragment = new DashboardFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * No arguments bundle is set here, so onCreate sees null arguments and mParam1 and mParam2
     * stay null.
     */
    public static DashboardFragment newInstance() {
        return new DashboardFragment();
    }

    FragmentDashboardBinding binding;
    SharedPreferenceUtilNew sharedPreferenceUtilNew;
    /**
     * Host activity that supplies user and baby data and the toolbar setters; null until
     * onCreateView runs.
     */
    DashBoardActivity activity;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment came from the no-argument factory.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The cast throws ClassCastException if this fragment is hosted by any activity other than
        // DashBoardActivity.
        activity = (DashBoardActivity) getActivity();
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, container, false);
        sharedPreferenceUtilNew = new SharedPreferenceUtilNew(activity);
        comefrom = sharedPreferenceUtilNew.getString("FromNotification");

        //set action on views
        binding.llChildBirth.setOnClickListener(this);
        binding.llMemories.setOnClickListener(this);
        binding.llGrowthChart.setOnClickListener(this);
        binding.llDevPattern.setOnClickListener(this);
        binding.llVaccination.setOnClickListener(this);
        binding.llMaatriCare.setOnClickListener(this);
        binding.llMaatriFit.setOnClickListener(this);
        binding.llHealthCard.setOnClickListener(this);
        binding.llMaatriZone.setOnClickListener(this);
        binding.llVital.setOnClickListener(this);
        binding.llVitalTracker.setOnClickListener(this);
        binding.llAssessment.setOnClickListener(this);
        binding.llReport.setOnClickListener(this);
        binding.llMeemberHealthCard.setOnClickListener(this);
        binding.llMemberMaatriCare.setOnClickListener(this);
        binding.llMemberVaccination.setOnClickListener(this);

        //set typeface
        AppUtil.setMediumTypeface(binding.tvReport);
        AppUtil.setMediumTypeface(binding.tvMemberVaccination);
        AppUtil.setMediumTypeface(binding.tvExpert);
        AppUtil.setMediumTypeface(binding.tvvital);
        AppUtil.setMediumTypeface(binding.tvChildName);
        AppUtil.setMediumTypeface(binding.tvDevpattern);
        AppUtil.setMediumTypeface(binding.tvGrowthChart);
        AppUtil.setMediumTypeface(binding.tvVaccination);
        AppUtil.setMediumTypeface(binding.tvMaatriFit);
        AppUtil.setMediumTypeface(binding.tvMemories);
        AppUtil.setMediumTypeface(binding.tvVital);
        AppUtil.setMediumTypeface(binding.tvAssessment);
        AppUtil.setMediumTypeface(binding.tvName);

        binding.tvName.setText(activity.getBabyName());

        // The object is only used when it is a UserDataBean; any other value keeps the default
        // icons set in the else branches.
        Object object = activity.getBabyObject();
        int userType = activity.getUserTypeId();

        // user type 2 shows the baby dashboard, 4 and 7 the member dashboard
        if (userType == 2) {
            Logger.LogError(MainApplication.getTAG(), "Baby");

            // User type 2 shows only the baby grid; types 4 and 7 take the member branch, and any
            // other type leaves both grids at their layout visibility.
            binding.llBabyDashBoard.setVisibility(View.VISIBLE);
            binding.llMemberDashBoard.setVisibility(View.GONE);

            // Baby type 2 keeps the dev pattern, growth and vital tiles clickable; other baby
            // types grey out dev pattern and growth but leave the vital tile unchanged.
            if (activity.getBabyTypeId() == 2) {
                binding.llDevPattern.setClickable(true);
                binding.llGrowthChart.setClickable(true);
                binding.llVital.setClickable(true);
                if (object instanceof GetBabiesResponseModel.DataBean.UserDataBean) {
                    GetBabiesResponseModel.DataBean.UserDataBean userDataBean = (GetBabiesResponseModel.DataBean.UserDataBean) object;

                    // One icon, picked from date of birth and gender, serves as the tile
                    // background and the toolbar's right icon; the profile picture URL goes to the
                    // toolbar too.
                    int kidsIcon = AppUtil.getKidsIcon(userDataBean.getDateOfBirth(), userDataBean.getGender());
                    binding.ivChildBirth.setBackgroundResource(kidsIcon);
                    activity.setRightIconImage(kidsIcon, userDataBean.getProfilePicUrl());
                    // Age is turned into a whole number of months; only values above 60 swap the
                    // assessment label, so 61 months changes it and exactly 60 keeps the default.
                    int diff = AppUtil.getTotalMonths(AppUtil.getAge(activity.getBabyDob()));
                    if (diff > 60) {
                        binding.tvAssessment.setText(R.string.dev_disablity);
                    }
                    // An unsubmitted assessment shows a blinking highlight; otherwise the view is
                    // hidden and its animation cleared so it stops blinking.
                    if (!userDataBean.isAssessmentSubmitted()) {
                        binding.ivHighLight.setVisibility(View.VISIBLE);
                        binding.ivHighLight.setAnimation(AnimationUtils.loadAnimation(MainApplication.getCurrentContext(), R.anim.blink_animation));
                    } else {
                        binding.ivHighLight.setVisibility(View.GONE);
                        binding.ivHighLight.setAnimation(null);
                    }
                    // Without a non-empty picture URL no load starts and the icon background set
                    // above stays visible.
                    if (userDataBean.getProfilePicUrl() != null && !userDataBean.getProfilePicUrl().isEmpty()) {
                        final int size = activity.getResources().getDimensionPixelOffset(R.dimen._50sdp);

                        // Loads the picture as a bitmap cached on disk but not in memory, shows a
                        // 10% thumbnail first, applies AppUtil's option sets and draws the result
                        // into ivChildBirth over its icon background.
                        Glide.with(activity)
                                .asBitmap()
                                .load(userDataBean.getProfilePicUrl())
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .skipMemoryCache(true)
                                .thumbnail(0.1f)
                                .apply(AppUtil.optionsNoError)
                                .apply(AppUtil.optionsCircle)
                                .into(new BitmapImageViewTarget(binding.ivChildBirth) {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        // Every loaded bitmap is rescaled with filtering to a
                                        // square of the _50sdp size in pixels before the ImageView
                                        // shows it.
                                        super.onResourceReady(Bitmap.createScaledBitmap(resource, size, size, true), transition);
                                    }
                                });
                    }
                }

            } else {
                activity.setRightIconImage(R.drawable.ic_child_birth, "");
                binding.ivChildBirth.setBackgroundResource(R.drawable.ic_child_birth);

                // setClickable(false) must come after setOnClickListener, which turns clickability
                // back on; reversing the order would make these greyed tiles respond to taps.
                binding.llDevPattern.setClickable(false);
                binding.ivDevpattern.setBackgroundResource(R.drawable.ic_development_pattern_disabled);
                binding.tvDevpattern.setTextColor(ContextCompat.getColor(activity, R.color.grey));

                binding.llGrowthChart.setClickable(false);
                binding.ivGrowthChart.setBackgroundResource(R.drawable.ic_growth_chart_disabled);
                binding.tvGrowthChart.setTextColor(ContextCompat.getColor(activity, R.color.grey));
            }
        } else {
            if (userType == 4 || userType == 7) {
                if (object instanceof GetBabiesResponseModel.DataBean.UserDataBean) {
                    GetBabiesResponseModel.DataBean.UserDataBean userDataBean = (GetBabiesResponseModel.DataBean.UserDataBean) object;

                    // Member icon depends on date of birth, gender, user type and pet type, and is
                    // shared by the toolbar and the report tile.
                    int iconSrc = AppUtil.getMemberIcon(userDataBean.getDateOfBirth(), userDataBean.getGender(),
                            userDataBean.getUserTypeId(), userDataBean.getPetTypeId());
                    activity.setRightIconImage(iconSrc, userDataBean.getProfilePicUrl());
                    binding.ivReport.setBackgroundResource(iconSrc);

                    binding.tvReport.setText("Timeline");

                    if (userDataBean.getProfilePicUrl() != null && !userDataBean.getProfilePicUrl().isEmpty()) {
                        final int size = activity.getResources().getDimensionPixelOffset(R.dimen._50sdp);

                        Glide.with(activity)
                                .asBitmap()
                                .load(userDataBean.getProfilePicUrl())
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .skipMemoryCache(true)
                                .thumbnail(0.1f)
                                .apply(AppUtil.optionsNoError)
                                .apply(AppUtil.optionsCircle)
                                .into(new BitmapImageViewTarget(binding.ivReport) {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        super.onResourceReady(Bitmap.createScaledBitmap(resource, size, size, true), transition);
                                    }
                                });
                    }
                } else {
                    // When no UserDataBean is available the toolbar gets a generic icon with an
                    // empty URL and the report tile shows the add-report drawable.
                    activity.setRightIconImage(R.drawable.ic_my_child_icon_, "");
                    binding.ivReport.setBackgroundResource(R.drawable.add_report);
                }
                binding.llBabyDashBoard.setVisibility(View.GONE);

                binding.llMemberDashBoard.setVisibility(View.VISIBLE);
                // The expert doctor panel gets its listener only here, so in the baby grid it
                // never reaches onClick.
                binding.llExpertDoctorPanel.setOnClickListener(this);
                binding.llVitalTracker.setOnClickListener(this);
                binding.llVital.setOnClickListener(this);
                // User type 7 detaches the expert panel's listener so taps on it do nothing, greys
                // its icon and text, and rebuilds the grid rows.
                if (activity.getUserTypeId() == 7) {
                    binding.llExpertDoctorPanel.setOnClickListener(null);
                    binding.ivExpert.setBackgroundResource(R.drawable.ic_doctors_active);
                    ColorMatrix greyscale = new ColorMatrix();
                    // Saturation 0 turns the icon greyscale; mutate() keeps the colour filter from
                    // spreading to other drawables that share the same resource state.
                    greyscale.setSaturation(0);
                    binding.ivExpert.getBackground().mutate().setColorFilter(new ColorMatrixColorFilter(greyscale));
                    binding.tvExpert.setTextColor(ContextCompat.getColor(activity, R.color.grey));
                    // Child index 1 of row one is dropped, the first child of row three is saved,
                    // both children of row three are removed, and the saved view is inserted at
                    // index 1 of row one.
                    binding.llRowOne.removeViewAt(1);
                    View v = binding.llRowThree.getChildAt(0);
                    // Index 1 is removed before index 0 so the second removal still targets the
                    // saved view; the saved view must be detached before addView, which otherwise
                    // throws IllegalStateException for a child that already has a parent.
                    binding.llRowThree.removeViewAt(1);
                    binding.llRowThree.removeViewAt(0);
                    binding.llRowOne.addView(v, 1);
                    binding.llRowFour.setVisibility(View.GONE);
                }
                Logger.LogError(MainApplication.getTAG(), "Member");

            }
        }

        // first part bold, second part bold italic
        String tLine = getString(R.string.maatri_fit);

        // The persisted language falls back to the device language; for any language other than
        // Hindi, characters 0 to 4 are bold and characters 6 and 7 bold italic, so in a
        // nine-character string characters 5 and 8 stay plain.
        if (!LocaleHelper.getPersistedData(activity, Locale.getDefault().getLanguage()).equalsIgnoreCase(Constants.HI)) {
            SpannableString str = new SpannableString(tLine);
            // setSpan throws IndexOutOfBoundsException if the localized string is shorter than 8
            // characters.
            str.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(new StyleSpan(android.graphics.Typeface.BOLD_ITALIC), 6, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvMaatriFit.setText(str);
            binding.tvMemberMaatriFit.setText(str);
        } else {
            binding.tvMaatriFit.setText(tLine);
            binding.tvMemberMaatriFit.setText(tLine);
        }
        // Both fit tiles are greyed and made unclickable for every user type, after their
        // listeners were set, so touches on them do not reach onClick.
        binding.ivMaatriFit.setBackgroundResource(R.drawable.ic_maatri_fit_disabled);
        binding.tvMaatriFit.setTextColor(ContextCompat.getColor(activity, R.color.grey));
        binding.llMaatriFit.setClickable(false);

        binding.ivMemberatriFit.setBackgroundResource(R.drawable.ic_maatri_fit_disabled);
        binding.tvMemberMaatriFit.setTextColor(ContextCompat.getColor(activity, R.color.grey));
        binding.llmemberMaatriFit.setClickable(false);

        // When AppUtil.isNonTrial is true, the normal dev pattern, growth and memories icons
        // replace any disabled ones while the text stays grey; clickability set earlier is not
        // changed.
        if (AppUtil.isNonTrial(activity.getUserType())) {
            binding.ivDevpattern.setBackgroundResource(R.drawable.ic_development_pattern);
            binding.tvDevpattern.setTextColor(ContextCompat.getColor(activity, R.color.grey));
            binding.tvAssessment.setTextColor(ContextCompat.getColor(activity, R.color.grey));

            binding.ivGrowthChart.setBackgroundResource(R.drawable.ic_growth_chart);
            binding.tvGrowthChart.setTextColor(ContextCompat.getColor(activity, R.color.grey));

            binding.ivMemories.setBackgroundResource(R.drawable.ic_memories);
            binding.tvMemories.setTextColor(ContextCompat.getColor(activity, R.color.grey));
        }
        activity.getBabyObject();
        String kidBirthy = getString(R.string.child_birth);
        String babyName = activity.getBabyName();
        String kidDairy = String.format(activity.getString(R.string.kid_diary), babyName);
        // The child tile label is the fixed text "Timeline", and the medium typeface is applied
        // again after setting it.
        binding.tvChildName.setText("Timeline");
        AppUtil.setMediumTypeface(binding.tvChildName);


        activity.setLeftIconImage(R.drawable.ic_menu_icon_dark);

        // The center logo is chosen from the user type string, not the numeric type id used for
        // the grids.
        activity.setCenterIconImage(AppUtil.getLogoAsUserType(activity.getUserType()));

        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    public void onButtonPressed(Uri uri) {
    }

    @Override
    public void onClick(View v) {
        Fragment fragment;
        // Each case creates a new fragment and hands it to AppUtil.transactFragment with the host
        // activity; ids with no case are ignored.
        switch (v.getId()) {
            case R.id.llReport:

                // The report tile opens the timeline with the ordinal of the ALL timeline type as
                // its filter.
                AppUtil.transactFragment(activity, TimelineFragment.newInstance(Constants.timelineTypes.ALL.ordinal()));

                break;
            case R.id.llVaccination:
                fragment = VaccinationFragment.newInstance();
                AppUtil.transactFragment(activity, fragment);
                break;
            case R.id.llMemberVaccination:
                fragment = VaccinationFragment.newInstance();
                AppUtil.transactFragment(activity, fragment);
                break;
            case R.id.llChildBirth:

                // Baby type 1 opens the child birth screen; every other baby type opens the full
                // timeline, the same as the report tile.
                if (activity.getBabyTypeId() == 1) {

                    fragment = ChildBirthFragment.newInstance();
                    AppUtil.transactFragment(activity, fragment);

                } else {

                    fragment = TimelineFragment.newInstance(Constants.timelineTypes.ALL.ordinal());
                    AppUtil.transactFragment(activity, fragment);
                }
                break;
            case R.id.llGrowthChart:
                // When showDisabledToolTip returns true the method returns before navigating; the
                // same gate guards growth, dev pattern, memories and assessment.
                if (AppUtil.showDisabledToolTip(activity.getUserType()))
                    return;
                fragment = GrowthFragment.newInstance();
                AppUtil.transactFragment(activity, fragment);
                break;
            case R.id.llDevPattern:
                if (AppUtil.showDisabledToolTip(activity.getUserType()))
                    return;
                // Same month rule as in onCreateView: at 61 months or more a toast replaces
                // navigation, and at 60 or less the dev pattern screen opens.
                int diff = AppUtil.getTotalMonths(AppUtil.getAge(activity.getBabyDob()));
                if (diff > 60) {
                    AppUtil.Toast(getString(R.string.please_check_learning_disabilities));
                } else {
                    fragment = DevPatternFragment.newInstance();
                    AppUtil.transactFragment(activity, fragment);
                }
                break;
            case R.id.llMemories:
                if (AppUtil.showDisabledToolTip(activity.getUserType()))
                    return;
                fragment = MemoriesFragment.newInstance();
                AppUtil.transactFragment(activity, fragment);
                break;
            case R.id.llMaatriCare:
            // Baby and member care tiles fall through to the same screen, as do the two health
            // card tiles below.
            case R.id.llMemberMaatriCare:
                fragment = MaatriCareFragment.newInstance();
                AppUtil.transactFragment(activity, fragment);
                break;
            case R.id.llMaatriFit:
                // onCreateView turns this tile's clickability off, so touches do not normally
                // reach this case.
                fragment = MedicationFragment.newInstance();
                AppUtil.transactFragment(activity, fragment);
                break;
            case R.id.llHealthCard:
            case R.id.llMeemberHealthCard:
                fragment = HealthCardFragment.newInstance();
                AppUtil.transactFragment(activity, fragment);
                break;
            case R.id.llMaatriZone:
                fragment = MaatriZoneFragment.newInstance();
                AppUtil.transactFragment(activity, fragment);
                break;
            case R.id.llExpertDoctorPanel:
                // The expert list receives the numeric user type id, which onCreateView also uses
                // to choose the grid.
                fragment = ExpertDoctorsFragment.newInstance(activity.getUserTypeId());
                AppUtil.transactFragment(activity, fragment);
                break;
            case R.id.llVital:
                // An empty access list saves "FromVital" as "ClickVital" before the upgrade popup
                // opens; a non-empty list opens vitals only when the entry at
                // AppUtil.getVitalPosition is enabled, and a disabled entry does nothing.
                if (activity.getUsersAccessDetails().size() != 0) {
                    // getVitalPosition must return an index inside the access list, otherwise get
                    // throws IndexOutOfBoundsException.
                    if (activity.getUsersAccessDetails().get(AppUtil.getVitalPosition(activity)).getEnabled()) {
                        fragment = VitalsTrackerFragment.newInstance();
                        AppUtil.transactFragment(activity, fragment);
                    }
                } else {
                    sharedPreferenceUtilNew.saveString("FromVital", "ClickVital");
                    AppUtil.showUpgradePopupVital();
                }
                break;
            case R.id.llAssessment:
                if (AppUtil.showDisabledToolTip(activity.getUserType()))
                    return;
                fragment = DevScreeningFragment.newInstance();
                AppUtil.transactFragment(activity, fragment);
                break;
            case R.id.llVitalTracker:
                // Same gate as the vital tile, written with isEmpty instead of a size check; both
                // tiles open the same vitals tracker.
                if (!activity.getUsersAccessDetails().isEmpty()) {
                    if (activity.getUsersAccessDetails().get(AppUtil.getVitalPosition(activity)).getEnabled()) {
                        fragment = VitalsTrackerFragment.newInstance();
                        AppUtil.transactFragment(activity, fragment);
                    }
                } else {
                    sharedPreferenceUtilNew.saveString("FromVital", "ClickVital");
                    AppUtil.showUpgradePopupVital();
                }
                break;
        }
    }
}
