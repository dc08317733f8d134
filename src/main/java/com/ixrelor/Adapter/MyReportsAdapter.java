/*
 * Lists the user's report timeline entries in a RecyclerView, one row per entry showing its name
 * beside a fixed doctor icon. Each bind stores the entry on its row view as a tag. The one
 * adapter-wide click listener reads that tag back and opens TimelineFragment for the entry with
 * the REPORTS type. It gets the activity by casting MainApplication's current context, which must
 * therefore be a DashBoardActivity.
 */
package com.ixrelor.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Fragments.TimelineFragment;
import com.ixrelor.Model.TimelineResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.MainApplication;

import java.util.List;

public class MyReportsAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Row data indexed by adapter position; its size is the item count, so it must be non-null.
     */
    private List<TimelineResponseModel.DataBean.UserDataBean.UserReportTimelineBean> dieryItemsArrayList;
    DashBoardActivity activity;

    public MyReportsAdapter(List<TimelineResponseModel.DataBean.UserDataBean.UserReportTimelineBean> dieryItemsArrayList, DashBoardActivity activity) {
        this.dieryItemsArrayList = dieryItemsArrayList;this.activity=activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.maatri_care_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final TimelineResponseModel.DataBean.UserDataBean.UserReportTimelineBean userReportTimeline = dieryItemsArrayList.get(position);
        viewHolder.titleTextView.setText(userReportTimeline.getName());
        AppUtil.setMediumTypeface(viewHolder.titleTextView);
        // The tag is rewritten on every bind, so a recycled row always carries the entry it
        // currently shows.
        holder.itemView.setTag(R.id.obj, userReportTimeline);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return dieryItemsArrayList.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleTextView;
        ImageView iconImageView;

        public ViewHolder(View view) {
            super(view);
            titleTextView = view.findViewById(R.id.tvTitle);
            iconImageView = view.findViewById(R.id.ivIcon);
            // Set once when the holder is created rather than on each bind, since every row shows
            // the same icon.
            iconImageView.setBackgroundResource(R.drawable.my_diary_doctor_icon_2x);
        }
    }

    @Override
    public void onClick(View v) {
        TimelineResponseModel.DataBean.UserDataBean.UserReportTimelineBean userReportTimeline=(TimelineResponseModel.DataBean.UserDataBean.UserReportTimelineBean)v.getTag(R.id.obj);
        DashBoardActivity activity = (DashBoardActivity) MainApplication.getCurrentContext();
        // Passes the tapped entry together with the REPORTS ordinal from Constants.timelineTypes
        // as the timeline type argument.
        AppUtil.transactFragment(activity, TimelineFragment.newInstance(userReportTimeline, Constants.timelineTypes.REPORTS.ordinal()));
    }
}
