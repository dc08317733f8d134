/*
 * Fills a list with a fixed number of item_share_ultrasound rows that carry no data: binding only
 * logs the position, and each holder just looks up its image view.
 */
package com.ixrelor.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrelor.R;
import com.ixrelor.Utils.Logger;

public class MyDocotorAdapter extends RecyclerView.Adapter<MyDocotorAdapter.ViewHolder> {

    private String TAG = MyDocotorAdapter.class.getSimpleName();

    Context context;

    public MyDocotorAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_share_ultrasound, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // No view is changed here; the row keeps whatever the inflated layout shows.
        Logger.LogError(TAG, "onBindViewHolder: " + position);
    }

    @Override
    public int getItemCount() {
        // The count is constant, so there are always ten rows whatever data exists.
        return 10;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.imgMyDoctor);
        }
    }
}
