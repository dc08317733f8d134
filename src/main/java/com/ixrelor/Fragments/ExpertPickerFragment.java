/*
 * Lets the user pick one or more experts from a list loaded from the server and share a report or
 * opinion with them. newInstance stores the report id, user id, entity type and user type in the
 * arguments bundle, and onCreateView sets up the toolbar and starts one of two list fetches,
 * chosen by user type. Each fetch either fills the RecyclerView with an ExpertDoctorsAdapter or
 * shows the empty layout. Tapping Done builds a ShareExpertRequestModel from the adapter's checked
 * map and the stored arguments, and shareToExpert posts it, toasts the chosen names, pops the back
 * stack and logs an event. The network callbacks share the binding and activity fields that
 * onCreateView sets.
 */
package com.ixrelor.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Adapter.ExpertDoctorsAdapter;
import com.ixrelor.Model.ExpertDoctorsResponseModel;
import com.ixrelor.Model.ShareExpertRequestModel;
import com.ixrelor.Model.ShareExpertResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.MainApplication;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.FragmentExpertPickerBinding;
import com.ixrelor.databinding.ProgressbarBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExpertPickerFragment extends Fragment implements View.OnClickListener {

    private Object object;
    private DashBoardActivity activity;
    private FragmentExpertPickerBinding binding;

    /**
     * onClick later reads reportId, userId and entityTypeId back into the share request, and
     * onCreateView reads userTypeId to pick which list to load, so all four keys must be set
     * through this factory.
     */
    public static ExpertPickerFragment newInstance(String reportId, String userId, int entityTypeId, int userTypeId) {
        Bundle args = new Bundle();
        args.putString("reportId", reportId);
        args.putString("userId", userId);
        args.putInt("entityTypeId", entityTypeId);
        args.putInt("userTypeId", userTypeId);
        ExpertPickerFragment fragment = new ExpertPickerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The cast needs the host to be a DashBoardActivity. The toolbar setters, getBabyName and
        // getUserType used here and in the callbacks come from it.
        activity = (DashBoardActivity) getActivity();
        activity.setLeftIconImage(0);
        activity.setTitle(getString(R.string.select_doctors));
        activity.setRightIconImage(0, "");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_expert_picker, container, false);
        binding.tvName.setText(activity.getBabyName());
        AppUtil.setMediumTypeface(binding.tvName);
        // With no network no fetch starts and no adapter is set, so a later tap on Done passes the
        // null-adapter check and does nothing.
        if (AppUtil.isNetworkAvailable(activity)) {
            // user type 7 gets the pet experts list
            if (getArguments().getInt("userTypeId") == 7)
                fetchDoctorsForPets();
            else
                fetchDoctorsAll();
        } else AppUtil.Toast(getString(R.string.network_error));

        binding.llDone.setOnClickListener(this);

        AppUtil.setMediumTypeface(binding.tvInfo);
        AppUtil.setMediumTypeface(binding.tvDone);
        return binding.getRoot();
    }

    /**
     * A top-level error string is toasted. Data with error 0 and a non-empty user_data list
     * becomes the adapter. A null or empty list, or null data, shows the no-data layout with the
     * user-type logo. A nonzero data error toasts its message. An unsuccessful HTTP response only
     * removes the progress overlay.
     */
    private void fetchDoctorsAll() {
        // The progress overlay sits on rlMain, and each callback stops it first, so it is removed
        // whatever the outcome.
        ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
        Call<ExpertDoctorsResponseModel> call = ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).fetchExpertForAll();
        call.enqueue(new Callback<ExpertDoctorsResponseModel>() {
            @Override
            public void onResponse(Call<ExpertDoctorsResponseModel> call, Response<ExpertDoctorsResponseModel> response) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                if (response.isSuccessful()) {
                    ExpertDoctorsResponseModel responseModel = response.body();
                    if (responseModel.getError() == null) {
                        if (responseModel.getData() != null && responseModel.getData().getError() == 0) {
                            if (responseModel.getData().getUser_data() != null && !responseModel.getData().getUser_data().isEmpty()) {
                                binding.rvExperts.setAdapter(new ExpertDoctorsAdapter(responseModel.getData().getUser_data(), true));
                            } else {
                                binding.llNoData.setVisibility(View.VISIBLE);
                                binding.llNoData.findViewById(R.id.imgLogo).setBackgroundResource(AppUtil.getLogoAsUserType(activity.getUserType()));
                            }
                        } else if (responseModel.getData() != null) {
                            // Any exception thrown while showing this toast is discarded, so the
                            // callback ends quietly.
                            try {
                                AppUtil.Toast(MainApplication.getCurrentContext(), responseModel.getData().getError_Message());
                            } catch (Exception e) {
                            }
                        } else {
                            binding.llNoData.setVisibility(View.VISIBLE);
                            binding.llNoData.findViewById(R.id.imgLogo).setBackgroundResource(AppUtil.getLogoAsUserType(activity.getUserType()));
                        }
                    } else {
                        AppUtil.Toast(responseModel.getError());
                    }
                }
            }

            @Override
            public void onFailure(Call<ExpertDoctorsResponseModel> call, Throwable t) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                AppUtil.Toast(MainApplication.getCurrentContext(), t.getMessage());
            }
        });
    }

    /**
     * Handling matches fetchDoctorsAll branch for branch; only the endpoint differs, and it is
     * reached when userTypeId is 7.
     */
    private void fetchDoctorsForPets() {
        ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
        Call<ExpertDoctorsResponseModel> call = ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).fetchExpertPets();
        call.enqueue(new Callback<ExpertDoctorsResponseModel>() {
            @Override
            public void onResponse(Call<ExpertDoctorsResponseModel> call, Response<ExpertDoctorsResponseModel> response) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                if (response.isSuccessful()) {
                    ExpertDoctorsResponseModel responseModel = response.body();
                    if (responseModel.getError() == null) {
                        if (responseModel.getData() != null && responseModel.getData().getError() == 0) {
                            if (responseModel.getData().getUser_data() != null && !responseModel.getData().getUser_data().isEmpty()) {
                                binding.rvExperts.setAdapter(new ExpertDoctorsAdapter(responseModel.getData().getUser_data(), true));
                            } else {
                                binding.llNoData.setVisibility(View.VISIBLE);
                                binding.llNoData.findViewById(R.id.imgLogo).setBackgroundResource(AppUtil.getLogoAsUserType(activity.getUserType()));
                            }
                        } else if (responseModel.getData() != null) {
                            try {
                                AppUtil.Toast(MainApplication.getCurrentContext(), responseModel.getData().getError_Message());
                            } catch (Exception e) {
                            }
                        } else {
                            binding.llNoData.setVisibility(View.VISIBLE);
                            binding.llNoData.findViewById(R.id.imgLogo).setBackgroundResource(AppUtil.getLogoAsUserType(activity.getUserType()));
                        }
                    } else {
                        AppUtil.Toast(responseModel.getError());
                    }
                }
            }

            @Override
            public void onFailure(Call<ExpertDoctorsResponseModel> call, Throwable t) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                AppUtil.Toast(MainApplication.getCurrentContext(), t.getMessage());
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only llDone and tvGetPrime are handled; clicks from other views fall through the switch.
        switch (v.getId()) {
            case R.id.llDone:
                if (binding.rvExperts.getAdapter() != null) {
                    ExpertDoctorsAdapter adapter = ((ExpertDoctorsAdapter) binding.rvExperts.getAdapter());
                    // This if has no braces, so the if-else below belongs to it: when the adapter
                    // has no items, nothing happens and no toast is shown.
                    if (adapter != null && adapter.getItemCount() > 0)
                        if (adapter.getCheckedList().isEmpty())
                            AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.atleast_one_doctor));
                        else {
                            ShareExpertRequestModel model = new ShareExpertRequestModel();
                            // The keys of the checked map become the list of network doctor ids.
                            // The values stay in the map and are used later to build the names in
                            // the success toast.
                            model.setNetworkDoctorId(new ArrayList<>(adapter.getCheckedList().keySet()));
                            // The sharer id comes from saved preferences. The userId argument goes
                            // into a separate field.
                            model.setSharedByMotherId(SharedPreferenceUtil.getSavedUserId());
                            model.setEntityId(getArguments().getString("reportId"));
                            model.setUserId(getArguments().getString("userId"));
                            model.setEntityTypeId(getArguments().getInt("entityTypeId"));
                            // The same checked map is passed on so that the success path can look
                            // up each doctor's name by key.
                            shareToExpert(model, adapter.getCheckedList());
                        }
                }
                break;
            case R.id.tvGetPrime:
                if (AppUtil.isNetworkAvailable(activity))
                    AppUtil.fetchOfferText();
                else
                    AppUtil.Toast(activity.getString(R.string.network_error));
                break;
        }
    }

    /**
     * On data error 0 this builds a comma-separated list of names, shows the formatted success
     * toast, pops back and logs an analytics event. A nonzero data error toasts the error message,
     * null data toasts the top-level error, and an unsuccessful HTTP response only stops the
     * progress overlay.
     */
    public void shareToExpert(ShareExpertRequestModel requestModel, HashMap<String, ExpertDoctorsResponseModel.DataBean.UserDataBean> keySet) {
        ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
        Call<ShareExpertResponseModel> call = ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).shareToExpert(requestModel);
        call.enqueue(new Callback<ShareExpertResponseModel>() {
            @Override
            public void onResponse(Call<ShareExpertResponseModel> call, Response<ShareExpertResponseModel> response) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                if (response.isSuccessful()) {
                    ShareExpertResponseModel responseModel = response.body();
                    if (responseModel.getData() != null) {
                        if (responseModel.getData().getError() == 0) {
                            String message = activity.getString(R.string.shared_sucessfully);
                            // An entity type of 3 is labelled "Report", and any other value is
                            // labelled "Opinion"; for example, entityTypeId 5 gives "Opinion".
                            String reportType = requestModel.getEntityTypeId() == 3 ? "Report" : "Opinion";
                            StringBuilder stringBuilder = new StringBuilder("");
                            // The names follow the map's iteration order, not the order of
                            // selection. The separator is added only between items, so two doctors
                            // A and B give "A, B" and a single doctor gives just "A".
                            Set doctorList = keySet.keySet();
                            for (int i = 0; i < doctorList.size(); i++) {
                                stringBuilder.append(keySet.get(doctorList.toArray()[i]).getDoctorName());
                                if (i < doctorList.size() - 1)
                                    stringBuilder.append(", ");
                            }
                            // The success string is used as a format, with the type label as the
                            // first argument and the joined names as the second.
                            AppUtil.Toast(String.format(message, reportType, stringBuilder.toString()));
                            // Two back-stack entries are popped, so the user ends up two entries
                            // back, unless the user has already left this screen.
                            if (isAdded()) {
                                activity.getSupportFragmentManager().popBackStack();
                                activity.getSupportFragmentManager().popBackStack();
                            }
                            // The event is logged even when the fragment is no longer added. Its
                            // tags carry the saved user id, the entity id and the same joined
                            // names shown in the toast.
                            HashMap<String, Object> tags = new HashMap<>();
                            tags.put("Mother", SharedPreferenceUtil.getSavedUserId());
                            tags.put("ReportId", requestModel.getEntityId());
                            tags.put("SharedWith", stringBuilder.toString());
                            AppUtil.logEvent("Share Report To Expert", tags);
                        } else {
                            AppUtil.Toast(activity, "" + responseModel.getData().getError_Message());
                        }
                    } else {
                        AppUtil.Toast(activity, responseModel.getError());
                    }
                }
            }

            @Override
            public void onFailure(Call<ShareExpertResponseModel> call, Throwable t) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                AppUtil.Toast(activity, t.getMessage());
            }
        });
    }

}
