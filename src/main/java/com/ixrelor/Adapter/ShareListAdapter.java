/*
 * Shows timeline entries grouped by date in a RecyclerView so the user can pick entries to share.
 * Each date row gets one child view per entry, with a checkbox, an icon and a title chosen by the
 * entry's report type. The current selection lives in the checked map, keyed by id. Every checkbox
 * change rebuilds mylist from that map and passes it to the ShareItemClickEvent listener. Tapping
 * an entry opens a screen picked by its report type. The delete icon opens a confirmation dialog
 * that calls the visible TimelineFragment, and updateNotify removes an entry and drops its date
 * row once the row is empty.
 */
package com.ixrelor.Adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.ixrelor.databinding.ItemDieryElementsReportBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

public class ShareListAdapter extends RecyclerView.Adapter<ShareListAdapter.MyViewHolder> implements View.OnClickListener {
    private String TAG = TimelineLiteAdapter.class.getSimpleName();
    Context context;
    /**
     * Date rows shown by the adapter; each row carries its own list of entries, which is rendered
     * as child views.
     */
    private List<TimelineLiteResponseModel.DataBean.UserDataBean> dieryItemsArrayList;
    /**
     * Snapshot of the selected entries, rebuilt from the checked map on every toggle. Its order
     * follows HashMap iteration, not the order of taps.
     */
    List<TimelineLiteResponseModel.DataBean.UserDataBean.TimeLineLiteCollectionBean> mylist = new ArrayList<>();
    /**
     * Selected entries keyed by getId(), so two entries with the same name are both kept.
     */
    HashMap<String, TimelineLiteResponseModel.DataBean.UserDataBean.TimeLineLiteCollectionBean> checked = new HashMap<>();
    /**
     * Receives the rebuilt selection after every checkbox change.
     */
    ShareItemClickEvent interFace;

    public interface ShareItemClickEvent {
        /**
         * Gets a new list of every selected entry and the date row position of the entry that was
         * toggled.
         */
        void onItemClicked(List<TimelineLiteResponseModel.DataBean.UserDataBean.TimeLineLiteCollectionBean> mylist, int position);
    }

    /**
     * The context is cast to DashBoardActivity during binding and click handling, so it must be
     * that activity. Stable ids are turned on, and getItemId returns the position.
     */
    public ShareListAdapter(Context context, List<TimelineLiteResponseModel.DataBean.UserDataBean> dieryItemsArrayList, ShareItemClickEvent activity) {

        this.context = context;
        this.dieryItemsArrayList = dieryItemsArrayList;
        this.interFace = activity;
        // Reads the list size, so a null list fails here at construction.
        Logger.LogError(TAG, "MyDiaryAdapter: " + dieryItemsArrayList.size());
        setHasStableIds(true);

    }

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

    /**
     * Inflates one date row; the entry views are added to it later, in onBindViewHolder.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_diery, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * Builds every entry view for the row on each bind. Nothing is reused across binds apart from
     * the row container itself.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        TimelineLiteResponseModel.DataBean.UserDataBean model = dieryItemsArrayList.get(position);
        // Clears the entry views from a previous bind so that a reused row does not show
        // duplicated entries.
        holder.llElements.removeAllViews();
        // Reformats the timeline date from the Constants.yyyy_MM_dd_T_HH_mm_ss pattern to the
        // Constants.dd_MMM_yyyy pattern.
        String formattedDate = AppUtil.convertDateFormate(model.getTimelineDate(), Constants.yyyy_MM_dd_T_HH_mm_ss, Constants.dd_MMM_yyyy);
        holder.txtDate.setText(formattedDate);
        AppUtil.setMediumTypeface(holder.txtDate);
        List<TimelineLiteResponseModel.DataBean.UserDataBean.TimeLineLiteCollectionBean> timeLineLilteCollection = model.getTimeLineLiteCollection();
        for (int i = 0; i < timeLineLilteCollection.size(); i++) {
            final TimelineLiteResponseModel.DataBean.UserDataBean.TimeLineLiteCollectionBean dieryItemChild = timeLineLilteCollection.get(i);
            // attachToRoot is true, so each entry view is added straight into llElements. The
            // inflater comes from the context cast to DashBoardActivity.
            ItemDieryElementsReportBinding binding = DataBindingUtil.inflate(((DashBoardActivity) context).getLayoutInflater(), R.layout.item_diery_elements_report, holder.llElements,
                    true);
            AppUtil.setMediumTypeface(binding.txtTitle);
            // The checked state is restored from the map before the listener is attached, so
            // restoring it never fires a callback.
            binding.cbforSelectReport.setChecked(checked.containsKey(dieryItemChild.getId()));
            binding.cbforSelectReport.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Checking an entry stores it under its id, so an entry whose id is already
                    // present replaces the earlier one instead of being added twice.
                    if (isChecked) {
                        checked.put(dieryItemChild.getId(), dieryItemChild);
                        Log.e("checkedchecked", String.valueOf(checked));
                        // Copies the map values into a new ArrayList, so the listener gets a list
                        // separate from the map.
                        mylist = checked.values().stream().collect(Collectors.toCollection(ArrayList::new));
                        Log.e("valueSelect", "" + mylist.toString());
                        // position is the date row index captured at bind time, not the index of
                        // the entry inside the row.
                        interFace.onItemClicked(mylist, position);

                    } else {
                        // Unchecking removes the entry and passes the updated selection on.
                        checked.remove(dieryItemChild.getId());
                        Log.e("checkedchecked", String.valueOf(checked));
                        mylist = checked.values().stream().collect(Collectors.toCollection(ArrayList::new));
                        interFace.onItemClicked(mylist, position);
                        // A toast appears only when an entry is unchecked; checking an entry shows
                        // nothing.
                        Toast.makeText(context, "You unchecked the checkbox!", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            // Type 1 shows its daily comment as the title. The obj and type_id tags on llMain are
            // what onClick reads to choose a screen. The delete icon is tagged and listened to,
            // but it stays hidden.
            if (dieryItemChild.getReportTypeId() == 1) {
                binding.image.setImageResource(R.drawable.memory_icon);
                binding.txtTitle.setText(dieryItemChild.getDailyComment());
                AppUtil.setMediumTypeface(binding.txtTitle);
                binding.llMain.setTag(R.id.obj, dieryItemChild);
                binding.llMain.setTag(R.id.type_id, 1);
                binding.llMain.setOnClickListener(this);
                binding.ivDelete.setTag(R.id.obj, dieryItemChild);
                binding.ivDelete.setTag(R.id.type_id, 1);
                binding.ivDelete.setTag(R.id.position, position);
                binding.ivDelete.setOnClickListener(this);
                binding.ivDelete.setVisibility(View.GONE);
            }
            // Types 3 and 5 share the doctor icon and the entry name. Vaccination certificates
            // instead pass the name through the bravery_certificate format string.
            if (dieryItemChild.getReportTypeId() == 3 || dieryItemChild.getReportTypeId() == 5) {
                binding.image.setImageResource(R.drawable.my_diary_doctor_icon_2x);
                binding.txtTitle.setText(dieryItemChild.getName());
                if (dieryItemChild.isVaccinationCertification()) {
                    String vaccine = String.format(context.getString(R.string.bravery_certificate), dieryItemChild.getName());
                    binding.txtTitle.setText(vaccine);
                    AppUtil.setMediumTypeface(binding.txtTitle);
                }
                binding.llMain.setTag(R.id.obj, dieryItemChild);
                binding.llMain.setTag(R.id.type_id, dieryItemChild.getReportTypeId());
                binding.llMain.setOnClickListener(this);
                // Only type 3 entries whose creator matches the saved user id, ignoring case, get
                // delete tags and a listener. The icon is GONE on both branches.
                if ((dieryItemChild.getReportTypeId() == 3 && dieryItemChild.getCreatedBy() != null && dieryItemChild.getCreatedBy().equalsIgnoreCase(SharedPreferenceUtil.getSavedUserId()))) {
                    binding.ivDelete.setTag(R.id.obj, dieryItemChild);
                    binding.ivDelete.setTag(R.id.type_id, dieryItemChild.getReportTypeId());
                    binding.ivDelete.setTag(R.id.position, position);
                    binding.ivDelete.setVisibility(View.GONE);
                    binding.ivDelete.setOnClickListener(this);
                } else {
                    binding.ivDelete.setVisibility(View.GONE);
                }
            }
            // Type 4 is shown with the ad icon and a Sponsored label, and no delete tags are set.
            if (dieryItemChild.getReportTypeId() == 4) {
                binding.image.setImageResource(R.drawable.ad_icon);
                binding.txtTitle.setText(dieryItemChild.getTitle());
                AppUtil.setMediumTypeface(binding.txtTitle);
                binding.txtAdd.setVisibility(View.VISIBLE);
                binding.txtAdd.setText("Sponsored");
                binding.llMain.setTag(R.id.obj, dieryItemChild);
                binding.llMain.setTag(R.id.type_id, 4);
                binding.llMain.setOnClickListener(this);

                binding.ivDelete.setVisibility(View.GONE);

            }
            // Type 2 first sets a fixed growth title, which is then replaced by the formatted
            // growth text below.
            if (dieryItemChild.getReportTypeId() == 2) {
                binding.image.setImageResource(R.drawable.my_diary_doctor_icon_2x);
                binding.txtTitle.setText(context.getString(R.string.growth_data_added));
                String growth_data = context.getResources().getString(R.string.growth_data);
                double weight = dieryItemChild.getWeight();
                double height = dieryItemChild.getHeight();
                String bmi = dieryItemChild.getBmi();
                String updated_growth_data;
                // With a BMI of "21.5", the title is growth_data filled with weight, height and
                // "21.5". With a null or empty BMI, or if that formatting throws, the title uses
                // the format without BMI.
                try {
                    if (bmi != null && !bmi.isEmpty()) {
                        updated_growth_data = String.format(growth_data, weight, height, bmi);
                    } else {
                        updated_growth_data = String.format(context.getResources().getString(R.string.growth_data_without_BMI), weight, height);
                    }
                } catch (Exception e) {
                    updated_growth_data = String.format(context.getResources().getString(R.string.growth_data_without_BMI), weight, height);
                }
                binding.txtTitle.setText(updated_growth_data);
                binding.llMain.setTag(R.id.obj, dieryItemChild);
                binding.llMain.setTag(R.id.type_id, 2);
                binding.llMain.setOnClickListener(this);
                binding.ivDelete.setTag(R.id.obj, dieryItemChild);
                binding.ivDelete.setTag(R.id.type_id, dieryItemChild.getReportTypeId());
                binding.ivDelete.setTag(R.id.position, position);
                binding.ivDelete.setVisibility(View.GONE);
                binding.ivDelete.setOnClickListener(this);
                binding.cbforSelectReport.setOnClickListener(this);
            }

        }
    }

    /**
     * One RecyclerView item per date row; entries are not counted separately.
     */
    @Override
    public int getItemCount() {
        return dieryItemsArrayList.size();
    }

    /**
     * Reads the entry from the R.id.obj tag, then branches on which view was clicked: the row body
     * or the delete icon.
     */
    @Override
    public void onClick(View view) {
        TimelineLiteResponseModel.DataBean.UserDataBean.TimeLineLiteCollectionBean dieryItemChild = (TimelineLiteResponseModel.DataBean.UserDataBean.TimeLineLiteCollectionBean) view.getTag(R.id.obj);
        switch (view.getId()) {
            case R.id.llMain:
                // The report type decides which screen is opened
                int position = (int) view.getTag(R.id.type_id);
                switch (position) {
                    case 1:
                        AppUtil.resetActionBarColor((DashBoardActivity) context);
                        AppUtil.transactFragment(((DashBoardActivity) context), ViewMemoryFragment.newInstance(dieryItemChild));
                        break;
                    case 2:
                        AppUtil.resetActionBarColor((DashBoardActivity) context);
                        AppUtil.transactFragment(((DashBoardActivity) context), GrowthFragment.newInstance());
                        break;
                    case 3:
                        AppUtil.resetActionBarColor((DashBoardActivity) context);
                        AppUtil.transactFragment(((DashBoardActivity) context), ViewReportFragment.newInstance(dieryItemChild));
                        break;
                    case 4:
                        AppUtil.resetActionBarColor((DashBoardActivity) context);
                        // Type 4 entries marked as URLs open their blog URL in URLLoaderFragment;
                        // all other type 4 entries open BlogFragment.
                        if (dieryItemChild.isUrl()) {
                            AppUtil.transactFragment((DashBoardActivity) context, URLLoaderFragment.newInstance(dieryItemChild.getBlogUrl()));
                        } else {
                            AppUtil.transactFragment((DashBoardActivity) context, BlogFragment.newInstance(dieryItemChild));
                        }
                        break;
                    default:
                        break;
                }
                break;
            case R.id.ivDelete:

                // The position tag is the date row index, later passed on to deleteData.
                int pos = (int) view.getTag(R.id.position);

                showConfirmationPopup(dieryItemChild, pos);
                break;

            default:
                break;
        }

    }

    /**
     * Asks the user to confirm a delete through a custom dialog. Pressing yes calls deleteData on
     * the visible fragment only if the current activity is DashBoardActivity and that fragment is
     * a TimelineFragment. Otherwise nothing happens, and any exception is swallowed.
     */
    private void showConfirmationPopup(final TimelineLiteResponseModel.DataBean.UserDataBean.TimeLineLiteCollectionBean tagObject, final int position) {

        AlertDialog.Builder builder1 = new AlertDialog.Builder(MainApplication.getCurrentContext());
        builder1.setMessage(HtmlCompat.fromHtml(MainApplication.getCurrentContext().getString(R.string.are_you_sure_delete), HtmlCompat.FROM_HTML_MODE_LEGACY));
        builder1.setCancelable(true);

        builder1.setPositiveButton(
                MainApplication.getCurrentContext().getString(R.string.yes),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        try {
                            Activity activity = (Activity) MainApplication.getCurrentContext();
                            if (activity instanceof DashBoardActivity) {
                                Fragment fragment = AppUtil.getVisibleFragment((DashBoardActivity) activity);
                                if (fragment instanceof TimelineFragment) {
                                    ((TimelineFragment) fragment).deleteData(tagObject, position);
                                }
                            }
                        } catch (Exception e) {
                        }

                    }
                });

        builder1.setNegativeButton(
                MainApplication.getCurrentContext().getString(R.string.no),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        AlertDialog alert11 = builder1.create();

        Button b1 = alert11.getButton(AlertDialog.BUTTON_POSITIVE);
        if (b1 != null) {
            b1.setBackgroundColor(ContextCompat.getColor(MainApplication.getCurrentContext(), R.color.txt_color_new));
            b1.setTextColor(context.getResources().getColor(R.color.white));
        }

        // The dialog is built on MainApplication's current context, not on the adapter's context.
        final Dialog alert = new Dialog(MainApplication.getCurrentContext());
        alert.setCancelable(true);
        LayoutInflater factory = LayoutInflater.from(MainApplication.getCurrentContext());
        View eulaLayout = factory.inflate(R.layout.confirm_dialog, null);
        alert.setContentView(eulaLayout);

        TextView tvMessage = eulaLayout.findViewById(R.id.tvMessage);
        tvMessage.setText(HtmlCompat.fromHtml(MainApplication.getCurrentContext().getString(R.string.are_you_sure_delete), HtmlCompat.FROM_HTML_MODE_LEGACY));

        TextView btnPositive = eulaLayout.findViewById(R.id.button1);
        TextView btnNegative = eulaLayout.findViewById(R.id.button2);

        AppUtil.setBoldTypeface(btnPositive);
        AppUtil.setBoldTypeface(btnNegative);

        btnPositive.setText(MainApplication.getCurrentContext().getString(R.string.yes));

        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before deleteData runs, so it is dismissed even when the
                // delete path throws.
                alert.cancel();
                try {
                    Activity activity = (Activity) MainApplication.getCurrentContext();
                    if (activity instanceof DashBoardActivity) {
                        Fragment fragment = AppUtil.getVisibleFragment((DashBoardActivity) activity);
                        if (fragment instanceof TimelineFragment) {
                            ((TimelineFragment) fragment).deleteData(tagObject, position);
                        }
                    }
                } catch (Exception e) {
                }
            }
        });

        btnNegative.setVisibility(View.VISIBLE);
        btnNegative.setText(MainApplication.getCurrentContext().getString(R.string.no));
        btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.cancel();
            }
        });

        // Centres the dialog and stretches it to the full window width.
        alert.getWindow().setGravity(Gravity.CENTER);
        alert.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        alert.show();
    }

    /**
     * Removes the entry from its row by List.remove(Object), which matches on equals. If the row
     * is then empty, the row itself is removed. For example, deleting the only entry of row 2
     * removes row 2, and every later row moves up one index.
     */
    public void updateNotify(TimelineLiteResponseModel.DataBean.UserDataBean.TimeLineLiteCollectionBean tag, int position) {
        //It is used to delete item from list of Diary item;
        dieryItemsArrayList.get(position).getTimeLineLiteCollection().remove(tag);
        if (dieryItemsArrayList.get(position).getTimeLineLiteCollection().isEmpty()) {
            dieryItemsArrayList.remove(position);
        }
        // A full refresh is used because row positions can shift, and bound views and listeners
        // hold positions captured at bind time.
        notifyDataSetChanged();
        // When no rows are left, the visible TimelineFragment is told to show its empty-state
        // layout.
        if (dieryItemsArrayList.isEmpty()) {
            try {
                Activity activity = (Activity) MainApplication.getCurrentContext();
                if (activity instanceof DashBoardActivity) {
                    Fragment fragment = AppUtil.getVisibleFragment((DashBoardActivity) activity);
                    if (fragment instanceof TimelineFragment) {
                        ((TimelineFragment) fragment).showNoDatalayout();
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Ids follow positions, not entries, so after a row is removed the following rows take on
     * different ids.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Every position is its own view type, so RecyclerView never gives a row a holder that was
     * created for another position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
