/*
 * Lists Maatri Care menu entries fetched from the growth service and records an audit entry on the
 * main-and-report service when an item reports a click. The list request runs once from
 * onCreateView, and only when the network is available. The adapter receives the dashboard
 * activity, the returned list and a callback that forwards the clicked item's activity string to
 * sendAuditLog. The audit call runs without a progress indicator: its result produces a toast only
 * on an error, and network failures are ignored.
 */
package com.ixrelor.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Adapter.MaatriCareAdapter;
import com.ixrelor.Model.AuditLogReponseModel;
import com.ixrelor.Model.MaatriCareResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.FragmentMaatriCareBinding;
import com.ixrelor.databinding.ProgressbarBinding;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MaatriCareFragment extends Fragment {
    private DashBoardActivity activity;
    FragmentMaatriCareBinding binding;
    /**
     * onResume runs after onCreateView has stored activity, so the reference is already set here.
     * Menu item 3 is re-checked on every resume, not just the first.
     */
    @Override
    public void onResume() {
        super.onResume();
        activity.setMenuItemChecked(3);
    }

    public static MaatriCareFragment newInstance() {
        Bundle args = new Bundle();

        MaatriCareFragment fragment = new MaatriCareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = (DashBoardActivity) getActivity();
        activity.setLeftIconImage(R.drawable.ic_arrow_left_black);
        activity.setTitle(getString(R.string.maatri_care));
        activity.setRightIconImage(0, "");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_maatri_care, container, false);
        if (AppUtil.isNetworkAvailable(activity)) {
            getMenus();

        }else {
            AppUtil.Toast(getString(R.string.network_error));
        }
        return binding.getRoot();
    }

    private void getMenus() {
        ProgressbarBinding pbBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
        Call<MaatriCareResponseModel> getCall = ServiceGenerator.createService(Constants.baseUrls.GROWTH.getUrl()).getMenus();
        getCall.enqueue(new retrofit2.Callback<MaatriCareResponseModel>() {
            @Override
            public void onResponse(Call<MaatriCareResponseModel> call, Response<MaatriCareResponseModel> response) {
                AppUtil.stopProgress(pbBinding, binding.rlMain);
                if (response.isSuccessful()) {
                    MaatriCareResponseModel model = response.body();
                    if (model.getData() != null) {
                        if (model.getData().getError() == 0) {
                            // Unlike the invoice screen, there is no empty-state branch; the
                            // returned list goes straight to the adapter.
                            List<MaatriCareResponseModel.DataBean.UserDataBean> list = model.getData().getUser_data();
                            binding.rvLists.setAdapter(new MaatriCareAdapter(activity, list, new MaatriCareAdapter.MaatriCareItemClickEvent() {
                                @Override
                                public void onItemClicked(String userActivity) {
                                    // A null activity string from the adapter is skipped. The
                                    // network is checked again at click time, since it may have
                                    // dropped after the list loaded.
                                    if (userActivity != null){
                                        if (AppUtil.isNetworkAvailable(activity)) {
                                            sendAuditLog(userActivity);
                                        } else
                                            AppUtil.Toast(activity.getString(R.string.network_error));
                                    }
                                }
                            }));
                        } else {
                            AppUtil.Toast(activity, model.getData().getError_Message() + "");
                        }
                    }else {
                        AppUtil.Toast(activity, model.getError());
                    }

                }
            }

            @Override
            public void onFailure(Call<MaatriCareResponseModel> call, Throwable t) {
                // On failure the progress is cleared and the throwable's message is toasted, and
                // the list stays empty.
                AppUtil.stopProgress(pbBinding, binding.rlMain);
                AppUtil.Toast(activity, t.getMessage());
            }
        });
    }

    /**
     * Posts a map holding a fixed app version string and the given menu name as userActivity. No
     * progress indicator is shown, so the list stays usable while the call runs.
     */
    public void sendAuditLog(String menuName) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userAppVersion", "3.3");
        map.put("userActivity", menuName);
        Call<AuditLogReponseModel> getCall = ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).addaudit(map);
        getCall.enqueue(new retrofit2.Callback<AuditLogReponseModel>() {
            @Override
            public void onResponse(Call<AuditLogReponseModel> call, Response<AuditLogReponseModel> response) {
                if (response.isSuccessful()) {
                    AuditLogReponseModel model = response.body();
                    // Errors are reported on the same two levels as the list call, and
                    // String.valueOf turns a null message into "null" before toasting.
                    if (model.getData() != null){
                        if (model.getData().getError() == 0){
                            model.getData().getUserData();
                        } else {
                            AppUtil.Toast(activity, String.valueOf(model.getData().getErrorMessage()));
                        }
                    }
                    else {
                        AppUtil.Toast(activity, String.valueOf(model.getError()));
                    }

                }
            }

            // Network failures of the audit call are dropped without any message.
            @Override
            public void onFailure(Call<AuditLogReponseModel> call, Throwable t) {

            }
        });
    }
}
