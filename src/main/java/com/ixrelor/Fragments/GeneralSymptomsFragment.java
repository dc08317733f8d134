/*
 * Shows the general symptoms timeline for the current baby, loaded from the growth service, and
 * lets the user add a symptom, download the exported PDF or share it. onCreateView registers the
 * fragment as the activity's permission listener, fills the toolbar and name, wires three buttons
 * and calls fetchTrackerData when online. Sharing goes through activity.checkPermission, and a
 * grant comes back through onPermissionGranted into shareGeneralSymptomReport. That method fetches
 * the same export URL used by the download button and writes it to disk for sharing. deleteData
 * and showNoDatalayout are public entry points that update this screen's list and empty state.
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
import com.ixrelor.Adapter.GeneralSymptomsAdapter;
import com.ixrelor.Model.DeleteResponseModel;
import com.ixrelor.Model.GeneralSymptomsResponseModel;
import com.ixrelor.R;
import com.ixrelor.Services.DownloadService;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.FragmentGeneralSymptomsBinding;
import com.ixrelor.databinding.ProgressbarBinding;
import com.ixrelor.listener.PermissionListener;


import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GeneralSymptomsFragment extends Fragment implements View.OnClickListener, PermissionListener {

    private DashBoardActivity activity;
    private FragmentGeneralSymptomsBinding binding;

    /**
     * Both the download service and the share write use this name, so both paths produce a file
     * with the same name.
     */
    private String fileName = "GeneralSymptomsReport.pdf";
    /**
     * In the share path this value is passed to writeResponseBodyToDisk twice, in two separate
     * argument positions.
     */
    private String content = "GeneralSymptomsReport";

    public static GeneralSymptomsFragment newInstance() {
        GeneralSymptomsFragment fragment = new GeneralSymptomsFragment();
        Bundle args = new Bundle();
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
        activity = (DashBoardActivity) getActivity();
        // Registering here means a permission grant from the share button reaches this fragment's
        // onPermissionGranted.
        activity.setPermissionListener(this);
        activity.setLeftIconImage(R.drawable.ic_arrow_left_black);
        activity.setRightIconImage(0, "");
        activity.setTitle(getString(R.string.general_symptoms));
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_general_symptoms, container, false);
        binding.rvSymptoms.setLayoutManager(new LinearLayoutManager(activity));
        String name = activity.getBabyName();
        // The USER_NAME preference is used only when the activity's name is null or empty and the
        // preference exists. Otherwise the activity's value is shown, even if it is empty.
        if ((name == null || name.isEmpty()) && SharedPreferenceUtil.getAppPreferences().getString(Constants.USER_NAME, null) != null) {
            name = SharedPreferenceUtil.getAppPreferences().getString(Constants.USER_NAME, null);
        }
        binding.tvName.setText(name);
        AppUtil.setMediumTypeface(binding.tvName);
        binding.ivShowFabMenu.setOnClickListener(this);
        binding.ivdownloadFabMenu.setOnClickListener(this);
        binding.ivshareFabMenu.setOnClickListener(this);
        if (AppUtil.isNetworkAvailable(activity)) {
            fetchTrackerData();
        } else {
            AppUtil.Toast(activity, getString(R.string.network_error));
        }
        return binding.getRoot();
    }

    /**
     * The baby id is taken from the activity first, then from the BABY_ID preference with "" as
     * the default, and written back to the activity so that later calls such as the download URL
     * see it. If the id is still empty, the method returns before the progress overlay appears, so
     * the screen stays blank and no message is shown.
     */
    private void fetchTrackerData() {
        String babyId = activity.getBabyId();
        if (babyId == null || babyId.isEmpty()) {
            babyId = SharedPreferenceUtil.getAppPreferences().getString(Constants.BABY_ID, "");
            activity.setBabyId(babyId);
        }
        if (babyId == null || babyId.isEmpty()) {
            return;
        }

        ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);

        Call<GeneralSymptomsResponseModel> call = ServiceGenerator.createService(Constants.baseUrls.GROWTH.getUrl()).getGeneralSymptomsData(babyId);
        call.enqueue(new Callback<GeneralSymptomsResponseModel>() {
            @Override
            public void onResponse(Call<GeneralSymptomsResponseModel> call, Response<GeneralSymptomsResponseModel> response) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                if (response.isSuccessful()) {
                    GeneralSymptomsResponseModel symptomsResponseModel = response.body();
                    if (symptomsResponseModel.getData() != null) {
                        if (symptomsResponseModel.getData().getError() == 0) {
                            // The list is shown only when user_data and its timeline are non-null
                            // and hold at least one entry. Otherwise the no-data layout is made
                            // visible without setting the logo or text that showNoDatalayout sets.
                            if (symptomsResponseModel.getData().getUser_data() != null && symptomsResponseModel.getData().getUser_data().getUserSymptomsTimeline() != null && symptomsResponseModel.getData().getUser_data().getUserSymptomsTimeline().size() > 0) {
                                GeneralSymptomsAdapter generalSymptomsAdapter = new GeneralSymptomsAdapter(activity, symptomsResponseModel.getData().getUser_data().getUserSymptomsTimeline());
                                binding.rvSymptoms.setAdapter(generalSymptomsAdapter);
                            } else {
                                binding.llNoData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Concatenating with "" turns a null message into the text "null"
                            // instead of passing null to the toast.
                            AppUtil.Toast(activity, "" + symptomsResponseModel.getData().getError_Message());
                        }
                    } else {
                        AppUtil.Toast(activity, symptomsResponseModel.getError());
                    }
                }
            }

            @Override
            public void onFailure(Call<GeneralSymptomsResponseModel> call, Throwable t) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                AppUtil.Toast(activity, t.getMessage());
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivShowFabMenu:
                AppUtil.transactFragment(activity, AddGeneralSymptomsFragment.newInstance());
                break;
            case R.id.ivdownloadFabMenu:
                AppUtil.Toast(activity, activity.getString(R.string.downloading_starting));
                // The URL uses activity.getBabyId() directly, with no preference fallback. The
                // toast is shown before the service is started.
                getActivity().startService(DownloadService.getDownloadService(getActivity(), Constants.baseUrls.GROWTH.getUrl() + "/api/vitalstracker/exportgeneralsymptomsbyuser/" + activity.getBabyId(), fileName));
                break;
            case R.id.ivshareFabMenu:
                // Nothing is shared here. The share starts from onPermissionGranted, once the
                // activity reports that permission was granted.
                activity.checkPermission();
                break;
        }
    }

    /**
     * Only a null id returns early. Unlike fetchTrackerData, there is no fallback to preferences.
     */
    private void shareGeneralSymptomReport() {
        String babyId = activity.getBabyId();
        if (babyId == null) {
            return;
        }
        String url = Constants.baseUrls.GROWTH.getUrl() + "/api/vitalstracker/exportgeneralsymptomsbyuser/" + babyId;
        ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
        Call<ResponseBody> call = ServiceGenerator.createService(Constants.baseUrls.GROWTH.getUrl()).getFile(url);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                if (response.isSuccessful()) {
                    // The main folder is created before the body is written into it.
                    AppUtil.createMainFolder();
                    // 1: share the written file
                    AppUtil.writeResponseBodyToDisk(activity, response.body(), fileName, content, content, 1);
                } else {
                    // Unlike fetchTrackerData, an unsuccessful response here shows its error body
                    // instead of being ignored.
                    AppUtil.toastErrorBody(activity, response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                AppUtil.Toast(activity, t.getMessage());
            }
        });
    }

    @Override
    public void onPermissionGranted() {
        shareGeneralSymptomReport();
    }

    /**
     * Deletes one timeline entry by its id, with no progress overlay. On success, the adapter's
     * updateNotify receives the same model and position, and the null check skips this step when
     * no adapter was set. Data errors toast their message, and a null data part toasts the
     * top-level error.
     */
    public void deleteData(GeneralSymptomsResponseModel.DataBean.UserDataBean.UserSymptomsTimelineBean.GeneralSymptomsListBean model, int position) {
        Call<DeleteResponseModel> call = ServiceGenerator.createService(Constants.baseUrls.GROWTH.getUrl()).deleteGeneralsSymptomsData(model.getId());
        call.enqueue(new Callback<DeleteResponseModel>() {
            @Override
            public void onResponse(Call<DeleteResponseModel> call, Response<DeleteResponseModel> response) {
                if (response.isSuccessful()) {
                    DeleteResponseModel deleteData = response.body();
                    if (deleteData.getData() != null && deleteData.getData().getError() == 0) {
                        GeneralSymptomsAdapter generalSymptomsAdapter = ((GeneralSymptomsAdapter) binding.rvSymptoms.getAdapter());
                        if (generalSymptomsAdapter != null) {
                            generalSymptomsAdapter.updateNotify(model, position);
                        }
                    } else if (deleteData.getData() != null) {
                        AppUtil.Toast(activity, deleteData.getData().getErrorMessage() + "");
                    } else {
                        AppUtil.Toast(activity, deleteData.getError());
                    }
                }
            }

            @Override
            public void onFailure(Call<DeleteResponseModel> call, Throwable t) {
                AppUtil.Toast(activity, t.getMessage());
            }
        });
    }

    /**
     * Unlike the empty case in fetchTrackerData, this also sets the user-type logo and replaces
     * the empty text with the timeline message.
     */
    public void showNoDatalayout() {
        binding.llNoData.setVisibility(View.VISIBLE);
        binding.llNoData.findViewById(R.id.imgLogo).setBackgroundResource(AppUtil.getLogoAsUserType(activity.getUserType()));
        ((TextView) binding.llNoData.findViewById(R.id.txtNoData)).setText(getString(R.string.no_records_timeline));
    }

}
