/*
 * Shows appointment slots as radio buttons labelled start-end and keeps one chosen slot. The
 * choice is kept in each slot object's selected flag, so it survives row recycling. Checking a
 * button marks its slot, clears the flag on every slot with a different slot id, records the slot
 * for getSelectedBean, and redraws all rows. Unchecking does nothing, and getSelectedBean stays
 * null until a user checks a slot, even if a slot arrived already marked.
 */
package com.ixrelor.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrelor.Model.TimeSlotsResponseModel;
import com.ixrelor.R;

import java.util.List;

public class TimeSlotsAdapter extends RecyclerView.Adapter implements CompoundButton.OnCheckedChangeListener {

    private List<TimeSlotsResponseModel.DataBean.UserDataBean> userDataBeans;
    /**
     * Set only by a user's check, not by a slot's initial flag.
     */
    private TimeSlotsResponseModel.DataBean.UserDataBean selectedBean = null;

    public TimeSlotsAdapter(List<TimeSlotsResponseModel.DataBean.UserDataBean> objects) {
        userDataBeans = objects;
        selectedBean = null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.time_slot_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder holder1 = (ViewHolder) holder;
        TimeSlotsResponseModel.DataBean.UserDataBean userDataBean = userDataBeans.get(position);
        // Start "10:00" and end "10:30" give the label "10:00-10:30".
        holder1.rbTime.setText(userDataBean.getSlotStartTime() + "-" + userDataBean.getSlotEndTime());
        holder1.rbTime.setTag(R.id.obj, userDataBean);
        // The listener is removed before setChecked so that checking during binding does not run
        // onCheckedChanged, which would call notifyDataSetChanged from inside a bind.
        holder1.rbTime.setOnCheckedChangeListener(null);
        if (userDataBean.isSelected()) {
            holder1.rbTime.setChecked(true);
        } else {
            holder1.rbTime.setChecked(false);
        }
        holder1.rbTime.setOnCheckedChangeListener(this);
    }

    @Override
    public int getItemCount() {
        return userDataBeans.size();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a check event does anything; the uncheck of the previous button is handled through
        // the flags cleared in setSelected.
        if (isChecked && buttonView.getId() == R.id.rbTime) {
            TimeSlotsResponseModel.DataBean.UserDataBean userDataBean = (TimeSlotsResponseModel.DataBean.UserDataBean) buttonView.getTag(R.id.obj);
            userDataBean.setSelected(true);
            selectedBean = userDataBean;
            setSelected(userDataBean);
        }
    }

    // Deselect every slot except the given one
    private void setSelected(TimeSlotsResponseModel.DataBean.UserDataBean userDataBean) {
        for (int i = 0; i < userDataBeans.size(); i++) {
            TimeSlotsResponseModel.DataBean.UserDataBean userDataBean1 = userDataBeans.get(i);
            // Ids are compared ignoring case, so slots sharing the chosen id keep their flag, and
            // a slot with a null id throws here.
            if (!userDataBean1.getAppointmentSlotId().equalsIgnoreCase(userDataBean.getAppointmentSlotId())) {
                userDataBean1.setSelected(false);
            }
        }
        // Rebinding every row unchecks the visible buttons whose slots were just cleared.
        notifyDataSetChanged();
    }

    public TimeSlotsResponseModel.DataBean.UserDataBean getSelectedBean() {
        return selectedBean;
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        RadioButton rbTime;

        public ViewHolder(View itemView) {
            super(itemView);
            rbTime = itemView.findViewById(R.id.rbTime);
        }
    }

}
