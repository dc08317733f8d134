/*
 * RecyclerView adapter that always reports ten rows of zone_item, with no data bound to them.
 * Binding only sets the adapter itself as each row's click listener, and onClick reads the clicked
 * view's id.
 */
package com.ixrelor.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrelor.R;

public class ZoneLayoutItemAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zone_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ZoneLayoutItemAdapter.ViewHolder mHolder=( ViewHolder)holder;
        mHolder.itemView.setOnClickListener(this);

    }

    @Override
    public int getItemCount() {
        return 10;
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * Plain holder that caches no child views.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
