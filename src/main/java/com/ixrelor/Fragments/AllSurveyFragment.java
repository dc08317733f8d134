/*
 * Shows the list of surveys on the dashboard. When the view is created, it sets up the host
 * activity's toolbar and inflates the bound layout. If the network is available, it starts one
 * asynchronous request. The callback then either fills the recycler with an adapter over the
 * returned items or swaps in the no-data panel. The survey list field is shared: the constructor
 * starts it empty, and the callback clears or replaces it. A progress overlay is shown on the main
 * frame before the request and removed on each exit path, including the early return when no baby
 * id is known.
 */
package com.ixrelor.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Adapter.AllSurveyAdapter;
import com.ixrelor.Model.AllSurveyListResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.Logger;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.FragmentAllSurveyBinding;
import com.ixrelor.databinding.ProgressbarBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllSurveyFragment extends Fragment {
    /**
     * Tag used for error logging in the failure callback.
     */
    private String TAG = AllSurveyFragment.class.getSimpleName();
    FragmentAllSurveyBinding binding;
    private DashBoardActivity activity;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    /**
     * Starts empty so the emptiness check in the callback still works when the server sends no
     * user data.
     */
    private List<AllSurveyListResponseModel.DataBean.UserDataBean> allSurveyList;

    public AllSurveyFragment() {
        allSurveyList = new ArrayList<>();
    }

    public static AllSurveyFragment newInstance() {
        Bundle args = new Bundle();
        AllSurveyFragment fragment = new AllSurveyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // newInstance supplies an empty bundle, so both parameters stay null unless a caller adds
        // these keys itself.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        activity = (DashBoardActivity) getActivity();
        // The cast assumes DashBoardActivity hosts this fragment. The toolbar gets a back arrow,
        // the all-survey menu title and no right icon before the layout is inflated.
        activity.setLeftIconImage(R.drawable.ic_arrow_left_black);
        activity.setTitle(Constants.drawerMenu.ALLSURVEY.getName());
        activity.setRightIconImage(0,"");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_survey, container, false);

        // Without a network only a toast is shown, and the list and no-data views keep their
        // layout defaults.
        if (AppUtil.isNetworkAvailable(activity)) {
            try {
                fetchAllSurvey();
            } catch (Exception e) {
            }
        } else {
            AppUtil.Toast(activity, activity.getString(R.string.network_error));
        }
        return binding.getRoot();
    }


    /**
     * function will call to fetch all surveys
     */

    private void fetchAllSurvey() {
        // The overlay has to be stopped on every path out of this method and its callbacks,
        // otherwise it stays over the main frame.
        final ProgressbarBinding progressBinding = AppUtil.showProgress(getLayoutInflater(), binding.mainFl);
        String babyID = activity.getBabyId();
        // A null id ends the fetch with no request. An empty id is replaced from stored
        // preferences, which default to empty again, and written back to the activity.
        if (babyID == null) {
            AppUtil.stopProgress(progressBinding, binding.mainFl);
            return;
        } else if (babyID.isEmpty()) {
            babyID = SharedPreferenceUtil.getAppPreferences().getString(Constants.BABY_ID, "");
            activity.setBabyId(babyID);
        }
        ServiceGenerator.createService(Constants.baseUrls.GROWTH.getUrl()).
                getAllSurvey()
                .enqueue(new Callback<AllSurveyListResponseModel>() {
                    @Override
                    public void onResponse(Call<AllSurveyListResponseModel> call, Response<AllSurveyListResponseModel> response) {
                        AppUtil.stopProgress(progressBinding, binding.mainFl);
                        // isAdded guards the view and resource calls below, since the response can
                        // arrive after the fragment has left its activity. An unsuccessful HTTP
                        // status does nothing beyond stopping the overlay.
                        if (response.isSuccessful() && isAdded()) {
                            AllSurveyListResponseModel responseModel = response.body();
                            // Error code 0 marks success; any other code, or a missing data
                            // object, falls through to the toast branch.
                            if (responseModel.getData() != null && responseModel.getData().getError() == 0) {
                                allSurveyList.clear();
                                // The list is cleared first, so when user data is null it stays
                                // empty and the no-data panel is shown. Otherwise the field now
                                // refers to the server's list.
                                if (responseModel.getData().getUser_data() != null) {
                                    allSurveyList = responseModel.getData().getUser_data();
                                }
                                if (!allSurveyList.isEmpty()) {
                                    binding.recycleAllSurvey.setVisibility(View.VISIBLE);
                                    binding.llNoData.setVisibility(View.GONE);
                                    // A fresh layout manager and adapter are attached on each
                                    // successful, non-empty response.
                                    binding.recycleAllSurvey.setLayoutManager(new LinearLayoutManager(activity));
                                    AllSurveyAdapter surveyAdapter = new AllSurveyAdapter(activity, allSurveyList);
                                    binding.recycleAllSurvey.setAdapter(surveyAdapter);
                                } else {
                                    binding.recycleAllSurvey.setVisibility(View.GONE);
                                    binding.llNoData.setVisibility(View.VISIBLE);
                                    AppUtil.setMediumTypeface(binding.llNoData.findViewById(R.id.txtNoData));
                                    // The logo shown in the empty panel depends on the user type
                                    // reported by the activity.
                                    binding.llNoData.findViewById(R.id.imgLogo).setBackgroundResource(AppUtil.getLogoAsUserType(activity.getUserType()));
                                    ((TextView) binding.llNoData.findViewById(R.id.txtNoData)).setText(getString(R.string.no_records_timeline));
                                }
                            } else {
                                // Appending an empty string turns the server message into text for
                                // the toast.
                                if (responseModel.getData() != null) {
                                    AppUtil.Toast(activity, responseModel.getData().getError_Message() + "");
                                } else
                                    AppUtil.Toast(activity, responseModel.getError());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AllSurveyListResponseModel> call, Throwable t) {
                        // Network or parsing failures remove the overlay, show the throwable's
                        // message and log it under this class's tag.
                        AppUtil.stopProgress(progressBinding, binding.mainFl);
                        AppUtil.Toast(activity, t.getMessage());
                        Logger.LogError(TAG, "onFailure: " + t.getMessage());
                    }
                });
    }
}
