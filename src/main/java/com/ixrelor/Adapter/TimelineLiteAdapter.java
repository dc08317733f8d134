/*
 * Shows a timeline as a list of dated rows, each holding a variable number of entries that are
 * inflated into the row's container every time it is bound. Each entry gets an icon, a title and
 * view tags chosen by its report type id (1, 2, 3 or 5, 4). The adapter is the click listener for
 * all entries and reads those tags back to open a detail fragment or a delete confirmation.
 * Confirming a delete calls deleteData on the visible TimelineFragment. updateNotify removes an
 * entry from the list passed to the constructor, drops a row once it is empty, and asks that
 * fragment for its empty layout when no rows remain.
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
import com.ixrelor.Fragments.URLLoaderFragment;
import com.ixrelor.Fragments.ViewMemoryFragment;
import com.ixrelor.Fragments.ViewReportFragment;
import com.ixrelor.Model.TimelineLiteResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.Logger;
import com.ixrelor.Utils.MainApplication;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.databinding.ItemDieryElementsBinding;

import java.util.List;

/**
 * The context given to the constructor must be a DashBoardActivity, because binding and every
 * click branch cast it to that class.
 */
public class TimelineLiteAdapter extends RecyclerView.Adapter<TimelineLiteAdapter.MyViewHolder> implements View.OnClickListener {

    Context context;
    private String TAG = TimelineLiteAdapter.class.getSimpleName();
    /**
     * One element per dated row, each carrying its own entry list; the reference passed in is
     * stored as is, so updateNotify changes the caller's list too.
     */
    private List<TimelineLiteResponseModel.DataBean.UserDataBean> dieryItemsArrayList;

    public TimelineLiteAdapter(Context context, List<TimelineLiteResponseModel.DataBean.UserDataBean> allData) {
        this.context = context;
        dieryItemsArrayList = allData;
        // allData must be non-null, since its size is read here.
        Logger.LogError(TAG, "MyDiaryAdapter: " + allData.size());
        // Stable ids come from getItemId, which returns the position, so an id follows the slot
        // rather than the entry in it.
        setHasStableIds(true);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_diery, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final TimelineLiteResponseModel.DataBean.UserDataBean objmodel = dieryItemsArrayList.get(position);
        // Entry views are inflated afresh on each bind, so the container is emptied first; without
        // this a rebound holder would show the previous row's entries plus the new ones.
        holder.llElements.removeAllViews();

        // Reformats the raw timeline date from the first pattern constant into the second for
        // display.
        String timelineDate = AppUtil.convertDateFormate(objmodel.getTimelineDate(),
                Constants.yyyy_MM_dd_T_HH_mm_ss, Constants.dd_MMM_yyyy);
        holder.txtDate.setText(timelineDate);
        AppUtil.setMediumTypeface(holder.txtDate);


        List<TimelineLiteResponseModel.DataBean.UserDataBean.TimeLineLiteCollectionBean> timeLineLiteCollection = objmodel.getTimeLineLiteCollection();

        for (int v = 0; v < timeLineLiteCollection.size(); v++) {

            ItemDieryElementsBinding itemDieryElementsBinding = null;
            // An entry whose type id is outside 1 to 5 is still inflated but gets no tags or
            // listener, so tapping it does nothing.
            TimelineLiteResponseModel.DataBean.UserDataBean.TimeLineLiteCollectionBean timelineCollectionModel = timeLineLiteCollection.get(v);

            // Entries have no ViewHolder of their own; attachToParent is true, so each inflated
            // entry is appended to llElements in list order.
            itemDieryElementsBinding = DataBindingUtil.inflate(((DashBoardActivity) context).getLayoutInflater(),
                    R.layout.item_diery_elements, holder.llElements, true);
            AppUtil.setMediumTypeface(itemDieryElementsBinding.txtTitle);

            // Type 1 shows the daily comment; the body and the delete icon are both tagged with
            // the entry and type 1, and the delete icon also gets the row index that is later
            // handed to deleteData.
            if (timelineCollectionModel.getReportTypeId() == 1) {
                itemDieryElementsBinding.image.setImageResource(R.drawable.memory_icon);

                itemDieryElementsBinding.txtTitle.setText(timelineCollectionModel.getDailyComment());
                AppUtil.setMediumTypeface(itemDieryElementsBinding.txtTitle);

                itemDieryElementsBinding.llMain.setTag(R.id.obj, timelineCollectionModel);
                itemDieryElementsBinding.llMain.setTag(R.id.type_id, 1);
                itemDieryElementsBinding.llMain.setOnClickListener(this);


                itemDieryElementsBinding.ivDelete.setTag(R.id.obj, timelineCollectionModel);
                itemDieryElementsBinding.ivDelete.setTag(R.id.type_id, 1);
                itemDieryElementsBinding.ivDelete.setTag(R.id.position, position);
                itemDieryElementsBinding.ivDelete.setVisibility(View.VISIBLE);

                itemDieryElementsBinding.ivDelete.setOnClickListener(this);

            }

            // Types 3 and 5 share the icon and the name as title; for a vaccination certificate
            // the title is replaced by the bravery_certificate string with the name filled into
            // its format.
            if (timelineCollectionModel.getReportTypeId() == 3 || timelineCollectionModel.getReportTypeId() == 5) {
                itemDieryElementsBinding.image.setImageResource(R.drawable.my_diary_doctor_icon_2x);

                itemDieryElementsBinding.txtTitle.setText(timelineCollectionModel.getName());

                if (timelineCollectionModel.isVaccinationCertification()) {
                    StringBuilder certificateStringBuilder = new StringBuilder();
                    String certi = context.getString(R.string.bravery_certificate);
                    String formattedCertifcate = String.format(certi, timelineCollectionModel.getName());
                    certificateStringBuilder.append(formattedCertifcate);
                    itemDieryElementsBinding.txtTitle.setText(certificateStringBuilder);
                    AppUtil.setMediumTypeface(itemDieryElementsBinding.txtTitle);
                }

                itemDieryElementsBinding.llMain.setTag(R.id.obj, timelineCollectionModel);
                // The real type id is stored so onClick can tell 3 from 5; onClick has a branch
                // for 3 only, so tapping a type 5 entry does nothing.
                itemDieryElementsBinding.llMain.setTag(R.id.type_id, timelineCollectionModel.getReportTypeId());
                itemDieryElementsBinding.llMain.setOnClickListener(this);


                // The delete icon appears only on type 3 entries created by the saved user; the id
                // comparison ignores case, and the null check stops entries without a creator from
                // throwing.
                if (timelineCollectionModel.getReportTypeId() == 3 && timelineCollectionModel.getCreatedBy() != null && (timelineCollectionModel.getCreatedBy().equalsIgnoreCase(SharedPreferenceUtil.getSavedUserId()))) {
                    itemDieryElementsBinding.ivDelete.setTag(R.id.obj, timelineCollectionModel);
                    itemDieryElementsBinding.ivDelete.setTag(R.id.type_id, timelineCollectionModel.getReportTypeId());
                    itemDieryElementsBinding.ivDelete.setTag(R.id.position, position);
                    itemDieryElementsBinding.ivDelete.setVisibility(View.VISIBLE);
                    itemDieryElementsBinding.ivDelete.setOnClickListener(this);
                } else {
                    itemDieryElementsBinding.ivDelete.setVisibility(View.GONE);
                }
            }

            // Type 4 is labelled Sponsored and cannot be deleted; its tags let onClick choose
            // between a URL page and a blog page.
            if (timelineCollectionModel.getReportTypeId() == 4) {
                itemDieryElementsBinding.image.setImageResource(R.drawable.ad_icon);
                itemDieryElementsBinding.txtTitle.setText(timelineCollectionModel.getTitle());
                AppUtil.setMediumTypeface(itemDieryElementsBinding.txtTitle);
                itemDieryElementsBinding.txtAdd.setVisibility(View.VISIBLE);
                itemDieryElementsBinding.txtAdd.setText("Sponsored");
                itemDieryElementsBinding.llMain.setTag(R.id.obj, timelineCollectionModel);
                itemDieryElementsBinding.llMain.setTag(R.id.type_id, 4);
                itemDieryElementsBinding.llMain.setOnClickListener(this);
                itemDieryElementsBinding.ivDelete.setVisibility(View.GONE);
            }

            // Type 2 summarises a growth measurement. Weight is passed before height, so the
            // format strings receive them in that order.
            if (timelineCollectionModel.getReportTypeId() == 2) {
                itemDieryElementsBinding.image.setImageResource(R.drawable.my_diary_doctor_icon_2x);
                itemDieryElementsBinding.txtTitle.setText(context.getString(R.string.growth_data_added));

                String dataFormat = context.getResources().getString(R.string.growth_data);

                double height = timelineCollectionModel.getHeight();
                double weight = timelineCollectionModel.getWeight();
                String bmi = timelineCollectionModel.getBmi();
                String data = "";

                // The BMI variant is used only when bmi is a non-empty string. If formatting with
                // it throws, the entry falls back to the text without BMI, and an exception from
                // that fallback is not caught.
                try {
                    if (bmi != null && !bmi.isEmpty()) {
                        data = String.format(dataFormat, weight, height, bmi);
                    } else {
                        data = String.format(context.getResources().getString(R.string.growth_data_without_BMI), weight, height);
                    }
                } catch (Exception e) {
                    data = String.format(context.getResources().getString(R.string.growth_data_without_BMI), weight, height);
                }

                itemDieryElementsBinding.txtTitle.setText(data);
                itemDieryElementsBinding.llMain.setTag(R.id.obj, timelineCollectionModel);
                itemDieryElementsBinding.llMain.setTag(R.id.type_id, 2);
                itemDieryElementsBinding.llMain.setOnClickListener(this);


                itemDieryElementsBinding.ivDelete.setTag(R.id.obj, timelineCollectionModel);
                itemDieryElementsBinding.ivDelete.setTag(R.id.type_id, timelineCollectionModel.getReportTypeId());
                itemDieryElementsBinding.ivDelete.setTag(R.id.position, position);
                itemDieryElementsBinding.ivDelete.setVisibility(View.VISIBLE);
                itemDieryElementsBinding.ivDelete.setOnClickListener(this);
            }

        }
    }

    @Override
    public int getItemCount() {
        return dieryItemsArrayList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply the positions, matching the stable ids requested in the constructor.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only ever recycled into the same
        // position.
        return position;
    }

    @Override
    public void onClick(View v) {
        // Both tags were set in onBindViewHolder; unboxing the type tag throws on any view that
        // was not given one.
        TimelineLiteResponseModel.DataBean.UserDataBean.TimeLineLiteCollectionBean tagObject = (TimelineLiteResponseModel.DataBean.UserDataBean.TimeLineLiteCollectionBean) v.getTag(R.id.obj);
        int tag = (int) v.getTag(R.id.type_id);
        // The clicked view's id picks the action: the entry body opens a fragment chosen by type,
        // and the delete icon asks for confirmation.
        switch (v.getId()) {

            case R.id.llMain:
                if (tag == 1) {
                    // Every navigation branch resets the action bar colour before replacing the
                    // fragment.
                    AppUtil.resetActionBarColor((DashBoardActivity) context);
                    AppUtil.transactFragment((DashBoardActivity) context, ViewMemoryFragment.newInstance(tagObject));
                } else if (tag == 3) {

                    AppUtil.resetActionBarColor((DashBoardActivity) context);
                    AppUtil.transactFragment((DashBoardActivity) context, ViewReportFragment.newInstance(tagObject));
                } else if (tag == 4) {

                    AppUtil.resetActionBarColor((DashBoardActivity) context);

                    // isUrl decides between loading getBlogUrl in URLLoaderFragment and showing
                    // the entry itself through BlogFragment.
                    if (tagObject.isUrl()) {
                        AppUtil.transactFragment((DashBoardActivity) context, URLLoaderFragment.newInstance(tagObject.getBlogUrl()));
                    } else {
                        AppUtil.transactFragment((DashBoardActivity) context, BlogFragment.newInstance(
                                tagObject));
                    }
                } else if (tag == 2) {
                    AppUtil.resetActionBarColor((DashBoardActivity) context);
                    AppUtil.transactFragment((DashBoardActivity) context, GrowthFragment.newInstance());
                }

                break;

            case R.id.ivDelete:
                // This is the row index in dieryItemsArrayList, not the entry's index within the
                // row.
                int position = (int) v.getTag(R.id.position);
                showConfirmationPopup(tagObject, position);
                break;
        }
    }

    /**
     * Builds its dialog and strings on MainApplication.getCurrentContext() rather than the
     * adapter's context; confirming forwards the entry and row index to the visible
     * TimelineFragment's deleteData.
     */
    private void showConfirmationPopup(TimelineLiteResponseModel.DataBean.UserDataBean.TimeLineLiteCollectionBean tagObject, int position) {

        AlertDialog.Builder builder2 = new AlertDialog.Builder(MainApplication.getCurrentContext());
        builder2.setMessage(HtmlCompat.fromHtml(MainApplication.getCurrentContext().getString(R.string.are_you_sure_delete), HtmlCompat.FROM_HTML_MODE_LEGACY)).setCancelable(true).setPositiveButton(MainApplication.getCurrentContext().getString(R.string.yes), new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, int id) {
                dialog.cancel();

                try {
                    // If the current context is not an Activity the cast throws, and the catch
                    // below ends the click with no delete.
                    Activity activity = (Activity) MainApplication.getCurrentContext();
                    if (activity instanceof DashBoardActivity) {
                        Fragment currentFragment = AppUtil.getVisibleFragment((DashBoardActivity) activity);
                        // The delete runs only when the visible fragment is a TimelineFragment;
                        // otherwise confirming just closes the dialog.
                        if (currentFragment instanceof TimelineFragment) {
                            ((TimelineFragment) currentFragment).deleteData(tagObject, position);
                        }
                    }

                } catch (Exception e) {

                }
            }
        }).setNegativeButton(MainApplication.getCurrentContext().getString(R.string.no), new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        // The built AlertDialog is never shown; the custom Dialog below is used instead
        AlertDialog alert11 = builder2.create();
        Button nbutton = alert11.getButton(DialogInterface.BUTTON_POSITIVE);
        if (nbutton != null) {
            nbutton.setBackgroundColor(ContextCompat.getColor(MainApplication.getCurrentContext(), R.color.txt_color_new));
            nbutton.setTextColor(context.getResources().getColor(R.color.white));
        }

        // The dialog that is actually shown reuses the are_you_sure_delete message and the yes and
        // no labels, and confirm_dialog is inflated without a parent because the dialog supplies
        // its own window.
        Dialog alert = new Dialog(MainApplication.getCurrentContext());
        alert.setCancelable(true);
        View alertLayout = LayoutInflater.from(MainApplication.getCurrentContext()).inflate(R.layout.confirm_dialog, null);
        alert.setContentView(alertLayout);
        TextView message = alertLayout.findViewById(R.id.tvMessage);
        message.setText(HtmlCompat.fromHtml(MainApplication.getCurrentContext().getString(R.string.are_you_sure_delete), HtmlCompat.FROM_HTML_MODE_LEGACY));
        TextView positiveButton = alertLayout.findViewById(R.id.button1);
        TextView negativeButton = alertLayout.findViewById(R.id.button2);

        AppUtil.setBoldTypeface(positiveButton);
        AppUtil.setBoldTypeface(negativeButton);

        positiveButton.setText(MainApplication.getCurrentContext().getString(R.string.yes));

        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is closed before deleteData runs, so an exception there, which the
                // catch absorbs, does not leave the dialog open.
                alert.cancel();
                try {
                    Activity activity = (Activity) MainApplication.getCurrentContext();
                    if (activity instanceof DashBoardActivity) {
                        Fragment currentFragment = AppUtil.getVisibleFragment((DashBoardActivity) activity);
                        if (currentFragment instanceof TimelineFragment) {
                            ((TimelineFragment) currentFragment).deleteData(tagObject, position);
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
        negativeButton.setVisibility(View.VISIBLE);
        negativeButton.setText(MainApplication.getCurrentContext().getString(R.string.no));
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.cancel();
            }
        });
        // Centred and full screen width, with the height wrapping the content.
        alert.getWindow().setGravity(Gravity.CENTER);
        alert.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        alert.show();
    }

    /**
     * Holds the row's date label and the container that receives the per-entry views.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtDate;
        LinearLayout llMain, llElements;

        public MyViewHolder(View view) {
            super(view);
            llMain = view.findViewById(R.id.llMain);
            llElements = view.findViewById(R.id.llElements);
            txtDate = view.findViewById(R.id.txtDate);
        }
    }

    /**
     * Removes the entry from the row at position using List.remove(Object), so equals decides the
     * match; position must be a valid row index.
     */
    public void updateNotify(TimelineLiteResponseModel.DataBean.UserDataBean.TimeLineLiteCollectionBean timorderlineCollectionModel, int position) {
        dieryItemsArrayList.get(position).getTimeLineLiteCollection().remove(timorderlineCollectionModel);
        // Example: a row with two entries keeps one after the first call; the second call empties
        // it and the row itself is removed, shifting later rows up by one.
        if (dieryItemsArrayList.get(position).getTimeLineLiteCollection().isEmpty()) {
            dieryItemsArrayList.remove(position);
        }
        // A full refresh is used because removing a row changes every later position, and
        // positions are also the item ids and view types.
        notifyDataSetChanged();

        // When the last row is gone, the visible TimelineFragment is asked to show its empty
        // layout; any exception from the lookup is ignored.
        if (dieryItemsArrayList.isEmpty()) {
            try {
                Activity activity = (Activity) MainApplication.getCurrentContext();
                if (activity instanceof DashBoardActivity) {
                    Fragment currentFragment = AppUtil.getVisibleFragment((DashBoardActivity) activity);
                    if (currentFragment instanceof TimelineFragment) {
                        ((TimelineFragment) currentFragment).showNoDatalayout();
                    }
                }

            } catch (Exception ex) {
            }
        }
    }
}
