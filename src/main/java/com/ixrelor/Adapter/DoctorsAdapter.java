/*
 * Lists doctors from a specialities response, showing each one's name, the given doctor type, a
 * fee and a row of time slots, with a circular profile picture loaded by Glide. Tapping a row
 * returns the doctor's name, type and id as an OK result to the hosting activity and finishes it,
 * so an activity that started it for a result receives the choice.
 */
package com.ixrelor.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Model.Specialities;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class DoctorsAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    Context context;
    List<Specialities.DataBean.UserDataBean> dataBeans;
    LinearLayout.LayoutParams layoutParams;
    /**
     * Shown under every doctor's name and sent back in the result intent; it is the same for all
     * rows.
     */
    String docType;

    public DoctorsAdapter(Specialities specialities, String docType, Context context) {
        // Keeps the list held inside the response; the adapter's row count is its size.
        dataBeans = specialities.getData().getUser_data();
        this.context = context;
        // One LayoutParams object is shared by every time-slot view: no left margin, the base
        // margin at top and bottom, and twice the base on the right, so a 3sdp base gives 0, 3, 6
        // and 3.
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int value = (int) context.getResources().getDimension(R.dimen._3sdp);
        layoutParams.setMargins(0, value, value + value, value);
        this.docType = docType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.doctors_item, parent, false);
        MyViewHolder vh = new MyViewHolder(v, context, dataBeans);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder holder1 = (MyViewHolder) holder;
        holder1.nameTextView.setText(dataBeans.get(position).getFullName());
        holder1.typeHospitaTextView.setText(docType);
        // Every row shows the same fee of 500, formatted through the fees string resource.
        holder1.feesTextView.setText(context.getString(R.string.fees, 500));
        AppUtil.setMediumTypeface(holder1.nameTextView);
        AppUtil.setMediumTypeface(holder1.feesTextView);
        AppUtil.setMediumTypeface(holder1.typeHospitaTextView);

        // The same four time slots are shown for every doctor.
        List<String> list = new ArrayList<>();
        list.add("08:00");
        list.add("09:00");
        list.add("11:00");
        list.add("12:30");

        // Clears slots from a previous bind; without this, a recycled row would gain four more
        // slots each time.
        holder1.timeLinearLayout.removeAllViews();
        for (String time : list) {
            // Inflated without a parent, so layout parameters from the XML root are not applied;
            // setLayoutParams supplies them instead.
            TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.time_textview, null);
            textView.setLayoutParams(layoutParams);
            textView.setText(time);
            holder1.timeLinearLayout.addView(textView);
        }

        // Uses no disk or memory caching and shows a 10% thumbnail before the full image, with the
        // doctor and circle options shaping the result. Without a URL the view is cleared so a
        // recycled row does not keep another doctor's picture.
        if (dataBeans.get(position).getProfilePicUrl() != null)
            Glide.with(context).load(dataBeans.get(position).getProfilePicUrl())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .thumbnail(0.1f)
                    .apply(AppUtil.optionsForDoctor)
                    .apply(AppUtil.optionsCircle)
                    .into(holder1.imageView);
        else
            Glide.with(context).clear(holder1.imageView);
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * As an inner class, it reads docType from the adapter in onClick; the context it holds must
     * be an Activity for the setResult and finish calls.
     */
    private class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameTextView, typeHospitaTextView, feesTextView;
        public LinearLayout timeLinearLayout;
        public ImageView imageView;
        Context context;
        List<Specialities.DataBean.UserDataBean> dataBeans;

        public MyViewHolder(View itemView, Context context, List<Specialities.DataBean.UserDataBean> dataBeans) {
            super(itemView);

            nameTextView = itemView.findViewById(R.id.tvName);
            typeHospitaTextView = itemView.findViewById(R.id.tvTypeHospital);
            timeLinearLayout = itemView.findViewById(R.id.llTime);
            feesTextView = itemView.findViewById(R.id.tvFees);
            imageView = itemView.findViewById(R.id.ivProfilePic);
            this.context = context;
            this.dataBeans = dataBeans;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The layout position selects the doctor; the intent carries an empty ComeFrom value
            // along with the name, type and id.
            int position = getLayoutPosition();
            Intent intent = new Intent(context, DashBoardActivity.class);
            intent.putExtra(Constants.ComeFrom, "");
            intent.putExtra(Constants.NAME, dataBeans.get(position).getFullName());
            intent.putExtra(Constants.DOCTORSTYPE, docType);
            intent.putExtra(Constants.ID, dataBeans.get(position).getId());
            ((Activity) context).setResult(Activity.RESULT_OK, intent);
            ((Activity) context).finish();
        }
    }
}
