/*
 * Shows a baby's development milestones in one list that switches between two tabs, using data
 * fetched once from the server when the view is created. fetchDevpatterns fills firstYearList and
 * growingYearsList from the first and second user_data entries. The response handler and
 * onTabSelected both pick a list by tab position and hand it to a new DevPatternAdapter. The
 * adapter is given this fragment so it can call sendAchived to post one milestone's change. The
 * two list fields are the state shared between the network callback and the tab listener.
 */
package com.ixrelor.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Adapter.DevPatternAdapter;
import com.ixrelor.Model.DevPatternsResponseModel;
import com.ixrelor.Model.MilestonAchieveRequestModel;
import com.ixrelor.Model.SaveAchieveResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.Logger;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.FragmentDevPatternBinding;
import com.ixrelor.databinding.ProgressbarBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DevPatternFragment extends Fragment implements TabLayout.OnTabSelectedListener
{
    FragmentDevPatternBinding binding;
    DashBoardActivity activity;
    private String TAG = DevPatternFragment.class.getSimpleName();
    int mComeFrom = 0;
    /**
     * Filled from user_data index 0 and shown on tab 0. It stays empty until a successful response
     * arrives, so picking a tab before that shows an empty list.
     */
    List<DevPatternsResponseModel.DataBean.UserDataBean.LookupDevelopmentPatternAgeListBean> firstYearList = new ArrayList<>();
    /**
     * Filled from user_data index 1, shown on every tab other than 0. It stays empty when the
     * server returns only one entry.
     */
    List<DevPatternsResponseModel.DataBean.UserDataBean.LookupDevelopmentPatternAgeListBean> growingYearsList = new ArrayList<>();

    public static DevPatternFragment newInstance()
    {
        Bundle args = new Bundle();
        DevPatternFragment fragment = new DevPatternFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast needs the host to be DashBoardActivity; any other host throws
        // ClassCastException here.
        activity = (DashBoardActivity) getActivity();
        activity.setLeftIconImage(R.drawable.ic_arrow_left_black);
        activity.setTitle(getString(R.string.development_mileStone));
        activity.setRightIconImage(0,"");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dev_pattern, container, false);
        binding.rvDevPatterns.setLayoutManager(new LinearLayoutManager(activity));
        binding.tabs.addOnTabSelectedListener(this);

        // Falls back to the saved user name only when the activity has no baby name. If that
        // preference is missing too, the label gets whatever value remains.
        String babyName = activity.getBabyName();
        if(babyName==null || babyName.isEmpty()) {
            if (SharedPreferenceUtil.getAppPreferences().getString(Constants.USER_NAME, null) != null) {
               babyName = SharedPreferenceUtil.getAppPreferences().getString(Constants.USER_NAME, null);
            }
        }

        binding.tvName.setText(babyName);
        AppUtil.setMediumTypeface(binding.tvName);

        // With no network nothing is fetched, so both lists stay empty for this view.
        if (AppUtil.isNetworkAvailable(activity))
        {
            fetchDevpatterns();
        } else
            AppUtil.Toast(activity, getString(R.string.network_error));

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * A null baby id aborts before any progress or request. An empty id is swapped for the saved
     * BABY_ID and written back to the activity, so later calls such as sendAchived read the same
     * id.
     */
    private void fetchDevpatterns() {
        String babyId = activity.getBabyId();
        if (babyId == null) {
            return;
        }else if( babyId.isEmpty()){
            babyId = SharedPreferenceUtil.getAppPreferences().getString(Constants.BABY_ID, "");
            activity.setBabyId(babyId);
        }
        SharedPreferenceUtil.getSavedUserId();
        // Both callbacks stop this overlay.
        ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);

        ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl())
                .getDevMilestonesV2(babyId, AppUtil.getSavedLocaleId()).enqueue(new Callback<DevPatternsResponseModel>() {
            @Override
            public void onResponse(Call<DevPatternsResponseModel> call, Response<DevPatternsResponseModel> response) {
                // Stopped first, so the overlay goes away on every outcome, including a failed
                // HTTP status, where nothing else happens.
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                if (response.isSuccessful()) {
                    DevPatternsResponseModel model = response.body();
                    if(model.getData()!=null) {
                        if (model.getData().getError() == 0) {
                            // An empty user_data leaves both lists as they were and sets no
                            // adapter.
                            if (model.getData().getUser_data().size() != 0) {
                                firstYearList = model.getData().getUser_data().get(0).getLookupDevelopmentPatternAgeList();
                                if (model.getData().getUser_data().size() > 1) {
                                    growingYearsList = model.getData().getUser_data().get(1).getLookupDevelopmentPatternAgeList();
                                }

                                // The list is chosen by the tab selected when the response lands,
                                // so a tab change during loading still shows the matching data.
                                if (binding.tabs.getSelectedTabPosition() == 0) {
                                    binding.rvDevPatterns.setAdapter(new DevPatternAdapter(activity, binding.rvDevPatterns, firstYearList,DevPatternFragment.this));
                                } else
                                    binding.rvDevPatterns.setAdapter(new DevPatternAdapter(activity, binding.rvDevPatterns, growingYearsList,DevPatternFragment.this));

                            }
                        } else {
                            // The "" + turns the message into a String, so a null message shows as
                            // the text "null".
                            AppUtil.Toast(activity, "" + model.getData().getError_Message());
                        }
                    }else{
                        AppUtil.Toast(activity,model.getError());
                    }

                }
            }

            @Override
            public void onFailure(Call<DevPatternsResponseModel> call, Throwable t) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                AppUtil.Toast(activity, t.getMessage());
                Logger.LogError(TAG, "onFailure: " + t.getMessage());

            }
        });
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        // A new adapter is set on each selection, even when the list has not changed. The tab
        // background resource also changes with the tab.
        if(tab.getPosition()==0)
        {

            binding.rvDevPatterns.setAdapter(new DevPatternAdapter(activity, binding.rvDevPatterns, firstYearList,DevPatternFragment.this));
            binding.tabs.setBackgroundResource(R.drawable.tab_background_selector);
        }else{
            binding.rvDevPatterns.setAdapter(new DevPatternAdapter(activity, binding.rvDevPatterns, growingYearsList,DevPatternFragment.this));
            binding.tabs.setBackgroundResource(R.drawable.tab_background_selector_prescription);

        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Posts one milestone's achieved state for the activity's current baby id. No progress is
     * shown and the list is not refreshed. Success is silent; only server or network errors show a
     * toast.
     */
    public void sendAchived(String milestoneId,String achievedOn, boolean isachived){

        String babyId = activity.getBabyId();
        MilestonAchieveRequestModel model = new MilestonAchieveRequestModel(babyId,milestoneId,achievedOn,isachived);


        ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl())
                .sendAchieve(model).enqueue(new Callback<SaveAchieveResponseModel>() {
            @Override
            public void onResponse(Call<SaveAchieveResponseModel> call, Response<SaveAchieveResponseModel> response) {
                if (response.isSuccessful()) {
                    SaveAchieveResponseModel model = response.body();
                    if(model.getData()!=null) {
                        if(model.getData().getError()!=0){
                            AppUtil.Toast(activity,""+model.getData().getError_Message());
                        }
                    }else{
                        AppUtil.Toast(activity, model.getError());
                    }
                }
            }

            @Override
            public void onFailure(Call<SaveAchieveResponseModel> call, Throwable t) {
                AppUtil.Toast(activity, t.getMessage());
            }
        });
    }
    public void handleBackPress() {
        // Pops one back-stack entry; any exception is printed and swallowed.
        try {
            activity.getSupportFragmentManager().popBackStack();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
