/*
 * Runs a development questionnaire for one age group or several, then sends the answers to the
 * server to build a report that can be downloaded. The newInstance overload chooses the mode: a
 * single bean under "object" or a list under "beanList". onCreateView fills listBeans to match.
 * Tapping rlGenerate checks that every question has an answer. In single mode, answers in
 * getRedWithNoList first open an optional follow-up list; after that, prepareRequestModel builds
 * the request and generateAssessment sends it. On success reportUrl is stored and a thank-you view
 * replaces the lists, and tvExport then starts DownloadService once the permissions are granted.
 * Which RecyclerView is visible decides what the Generate button and handleBackPress do.
 */
package com.ixrelor.Fragments;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Adapter.DevPatternAssessmentAdapter;
import com.ixrelor.Adapter.DevPatternAssessmentOptionalAdapter;
import com.ixrelor.Model.DevPatternsResponseModel;
import com.ixrelor.Model.GenerateAssessmentResponseModel;
import com.ixrelor.Model.MilestonAchieveRequestModel;
import com.ixrelor.R;
import com.ixrelor.Services.DownloadService;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.FragmentDevPatternAssessmentBinding;
import com.ixrelor.databinding.ProgressbarBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DevPatternGenerateAssessmentFragment extends Fragment implements View.OnClickListener
{
    FragmentDevPatternAssessmentBinding binding;
    DashBoardActivity activity;
    /**
     * Holds one entry in single mode and several in list mode. onClick uses size() <= 1 to tell
     * the modes apart.
     */
    List<DevPatternsResponseModel.DataBean.UserDataBean.LookupDevelopmentPatternAgeListBean> listBeans = new ArrayList<>();
     private String TAG = DevPatternGenerateAssessmentFragment.class.getSimpleName();

    /**
     * Empty until a generate call succeeds, and reset at the start of each call. Export therefore
     * does nothing while a request is pending or after it fails.
     */
    String reportUrl = "";
    String userName;

    /**
     * Puts the bean under "object", the key onCreateView checks first.
     */
    public static DevPatternGenerateAssessmentFragment newInstance(DevPatternsResponseModel.DataBean.UserDataBean.LookupDevelopmentPatternAgeListBean object)
    {
        Bundle args = new Bundle();
        args.putParcelable("object",object);
        DevPatternGenerateAssessmentFragment fragment = new DevPatternGenerateAssessmentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets no "object" key, so getParcelable returns null in onCreateView and the list branch
     * runs.
     */
    public static DevPatternGenerateAssessmentFragment newInstance(ArrayList<DevPatternsResponseModel.DataBean.UserDataBean.LookupDevelopmentPatternAgeListBean> listBeans)
    {
        Bundle args = new Bundle();
        args.putParcelableArrayList("beanList",listBeans);
        DevPatternGenerateAssessmentFragment fragment = new DevPatternGenerateAssessmentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = (DashBoardActivity) getActivity();
        activity.setLeftIconImage(R.drawable.ic_arrow_left_black);

        // Whether this is null sets both the title and which argument fills listBeans.
        DevPatternsResponseModel.DataBean.UserDataBean.LookupDevelopmentPatternAgeListBean object = getArguments().getParcelable("object");
        if(object!=null) {
            activity.setTitle(object.getName());
        }else{
            activity.setTitle(getString(R.string.dev_disablity));
        }
        activity.setRightIconImage(0,"");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dev_pattern_assessment, container, false);
        binding.rvDevPatterns.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvDevPatternsOptional.setLayoutManager(new LinearLayoutManager(activity));
        // Made visible on every view creation because showThankYouScreen hides it.
        binding.rlGenerate.setVisibility(View.VISIBLE);
        binding.rlGenerate.setOnClickListener(this);
        binding.tvExport.setOnClickListener(this);
        AppUtil.setMediumTypeface(binding.tvThankyou);
        AppUtil.setMediumTypeface(binding.tvExport);
        AppUtil.setMediumTypeface(binding.tvGenerate);
        AppUtil.setSemiBoldTypeface(binding.tvTitle);
        userName = activity.getBabyName();
        if(userName == null || userName.isEmpty()){
            if (SharedPreferenceUtil.getAppPreferences().getString(Constants.USER_NAME, null) != null)
            {
                userName = SharedPreferenceUtil.getAppPreferences().getString(Constants.USER_NAME, null);
            }
        }
        binding.tvName.setText(userName);
        AppUtil.setMediumTypeface(binding.tvName);

        // The field outlives the view when the fragment's view is rebuilt. Without this clear,
        // entries would be added twice.
        listBeans.clear();
        if(object!=null){
            listBeans.add(object);
        }else{
            binding.tvTitle.setText("");
            binding.tvGenerate.setText(getString(R.string.generate_report));

            // List mode needs a "beanList" argument; addAll on a null list throws.
            ArrayList<DevPatternsResponseModel.DataBean.UserDataBean.LookupDevelopmentPatternAgeListBean> mlistBeans = getArguments().getParcelableArrayList("beanList");
            listBeans.addAll(mlistBeans);
        }

        binding.rvDevPatterns.setAdapter(new DevPatternAssessmentAdapter(activity, binding.rvDevPatterns, listBeans));

        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.tvExport:
                // Does nothing until a report URL has been received.
                if(reportUrl == null || reportUrl.isEmpty()){
                    return;
                }

                checkPermission();

                break;
            case R.id.rlGenerate:
                DevPatternAssessmentAdapter adapter = (DevPatternAssessmentAdapter) binding.rvDevPatterns.getAdapter();

                     // A visible main list means the first step. Otherwise the optional follow-up
                     // step is showing, set up by the branch below.
                     if(binding.rvDevPatterns.getVisibility() == View.VISIBLE){
                         if(adapter!=null) {
                             if (!adapter.getUnAnsweredQuestions().isEmpty()) {
                                 AppUtil.Toast(getString(R.string.please_dont_leave_any_question));
                             } else {
                                            // The optional step runs only in single mode and only
                                            // when the adapter reports answers in
                                            // getRedWithNoList. In list mode the request is built
                                            // and sent at once.
                                            if(!adapter.getRedWithNoList().isEmpty()  && listBeans.size()<=1){

                                                binding.rvDevPatterns.setVisibility(View.GONE);
                                                binding.rvDevPatternsOptional.setVisibility(View.VISIBLE);
                                                binding.rvDevPatternsOptional.setAdapter(new DevPatternAssessmentOptionalAdapter(activity, binding.rvDevPatterns, adapter.getDevList()));


                                            }else{
                                                // Single mode sends only the first group's
                                                // milestones with isRed false, so flagged questions
                                                // are left out. List mode sends every milestone of
                                                // every group.
                                                if(listBeans.size()<=1) {
                                                    generateAssessment(prepareRequestModel(adapter.getDevList().get(0).getDevelopmentMilestoneList(), false, adapter.getDevList().get(0).getId()));
                                                }else{
                                                    generateAssessment(prepareRequestModel(adapter.getDevList()));
                                                }
                                            }
                             }
                         }
                     }else  if(binding.rvDevPatternsOptional.getVisibility() == View.VISIBLE){

                         if(adapter!=null) {
                             // The follow-up step checks the optional adapter for gaps. It then
                             // sends the main adapter's first group with isRed true, so flagged
                             // questions are included.
                             if (!((DevPatternAssessmentOptionalAdapter) binding.rvDevPatternsOptional.getAdapter()).getUnAnsweredQuestions().isEmpty()) {
                                 AppUtil.Toast(getString(R.string.please_dont_leave_any_question));
                             } else {
                                 generateAssessment(prepareRequestModel(adapter.getDevList().get(0).getDevelopmentMilestoneList(), true, adapter.getDevList().get(0).getId()));
                             }
                         }
                     }


                break;
        }
    }

    /**
     * From the follow-up step, Back returns to the main questions and stays on this screen.
     * Otherwise it pops two back-stack entries, leaving both this screen and the one below it.
     */
    public void handleBackPress() {
        if(binding.rvDevPatternsOptional.getVisibility() == View.VISIBLE){
            binding.rvDevPatternsOptional.setVisibility(View.GONE);
            binding.rvDevPatterns.setVisibility(View.VISIBLE);
        }else {
            activity.getSupportFragmentManager().popBackStack();
            activity.getSupportFragmentManager().popBackStack();

        }
    }

    /**
     * Builds one request per milestone, each stamped with the current time, the activity's baby
     * id, the achieved flag and ID as the age id. Flagged milestones are kept only when isRed is
     * true. Example: 5 milestones with 2 flagged give 3 requests when isRed is false and 5 when it
     * is true.
     */
    private List<MilestonAchieveRequestModel> prepareRequestModel(List<DevPatternsResponseModel.DataBean.UserDataBean.LookupDevelopmentPatternAgeListBean.DevelopmentMilestoneListBean> developmentMilestoneList,boolean isRed,int ID) {

        List<MilestonAchieveRequestModel> requestModelList = new ArrayList<>();
        for(int i = 0;i<developmentMilestoneList.size();i++){
            DevPatternsResponseModel.DataBean.UserDataBean.LookupDevelopmentPatternAgeListBean.DevelopmentMilestoneListBean bean= developmentMilestoneList.get(i);
            if(bean.isFlaggedQuestionOptions()){
                if(isRed) {
                    MilestonAchieveRequestModel model = new MilestonAchieveRequestModel(activity.getBabyId(), bean.getId(), AppUtil.getDate(Calendar.getInstance(), Constants.yyyy_MM_dd_T_HH_mm_ss), bean.isAchieved());
                    model.setDevelopmentAgeId(ID);
                    requestModelList.add(model);
                }
            }else{
                MilestonAchieveRequestModel model = new MilestonAchieveRequestModel(activity.getBabyId(),bean.getId(),AppUtil.getDate(Calendar.getInstance(),Constants.yyyy_MM_dd_T_HH_mm_ss),bean.isAchieved());
                model.setDevelopmentAgeId(ID);
                requestModelList.add(model);
            }
        }

        return requestModelList;
    }

    /**
     * Applies no flag filter, and each request takes the id of its own age group. Example: groups
     * of 4 and 6 milestones give 10 requests.
     */
    private List<MilestonAchieveRequestModel> prepareRequestModel(List<DevPatternsResponseModel.DataBean.UserDataBean.LookupDevelopmentPatternAgeListBean> developmentMilestoneList) {

        List<MilestonAchieveRequestModel> requestModelList = new ArrayList<>();
        for(int j = 0;j<developmentMilestoneList.size();j++){
            for(int i = 0;i<developmentMilestoneList.get(j).getDevelopmentMilestoneList().size();i++){
                DevPatternsResponseModel.DataBean.UserDataBean.LookupDevelopmentPatternAgeListBean.DevelopmentMilestoneListBean bean= developmentMilestoneList.get(j).getDevelopmentMilestoneList().get(i);

                MilestonAchieveRequestModel model = new MilestonAchieveRequestModel(activity.getBabyId(),bean.getId(),AppUtil.getDate(Calendar.getInstance(),Constants.yyyy_MM_dd_T_HH_mm_ss),bean.isAchieved());
                model.setDevelopmentAgeId(developmentMilestoneList.get(j).getId());
                requestModelList.add(model);
            }
        }


        return requestModelList;
    }

    public void generateAssessment(List<MilestonAchieveRequestModel> model) {
     // Clearing first keeps export off until this call succeeds.
     reportUrl = "";
        ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
        ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl())
                .generateAssessmentV2(model).enqueue(new Callback<GenerateAssessmentResponseModel>() {
            @Override
            public void onResponse(Call<GenerateAssessmentResponseModel> call, Response<GenerateAssessmentResponseModel> response) {
                // Stopped before any branch, so the overlay is removed on every outcome.
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                if (response.isSuccessful()) {
                    GenerateAssessmentResponseModel model = response.body();
                    if(model.getData()!=null) {
                        if(model.getData().getError()==0){
                            // The analytics event fires only on success, with the saved user id
                            // and the baby id.
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("Mother",SharedPreferenceUtil.getSavedUserId());
                            params.put("BabyId", activity.getBabyId());
                            AppUtil.logEvent("Dev Assessment",params);
                            // On success, user_data holds the report URL that export downloads.
                            reportUrl = model.getData().getUser_data();
                            showThankYouScreen();

                        }else{
                            AppUtil.Toast(activity,""+model.getData().getError_Message());
                        }
                    }else{
                        AppUtil.Toast(activity,model.getError());
                    }
                } else {
                    // A failed HTTP status shows its code and reason phrase, e.g. "500 Internal
                    // Server Error".
                    AppUtil.Toast(activity, response.code() + " " + response.message());
                }
            }

            @Override
            public void onFailure(Call<GenerateAssessmentResponseModel> call, Throwable t) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                AppUtil.Toast(activity, t.getMessage());
            }
        });
    }

    /**
     * Hides both question lists, the Generate button and the title, so no second submission can be
     * started from this view.
     */
    private void showThankYouScreen() {
        binding.rvDevPatternsOptional.setVisibility(View.GONE);
        binding.rvDevPatterns.setVisibility(View.GONE);
        binding.rlGenerate.setVisibility(View.GONE);
        binding.tvTitle.setVisibility(View.GONE);
        binding.llThankyou.setVisibility(View.VISIBLE);
        binding.tvThankyou.setText(HtmlCompat.fromHtml(activity.getString(R.string.thank_you), HtmlCompat.FROM_HTML_MODE_LEGACY));
   }


    /**
     * Collects each permission in Constants.permissions that is still denied. The download starts
     * only when none are denied; the saved file is named from the baby name plus "'s Assessment
     * Report.pdf". When some are denied, this method requests them and does not start the
     * download.
     */
    private void checkPermission() {
        ArrayList<String> permissions = new ArrayList<>();
        for (int i = 0; i < Constants.permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(activity, Constants.permissions[i].toString()) == PackageManager.PERMISSION_DENIED) {
                permissions.add(Constants.permissions[i]);
            }
        }

        if (permissions.isEmpty()) {
            AppUtil.Toast(getString(R.string.downloading_starting));

            Intent intent = DownloadService.getDownloadService(activity, reportUrl, activity.getBabyName() + "'s Assessment Report.pdf");
            activity.startService(intent);
        } else {
            // Request for permissions
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Request code 1 is what the activity's permission result callback receives.
                activity.requestPermissions(permissions.toArray(new String[permissions.size()]), 1);
            }

        }
    }


 }
