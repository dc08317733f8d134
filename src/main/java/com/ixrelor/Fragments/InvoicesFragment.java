/*
 * Loads the invoice list from the main-and-report service and shows it in a RecyclerView. When the
 * list is null or empty it shows an empty-state panel with a user-type logo instead. Loading
 * starts from onCreateView only when the network is available, so opening the screen offline shows
 * a toast and leaves the layout empty. downloadInvoice posts a parameter map for one row and hands
 * the response body to AppUtil, which writes it to disk under the invoice's formatted number plus
 * the PDF suffix.
 */
package com.ixrelor.Fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Adapter.InvoicesAdapter;
import com.ixrelor.Model.InvoicesResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.MainApplication;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.FragmentInvoicesBinding;
import com.ixrelor.databinding.ProgressbarBinding;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvoicesFragment extends Fragment {
    private DashBoardActivity activity;
    private FragmentInvoicesBinding binding;

    public static InvoicesFragment newInstance() {
        Bundle args = new Bundle();

        InvoicesFragment fragment = new InvoicesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast assumes the host is DashBoardActivity, and the toolbar setup below and the
        // later toasts all go through this stored reference.
        activity = (DashBoardActivity) getActivity();
        activity.setLeftIconImage(R.drawable.ic_arrow_left_black);
        activity.setTitle(Constants.MyAccountSubmenu.INVOICES.getName());
        activity.setRightIconImage(0, "");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_invoices, container, false);
        if (AppUtil.isNetworkAvailable(activity)) {
            fetchInvoices();
        }else {
            AppUtil.Toast(getString(R.string.network_error));
        }
        return binding.getRoot();
    }

    private void fetchInvoices() {
        // The binding returned by showProgress is kept so that both callbacks can pass it back to
        // stopProgress, which clears the indicator on success and on failure alike.
        ProgressbarBinding pbBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
        Call<InvoicesResponseModel> getCall = ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).fetchInvoices();
        getCall.enqueue(new retrofit2.Callback<InvoicesResponseModel>() {
            @Override
            public void onResponse(Call<InvoicesResponseModel> call, Response<InvoicesResponseModel> response) {
                AppUtil.stopProgress(pbBinding, binding.rlMain);
                // A non-2xx status falls through here with no message and no change to the views.
                if (response.isSuccessful()) {
                    InvoicesResponseModel model = response.body();
                    // Two error levels are read: a null data block shows the top-level error,
                    // while a non-zero error code inside data shows its error_Message.
                    if (model.getData() != null) {
                        if (model.getData().getError() == 0){
                            // A null list and an empty list are both treated as no data. Only a
                            // non-empty list shows the RecyclerView and hides the llNoData panel.
                            if (model.getData().getUser_data() != null && !model.getData().getUser_data().isEmpty()){
                                binding.rvInvoices.setVisibility(View.VISIBLE);
                                binding.llNoData.setVisibility(View.GONE);
                                InvoicesAdapter adapter = new InvoicesAdapter(model.getData().getUser_data(),InvoicesFragment.this);
                                binding.rvInvoices.setAdapter(adapter);
                            }
                            else {
                                binding.rvInvoices.setVisibility(View.GONE);
                                binding.llNoData.setVisibility(View.VISIBLE);
                                ImageView imgLogo = binding.llNoData.findViewById(R.id.imgLogo);
                                // The logo inside the empty panel is chosen from the dashboard's
                                // current user type.
                                imgLogo.setBackgroundResource(AppUtil.getLogoAsUserType(activity.getUserType()));
                            }
                        }
                        else {
                            // Appending an empty string turns a null message into the text "null"
                            // rather than passing null to Toast.
                            AppUtil.Toast(activity, model.getData().getError_Message() + "");
                        }
                    }else {
                        AppUtil.Toast(activity, model.getError());
                    }

                }
            }

            @Override
            public void onFailure(Call<InvoicesResponseModel> call, Throwable t) {
                AppUtil.stopProgress(pbBinding, binding.rlMain);
                AppUtil.Toast(activity, t.getMessage());
            }
        });
    }

    /**
     * Uses a modal ProgressDialog rather than the inline progress binding, and dismisses it in
     * both callbacks.
     */
    public void downloadInvoice(InvoicesResponseModel.DataBean.UserDataBean bean){
        ProgressDialog mProgressDialog = new ProgressDialog(activity);
        mProgressDialog.setMessage(MainApplication.getCurrentContext().getString(R.string.downloading_starting));
        mProgressDialog.show();

        // This is a raw map of request fields. paymentLogId is concatenated with an empty string
        // so its value goes in as text, for example 42 becomes "42". userId comes from shared
        // preferences rather than from the bean.
        HashMap map = new HashMap<>();
        map.put("invoiceNumber", bean.getInvoiceNumber());
        map.put("userId", SharedPreferenceUtil.getSavedUserId());
        map.put("paymentLogId", bean.getPaymentLogId()+"");
        map.put("invoiceId", bean.getInvoiceId());

        Call<ResponseBody> getCall = ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).downloadInvoice(map);
        getCall.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                mProgressDialog.dismiss();
               if (response.isSuccessful()) {
                   // The success toast is raised as soon as a 2xx response arrives, before the
                   // body is written to disk below.
                   AppUtil.Toast(bean.getFormattedInvoiceNumber() +" "+MainApplication.getCurrentContext().getString(R.string.download_success));
                   ResponseBody responseBody = response.body();
                   // createMainFolder runs before the write, and the file name is the formatted
                   // invoice number followed by Constants.PDF.
                   AppUtil.createMainFolder();
                   String filename = bean.getFormattedInvoiceNumber()+Constants.PDF;
                   AppUtil.writeResponseBodyToDisk(activity, response.body(), filename, "", "", 2);
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mProgressDialog.dismiss();
                AppUtil.Toast(activity,  t.getMessage());
            }
        });
    }
}
