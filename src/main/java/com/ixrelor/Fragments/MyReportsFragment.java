/*
 * Fetches the saved user's report timeline from the main-and-report service and shows it as a
 * list, or an empty-state panel with a logo chosen by user type. onCreateView sets the host
 * DashBoardActivity's toolbar, inflates the binding and starts the request only when the network
 * is available. The async callback stops the progress overlay, refills the shared list field and
 * attaches a new adapter over it. onResume re-checks the dashboard menu item at index 1.
 */
package com.ixrelor.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Adapter.MyReportsAdapter;
import com.ixrelor.Model.TimelineResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.Logger;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.FragmentMyReportsBinding;
import com.ixrelor.databinding.ProgressbarBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyReportsFragment extends Fragment {
    private static final String TAG = "MyReportsFragment";
    private DashBoardActivity activity;
    private FragmentMyReportsBinding binding;
    /**
     * Entries from the latest successful response; cleared before each refill and handed to the
     * adapter itself, so the adapter reads this same list.
     */
    List<TimelineResponseModel.DataBean.UserDataBean.UserReportTimelineBean> userMemoryInfosBeans = new ArrayList<>();

    public static MyReportsFragment newInstance() {
        Bundle args = new Bundle();
        MyReportsFragment fragment = new MyReportsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The host must be a DashBoardActivity; this reference is also used later by the network
        // callbacks.
        activity = (DashBoardActivity) getActivity();
        activity.setLeftIconImage(R.drawable.ic_arrow_left_black);
        activity.setTitle(getString(R.string.all_reports));
        activity.setRightIconImage(0, "");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_reports, container, false);

        // Without a connection no request is made, so the list and empty-state views keep their
        // layout defaults.
        if (AppUtil.isNetworkAvailable(activity)) {
            fetchMotherReports();
        } else {
            AppUtil.Toast(getString(R.string.network_error));
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the dashboard's menu selection matches this
        // screen after navigating back from elsewhere.
        activity.setMenuItemChecked(1);
    }

    private void fetchMotherReports() {
        // The overlay is added to rlMain and both callback paths remove it with this same binding.
        final ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
        String userId = SharedPreferenceUtil.getSavedUserId();
        ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).getMotherReportsV2(userId).enqueue(new Callback<TimelineResponseModel>() {
            @Override
            public void onResponse(Call<TimelineResponseModel> call, Response<TimelineResponseModel> response) {
                // Stopped before the success check, so a non-2xx response also clears the overlay
                // but shows nothing else.
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                if (response.isSuccessful()) {
                    TimelineResponseModel motherReportsModel = response.body();
                    // Three outcomes: data present with error 0 fills the list; data present with
                    // a non-zero error toasts its message; data absent toasts the top-level error.
                    if (motherReportsModel.getData() != null && motherReportsModel.getData().getError() == 0) {
                        userMemoryInfosBeans.clear();
                        // A null timeline leaves the cleared list empty, which then takes the
                        // empty-state branch below.
                        if (motherReportsModel.getData().getUser_data().getUserReportTimeline() != null) {
                            userMemoryInfosBeans.addAll(motherReportsModel.getData().getUser_data().getUserReportTimeline());
                        }

                        if (!userMemoryInfosBeans.isEmpty()) {
                            binding.rvBabies.setVisibility(View.VISIBLE);
                            binding.llNoData.setVisibility(View.GONE);
                            MyReportsAdapter myReportsAdapter = new MyReportsAdapter(userMemoryInfosBeans, activity);
                            binding.rvBabies.setAdapter(myReportsAdapter);
                        } else {
                            binding.rvBabies.setVisibility(View.GONE);
                            binding.llNoData.setVisibility(View.VISIBLE);
                            ImageView imgLogo = binding.llNoData.findViewById(R.id.imgLogo);
                            imgLogo.setBackgroundResource(AppUtil.getLogoAsUserType(activity.getUserType()));
                        }
                    } else if (motherReportsModel.getData() != null) {
                        // Concatenating with "" turns a null message into the text "null" instead
                        // of passing null to the toast.
                        AppUtil.Toast(activity, "" + motherReportsModel.getData().getError_Message());
                    } else {
                        AppUtil.Toast(activity, motherReportsModel.getError());
                    }
                }
            }

            @Override
            public void onFailure(Call<TimelineResponseModel> call, Throwable t) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                // A transport failure is both shown to the user and logged under this fragment's
                // tag.
                AppUtil.Toast(activity, t.getMessage());
                Logger.LogError(TAG, "onFailure: " + t.getMessage());
            }
        });
    }


}
