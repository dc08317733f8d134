/*
 * Renders a table of development milestones grouped by age range for a RecyclerView, with a header
 * row at position 0 followed by one row per age-range bean. Each row inflates one yes/no item per
 * milestone that is not flagged, and shows answered milestones as locked. A yes/no click is
 * reverted at once and routed through a confirmation dialog. Only a confirmed answer updates the
 * bean, is sent through the fragment's sendAchived, and triggers a full rebind that locks the row.
 * The host context must be a DashBoardActivity, both for the baby's date of birth and for
 * inflating milestone items. While binding, the adapter also records which age range contains the
 * baby's current age in months.
 */
package com.ixrelor.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Fragments.DevPatternFragment;
import com.ixrelor.Model.DevPatternsResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.MainApplication;
import com.ixrelor.databinding.MilestoneAchievedItemBinding;

import java.util.Calendar;
import java.util.List;

public class DevPatternAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * HEADER doubles as a view type and as the count of header rows added in getItemCount; ODD and
     * EVEN only choose row shading.
     */
    private int HEADER = 1 , ROWS = 2, ODD = 3, EVEN =4;
    private RecyclerView recyclerView;
    List<DevPatternsResponseModel.DataBean.UserDataBean.LookupDevelopmentPatternAgeListBean> devList;
    private Context context;
    private DevPatternFragment fragment;
    private Dialog dialog;
    /**
     * The baby's age in whole months, computed once at construction and matched against each
     * bean's inclusive start/end month range.
     */
    int months = 0;
    /**
     * Set only as rows are bound, so getRangeBean returns null until a matching row has been
     * bound, and the last matching row bound wins.
     */
    private DevPatternsResponseModel.DataBean.UserDataBean.LookupDevelopmentPatternAgeListBean rangeBean=null;


    public DevPatternAdapter(Context context, RecyclerView recyclerView, List<DevPatternsResponseModel.DataBean.UserDataBean.LookupDevelopmentPatternAgeListBean> devList, DevPatternFragment fragment) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.devList = devList;
        this.fragment=fragment;
        if(devList.isEmpty()) {
            AppUtil.Toast(context, context.getString(R.string.no_record));
        }

        months= AppUtil.getTotalMonths(AppUtil.getAge( ((DashBoardActivity)context).getBabyDob()));
    }

    public DevPatternsResponseModel.DataBean.UserDataBean.LookupDevelopmentPatternAgeListBean getRangeBean() {
        return rangeBean;
    }

    /**
     * Visibility and shading depend only on the view type, so they are set once per holder.
     * Because holders are pooled by type, an ODD holder is reused only for ODD positions.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dev_pattern_item, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        if(viewType==HEADER){
            myViewHolder.headerTableRow.setVisibility(View.VISIBLE);
            myViewHolder.rowsTableRow.setVisibility(View.GONE);
            myViewHolder.dividerView.setVisibility(View.GONE);
        }else{
            myViewHolder.headerTableRow.setVisibility(View.GONE);
            myViewHolder.rowsTableRow.setVisibility(View.VISIBLE);
            myViewHolder.dividerView.setVisibility(View.VISIBLE);
            // Only ODD rows get the translucent background; EVEN rows keep the layout default,
            // giving alternating stripes.
            if(viewType==ODD){
                myViewHolder.rowsTableRow.setBackgroundColor(ContextCompat.getColor(context, R.color.white_opacity_20));
            }
        }

        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // Position 0 is the header and binds nothing; any other position maps to devList[position
        // - 1], so position 3 shows devList[2].
        if(position > 0) {
            DevPatternsResponseModel.DataBean.UserDataBean.LookupDevelopmentPatternAgeListBean devBean = devList.get(position-1);
            // Holders are recycled, so milestone views left from an earlier binding are cleared
            // before new ones are added.
            myViewHolder.llElements.removeAllViews();
            myViewHolder.ageTextView.setText(devBean.getName());

            if(months>=devBean.getStartMonth() && months <= devBean.getEndMonth()){
                rangeBean= devBean;
            }

            MilestoneAchievedItemBinding lastShown = null;
            for (int i = 0; i < devBean.getDevelopmentMilestoneList().size(); i++) {
                DevPatternsResponseModel.DataBean.UserDataBean.LookupDevelopmentPatternAgeListBean.DevelopmentMilestoneListBean milestoneListBean = devBean.getDevelopmentMilestoneList().get(i);
                // Flagged milestones are skipped entirely. If every milestone in the list is
                // flagged, the list is still not empty, so no placeholder is added and the row
                // stays blank.
                if(!milestoneListBean.isFlaggedQuestionOptions()) {
                    MilestoneAchievedItemBinding milestoneAchievedItemBinding = DataBindingUtil.inflate(((DashBoardActivity) context).getLayoutInflater(), R.layout.milestone_achieved_item, myViewHolder.llElements, true);
                    lastShown = milestoneAchievedItemBinding;
                    if (i == devBean.getDevelopmentMilestoneList().size() - 1) {
                        milestoneAchievedItemBinding.vDivider.setVisibility(View.GONE);
                    }
                    milestoneAchievedItemBinding.tvMilestone.setText(milestoneListBean.getName());
                    milestoneAchievedItemBinding.rbYes.setTag(R.id.obj, milestoneListBean);
                    milestoneAchievedItemBinding.rbNo.setTag(R.id.obj, milestoneListBean);

                    // Achieved shows yes; not achieved but dated shows no, meaning it was already
                    // answered no. Both of these lock the two buttons, and only undated milestones
                    // stay answerable.
                    if (milestoneListBean.isAchieved()) {
                        milestoneAchievedItemBinding.rbYes.setChecked(true);

                        milestoneAchievedItemBinding.rbYes.setEnabled(false);
                        milestoneAchievedItemBinding.rbNo.setEnabled(false);
                    } else if (milestoneListBean.getEffectiveDate() != null) {
                        milestoneAchievedItemBinding.rbNo.setChecked(true);
                        milestoneAchievedItemBinding.rbYes.setEnabled(false);
                        milestoneAchievedItemBinding.rbNo.setEnabled(false);
                    } else {
                        milestoneAchievedItemBinding.rbNo.setChecked(false);
                        milestoneAchievedItemBinding.rbYes.setChecked(false);

                        milestoneAchievedItemBinding.rbYes.setEnabled(true);
                        milestoneAchievedItemBinding.rbNo.setEnabled(true);

                    }

                    // Taps go through onClick for confirmation, and check-change listeners are
                    // cleared so the programmatic setChecked calls above trigger nothing.
                    milestoneAchievedItemBinding.rbYes.setOnClickListener(this);
                    milestoneAchievedItemBinding.rbNo.setOnClickListener(this);
                    milestoneAchievedItemBinding.rbYes.setOnCheckedChangeListener(null);
                    milestoneAchievedItemBinding.rbNo.setOnCheckedChangeListener(null);
                }


            }
            // Hides the divider under the last visible item, which the index check above misses
            // when the final milestone is flagged.
            if (lastShown != null) lastShown.vDivider.setVisibility(View.GONE);
            if(devBean.getDevelopmentMilestoneList().isEmpty()){
                MilestoneAchievedItemBinding milestoneAchievedItemBinding = DataBindingUtil.inflate(((DashBoardActivity) context).getLayoutInflater(), R.layout.milestone_achieved_item, myViewHolder.llElements, true);
                milestoneAchievedItemBinding.tvMilestone.setText("No Data");
                milestoneAchievedItemBinding.rbNo.setEnabled(false);
                milestoneAchievedItemBinding.rbYes.setEnabled(false);
            }
        }


    }


    @Override
    public int getItemCount() {
        // One header row plus one row per age range, so an empty devList still yields the header
        // alone.
        return HEADER + devList.size();
    }

    /**
     * Caches the row's views; the header and data table rows share one layout, and only one of
     * them is shown.
     */
    private class MyViewHolder extends RecyclerView.ViewHolder{
        TableRow headerTableRow;
        TableRow rowsTableRow;
        LinearLayout llElements;
        TextView ageTextView;
        View dividerView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            headerTableRow = itemView.findViewById(R.id.trHeader);
            rowsTableRow = itemView.findViewById(R.id.trRow);
            llElements = itemView.findViewById(R.id.llElements);
            dividerView = itemView.findViewById(R.id.vDivider);
            ageTextView = itemView.findViewById(R.id.tvAge);
        }
    }

    /**
     * The dialog is built from the application's current context, which must be a
     * DashBoardActivity, and it cannot be dismissed without choosing a button.
     */
    private void showConfirmPopup(DevPatternsResponseModel.DataBean.UserDataBean.LookupDevelopmentPatternAgeListBean.DevelopmentMilestoneListBean milestoneListBean, View view){
        DashBoardActivity dashBoardActivity=(DashBoardActivity)MainApplication.getCurrentContext();
        AlertDialog.Builder builder = new AlertDialog.Builder(MainApplication.getCurrentContext());
        builder.setMessage(HtmlCompat.fromHtml(dashBoardActivity.getString(R.string.are_you_sure), HtmlCompat.FROM_HTML_MODE_LEGACY)).setCancelable(false)
                .setPositiveButton(MainApplication.getCurrentContext().getText(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        // Stamps the answer with the current time. A non-null effective date is
                        // also what locks a "no" answer on the next bind.
                        String effectiveDate = AppUtil.getDate(Calendar.getInstance(), Constants.yyyy_MM_dd_T_HH_mm_ss);
                        milestoneListBean.setEffectiveDate(effectiveDate);
                        switch (view.getId()){
                            case R.id.rbNo:
                                milestoneListBean.setAchieved(false);
                                fragment.sendAchived(milestoneListBean.getId(), effectiveDate, false);
                                break;
                            case R.id.rbYes:
                                milestoneListBean.setAchieved(true);
                                fragment.sendAchived(milestoneListBean.getId(), effectiveDate, true);
                                break;
                        }
                        // Rebinding applies the new state, checking and disabling both buttons for
                        // this milestone.
                        notifyDataSetChanged();
                    }
                })
                .setNegativeButton(HtmlCompat.fromHtml("<font color='#000000'>" + MainApplication.getCurrentContext().getText(R.string.no) + "</font>", HtmlCompat.FROM_HTML_MODE_LEGACY), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // close the dialog and redraw the list to restore the previous selection
                        dialog.cancel();
                        notifyDataSetChanged();
                    }
                });
        builder.create().show();
    }

    @Override
    public void onClick(View view) {
        // Any other view id is ignored.
        switch (view.getId()){
            case R.id.rbNo:
            case R.id.rbYes:
                // undo the click until the user confirms it
                RadioButton rb = (RadioButton)view;
                rb.setChecked(!rb.isChecked());
                // The milestone bean was attached to both buttons when they were bound, under the
                // obj key.
                DevPatternsResponseModel.DataBean.UserDataBean.LookupDevelopmentPatternAgeListBean.DevelopmentMilestoneListBean milestoneListBean = (DevPatternsResponseModel.DataBean.UserDataBean.LookupDevelopmentPatternAgeListBean.DevelopmentMilestoneListBean) view.getTag(R.id.obj);
                showConfirmPopup(milestoneListBean, view);
                break;

        }
    }




    @Override
    public int getItemViewType(int position) {
        if(position == 0){
            return HEADER;
        }else if(position %2 ==0){
            return ODD;
        }
        return EVEN;
    }


}
