/*
 * Shows two rows, each a container filled with two inflated detail items whose toggle views carry
 * their own data binding. onBindViewHolder rebuilds the container from scratch on every bind, and
 * onClick looks the binding back up from the tapped toggle's tag.
 */
package com.ixrelor.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.databinding.MedicationDetailItemBinding;

public class MedicationAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    DashBoardActivity context;

    public MedicationAdapter(DashBoardActivity context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayout = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.medication_item, parent, false);

        return new ViewHolder(itemLayout);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // A recycled holder still holds the detail views from its last bind; without clearing,
        // each rebind would add two more.
        viewHolder.llElements.removeAllViews();
        for (int i = 0; i < 2; i++) {
            // Inflated with attachToRoot true, so each binding's root is added to llElements
            // directly.
            MedicationDetailItemBinding cureDetailItemBinding = DataBindingUtil.inflate(context.getLayoutInflater(),
                    R.layout.medication_detail_item, viewHolder.llElements, true);
            // Lets a click on the toggle recover the binding it belongs to through
            // R.id.binding_id.
            cureDetailItemBinding.llToggle.setTag(R.id.binding_id, cureDetailItemBinding);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the toggle view's id is handled; clicks on other views do nothing.
        if (v.getId() == R.id.llToggle) {
            AppUtil.Toast(context, "this");
            MedicationDetailItemBinding cureDetailItemBinding = (MedicationDetailItemBinding) v.getTag(R.id.binding_id);
        }
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llElements;

        public ViewHolder(View final_url) {
            super(final_url);
            llElements = final_url.findViewById(R.id.llElements);
        }
    }
}
