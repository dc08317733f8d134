/*
 * Shows doctor records in a RecyclerView in one of two modes, fixed at construction. In selection
 * mode, rows use a list layout with a checkbox, a title, offers and a timings strip. Tapping the
 * row or its checkbox adds or removes the doctor in a map keyed by id, which getCheckedList
 * exposes. In the other mode, rows use a grid layout and blink a highlight when the doctor has
 * appointments. A tap there passes the record to showMoreDetails when ExpertDoctorsFragment is the
 * visible fragment of DashBoardActivity. onBindViewHolder stores the position, the checkbox and
 * the record as tags on llMain, and onClick reads them back.
 */
package com.ixrelor.Adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Fragments.ExpertDoctorsFragment;
import com.ixrelor.Model.ExpertDoctorsResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.MainApplication;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ExpertDoctorsAdapter extends RecyclerView.Adapter implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {

    List<ExpertDoctorsResponseModel.DataBean.UserDataBean> userDataBeans;
    /**
     * Chooses the item layout, the views MyViewHolder looks up and the click behaviour. No method
     * changes it after construction.
     */
    boolean isSelectionEnable = false;
    /**
     * Keyed by getId. It stays null with the one-argument constructor; in that mode no code path
     * reaches it except getCheckedList.
     */
    HashMap<String, ExpertDoctorsResponseModel.DataBean.UserDataBean> checkedList;

    public ExpertDoctorsAdapter(List<ExpertDoctorsResponseModel.DataBean.UserDataBean> userDataBeans) {
        this.userDataBeans = userDataBeans;
    }

    public ExpertDoctorsAdapter(List<ExpertDoctorsResponseModel.DataBean.UserDataBean> userDataBeans, boolean
            isSelectionEnable) {
        this.userDataBeans = userDataBeans;
        this.isSelectionEnable = isSelectionEnable;
        checkedList = new HashMap<>();
    }

    /**
     * Replaces the list but keeps checkedList. A doctor in the new list whose id was already
     * checked is bound with its checkbox ticked again.
     */
    public void updateList(List<ExpertDoctorsResponseModel.DataBean.UserDataBean> userDataBeans) {
        this.userDataBeans = userDataBeans;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.llMain) {
            if (isSelectionEnable) {
                //is MultiSelect enable
                CheckBox checkBox = (CheckBox) v.getTag(R.id.view_tag);
                // setChecked fires onCheckedChanged, which bind registered as this adapter, and
                // that callback already updates checkedList. The guarded put and remove below then
                // find the map consistent and change nothing.
                checkBox.setChecked(!checkBox.isChecked());
                // This is the position recorded at bind time under R.id.position.
                int position = (int) v.getTag(R.id.position);
                if (checkBox.isChecked()) {
                    if (!checkedList.containsKey(userDataBeans.get(position).getId())) {
                        checkedList.put(userDataBeans.get(position).getId(), userDataBeans.get(position));
                    }
                } else {
                    if (checkedList.containsKey(userDataBeans.get(position).getId())) {
                        checkedList.remove(userDataBeans.get(position).getId());
                    }

                }
            } else {
                //Normal
                Activity currentContext = (Activity) MainApplication.getCurrentContext();
                // Navigation happens only when the current context is DashBoardActivity and its
                // visible fragment is ExpertDoctorsFragment. Otherwise the tap does nothing.
                if (currentContext instanceof DashBoardActivity) {
                    Fragment visibleFragment = AppUtil.getVisibleFragment
                            ((DashBoardActivity) currentContext);
                    if (visibleFragment instanceof ExpertDoctorsFragment) {
                        ExpertDoctorsResponseModel.DataBean.UserDataBean dataBean = (ExpertDoctorsResponseModel
                                .DataBean.UserDataBean) v.getTag(R.id.obj);
                        ((ExpertDoctorsFragment) visibleFragment).showMoreDetails(dataBean);
                    }
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The starting value is always replaced by one of the two branches. Selection mode gets
        // the list layout and the other mode gets the grid layout.
        int layout = R.layout.expert_doctors_item_grid;
        if (isSelectionEnable) {
            layout = R.layout.expert_doctors_item;
        } else {
            layout = R.layout.expert_doctors_item_grid;
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layout,
                parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        ExpertDoctorsResponseModel.DataBean.UserDataBean userDataBean = userDataBeans.get(position);
        myViewHolder.nameTextView.setText(userDataBean.getDoctorName());
        // A null or empty speciality sets empty text, so a recycled holder does not show the
        // previous doctor's speciality.
        if (userDataBean.getSpecialityName() != null && !userDataBean.getSpecialityName().isEmpty())
            myViewHolder.tvType.setText(userDataBean.getSpecialityName());
        else
            myViewHolder.tvType.setText("");
        AppUtil.setSemiBoldTypeface(myViewHolder.nameTextView);
        AppUtil.setMediumTypeface(myViewHolder.tvType);
        // Disk and memory caching are both off, so each bind reloads the picture. A thumbnail at
        // 10% size shows first, and both shared request options are applied.
        Glide.with(MainApplication.getCurrentContext())
                .load(userDataBean.getProfilePickUrl())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .thumbnail(0.1f)
                .apply(AppUtil.optionsForDoctorn)
                .apply(AppUtil.optionsCircle)
                .into(myViewHolder.imageView);

        // These three tags are read back by onClick to know which row, checkbox and record were
        // tapped.
        myViewHolder.llMain.setTag(R.id.position, position);
        myViewHolder.llMain.setTag(R.id.view_tag, myViewHolder.cbSelectDoctor);
        myViewHolder.llMain.setTag(R.id.obj, userDataBean);
        myViewHolder.llMain.setOnClickListener(this);

        if (isSelectionEnable) {
            //isMultiSelect
            if (userDataBean.getTitle() != null && !userDataBean.getTitle().isEmpty()) {
                // A title or offer that is missing keeps its space as INVISIBLE rather than GONE,
                // so rows keep the same layout.
                myViewHolder.typeHospitaTextView.setText("" + userDataBean.getTitle());
                myViewHolder.typeHospitaTextView.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.typeHospitaTextView.setVisibility(View.INVISIBLE);
            }
            if (userDataBean.getOffers() != null && !userDataBean.getOffers().isEmpty()) {
                myViewHolder.feesTextView.setText("" + userDataBean.getOffers());
                myViewHolder.feesTextView.setVisibility(View.VISIBLE);
            } else
                myViewHolder.feesTextView.setVisibility(View.INVISIBLE);

            // Clears the chips from the previous bind, because the holder may be recycled from
            // another doctor.
            myViewHolder.timeLinearLayout.removeAllViews();
            if (userDataBean.getTimings() != null && !userDataBean.getTimings().isEmpty()) {
                // Only the first piece creates a TextView, and each later piece is appended to the
                // last child with a separator. For example, "9-11,2-4" becomes one chip reading
                // "9-11 | 2-4".
                List<String> timeArray = Arrays.asList(userDataBean.getTimings().split(","));
                int pos = 0;
                for (String timeStr : timeArray) {
                    if (pos == 0) {
                        TextView textView = new TextView(MainApplication.getCurrentContext());
                        textView.setText(timeStr);
                        textView.setTextColor(ContextCompat.getColor(MainApplication.getCurrentContext(), R
                                .color.black));
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, MainApplication.getCurrentContext()
                                .getResources()
                                .getDimension(R.dimen._10ssp));
                        textView.setTypeface(myViewHolder.feesTextView.getTypeface(), Typeface.NORMAL);
                        textView.setBackgroundColor(ContextCompat.getColor(MainApplication.getCurrentContext(),
                                R.color.white_opacity_20));
                        int padding = (int) MainApplication.getCurrentContext().getResources().getDimension(R.dimen._5sdp);
                        int paddingVertically = (int) MainApplication.getCurrentContext().getResources().getDimension(R
                                .dimen._3sdp);
                        textView.setPadding(padding, paddingVertically, padding, paddingVertically);
                        myViewHolder.timeLinearLayout.addView(textView);
                        // This white replaces the black set above, so the chip text ends up white
                        // on the white_opacity_20 background.
                        textView.setTextColor(ContextCompat.getColor(MainApplication.getCurrentContext(), R
                                .color.white));
                    } else {
                        TextView childAt = (TextView) myViewHolder.timeLinearLayout.getChildAt(myViewHolder
                                .timeLinearLayout.getChildCount() - 1);
                        childAt.setText(childAt.getText() + " | " + timeStr);
                    }

                    pos++;

                }
            }


            // Detaches the listener before restoring the checked state. Otherwise setChecked on a
            // recycled checkbox would fire onCheckedChanged with the previous bind's position tag
            // and change the wrong entry in checkedList.
            myViewHolder.cbSelectDoctor.setOnCheckedChangeListener(null);
            myViewHolder.cbSelectDoctor.setChecked(checkedList.containsKey(userDataBean.getId()));
            myViewHolder.cbSelectDoctor.setOnCheckedChangeListener(this);
            // Read by onCheckedChanged to find the doctor behind this checkbox.
            myViewHolder.cbSelectDoctor.setTag(R.id.position, position);
        } else {
            //not MultiSelect
            if (userDataBean.getAppointments() != null && !userDataBean.getAppointments().isEmpty()) {
                //show blinking highlight
                myViewHolder.ivHighLight.setVisibility(View.VISIBLE);
                // A doctor with a non-empty appointments string gets a visible, blinking
                // ivHighLight. The else branch hides it and clears the animation so recycled rows
                // stop blinking.
                myViewHolder.ivHighLight.setAnimation(AnimationUtils.loadAnimation(MainApplication
                        .getCurrentContext(), R.anim.blink_animation));
            } else {
                //hide highlight
                myViewHolder.ivHighLight.setVisibility(View.GONE);
                myViewHolder.ivHighLight.setAnimation(null);
            }
        }

    }

    @Override
    public int getItemCount() {
        // Counts the list set by the constructor or by the last updateList call.
        return userDataBeans.size();
    }

    /**
     * Views used only in selection mode are looked up only then. In grid mode they stay null, and
     * onBindViewHolder reads them only inside its selection branch.
     */
    private class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llMain;
        public ImageView imageView, ivHighLight;
        public TextView tvType, nameTextView;
        public CheckBox cbSelectDoctor;

        TextView typeHospitaTextView, tvLocation, tvConsultOnVideo, tvConsultOnPhone, feesTextView, tvMoreDetails;

        LinearLayout timeLinearLayout;


        public MyViewHolder(View itemView) {
            super(itemView);
            nameTextView = itemView.findViewById(R.id.tvName);
            tvType = itemView.findViewById(R.id.tvType);
            imageView = itemView.findViewById(R.id.ivProfilePic);
            ivHighLight = itemView.findViewById(R.id.ivHighLight);
            AppUtil.setBoldTypeface(nameTextView);
            llMain = itemView.findViewById(R.id.llMain);
            if (isSelectionEnable) {
                typeHospitaTextView = itemView.findViewById(R.id.tvTypeHospital);
                timeLinearLayout = itemView.findViewById(R.id.llTime);
                feesTextView = itemView.findViewById(R.id.tvFees);
                tvMoreDetails = itemView.findViewById(R.id.tvMoreDetails);

                tvLocation = itemView.findViewById(R.id.tvLocation);
                tvConsultOnVideo = itemView.findViewById(R.id.tvConsultOnVideo);
                tvConsultOnPhone = itemView.findViewById(R.id.tvConsultOnPhone);
                cbSelectDoctor = itemView.findViewById(R.id.cbSelectDoctor);
                // In selection mode the checkbox is shown, while the location, consult and
                // more-details views are hidden.
                cbSelectDoctor.setVisibility(View.VISIBLE);
                tvLocation.setVisibility(View.GONE);
                tvConsultOnPhone.setVisibility(View.GONE);
                tvConsultOnVideo.setVisibility(View.GONE);
                tvMoreDetails.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        CheckBox checkBox = (CheckBox) buttonView;
        int position = (int) checkBox.getTag(R.id.position);
        if (isChecked) {
            if (!checkedList.containsKey(userDataBeans.get(position).getId())) {
                checkedList.put(userDataBeans.get(position).getId(), userDataBeans.get(position));
            }
        } else {
            if (checkedList.containsKey(userDataBeans.get(position).getId())) {
                checkedList.remove(userDataBeans.get(position).getId());
            }

        }
    }

    /**
     * Returns the adapter's own map, so later taps keep changing what callers hold. It is null
     * when the one-argument constructor was used.
     */
    public HashMap<String, ExpertDoctorsResponseModel.DataBean.UserDataBean> getCheckedList() {
        return checkedList;
    }
}
