/*
 * Displays the current user's badges. On view creation it sets the host toolbar and inflates the
 * layout. When online, it requests the badge list for the user id kept in shared preferences. The
 * callback hands the returned items to an adapter on the recycler or toasts the server's error. A
 * progress overlay covers the main layout from the request until either callback runs.
 */
package com.ixrelor.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Adapter.BadgesAdapter;
import com.ixrelor.Model.UserBadgesResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.FragmentBadgesBinding;
import com.ixrelor.databinding.ProgressbarBinding;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BadgesFragment extends Fragment {

    private FragmentBadgesBinding binding;
    private DashBoardActivity activity;

    public BadgesFragment() {
        // Required empty public constructor
    }

    public static BadgesFragment newInstance() {
        BadgesFragment fragment = new BadgesFragment();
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
        // Inflate the layout for this fragment
        activity = (DashBoardActivity) getActivity();
        // The cast assumes DashBoardActivity hosts this fragment. The toolbar gets a back arrow,
        // the badges title and no right icon.
        activity.setLeftIconImage(R.drawable.ic_arrow_left_black);
        activity.setTitle(Constants.MyAccountSubmenu.BADGES.getName());
        activity.setRightIconImage(0, "");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_badges, container, false);

        String babyName = activity.getBabyName();
        // When the activity has no baby name, the stored user name is taken instead, leaving null
        // if neither exists.
        if (babyName == null || babyName.isEmpty()) {
            String userName = SharedPreferenceUtil.getAppPreferences().getString(Constants.USER_NAME, null);
            if (userName != null) {
                babyName = SharedPreferenceUtil.getAppPreferences().getString(Constants.USER_NAME, null);
            }
        }
        // Offline, only a toast is shown; no overlay or request is started, so the recycler stays
        // empty.
        if (AppUtil.isNetworkAvailable(activity)) {
            getBadgesList();
        } else {
            AppUtil.Toast(getString(R.string.network_error));
        }
        return binding.getRoot();
    }

    /**
     * calling badge list from server
     */
    private void getBadgesList() {
        final ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
        // A missing stored user id becomes an empty string, which is still sent with the request.
        String userID = SharedPreferenceUtil.getAppPreferences().getString(Constants.USERID, "");
        ServiceGenerator.createService(Constants.baseUrls.GROWTH.getUrl()).getBadgesList(userID).enqueue(new Callback<UserBadgesResponseModel>() {
            @Override
            public void onResponse(Call<UserBadgesResponseModel> call, Response<UserBadgesResponseModel> response) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                // A non-success HTTP status only removes the overlay; nothing else on screen
                // changes.
                if (response.isSuccessful()) {
                    UserBadgesResponseModel badgeResponse = response.body();
                    if (badgeResponse.getData() != null) {
                        // Error code 0 means the user data list is bound through a new adapter.
                        // Any other code shows the server's message, with the empty-string prefix
                        // turning it into text.
                        if (badgeResponse.getData().getError() == 0) {
                            List<UserBadgesResponseModel.DataBean.UserDataBean> userData = badgeResponse.getData().getUser_data();
                            BadgesAdapter badgesAdapter = new BadgesAdapter(activity, userData);
                            binding.rvBadgesLists.setAdapter(badgesAdapter);
                        } else {
                            AppUtil.Toast(activity, "" + badgeResponse.getData().getError_Message());
                        }
                    } else {
                        // Without a data object, the top-level error field is converted to text
                        // and shown.
                        AppUtil.Toast(activity, String.valueOf(badgeResponse.getError()));
                    }
                }
            }

            @Override
            public void onFailure(Call<UserBadgesResponseModel> call, Throwable t) {
                // Network or parsing failures remove the overlay and show the throwable's message.
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                AppUtil.Toast(activity, t.getMessage());
            }
        });

    }
}
