/*
 * Lists the selected baby's blood sugar readings inside DashBoardActivity and removes single
 * readings through the server. onCreateView prepares the header, the name label and a reversed
 * RecyclerView. When a connection exists, fetchTrackerData requests the readings and fills the
 * list with an EditSugarAdapter or shows the empty-state layout. deleteData asks the server to
 * remove one reading and, if that succeeds, tells the attached adapter which bean and position to
 * drop. showNoDatalayout and showNoDataINlayout show or hide that empty-state layout, and every
 * method after onCreateView relies on the binding and activity it stored.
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
import com.ixrelor.Adapter.EditSugarAdapter;
import com.ixrelor.Model.DeleteResponseModel;
import com.ixrelor.Model.SugarResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.Logger;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.FragmentEditSugarBinding;
import com.ixrelor.databinding.ProgressbarBinding;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link EditSugarFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class EditSugarFragment extends Fragment implements View.OnClickListener {
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Set in onCreateView and read by both network callbacks and the two empty-state methods for
     * rvSugar, rlMain and llNoData.
     */
    private FragmentEditSugarBinding binding;
    /**
     * Cast host stored in onCreateView; it provides the header setters, the baby id, name and user
     * type, and serves as the context for toasts and EditSugarAdapter.
     */
    private DashBoardActivity activity;
    private String TAG = EditSugarFragment.class.getSimpleName();
    private String mParam1;
    private String mParam2;

    public EditSugarFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment EditSugarFragment.
     */
    public static EditSugarFragment newInstance() {
        // Attaches an empty Bundle, so onCreate finds arguments but neither param key inside them.
        EditSugarFragment fragment = new EditSugarFragment();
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
        // Only a DashBoardActivity host is accepted; another host fails this cast with
        // ClassCastException.
        activity = (DashBoardActivity) getActivity();
        activity.setLeftIconImage(R.drawable.ic_arrow_left_black);
        activity.setRightIconImage(0, "");
        // The title comes from the sugar string resource.
        activity.setTitle(getString(R.string.sugar));
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_sugar, container, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        // With reverseLayout, position 0 sits at the bottom and later readings stack above it, so
        // the last entries the server returns are shown first at the top.
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);
        binding.rvSugar.setLayoutManager(layoutManager);
        binding.tvName.setText(activity.getBabyName());
        AppUtil.setMediumTypeface(binding.tvName);
        // Without a network, only the network_error toast is shown and no request or adapter is
        // created.
        if (AppUtil.isNetworkAvailable(activity)) {
            fetchTrackerData();
        } else {
            AppUtil.Toast(activity, getString(R.string.network_error));
        }
        return binding.getRoot();
    }

    /**
     * Takes the baby id from the activity, or from the BABY_ID preference when that is empty. If
     * both are empty it exits before showing any progress. Otherwise it adds a progress overlay to
     * rlMain and enqueues getSugarData; both callbacks share progressbarBinding to take the
     * overlay down.
     */
    private void fetchTrackerData() {
        String baby_id = activity.getBabyId();
        // Calling isEmpty before the null check assumes getBabyId returns a non-null string.
        if (baby_id.isEmpty()) {
            baby_id = SharedPreferenceUtil.getAppPreferences().getString(Constants.BABY_ID, "");
        }
        if (baby_id == null || baby_id.isEmpty()) return;
        ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(),
                binding.rlMain);
        ServiceGenerator.createService(Constants.baseUrls.GROWTH.getUrl()).getSugarData(baby_id).enqueue(new Callback<SugarResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<SugarResponseModel> call, @NonNull Response<SugarResponseModel> response) {
                // This runs before any status check, so the overlay is cleared even when the
                // response is a non-2xx status, which is then dropped silently.
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                if (response.isSuccessful()) {
                    SugarResponseModel growth_model = response.body();
                    // A missing data block shows the top-level getError; a nonzero error code
                    // shows getError_Message; error zero continues to the list.
                    if (growth_model.getData() != null) {
                        int error = growth_model.getData().getError();
                        if (error == 0) {
                            if (growth_model.getData().getUser_data() != null) {
                                growth_model.getData().getUser_data().size();
                            }
                            if (growth_model.getData().getError() == 0) {
                                // A list with at least one reading replaces any previous adapter
                                // with a new EditSugarAdapter. An empty or null list just sets
                                // llNoData visible, without the logo and vitals text that
                                // showNoDatalayout fills in.
                                if (growth_model.getData().getUser_data() != null && growth_model.getData().getUser_data() != null && growth_model.getData().getUser_data().size() > 0) {
                                    EditSugarAdapter growthAdapter = new EditSugarAdapter(activity, growth_model.getData().getUser_data());
                                    binding.rvSugar.setAdapter(growthAdapter);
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
            public void onFailure(@NonNull Call<SugarResponseModel> call, @NonNull Throwable t) {
                // Covers connection failures and bodies Retrofit cannot convert: the overlay is
                // cleared and the throwable's message is toasted.
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                AppUtil.Toast(activity, t.getMessage());
            }
        });
    }


    @Override
    public void onClick(View v) {

    }

    /**
     * Sends deleteSugarData for this bean's id with no progress overlay. After error code zero, it
     * fetches the adapter from rvSugar and calls updateNotify with the same bean and position, so
     * the caller's position must still be valid when the reply comes back. If no adapter is
     * attached, the server deletion stands but the list is untouched.
     */
    public void deleteData(final SugarResponseModel.DataBean.UserDataBean tagObject, final int position) {
        Map<String, String> mapdata = new HashMap<>();
        mapdata.put("id", tagObject.getId() + "");
        ServiceGenerator.createService(Constants.baseUrls.GROWTH.getUrl()).deleteSugarData(tagObject.getId()).enqueue(new Callback<DeleteResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<DeleteResponseModel> call, @NonNull Response<DeleteResponseModel> response) {
                if (response.isSuccessful()) {
                    DeleteResponseModel delete_model = response.body();
                    // Both a data block and error zero are required. Otherwise the toast shows the
                    // block's getErrorMessage, or the top-level getError when no block came back.
                    if (delete_model.getData() != null && delete_model.getData().getError() == 0) {
                        EditSugarAdapter growthAdapter = (EditSugarAdapter) binding.rvSugar.getAdapter();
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
     * Reveals llNoData and sets its logo from AppUtil.getLogoAsUserType for the activity's user
     * type and its text to no_records_vitals; it needs onCreateView to have assigned binding and
     * activity.
     */
    public void showNoDatalayout() {
        binding.llNoData.setVisibility(View.VISIBLE);
        ImageView imgLogo = binding.llNoData.findViewById(R.id.imgLogo);
        imgLogo.setBackgroundResource(AppUtil.getLogoAsUserType(activity.getUserType()));
        TextView txtNoData = binding.llNoData.findViewById(R.id.txtNoData);
        txtNoData.setText(getString(R.string.no_records_vitals));
    }

    /**
     * Sets llNoData to GONE but still assigns the same logo and no_records_vitals text, so the
     * layout carries that content if something makes it visible again.
     */
    public void showNoDataINlayout() {
        binding.llNoData.setVisibility(View.GONE);
        ImageView imgLogo = binding.llNoData.findViewById(R.id.imgLogo);
        imgLogo.setBackgroundResource(AppUtil.getLogoAsUserType(activity.getUserType()));
        TextView txtNoData = binding.llNoData.findViewById(R.id.txtNoData);
        txtNoData.setText(getString(R.string.no_records_vitals));
    }
}
