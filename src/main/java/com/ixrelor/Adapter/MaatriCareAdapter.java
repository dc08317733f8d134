/*
 * Shows a list of menu entries as rows, each with a title, an icon and an optional second image,
 * and turns a tap into navigation. onBindViewHolder fills a row from the model at that position
 * and stores the model on the row view under R.id.obj. The adapter itself is every row's click
 * listener, and onClick reads that tag back. A tap first reports the menu name to the
 * MaatriCareItemClickEvent, then opens a URL page, opens a nested menu fragment, or shows a
 * coming-soon toast.
 */
package com.ixrelor.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Fragments.MaatriCareNestedFragment;
import com.ixrelor.Fragments.URLLoaderFragment;
import com.ixrelor.Model.MaatriCareResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.MainApplication;

import java.util.List;

public class MaatriCareAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Activity on which onClick runs the fragment transactions for the URL and nested-menu
     * screens.
     */
    DashBoardActivity context;
    private List<MaatriCareResponseModel.DataBean.UserDataBean> userDataBeans;
    MaatriCareItemClickEvent maatriCareItemClickEvent;

    public MaatriCareAdapter(DashBoardActivity context, List<MaatriCareResponseModel.DataBean.UserDataBean> userDataBeans, MaatriCareItemClickEvent maatriCareItemClickEvent) {
        this.context = context;
        this.userDataBeans = userDataBeans;
        this.maatriCareItemClickEvent = maatriCareItemClickEvent;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayout = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.maatri_care_item, parent, false);

        return new ViewHolder(itemLayout);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // One listener, the adapter, serves every row; which row was tapped is known only from the
        // tag set at the end of this method.
        viewHolder.itemView.setOnClickListener(this);
        final MaatriCareResponseModel.DataBean.UserDataBean userData = userDataBeans.get(position);
        AppUtil.setMediumTypeface(viewHolder.titleTextView);
        viewHolder.titleTextView.setText(userData.getMenuName());
        // No request is made for a null or empty URL. The icon view is then cleared.
        if (userData.getImageUrl() != null && !userData.getImageUrl().isEmpty()) {
            Glide
                    .with(MainApplication.getCurrentContext())
                    .load(userData.getImageUrl())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .apply(new RequestOptions().error(R.drawable.add_report).priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .apply(AppUtil.originalTarget)
                    .into(viewHolder.iconImageView);
        } else {
            // A recycled holder may still carry an earlier row's icon or a pending load; clearing
            // it stops that image from showing on this row.
            Glide.with(MainApplication.getCurrentContext()).clear(viewHolder.iconImageView);
            viewHolder.iconImageView.setImageDrawable(null);
        }


        // The flag alone decides visibility; the second image is requested only when its URL is
        // also non-empty.
        if (userData.isMenuImageUrl()) {
            viewHolder.ivmaatricare.setVisibility(View.VISIBLE);
            if (userData.getMenuImageUrl() != null && !userData.getMenuImageUrl().isEmpty()) {
                Glide
                        .with(MainApplication.getCurrentContext())
                        .load(userData.getMenuImageUrl())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .apply(new RequestOptions().error(R.drawable.add_report).priority(Priority.HIGH)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                        .apply(AppUtil.originalTarget)
                        .into(viewHolder.ivmaatricare);
            }
        } else {
            viewHolder.ivmaatricare.setVisibility(View.GONE);
        }

        // Stored under the same key onClick reads, so a tap resolves to this row's current model
        // even after the holder is rebound to another position.
        holder.itemView.setTag(R.id.obj, userData);
    }

    @Override
    public int getItemCount() {
        return userDataBeans.size();
    }


    @Override
    public void onClick(View v) {
        MaatriCareResponseModel.DataBean.UserDataBean dataBean = (MaatriCareResponseModel.DataBean.UserDataBean) v.getTag(R.id.obj);

        maatriCareItemClickEvent.onItemClicked(dataBean.getMenuName());
        // Order matters: the URL flag wins over the child flag, so an entry with both set opens
        // the URL page, and with neither set only the toast appears.
        if (dataBean.isUrl()) {
            AppUtil.transactFragment(context, URLLoaderFragment.newInstance(dataBean.getMenuUrl()));
        } else if (dataBean.isHasChild()) {
            AppUtil.transactFragment(context, MaatriCareNestedFragment.newInstance(dataBean, false));
        } else {
            AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.coming_soon));
        }
    }

    /**
     * Called with the tapped entry's menu name before any navigation starts.
     */
    public interface MaatriCareItemClickEvent {
        void onItemClicked(String menuName);
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleTextView;
        ImageView iconImageView, ivmaatricare;

        public ViewHolder(View final_url) {
            super(final_url);
            titleTextView = final_url.findViewById(R.id.tvTitle);
            iconImageView = final_url.findViewById(R.id.ivIcon);
            ivmaatricare = final_url.findViewById(R.id.ivmaatricare);
        }
    }
}
