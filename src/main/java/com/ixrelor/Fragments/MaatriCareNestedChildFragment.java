/*
 * Shows a list of care menu entries loaded from the growth service, chosen by the arguments that
 * one of its two factories stores. onCreateView configures the hosting DashBoardActivity's
 * toolbar, inflates the layout and, if a network is available, starts one request: the submenus or
 * the article detail of a passed item, or the submenus of a bare menu id. Each request puts a
 * progress overlay on rlMain, removes it when the call ends, and on success installs a new adapter
 * on rvLists. Tapping an item that reports a non-null activity string posts that string to the
 * audit endpoint.
 */
package com.ixrelor.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Adapter.MaatriCareNestedAdapter;
import com.ixrelor.Adapter.MaatriCareNestedChildAdapter;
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

/**
 * Instances are meant to come from a newInstance factory, because onCreateView reads every input
 * from the arguments bundle.
 */
public class MaatriCareNestedChildFragment extends Fragment {

    /**
     * Set in onCreateView; the network callbacks later use its rlMain overlay and rvLists list, so
     * it must exist before any request starts.
     */
    FragmentMaatriCareBinding binding;
    private DashBoardActivity activity;
    /**
     * Holds the passed item's menu name so the host can read it through getTitle; it stays null
     * for a fragment made from a bare menu id.
     */
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * True opens the passed item's article detail, false opens its submenus.
     */
    private boolean isMore;
    /**
     * Zero means no menu id was given, since getInt returns 0 for a missing key.
     */
    int menuId;

    public MaatriCareNestedChildFragment() {
    }

    /**
     * Stores the item and the isMore flag that decides which of the two requests onCreateView
     * makes for it.
     */
    public static MaatriCareNestedChildFragment newInstance(MaatriCareResponseModel.DataBean.UserDataBean userDataBean, boolean isMore) {
        Bundle args = new Bundle();
        args.putParcelable("databean", userDataBean);
        args.putBoolean("isMore", isMore);
        MaatriCareNestedChildFragment fragment = new MaatriCareNestedChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores only the id, so onCreateView finds no item, sets no title and loads the submenus for
     * this id.
     */
    public static MaatriCareNestedChildFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("menuid", id);
        MaatriCareNestedChildFragment fragment = new MaatriCareNestedChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires a DashBoardActivity host, and the toolbar is set up before the layout
        // is inflated.
        activity = (DashBoardActivity) getActivity();
        activity.setLeftIconImage(R.drawable.ic_arrow_left_black);
        // get returns null when the fragment came from the id factory, which skips both the title
        // and the item-based loading below.
        MaatriCareResponseModel.DataBean.UserDataBean dataBean = (MaatriCareResponseModel.DataBean.UserDataBean) getArguments().get("databean");
        isMore = getArguments().getBoolean("isMore");
        if (dataBean != null) {
            activity.setTitle(dataBean.getMenuName());
            setTitle(dataBean.getMenuName());

        }
        activity.setRightIconImage(0, "");

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_maatri_care, container, false);

        menuId = getArguments().getInt("menuid");

        // Connectivity is checked once, here. The two blocks are independent, but neither factory
        // stores both an item and a menu id, so at most one request starts.
        if (AppUtil.isNetworkAvailable(activity)) {
            if (dataBean != null) {
                if (!isMore) {
                    getSubMenus(dataBean.getId());

                } else {
                    getDetail(dataBean.getId());
                }
            }
            if (menuId != 0) {
                getSubMenus(menuId);

            }
        } else {
            AppUtil.Toast(getString(R.string.network_error));
        }

        return binding.getRoot();
    }


    /**
     * Fetches the article detail for an item id and binds the returned user_data rows through
     * MaatriCareNestedChildAdapter in its true mode. Both callbacks remove the overlay first, so
     * it is cleared whether the call succeeds or fails.
     */
    private void getDetail(int id) {
        ProgressbarBinding bindProgress = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
        ServiceGenerator.createService(Constants.baseUrls.GROWTH.getUrl()).getArticleDetail(id).enqueue(new Callback<MaatriCareResponseModel>() {
            @Override
            public void onResponse(Call<MaatriCareResponseModel> call, Response<MaatriCareResponseModel> response) {
                AppUtil.stopProgress(bindProgress, binding.rlMain);
                // A non-2xx response only removes the overlay; nothing is shown and the list keeps
                // its previous adapter.
                if (response.isSuccessful()) {

                    MaatriCareResponseModel response1 = response.body();

                    if (response1.getData() != null) {
                        // A code of 0 inside the data block means success; any other value shows
                        // the server's message instead of the list.
                        if (response1.getData().getError() == 0) {
                            // An exception while building the adapter is printed and swallowed,
                            // which leaves the list as it was.
                            try {

                                List<MaatriCareResponseModel.DataBean.UserDataBean> user_data = response1.getData().getUser_data();
                                binding.rvLists.setAdapter(new MaatriCareNestedChildAdapter(activity, user_data, true, new MaatriCareNestedChildAdapter.MaatriCareNestedChildItemClickEvent() {
                                    @Override
                                    public void onItemClicked(String userActivity) {
                                        // Items that report a null activity string send no audit
                                        // entry, and with no network only a toast appears.
                                        if (userActivity != null) {
                                            if (AppUtil.isNetworkAvailable(activity)) {
                                                sendAuditLog(userActivity);
                                            } else {
                                                AppUtil.Toast(activity.getString(R.string.network_error));
                                            }
                                        }

                                    }
                                }));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            // Concatenating with an empty string turns the message into text, so a
                            // null message is shown as the word null.
                            AppUtil.Toast(activity, "" + response1.getData().getError_Message());
                        }
                    } else {
                        AppUtil.Toast(activity, response1.getError());
                    }
                }

            }

            @Override
            public void onFailure(Call<MaatriCareResponseModel> call, Throwable t) {
                AppUtil.stopProgress(bindProgress, binding.rlMain);
                AppUtil.Toast(activity, t.getMessage());
            }
        });
    }

    /**
     * Follows the same pattern as getDetail but calls the submenu endpoint and binds
     * MaatriCareNestedAdapter with false, replacing any adapter already on rvLists.
     */
    private void getSubMenus(int id) {
        ProgressbarBinding bindProgress = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
        ServiceGenerator.createService(Constants.baseUrls.GROWTH.getUrl()).getSubMenus(id).enqueue(new Callback<MaatriCareResponseModel>() {
            @Override
            public void onResponse(Call<MaatriCareResponseModel> call, Response<MaatriCareResponseModel> response) {
                AppUtil.stopProgress(bindProgress, binding.rlMain);
                if (response.isSuccessful()) {

                    MaatriCareResponseModel response1 = response.body();

                    if (response1.getData() != null) {
                        if (response1.getData().getError() == 0) {

                            List<MaatriCareResponseModel.DataBean.UserDataBean> user_data = response1.getData().getUser_data();
                            binding.rvLists.setAdapter(new MaatriCareNestedAdapter(activity, user_data, false, new MaatriCareNestedAdapter.MaatriCareNestedItemClickEvent() {
                                @Override
                                public void onItemClicked(String userActivity) {
                                    if (userActivity != null) {
                                        if (AppUtil.isNetworkAvailable(activity)) {
                                            sendAuditLog(userActivity);
                                        } else {
                                            AppUtil.Toast(activity.getString(R.string.network_error));
                                        }
                                    }
                                }
                            }));
                        } else {
                            AppUtil.Toast(activity, "" + response1.getData().getError_Message());
                        }
                    } else {
                        AppUtil.Toast(activity, response1.getError());
                    }
                }


            }

            @Override
            public void onFailure(Call<MaatriCareResponseModel> call, Throwable t) {
                AppUtil.stopProgress(bindProgress, binding.rlMain);
                AppUtil.Toast(activity, t.getMessage());
            }
        });
    }

    /**
     * Sends the activity string, together with a fixed app version field, to the main-and-report
     * service. Only an error code or a missing data block produces a toast; a transport failure is
     * ignored.
     */
    public void sendAuditLog(String userActivity) {

        HashMap<String, String> map = new HashMap<>();
        map.put("userAppVersion", "3.3");
        map.put("userActivity", userActivity);
        ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).addaudit(map).enqueue(new Callback<AuditLogReponseModel>() {
            @Override
            public void onResponse(Call<AuditLogReponseModel> call, Response<AuditLogReponseModel> response) {
                if (response.isSuccessful()) {
                    AuditLogReponseModel auditLogReponseModel = response.body();
                    if (auditLogReponseModel.getData() != null) {
                        if (auditLogReponseModel.getData().getError() == 0) {
                            auditLogReponseModel.getData().getUserData();
                        } else {
                            AppUtil.Toast(activity, String.valueOf(auditLogReponseModel.getData().getErrorMessage()));
                        }

                    } else {
                        AppUtil.Toast(activity, String.valueOf(auditLogReponseModel.getError()));
                    }
                }
            }

            @Override
            public void onFailure(Call<AuditLogReponseModel> call, Throwable t) {

            }
        });
    }
}
