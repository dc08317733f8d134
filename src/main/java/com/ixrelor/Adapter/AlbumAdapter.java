/*
 * Fills RecyclerView rows for albums, where position 0 is a fixed entry for creating an album and
 * every other position shows the file name and a Glide-loaded thumbnail of the list element at
 * that position. onBindViewHolder stores the position as the row view's tag and sets the adapter
 * itself as the click listener. onClick reads that tag back and, for position 0 only, opens
 * AddAlbumFragment. The context used for strings, Glide and the fragment transaction is taken from
 * MainApplication when the adapter is built.
 */
package com.ixrelor.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Fragments.AddAlbumFragment;
import com.ixrelor.Model.MemoriesResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Logger;
import com.ixrelor.Utils.MainApplication;

import java.util.ArrayList;
import java.util.List;

public class AlbumAdapter extends RecyclerView.Adapter implements View.OnClickListener{
    /**
     * Backing list whose size is the item count; its element 0 is never read, because position 0
     * always shows the create-album entry instead.
     */
    List<MemoriesResponseModel.DataBean.UserDataBean> userDataBeans;
    RecyclerView recyclerView;
    Context context;
    List<MemoriesResponseModel.DataBean.UserDataBean> checkedList;
    public AlbumAdapter(List<MemoriesResponseModel.DataBean.UserDataBean> userDataBeans, RecyclerView recyclerView) {
        this.userDataBeans = userDataBeans;
        this.recyclerView = recyclerView;
        // The context is captured once here, and onClick later casts it to DashBoardActivity, so
        // the adapter must be created while that activity is the current context.
        context=MainApplication.getCurrentContext();
        checkedList=new ArrayList<>();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.album_layout_item, parent, false);
        return new ViewHolder(view);
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView getImageView() {
            return imageView;
        }

        public void setImageView(ImageView imageView) {
            this.imageView = imageView;
        }

        ImageView imageView;
        TextView albumNameTextView;
        ProgressBar progressBar;


        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.ivThumbImage);
            albumNameTextView = itemView.findViewById(R.id.tvAlbumName);
            progressBar = itemView.findViewById(R.id.pbImage);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        Logger.LogError(MainApplication.getTAG(),""+position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        // the first item is the "create album" entry
        if(position==0){
            viewHolder.imageView.setBackgroundResource(R.drawable.ic_add_white_24dp);
            viewHolder.albumNameTextView.setText(context.getString(R.string.create_album));
            viewHolder.progressBar.setVisibility(View.GONE);
        } else {
            // a recycled row must lose the create-album icon and label
            viewHolder.imageView.setBackgroundResource(0);
            viewHolder.albumNameTextView.setText(userDataBeans.get(position).getFileName());
            Glide.with(context).load(userDataBeans.get(position).getDownloadUrl()).apply(AppUtil.options).into(viewHolder.imageView);
        }
        // The tag carries the adapter position so the one shared listener can tell rows apart; it
        // is rewritten on each bind, so a recycled view reports its new position.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
        AppUtil.setMediumTypeface(viewHolder.albumNameTextView);
    }

    @Override
    public int getItemCount() {
        return userDataBeans.size();
    }

    /**
     * Only position 0 does anything; taps on album rows fall through the switch with no effect.
     */
    public void onClick(View view){
        int position=(int) view.getTag();
        switch (position){
            case 0:
                AppUtil.transactFragment((DashBoardActivity)context,AddAlbumFragment.newInstance());
                break;
        }
    }

}
