/*
 * Builds the assessment list of development milestones grouped by age, with one RecyclerView row
 * per age group after a leading header row at position 0. Each bind inflates one yes/no item per
 * milestone that is not flagged with question options, restores its checked state from the
 * milestone's achieved flag and effective date, and only then attaches this adapter as the check
 * listener. onCheckedChanged writes the answer and a timestamp back into the milestone objects.
 * Together with the bind step it keeps two maps keyed by milestone id, one for milestones answered
 * No and one for those still unanswered, which callers read through the getters. Both the layout
 * choice and what enters the No map depend on whether the list holds more than one age group.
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

import androidx.core.content.ContextCompat;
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

public class DevPatternAssessmentAdapter extends RecyclerView.Adapter implements CompoundButton.OnCheckedChangeListener {
    /**
     * View-type codes returned by getItemViewType; HEADER's value of 1 also serves as the count of
     * leading rows added in getItemCount.
     */
    private int HEADER = 1, ROWS = 2, ODD = 3, EVEN = 4;

    private Context context;
    private RecyclerView recyclerView;
    /**
     * Age groups shown in the rows, where row position p shows devList.get(p - 1); the same
     * milestone objects are changed when an answer is picked, so the caller's list carries the
     * answers.
     */
    private List<DevPatternsResponseModel.DataBean.UserDataBean.LookupDevelopmentPatternAgeListBean> devList;
    /**
     * Both maps are keyed by milestone id, so a milestone appears at most once in each;
     * redWithNoList holds milestones answered No (only flagged-question ones when there is a
     * single age group), and unAnsweredQuestions holds shown milestones with neither answer.
     */
    private HashMap<String, DevPatternsResponseModel.DataBean.UserDataBean.LookupDevelopmentPatternAgeListBean.DevelopmentMilestoneListBean> redWithNoList, unAnsweredQuestions;

    public DevPatternAssessmentAdapter(Context context, RecyclerView recyclerView, List<DevPatternsResponseModel.DataBean.UserDataBean.LookupDevelopmentPatternAgeListBean> devList) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.devList = devList;
        redWithNoList = new HashMap<>();
        unAnsweredQuestions = new HashMap<>();
        // An empty list still yields one row, the header, because getItemCount adds HEADER; the
        // toast tells the user there is nothing to assess.
        if (devList.isEmpty()) {
            AppUtil.Toast(context, context.getString(R.string.no_record));
        }
    }

    public List<DevPatternsResponseModel.DataBean.UserDataBean.LookupDevelopmentPatternAgeListBean> getDevList() {
        return devList;
    }

    /**
     * Returns the live map rather than a copy, so a caller sees changes made by later binds and
     * answers.
     */
    public HashMap<String, DevPatternsResponseModel.DataBean.UserDataBean.LookupDevelopmentPatternAgeListBean.DevelopmentMilestoneListBean> getRedWithNoList() {
        return redWithNoList;
    }

    public HashMap<String, DevPatternsResponseModel.DataBean.UserDataBean.LookupDevelopmentPatternAgeListBean.DevelopmentMilestoneListBean> getUnAnsweredQuestions() {
        return unAnsweredQuestions;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The single-group layout is inflated first and replaced below when there are several age
        // groups, so vh always ends up built from exactly one of the two layouts.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dev_pattern_assess_item, parent, false);
        MyViewHolder vh = new MyViewHolder(v);
        // With several age groups the row layout shows a visible header row at position 0 with its
        // age label blanked, and data rows get a divider; types ODD and EVEN differ only by ODD's
        // translucent white background.
        if (devList.size() > 1) {
            View v1 = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.dev_pattern_item, parent, false);
            vh = new MyViewHolder(v1);
            if (viewType == HEADER) {
                vh.headerTableRow.setVisibility(View.VISIBLE);
                vh.rowsTableRow.setVisibility(View.GONE);
                vh.dividerView.setVisibility(View.GONE);
                vh.tvHeaderAge.setText("");
            } else {
                vh.headerTableRow.setVisibility(View.GONE);
                vh.rowsTableRow.setVisibility(View.VISIBLE);
                vh.dividerView.setVisibility(View.VISIBLE);
                if (viewType == ODD) {
                    vh.rowsTableRow.setBackgroundColor(ContextCompat.getColor(context, R.color.white_opacity_20));
                }
            }
        } else {
            // With a single age group no header is shown and the position-0 row collapses
            // entirely, leaving only the one data row visible.
            vh.headerTableRow.setVisibility(View.GONE);
            vh.rowsTableRow.setVisibility(viewType == HEADER ? View.GONE : View.VISIBLE);
            vh.dividerView.setVisibility(View.GONE);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder holder1 = (MyViewHolder) holder;
        // Position 0 is the header and has no data, so data rows are offset by one: position 1
        // shows devList.get(0).
        if (position > 0) {
            int pos = position - 1;
            // Clears milestone views left from a previous bind of this recycled holder; without
            // it, items would pile up on every scroll.
            holder1.llElements.removeAllViews();
            DevPatternsResponseModel.DataBean.UserDataBean.LookupDevelopmentPatternAgeListBean assessmentData = devList.get(pos);
            holder1.ageTextView.setText(assessmentData.getName());
            // f numbers only the milestones actually shown, so skipped ones leave no gaps: with
            // milestones A (flagged with options), B and C, the text reads 1) B and 2) C.
            int f = 0;
            // Remembers the last inflated item so its divider can be hidden after the loop, even
            // when the final list entry was skipped.
            MilestoneAchievedItemBinding lastShown = null;
            for (int i = 0; i < assessmentData.getDevelopmentMilestoneList().size(); i++) {
                DevPatternsResponseModel.DataBean.UserDataBean.LookupDevelopmentPatternAgeListBean.DevelopmentMilestoneListBean assessmentMilestone = assessmentData.getDevelopmentMilestoneList().get(i);
                // Milestones flagged with question options are left out here;
                // DevPatternAssessmentOptionalAdapter shows exactly those.
                if (!assessmentMilestone.isFlaggedQuestionOptions()) {
                    if (devList.size() > 1) {
                        // The cast requires the adapter's context to be a DashBoardActivity; any
                        // other context throws ClassCastException.
                        MilestoneAchievedItemBinding binding = DataBindingUtil.inflate(((DashBoardActivity) context).getLayoutInflater(), R.layout.milestone_achieved_item, holder1.llElements, true);
                        lastShown = binding;
                        if (i == assessmentData.getDevelopmentMilestoneList().size() - 1) {
                            binding.vDivider.setVisibility(View.GONE);
                        } else binding.vDivider.setVisibility(View.VISIBLE);
                        binding.tvMilestone.setText(++f + ") " + assessmentMilestone.getName());
                        // The milestone is stored on both buttons under R.id.obj so
                        // onCheckedChanged can find which milestone to update.
                        binding.rbYes.setTag(R.id.obj, assessmentMilestone);
                        binding.rbNo.setTag(R.id.obj, assessmentMilestone);
                        // Listeners are attached after the state is restored, so the
                        // setChecked(true) calls below do not run onCheckedChanged or
                        // change effectiveDate.

                        if (assessmentMilestone.isAchieved()) {
                            // The branches derive the answer from the model: achieved means Yes,
                            // not achieved but with an effective date means No was picked, and no
                            // date means unanswered. Each case also updates the maps so they match
                            // the model after every bind.
                            binding.rbYes.setChecked(true);
                            modifyRedWithNoList(assessmentMilestone, false);
                        } else if (assessmentMilestone.getEffectiveDate() != null) {
                            binding.rbNo.setChecked(true);
                            modifyRedWithNoList(assessmentMilestone, true);
                        } else {
                            // Both buttons are unchecked explicitly, and the milestone is recorded
                            // as unanswered until either button is picked.
                            binding.rbNo.setChecked(false);
                            binding.rbYes.setChecked(false);
                            modifyUnansweredQuestionList(assessmentMilestone, true);
                        }
                        binding.rbYes.setOnCheckedChangeListener(this);
                        binding.rbNo.setOnCheckedChangeListener(this);
                    } else {
                        // With a single age group the compact assess layout is used with no
                        // dividers, and the same state restoration and listener order apply.
                        MilestoneAssessAchievedItemBinding binding1 = DataBindingUtil.inflate(((DashBoardActivity) context).getLayoutInflater(), R.layout.milestone_assess_achieved_item, holder1.llElements, true);
                        binding1.vDivider.setVisibility(View.GONE);
                        binding1.tvMilestone.setText(++f + ") " + assessmentMilestone.getName());
                        binding1.rbYes.setTag(R.id.obj, assessmentMilestone);
                        binding1.rbNo.setTag(R.id.obj, assessmentMilestone);
                        if (assessmentMilestone.isAchieved()) {
                            binding1.rbYes.setChecked(true);
                            modifyRedWithNoList(assessmentMilestone, false);
                        } else if (assessmentMilestone.getEffectiveDate() != null) {
                            binding1.rbNo.setChecked(true);
                            modifyRedWithNoList(assessmentMilestone, true);
                        } else {
                            binding1.rbNo.setChecked(false);
                            binding1.rbYes.setChecked(false);
                            modifyUnansweredQuestionList(assessmentMilestone, true);
                        }
                        binding1.rbYes.setOnCheckedChangeListener(this);
                        binding1.rbNo.setOnCheckedChangeListener(this);
                    }
                }
            }
            // Hides the divider under the last visible item; the check against the loop's last
            // index misses it when that entry was skipped.
            if (lastShown != null) lastShown.vDivider.setVisibility(View.GONE);
            // Only a group with no milestones at all gets the placeholder.
            if (assessmentData.getDevelopmentMilestoneList().isEmpty()) {
                MilestoneAchievedItemBinding binding = DataBindingUtil.inflate(((DashBoardActivity) context).getLayoutInflater(), R.layout.milestone_achieved_item, holder1.llElements, true);
                binding.tvMilestone.setText("No Data");
            }
        }
    }

    @Override
    public int getItemCount() {
        // One header row plus one row per age group, so three groups give four rows.
        return HEADER + devList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header, and after that the types alternate: positions 1, 2 and 3 give
        // EVEN, ODD and EVEN, so with several groups rows 2, 4 and so on get the shaded
        // background.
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
        // Only the button that became checked is handled; a call with isChecked false does
        // nothing, so one tap updates the milestone once.
        if (isChecked) {
            // The effective date is the current time, so a later bind reads a No answer as
            // answered rather than unanswered.
            String date = AppUtil.getDate(Calendar.getInstance(), Constants.yyyy_MM_dd_T_HH_mm_ss);
            // Changes the shared milestone object from devList directly, so the answer survives
            // rebinding.
            DevPatternsResponseModel.DataBean.UserDataBean.LookupDevelopmentPatternAgeListBean.DevelopmentMilestoneListBean assessmentMilestone = (DevPatternsResponseModel.DataBean.UserDataBean.LookupDevelopmentPatternAgeListBean.DevelopmentMilestoneListBean) buttonView.getTag(R.id.obj);
            switch (buttonView.getId()) {
                case R.id.rbYes:
                    assessmentMilestone.setAchieved(true);
                    assessmentMilestone.setEffectiveDate(date);
                    // Yes removes the milestone from both maps; No, below, adds it to the No map
                    // (subject to modifyRedWithNoList's rule) and likewise clears it from the
                    // unanswered map.
                    modifyRedWithNoList(assessmentMilestone, false);
                    modifyUnansweredQuestionList(assessmentMilestone, false);
                    break;
                case R.id.rbNo:
                    assessmentMilestone.setAchieved(false);
                    assessmentMilestone.setEffectiveDate(date);
                    modifyRedWithNoList(assessmentMilestone, true);
                    modifyUnansweredQuestionList(assessmentMilestone, false);
                    break;
            }
        }
    }

    /**
     * Keeps redWithNoList in step with one milestone: any existing entry for its id is dropped,
     * then re-added only when add is true. With several age groups every milestone is tracked;
     * with one group only milestones with isFlaggedQuestion are, so other No answers there never
     * reach the map.
     */
    private void modifyRedWithNoList(DevPatternsResponseModel.DataBean.UserDataBean.LookupDevelopmentPatternAgeListBean.DevelopmentMilestoneListBean assessmentMilestone, boolean add) {
        if (devList.size() > 1) {
            String key = assessmentMilestone.getId();
            if (redWithNoList.containsKey(key)) {
                redWithNoList.remove(key);
            }
            if (add) redWithNoList.put(key, assessmentMilestone);
        } else {
            if (assessmentMilestone.isFlaggedQuestion()) {
                String key = assessmentMilestone.getId();
                if (redWithNoList.containsKey(key)) {
                    redWithNoList.remove(key);
                }
                if (add) redWithNoList.put(key, assessmentMilestone);
            }
        }
    }

    /**
     * Applies the same remove-then-maybe-put step to unAnsweredQuestions regardless of group
     * count; add true marks the milestone unanswered and false clears it.
     */
    private void modifyUnansweredQuestionList(DevPatternsResponseModel.DataBean.UserDataBean.LookupDevelopmentPatternAgeListBean.DevelopmentMilestoneListBean assessmentMilestone, boolean add) {
        String key = assessmentMilestone.getId();
        if (unAnsweredQuestions.containsKey(key)) {
            unAnsweredQuestions.remove(key);
        }
        if (add) unAnsweredQuestions.put(key, assessmentMilestone);
    }

    /**
     * Looks up views by id in whichever of the two row layouts was inflated; onCreateViewHolder
     * expects the header row, data row and divider to exist in both.
     */
    private class MyViewHolder extends RecyclerView.ViewHolder {
        TableRow headerTableRow, rowsTableRow;
        View dividerView;
        LinearLayout llElements;
        TextView ageTextView, tvHeaderAge;

        public MyViewHolder(View itemView) {
            super(itemView);
            headerTableRow = itemView.findViewById(R.id.trHeader);
            rowsTableRow = itemView.findViewById(R.id.trRow);
            llElements = itemView.findViewById(R.id.llElements);
            dividerView = itemView.findViewById(R.id.vDivider);
            ageTextView = itemView.findViewById(R.id.tvAge);
            tvHeaderAge = itemView.findViewById(R.id.tvHeaderAge);
        }
    }

}
