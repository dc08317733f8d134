/*
 * Shows one vaccination record passed in as a VaccineListBean, then fetches its barcode image. The
 * bean fills the name, brand, source, description and received date straight away. Its id and the
 * activity's baby id drive a request to either the mother or the child vaccination endpoint,
 * chosen by the forMother flag. Both branches treat the reply the same way: an image URL that
 * contains "http" goes into a horizontal ViewReportImagesAdapter, and otherwise the no-barcode
 * label is shown.
 */
package com.ixrelor.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Adapter.ViewReportImagesAdapter;
import com.ixrelor.Model.VaccinationResponseModel;
import com.ixrelor.Model.ViewReportResponseModel;
import com.ixrelor.Model.ViewVaccinationResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.FragmentViewVaccinationBinding;
import com.ixrelor.databinding.ProgressbarBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewVaccinationFragment extends Fragment {

    private DashBoardActivity activity;
    private FragmentViewVaccinationBinding binding;
    /**
     * Read from the arguments in onCreateView; vaccinationId is copied from it there before
     * fetchVaccination runs.
     */
    private VaccinationResponseModel.DataBean.UserDataBean.VaccineListBean beanTag;
    private String vaccinationId;
    /**
     * When true, the request uses getVaccinationForMother; otherwise it uses getVaccination.
     */
    private boolean forMother;

    /**
     * Stores the record under "Object" and the flag under "forMother"; onCreateView reads both
     * keys back.
     */
    public static ViewVaccinationFragment newInstance(VaccinationResponseModel.DataBean.UserDataBean.VaccineListBean beanTag,boolean forMother) {
        Bundle args = new Bundle();
        args.putParcelable("Object",beanTag);
        args.putBoolean("forMother",forMother);
        ViewVaccinationFragment fragment = new ViewVaccinationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The cast assumes DashBoardActivity is the host; any other host activity throws
        // ClassCastException here.
        activity = (DashBoardActivity) getActivity();

        activity.setTitle(getString(R.string.vaccination));
        activity.setLeftIconImage(R.drawable.ic_arrow_left_black);
        activity.setRightIconImage(0,"");

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_vaccination, container, false);


        // If the "Object" argument is missing, beanTag becomes null and the setText calls below
        // throw.
        beanTag = (VaccinationResponseModel.DataBean.UserDataBean.VaccineListBean) getArguments().getParcelable("Object");
        forMother = getArguments().getBoolean("forMother");

        binding.etName.setText(beanTag.getName());
        binding.tvName.setText(activity.getBabyName());
        AppUtil.setMediumTypeface(binding.tvName);
        // Reformats the received date from the Constants.yyyy_MM_dd_T_HH_mm_ss pattern into the
        // Constants.dd_MMM_yyyy pattern.
        binding.tvRecievedDate.setText(AppUtil.convertDateFormate(beanTag.getVaccinationReceivedOn(),Constants.yyyy_MM_dd_T_HH_mm_ss,Constants.dd_MMM_yyyy));
        binding.etRecievedfrom.setText(beanTag.getVaccinationReceivedFrom());
        binding.tvAbout.setText(beanTag.getDescription());
        binding.etBrand.setText(beanTag.getBrandName());

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        // Horizontal orientation makes the images scroll side by side instead of stacking.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvImages.setLayoutManager(layoutManager);

        // This must be set before fetchVaccination runs below, because both request branches send
        // it.
        vaccinationId = beanTag.getId();

        AppUtil.setMediumTypeface(binding.etName);
        AppUtil.setMediumTypeface(binding.etBrand);
        AppUtil.setMediumTypeface(binding.etRecievedfrom);

        AppUtil.setMediumTypeface(binding.tvVaccineName);
        AppUtil.setMediumTypeface(binding.tvvaccinationrecievedfrom);
        AppUtil.setMediumTypeface(binding.tvbrandname);
        AppUtil.setMediumTypeface(binding.tvrecievedon);
        AppUtil.setMediumTypeface(binding.tvRecievedDate);
        AppUtil.setMediumTypeface(binding.etDescription);
        AppUtil.setMediumTypeface(binding.tvNoBarCode);

        AppUtil.setMediumTypeface(binding.tvvaccinationbarcode);
        AppUtil.setMediumTypeface(binding.tvaboutvaccine);
        AppUtil.setMediumTypeface(binding.tvAbout);

        // When the device is offline the fetch is skipped with a toast, so rvImages gets no
        // adapter and the no-barcode label is never shown.
        if (AppUtil.isNetworkAvailable(activity))
            fetchVaccination();

        else
            AppUtil.Toast(activity,getString(R.string.network_error));

        return binding.getRoot();
    }

    /**
     * Shows a progress overlay, then sends one of two requests; the two branches differ only in
     * the service method they call.
     */
    private void fetchVaccination() {

        ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(),binding.rlMain);

        // The baby id is read from the activity at request time and sent along with the
        // vaccination id.
        String babyId = activity.getBabyId();

        if (forMother){
            Call<ViewVaccinationResponseModel> call = ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).getVaccinationForMother(vaccinationId, babyId);

            call.enqueue(new Callback<ViewVaccinationResponseModel>() {
                @Override
                public void onResponse(Call<ViewVaccinationResponseModel> call, Response<ViewVaccinationResponseModel> response) {

                    AppUtil.stopProgress(progressbarBinding,binding.rlMain);

                    if (response.isSuccessful()){

                        ViewVaccinationResponseModel vaccinationResponseModel = response.body();

                        // There are two error layers: a null data object shows the top-level error
                        // text, while a data object with a nonzero error code shows its own error
                        // message.
                        if (response.body().getData() != null) {
                            if (response.body().getData().getError() == 0) {


                                String imageURI = vaccinationResponseModel.getData().getUser_data().getImageUrl();

                                List<ViewReportResponseModel.DataBean.UserDataBean.DocumentsBean> drawables = new ArrayList<>();

                                // The image is accepted only if it is non-null and contains "http"
                                // somewhere; for example, a bare file name without that substring
                                // shows the no-barcode label instead.
                                if (imageURI == null || imageURI.trim() == "" || ! imageURI.contains("http"))
                                    binding.tvNoBarCode.setVisibility(View.VISIBLE);

                                else {
                                    // Wraps the single URL in a DocumentsBean so the report image
                                    // adapter can show it as a one-item list.
                                    drawables.add(new ViewReportResponseModel.DataBean.UserDataBean.DocumentsBean(vaccinationResponseModel.getData().getUser_data().getImageUrl()));
                                    binding.rvImages.setAdapter(new ViewReportImagesAdapter(binding.rvImages,activity,drawables));
                                }

                            }
                            else {
                                AppUtil.Toast(activity,response.body().getData().getError_Message());
                            }
                        }
                        else
                            AppUtil.Toast(activity,response.body().getError());

                    }
                }

                @Override
                public void onFailure(Call<ViewVaccinationResponseModel> call, Throwable t) {
                    // A transport failure removes the overlay and shows the Throwable's message as
                    // a toast.
                    AppUtil.stopProgress(progressbarBinding,binding.rlMain);
                    AppUtil.Toast(activity,t.getMessage());
                }
            });
        }

        else {
            // This is the child-side endpoint, called with the same two ids as the mother branch.
            Call<ViewVaccinationResponseModel> call = ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).getVaccination(vaccinationId, babyId);

            call.enqueue(new Callback<ViewVaccinationResponseModel>() {
                @Override
                public void onResponse(Call<ViewVaccinationResponseModel> call, Response<ViewVaccinationResponseModel> response) {

                    AppUtil.stopProgress(progressbarBinding,binding.rlMain);

                    if (response.isSuccessful()){

                        ViewVaccinationResponseModel vaccinationResponseModel = response.body();

                        if (response.body().getData() != null) {
                            if (response.body().getData().getError() == 0) {


                                String imageURI = vaccinationResponseModel.getData().getUser_data().getImageUrl();

                                List<ViewReportResponseModel.DataBean.UserDataBean.DocumentsBean> drawables = new ArrayList<>();

                                // Uses the same acceptance rule for the image URL as the mother
                                // branch.
                                if (imageURI == null || imageURI.trim() == "" || ! imageURI.contains("http"))
                                              binding.tvNoBarCode.setVisibility(View.VISIBLE);

                                else {
                                drawables.add(new ViewReportResponseModel.DataBean.UserDataBean.DocumentsBean(vaccinationResponseModel.getData().getUser_data().getImageUrl()));
                                binding.rvImages.setAdapter(new ViewReportImagesAdapter(binding.rvImages,activity,drawables));
                                }

                            }
                            else {
                                AppUtil.Toast(activity,response.body().getData().getError_Message());
                            }
                        }
                        else
                            AppUtil.Toast(activity,response.body().getError());

                    }
                }

                @Override
                public void onFailure(Call<ViewVaccinationResponseModel> call, Throwable t) {
                    AppUtil.stopProgress(progressbarBinding,binding.rlMain);
                    AppUtil.Toast(activity,t.getMessage());
                }
            });

        }
    }
}
