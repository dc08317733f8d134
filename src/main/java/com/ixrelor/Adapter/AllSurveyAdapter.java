/*
 * Lists surveys by name in a RecyclerView. A tap on a survey name either opens the survey in
 * URLLoaderFragment or shows an already-submitted toast. The click listener is created on each
 * bind and captures the bound position, so each row's handler reads the survey at that position
 * when tapped. The target URL is the survey's URL with the saved user id appended directly, and
 * the survey id is passed alongside.
 */
package com.ixrelor.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Fragments.AllSurveyFragment;
import com.ixrelor.Fragments.URLLoaderFragment;
import com.ixrelor.Model.AllSurveyListResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Logger;
import com.ixrelor.Utils.MainApplication;
import com.ixrelor.Utils.SharedPreferenceUtil;

import java.util.List;

public class AllSurveyAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    List<AllSurveyListResponseModel.DataBean.UserDataBean> userDataBeans;
    RecyclerView recyclerView;
    Context context;
    DashBoardActivity dashBoardActivity;
    /**
     * The activity passed in is used for the survey transaction and the toast. context is taken
     * separately from MainApplication and is read only by the adapter-level onClick.
     */
    public AllSurveyAdapter(DashBoardActivity dashBoardActivity, List<AllSurveyListResponseModel.DataBean.UserDataBean> userDataBeans) {
        this.userDataBeans = userDataBeans;
        this.recyclerView = recyclerView;
        context=MainApplication.getCurrentContext();
        this.dashBoardActivity=dashBoardActivity;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.allsurvey_layout_item, parent, false);
        return new ViewHolder(view);
    }
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvSurveyName;
        ProgressBar progressBar;


        public ViewHolder(View itemView) {
            super(itemView);

            tvSurveyName = itemView.findViewById(R.id.tvSurveyName);
            progressBar = itemView.findViewById(R.id.pbImage);

        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        Logger.LogError(MainApplication.getTAG(),""+position);
        final ViewHolder viewHolder = (ViewHolder) holder;

        // This guard skips the text and listener setup for an empty list; the typeface call below
        // runs either way.
        if(userDataBeans.size()!=0){
            viewHolder.tvSurveyName.setText(userDataBeans.get(position).getName());

            viewHolder.tvSurveyName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The survey opens only when getIsActive equals true; otherwise the
                    // already-submitted message is shown instead.
                    if(userDataBeans.get(position).getIsActive()==true) {
                        AppUtil.transactFragment(dashBoardActivity, URLLoaderFragment.newInstance(userDataBeans.get(position).getUrl() + SharedPreferenceUtil.getSavedUserId(),userDataBeans.get(position).getId()));
                    }
                    else{
                        AppUtil.ToastNew(dashBoardActivity.getResources().getString(R.string.already_submitted));
                    }
                }
            });

        }
        AppUtil.setMediumTypeface(viewHolder.tvSurveyName);
    }

    @Override
    public int getItemCount() {
        return userDataBeans.size();
    }

    /**
     * Reads an integer position tag from the view and, for position 0 only, opens
     * AllSurveyFragment in the activity cast from context. Row taps are handled by the listener
     * set in onBindViewHolder, not by this method.
     */
    public void onClick(View view){
        int position=(int) view.getTag();
        switch (position){
            case 0:
                AppUtil.transactFragment((DashBoardActivity)context,AllSurveyFragment.newInstance());
                break;
        }
    }


}
