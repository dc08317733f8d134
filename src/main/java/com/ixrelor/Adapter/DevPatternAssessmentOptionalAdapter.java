/*
 * Shows, per age group, only the development milestones flagged with question options, as numbered
 * yes/no items, with the position-0 row hidden. Binding restores each item's checked state from
 * the milestone's achieved flag and effective date before attaching this adapter as the listener,
 * and records milestones with neither answer in a map keyed by milestone id. onCheckedChanged
 * writes the chosen answer and the current timestamp into the milestone and removes it from that
 * map, which callers read through getUnAnsweredQuestions.
 */
package com.ixrelor.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Model.DevPatternsResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.databinding.MilestoneAchievedItemBinding;
import com.ixrelor.databinding.MilestoneAssessAchievedItemBinding;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class DevPatternAssessmentOptionalAdapter extends RecyclerView.Adapter implements CompoundButton.OnCheckedChangeListener {
    /**
     * Type codes from getItemViewType; here only HEADER changes the holder, and its value 1 is
     * also the count of leading rows.
     */
    private int HEADER = 1, ROWS = 2, ODD = 3, EVEN = 4;

    private Context context;
    private RecyclerView recyclerView;
    /**
     * Rows map to devList.get(position - 1), and picked answers are written into these milestone
     * objects.
     */
    List<DevPatternsResponseModel.DataBean.UserDataBean.LookupDevelopmentPatternAgeListBean> devList;
    private HashMap<String, DevPatternsResponseModel.DataBean.UserDataBean.LookupDevelopmentPatternAgeListBean.DevelopmentMilestoneListBean> redWithNoList, unAnsweredQuestions;

    public DevPatternAssessmentOptionalAdapter(Context context, RecyclerView recyclerView, List<DevPatternsResponseModel.DataBean.UserDataBean.LookupDevelopmentPatternAgeListBean> devList) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.devList = devList;
        // Keyed by milestone id, so each milestone appears at most once.
        unAnsweredQuestions = new HashMap<>();
        // An empty list still gives one hidden row from getItemCount, and the toast reports that
        // there is nothing to show.
        if (devList.isEmpty()) {
            AppUtil.Toast(context, context.getString(R.string.no_record));
        }
    }

    public HashMap<String, DevPatternsResponseModel.DataBean.UserDataBean.LookupDevelopmentPatternAgeListBean.DevelopmentMilestoneListBean> getUnAnsweredQuestions() {
        return unAnsweredQuestions;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A single layout serves every row: the header row is always hidden and the whole row
        // collapses for position 0, so only data rows take space.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dev_pattern_assess_item, parent, false);
        MyViewHolder vh = new MyViewHolder(v);
        vh.headerTableRow.setVisibility(View.GONE);
        vh.rowsTableRow.setVisibility(viewType == HEADER ? View.GONE : View.VISIBLE);
        vh.dividerView.setVisibility(View.GONE);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder holder1 = (MyViewHolder) holder;
        // Position 0 carries no data; position 1 shows devList.get(0).
        if (position > 0) {
            int pos = position - 1;
            // Drops items from a previous bind of the recycled holder before inflating new ones.
            holder1.llElements.removeAllViews();
            DevPatternsResponseModel.DataBean.UserDataBean.LookupDevelopmentPatternAgeListBean assessmentData = devList.get(pos);
            holder1.ageTextView.setText(assessmentData.getName());
            // Counts shown items only, so numbering runs 1, 2 and on with no gaps for skipped
            // milestones.
            int f = 0;
            for (int i = 0; i < assessmentData.getDevelopmentMilestoneList().size(); i++) {
                DevPatternsResponseModel.DataBean.UserDataBean.LookupDevelopmentPatternAgeListBean.DevelopmentMilestoneListBean assessmentMilestone = assessmentData.getDevelopmentMilestoneList().get(i);
                // This is the complement of the filter in DevPatternAssessmentAdapter: only
                // milestones with question-option flags are listed here.
                if (assessmentMilestone.isFlaggedQuestionOptions()) {
                    // Requires the context to be a DashBoardActivity for its layout inflater,
                    // otherwise the cast throws.
                    MilestoneAssessAchievedItemBinding binding1 = DataBindingUtil.inflate(((DashBoardActivity) context).getLayoutInflater(), R.layout.milestone_assess_achieved_item, holder1.llElements, true);
                    binding1.vDivider.setVisibility(View.GONE);
                    binding1.tvMilestone.setText(++f + ") " + assessmentMilestone.getName());
                    // Tagging both buttons with the milestone lets onCheckedChanged update the
                    // right object.
                    binding1.rbYes.setTag(R.id.obj, assessmentMilestone);
                    binding1.rbNo.setTag(R.id.obj, assessmentMilestone);

                    // Achieved means Yes, a date without achieved means No, and no date means
                    // unanswered; only that last case touches the map.
                    if (assessmentMilestone.isAchieved()) {
                        binding1.rbYes.setChecked(true);
                    } else if (assessmentMilestone.getEffectiveDate() != null) {
                        binding1.rbNo.setChecked(true);
                    } else {
                        binding1.rbNo.setChecked(false);
                        binding1.rbYes.setChecked(false);
                        modifyUnansweredQuestionList(assessmentMilestone, true);
                    }
                    binding1.rbYes.setOnCheckedChangeListener(this);
                    binding1.rbNo.setOnCheckedChangeListener(this);
                }
            }
            // Shows the placeholder only when the age group has no milestones at all.
            if (assessmentData.getDevelopmentMilestoneList().isEmpty()) {
                MilestoneAchievedItemBinding binding = DataBindingUtil.inflate(((DashBoardActivity) context).getLayoutInflater(), R.layout.milestone_achieved_item, holder1.llElements, true);
                binding.tvMilestone.setText("No Data");
            }
        }
    }

    @Override
    public int getItemCount() {
        // One header row plus one row per age group, so two groups give three rows.
        return HEADER + devList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is HEADER, even positions give ODD, and odd positions give EVEN.
        int positionLocal = position;
        if (positionLocal == 0) {
            return HEADER;
        } else if (position % 2 == 0) {
            return ODD;
        } else {
            return EVEN;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Reacts only when a button becomes checked, so the sibling's uncheck call is ignored.
        if (isChecked) {
            // Timestamp of the answer; because it is non-null afterwards, a later bind can tell a
            // No answer from no answer.
            String date = AppUtil.getDate(Calendar.getInstance(), Constants.yyyy_MM_dd_T_HH_mm_ss);
            DevPatternsResponseModel.DataBean.UserDataBean.LookupDevelopmentPatternAgeListBean.DevelopmentMilestoneListBean assessmentMilestone = (DevPatternsResponseModel.DataBean.UserDataBean.LookupDevelopmentPatternAgeListBean.DevelopmentMilestoneListBean) buttonView.getTag(R.id.obj);
            switch (buttonView.getId()) {
                case R.id.rbYes:
                    assessmentMilestone.setAchieved(true);
                    assessmentMilestone.setEffectiveDate(date);
                    // Either answer only clears the milestone from the unanswered map.
                    modifyUnansweredQuestionList(assessmentMilestone, false);
                    break;
                case R.id.rbNo:
                    assessmentMilestone.setAchieved(false);
                    assessmentMilestone.setEffectiveDate(date);
                    modifyUnansweredQuestionList(assessmentMilestone, false);
                    break;
            }
        }
    }

    /**
     * Removes any entry for the milestone's id, then re-adds it only when add is true.
     */
    private void modifyUnansweredQuestionList(DevPatternsResponseModel.DataBean.UserDataBean.LookupDevelopmentPatternAgeListBean.DevelopmentMilestoneListBean assessmentMilestone, boolean add) {
        String key = assessmentMilestone.getId();
        if (unAnsweredQuestions.containsKey(key)) {
            unAnsweredQuestions.remove(key);
        }
        if (add) unAnsweredQuestions.put(key, assessmentMilestone);
    }

    /**
     * Holds the views of dev_pattern_assess_item, the layout used for every row in this adapter.
     */
    private class MyViewHolder extends RecyclerView.ViewHolder {
        TableRow headerTableRow, rowsTableRow;
        View dividerView;
        LinearLayout llElements;
        TextView ageTextView;

        public MyViewHolder(View itemView) {
            super(itemView);
            headerTableRow = itemView.findViewById(R.id.trHeader);
            rowsTableRow = itemView.findViewById(R.id.trRow);
            llElements = itemView.findViewById(R.id.llElements);
            dividerView = itemView.findViewById(R.id.vDivider);
            ageTextView = itemView.findViewById(R.id.tvAge);
        }
    }

}
