/*
 * Lists vaccination groups, each row showing a group name and that group's vaccines as sub-rows
 * inflated at bind time. Position 0 uses the header title row and all other positions the regular
 * title row, chosen once in onCreateViewHolder from getItemViewType. Each sub-row shows the
 * vaccine name, its due date and either the date it was received or a toggle. The adapter is the
 * click listener for both and opens a view or add fragment, passing forMother along. The context
 * must be a DashBoardActivity, since binding and clicks cast it.
 */
package com.ixrelor.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Fragments.AddVaccinationFragment;
import com.ixrelor.Fragments.ViewVaccinationFragment;
import com.ixrelor.Model.VaccinationResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.databinding.VaccinationRowItemBinding;

import java.util.List;

public class VaccinationAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private Context context;
    List<VaccinationResponseModel.DataBean.UserDataBean> beanList;

    /**
     * View type values: HEADER for position 0, OTHERS for every other position.
     */
    private int HEADER = 1;
    private int OTHERS = 0;
    /**
     * Not used in binding; it is forwarded unchanged to both fragments opened from clicks.
     */
    private boolean forMother;

    public VaccinationAdapter(Context ctx, List<VaccinationResponseModel.DataBean.UserDataBean> list, boolean forMother) {
        this.context = ctx;
        this.beanList = list;
        this.forMother = forMother;
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        TextView dueTextView;
        TextView tvRDue;
        TextView recievedTextView;

        TextView rrecived;
        LinearLayout llElements;

        TableRow headerTableRow;
        TableRow tableRow;
        TextView hTitleTextView;
        TextView rTitleTextView;

        public ViewHolder(View v) {
            super(v);
            dueTextView = v.findViewById(R.id.tvDue);
            tvRDue = v.findViewById(R.id.tvRDue);
            recievedTextView = v.findViewById(R.id.tvRecieved);
            rrecived = v.findViewById(R.id.tvRrecived);
            llElements = v.findViewById(R.id.llElements);

            // The layout contains both title rows; onCreateViewHolder makes exactly one of them
            // visible.
            headerTableRow = v.findViewById(R.id.trHeader);
            tableRow = v.findViewById(R.id.trTitle);

            hTitleTextView = v.findViewById(R.id.tvHTitle);
            rTitleTextView = v.findViewById(R.id.tvRTitle);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.vaccination_item, parent, false);

        ViewHolder holder = new ViewHolder(v);

        // Visibility is set only at creation. That holds because getItemViewType gives position 0
        // its own type, so a header holder is never bound to another position.
        if (viewType == HEADER) {
            holder.headerTableRow.setVisibility(View.VISIBLE);
        } else {
            holder.tableRow.setVisibility(View.VISIBLE);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        ViewHolder myHolder = (ViewHolder) holder;
        // Sub-rows are re-inflated on every bind, so the container is cleared to stop them piling
        // up on a recycled holder.
        myHolder.llElements.removeAllViews();

        VaccinationResponseModel.DataBean.UserDataBean bean = beanList.get(position);

        AppUtil.setSemiBoldTypeface(myHolder.dueTextView);
        AppUtil.setSemiBoldTypeface(myHolder.recievedTextView);
        AppUtil.setSemiBoldTypeface(myHolder.hTitleTextView);
        AppUtil.setSemiBoldTypeface(myHolder.rTitleTextView);
        AppUtil.setSemiBoldTypeface(myHolder.rrecived);
        AppUtil.setSemiBoldTypeface(myHolder.tvRDue);

        // Position 0 fills the header title and other positions the regular title, matching the
        // row made visible for each type.
        if (position == 0) {
            myHolder.hTitleTextView.setText(bean.getName());
        } else {
            myHolder.rTitleTextView.setText(bean.getName());
        }


        // getVaccineList must be non-null; an empty list leaves the group with only its title.
        for (int i = 0; i < bean.getVaccineList().size(); i++) {

            VaccinationResponseModel.DataBean.UserDataBean.VaccineListBean vaccineListBean = bean.getVaccineList().get(i);

            VaccinationRowItemBinding vaccinationRowItemBinding = DataBindingUtil.inflate
                    (((DashBoardActivity) context).getLayoutInflater(), R.layout.vaccination_row_item, myHolder.llElements, true);

            AppUtil.setRegularTypeface(vaccinationRowItemBinding.tvDue);
            AppUtil.setRegularTypeface(vaccinationRowItemBinding.tvName);
            AppUtil.setRegularTypeface(vaccinationRowItemBinding.tvRecieved);

            // Received vaccines show a check and the received date, and tapping the date opens
            // ViewVaccinationFragment; others show the toggle, which opens AddVaccinationFragment.
            if (vaccineListBean.isReceived()) {
                vaccinationRowItemBinding.ivRecieved.setBackgroundResource(R.drawable.ic_check_icon);

                vaccinationRowItemBinding.llToggle.setVisibility(View.GONE);
                vaccinationRowItemBinding.tvRecieved.setVisibility(View.VISIBLE);
                vaccinationRowItemBinding.tvRecieved.setText(AppUtil.convertDateFormate(vaccineListBean.getVaccinationReceivedOn(),
                        Constants.yyyy_MM_dd_T_HH_mm_ss, Constants.dd_MMM_yyyy));

                vaccinationRowItemBinding.tvRecieved.setTag(R.id.obj_id, vaccineListBean);
                vaccinationRowItemBinding.tvRecieved.setOnClickListener(this);
            } else {
                vaccinationRowItemBinding.llToggle.setVisibility(View.VISIBLE);
                vaccinationRowItemBinding.tvRecieved.setVisibility(View.GONE);

                vaccinationRowItemBinding.ivToggle.setTag(R.id.obj_id, vaccineListBean);
                // Both toggle views carry the vaccine and the group's due month, so a tap on
                // either passes the same data.
                vaccinationRowItemBinding.ivToggle.setTag(R.id.month_id, bean.getDuedateInMonths());
                vaccinationRowItemBinding.llToggle.setTag(R.id.obj_id, vaccineListBean);
                vaccinationRowItemBinding.llToggle.setTag(R.id.month_id, bean.getDuedateInMonths());

                vaccinationRowItemBinding.ivToggle.setOnClickListener(this);
                vaccinationRowItemBinding.llToggle.setOnClickListener(this);
            }

            vaccinationRowItemBinding.tvName.setText(vaccineListBean.getName());

            // A missing or empty due date shows NA instead of being passed to the date conversion.
            if ((vaccineListBean.getDueDate() != null) && !vaccineListBean.getDueDate().isEmpty()) {
                vaccinationRowItemBinding.tvDue.setText(AppUtil.convertDateFormate(vaccineListBean.getDueDate(),
                        Constants.yyyy_MM_dd_T_HH_mm_ss, Constants.dd_MMM_yyyy));
            } else {
                vaccinationRowItemBinding.tvDue.setText("NA");
            }

            // The last sub-row hides its divider; in a one-vaccine group this is the only sub-row.
            if (i == bean.getVaccineList().size() - 1) {
                vaccinationRowItemBinding.vDivider.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    @Override
    public void onClick(View view) {


        switch (view.getId()) {

            case R.id.tvRecieved: {
                VaccinationResponseModel.DataBean.UserDataBean.VaccineListBean objVaccineListBean = (VaccinationResponseModel.DataBean.UserDataBean.VaccineListBean) view.getTag(R.id.obj_id);
                AppUtil.transactFragment((DashBoardActivity) context, ViewVaccinationFragment.newInstance(objVaccineListBean,
                        forMother));
            }
            break;

            case R.id.ivToggle:
            // The icon and its container lead to the same add screen.
            case R.id.llToggle: {
                VaccinationResponseModel.DataBean.UserDataBean.VaccineListBean objVaccineListBean = (VaccinationResponseModel.DataBean.UserDataBean.VaccineListBean) view.getTag(R.id.obj_id);
                // The month tag is unboxed to int; it is read only from the toggle views, which
                // always set it.
                int monthId = (int) view.getTag(R.id.month_id);
                AppUtil.transactFragment((DashBoardActivity) context, AddVaccinationFragment.newInstance(objVaccineListBean, forMother, monthId));
            }
            break;


        }

    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is HEADER; every other position is OTHERS.
        if (position == 0) {
            return HEADER;
        } else {
            return OTHERS;
        }
    }
}
