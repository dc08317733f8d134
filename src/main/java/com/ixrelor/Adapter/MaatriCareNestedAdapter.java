/*
 * Binds second-level menu entries into the same row layout as the top-level list and routes taps
 * onward. Each bind resets the second image to hidden, shows the entry's icon or, lacking a URL,
 * an arrow background, then shows the submenu image when the entry's flag asks for it, and tags
 * the row with its model. onClick reads the tag, reports the menu name through
 * MaatriCareNestedItemClickEvent, and then opens a URL page, a MaatriCareNestedChildFragment, or a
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
import com.ixrelor.Fragments.MaatriCareNestedChildFragment;
import com.ixrelor.Fragments.URLLoaderFragment;
import com.ixrelor.Model.MaatriCareResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.MainApplication;

import java.util.List;

public class MaatriCareNestedAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    DashBoardActivity context;
    List<MaatriCareResponseModel.DataBean.UserDataBean> userDataBeans;
    private boolean isMore;
    MaatriCareNestedItemClickEvent maatriCareNestedItemClickEvent;

    public MaatriCareNestedAdapter(DashBoardActivity context, List<MaatriCareResponseModel.DataBean.UserDataBean> userDataBeans, boolean isMore, MaatriCareNestedItemClickEvent maatriCareNestedItemClickEvent) {
        this.context = context;
        this.userDataBeans = userDataBeans;
        this.isMore = isMore;
        this.maatriCareNestedItemClickEvent = maatriCareNestedItemClickEvent;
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
        // The adapter is the single listener for all rows; the tag set at the end of this method
        // tells onClick which entry was tapped.
        viewHolder.itemView.setOnClickListener(this);
        AppUtil.setMediumTypeface(viewHolder.titleTextView);
        MaatriCareResponseModel.DataBean.UserDataBean userData = userDataBeans.get(position);
        // Hidden first so each bind starts from a known state; the submenu branch below sets the
        // final visibility.
        viewHolder.ivmaatricare.setVisibility(View.GONE);

        if (userData.getImageUrl() != null && !userData.getImageUrl().isEmpty()) {
            // Removes the arrow background a recycled holder may keep from an entry without an
            // icon URL, so it does not show behind the loaded image.
            viewHolder.iconImageView.setBackgroundResource(0);
            // If the load fails, the error drawable is the same arrow, drawn as the image rather
            // than as the background.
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

            // No URL: any earlier Glide image is cleared and the image emptied, and the arrow is
            // drawn as the background instead.
            Glide.with(MainApplication.getCurrentContext()).clear(viewHolder.iconImageView);
            viewHolder.iconImageView.setImageDrawable(null);
            viewHolder.iconImageView.setBackgroundResource(R.drawable.ic_arrow_right_white);
        }

        // Visibility follows the flag; the submenu image loads only when its URL is non-empty as
        // well.
        if (userData.getIsSubmenuImageUrl()) {
            viewHolder.ivmaatricare.setVisibility(View.VISIBLE);
            if (userData.getSubmenuImageUrl() != null && !userData.getSubmenuImageUrl().isEmpty()) {
                Glide
                        .with(MainApplication.getCurrentContext())
                        .load(userData.getSubmenuImageUrl())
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

        holder.itemView.setTag(R.id.obj, userData);
    }

    @Override
    public int getItemCount() {
        return userDataBeans.size();
    }

    @Override
    public void onClick(View v) {
        MaatriCareResponseModel.DataBean.UserDataBean dataBean = (MaatriCareResponseModel.DataBean.UserDataBean) v.getTag(R.id.obj);

        // The listener hears the menu name on every tap, whichever branch follows.
        maatriCareNestedItemClickEvent.onItemClicked(dataBean.getMenuName());

        // The URL flag is tested before the child flag, so an entry with both set opens the URL
        // page.
        if (dataBean.isUrl()) {
            AppUtil.transactFragment(context, URLLoaderFragment.newInstance(dataBean.getMenuUrl()));
        } else if (dataBean.isHasChild()) {
            // Children open in MaatriCareNestedChildFragment with true as the second argument,
            // where the top-level adapter passes false to MaatriCareNestedFragment.
            AppUtil.transactFragment(context, MaatriCareNestedChildFragment.newInstance(dataBean, true));
        } else {
            AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.coming_soon));
        }
    }

    public interface MaatriCareNestedItemClickEvent {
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
