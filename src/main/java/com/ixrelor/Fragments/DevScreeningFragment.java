/*
 * Decides, for the current baby, whether to open a development-pattern assessment screen or show a
 * "no screening available" message. onCreateView sets the toolbar, using the disability title when
 * the baby is over 60 months old. It then calls fetchDevpatterns when a "yes" preference flag is
 * set, or when the baby object reports no submitted assessment. The response fills firstYearList
 * and growingYearsList. The baby's age in months then either opens the assessment with every
 * first-list band or, through getAgeRangeBean, the one unsaved band covering that age. The shared
 * assessmentOpened flag stops the later ComeFrom branch from opening the assessment a second time.
 */
package com.ixrelor.Fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Model.DevPatternsResponseModel;
import com.ixrelor.Model.GetBabiesResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.Logger;
import com.ixrelor.Utils.MainApplication;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.Utils.SharedPreferenceUtilNew;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.FragmentDevScreeningBinding;
import com.ixrelor.databinding.ProgressbarBinding;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DevScreeningFragment extends Fragment  {

    DashBoardActivity activity;
    FragmentDevScreeningBinding binding;
    String name;
    SharedPreferenceUtilNew sharedPreferenceUtilNew;
    /**
     * Read from app preferences in onCreateView; after a successful fetch, a value equal to
     * Constants.DevAss is reset to 0, and the stored preference to DefaultNotificationId.
     */
    int mComeFrom=0;
    /**
     * Holds the "FromDisability" preference; the value "yes" here or in comefromDevAss forces a
     * fetch whatever the baby's submission state.
     */
    String comefrom="";
    String comefromDevAss="";
    /**
     * Set true by OpenDevPatternAssessmentFrag and reset to false just before the age-based
     * decision in the response, so the ComeFrom branch can see whether that decision already
     * opened the assessment.
     */
    boolean assessmentOpened = false;
    /**
     * Age bands from the first user_data entry; searched first by getAgeRangeBean and passed whole
     * to the assessment when no single band is chosen.
     */
    ArrayList<DevPatternsResponseModel.DataBean.UserDataBean.LookupDevelopmentPatternAgeListBean> firstYearList = new ArrayList<>();
    /**
     * Age bands from the second user_data entry, filled only when the response has more than one
     * entry; stays empty otherwise.
     */
    ArrayList<DevPatternsResponseModel.DataBean.UserDataBean.LookupDevelopmentPatternAgeListBean> growingYearsList = new ArrayList<>();
    private String TAG = DevScreeningFragment.class.getSimpleName();

    public DevScreeningFragment() {
    }

    public static DevScreeningFragment newInstance() {
        Bundle args = new Bundle();
        DevScreeningFragment fragment = new DevScreeningFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static DevScreeningFragment newInstance(String name) {
        Bundle args = new Bundle();
        DevScreeningFragment fragment = new DevScreeningFragment();
        // Stored under the "name" argument key.
        args.putString("name", name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Cast assumes the fragment is hosted by DashBoardActivity; other hosts fail here with a
        // ClassCastException.
        activity = (DashBoardActivity) getActivity();
        activity.setLeftIconImage(R.drawable.ic_arrow_left_black);
        activity.setTitle(activity.getString(R.string.dev_screening));
        // The activity's date of birth is preferred and the saved BABY_dob preference is the
        // fallback when it is null or empty. Only an age strictly over 60 months swaps the title,
        // so 61 months shows the disability title and 60 keeps the screening title.
        if (activity.getBabyDob()!=null && !activity.getBabyDob().isEmpty()){
            if (AppUtil.getTotalMonths(AppUtil.getAge(activity.getBabyDob()))>60){
                activity.setTitle(activity.getString(R.string.dev_disablity));
            }
        }else {
            if (AppUtil.getTotalMonths(AppUtil.getAge(SharedPreferenceUtil.getAppPreferences().getString(Constants.BABY_dob,"")))>60){
                activity.setTitle(activity.getString(R.string.dev_disablity));
            }
        }
        activity.setRightIconImage(0,"");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dev_screening, container, false);
        sharedPreferenceUtilNew=new SharedPreferenceUtilNew(activity);
        comefrom=sharedPreferenceUtilNew.getString("FromDisability");
        comefromDevAss=sharedPreferenceUtilNew.getString("DevAss");
        mComeFrom = SharedPreferenceUtil.getAppPreferences().getInt(Constants.ComeFrom, Constants.DefaultNotificationId);
        // Only the FromDisability flag is cleared here, so that flag triggers the fetch once; with
        // no network a toast is shown and nothing else is loaded.
        if (comefrom.equals("yes")||comefromDevAss.equals("yes")){
            sharedPreferenceUtilNew.saveString("FromDisability","");
            if (AppUtil.isNetworkAvailable(activity)) {
                fetchDevpatterns();
            } else {
                AppUtil.Toast(activity, getString(R.string.network_error));
            }
        }else if (activity.getBabyObject() instanceof GetBabiesResponseModel.DataBean.UserDataBean) {
            if (((GetBabiesResponseModel.DataBean.UserDataBean) activity.getBabyObject()).isAssessmentSubmitted()) {
                    showNodata();

            } else {
                if (AppUtil.isNetworkAvailable(activity)) {
                    fetchDevpatterns();
                } else {
                    AppUtil.Toast(activity, getString(R.string.network_error));
                }
            }

        }
        return binding.getRoot();
    }

    /**
     * Reveals the no-data container inside the layout and replaces its text with the no-screening
     * message.
     */
    private void showNodata() {
        binding.llNoData.setVisibility(View.VISIBLE);
        TextView tvNoData = binding.llNoData.findViewById(R.id.txtNoData);
        tvNoData.setText(R.string.no_screening_available);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }



    /**
     * assessmentOpened is set even on the trial path, where only the upgrade popup appears. A
     * non-null band opens the assessment for that band, and null opens it with the whole
     * firstYearList.
     */
    private void OpenDevPatternAssessmentFrag(DevPatternsResponseModel.DataBean.UserDataBean.LookupDevelopmentPatternAgeListBean data) {
        assessmentOpened = true;
        if (AppUtil.isOnTrial(activity.getUserType())){
            AppUtil.showUpgradeInfoPopup(MainApplication.getCurrentContext().getString(R.string.submit_child_asses_info));
           }else{
        if (data != null)
            AppUtil.transactFragment(activity, DevPatternGenerateAssessmentFragment.newInstance(data));
        else
            AppUtil.transactFragment(activity, DevPatternGenerateAssessmentFragment.newInstance(firstYearList));
    }
    }




    private void fetchDevpatterns() {

        String babyId = activity.getBabyId();
        // A null id aborts the request. An empty id falls back to the saved BABY_ID preference and
        // is written back to the activity so later screens see it.
        if (babyId == null) {
            return;
        }
        if (babyId.isEmpty()) {
            babyId = SharedPreferenceUtil.getAppPreferences().getString(Constants.BABY_ID, "");
            activity.setBabyId(babyId);
        }
        SharedPreferenceUtil.getSavedUserId();
        // Progress overlay on rlMain; both callbacks remove it before handling the result.
        final ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
        ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).getDevMilestonesV2(babyId, AppUtil.getSavedLocaleId()).enqueue(new Callback<DevPatternsResponseModel>() {
            @SuppressLint("WrongConstant")
            @Override
            public void onResponse(@NonNull Call<DevPatternsResponseModel> call, @NonNull Response<DevPatternsResponseModel> response) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                // A non-successful HTTP status only removes the overlay; no message is shown.
                if (response.isSuccessful()) {
                    DevPatternsResponseModel res = response.body();
                    if (res.getData() != null) {
                        if (res.getData().getError() == 0) {
                            // An empty user_data list leaves the screen blank: no assessment is
                            // opened and no no-data message is shown.
                            if (res.getData().getUser_data().size() != 0) {
                                firstYearList = (ArrayList<DevPatternsResponseModel.DataBean.UserDataBean.LookupDevelopmentPatternAgeListBean>) res.getData().getUser_data().get(0).getLookupDevelopmentPatternAgeList();
                                if (res.getData().getUser_data().size()>1) {
                                    growingYearsList = (ArrayList<DevPatternsResponseModel.DataBean.UserDataBean.LookupDevelopmentPatternAgeListBean>) res.getData().getUser_data().get(1).getLookupDevelopmentPatternAgeList();
                                }
                                // Stays null for ages over 60 months, so the ComeFrom branch below
                                // then opens the assessment with firstYearList.
                                DevPatternsResponseModel.DataBean.UserDataBean.LookupDevelopmentPatternAgeListBean data = null;
                                assessmentOpened = false;
                                if (activity.getBabyDob() != null && !activity.getBabyDob().isEmpty()) {
                                    int Months =  AppUtil.getTotalMonths(AppUtil.getAge(activity.getBabyDob()));
                                    // Example: 72 months opens the assessment with null, meaning
                                    // every first-list band. 18 months looks up the band covering
                                    // 18 and opens it only if that band has no saved assessment.
                                    if (Months>60){
                                        OpenDevPatternAssessmentFrag(null);
                                    }else {
                                        data = getAgeRangeBean(Months);
                                        if (data != null && !data.isIsAssessmentSaved()) {
                                            OpenDevPatternAssessmentFrag(data);
                                        } else {
                                            showNodata();
                                        }
                                    }
                                } else {
                                    // Same decision as above, using the saved BABY_dob preference
                                    // because the activity has no date of birth.
                                    int Months =  AppUtil.getTotalMonths(AppUtil.getAge(SharedPreferenceUtil.getAppPreferences().getString(Constants.BABY_dob,"")));
                                    if (Months>60){
                                        OpenDevPatternAssessmentFrag(null);
                                    }else {
                                    data = getAgeRangeBean(Months);
                                    if (data != null && !data.isIsAssessmentSaved()) {
                                        OpenDevPatternAssessmentFrag(data);
                                    } else {
                                        showNodata();
                                    }
                                }
                                }
                                // For user type 3 arriving with mComeFrom equal to DevAss, the
                                // stored flag is reset and saved so it fires once. If the age
                                // check showed no data instead, the assessment still opens with
                                // the found band (even if already saved), or with firstYearList
                                // when data is null.
                                if (mComeFrom == Constants.DevAss && activity.getUserType()== 3) {
                                    mComeFrom = 0;
                                    SharedPreferenceUtil.getAppEditor().putInt(Constants.ComeFrom, Constants.DefaultNotificationId);
                                    SharedPreferenceUtil.savePref();
                                    if (!assessmentOpened) {
                                        OpenDevPatternAssessmentFrag(data);
                                    }
                                }
                            }
                        } else {
                            // Server-side error code other than 0: its message is shown and
                            // neither list is touched.
                            AppUtil.Toast(activity, "" + res.getData().getError_Message());
                        }
                    } else {
                        AppUtil.Toast(activity, res.getError());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<DevPatternsResponseModel> call, @NonNull Throwable t) {
                // Network or parsing failure removes the overlay, toasts the throwable's message
                // and logs it.
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                AppUtil.Toast(activity, t.getMessage());
                Logger.LogError(TAG, "onFailure: " + t.getMessage());
            }
        });
    }


    /**
     * Linear scan with inclusive bounds, first firstYearList then growingYearsList, returning the
     * first match. For example, with bands 12–18 and 19–24, month 18 returns the first band and
     * month 19 the second. If no band covers the month, null is returned, which the caller treats
     * as no data.
     */
    private DevPatternsResponseModel.DataBean.UserDataBean.LookupDevelopmentPatternAgeListBean getAgeRangeBean(int Month) {
        for (int i = 0; i < firstYearList.size(); i++) {
            DevPatternsResponseModel.DataBean.UserDataBean.LookupDevelopmentPatternAgeListBean data = firstYearList.get(i);
            int startAge = data.getStartMonth();
            int endAge = data.getEndMonth();
            if (Month>=startAge && Month<=endAge){
                return data;
            }
        }
        for (int i = 0; i < growingYearsList.size(); i++) {
            DevPatternsResponseModel.DataBean.UserDataBean.LookupDevelopmentPatternAgeListBean data = growingYearsList.get(i);
            int startAge = data.getStartMonth();
            int endAge = data.getEndMonth();
            if (Month>=startAge && Month<=endAge){
                return data;
            }
        }
        return null;
    }
}
