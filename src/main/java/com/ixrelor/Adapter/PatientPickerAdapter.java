/*
 * Shows people to choose exactly one from, each row with an icon, a name, a relation and a radio
 * button that mirrors the bean's selected flag. The selection lives on the beans themselves. A tap
 * marks the tapped bean, records it in selectedBean, clears every bean with a different id and
 * rebinds the whole list so the radio buttons follow. Callers read the choice back through
 * getSelectedBean.
 */
package com.ixrelor.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrelor.Model.GetBabiesResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;

import java.util.List;

public class PatientPickerAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Row data shared with the caller; onClick and setSelected change the selected flags of these
     * same beans.
     */
    List<GetBabiesResponseModel.DataBean.UserDataBean> userDataBeans;
    /**
     * Null until the first tap that selects a row; a bean already flagged selected in the data
     * shows as checked but is not returned here.
     */
    private GetBabiesResponseModel.DataBean.UserDataBean selectedBean = null;

    public PatientPickerAdapter(List<GetBabiesResponseModel.DataBean.UserDataBean> patientItemArrayList) {
        userDataBeans = patientItemArrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.patient_picker_item_grid, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        final GetBabiesResponseModel.DataBean.UserDataBean userDataBean = userDataBeans.get(position);
        // Type 2 shows the birth icon when the baby type is 1 and the child icon for any other
        // baby type. Types 4 and 7 get their icon from AppUtil using relationship, gender and
        // type. Any other type leaves ivChild's background as it was.
        switch (userDataBean.getUserTypeId()) {
            case 2:
                if (userDataBean.getBabyTypeId() == 1) {
                    viewHolder.ivChild.setBackgroundResource(R.drawable.ic_child_birth);
                } else {
                    viewHolder.ivChild.setBackgroundResource(R.drawable.ic_my_child_icon_);
                }

                break;
            case 4:
            case 7:
                int icon = AppUtil.getMemberIcon(userDataBean.getRelationShipId(), userDataBean.getGender(), userDataBean.getUserTypeId());
                viewHolder.ivChild.setBackgroundResource(icon);
                break;
        }

        viewHolder.tvChildName.setText(userDataBean.getFullName());
        viewHolder.tvChildAge.setText(userDataBean.getRelationName());
        // The checked state is set in both branches on every bind, because holders are reused
        // across rows.
        if (userDataBean.isSelected()) {
            viewHolder.cbSelectPetient.setChecked(true);
        } else {
            viewHolder.cbSelectPetient.setChecked(false);
        }

        // The bean rides on the row as a tag, so the one shared listener knows which person was
        // tapped.
        viewHolder.llChild.setTag(R.id.obj, userDataBean);
        viewHolder.llChild.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return userDataBeans.size();
    }

    /**
     * Returns the bean chosen by the most recent tap, or null if none has been tapped yet.
     */
    public GetBabiesResponseModel.DataBean.UserDataBean getSelectedBean() {
        return selectedBean;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivChild;
        TextView tvChildName, tvChildAge;
        RadioButton cbSelectPetient;
        LinearLayout llChild;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.ivChild = itemView.findViewById(R.id.ivChild);
            this.tvChildName = itemView.findViewById(R.id.tvChildName);
            this.tvChildAge = itemView.findViewById(R.id.tvChildAge);
            this.cbSelectPetient = itemView.findViewById(R.id.cbSelectPetient);
            this.llChild = itemView.findViewById(R.id.llChild);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.llChild) {
            GetBabiesResponseModel.DataBean.UserDataBean userDataBean = (GetBabiesResponseModel.DataBean.UserDataBean) v.getTag(R.id.obj);
            // Tapping a row that is already selected does nothing, so the user cannot clear the
            // selection.
            if (!userDataBean.isSelected()) {
                userDataBean.setSelected(true);
                selectedBean = userDataBean;
                setSelected(userDataBean);
            }
        }
    }

    /**
     * Clears the flag on every bean whose id differs from the given one, comparing
     * case-insensitively, so every bean's id must be non-null. With ids a, B and c and B tapped,
     * only B stays selected; a bean with id b would keep its flag too.
     */
    private void setSelected(GetBabiesResponseModel.DataBean.UserDataBean userDataBean) {
        for (int i = 0; i < userDataBeans.size(); i++) {
            GetBabiesResponseModel.DataBean.UserDataBean dataBean = userDataBeans.get(i);
            if (!dataBean.getId().equalsIgnoreCase(userDataBean.getId())) {
                dataBean.setSelected(false);
            }
        }

        // Rebinds every row, since both the new and the old selection changed and the old one's
        // position is not tracked.
        notifyDataSetChanged();
    }
}
