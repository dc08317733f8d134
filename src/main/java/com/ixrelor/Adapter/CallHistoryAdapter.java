/*
 * Binds call history entries to RecyclerView rows. Each row shows the entry's name, a circular
 * profile picture, the formatted call start time, a video or voice icon, and a direction icon. The
 * direction comes from comparing the entry's caller id with the QuickBlox id saved in
 * SharedPreferenceUtil. A match means the current user placed the call; otherwise the call is
 * shown as incoming, either missed or not, depending on its status.
 */
package com.ixrelor.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ixrelor.Model.CallHistoryResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.Logger;
import com.ixrelor.Utils.MainApplication;
import com.ixrelor.Utils.SharedPreferenceUtil;

import java.util.List;

public class CallHistoryAdapter extends RecyclerView.Adapter {
    List<CallHistoryResponseModel.DataBean.UserDataBean> userDataBeans;

    public CallHistoryAdapter(List<CallHistoryResponseModel.DataBean.UserDataBean> userDataBeans) {
        this.userDataBeans = userDataBeans;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.call_history_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return userDataBeans.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MyViewHolder mHolder = (MyViewHolder) holder;
        CallHistoryResponseModel.DataBean.UserDataBean
                userData = userDataBeans.get(position);
        mHolder.nameTextView.setText(userData.getName());
        // Profile pictures skip both the disk and the memory cache, so each bind fetches the image
        // again; thumbnail(0.1f) shows a tenth-size version first while it loads.
        Glide.with(MainApplication.getCurrentContext()).load(userData.getProfilePicUrl()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).thumbnail(0.1f).apply(AppUtil.optionsCircle).into(mHolder.imageView);
        mHolder.tvType.setText(AppUtil.convertDateFormate(userData.getCallInitiateTime(), Constants.yyyy_MM_dd_T_HH_mm_ss, Constants.dd_MMM_yyyy_hh_mm_a));
        // Both branches set a background, so a recycled row always gets the icon that matches this
        // entry's call type.
        if(userData.isIsVideoCall())
            mHolder.ivCallType.setBackgroundResource(R.drawable.ic_video_white_24dp_new);
        else
            mHolder.ivCallType.setBackgroundResource(R.drawable.ic_call_white_24dp);

        Long quickBloxID=SharedPreferenceUtil.getQuickBloxID();
        Logger.LogError(MainApplication.getTAG(),""+userData.getCallerId());
        Logger.LogError(MainApplication.getTAG(),""+quickBloxID);


        int actionIcon=0;
        // The caller id is compared with equals against the saved Long. When they match, for
        // example both 12345, the current user placed the call, so the outgoing icon is used and
        // no status check is made.
        if(userData.getCallerId().equals(quickBloxID)) {
            actionIcon = R.drawable.ic_call_outgoing_white_24dp;
            Logger.LogError(MainApplication.getTAG(),"true");
        }
        else {
            Logger.LogError(MainApplication.getTAG(),"false");
            // call status 3 and 4 are shown as missed incoming calls
            if(userData.getCallStatusId()==3||userData.getCallStatusId()==4)
                actionIcon = R.drawable.ic_call_missed_incoming_white_24dp;
            else
                actionIcon = R.drawable.ic_call_incoming_black_24dp;
        }

        mHolder.ivCallAction.setBackgroundResource(actionIcon);
    }

    private class MyViewHolder extends RecyclerView.ViewHolder  {

        public TextView nameTextView, tvType;
        public ImageView imageView,ivCallType,ivCallAction;
        public LinearLayout llMain;

        public MyViewHolder(View itemView) {
            super(itemView);

            nameTextView = itemView.findViewById(R.id.tvName);
            tvType = itemView.findViewById(R.id.tvCallTime);
            imageView = itemView.findViewById(R.id.ivProfilePic);
            ivCallType = itemView.findViewById(R.id.ivCallType);
            ivCallAction = itemView.findViewById(R.id.ivCallAction);
            // The bold typeface is set once, when the holder is created, rather than on every
            // bind, since it does not depend on the entry.
            AppUtil.setBoldTypeface(nameTextView);
            llMain=itemView.findViewById(R.id.llMain);
        }
    }
}
