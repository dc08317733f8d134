/*
 * Shows the user's health card image inside the dashboard activity, with package offers in a
 * paged, tabbed panel beneath it. onCreateView picks the path by user type. Type 0 skips the card
 * and goes straight to fetchOffer. Other types first ask the server to generate the card; Glide
 * then loads the card image by URL, and both the success and failure callbacks call fetchOffer.
 * fetchOffer sends types 3 and 4 to the package-details call and every other type to the trial
 * offer call. The three package lists are written by network callbacks and later read by
 * onTabSelected, and each request shows a progress overlay on flMain that its callbacks remove.
 */
package com.ixrelor.Fragments;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.tabs.TabLayout;
import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Adapter.AvailablePackagesInfoAdapter;
import com.ixrelor.Adapter.MyPackageInfoAdapter;
import com.ixrelor.Adapter.PackageInfoAdapter;
import com.ixrelor.Model.PackageDetailsResponseModelNew;
import com.ixrelor.Model.PackageUgradeInfoResponseModel;
import com.ixrelor.Model.ResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.Logger;
import com.ixrelor.Utils.MainApplication;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.FragmentHealthCardBinding;
import com.ixrelor.databinding.ProgressbarBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles clicks on the card image and the get-prime button, and tab changes in the package panel.
 */
public class HealthCardFragment extends Fragment implements View.OnClickListener, TabLayout.OnTabSelectedListener {

    /**
     * Used only by the log call at the end of onCreateView.
     */
    private String TAG = HealthCardFragment.class.getSimpleName();
    FragmentHealthCardBinding binding;
    DashBoardActivity activity;
    /**
     * Set by fetchPackageInformation when the details call succeeds. Both stay null until then,
     * which is why onTabSelected null-checks them before building adapters.
     */
    List<PackageDetailsResponseModelNew.DataBean.UserDataBean.MyPackageDetailsBean> myPackageDetails, availablePackages;

    /**
     * Trial upgrade pages from fetchOfferForTrials. The page-change listener reads the field each
     * time, so the dot indicator follows whichever list was stored last.
     */
    ArrayList<PackageUgradeInfoResponseModel.DataBean.UserDataBean> userDataBeans;


    public HealthCardFragment() {
        // Required empty public constructor
    }

    /**
     * Re-marks dashboard menu item 2 every time the fragment returns to the foreground. It relies
     * on activity having been set in onCreateView, which runs before onResume.
     */
    @Override
    public void onResume() {
        super.onResume();
        activity.setMenuItemChecked(2);

    }

    /**
     * Attaches an empty argument bundle; the fragment reads no arguments.
     */
    public static HealthCardFragment newInstance() {
        Bundle args = new Bundle();
        HealthCardFragment fragment = new HealthCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host must be a DashBoardActivity, or this cast throws. The network callbacks below
        // use this field too.
        activity = (DashBoardActivity) getActivity();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_health_card, container, false);
        activity.setLeftIconImage(R.drawable.ic_arrow_left_black);
        activity.setTitle(getString(R.string.health_card));
        activity.setRightIconImage(0, "");
        binding.ivHealthCard.setOnClickListener(this);
        binding.rvPackage.setLayoutManager(new LinearLayoutManager(activity));

        // onTabSelected swaps the pager adapter between available packages and the user's own
        // packages.
        binding.tabs.addOnTabSelectedListener(this);


        binding.tabs.addOnTabSelectedListener(this);


        // Type 0 users get no card request. The card area is hidden and the trial panel is shown
        // instead, and fetchOffer then routes them to the trial offer call.
        if (activity.getUserType() == 0) {
            binding.rlHealtCard.setVisibility(View.GONE);
            // A resource id of 0 removes the gradient background.
            binding.llGradient.setBackgroundResource(0);
            binding.llTrialNoData.getRoot().setVisibility(View.VISIBLE);
            binding.llTrialNoData.tvGetPrime.setOnClickListener(this);
            AppUtil.setMediumTypeface(binding.llTrialNoData.tvGetPrime);
            AppUtil.setMediumTypeface(binding.llTrialNoData.tvText);
            fetchOffer();
        } else {

            // The network is checked only on this path. When offline, nothing is loaded and
            // neither the card nor the offers appear, only the toast.
            if (AppUtil.isNetworkAvailable(activity)) {
                gethealthCard();

            } else {
                AppUtil.Toast(getString(R.string.network_error));
            }

        }

        Logger.LogError(TAG, "onCreateView: " + TAG);
        return binding.getRoot();
    }

    /**
     * Chooses the offer source from the user type. Types 3 and 4 get the package details with
     * tabs. Any other type, including 0, gets the trial upgrade pages.
     */
    private void fetchOffer() {
        switch (activity.getUserType()) {

            case 3:
            case 4:

                fetchPackageInformation();
                break;
            default:
                fetchOfferForTrials();
        }


    }

    /**
     * Rebuilds the dot indicator under the pager, one dot per list item, and highlights the dot at
     * pos. The dot size comes from _5sdp, with half of it as margin on each side. If the size is
     * 10px, each dot is 10x10 with 5px left and right, so neighbouring dots sit 10px apart.
     */
    private void coloredBars(int pos, ArrayList<PackageUgradeInfoResponseModel.DataBean.UserDataBean> list) {
        ImageView[] x = new ImageView[list.size()];
        // Clearing first keeps the dot count equal to the list size when this runs again on each
        // page change.
        binding.iUpgrade.layoutBars.removeAllViews();

        int size = activity.getResources().getDimensionPixelSize(R.dimen._5sdp);

        for (int i = 0; i < x.length; i++) {
            x[i] = new ImageView(activity);
            LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(size, size);
            l.leftMargin = size / 2;
            l.rightMargin = size / 2;

            x[i].setLayoutParams(l);
            x[i].setBackgroundResource(R.drawable.circle_white_opacity_20);

            binding.iUpgrade.layoutBars.addView(x[i]);
        }

        // On an empty list there is no dot to highlight, so x[pos] would throw. pos must be below
        // list.size(); page positions from the pager over the same list satisfy this.
        if (list.size() > 0) {
            x[pos].setBackgroundResource(R.drawable.circle_white);
        }


    }

    private void fetchOfferForTrials() {

        // The overlay returned here must be passed back to stopProgress in both callbacks, or it
        // stays over flMain.
        ProgressbarBinding progressBinding = AppUtil.showProgress(getLayoutInflater(), binding.flMain);
        Call<PackageUgradeInfoResponseModel> call = ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl())
                .fetchPackageInfoText("3.3");


        call.enqueue(new Callback<PackageUgradeInfoResponseModel>() {
            @Override
            public void onResponse(Call<PackageUgradeInfoResponseModel> call, Response<PackageUgradeInfoResponseModel> response) {
                AppUtil.stopProgress(progressBinding, binding.flMain);


                // For a non-successful HTTP response, only the overlay is removed and nothing is
                // shown or toasted.
                if (response.isSuccessful()) {
                    {
                        PackageUgradeInfoResponseModel responseModel = response.body();

                        if (responseModel.getError() == null) {


                            if (responseModel.getData() != null && responseModel.getData().getError() == 0) {
                                // Each successful response replaces the list rather than
                                // appending, so repeated calls do not duplicate pages.
                                userDataBeans = new ArrayList<>();
                                userDataBeans.addAll(responseModel.getData().getUser_data());
                                binding.iUpgrade.getRoot().setVisibility(View.VISIBLE);
                                binding.iUpgrade.vpIntroImages.setAdapter(new PackageInfoAdapter(userDataBeans, false));
                                // The dots start at page 0 to match the freshly set adapter.
                                coloredBars(0, userDataBeans);

                                // Keeps the highlighted dot in step with the page the user swipes
                                // to.
                                binding.iUpgrade.vpIntroImages.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                    @Override
                                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                    }

                                    @Override
                                    public void onPageSelected(int position) {

                                        coloredBars(position, userDataBeans);

                                    }

                                    @Override
                                    public void onPageScrollStateChanged(int state) {

                                    }
                                });


                            } else {
                                if (responseModel.getError() == null) {
                                    // If getData() is null, this lookup throws and a retry message
                                    // is toasted instead.
                                    try {
                                        AppUtil.Toast(MainApplication.getCurrentContext(), responseModel.getData().getError_Message());

                                    } catch (Exception e) {
                                        AppUtil.Toast(MainApplication.getCurrentContext(), MainApplication.getCurrentContext().getString(R.string.try_again));
                                    }
                                } else {
                                    AppUtil.Toast(responseModel.getError());
                                }

                            }

                        } else {
                            AppUtil.Toast(responseModel.getError());
                        }

                    }
                }


            }


            @Override
            public void onFailure(Call<PackageUgradeInfoResponseModel> call, Throwable t) {
                // A transport failure shows the throwable's message as a toast.
                AppUtil.stopProgress(progressBinding, binding.flMain);
                AppUtil.Toast(MainApplication.getCurrentContext(), t.getMessage());
            }
        });


    }

    /**
     * Loads the user's own packages and the packages on offer. Which of them is shown in the
     * shared upgrade pager depends on the tab selected when the response arrives.
     */
    private void fetchPackageInformation() {
        ProgressbarBinding progressBinding = AppUtil.showProgress(getLayoutInflater(), binding.flMain);
        Call<PackageDetailsResponseModelNew> call = ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl())
                .fetchPackageDetails();

        call.enqueue(new Callback<PackageDetailsResponseModelNew>() {
            @Override
            public void onResponse(Call<PackageDetailsResponseModelNew> call, Response<PackageDetailsResponseModelNew> response) {
                AppUtil.stopProgress(progressBinding, binding.flMain);

                if (response.isSuccessful()) {

                    // The package-info section is hidden before the body is checked, so it stays
                    // hidden on the error branch as well.
                    binding.iPackageInfo.getRoot().setVisibility(View.GONE);
                    PackageDetailsResponseModelNew responseModel = response.body();

                    if (responseModel.getData() != null && responseModel.getData().getUser_data() != null &&
                            responseModel.getData().getError() == 0) {

                        binding.iPackageInfo.flInfo.setVisibility(View.VISIBLE);

                        binding.iPackageInfo.ivWalkThrough.setBackgroundResource(R.drawable.package_frame);
                        binding.iPackageInfo.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, MainApplication.getCurrentContext().getResources().getDimensionPixelSize(R.dimen._15ssp));
                        binding.iPackageInfo.tvTitle.setSelected(true);

                        AppUtil.setBoldTypeface(binding.iPackageInfo.tvTitle);
                        AppUtil.setBoldTypeface(binding.iPackageInfo.tvSubTitle);

                        // fetchOffer routes only types 3 and 4 here, so both cases set the same
                        // title and no default is needed.
                        switch (activity.getUserType()) {
                            case 3:
                                binding.iPackageInfo.tvTitle.setText("Prime");
                                break;
                            case 4:
                                binding.iPackageInfo.tvTitle.setText("Prime");
                                break;
                        }

                        // Both lists are kept in fields so onTabSelected can rebuild the pager
                        // without another request.
                        myPackageDetails = responseModel.getData().getUser_data().getMyPackageDetails();
                        availablePackages = responseModel.getData().getUser_data().getAvailablePackages();

                        // Tab 0 shows the available packages. If tab 0 is not selected, or the
                        // list is empty, the container is hidden and the no-data panel is shown.
                        if (binding.tabs.getSelectedTabPosition() == 0 && availablePackages.size() > 0) {
                            binding.iUpgrade.getRoot().setVisibility(View.VISIBLE);

                            binding.tabs.setBackgroundResource(R.drawable.tab_background_selector);

                            binding.iUpgrade.vpIntroImages.setAdapter(new AvailablePackagesInfoAdapter(availablePackages, false));
                            binding.iUpgrade.vpIntroImages.setCurrentItem(0);

                            binding.iUpgrade.packageContainer.setVisibility(View.VISIBLE);

                        } else {
                            binding.iUpgrade.packageContainer.setVisibility(View.GONE);
                            binding.llNoData.setVisibility(View.VISIBLE);
                        }

                        // On tab 1, a non-empty own-package list replaces whatever the previous
                        // branch set up. An empty list leaves the no-data panel showing.
                        if (binding.tabs.getSelectedTabPosition() == 1) {

                            if (myPackageDetails.size() > 0) {
                                binding.iUpgrade.vpIntroImages.setAdapter(new MyPackageInfoAdapter(myPackageDetails, false));
                                binding.iUpgrade.vpIntroImages.setCurrentItem(0);
                                binding.tabs.setBackgroundResource(R.drawable.tab_background_selector_prescription);

                                binding.iUpgrade.packageContainer.setVisibility(View.VISIBLE);
                                binding.llNoData.setVisibility(View.GONE);

                            }
                        }

                    } else {
                        // Prefers the message inside data. It falls back to the top-level error
                        // when data itself is null, as with a null user_data.
                        if (responseModel.getData() != null) {
                            AppUtil.Toast(activity, "" + responseModel.getData().getError_Message());
                        } else {
                            AppUtil.Toast(activity, responseModel.getError());
                        }

                    }
                }


            }


            @Override
            public void onFailure(Call<PackageDetailsResponseModelNew> call, Throwable t) {
                AppUtil.stopProgress(progressBinding, binding.flMain);
                AppUtil.Toast(activity, t.getMessage());
            }
        });

    }

    /**
     * Loads the card image from the server by URL into ivHealthCard. It is called after the
     * generate call and again when the card is tapped.
     */
    private void fetchHealtCardGlide() {
        LayoutInflater layoutInflater;
        // If getLayoutInflater throws, null is passed to showProgress instead of aborting the
        // load.
        try {
            layoutInflater = getLayoutInflater();
        } catch (Exception e) {
            e.printStackTrace();
            layoutInflater = null;
        }

        ProgressbarBinding progressbarBinding1 = AppUtil.showProgress(layoutInflater, binding.flMain);

        String id = SharedPreferenceUtil.getSavedUserId();
        // The URL is the main base URL, the fixed path and the saved user id. For an id of 42 it
        // ends in /api/createuser/generatehealthcard/42.
        String url = Constants.baseUrls.MAIN_AND_REPORT.getUrl() + "/api/createuser/generatehealthcard/" + id;

        // Both outcomes hide the inline progress bar, stop the overlay and call fetchOffer. The
        // offers therefore load after the card whether or not the image arrived, and again after
        // every reload.
        Glide.with(activity).load(url).listener(new RequestListener<Drawable>() {

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                binding.progressBar.setVisibility(View.INVISIBLE);
                AppUtil.stopProgress(progressbarBinding1, binding.flMain);
                fetchOffer();
                // Returning false leaves Glide's own handling in place, so the target still
                // receives the result or the error drawable set in AppUtil.options.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                binding.progressBar.setVisibility(View.INVISIBLE);
                AppUtil.stopProgress(progressbarBinding1, binding.flMain);
                fetchOffer();
                return false;
            }
        }).apply(AppUtil.options).into(binding.ivHealthCard);
    }

    /**
     * Asks the server to generate the card for the saved user id. Only when data.error is 0 does
     * it load the image with fetchHealtCardGlide. Otherwise the card area is swapped for the
     * no-data panel.
     */
    private void gethealthCard() {
        LayoutInflater layoutInflater;
        try {
            layoutInflater = getLayoutInflater();
        } catch (Exception e) {
            e.printStackTrace();
            layoutInflater = null;
        }

        ProgressbarBinding finalProgressbarBinding = AppUtil.showProgress(layoutInflater, binding.flMain);
        Call<ResponseModel> call = ServiceGenerator
                .createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl())
                .generateHealthCard(SharedPreferenceUtil.getSavedUserId());
        call.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                AppUtil.stopProgress(finalProgressbarBinding, binding.flMain);
                if (response.isSuccessful()) {
                    ResponseModel responseModel = response.body();
                    if (responseModel.getError() == null) {
                        // Data present with error 0 is the only success case; any other code
                        // counts as a refusal.
                        if (responseModel.getData() != null && responseModel.getData().getError() == 0) {

                            fetchHealtCardGlide();
                        } else {
                            // Hides the card and shows the server's message with the user-type
                            // logo. If data is null, the default no-data text is kept.
                            binding.rlHealtCard.setVisibility(View.GONE);
                            binding.llNoData.setVisibility(View.VISIBLE);

                            TextView txtNoData = binding.llNoData.findViewById(R.id.txtNoData);
                            if (responseModel.getData() != null) {
                                txtNoData.setText(responseModel.getData().getError_Message());
                            }
                            ImageView ivCare = binding.llNoData.findViewById(R.id.imgLogo);
                            ivCare.setBackgroundResource(AppUtil.getLogoAsUserType(activity.getUserType()));
                        }
                    } else {
                        // A top-level error is shown as text; the empty-string prefix turns a null
                        // error into the text "null".
                        binding.rlHealtCard.setVisibility(View.GONE);
                        binding.llNoData.setVisibility(View.VISIBLE);

                        TextView txtNoData = binding.llNoData.findViewById(R.id.txtNoData);
                        txtNoData.setText("" + responseModel.getError());
                        ImageView ivCare = binding.llNoData.findViewById(R.id.imgLogo);
                        ivCare.setBackgroundResource(AppUtil.getLogoAsUserType(activity.getUserType()));
                    }
                }
            }

            // Even when the generate call fails, the image URL is still tried, so a card generated
            // earlier can still appear.
            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                AppUtil.stopProgress(finalProgressbarBinding, binding.flMain);
                fetchHealtCardGlide();

            }
        });
    }

    /**
     * Handles the two registered click targets: the trial panel's get-prime button and the card
     * image.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvGetPrime:
                if (AppUtil.isNetworkAvailable(activity)) {
                    // Runs only when the network is available; otherwise a network-error toast is
                    // shown.
                    AppUtil.fetchOfferText();
                } else {
                    AppUtil.Toast(activity.getString(R.string.network_error));
                }

                break;
            case R.id.ivHealthCard:
                try {
                    // A tap reloads the card only while the view holds a LayerDrawable. The
                    // progress bar shown here is hidden again by the Glide callbacks.
                    if (binding.ivHealthCard.getDrawable() instanceof LayerDrawable) {
                        binding.progressBar.setVisibility(View.VISIBLE);
                        fetchHealtCardGlide();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Rebuilds the shared upgrade pager for the chosen tab from the lists already stored, with no
     * network call. Position 0 uses the available packages; any other position uses the user's own
     * packages.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab.getPosition() == 0) {
            binding.iUpgrade.getRoot().setVisibility(View.VISIBLE);
            if (availablePackages != null) {
                // When the available-package list has loaded but is empty, the no-data panel is
                // shown instead of the pager.
                if (availablePackages.size() != 0) {
                    binding.iUpgrade.vpIntroImages.setAdapter(new AvailablePackagesInfoAdapter(availablePackages, false));
                    binding.iUpgrade.vpIntroImages.setCurrentItem(0);
                    binding.iUpgrade.packageContainer.setVisibility(View.VISIBLE);
                    binding.llNoData.setVisibility(View.GONE);
                } else {

                    binding.llNoData.setVisibility(View.VISIBLE);
                    binding.iUpgrade.packageContainer.setVisibility(View.GONE);
                }
            }

            // For trial users the trial pages take precedence. They replace any available-package
            // adapter set just above and hide the no-data panel.
            if (userDataBeans != null && userDataBeans.size() > 0) {
                binding.iUpgrade.vpIntroImages.setAdapter(new PackageInfoAdapter(userDataBeans, false));
                binding.iUpgrade.packageContainer.setVisibility(View.VISIBLE);
                binding.llNoData.setVisibility(View.GONE);

            }

            binding.tabs.setBackgroundResource(R.drawable.tab_background_selector);

        } else {
            if (myPackageDetails != null) {
                // A loaded but empty own-package list changes nothing here, so the previous tab's
                // content stays visible.
                if (myPackageDetails.size() != 0) {
                    binding.iUpgrade.vpIntroImages.setAdapter(new MyPackageInfoAdapter(myPackageDetails, false));
                    binding.iUpgrade.vpIntroImages.setCurrentItem(0);
                    binding.llNoData.setVisibility(View.GONE);
                    binding.iUpgrade.packageContainer.setVisibility(View.VISIBLE);
                }
            } else {
                // Runs only when the package details have not been loaded at all, for example for
                // trial users or before the response arrives.
                binding.tabs.setBackgroundResource(R.drawable.tab_unselected);
                AppUtil.Toast("No Package Avilable");
                binding.iUpgrade.packageContainer.setVisibility(View.GONE);
                binding.llNoData.setVisibility(View.VISIBLE);

            }

            binding.tabs.setBackgroundResource(R.drawable.tab_background_selector_prescription);

        }


    }

    /**
     * Unselecting or reselecting a tab needs no action, because onTabSelected rebuilds the whole
     * panel.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
