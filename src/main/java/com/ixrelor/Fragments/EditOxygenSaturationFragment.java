/*
 * Shows the selected baby's oxygen saturation and pulse readings in a list inside
 * DashBoardActivity and lets single readings be deleted on the server. onCreateView sets up the
 * header and the list. If the network is up, fetchTrackerData then loads the readings
 * asynchronously and either attaches an EditOxygenSaturationAdapter or reveals the no-data layout.
 * deleteData sends one deletion and, on success, passes the reading and its position to whatever
 * adapter the list holds. The binding and activity fields are assigned in onCreateView, so every
 * other method that touches views needs that method to have run first.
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
import com.ixrelor.Adapter.EditOxygenSaturationAdapter;
import com.ixrelor.Model.DeleteResponseModel;
import com.ixrelor.Model.OxygenSaturationResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.Logger;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.FragmentEditOxygenSaturationBinding;
import com.ixrelor.databinding.ProgressbarBinding;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link EditOxygenSaturationFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class EditOxygenSaturationFragment extends Fragment implements View.OnClickListener {
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Inflated in onCreateView; the network callbacks and showNoDatalayout reach the list, the
     * progress container and the no-data views through it.
     */
    private FragmentEditOxygenSaturationBinding binding;
    /**
     * Host activity, cast once in onCreateView; it supplies the header controls, baby id, name and
     * user type, and is the context for toasts and the adapter.
     */
    private DashBoardActivity activity;
    private String TAG = EditOxygenSaturationFragment.class.getSimpleName();
    private String mParam1;
    private String mParam2;

    public EditOxygenSaturationFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment EditOxygenSaturationFragment.
     */
    public static EditOxygenSaturationFragment newInstance() {
        // An empty Bundle is still attached, so getArguments is non-null in onCreate but holds
        // neither key.
        EditOxygenSaturationFragment fragment = new EditOxygenSaturationFragment();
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
        // The cast requires a DashBoardActivity host; any other host makes it throw
        // ClassCastException.
        activity = (DashBoardActivity) getActivity();
        activity.setLeftIconImage(R.drawable.ic_arrow_left_black);
        activity.setRightIconImage(0, "");
        activity.setTitle("SP02 and Pulse");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_oxygen_saturation, container, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        // Reverse layout places adapter position 0 at the bottom with later positions above it, so
        // the end of the server's list is drawn at the top.
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);
        binding.rvOxygenSaturation.setLayoutManager(layoutManager);
        binding.tvName.setText(activity.getBabyName());
        AppUtil.setMediumTypeface(binding.tvName);
        // When offline, nothing is requested: only a toast appears and the list stays without an
        // adapter.
        if (AppUtil.isNetworkAvailable(activity)) {
            fetchTrackerData();

        } else {
            AppUtil.Toast(activity, getString(R.string.network_error));
        }
        return binding.getRoot();
    }

    /**
     * Resolves the baby id from the activity and falls back to the stored preference. If both are
     * empty it returns quietly, with no overlay or message. Otherwise it overlays a progress view
     * on rlMain and enqueues the request; progressbarBinding is captured so that either callback
     * can remove that overlay.
     */
    private void fetchTrackerData() {
        String baby_id = activity.getBabyId();
        // isEmpty runs before any null check, so getBabyId must not return null here.
        if (baby_id.isEmpty()) {
            baby_id = SharedPreferenceUtil.getAppPreferences().getString(Constants.BABY_ID, "");
        }
        if (baby_id == null || baby_id.isEmpty()) return;
        ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(),
                binding.rlMain);
        ServiceGenerator.createService(Constants.baseUrls.GROWTH.getUrl()).getOxygenSaturationData(baby_id).enqueue(new Callback<OxygenSaturationResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<OxygenSaturationResponseModel> call, @NonNull Response<OxygenSaturationResponseModel> response) {
                // The overlay is removed first on every response; a non-2xx status then ends the
                // method with no message.
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                if (response.isSuccessful()) {
                    OxygenSaturationResponseModel growth_model = response.body();
                    // There are three outcomes: no data block toasts the top-level getError, a
                    // nonzero code toasts getError_Message, and only code zero reaches the list.
                    if (growth_model.getData() != null) {
                        int error = growth_model.getData().getError();
                        if (error == 0) {
                            if (growth_model.getData().getUser_data() != null) {
                                growth_model.getData().getUser_data().size();
                            }
                            if (growth_model.getData().getError() == 0) {
                                // A non-empty list gets a new adapter on each fetch. An empty or
                                // missing list only makes llNoData visible and leaves its logo and
                                // text as inflated, unlike showNoDatalayout.
                                if (growth_model.getData().getUser_data() != null && growth_model.getData().getUser_data() != null && growth_model.getData().getUser_data().size() > 0) {
                                    EditOxygenSaturationAdapter growthAdapter = new EditOxygenSaturationAdapter(activity, growth_model.getData().getUser_data());
                                    binding.rvOxygenSaturation.setAdapter(growthAdapter);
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
            public void onFailure(@NonNull Call<OxygenSaturationResponseModel> call, @NonNull Throwable t) {
                // Retrofit calls this for network errors or a body it cannot convert; the overlay
                // is removed here too before the throwable's message is shown.
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                AppUtil.Toast(activity, t.getMessage());
            }
        });
    }


    @Override
    public void onClick(View v) {

    }

    /**
     * Deletes one reading by id, without a progress overlay. On success the adapter is read back
     * from the RecyclerView and given the bean and position through updateNotify. That position
     * must therefore still refer to this bean when the response arrives; with no adapter attached,
     * nothing in the list changes.
     */
    public void deleteData(final OxygenSaturationResponseModel.DataBean.UserDataBean tagObject, final int position) {
        Map<String, String> mapdata = new HashMap<>();
        mapdata.put("id", tagObject.getId() + "");
        ServiceGenerator.createService(Constants.baseUrls.GROWTH.getUrl()).deleteOxygenSaturationData(tagObject.getId()).enqueue(new Callback<DeleteResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<DeleteResponseModel> call, @NonNull Response<DeleteResponseModel> response) {
                if (response.isSuccessful()) {
                    DeleteResponseModel delete_model = response.body();
                    // Success needs a data block with error code zero. Otherwise the block's
                    // getErrorMessage is shown, or the top-level getError when the block is
                    // missing.
                    if (delete_model.getData() != null && delete_model.getData().getError() == 0) {
                        EditOxygenSaturationAdapter growthAdapter = (EditOxygenSaturationAdapter) binding.rvOxygenSaturation.getAdapter();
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
     * Makes llNoData visible and fills it: the logo comes from AppUtil.getLogoAsUserType for the
     * activity's user type, and the text from no_records_timeline. It uses binding and activity,
     * so it only works after onCreateView.
     */
    public void showNoDatalayout() {
        binding.llNoData.setVisibility(View.VISIBLE);
        ImageView imgLogo = binding.llNoData.findViewById(R.id.imgLogo);
        imgLogo.setBackgroundResource(AppUtil.getLogoAsUserType(activity.getUserType()));
        TextView txtNoData = binding.llNoData.findViewById(R.id.txtNoData);
        txtNoData.setText(getString(R.string.no_records_timeline));
    }

}
