/*
 * Binds a list of invoice models to rows that show a formatted invoice number, a reformatted
 * creation date, the raw invoice number and a download link. The adapter itself is the click
 * listener for every download view, and each view carries its row's model as a tag. A click checks
 * the runtime permissions in Constants.permissions. If any are denied, it requests them from the
 * activity; if all are granted, it asks the owning InvoicesFragment to download that invoice.
 */
package com.ixrelor.Adapter;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Fragments.InvoicesFragment;
import com.ixrelor.Model.InvoicesResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.MainApplication;

import java.util.ArrayList;
import java.util.List;

public class InvoicesAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private List<InvoicesResponseModel.DataBean.UserDataBean> userDataBeans;
    DashBoardActivity activity;
    InvoicesFragment fragment;

    public InvoicesAdapter(List<InvoicesResponseModel.DataBean.UserDataBean> userDataBeans, InvoicesFragment fragment) {
        this.userDataBeans = userDataBeans;
        // Throws a ClassCastException if the application's current context is not a
        // DashBoardActivity at construction time.
        activity = (DashBoardActivity) MainApplication.getCurrentContext();
        this.fragment = fragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.invoice_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        InvoicesResponseModel.DataBean.UserDataBean invoicesResponseModel = userDataBeans.get(position);
        AppUtil.setMediumTypeface(holder.tvTitle);
        AppUtil.setMediumTypeface(holder.tvDate);
        AppUtil.setMediumTypeface(holder.tvNumber);
        AppUtil.setMediumTypeface(holder.tvDownload);

        String title = MainApplication.getCurrentContext().getString(R.string.name) + " " + invoicesResponseModel.getFormattedInvoiceNumber();
        // The prefix comes from a string resource, while boldSpannable is given the fixed text
        // "Name :". The same pattern repeats for the date and number rows.
        holder.tvTitle.setText(AppUtil.boldSpannable(title, "Name :"));

        // The server timestamp is parsed using the yyyy_MM_dd_T_HH_mm_ss pattern constant and
        // shown using the dd_MMM_yyyy pattern.
        String date = MainApplication.getCurrentContext().getString(R.string.date) + " " + AppUtil.convertDateFormate(invoicesResponseModel.getCreatedOn(), Constants.yyyy_MM_dd_T_HH_mm_ss, Constants.dd_MMM_yyyy);
        holder.tvDate.setText(AppUtil.boldSpannable(date, "Date :"));

        String number = MainApplication.getCurrentContext().getString(R.string.number) + " " + invoicesResponseModel.getInvoiceNumber();
        holder.tvNumber.setText(AppUtil.boldSpannable(number, "Number :"));

        // Tagging the model under R.id.obj lets the shared click handler get the invoice bound at
        // bind time without relying on the row's position.
        holder.tvDownload.setTag(R.id.obj, invoicesResponseModel);
        holder.tvDownload.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return userDataBeans.size();
    }

    @Override
    public void onClick(View v) {
        // Only the download view is handled, and clicks on other ids are ignored.
        switch (v.getId()) {
            case R.id.tvDownload:
                checkPermission((InvoicesResponseModel.DataBean.UserDataBean) v.getTag(R.id.obj));
                break;
        }
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvDate, tvNumber, tvDownload;

        public ViewHolder(View view) {
            super(view);

            tvTitle = view.findViewById(R.id.tvTitle);
            tvDate = view.findViewById(R.id.tvDate);
            tvNumber = view.findViewById(R.id.tvNumber);
            tvDownload = view.findViewById(R.id.tvDownload);


        }
    }

    /**
     * The permissions are checked one by one and the denied ones are collected. If any are
     * missing, only the request is made in this call and the download is not started. If none are
     * missing, the download starts at once.
     */
    private void checkPermission(InvoicesResponseModel.DataBean.UserDataBean object) {

        List<String> requestPermission = new ArrayList<>();
        for (int i = 0; i < Constants.permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(activity, Constants.permissions[i].toString()) == PackageManager.PERMISSION_DENIED) {
                requestPermission.add(Constants.permissions[i]);
            }
        }

        if (!requestPermission.isEmpty()) {
            // requestPermissions exists only from API level M. Below that, a non-empty list leads
            // to no request and no download.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Request code 5 is what the activity's permission result will carry for this
                // request.
                activity.requestPermissions(requestPermission.toArray(new String[requestPermission.size()]), 5);
            }
        } else {
            fragment.downloadInvoice(object);
        }

    }
}
