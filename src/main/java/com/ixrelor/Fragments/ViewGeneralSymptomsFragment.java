/*
 * Shows one general-symptoms entry passed in as a Parcelable: its comment and reformatted date
 * fill the form, and while the network is available its documents are fetched by id from the
 * GROWTH service into a three-column grid. The share row is hidden. Its click handler still checks
 * the user type, then the permissions with request code 2, and then gathers the drawables of
 * checked image items. Those drawables go to AppUtil.shareIntent together with the comment text.
 * The terms label opens URLLoaderFragment through the activity's fragment transaction helper.
 */
package com.ixrelor.Fragments;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Adapter.ViewGeneralSymptomsImagesAdapter;
import com.ixrelor.Adapter.ViewReportImagesAdapter;
import com.ixrelor.Model.GeneralSymptomsResponseModel;
import com.ixrelor.Model.ViewGeneralSymptomsResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.FragmentViewSymptomsBinding;
import com.ixrelor.databinding.ProgressbarBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewGeneralSymptomsFragment extends Fragment implements View.OnClickListener {
    private FragmentViewSymptomsBinding binding;
    private DashBoardActivity activity;
    /**
     * Set only when the argument has the expected type; otherwise it stays null.
     */
    GeneralSymptomsResponseModel.DataBean.UserDataBean.UserSymptomsTimelineBean.GeneralSymptomsListBean generalSymptomsTimeLineBean;

    /**
     * Stores the bean under the key "generalSymptoms", which onCreateView reads back.
     */
    public static ViewGeneralSymptomsFragment newInstance(GeneralSymptomsResponseModel.DataBean.UserDataBean.UserSymptomsTimelineBean.GeneralSymptomsListBean generalSymptomsTimeLineBean) {
        Bundle args = new Bundle();
        args.putParcelable("generalSymptoms", generalSymptomsTimeLineBean);
        ViewGeneralSymptomsFragment fragment = new ViewGeneralSymptomsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Precondition: the host activity must be a DashBoardActivity for this cast to succeed.
        activity = (DashBoardActivity) getActivity();
        activity.setLeftIconImage(R.drawable.ic_arrow_left_black);
        activity.setRightIconImage(0, "");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_symptoms, container, false);
        Parcelable data = getArguments().getParcelable("generalSymptoms");
        // These stay empty when the argument is missing or of another type, and the empty id is
        // then still passed to fetchMemory.
        String comment = "";
        String date = "";
        String generalSymptomsId = "";
        if (data instanceof GeneralSymptomsResponseModel.DataBean.UserDataBean.UserSymptomsTimelineBean.GeneralSymptomsListBean) {
            generalSymptomsTimeLineBean = (GeneralSymptomsResponseModel.DataBean.UserDataBean.UserSymptomsTimelineBean.GeneralSymptomsListBean) data;
            comment = generalSymptomsTimeLineBean.getComments();
            date = generalSymptomsTimeLineBean.getRecordedOn();
            generalSymptomsId = generalSymptomsTimeLineBean.getId();
        }
        activity.setTitle(getString(R.string.general_symptoms));
        activity.setLeftIconImage(R.drawable.ic_arrow_left_black);
        activity.setRightIconImage(0, "");
        // Three columns per row for the document thumbnails.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        binding.rvImages.setLayoutManager(gridLayoutManager);
        binding.etFeelToday.setText(comment);
        // The recorded timestamp is converted from the yyyy_MM_dd_T_HH_mm_ss pattern constant to
        // the dd_MMM_yyyy one for display.
        binding.etDate.setText(AppUtil.convertDateFormate(date, Constants.yyyy_MM_dd_T_HH_mm_ss, Constants.dd_MMM_yyyy));
        binding.llShare.setOnClickListener(this);
        binding.tvName.setText(activity.getBabyName());
        AppUtil.setMediumTypeface(binding.tvName);
        AppUtil.setMediumTypeface(binding.tvDate);
        AppUtil.setMediumTypeface(binding.etDate);
        AppUtil.setMediumTypeface(binding.tvSymptoms);
        AppUtil.setMediumTypeface(binding.etFeelToday);
        AppUtil.setMediumTypeface(binding.tvShare);
        AppUtil.setMediumTypeface(binding.tvTerms);
        // Hidden whatever the user type; the check below only dims the label's text colour.
        binding.llShare.setVisibility(View.GONE);
        // The label is dimmed when the user is either non-trial or on trial.
        if (AppUtil.isNonTrial(activity.getUserType()) || AppUtil.isOnTrial(activity.getUserType()))
            binding.tvShare.setTextColor(ContextCompat.getColor(activity, R.color.white_opacity_40));
        // The terms string is parsed as HTML so its markup renders as spans.
        binding.tvTerms.setText(Html.fromHtml(getString(R.string.sharing_terms)), TextView.BufferType.SPANNABLE);
        binding.tvTerms.setOnClickListener(this);
        String finalGeneralSymptomsId = generalSymptomsId;
        // Offline, only a toast appears and the grid keeps no adapter.
        if (AppUtil.isNetworkAvailable(activity)) {
            fetchMemory(finalGeneralSymptomsId);
        } else AppUtil.Toast(activity, getString(R.string.network_error));
        return binding.getRoot();
    }

    /**
     * Shows an overlay on rlMain, requests the entry's documents by id, and stops the overlay
     * first in both callbacks so it never outlives the call.
     */
    private void fetchMemory(String generalSymptomsId) {
        ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
        ServiceGenerator.createService(Constants.baseUrls.GROWTH.getUrl()).viewGeneralSymptoms(generalSymptomsId)
                .enqueue(new Callback<ViewGeneralSymptomsResponseModel>() {
            @Override
            public void onResponse(Call<ViewGeneralSymptomsResponseModel> call, Response<ViewGeneralSymptomsResponseModel> response) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                // The adapter is set only when the HTTP call succeeded, data is present and its
                // error code is 0. A data-level error or a missing data block produces a toast. A
                // non-2xx reply produces no message at all.
                if (response.isSuccessful()) {
                    if (response.body().getData() != null) {
                        if (response.body().getData().getError() == 0) {
                            List<ViewGeneralSymptomsResponseModel.DataBean.UserDataBean.GeneralSymptomsDocumentsBean> usersMemoryBean = response.body().getData().getUser_data().getGeneralSymptomsDocuments();
                            // Receives the RecyclerView itself as well as the activity and the
                            // document list.
                            binding.rvImages.setAdapter(new ViewGeneralSymptomsImagesAdapter(binding.rvImages, activity, usersMemoryBean));
                        } else
                            AppUtil.Toast(activity, response.body().getData().getError_Message());
                    } else AppUtil.Toast(activity, response.body().getError());

                }
            }

            @Override
            public void onFailure(Call<ViewGeneralSymptomsResponseModel> call, Throwable t) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
                AppUtil.Toast(activity, t.getMessage());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llShare:
                // Sharing goes ahead only when neither disabled-tooltip helper returns true for
                // the current user type.
                if (!AppUtil.showDisabledToolTip(activity.getUserType()) &&
                        !AppUtil.showDisabledToolTipOnTrial(activity.getUserType()))
                    checkPermission();
                break;

            case R.id.tvTerms:
                AppUtil.transactFragment(activity, URLLoaderFragment.newInstance("https://www.app.example/privacy-policy"));
                break;
            default:
        }
    }

    /**
     * Same permission gate as elsewhere: only when every listed permission is already granted does
     * it share; otherwise the missing ones are requested with code 2.
     */
    private void checkPermission() {
        List<String> listPermissionsNeeded = new ArrayList<>();
        for (int i = 0; i < Constants.permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(activity, Constants.permissions[i].toString())
                    == PackageManager.PERMISSION_DENIED)
                listPermissionsNeeded.add(Constants.permissions[i]);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity.requestPermissions(listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),
                        2);
            }
        } else {
            shareDrawables();
        }
    }

    /**
     * Walks every adapter position, taking the image drawable of each item whose checkbox is
     * visible and checked, and shares them with the comment text.
     */
    private void shareDrawables() {
        List<Drawable> drawableList = new ArrayList<>();
        boolean isAllUnItemChecked = ((ViewReportImagesAdapter) binding.rvImages.getAdapter()).getCheckedList().isEmpty();
        // The comment text is passed twice to shareIntent.
        String msg = binding.etFeelToday.getText().toString();
        int itemCount = binding.rvImages.getAdapter().getItemCount();
        for (int i = 0; i < itemCount; i++) {
            try {
                // findViewHolderForAdapterPosition returns null for items not currently laid out,
                // and the inner catch then skips that item. A failed cast reaches the outer catch
                // and stops the whole loop.
                ViewReportImagesAdapter.MyViewHolder holder = (ViewReportImagesAdapter.MyViewHolder) binding.rvImages.findViewHolderForAdapterPosition(i);
                try {
                    CheckBox checkBox = holder.itemView.findViewById(R.id.cbSelectReport);
                    if (checkBox.getVisibility() == View.VISIBLE) {
                        if (checkBox.isChecked()) {
                            Drawable drawable = holder.getImageView().getDrawable();
                            // An image that has not loaded yet has no drawable and is left out.
                            if (drawable != null)
                                drawableList.add(drawable);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
        // Runs even when nothing was collected, passing an empty list.
        AppUtil.shareIntent(activity, msg, msg, drawableList);
    }
}
