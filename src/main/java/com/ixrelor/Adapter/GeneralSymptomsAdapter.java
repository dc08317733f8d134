/*
 * Shows a RecyclerView list of dated symptom-timeline rows, where each row expands its nested
 * symptom list into child views inflated into a LinearLayout. Each child view carries its symptom
 * object, and the delete icon also carries the row position, as view tags. The adapter is the
 * single click listener for all of them: it reads the tags back to either open a detail fragment
 * or ask the visible GeneralSymptomsFragment to delete. updateNotify then removes the symptom from
 * the shared backing list, drops a date row once it is empty, and shows the fragment's empty
 * layout when no rows remain.
 */
package com.ixrelor.Adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Fragments.GeneralSymptomsFragment;
import com.ixrelor.Fragments.TimelineFragment;
import com.ixrelor.Fragments.ViewGeneralSymptomsFragment;
import com.ixrelor.Model.GeneralSymptomsResponseModel;
import com.ixrelor.Model.TimelineLiteResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.Logger;
import com.ixrelor.Utils.MainApplication;
import com.ixrelor.databinding.ItemDieryElementsBinding;

import java.util.List;

/**
 * One OnClickListener instance serves every child view of every row, and onClick tells the views
 * apart by their view id.
 */
public class GeneralSymptomsAdapter extends RecyclerView.Adapter<GeneralSymptomsAdapter.MyViewHolder> implements View.OnClickListener {

    /**
     * This context is cast to DashBoardActivity while binding rows and while navigating, so it
     * must be that activity or a ClassCastException is thrown.
     */
    Context context;
    /**
     * The caller's list is kept by reference and is mutated in place by updateNotify, so the
     * caller sees those removals too.
     */
    private List<GeneralSymptomsResponseModel.DataBean.UserDataBean.UserSymptomsTimelineBean> dieryItemsArrayList;
    private String TAG = GeneralSymptomsAdapter.class.getSimpleName();

    public GeneralSymptomsAdapter(Context context, final List<GeneralSymptomsResponseModel.DataBean.UserDataBean.UserSymptomsTimelineBean> dieryItemsArrayList) {
        this.context = context;
        this.dieryItemsArrayList = dieryItemsArrayList;
        // The size is read here, so a null list fails at construction instead of later during
        // binding.
        Logger.LogError(TAG, "MyDiaryAdapter: " + dieryItemsArrayList.size());
        // Stable ids are enabled, but getItemId returns the position, so a row's id changes
        // whenever an earlier row is removed.
        setHasStableIds(true);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_diery, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        GeneralSymptomsResponseModel.DataBean.UserDataBean.UserSymptomsTimelineBean symptomsTimelineBean = dieryItemsArrayList.get(position);
        // Holders can be rebound after a deletion, so the child views from the previous bind are
        // cleared first; without this, symptom views would pile up on each rebind.
        holder.llElements.removeAllViews();
        // Reformats the timeline timestamp from the date-time pattern constant into the
        // day-month-year display pattern constant.
        String date = AppUtil.convertDateFormate(symptomsTimelineBean.getTimelineDate(), Constants.yyyy_MM_dd_T_HH_mm_ss, Constants.dd_MMM_yyyy);
        holder.txtDate.setText(date);
        AppUtil.setMediumTypeface(holder.txtDate);
        List<GeneralSymptomsResponseModel.DataBean.UserDataBean.UserSymptomsTimelineBean.GeneralSymptomsListBean> generalSymptomsList = symptomsTimelineBean.getGeneralSymptomsList();
        for (int i = 0; i < generalSymptomsList.size(); i++) {
            GeneralSymptomsResponseModel.DataBean.UserDataBean.UserSymptomsTimelineBean.GeneralSymptomsListBean generalSymptomsListBean = generalSymptomsList.get(i);
            // With attachToRoot set to true, each inflated binding is added straight into
            // llElements, one child per symptom in list order.
            ItemDieryElementsBinding binding = DataBindingUtil.inflate(((DashBoardActivity) context).getLayoutInflater(), R.layout.item_diery_elements, holder.llElements, true);
            binding.image.setImageResource(R.drawable.memory_icon);
            binding.txtTitle.setText(generalSymptomsListBean.getComments());
            AppUtil.setMediumTypeface(binding.txtTitle);
            // The body view carries the symptom object plus a fixed type tag of 1; onClick reads
            // only the object tag to open the detail screen.
            binding.llMain.setTag(R.id.obj, generalSymptomsListBean);
            binding.llMain.setTag(R.id.type_id, 1);
            binding.llMain.setOnClickListener(this);
            binding.ivDelete.setTag(R.id.obj, generalSymptomsListBean);
            // The delete icon stores the symptom id under type_id and the row position under
            // position. For the second date row, for example, position is 1, which later indexes
            // dieryItemsArrayList in updateNotify.
            binding.ivDelete.setTag(R.id.type_id, generalSymptomsListBean.getId());
            binding.ivDelete.setTag(R.id.position, position);
            binding.ivDelete.setVisibility(View.VISIBLE);
            binding.ivDelete.setOnClickListener(this);
        }

    }

    @Override
    public long getItemId(int position) {
        // Because ids equal positions, removing row 0 gives the old row 1 the id 0; every change
        // below is signalled with notifyDataSetChanged.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so RecyclerView only reuses a holder for the same
        // position.
        return position;
    }

    @Override
    public int getItemCount() {
        return dieryItemsArrayList.size();
    }

    @Override
    public void onClick(View v) {
        // The object tag is read before the switch because both the body view and the delete icon
        // have it set in onBindViewHolder.
        final GeneralSymptomsResponseModel.DataBean.UserDataBean.UserSymptomsTimelineBean.GeneralSymptomsListBean tagObject = (GeneralSymptomsResponseModel.DataBean.UserDataBean.UserSymptomsTimelineBean.GeneralSymptomsListBean) v.getTag(R.id.obj);
        // A click on a view whose id matches neither case does nothing.
        switch (v.getId()) {
            case R.id.llMain:
                AppUtil.transactFragment(((DashBoardActivity) context), ViewGeneralSymptomsFragment.newInstance(tagObject));
                break;
            case R.id.ivDelete:
                // This is the adapter position captured at bind time, and it is passed unchanged
                // to the fragment's deleteData.
                final int pos = (int) v.getTag(R.id.position);
                try {
                    Activity activity;
                    // The activity comes from MainApplication rather than the adapter's context
                    // field. Deletion is delegated only when the visible fragment is a
                    // GeneralSymptomsFragment, and any exception, such as a failed cast, is
                    // silently swallowed.
                    activity = (Activity) MainApplication.getCurrentContext();
                    if (activity instanceof DashBoardActivity) {
                        Fragment fragment = AppUtil.getVisibleFragment(((DashBoardActivity) activity));
                        if (fragment instanceof GeneralSymptomsFragment) {
                            ((GeneralSymptomsFragment) fragment).deleteData(tagObject, pos);
                        }
                    }
                } catch (Exception ex) {

                }
                // The list is refreshed whether or not the deletion was delegated.
                notifyDataSetChanged();
                break;
        }
    }

    /**
     * Builds a confirmation prompt for a timeline-lite entry; confirming hands the entry and
     * position to TimelineFragment.deleteData, but only when that fragment is the visible one.
     */
    private void showConfirmationPopup(final TimelineLiteResponseModel.DataBean.UserDataBean.TimeLineLiteCollectionBean tagObject, final int pos) {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainApplication.getCurrentContext());
        builder.setMessage(HtmlCompat.fromHtml(MainApplication.getCurrentContext().getString(R.string.are_you_sure_delete), HtmlCompat.FROM_HTML_MODE_LEGACY)).setCancelable(true)
                .setPositiveButton(MainApplication.getCurrentContext().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                        try {
                            Activity activity;
                            activity = (Activity) MainApplication.getCurrentContext();
                            if (activity instanceof DashBoardActivity) {
                                Fragment fragment = AppUtil.getVisibleFragment(((DashBoardActivity) activity));
                                if (fragment instanceof TimelineFragment) {
                                    ((TimelineFragment) fragment).deleteData(tagObject,pos);
                                }
                            }
                        } catch (Exception ex) {

                        }

                    }
                })
                .setNegativeButton(MainApplication.getCurrentContext().getString(R.string.no), new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alertDialog = builder.create();
        Button b = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (b != null) {
            b.setBackgroundColor(ContextCompat.getColor(MainApplication.getCurrentContext(), R.color.colorPrimary));
            b.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
        }

        // The dialog actually shown is this custom Dialog using the confirm_dialog layout, with
        // its own yes and no buttons.
        final Dialog alert = new Dialog(MainApplication.getCurrentContext());
        alert.setCancelable(true);
        View dialogView = LayoutInflater.from(MainApplication.getCurrentContext()).inflate(R.layout.confirm_dialog, null);
        alert.setContentView(dialogView);
        TextView message = dialogView.findViewById(R.id.tvMessage);
        message.setText(HtmlCompat.fromHtml(MainApplication.getCurrentContext().getString(R.string.are_you_sure_delete), HtmlCompat.FROM_HTML_MODE_LEGACY));
        TextView btnYes = dialogView.findViewById(R.id.button1);
        TextView btnNo = dialogView.findViewById(R.id.button2);
        AppUtil.setBoldTypeface(btnYes);
        AppUtil.setBoldTypeface(btnNo);
        btnYes.setText(MainApplication.getCurrentContext().getString(R.string.yes));
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is cancelled before the delete is delegated, so it closes even if the
                // delegation throws.
                alert.cancel();
                try {
                    Activity activity;
                    activity = (Activity) MainApplication.getCurrentContext();
                    if (activity instanceof DashBoardActivity) {
                        Fragment fragment = AppUtil.getVisibleFragment(((DashBoardActivity) activity));
                        if (fragment instanceof TimelineFragment) {
                            ((TimelineFragment) fragment).deleteData(tagObject,pos);
                        }
                    }
                } catch (Exception ex) {

                }
            }
        });
        // The no button only closes the dialog and deletes nothing.
        btnNo.setVisibility(View.VISIBLE);
        btnNo.setText(MainApplication.getCurrentContext().getString(R.string.no));
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                alert.cancel();
            }
        });
        // The window is adjusted after setContentView and before show, so the dialog appears
        // centred at full width and content height.
        alert.getWindow().setGravity(Gravity.CENTER);
        alert.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        alert.show();
    }


    /**
     * Removes the symptom from its row's nested list, using equals to match the element. pos must
     * be a valid row index, because an IndexOutOfBoundsException here is not caught. For example,
     * if row 1 held only this symptom, row 1 is removed and later rows shift down one index; the
     * stale position tags on their views are refreshed by the rebind that notifyDataSetChanged
     * triggers.
     */
    public void updateNotify(GeneralSymptomsResponseModel.DataBean.UserDataBean.UserSymptomsTimelineBean.GeneralSymptomsListBean tagObject, int pos) {
        dieryItemsArrayList.get(pos).getGeneralSymptomsList().remove(tagObject);
        if (dieryItemsArrayList.get(pos).getGeneralSymptomsList().isEmpty()) {
            dieryItemsArrayList.remove(pos);
        }
        notifyDataSetChanged();
        // When the last row is gone, the visible GeneralSymptomsFragment is asked to show its
        // no-data layout; exceptions here are swallowed, as in onClick.
        if (dieryItemsArrayList.isEmpty()) {
            try {
                Activity activity;
                activity = (Activity) MainApplication.getCurrentContext();
                if (activity instanceof DashBoardActivity) {
                    Fragment fragment = AppUtil.getVisibleFragment(((DashBoardActivity) activity));
                    if (fragment instanceof GeneralSymptomsFragment) {
                        ((GeneralSymptomsFragment) fragment).showNoDatalayout();
                    }
                }
            } catch (Exception ex) {

            }
        }
    }

    /**
     * Caches the row's container, its symptom container and its date text, looked up once when the
     * holder is created.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llMain, llElements;

        TextView txtDate;

        public MyViewHolder(View view) {
            super(view);
            llMain = view.findViewById(R.id.llMain);
            llElements = view.findViewById(R.id.llElements);
            txtDate = view.findViewById(R.id.txtDate);
        }
    }


}
