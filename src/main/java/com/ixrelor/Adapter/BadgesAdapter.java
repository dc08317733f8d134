/*
 * Shows badges grouped by timeline date in a RecyclerView: each row shows a formatted date and one
 * child line per entry in that date's timeline collection. Child lines are inflated into the row's
 * llElements container on every bind. Each is tagged with its entry object and shares the adapter
 * as its click listener. A tap on a child line reads the tagged entry back and opens
 * ViewBadgesFragment for it in the stored DashBoardActivity.
 */
package com.ixrelor.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Fragments.ViewBadgesFragment;
import com.ixrelor.Model.UserBadgesResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.databinding.ItemDieryElementsBinding;

import java.util.HashMap;
import java.util.List;

public class BadgesAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private List<UserBadgesResponseModel.DataBean.UserDataBean> userDataBeans ;
    HashMap<Integer,String> documentUrl=new HashMap<>();
    DashBoardActivity context;
    String url;

    public BadgesAdapter(DashBoardActivity context, List<UserBadgesResponseModel.DataBean.UserDataBean> userDataBeans) {
        this.context=context;
        this.userDataBeans=userDataBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_diery, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder=(ViewHolder) holder;
        final UserBadgesResponseModel.DataBean.UserDataBean mydieryVO = userDataBeans.get(position);
        // Clearing first is needed because child lines are added fresh on each bind, not reused.
        // Without it, a recycled row would keep the previous date's entries and grow with every
        // bind.
        viewHolder.llElements.removeAllViews();

        // The timeline date is converted from the first Constants pattern to the second before it
        // is displayed.
        String date = AppUtil.convertDateFormate(mydieryVO.getTimelineDate(), Constants.yyyy_MM_dd_T_HH_mm_ss, Constants.dd_MMM_yyyy);
        viewHolder.txtDate.setText(date);
        AppUtil.setMediumTypeface(viewHolder.txtDate);
        final List<UserBadgesResponseModel.DataBean.UserDataBean.TimeLineLiteCollectionBean> list=mydieryVO.getTimeLineLiteCollection();
        for (int i=0;i<list.size();i++){
            UserBadgesResponseModel.DataBean.UserDataBean.TimeLineLiteCollectionBean mydieryChildVO=list.get(i);
            // With attachToRoot true, each child line is added to llElements directly, in list
            // order.
            final ItemDieryElementsBinding itemDieryElementsBinding = DataBindingUtil.inflate(context.getLayoutInflater(), R.layout.item_diery_elements, viewHolder.llElements, true);
            AppUtil.setMediumTypeface(itemDieryElementsBinding.txtTitle);
            itemDieryElementsBinding.image.setImageResource(R.drawable.memory_icon);
            itemDieryElementsBinding.txtTitle.setText(mydieryChildVO.getName());
            AppUtil.setMediumTypeface(itemDieryElementsBinding.txtTitle);
            // The entry object travels on the tag under R.id.obj so that onClick can hand it to
            // ViewBadgesFragment.
            itemDieryElementsBinding.llMain.setTag(R.id.obj,mydieryChildVO);
            itemDieryElementsBinding.llMain.setOnClickListener(this);
        }


    }

    @Override
    public int getItemCount() {
        return userDataBeans.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llMain,llElements;
        TextView txtDate;
        public ViewHolder(View itemView) {
            super(itemView);
            llMain = itemView.findViewById(R.id.llMain);
            llElements = itemView.findViewById(R.id.llElements);
            txtDate = itemView.findViewById(R.id.txtDate);
        }
    }

    @Override
    public void onClick(View view) {
        UserBadgesResponseModel.DataBean.UserDataBean.TimeLineLiteCollectionBean
                mydieryChildVO = (UserBadgesResponseModel.DataBean.UserDataBean.TimeLineLiteCollectionBean) view.getTag(R.id.obj);
        switch (view.getId()) {
            case R.id.llMain:
                AppUtil.transactFragment(context,ViewBadgesFragment.newInstance(mydieryChildVO));
                break;

        }
    }
}
