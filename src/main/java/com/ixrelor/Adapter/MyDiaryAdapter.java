/*
 * Renders a timeline of diary days. Each row shows a formatted date and one sub-entry per report
 * of that day, inflated into the row's container with data binding. Each sub-entry carries its
 * report bean and a type id in view tags. A tap on the entry opens a detail fragment chosen by
 * that type. A tap on the delete icon, shown only for eligible reports, asks for confirmation.
 * Confirming hands the report and row position to the visible TimelineFragment's deleteData.
 * updateNotify then removes the report locally, drops days left empty, and tells the fragment when
 * nothing remains.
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
import com.ixrelor.Fragments.BlogFragment;
import com.ixrelor.Fragments.GrowthFragment;
import com.ixrelor.Fragments.TimelineFragment;
import com.ixrelor.Fragments.ViewMemoryFragment;
import com.ixrelor.Fragments.ViewReportFragment;
import com.ixrelor.Model.TimelineResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.Logger;
import com.ixrelor.Utils.MainApplication;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.databinding.ItemDieryElementsBinding;

import java.util.List;

public class MyDiaryAdapter extends RecyclerView.Adapter<MyDiaryAdapter.MyViewHolder> implements View.OnClickListener {

    private String TAG = MyDiaryAdapter.class.getSimpleName();
    private List<TimelineResponseModel.DataBean.UserDataBean.UserReportTimelineBean> dieryItemsArrayList;
    Context context;
    /**
     * Compared with ordinals of Constants.timelineTypes. ALL parses timeline dates with the
     * yyyy_MM_dd_T_HH_mm_ss pattern, REPORTS with dd_MM_yyyy, and any other value leaves the date
     * text empty.
     */
    private int typesToShow;

    public MyDiaryAdapter(Context context, List<TimelineResponseModel.DataBean.UserDataBean.UserReportTimelineBean> dieryItemsArrayList, int typesToShow) {
        this.context = context;
        this.dieryItemsArrayList = dieryItemsArrayList;
        this.typesToShow = typesToShow;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_diery, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        TimelineResponseModel.DataBean.UserDataBean.UserReportTimelineBean dataBean = dieryItemsArrayList.get(position);
        // A recycled row still holds the previous day's sub-entries. Without clearing, entries
        // from several days would pile up in one row.
        holder.llElements.removeAllViews();

        AppUtil.setMediumTypeface(holder.txtDate);
        // Rows whose report list is null get no sub-entries, and their date text is not set in
        // this branch.
        if (dataBean.getUserReportList() != null) {
            Logger.LogError(TAG, "onBindViewHolder: R " + dataBean.getUserReportList().size());

            String date = typesToShow == Constants.timelineTypes.ALL.ordinal() ? AppUtil.convertDateFormate(dataBean.getTimelineDate(), Constants.yyyy_MM_dd_T_HH_mm_ss, Constants.dd_MMM_yyyy) : "";
            // The second assignment only overrides for REPORTS; otherwise it keeps the result of
            // the ALL check, or the empty string.
            date = typesToShow == Constants.timelineTypes.REPORTS.ordinal() ? AppUtil.convertDateFormate(dataBean.getTimelineDate(), Constants.dd_MM_yyyy, Constants.dd_MMM_yyyy) : date;


            holder.txtDate.setText(date);
            AppUtil.setMediumTypeface(holder.txtDate);

            for (int i = 0; i < dataBean.getUserReportList().size(); i++) {
                // With attachToParent set to true, each inflated entry is appended to llElements
                // in report order. The layout inflater comes from casting context to
                // DashBoardActivity.
                ItemDieryElementsBinding binding = DataBindingUtil.inflate(((DashBoardActivity) context).getLayoutInflater(), R.layout.item_diery_elements, holder.llElements, true);
                binding.image.setImageResource(R.drawable.my_diary_doctor_icon_2x);
                binding.txtTitle.setText(dataBean.getUserReportList().get(i).getName());
                AppUtil.setMediumTypeface(binding.txtTitle);

                if (dataBean.getUserReportList().get(i).isVaccinationCertification()) {
                    // For a vaccination certificate, the plain name set above is replaced by the
                    // bravery_certificate string formatted with that name.
                    String text = String.format(context.getString(R.string.bravery_certificate), dataBean.getUserReportList().get(i).getName());
                    binding.txtTitle.setText(text);
                }

                binding.llMain.setTag(R.id.obj, dataBean.getUserReportList().get(i));
                // Every sub-entry bound here gets type 3, which onClick maps to
                // ViewReportFragment.
                binding.llMain.setTag(R.id.type_id, 3);
                binding.llMain.setOnClickListener(this);

                // only reports of type 3 created by the current user can be deleted
                if (dataBean.getUserReportList().get(i).getReportType() == 3 && dataBean.getUserReportList().get(i).getCreatedBy().equalsIgnoreCase(SharedPreferenceUtil.getSavedUserId())) {
                    binding.ivDelete.setTag(R.id.obj, dataBean.getUserReportList().get(i));
                    binding.ivDelete.setTag(R.id.type_id, 3);
                    // The stored position is the day row's index, not the report's index. It
                    // travels through deleteData and on to updateNotify.
                    binding.ivDelete.setTag(R.id.position, position);
                    binding.ivDelete.setVisibility(View.VISIBLE);
                    binding.ivDelete.setOnClickListener(this);
                } else {
                    // Entries that fail the check hide the icon and get no click listener, so they
                    // cannot start a delete.
                    binding.ivDelete.setVisibility(View.GONE);
                }

            }
        }

    }

    /**
     * Holds the row's date text and the container that sub-entries are inflated into on each bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llMain;
        LinearLayout llElements;
        TextView txtDate;

        public MyViewHolder(View itemView) {
            super(itemView);
            llMain = itemView.findViewById(R.id.llMain);
            llElements = itemView.findViewById(R.id.llElements);
            txtDate = itemView.findViewById(R.id.txtDate);

        }
    }

    @Override
    public int getItemCount() {
        return dieryItemsArrayList.size();
    }

    @Override
    public void onClick(View v) {
        // Both llMain and ivDelete have the obj and type_id tags set before their listener is
        // attached, so these reads find values for either view.
        TimelineResponseModel.DataBean.UserDataBean.UserReportTimelineBean.UserReportListBean bean = (TimelineResponseModel.DataBean.UserDataBean.UserReportTimelineBean.UserReportListBean) v.getTag(R.id.obj);
        int type = (int) v.getTag(R.id.type_id);
        switch (v.getId()) {
            case R.id.ivDelete:
                // The delete icon also carries the day row's position, which the confirmation
                // passes on for removal.
                showConfirmationPopup(bean, (int) v.getTag(R.id.position));
                break;
            case R.id.llMain:

                switch (type) {
                    case 1:
                        AppUtil.resetActionBarColor((DashBoardActivity) context);
                        AppUtil.transactFragment((DashBoardActivity) context, ViewMemoryFragment.newInstance(bean));
                        break;
                    case 2:
                        AppUtil.resetActionBarColor((DashBoardActivity) context);
                        AppUtil.transactFragment((DashBoardActivity) context, GrowthFragment.newInstance());
                        break;
                    case 3:
                        AppUtil.resetActionBarColor((DashBoardActivity) context);
                        AppUtil.transactFragment((DashBoardActivity) context, ViewReportFragment.newInstance(bean));
                        break;
                    case 4:
                        AppUtil.resetActionBarColor((DashBoardActivity) context);
                        AppUtil.transactFragment((DashBoardActivity) context, BlogFragment.newInstance(bean));
                        break;
                }
                break;
        }
    }

    private void showConfirmationPopup(TimelineResponseModel.DataBean.UserDataBean.UserReportTimelineBean.UserReportListBean tagObject, int position) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(MainApplication.getCurrentContext());
        builder.setMessage(HtmlCompat.fromHtml(MainApplication.getCurrentContext().getString(R.string.are_you_sure_delete), HtmlCompat.FROM_HTML_MODE_LEGACY)).setCancelable(true).setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        try {
                            Activity activity = (Activity) MainApplication.getCurrentContext();
                            if (activity instanceof DashBoardActivity) {
                                Fragment dateFragment = AppUtil.getVisibleFragment((DashBoardActivity) activity);
                                if (dateFragment instanceof TimelineFragment) {
                                    ((TimelineFragment) dateFragment).deleteData(tagObject, position);
                                }
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        final AlertDialog alert = builder.create();

        Button nbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        if (nbutton != null) {
            nbutton.setBackgroundColor(ContextCompat.getColor(MainApplication.getCurrentContext(), R.color.colorPrimary));
            nbutton.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
        }

        // The confirmation uses the confirm_dialog layout in a plain Dialog built on the current
        // context, with Yes and No as its two text buttons.
        Dialog alertDialog = new Dialog(MainApplication.getCurrentContext());
        alertDialog.setCancelable(true);
        final View view = LayoutInflater.from(MainApplication.getCurrentContext()).inflate(R.layout.confirm_dialog, null);
        alertDialog.setContentView(view);
        TextView tvMessage = view.findViewById(R.id.tvMessage);
        tvMessage.setText(HtmlCompat.fromHtml(MainApplication.getCurrentContext().getString(R.string.are_you_sure_delete), HtmlCompat.FROM_HTML_MODE_LEGACY));
        TextView button1 = view.findViewById(R.id.button1);
        TextView button2 = view.findViewById(R.id.button2);
        AppUtil.setBoldTypeface(button1);
        AppUtil.setBoldTypeface(button2);
        button1.setText("Yes");
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.cancel();
                // Deletion runs only when the current context is a DashBoardActivity whose visible
                // fragment is a TimelineFragment. A failed Activity cast, or any exception from
                // deleteData, is swallowed, and the dialog is already cancelled.
                try {
                    Activity activity = (Activity) MainApplication.getCurrentContext();
                    if (activity instanceof DashBoardActivity) {
                        Fragment dateFragment = AppUtil.getVisibleFragment((DashBoardActivity) activity);
                        if (dateFragment instanceof TimelineFragment) {
                            ((TimelineFragment) dateFragment).deleteData(tagObject, position);
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        });
        button2.setVisibility(View.VISIBLE);
        button2.setText("No");
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.cancel();
            }
        });
        // The window exists once the content view is set. It is centred, full width and as tall as
        // its content.
        alertDialog.getWindow().setGravity(Gravity.CENTER);
        alertDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        alertDialog.show();
    }

    /**
     * Removes the report from the day at position; remove relies on equals and changes nothing if
     * the report is absent. For example, if the day at row 2 had one report, its list becomes
     * empty, so row 2 is removed and later days shift up by one. notifyDataSetChanged rebinds
     * every row, which also refreshes the position tags on their delete icons.
     */
    public void updateNotify(TimelineResponseModel.DataBean.UserDataBean.UserReportTimelineBean.UserReportListBean tagObject, int position) {
        dieryItemsArrayList.get(position).getUserReportList().remove(tagObject);
        if (dieryItemsArrayList.get(position).getUserReportList().isEmpty()) {
            dieryItemsArrayList.remove(position);
        }
        notifyDataSetChanged();
        // Once the last day is gone, the visible TimelineFragment is asked to show its empty-state
        // layout. Lookup and cast failures are ignored.
        if (dieryItemsArrayList.isEmpty()) {
            try {
                Activity activity = (Activity) MainApplication.getCurrentContext();
                if (activity instanceof DashBoardActivity) {
                    Fragment dateFragment = AppUtil.getVisibleFragment((DashBoardActivity) activity);
                    if (dateFragment instanceof TimelineFragment) {
                        ((TimelineFragment) dateFragment).showNoDatalayoutAllReports();
                    }
                }
            } catch (Exception ignored) {
            }

        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever rows before it are removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position. onCreateViewHolder ignores viewType and inflates the same layout every time.
        return (position);
    }
}
