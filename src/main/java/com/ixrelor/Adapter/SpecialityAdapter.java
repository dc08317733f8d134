/*
 * Shows one row per speciality entry, with the doctor type name taken from the entry's first
 * doctor, the number of doctors in the entry and a fixed description. Tapping a row opens
 * ChooseDoctorActivity with the whole entry and its type name, then finishes the current screen.
 * The adapter hands its own list and context to each holder, so the click path indexes the same
 * list as binding. The context must be an Activity, because the click handler casts it to finish
 * it.
 */
package com.ixrelor.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrelor.Activity.ChooseDoctorActivity;
import com.ixrelor.Model.Specialities;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;

import java.util.ArrayList;

public class SpecialityAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    ArrayList<Specialities> dataBeans;
    Context context;

    public SpecialityAdapter(ArrayList<Specialities> dataBeans, Context context) {
        this.dataBeans = dataBeans;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.speciality_item, parent, false);
        return new MyViewHolder(view, context, dataBeans);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A row whose user data is null or empty gets no text and shows a toast instead, so a
        // recycled holder keeps whatever text it showed before.
        if (dataBeans.get(position).getData().getUser_data() != null && !dataBeans.get(position).getData().getUser_data().isEmpty()) {
            MyViewHolder holder1 = (MyViewHolder) holder;
            // The type name is looked up from the type id of the first doctor only, so the list is
            // read as if all its doctors share one type.
            holder1.typeTextView.setText(Constants.getDoctoryType(dataBeans.get(position).getData().getUser_data().get(0).getDoctorTypeId()));

            // The count is the size of the user data list, so an entry with three doctors shows
            // the label string followed by " 3".
            holder1.countTextView.setText(context.getString(R.string.doctors_onboard) + " " + dataBeans.get(position).getData().getUser_data().size());

            holder1.descTextView.setText(R.string.doc_type_description);

            AppUtil.setMediumTypeface(holder1.typeTextView);
            AppUtil.setMediumTypeface(holder1.countTextView);
            AppUtil.setMediumTypeface(holder1.descTextView);
        } else {
            AppUtil.Toast("No data!");
        }

    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    @Override
    public void onClick(View v) {
    }

    private class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView typeTextView;
        public TextView countTextView;
        public TextView descTextView;
        Context context;
        ArrayList<Specialities> dataBeans;

        public MyViewHolder(View itemView, Context context, ArrayList<Specialities> dataBeans) {
            super(itemView);
            typeTextView = itemView.findViewById(R.id.tvType);
            countTextView = itemView.findViewById(R.id.tvCount);
            descTextView = itemView.findViewById(R.id.tvDesc);
            this.context = context;
            this.dataBeans = dataBeans;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The layout position indexes dataBeans, so the list must not change between layout
            // and the tap.
            int position = getLayoutPosition();
            Intent intent = new Intent(context, ChooseDoctorActivity.class);
            intent.putExtra(Constants.DOCTORS, dataBeans.get(position));
            intent.putExtra(Constants.DOCTORSTYPE, Constants.getDoctoryType(dataBeans.get(position).getData().getUser_data().get(0).getDoctorTypeId()));
            // With FORWARD_RESULT, any result that ChooseDoctorActivity sets goes back to the
            // activity that started this one, which fits with finishing this screen right after.
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            // The context is cast to Activity to finish it, so a non-Activity context fails here
            // after the new screen has already been started.
            context.startActivity(intent);
            ((Activity) context).finish();
        }
    }
}
