/*
 * Shows the user's current package details in a pager, or a "no active package" panel whose button
 * fetches offers. onCreateView picks the path: user types 3 and 4 trigger fetchPackageInformation
 * against the main-and-report service, and any other type sees the panel straight away. The fetch
 * callback either fills the pager with MyPackageInfoAdapter or reveals the same panel when the
 * list is empty, and onClick handles the panel's button.
 */
package com.ixrelor.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Adapter.MyPackageInfoAdapter;
import com.ixrelor.Model.PackageDetailsResponseModelNew;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.MainApplication;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.FragmentPackageUpgradeBinding;
import com.ixrelor.databinding.ProgressbarBinding;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PackageInfoFragment extends Fragment implements  View.OnClickListener {
    private DashBoardActivity activity;
    private FragmentPackageUpgradeBinding binding;

    /**
     * The argument bundle is empty and nothing is read back from it.
     */
    public static PackageInfoFragment newInstance() {
        Bundle args = new Bundle();
        PackageInfoFragment fragment = new PackageInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Set before fetchPackageInformation, whose callbacks use it for toasts.
        activity = (DashBoardActivity) getActivity();
        activity.setLeftIconImage(R.drawable.ic_arrow_left_black);
        String title = Constants.MyAccountSubmenu.PACKAGE.getName();
        activity.setTitle(title);
        activity.setRightIconImage(0, "");

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_package_upgrade, container,
                false);
        // Only user types 3 and 4 query the server; every other type sees the no-package panel
        // without a request, and only this branch attaches the click listener to tvGetPrime.
        if (activity.getUserType() == 3 || activity.getUserType() == 4 ) {
            if (AppUtil.isNetworkAvailable(activity)) {
                fetchPackageInformation();
            } else {
                AppUtil.Toast(getString(R.string.network_error));
            }
        } else {
            binding.llTrialNoData.getRoot().setVisibility(View.VISIBLE);
            binding.llTrialNoData.tvText.setText(MainApplication.getCurrentContext().getString(R.string.no_active_package));
            AppUtil.setMediumTypeface(binding.llTrialNoData.tvText);
            AppUtil.setMediumTypeface(binding.llTrialNoData.tvGetPrime);
            binding.llTrialNoData.tvGetPrime.setOnClickListener(this);
        }
        return binding.getRoot();
    }

    private void fetchPackageInformation() {
        // The progress overlay sits on packageContainer and is removed at the start of both
        // callbacks.
        ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.packageContainer);
        Call<PackageDetailsResponseModelNew> call = ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).fetchPackageDetails();
        call.enqueue(new Callback<PackageDetailsResponseModelNew>() {
            @Override
            public void onResponse(Call<PackageDetailsResponseModelNew> call, Response<PackageDetailsResponseModelNew> response) {
                AppUtil.stopProgress(progressbarBinding, binding.packageContainer);
                if (response.isSuccessful()) {
                    PackageDetailsResponseModelNew packageDetailsResponseModel = response.body();
                    // An error code of 0 marks success. On failure the nested error message is
                    // shown when data exists, and the top-level error string otherwise.
                    if (packageDetailsResponseModel.getData() != null && packageDetailsResponseModel.getData().getError() == 0) {
                        List<PackageDetailsResponseModelNew.DataBean.UserDataBean.MyPackageDetailsBean> myPackageDetailsBeans = packageDetailsResponseModel.getData().getUser_data().getMyPackageDetails();
                        packageDetailsResponseModel.getData().getUser_data().getAvailablePackages();
                        // A null or empty package list shows the no-package panel instead of the
                        // pager.
                        if (myPackageDetailsBeans != null && !myPackageDetailsBeans.isEmpty()) {
                            binding.vpIntroImages.setAdapter(new MyPackageInfoAdapter(myPackageDetailsBeans, false));
                            // The pager opens on the first package.
                            binding.vpIntroImages.setCurrentItem(0);
                        } else
                            binding.llTrialNoData.getRoot().setVisibility(View.VISIBLE);
                    } else
                    if (packageDetailsResponseModel.getData() != null)
                        AppUtil.Toast(activity, "" + packageDetailsResponseModel.getData().getError_Message());
                     else AppUtil.Toast(activity, packageDetailsResponseModel.getError());
                }
            }

            @Override
            public void onFailure(Call<PackageDetailsResponseModelNew> call, Throwable t) {
                AppUtil.stopProgress(progressbarBinding, binding.packageContainer);
                AppUtil.Toast(activity, t.getMessage());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Offers are fetched through AppUtil only when a network is available; otherwise a
            // network-error toast is shown.
            case R.id.tvGetPrime:
                if (AppUtil.isNetworkAvailable(activity))
                    AppUtil.fetchOfferText();
                else
                    AppUtil.Toast(activity.getString(R.string.network_error));
                break;
        }
    }
}
