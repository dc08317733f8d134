/*
 * Shows blood-pressure readings in a RecyclerView, one row per list entry with its recorded date
 * and time and a "systolic/ diastolic" value, and lets the user delete a reading after confirming.
 * A delete icon carries its entry and bind-time position as view tags, and onClick passes them to
 * showConfirmationPopup. Its Yes handler calls deleteData on the visible EditBPFragment, then
 * updateNotify, which removes the entry from the list and asks the fragment for its no-data layout
 * once the list is empty. The adapter keeps the list object it was given, so its removals are seen
 * by anyone else holding that list. The fragment is looked up afresh each time through
 * MainApplication.getCurrentContext and AppUtil.getVisibleFragment, and any exception from that
 * lookup or its calls is caught and dropped.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Fragments.EditBPFragment;
import com.ixrelor.Fragments.EditSugarFragment;
import com.ixrelor.Model.BloodPressureResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.Logger;
import com.ixrelor.Utils.MainApplication;
import com.ixrelor.databinding.ItemVitalsViewBinding;

import java.util.List;

/**
 * The adapter is the click listener of every delete icon it binds, so onClick learns which entry
 * was tapped from the icon's tags, not from a holder.
 */
public class EditBPAdapter extends RecyclerView.Adapter<EditBPAdapter.MyViewHolder> implements View.OnClickListener {
    /**
     * Binding casts this to DashBoardActivity to get its layout inflater, so any other Context
     * makes onBindViewHolder throw ClassCastException.
     */
    Context context;
    /**
     * Read by getItemCount, getItemId and binding, and shrunk only by updateNotify; it must not be
     * null, since the constructor logs its size.
     */
    private List<BloodPressureResponseModel.DataBean.UserDataBean.UsersBloodPressureInfoBean> dieryItemsArrayList;
    private String TAG = EditSugarAdapter.class.getSimpleName();

    public EditBPAdapter(Context context, List<BloodPressureResponseModel.DataBean.UserDataBean.UsersBloodPressureInfoBean> dieryItemsArrayList) {
        this.context = context;
        this.dieryItemsArrayList = dieryItemsArrayList;
        Logger.LogError(TAG, "MyDiaryAdapter: " + dieryItemsArrayList.size());

        // Ids come from getItemId, which derives them from the entry object, so an entry keeps
        // its id when entries before it are removed.
        setHasStableIds(true);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.vitals_item_adapter, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Each bind inflates a new vitals row into llElements, so rows left from an earlier bind
        // of a reused holder are cleared first; without this they would pile up.
        holder.llElements.removeAllViews();
        // The else branch handles an empty list by asking the visible fragment for its empty-state
        // layout.
        if (dieryItemsArrayList.size() != 0) {
            // Only show if systolic exists
            if (dieryItemsArrayList.get(position).getSystolicBloodPressure() != null) {
                // Entries with a null systolic value are still counted and bound, but their row
                // content is hidden with GONE below.
                holder.llforview.setVisibility(View.VISIBLE);

                // Format and bind date string
                String formattedDate = AppUtil.convertDateFormate(
                        dieryItemsArrayList.get(position).getRecordedOn(),
                        Constants.yyyy_MM_dd_T_HH_mm_ss,
                        Constants.dd_MMM_yyyy
                );
                // The same recordedOn string, read with the yyyy_MM_dd_T_HH_mm_ss pattern, is
                // converted twice: once to a dd_MMM_yyyy date above and once to an hh_mm_a time
                // here, and the two are joined with a space.
                String time = AppUtil.convertDateFormate(
                        dieryItemsArrayList.get(position).getRecordedOn(),
                        Constants.yyyy_MM_dd_T_HH_mm_ss,
                        Constants.hh_mm_a
                );
                holder.txtDate.setText(formattedDate + " " + time);
                AppUtil.setMediumTypeface(holder.txtDate);

                // Inflate dynamic vitals view using DataBinding
                ItemVitalsViewBinding itemVitalsViewBinding =
                        DataBindingUtil.inflate(((DashBoardActivity) context).getLayoutInflater(),
                                R.layout.item_vitals_view, holder.llElements, true);

                // The icon and "BP – " title are the same for every row; only the value text
                // varies.
                itemVitalsViewBinding.image.setImageResource(R.drawable.memory_icon);
                itemVitalsViewBinding.txtTitle.setText("BP – ");
                AppUtil.setMediumTypeface(itemVitalsViewBinding.txtTitle);

                // Compose BP value string: systolic/diastolic
                if (dieryItemsArrayList.get(position).getDiastolicBloodPressure() != null) {
                    // With systolic 120 and diastolic 80 this shows "120/ 80"; when diastolic is
                    // null, txtValue keeps the text from item_vitals_view.
                    itemVitalsViewBinding.txtValue.setText(
                            String.valueOf(dieryItemsArrayList.get(position).getSystolicBloodPressure())
                                    + "/ "
                                    + String.valueOf(dieryItemsArrayList.get(position).getDiastolicBloodPressure())
                    );
                }
                AppUtil.setMediumTypeface(itemVitalsViewBinding.txtValue);

                // Prepare delete click tags
                itemVitalsViewBinding.ivDelete.setTag(R.id.obj, dieryItemsArrayList.get(position));
                // onClick reads only the R.id.obj and R.id.position tags.
                itemVitalsViewBinding.ivDelete.setTag(R.id.type_id, dieryItemsArrayList.get(position).getId());
                // This bind-time position is the pos that reaches deleteData and updateNotify.
                itemVitalsViewBinding.ivDelete.setTag(R.id.position, position);
                itemVitalsViewBinding.ivDelete.setVisibility(View.VISIBLE);
                itemVitalsViewBinding.ivDelete.setOnClickListener(this);

            } else {
                holder.llforview.setVisibility(View.GONE);
            }
        } else {
            // No items: show empty state
            try {
                // Any failure here, such as the current context not being an Activity, is caught
                // and ignored.
                Activity activity = (Activity) MainApplication.getCurrentContext();
                if (activity instanceof DashBoardActivity) {
                    Fragment currentFragment = AppUtil.getVisibleFragment((DashBoardActivity) activity);
                    if (currentFragment instanceof EditSugarFragment) {
                        ((EditSugarFragment) currentFragment).showNoDatalayout();
                    }
                }
            } catch (Exception ignore) { }
        }
    }

    @Override
    public int getItemCount() {
        // Counts every entry, including those whose row is hidden for a null systolic value.
        return dieryItemsArrayList.size();
    }

    @Override
    public long getItemId(int position) {
        // The entry's identity serves as the stable id.
        return System.identityHashCode(dieryItemsArrayList.get(position));
    }

    /**
     * Returning the position as the view type means RecyclerView reuses a holder only for the
     * position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onClick(View v) {
        // The entry comes from the tag set in onBindViewHolder.
        BloodPressureResponseModel.DataBean.UserDataBean.UsersBloodPressureInfoBean modelSugarResponse =
                (BloodPressureResponseModel.DataBean.UserDataBean.UsersBloodPressureInfoBean) v.getTag(R.id.obj);
        if (v.getId() == R.id.ivDelete) {
            // The Integer cast unboxes the R.id.position tag; showConfirmationPopup returns right
            // after showing the dialog, so the rebind below runs before the user answers.
            showConfirmationPopup(modelSugarResponse, (Integer) v.getTag(R.id.position));
            notifyDataSetChanged();
        }
    }

    /**
     * Shows confirmation dialog to delete vitals entry.
     */
    private void showConfirmationPopup(
            BloodPressureResponseModel.DataBean.UserDataBean.UsersBloodPressureInfoBean tag,
            int pos) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MainApplication.getCurrentContext());
        alertDialogBuilder
                .setMessage(HtmlCompat.fromHtml(MainApplication.getCurrentContext().getString(R.string.are_you_sure_delete), HtmlCompat.FROM_HTML_MODE_LEGACY))
                .setCancelable(true)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        try {
                            Activity activity = (Activity) MainApplication.getCurrentContext();
                            if (activity instanceof DashBoardActivity) {
                                Fragment currentFragment = AppUtil.getVisibleFragment((DashBoardActivity) activity);
                                if (currentFragment instanceof EditBPFragment) {
                                    ((EditBPFragment) currentFragment).deleteData(tag, pos);
                                }
                            }
                        } catch (Exception ignore) { }
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        AlertDialog alert11 = alertDialogBuilder.create();
        Button buttonPositive = alert11.getButton(AlertDialog.BUTTON_POSITIVE);
        if (buttonPositive != null) {
            buttonPositive.setBackgroundColor(ContextCompat.getColor(MainApplication.getCurrentContext(), R.color.txt_color_new));
            buttonPositive.setTextColor(context.getResources().getColor(R.color.white));
        }

        // For custom dialog layout:
        Dialog alert = new Dialog(MainApplication.getCurrentContext());
        // A back press or a touch outside dismisses the dialog without deleting anything.
        alert.setCancelable(true);
        // Inflated with no parent because the view becomes the dialog's whole content below.
        View view = LayoutInflater.from(MainApplication.getCurrentContext()).inflate(R.layout.confirm_dialog, null);
        alert.setContentView(view);

        TextView txtMessage = view.findViewById(R.id.tvMessage);
        // The are_you_sure_delete string is rendered as HTML, so markup in it shows as formatting.
        txtMessage.setText(HtmlCompat.fromHtml(MainApplication.getCurrentContext().getString(R.string.are_you_sure_delete), HtmlCompat.FROM_HTML_MODE_LEGACY));
        TextView txtYes = view.findViewById(R.id.button1);
        TextView txtNo = view.findViewById(R.id.button2);
        AppUtil.setBoldTypeface(txtYes);
        AppUtil.setBoldTypeface(txtNo);
        txtYes.setText("Yes");
        // Yes closes the dialog, then, only if the visible fragment is an EditBPFragment, has it
        // delete the entry and removes the entry from this list; tag and pos are the values
        // captured when the popup was built.
        txtYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.cancel();
                try {
                    Activity activity = (Activity) MainApplication.getCurrentContext();
                    if (activity instanceof DashBoardActivity) {
                        Fragment currentFragment = AppUtil.getVisibleFragment((DashBoardActivity) activity);
                        if (currentFragment instanceof EditBPFragment) {
                            ((EditBPFragment) currentFragment).deleteData(tag, pos);
                            // Runs only after deleteData returns normally; an exception from
                            // deleteData skips it, so the row stays in the list.
                            updateNotify(tag, pos);
                        }
                    }
                } catch (Exception ignore) { }
            }
        });
        txtNo.setVisibility(View.VISIBLE);
        txtNo.setText("No");
        txtNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No just closes the dialog; the list is untouched.
                alert.cancel();
            }
        });
        // The dialog is centered and stretched to full width, with its height fitting the content.
        alert.getWindow().setGravity(Gravity.CENTER);
        alert.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        alert.show();
    }

    /**
     * Updates the list after item delete and handles empty state.
     */
    public void updateNotify(BloodPressureResponseModel.DataBean.UserDataBean.UsersBloodPressureInfoBean dataBean, int pos) {
        // List.remove(Object) matches by equals, not by pos, so the entry is found wherever it now
        // sits; if it is not in the list, nothing changes.
        dieryItemsArrayList.remove(dataBean);
        // A full rebind is needed because stored positions shift after a removal.
        notifyDataSetChanged();
        // After the last entry is removed, the visible EditBPFragment is asked for its no-data
        // layout; lookup failures are ignored.
        if (dieryItemsArrayList.isEmpty()) {
            try {
                Activity activity = (Activity) MainApplication.getCurrentContext();
                if (activity instanceof DashBoardActivity) {
                    Fragment currentFragment = AppUtil.getVisibleFragment((DashBoardActivity) activity);
                    if (currentFragment instanceof EditBPFragment) {
                        ((EditBPFragment) currentFragment).showNoDatalayout();
                    }
                }
            } catch (Exception ignore) { }
        }
    }

    /**
     * ViewHolder for vitals item.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtDate;
        LinearLayout llElements, llMain, llforview;
        ImageView ivDelete;

        /**
         * Looks up the row's containers and date view once per holder so that bindings reuse them.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            llMain = itemView.findViewById(R.id.llMain);
            llforview = itemView.findViewById(R.id.llforview);
            llElements = itemView.findViewById(R.id.llElements);
            txtDate = itemView.findViewById(R.id.txtDate);
        }
    }
}
