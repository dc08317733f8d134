/*
 * Backs a two-level expandable side-drawer menu. The groups are the values of Constants.drawerMenu
 * in declaration order, and each group's children come from MyAccountSubmenu or OthersSubmenu. The
 * constructor scans the menu records once and keeps four of them by app menu id. getGroupView uses
 * three of those records to colour their entries and attaches the matching record to the row view.
 * Both view methods inflate layouts through MainApplication's current context and reuse recycled
 * rows through a ViewHolder stored as the view's tag. Each group's getSubmenuCount must not exceed
 * the size of the submenu enum that getChild and getChildView index, or the array lookup throws.
 */
package com.ixrelor.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixrelor.Model.AppMenuResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.MainApplication;

import java.util.Arrays;
import java.util.List;

public class ExpandableMenuAdapter extends BaseExpandableListAdapter {

    /**
     * Shared by group and child rows. Child rows never fill tvIndicator, because getChildView does
     * not look it up.
     */
    private class ViewHolder {
        TextView txtMenuName;
        TextView tvIndicator;
        LinearLayout llHighlight;
    }

    /**
     * Holds the list as passed. It stays null when the no-argument constructor is used.
     */
    List<AppMenuResponseModel.DataBean.UserDataBean> user_data;


    /**
     * Leaves user_data and all four records null. Lab test and physical appointment rows then
     * render grey, and every tagged row carries a null record.
     */
    public  ExpandableMenuAdapter(){

    }
    /**
     * Each field holds the record whose getAppMenuId matches 1, 2, 3 or 4. It stays null if no
     * such id arrives.
     */
    AppMenuResponseModel.DataBean.UserDataBean orderYourMedicineBean = null;
    AppMenuResponseModel.DataBean.UserDataBean bookALabTestBean = null;
    AppMenuResponseModel.DataBean.UserDataBean onlineConsultancyBean = null;
    AppMenuResponseModel.DataBean.UserDataBean bookPhysicalApptBean = null;

    /**
     * Group positions equal enum ordinals because the list keeps values() order. This is why
     * getChild and getGroupView compare positions with ordinal().
     */
    List<Constants.drawerMenu> mainMenu = Arrays.asList(Constants.drawerMenu.values());

    public ExpandableMenuAdapter(List<AppMenuResponseModel.DataBean.UserDataBean> user_data) {
        this.user_data = user_data;

        // A null or empty list skips the scan and leaves every record field null.
        if(user_data!=null && !user_data.isEmpty()){
            // When two records share an id, the later one wins because each match overwrites the
            // field. For ids [2, 2], the second record becomes bookALabTestBean.
            for(int i=0;i<user_data.size();i++){
                AppMenuResponseModel.DataBean.UserDataBean userDataBean = user_data.get(i);
                if(userDataBean.getAppMenuId() == 1){
                    orderYourMedicineBean = userDataBean;
                }
                if(userDataBean.getAppMenuId() == 2){
                    bookALabTestBean = userDataBean;
                }
                if(userDataBean.getAppMenuId() == 3){
                    onlineConsultancyBean = userDataBean;
                }
                if(userDataBean.getAppMenuId() == 4){
                    bookPhysicalApptBean = userDataBean;
                }
            }
        }


    }

    @Override
    public int getGroupCount() {
        return mainMenu.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mainMenu.get(groupPosition).getSubmenuCount();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mainMenu.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        if (groupPosition == Constants.drawerMenu.MYACCOUNT.ordinal()) {
            return Constants.MyAccountSubmenu.values()[childPosition];
        } else if (groupPosition == Constants.drawerMenu.OTHERS.ordinal()) {
            return Constants.OthersSubmenu.values()[childPosition];
        }
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The ids are plain positions. They stay stable, as hasStableIds promises, because
        // mainMenu is a fixed enum list.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View view, final ViewGroup viewGroup) {
        final ViewHolder holder;
        // Inflates only when there is no recycled view. Otherwise it reuses the holder cached in
        // the view's tag.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) MainApplication.getCurrentContext().getSystemService(Context
                    .LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.item_side_drawer_main_menu, null);

            holder = new ViewHolder();
            holder.txtMenuName = view.findViewById(R.id.txt_name_side_menu);
            holder.tvIndicator = view.findViewById(R.id.tvIndicator);
            holder.llHighlight = view.findViewById(R.id.llHighlight);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Hides the highlight and clears its animation on every bind, so a recycled row does not
        // keep the state of a previous group.
        holder.llHighlight.setVisibility(View.GONE);
        holder.llHighlight.getChildAt(0).setAnimation(null);
        AppUtil.setMediumTypeface(holder.txtMenuName);

        holder.txtMenuName.setText(mainMenu.get(groupPosition).getName());
        holder.txtMenuName.setCompoundDrawablesRelativeWithIntrinsicBounds(mainMenu.get(groupPosition).getIcon(), 0, 0, 0);

        // Only groups that report submenus get the right arrow. The else branch clears the arrow
        // on a recycled row.
        if (mainMenu.get(groupPosition).getSubmenuCount() > 0) {
            holder.tvIndicator.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_right_white,
                    0);
        } else {
            holder.tvIndicator.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }
        // A missing or inactive record turns the text grey. For example, a lab test record with
        // isIsActive false shows grey, and an active one shows black.
        if (groupPosition == Constants.drawerMenu.BOOKALABTEST.ordinal()) {
            if (bookALabTestBean != null && bookALabTestBean.isIsActive()) {
                holder.txtMenuName.setTextColor(ContextCompat.getColor(MainApplication.getCurrentContext(), R.color
                        .black));
            } else {
                holder.txtMenuName.setTextColor(ContextCompat.getColor(MainApplication.getCurrentContext(), R.color.grey));
            }
            // Stores the record under R.id.obj, even when it is null, so whoever holds the row
            // view can read which menu record it represents.
            view.setTag(R.id.obj, bookALabTestBean);
        } else if (groupPosition == Constants.drawerMenu.BOOKPHYSICALAPPOINTMENT.ordinal()) {
            if (bookPhysicalApptBean != null && bookPhysicalApptBean.isIsActive()) {
                holder.txtMenuName.setTextColor(ContextCompat.getColor(MainApplication.getCurrentContext(), R.color
                        .black));
            } else {
                holder.txtMenuName.setTextColor(ContextCompat.getColor(MainApplication.getCurrentContext(), R.color.grey));
            }
            view.setTag(R.id.obj, bookPhysicalApptBean);
        } else if (groupPosition == Constants.drawerMenu.ONLINECONSULTANCY.ordinal()) {
            if (onlineConsultancyBean != null && onlineConsultancyBean.isIsActive()) {
                holder.txtMenuName.setTextColor(ContextCompat.getColor(MainApplication.getCurrentContext(), R.color
                        .black));
                AppUtil.setMediumTypeface(holder.txtMenuName);
            } else {
                holder.txtMenuName.setTextColor(ContextCompat.getColor(MainApplication.getCurrentContext(), R.color.black));
                AppUtil.setMediumTypeface(holder.txtMenuName);
            }
            view.setTag(R.id.obj, onlineConsultancyBean);
        } else {
            holder.txtMenuName.setTextColor(ContextCompat.getColor(MainApplication.getCurrentContext(), R.color.black));
        }
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {

        final ViewHolder holder;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) MainApplication.getCurrentContext().getSystemService(Context
                    .LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.item_side_drawer_sub_menu, null);

            holder = new ViewHolder();
            holder.txtMenuName = view.findViewById(R.id.txt_name_side_menu);
            holder.llHighlight = view.findViewById(R.id.llHighlight);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        AppUtil.setMediumTypeface(holder.txtMenuName);
        holder.llHighlight.setVisibility(View.GONE);
        holder.llHighlight.getChildAt(0).setAnimation(null);
        // Picks the child's label from the submenu enum of its group. Children of any other group
        // keep whatever text the view already had.
        if (groupPosition == Constants.drawerMenu.MYACCOUNT.ordinal()) {
            holder.txtMenuName.setText(Constants.MyAccountSubmenu.values()[childPosition].getName());
        }
        if (groupPosition == Constants.drawerMenu.OTHERS.ordinal()) {
            holder.txtMenuName.setText(Constants.OthersSubmenu.values()[childPosition].getName());
        }

        return view;
    }


    /**
     * Ignores isHighlight and only calls notifyDataSetChanged. Every visible row rebinds, and
     * rebinding hides its highlight again.
     */
    public void notifyHighLight(boolean isHighlight) {
        notifyDataSetChanged();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row can be selected.
        return true;
    }

}
