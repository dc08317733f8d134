/*
 * Shows one Maatri Care article. The menu entry passed in through the arguments supplies the
 * heading and the id, and the article text is then fetched from the growth service into tvDetail.
 * The fragment must be created through newInstance, because onCreateView reads the "submenuBean"
 * parcelable from its arguments without a null check. The fetch runs only when the network is
 * available; otherwise a toast is shown and the detail text stays empty.
 */
package com.ixrelor.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Model.MaatriCareResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.FragmentMaatriCareDetailBinding;
import com.ixrelor.databinding.ProgressbarBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MaatriCareDetailFragment extends Fragment {
    private DashBoardActivity activity;
    FragmentMaatriCareDetailBinding binding;
    public static MaatriCareDetailFragment newInstance(MaatriCareResponseModel.DataBean.UserDataBean submenuBean) {
        Bundle args = new Bundle();
        args.putParcelable("submenuBean", submenuBean);
        MaatriCareDetailFragment fragment = new MaatriCareDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = (DashBoardActivity) getActivity();
        activity.setLeftIconImage(R.drawable.ic_arrow_left_black);
        // The toolbar title is cleared, and the entry's menu name goes into txtTitle in the layout
        // instead.
        activity.setTitle("");
        activity.setRightIconImage(0, "");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_maatri_care_detail, container, false);

        MaatriCareResponseModel.DataBean.UserDataBean bean = getArguments().getParcelable("submenuBean");
        binding.txtTitle.setText(bean.getMenuName());
        AppUtil.setMediumTypeface(binding.txtTitle);
        AppUtil.setMediumTypeface(binding.tvDetail);
        if (AppUtil.isNetworkAvailable(activity)) {
            getDetail(bean.getId());
        }else {
            AppUtil.Toast(getString(R.string.network_error));
        }
        return binding.getRoot();
    }

    /**
     * articleId is the id of the chosen menu entry. The progress binding returned by showProgress
     * is handed back to stopProgress in both callbacks, as on the list screen.
     */
    private void getDetail(int articleId) {
        ProgressbarBinding pbBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
        Call<MaatriCareResponseModel> getCall = ServiceGenerator.createService(Constants.baseUrls.GROWTH.getUrl()).getArticleDetail(articleId);
        getCall.enqueue(new retrofit2.Callback<MaatriCareResponseModel>() {
            @Override
            public void onResponse(Call<MaatriCareResponseModel> call, Response<MaatriCareResponseModel> response) {
                AppUtil.stopProgress(pbBinding, binding.rlMain);
                if (response.isSuccessful()) {
                    MaatriCareResponseModel model = response.body();
                    if (model.getData() != null) {
                        if (model.getData().getError() == 0) {
                            // Only the first element of user_data is shown. A null or empty list
                            // throws inside this try, the stack trace is printed and tvDetail
                            // keeps its previous text. For example, a response with error 0 and
                            // user_data [] leaves the detail blank.
                            try {
                                binding.tvDetail.setText(model.getData().getUser_data().get(0).getMaatricareArticleName());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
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
                AppUtil.stopProgress(pbBinding, binding.rlMain);
                AppUtil.Toast(activity, t.getMessage());
            }
        });
    }


}
