/*
 * Presents the selected baby's temperature readings inside DashBoardActivity and supports deleting
 * single readings on the server. onCreateView configures the header and the reversed list. If
 * online, it starts fetchTrackerData, whose callback attaches an EditTemperatureAdapter for a
 * non-empty result or shows the no-data layout. deleteData removes one reading remotely and, when
 * the server reports success, hands that reading and its position to the adapter on the list.
 * Because binding and activity are only assigned in onCreateView, the fetch, the delete callbacks
 * and showNoDatalayout all depend on it having run.
 */
package com.ixrelor.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Adapter.EditTemperatureAdapter;
import com.ixrelor.Model.DeleteResponseModel;
import com.ixrelor.Model.TemperatureResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.Logger;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.FragmentEditTemperatureBinding;
import com.ixrelor.databinding.ProgressbarBinding;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link EditTemperatureFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class EditTemperatureFragment extends Fragment implements View.OnClickListener {
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Assigned in onCreateView; it gives the callbacks and showNoDatalayout access to
     * rvTemperature, rlMain and llNoData.
     */
    private FragmentEditTemperatureBinding binding;
    /**
     * DashBoardActivity host cast in onCreateView; it provides the header calls, baby id, name and
     * user type, and the context for toasts and the adapter.
     */
    private DashBoardActivity activity;
    private String TAG = EditTemperatureFragment.class.getSimpleName();
    private String mParam1;
    private String mParam2;

    public EditTemperatureFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment EditTemperatureFragment.
     */
    public static EditTemperatureFragment newInstance() {
        // Attaches an empty Bundle, so the arguments checked in onCreate exist but contain neither
        // key.
        EditTemperatureFragment fragment = new EditTemperatureFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host must be a DashBoardActivity, or this cast throws ClassCastException.
        activity = (DashBoardActivity) getActivity();
        activity.setLeftIconImage(R.drawable.ic_arrow_left_black);
        activity.setRightIconImage(0, "");
        // The title is read from the temperature string resource.
        activity.setTitle(getString(R.string.temperature));
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_temperature, container, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        // Reverse layout draws position 0 at the bottom and each later position above it, placing
        // the tail of the server's list at the top.
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);
        binding.rvTemperature.setLayoutManager(layoutManager);
        binding.tvName.setText(activity.getBabyName());
        AppUtil.setMediumTypeface(binding.tvName);
        // With no connection, only a toast is shown; no request is made and the list gets no
        // adapter.
        if (AppUtil.isNetworkAvailable(activity)) {
            fetchTrackerData();
        } else {
            AppUtil.Toast(activity, getString(R.string.network_error));
        }
        return binding.getRoot();
    }

    /**
     * Picks the baby id from the activity, falling back to the stored BABY_ID preference. If
     * neither is set it returns before any overlay or message. Otherwise it adds a progress view
     * to rlMain and enqueues getTemperature, keeping progressbarBinding so both callbacks can
     * remove the overlay.
     */
    private void fetchTrackerData() {
        String baby_id = activity.getBabyId();
        // isEmpty is invoked before the null test, so a null from getBabyId is not tolerated.
        if (baby_id.isEmpty()) {
            baby_id = SharedPreferenceUtil.getAppPreferences().getString(Constants.BABY_ID, "");
        }
        if (baby_id == null || baby_id.isEmpty()) return;
        ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(),
                binding.rlMain);
        ServiceGenerator.createService(Constants.baseUrls.GROWTH.getUrl()).getTemperature(baby_id).enqueue(new Callback<TemperatureResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<TemperatureResponseModel> call, @NonNull Response<TemperatureResponseModel> response) {
                // The overlay is cleared before the status is checked; non-2xx responses then
                // produce no message.
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                if (response.isSuccessful()) {
                    TemperatureResponseModel growth_model = response.body();
                    // A missing data block toasts the top-level getError, a nonzero code toasts
                    // getError_Message, and only code zero goes on to the list.
                    if (growth_model.getData() != null) {
                        int error = growth_model.getData().getError();
                        if (error == 0) {
                            if (growth_model.getData().getUser_data() != null) {
                                growth_model.getData().getUser_data().size();
                            }
                            if (growth_model.getData().getError() == 0) {
                                // At least one reading creates a new EditTemperatureAdapter each
                                // fetch. Otherwise llNoData is only made visible, keeping its
                                // inflated logo and text rather than the ones showNoDatalayout
                                // sets.
                                if (growth_model.getData().getUser_data() != null && growth_model.getData().getUser_data() != null && growth_model.getData().getUser_data().size() > 0) {
                                    EditTemperatureAdapter growthAdapter = new EditTemperatureAdapter(activity, growth_model.getData().getUser_data());
                                    binding.rvTemperature.setAdapter(growthAdapter);
                                } else {
                                    binding.llNoData.setVisibility(View.VISIBLE);
                                }
                            } else {
                                AppUtil.Toast(activity, "" + growth_model.getData().getError_Message());
                            }
                        } else {
                            AppUtil.Toast(activity, "" + growth_model.getData().getError_Message());
                        }
                    } else {
                        AppUtil.Toast(activity, growth_model.getError());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<TemperatureResponseModel> call, @NonNull Throwable t) {
                // Retrofit reports network errors and unconvertible bodies here; the overlay is
                // cleared and the throwable's message toasted.
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                AppUtil.Toast(activity, t.getMessage());
            }
        });
    }


    @Override
    public void onClick(View v) {

    }

    /**
     * Deletes one reading by id with no progress overlay. On success the current adapter is read
     * from rvTemperature and passed the bean and position via updateNotify, so the position has to
     * still match the bean when the reply arrives. No attached adapter means the list stays
     * unchanged.
     */
    public void deleteData(final TemperatureResponseModel.DataBean.UserDataBean tagObject, final int position) {
        Map<String, String> mapdata = new HashMap<>();
        mapdata.put("id", tagObject.getId() + "");

        ServiceGenerator.createService(Constants.baseUrls.GROWTH.getUrl()).deleteTemperatureData(tagObject.getId()).enqueue(new Callback<DeleteResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<DeleteResponseModel> call, @NonNull Response<DeleteResponseModel> response) {
                if (response.isSuccessful()) {
                    DeleteResponseModel delete_model = response.body();

                    // Only a data block with error zero counts as success. Failures toast the
                    // block's getErrorMessage, or the top-level getError if there is no block.
                    if (delete_model.getData() != null && delete_model.getData().getError() == 0) {
                        EditTemperatureAdapter growthAdapter = (EditTemperatureAdapter) binding.rvTemperature.getAdapter();
                        if (growthAdapter != null) {
                            growthAdapter.updateNotify(tagObject, position);
                        }
                    } else {
                        if (delete_model.getData() != null) {
                            AppUtil.Toast(activity, "" + delete_model.getData().getErrorMessage());
                        } else {
                            AppUtil.Toast(activity, delete_model.getError());
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<DeleteResponseModel> call, @NonNull Throwable t) {
                AppUtil.Toast(activity, t.getMessage());
                Logger.LogError(TAG, "onFailure: " + t.getMessage());
            }
        });
    }

    /**
     * Shows llNoData with a logo from AppUtil.getLogoAsUserType for the activity's user type and
     * the no_records_timeline text; binding and activity must already be set by onCreateView.
     */
    public void showNoDatalayout() {
        binding.llNoData.setVisibility(View.VISIBLE);
        ImageView imgLogo = binding.llNoData.findViewById(R.id.imgLogo);
        imgLogo.setBackgroundResource(AppUtil.getLogoAsUserType(activity.getUserType()));
        TextView txtNoData = binding.llNoData.findViewById(R.id.txtNoData);
        txtNoData.setText(getString(R.string.no_records_timeline));
    }

}
