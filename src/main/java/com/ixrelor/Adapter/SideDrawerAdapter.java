/*
 * Fills a navigation drawer list from an array of Constants.drawerMenu entries, showing each
 * entry's name with its icon as a start drawable. Two entries, BOOKALABTEST and
 * BOOKPHYSICALAPPOINTMENT, take their text colour from server menu flags in user_data, found by
 * menu ids 2 and 4. All other entries are drawn in black. Recycled rows keep their ViewHolder in
 * the view tag.
 */
package com.ixrelor.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixrelor.Model.AppMenuResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;

import java.util.List;

public class SideDrawerAdapter extends BaseAdapter {
    Context context;

    List<AppMenuResponseModel.DataBean.UserDataBean> user_data;
    LayoutInflater inflater;
    private int[] icon = {R.drawable.ic_baseline_menu_24, R.drawable.ic_baseline_menu_24,
            R.drawable.ic_baseline_menu_24};

    /**
     * Sets the row count and order. Positions are compared with enum ordinals, so the flag
     * colouring matches the right rows only when the array follows the enum's declaration order.
     */
    Constants.drawerMenu list[];

    /**
     * Leaves user_data null, so both flag-backed entries are drawn gray.
     */
    public SideDrawerAdapter(Activity context, Constants.drawerMenu list[]) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);

    }

    public SideDrawerAdapter(Context activity, Constants.drawerMenu[] list, List<AppMenuResponseModel.DataBean.UserDataBean> user_data) {
        this.list = list;
        this.context = activity;
        this.user_data = user_data;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.length;
    }

    @Override
    public Object getItem(int position) {
        return list[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row and its tagged holder when one exists; otherwise inflates a new
        // row and tags it with a new holder.
        View view = convertView;
        ViewHolder mViewHolder;

        if (view == null) {
            view = inflater.inflate(R.layout.item_side_drawer_main_menu, null);
            mViewHolder = new ViewHolder();
            mViewHolder.txtMenuName = view.findViewById(R.id.txt_name_side_menu);

            view.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) view.getTag();
        }

        AppUtil.setMediumTypeface(mViewHolder.txtMenuName);
        mViewHolder.txtMenuName.setText(list[position].getName());
        mViewHolder.txtMenuName.setCompoundDrawablesRelativeWithIntrinsicBounds(list[position].getIcon(), 0, 0, 0);

        // Menu entries backed by server flags are grayed out when inactive
        if (position == Constants.drawerMenu.BOOKALABTEST.ordinal()) {
            // Starts gray, then takes the first bean with menu id 2. The text turns black if that
            // bean is active and stays gray if it is not. If no bean has id 2, the text stays
            // gray.
            if (user_data != null && !user_data.isEmpty()) {
                mViewHolder.txtMenuName.setTextColor(ContextCompat.getColor(context,R.color.gray));
                for (int i = 0; i < user_data.size(); i++) {
                    AppMenuResponseModel.DataBean.UserDataBean data = user_data.get(i);
                    if (data.getAppMenuId() == 2) {
                        if (data.isIsActive()) {
                            mViewHolder.txtMenuName.setTextColor(ContextCompat.getColor(context,R.color.black));
                        } else {
                            mViewHolder.txtMenuName.setTextColor(ContextCompat.getColor(context,R.color.gray));
                        }
                        // Attaches the matched bean to the row under R.id.obj, so a click handler
                        // can read its flags.
                        view.setTag(R.id.obj, data);
                        break;
                    }
                }
            } else {
                mViewHolder.txtMenuName.setTextColor(ContextCompat.getColor(context,R.color.gray));
            }
        } else if (position == Constants.drawerMenu.BOOKPHYSICALAPPOINTMENT.ordinal()) {
            // Same logic as the lab-test entry, using menu id 4.
            if (user_data != null && !user_data.isEmpty()) {
                mViewHolder.txtMenuName.setTextColor(ContextCompat.getColor(context,R.color.gray));
                for (int i = 0; i < user_data.size(); i++) {
                    AppMenuResponseModel.DataBean.UserDataBean data = user_data.get(i);
                    if (data.getAppMenuId() == 4) {
                        if (data.isIsActive()) {
                            mViewHolder.txtMenuName.setTextColor(ContextCompat.getColor(context,R.color.black));
                        } else {
                            mViewHolder.txtMenuName.setTextColor(ContextCompat.getColor(context,R.color.gray));
                        }
                        view.setTag(R.id.obj, data);
                        break;
                    }
                }
            } else {
                mViewHolder.txtMenuName.setTextColor(ContextCompat.getColor(context,R.color.gray));
            }
        } else {
            // Entries without a server flag are always shown as enabled.
            mViewHolder.txtMenuName.setTextColor(ContextCompat.getColor(context,R.color.black));
        }
        return view;
    }

    private class ViewHolder {
        private ImageView imgIcon;
        private TextView txtMenuName;

    }
}
