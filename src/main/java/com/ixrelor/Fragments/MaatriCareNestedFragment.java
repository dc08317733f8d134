/*
 * Shows a list of care menu entries from the growth service; three factories store an item, a menu
 * id or a fromHome marker, and onCreateView turns whichever is present into one request. Before
 * loading, it configures the hosting DashBoardActivity's toolbar and inflates the layout. An item
 * leads to its submenus or its article detail, a non-zero menu id to that menu's submenus, and a
 * non-null fromHome to the top-level submenu list. Every load shares one pattern: it shows a
 * progress overlay on rlMain, removes it when the call ends, and installs a new
 * MaatriCareNestedAdapter on rvLists. Taps with a non-null activity string are posted to the audit
 * endpoint.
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
 * Instances are meant to come from a newInstance factory, because onCreateView takes every input
 * from the arguments bundle.
 */
public class MaatriCareNestedFragment extends Fragment {

    /**
     * Set in onCreateView and used afterwards by every network callback through rlMain and
     * rvLists.
     */
    FragmentMaatriCareBinding binding;
    private DashBoardActivity activity;
    /**
     * Holds the passed item's menu name for getTitle; it stays null for fragments made from an id
     * or from fromHome.
     */
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * True opens the passed item's article detail, false its submenus.
     */
    private boolean isMore;
    /**
     * Zero means no menu id was given, because getInt returns 0 for a missing key.
     */
    int menuId;
    /**
     * Only whether this is null is checked; its text is never read.
     */
    private String fromHome;

    public MaatriCareNestedFragment() {
    }

    /**
     * Stores the item and the flag that decides which request onCreateView makes for it.
     */
    public static MaatriCareNestedFragment newInstance(MaatriCareResponseModel.DataBean.UserDataBean userDataBean, boolean isMore) {
        Bundle args = new Bundle();
        args.putParcelable("databean", userDataBean);
        args.putBoolean("isMore", isMore);
        MaatriCareNestedFragment fragment = new MaatriCareNestedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores only the id, so onCreateView sets no title and loads the submenus for this id.
     */
    public static MaatriCareNestedFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("menuid", id);
        MaatriCareNestedFragment fragment = new MaatriCareNestedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores only the marker string, so onCreateView finds no item and a menu id of 0 and takes
     * the fromHome branch; an empty string still counts because only null is tested.
     */
    public static MaatriCareNestedFragment newInstance(String fromHome) {
        Bundle args = new Bundle();
        args.putString("fromHome", fromHome);
        MaatriCareNestedFragment fragment = new MaatriCareNestedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires a DashBoardActivity host; the toolbar is set up before the layout is
        // inflated.
        activity = (DashBoardActivity) getActivity();
        activity.setLeftIconImage(R.drawable.ic_arrow_left_black);
        // get returns null unless the item factory was used, so the title and the item-based
        // branch are skipped.
        MaatriCareResponseModel.DataBean.UserDataBean dataBean = (MaatriCareResponseModel.DataBean.UserDataBean) getArguments().get("databean");
        isMore = getArguments().getBoolean("isMore");
        if (dataBean != null) {
            activity.setTitle(dataBean.getMenuName());
            setTitle(dataBean.getMenuName());

        }
        activity.setRightIconImage(0, "");

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_maatri_care, container, false);

        menuId = getArguments().getInt("menuid");
        // getString returns null when the key is absent, which turns the fromHome branch off.
        fromHome = getArguments().getString("fromHome");

        // Connectivity is checked once. Each factory stores just one of the three inputs, so at
        // most one of the following blocks starts a request.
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
            if (fromHome != null) {
                getMaatriCareSubMenus();

            }
        } else {
            AppUtil.Toast(getString(R.string.network_error));
        }

        return binding.getRoot();
    }


    /**
     * Fetches the article detail for an item id and binds the returned rows through
     * MaatriCareNestedAdapter in its true mode. Both callbacks remove the overlay first.
     */
    private void getDetail(int id) {
        ProgressbarBinding bindProgress = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
        ServiceGenerator.createService(Constants.baseUrls.GROWTH.getUrl()).getArticleDetail(id).enqueue(new Callback<MaatriCareResponseModel>() {
            @Override
            public void onResponse(Call<MaatriCareResponseModel> call, Response<MaatriCareResponseModel> response) {
                AppUtil.stopProgress(bindProgress, binding.rlMain);
                // A non-2xx response only removes the overlay and leaves the list unchanged.
                if (response.isSuccessful()) {

                    MaatriCareResponseModel response1 = response.body();

                    if (response1.getData() != null) {
                        // A code of 0 in the data block means success; any other value shows the
                        // server's message.
                        if (response1.getData().getError() == 0) {
                            // An exception while building the adapter is printed and swallowed, so
                            // the list keeps its previous contents.
                            try {

                                List<MaatriCareResponseModel.DataBean.UserDataBean> user_data = response1.getData().getUser_data();
                                binding.rvLists.setAdapter(new MaatriCareNestedAdapter(activity, user_data, true, new MaatriCareNestedAdapter.MaatriCareNestedItemClickEvent() {
                                    @Override
                                    public void onItemClicked(String userActivity) {
                                        // A null activity string sends no audit entry, and with no
                                        // network only a toast appears.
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
                            // Concatenating with an empty string makes the message text, so a null
                            // message shows as null.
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
     * Loads the submenus of a menu id and binds them with the false mode, replacing any adapter
     * already on rvLists.
     */
    private void getSubMenus(int id) {
        ProgressbarBinding bindProgress = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
        ServiceGenerator.createService(Constants.baseUrls.GROWTH.getUrl()).getSubMenus(id).enqueue(new Callback<MaatriCareResponseModel>() {
            @Override
            public void onResponse(Call<MaatriCareResponseModel> call, Response<MaatriCareResponseModel> response) {
                AppUtil.stopProgress(bindProgress, binding.rlMain);
                if (response.isSuccessful()) {

                    MaatriCareResponseModel response1 = response.body();

                    // No error code is checked here: whenever a data block is present its
                    // user_data is bound, whatever its error value.
                    if (response1.getData() != null) {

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
                        // The top-level error is shown only when the data block itself is missing.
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
     * Takes no id: the endpoint itself chooses the list. Handling matches getSubMenus, including
     * binding any present data block without checking its error code.
     */
    private void getMaatriCareSubMenus() {
        ProgressbarBinding bindProgress = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
        ServiceGenerator.createService(Constants.baseUrls.GROWTH.getUrl()).getMaatricareSubMenus().enqueue(new Callback<MaatriCareResponseModel>() {
            @Override
            public void onResponse(Call<MaatriCareResponseModel> call, Response<MaatriCareResponseModel> response) {
                AppUtil.stopProgress(bindProgress, binding.rlMain);
                if (response.isSuccessful()) {

                    MaatriCareResponseModel response1 = response.body();

                    if (response1.getData() != null) {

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
     * Sends the activity string with a fixed app version field to the main-and-report service. A
     * toast appears only for an error code or a missing data block; a transport failure is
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
