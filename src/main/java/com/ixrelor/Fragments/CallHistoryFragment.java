/*
 * Loads the user's call log from the server, keyed by the id from
 * SharedPreferenceUtil.getQuickBloxID(), and shows it in a list or in a no-data panel.
 * onCreateView sets up the toolbar and the binding first, then starts fetchCallLogs only when a
 * network is available. That order matters because the fetch puts its progress overlay on
 * binding.flMain. The request is made once, when the view is created.
 */
package com.ixrelor.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Adapter.CallHistoryAdapter;
import com.ixrelor.Model.CallHistoryResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.FragmentCallHistoryBinding;
import com.ixrelor.databinding.ProgressbarBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallHistoryFragment extends Fragment {

    private DashBoardActivity activity;
    private FragmentCallHistoryBinding binding;

    public static CallHistoryFragment newInstance() {
        Bundle args = new Bundle();
        CallHistoryFragment fragment = new CallHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Puts a progress overlay on flMain and sends the request asynchronously; both callbacks
     * remove the overlay first.
     */
    private void fetchCallLogs() {
        ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.flMain);
        ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl())
                .fetchCallLog(SharedPreferenceUtil.getQuickBloxID()).enqueue(new Callback<CallHistoryResponseModel>() {
            @Override
            public void onResponse(Call<CallHistoryResponseModel> call, Response<CallHistoryResponseModel> response) {
                AppUtil.stopProgress(progressbarBinding, binding.flMain);
                // A non-2xx HTTP response ends with only the overlay removed and no message shown.
                if (response.isSuccessful()) {
                    CallHistoryResponseModel responseModel = response.body();
                    // The outer error field being null means the request was accepted; an inner
                    // error value of 0 then means the data is usable.
                    if (responseModel.getError() == null) {
                        if (responseModel.getData() != null && responseModel.getData().getError() == 0) {
                            if (responseModel.getData().getUser_data() != null &&
                                    !responseModel.getData().getUser_data().isEmpty()) {
                                CallHistoryAdapter adapter = new CallHistoryAdapter(responseModel.getData().getUser_data());
                                binding.rvCallLogs.setAdapter(adapter);
                            } else {
                                // An empty or missing list shows the no-data panel, and the list
                                // gets no adapter.
                                binding.llNoData.setVisibility(View.VISIBLE);
                            }
                        } else if (responseModel.getError() == null) {
                            // If getData() is null, the call throws and the empty catch swallows
                            // it, so no toast appears; otherwise the data's error message is
                            // shown.
                            try {
                                AppUtil.Toast(""+responseModel.getData().getError_Message());
                            } catch (Exception e) {
                            }
                        } else {
                            AppUtil.Toast(responseModel.getError());
                        }
                    } else {
                        AppUtil.Toast(responseModel.getError());
                    }
                }
            }

            @Override
            public void onFailure(Call<CallHistoryResponseModel> call, Throwable t) {
                AppUtil.stopProgress(progressbarBinding, binding.flMain);
                AppUtil.Toast(t.getMessage());
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = (DashBoardActivity) getActivity();
        activity.setLeftIconImage(R.drawable.ic_arrow_left_black);
        activity.setTitle(getString(R.string.call_history));
        activity.setRightIconImage(0, "");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_call_history, container, false);
        // When offline, the fragment shows a toast and sends no request; nothing here tries again
        // later.
        if (AppUtil.isNetworkAvailable(activity)) {
            fetchCallLogs();
        } else {
            AppUtil.Toast(getString(R.string.network_error));
        }
        return binding.getRoot();
    }
}
