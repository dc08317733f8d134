/*
 * Shows the current baby's blood-pressure records from the growth service in a RecyclerView and
 * removes records on request. onCreateView sets the toolbar, name label and layout manager, then
 * calls fetchTrackerData when the network is available. That method resolves the baby id, shows a
 * progress overlay and installs a new EditBPAdapter built from the response. The public deleteData
 * sends a delete call for one record and, on success, asks the installed adapter to drop it at the
 * given position. The public showNoDatalayout shows the no-data panel with a logo chosen by user
 * type.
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
import com.ixrelor.Adapter.EditBPAdapter;
import com.ixrelor.Model.BloodPressureResponseModel;
import com.ixrelor.Model.DeleteResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.Logger;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.FragmentEditBPBinding;
import com.ixrelor.databinding.ProgressbarBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditBPFragment extends Fragment implements View.OnClickListener {
    private DashBoardActivity activity;
    private FragmentEditBPBinding binding;

    /**
     * Argument keys read in onCreate; newInstance puts neither into its empty bundle, so both
     * fields stay null unless another caller supplies them.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private String TAG = EditBPFragment.class.getSimpleName();

    public EditBPFragment() {
        // Required empty public constructor
    }

    public static EditBPFragment newInstance() {
        EditBPFragment fragment = new EditBPFragment();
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
        // Cast assumes the host is DashBoardActivity; a different host throws ClassCastException.
        activity = (DashBoardActivity) getActivity();
        activity.setLeftIconImage(R.drawable.ic_arrow_left_black);
        activity.setRightIconImage(0, "");
        activity.setTitle(activity.getString(R.string.bp_tracker));
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_b_p, container, false);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        // Together with stackFromEnd, the reversed layout shows the adapter's last item at the
        // top, with the list filling down from the top.
        manager.setReverseLayout(true);
        manager.setStackFromEnd(true);
        binding.rvBP.setLayoutManager(manager); // set LayoutManager to RecyclerView
        binding.tvName.setText(activity.getBabyName());
        AppUtil.setMediumTypeface(binding.tvName);
        // Offline, only a toast is shown and the list stays empty until the fragment's view is
        // created again.
        if (AppUtil.isNetworkAvailable(activity)) {
            fetchTrackerData();
        } else {
            AppUtil.Toast(activity, getString(R.string.network_error));
        }
        return binding.getRoot();
    }

    private void fetchTrackerData() {
        String babyId = activity.getBabyId();
        // A null or empty activity id falls back to the saved BABY_ID preference; if that is also
        // empty, no request is made and no progress is shown.
        if (babyId == null || babyId.isEmpty()) {
            babyId = SharedPreferenceUtil.getAppPreferences().getString(Constants.BABY_ID, "");
        }
        if (babyId == null || babyId.isEmpty()) {
            return;
        }
        final ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
        ServiceGenerator.createService(Constants.baseUrls.GROWTH.getUrl()).getBPData(babyId).enqueue(new Callback<BloodPressureResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<BloodPressureResponseModel> call, @NonNull Response<BloodPressureResponseModel> response) {
                // Removed first so the overlay goes away on every response path, including error
                // toasts.
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                if (response.isSuccessful()) {
                    BloodPressureResponseModel res = response.body();
                    if (res.getData() != null) {
                        if (res.getData().getError() == 0) {

                            res.getData().getUser_data();

                            if (res.getData().getError() == 0) {
                                // A null user_data reveals the bare no-data container without the
                                // logo and text that showNoDatalayout sets.
                                if (res.getData().getUser_data() != null) {
                                    // A fresh adapter replaces any earlier one on each fetch;
                                    // deleteData later looks it up from the RecyclerView.
                                    EditBPAdapter adapter = new EditBPAdapter(activity, res.getData().getUser_data().getUsersBloodPressureInfo());
                                    binding.rvBP.setAdapter(adapter);
                                }else {
                                        binding.llNoData.setVisibility(View.VISIBLE);
                                }
                            } else {
                                AppUtil.Toast(activity, "" + res.getData().getError_Message());
                            }
                        } else {
                            AppUtil.Toast(activity, "" + res.getData().getError_Message());
                        }
                    } else {
                        AppUtil.Toast(activity, res.getError());
                    }
                } else {
                    // A non-successful HTTP status shows the response's status message.
                    AppUtil.Toast(activity, response.message());
                }
            }

            @Override
            public void onFailure(@NonNull Call<BloodPressureResponseModel> call, @NonNull Throwable t) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                AppUtil.Toast(activity, t.getMessage());
            }
        });

    }


    /**
     * No progress overlay is shown for deletion. On error code 0 the row is removed through the
     * adapter currently attached. If no adapter is attached yet, the server record is deleted but
     * nothing changes on screen. A non-successful HTTP status is ignored silently.
     */
    public void deleteData(final BloodPressureResponseModel.DataBean.UserDataBean.UsersBloodPressureInfoBean data, final int pos) {
        ServiceGenerator.createService(Constants.baseUrls.GROWTH.getUrl()).deleteBPData(data.getId()).enqueue(new Callback<DeleteResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<DeleteResponseModel> call, @NonNull Response<DeleteResponseModel> response) {
                if (response.isSuccessful()) {
                    DeleteResponseModel res = response.body();
                    if (res.getData() != null) {
                        if (res.getData().getError() == 0) {
                            EditBPAdapter adapter = (EditBPAdapter) binding.rvBP.getAdapter();
                            if (adapter != null) adapter.updateNotify(data, pos);

                        } else {
                            // The delete model reports its text through getErrorMessage, unlike
                            // the fetch model's getError_Message.
                            AppUtil.Toast(activity, "" + res.getData().getErrorMessage());
                        }
                    } else {

                        AppUtil.Toast(activity, res.getError());

                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<DeleteResponseModel> call, @NonNull Throwable t) {
                // Failures are both toasted and logged under the class tag; the list is left
                // unchanged.
                AppUtil.Toast(activity, t.getMessage());
                Logger.LogError(TAG, "onFailure: " + t.getMessage());
            }
        });
    }

    /**
     * Uses the user type to pick the logo drawable, and sets the timeline no-records text on the
     * same panel.
     */
    public void showNoDatalayout() {
        binding.llNoData.setVisibility(View.VISIBLE);
        ImageView ivNodata = binding.llNoData.findViewById(R.id.imgLogo);
        ivNodata.setBackgroundResource(AppUtil.getLogoAsUserType(activity.getUserType()));
        TextView tvNoData = binding.llNoData.findViewById(R.id.txtNoData);
        tvNoData.setText(getString(R.string.no_records_timeline));
    }

    @Override
    public void onClick(View v) {

    }
}
