/*
 * Binds third-level menu entries into the shared row layout, using the article image flag and URL
 * for the second image. Binding follows the nested adapter's order: hide the second image, load
 * the icon or fall back to an arrow background, show the article image when flagged, set the title
 * and tag the row with its model. onClick reads the tag, reports the menu name through
 * MaatriCareNestedChildItemClickEvent, then opens a URL page or, for entries with children, a
 * MaatriCareNestedFragment; other entries cause no navigation.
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

public class MaatriCareNestedChildAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    DashBoardActivity context;
    List<MaatriCareResponseModel.DataBean.UserDataBean> userDataBeans;
    private boolean isMore;
    MaatriCareNestedChildItemClickEvent maatriCareNestedChildItemClickEvent;

    public MaatriCareNestedChildAdapter(DashBoardActivity context, List<MaatriCareResponseModel.DataBean.UserDataBean> userDataBeans, boolean isMore, MaatriCareNestedChildItemClickEvent maatriCareNestedChildItemClickEvent) {
        this.context = context;
        this.userDataBeans = userDataBeans;
        this.isMore = isMore;
        this.maatriCareNestedChildItemClickEvent = maatriCareNestedChildItemClickEvent;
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
        // Every row shares the adapter as its listener; the tag set last in this method identifies
        // the tapped entry.
        viewHolder.itemView.setOnClickListener(this);
        AppUtil.setMediumTypeface(viewHolder.titleTextView);
        MaatriCareResponseModel.DataBean.UserDataBean userData = userDataBeans.get(position);
        // Reset to hidden on each bind; the article branch below decides the final state.
        viewHolder.ivmaatricare.setVisibility(View.GONE);

        if (userData.getImageUrl() != null && !userData.getImageUrl().isEmpty()) {
            // Drops any arrow background left from a previous bind on a recycled holder before the
            // icon loads.
            viewHolder.iconImageView.setBackgroundResource(0);
            // On a failed load the error drawable is the arrow, matching the fallback used when
            // there is no URL.
            Glide
                    .with(MainApplication.getCurrentContext())
                    .load(userData.getImageUrl())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .apply(new RequestOptions().error(R.drawable.ic_arrow_right_white).priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .apply(AppUtil.originalTarget)
                    .into(viewHolder.iconImageView);
        } else {

            // Any earlier Glide image is cleared, then the arrow is set as the background.
            Glide.with(MainApplication.getCurrentContext()).clear(viewHolder.iconImageView);
            viewHolder.iconImageView.setImageDrawable(null);
            viewHolder.iconImageView.setBackgroundResource(R.drawable.ic_arrow_right_white);
        }

        // Only the flag controls visibility; the article image is requested only when its URL is
        // also non-empty.
        if (userData.getIsArticleImage()) {
            viewHolder.ivmaatricare.setVisibility(View.VISIBLE);
            if (userData.getArticleImageUrl() != null && !userData.getArticleImageUrl().isEmpty()) {
                Glide
                        .with(MainApplication.getCurrentContext())
                        .load(userData.getArticleImageUrl())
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

        viewHolder.titleTextView.setText(userData.getMenuName());

        // Read back by onClick with the same key, so a click always maps to the model last bound
        // into this holder.
        holder.itemView.setTag(R.id.obj, userData);
    }

    @Override
    public int getItemCount() {
        return userDataBeans.size();
    }

    @Override
    public void onClick(View v) {
        MaatriCareResponseModel.DataBean.UserDataBean dataBean = (MaatriCareResponseModel.DataBean.UserDataBean) v.getTag(R.id.obj);

        // Reported before the flags are checked, so the listener is told of taps that lead nowhere
        // as well.
        maatriCareNestedChildItemClickEvent.onItemClicked(dataBean.getMenuName());

        if (dataBean.isUrl()) {
            // URL is checked first; an entry with both flags set opens the URL page.
            AppUtil.transactFragment(context, URLLoaderFragment.newInstance(dataBean.getMenuUrl()));
        } else if (dataBean.isHasChild()) {
            // Unlike the other two adapters there is no else branch, so an entry with neither flag
            // shows no toast.
            AppUtil.transactFragment(context, MaatriCareNestedFragment.newInstance(dataBean, true));
        }
    }

    public interface MaatriCareNestedChildItemClickEvent {
        void onItemClicked(String menuName);
    }

    /**
     * Holds the three views found once when the row layout is inflated, so binding avoids repeated
     * lookups.
     */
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
