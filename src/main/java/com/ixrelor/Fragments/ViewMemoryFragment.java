/*
 * Shows one memory entry (its comment, a formatted date and a grid of images fetched from the
 * memory service) and lets the user share the images they tick. Each factory stores either a full
 * timeline item or a lite timeline item under the same "memory" key. onCreateView tells the two
 * apart by runtime type and pulls the comment, date and id from whichever arrived. fetchMemory
 * installs a ViewReportImagesAdapter when the reply arrives, and shareDrawables later reads that
 * adapter and its view holders, so sharing only works after the fetch has succeeded. A share tap
 * first passes through checkPermission, which asks the activity for any missing permission instead
 * of sharing.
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

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Adapter.ViewReportImagesAdapter;
import com.ixrelor.Model.TimelineLiteResponseModel;
import com.ixrelor.Model.TimelineResponseModel;
import com.ixrelor.Model.ViewReportResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.FragmentViewMemoryBinding;
import com.ixrelor.databinding.ProgressbarBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps the binding and the host activity for the whole view lifetime; which of the two bean
 * fields gets set depends on which factory built the instance.
 */
public class ViewMemoryFragment extends Fragment implements View.OnClickListener {

    private FragmentViewMemoryBinding binding;
    private DashBoardActivity activity;
    /**
     * Set only when the "memory" argument is a full timeline item; otherwise it stays null.
     */
    TimelineResponseModel.DataBean.UserDataBean.UserReportTimelineBean.UserReportListBean userReportListBean;
    /**
     * Set only when the "memory" argument is a lite timeline item; otherwise it stays null.
     */
    TimelineLiteResponseModel.DataBean.UserDataBean.TimeLineLiteCollectionBean timeLineLiteCollectionBean;

    /**
     * Both factories write under the same "memory" key, so onCreateView must test the object's
     * type rather than the key to know which kind it holds.
     */
    public static ViewMemoryFragment newInstance(TimelineLiteResponseModel.DataBean.UserDataBean.TimeLineLiteCollectionBean collectionBean) {
        Bundle args = new Bundle();
        args.putParcelable("memory",collectionBean);
        ViewMemoryFragment fragment = new ViewMemoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static ViewMemoryFragment newInstance(TimelineResponseModel.DataBean.UserDataBean.UserReportTimelineBean.UserReportListBean memory) {
        Bundle args = new Bundle();
        args.putParcelable("memory",memory);
        ViewMemoryFragment fragment = new ViewMemoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The cast assumes DashBoardActivity is the host; any other host activity throws
        // ClassCastException here.
        activity = (DashBoardActivity) getActivity();


        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_memory, container,false);

        Parcelable recievedMemory = getArguments().getParcelable("memory");

        // Empty defaults mean that if the argument matches neither bean type, the views still get
        // text and fetchMemory is called with an empty id.
        String dailyComment = "", effectiveDate = "", memoryId = "";

        if (recievedMemory instanceof TimelineResponseModel.DataBean.UserDataBean.UserReportTimelineBean.UserReportListBean){
             userReportListBean = (TimelineResponseModel.DataBean.UserDataBean.UserReportTimelineBean.UserReportListBean) recievedMemory;
            dailyComment = userReportListBean.getDailyComment();
           effectiveDate = userReportListBean.getEffectiveDate();
           memoryId = userReportListBean.getId();
        }

        // This is a separate if rather than an else-if, so if both type checks matched, the values
        // from this second branch would be the ones kept.
        if (recievedMemory instanceof TimelineLiteResponseModel.DataBean.UserDataBean.TimeLineLiteCollectionBean){
             timeLineLiteCollectionBean = (TimelineLiteResponseModel.DataBean.UserDataBean.TimeLineLiteCollectionBean) recievedMemory;
           dailyComment = timeLineLiteCollectionBean.getDailyComment();
           effectiveDate = timeLineLiteCollectionBean.getEffectiveDate();
           memoryId = timeLineLiteCollectionBean.getId();
        }

        activity.setTitle(getString(R.string.memory));
        activity.setLeftIconImage(R.drawable.ic_arrow_left_black);
        activity.setRightIconImage(0,"");

        // Three columns per row, so seven images are laid out as rows of 3, 3 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);

        binding.rvImages.setLayoutManager(gridLayoutManager);

        binding.etFeelToday.setText(dailyComment);
        // Reformats effectiveDate from the Constants.yyyy_MM_dd_T_HH_mm_ss pattern into the
        // Constants.dd_MMM_yyyy pattern before showing it.
        binding.etDate.setText(AppUtil.convertDateFormate(effectiveDate,Constants.yyyy_MM_dd_T_HH_mm_ss,Constants.dd_MMM_yyyy));

        binding.llShare.setOnClickListener(this);

        AppUtil.setMediumTypeface(binding.tvDate);
        AppUtil.setMediumTypeface(binding.etDate);
        AppUtil.setMediumTypeface(binding.tvfelt);
        AppUtil.setMediumTypeface(binding.etFeelToday);
        AppUtil.setMediumTypeface(binding.tvShare);
        AppUtil.setMediumTypeface(binding.tvTerms);
        binding.tvName.setText(activity.getBabyName());
        AppUtil.setMediumTypeface(binding.tvName);


        // The share label turns black only for non-trial or on-trial user types; every other type
        // keeps the colour set in the layout.
        if (AppUtil.isNonTrial(activity.getUserType()) || AppUtil.isOnTrial(activity.getUserType()))
            binding.tvShare.setTextColor(ContextCompat.getColor(activity,R.color.black));

        // The SPANNABLE buffer keeps the spans that Html.fromHtml builds from the sharing_terms
        // string.
        binding.tvTerms.setText(Html.fromHtml(getString(R.string.sharing_terms)), TextView.BufferType.SPANNABLE);

        binding.tvTerms.setOnClickListener(this);

        // When the device is offline the fetch is skipped and a toast is shown, so rvImages gets
        // no adapter.
        if (AppUtil.isNetworkAvailable(activity))
        fetchMemory(memoryId);

        else
        AppUtil.Toast(activity,getString(R.string.network_error));

        return binding.getRoot();

    }

    /**
     * Puts a progress overlay on rlMain, then requests the memory's documents asynchronously; each
     * callback removes the overlay before doing any other work.
     */
    private void fetchMemory(String id) {

        ProgressbarBinding pb = AppUtil.showProgress(getLayoutInflater(),binding.rlMain);

        {
            Call<ViewReportResponseModel> call = ServiceGenerator.createService(Constants.baseUrls.MEMORY.getUrl()).viewMemory(id);

            call.enqueue(new Callback<ViewReportResponseModel>() {
                @Override
                public void onResponse(Call<ViewReportResponseModel> call, Response<ViewReportResponseModel> response) {

                    AppUtil.stopProgress(pb,binding.rlMain);

                    // Only a successful HTTP status is handled; any other status ends here with no
                    // toast.
                    if (response.isSuccessful()) {

                        // There are two error layers: a null data object shows the top-level error
                        // text, while a data object with a nonzero error code shows its own error
                        // message.
                        if (response.body().getData() != null) {
                            if (response.body().getData().getError() == 0) {

                                List<ViewReportResponseModel.DataBean.UserDataBean.DocumentsBean> drawables = response.body().getData().getUser_data().getDocuments();

                                // The adapter receives the RecyclerView itself along with the
                                // document list.
                                binding.rvImages.setAdapter(new ViewReportImagesAdapter(binding.rvImages,activity,drawables));
                            }
                            else
                                AppUtil.Toast(activity,response.body().getData().getError_Message());
                        }
                        else
                            AppUtil.Toast(activity,response.body().getError());

                    }
                }

                @Override
                public void onFailure(Call<ViewReportResponseModel> call, Throwable t) {

                    AppUtil.stopProgress(pb,binding.rlMain);
                    // A transport failure shows the Throwable's message as a toast.
                    AppUtil.Toast(activity,t.getMessage());

                }

            });

        }

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){

            case R.id.llShare:
                // Sharing goes ahead only when neither tooltip check returns true for the current
                // user type.
                if (! AppUtil.showDisabledToolTip(activity.getUserType()) && !AppUtil.showDisabledToolTipOnTrial(activity.getUserType()))
                    checkPermission();
                    break;

            case R.id.tvTerms:
                // Opens the terms page in an in-app URL loader fragment.
                AppUtil.transactFragment(activity,URLLoaderFragment.newInstance("https://www.healthapp.example/privacy-policy"));
                break;

        }
    }

    /**
     * Collects every permission in Constants.permissions that is denied. Sharing happens only
     * when none is missing.
     */
    private void checkPermission() {
        List<String> permissionsNeeded = new ArrayList<>();
        for (int i = 0; i < Constants.permissions.length; i++)
            if (ContextCompat.checkSelfPermission(activity, Constants.permissions[i].toString()) == PackageManager.PERMISSION_DENIED)
                permissionsNeeded.add(Constants.permissions[i].toString());

        if (permissionsNeeded.isEmpty())
            shareDrawables();

        else {
            // The request goes to the activity with request code 2, so the result is delivered
            // there; nothing in this fragment calls shareDrawables again once the user grants.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                activity.requestPermissions(permissionsNeeded.toArray(new String[permissionsNeeded.size()]),
                        2);
        }
    }

    /**
     * Collects the drawables from view holders whose checkbox is both visible and checked, then
     * passes them with the comment text to AppUtil.shareIntent.
     */
    private void shareDrawables() {
        List<Drawable> selectedImageList = new ArrayList<>();

        ((ViewReportImagesAdapter) binding.rvImages.getAdapter()).getCheckedList().isEmpty();

        String desc = binding.etFeelToday.getText().toString();

        // Loops over every adapter position, but findViewHolderForAdapterPosition returns null for
        // items not currently laid out; the exception that follows is caught by the inner block,
        // so that item is skipped and the loop carries on.
        int count = binding.rvImages.getAdapter().getItemCount();

        for (int i = 0; i < count; i++){
            try {

                // If the cast to MyViewHolder fails, control lands in the outer catch, which stops
                // the loop and shares whatever has been gathered so far.
                ViewReportImagesAdapter.MyViewHolder holder = (ViewReportImagesAdapter.MyViewHolder) binding.rvImages.findViewHolderForAdapterPosition(i);

                try {
                    CheckBox checkBox = holder.itemView.findViewById(R.id.cbSelectReport);

                    if (checkBox.getVisibility() == View.VISIBLE && checkBox.isChecked()){
                        Drawable drawable = holder.getImageView().getDrawable();
                        // An image that has not loaded yet has no drawable and is left out.
                        if (drawable != null)
                            selectedImageList.add(drawable);
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }

            }catch (Exception e){
                e.printStackTrace();
                break;
            }

        }

        // The comment text is passed as both the second and third arguments; shareIntent is still
        // called when no image was selected.
        AppUtil.shareIntent(activity,desc,desc,selectedImageList);

    }

}
