/*
 * Shows oxygen-saturation readings in a RecyclerView, one row per list entry with its recorded
 * date and time and an SpO2 and pulse value, and lets the user delete a reading after confirming.
 * Each delete icon carries its entry and bind-time position as tags, and onClick hands them to
 * showConfirmationPopup. Its Yes handler calls deleteData on the visible
 * EditOxygenSaturationFragment and then updateNotify. updateNotify removes the entry from the list
 * the adapter was given and, when none remain, asks that fragment to show its no-data layout. The
 * fragment is found each time through MainApplication.getCurrentContext and
 * AppUtil.getVisibleFragment, with any exception caught and dropped.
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
import com.ixrelor.Fragments.EditOxygenSaturationFragment;
import com.ixrelor.Model.OxygenSaturationResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.Logger;
import com.ixrelor.Utils.MainApplication;
import com.ixrelor.databinding.ItemVitalsViewBinding;

import java.util.List;

/**
 * As the listener for every delete icon it binds, the adapter identifies the tapped entry from the
 * icon's tags.
 */
public class EditOxygenSaturationAdapter extends RecyclerView.Adapter<EditOxygenSaturationAdapter.MyViewHolder>
        implements View.OnClickListener {
    /**
     * Must be a DashBoardActivity, because binding casts it to get that activity's layout
     * inflater.
     */
    Context context;
    /**
     * Shared with the caller by reference; updateNotify is the only method here that removes from
     * it.
     */
    private List<OxygenSaturationResponseModel.DataBean.UserDataBean> dieryItemsArrayList;
    private String TAG = EditSugarAdapter.class.getSimpleName();

    /**
     * Needs a non-null list, since its size is logged immediately.
     */
    public EditOxygenSaturationAdapter(Context context, List<OxygenSaturationResponseModel.DataBean.UserDataBean> dieryItemsArrayList) {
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
        // Inflates the item view layout
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.vitals_item_adapter, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Rows inflated by an earlier bind of this reused holder are removed, since every bind
        // adds a fresh one.
        holder.llElements.removeAllViews();
        if (dieryItemsArrayList.size() != 0) {
            // Only show views if SpO2 is non-zero
            if (dieryItemsArrayList.get(position).getSpo2Point() != 0.0) {
                // Reached only for entries whose SpO2 is not 0; such entries are still counted by
                // getItemCount even when their row is hidden.
                holder.llforview.setVisibility(View.VISIBLE);

                // Format and bind date string
                String formattedDate = AppUtil.convertDateFormate(
                        dieryItemsArrayList.get(position).getRecordedOn(), Constants.yyyy_MM_dd_T_HH_mm_ss, Constants.dd_MMM_yyyy);
                // recordedOn is parsed with the yyyy_MM_dd_T_HH_mm_ss pattern twice, into a
                // dd_MMM_yyyy date and an hh_mm_a time, which are shown joined by a space.
                String time = AppUtil.convertDateFormate(
                        dieryItemsArrayList.get(position).getRecordedOn(), Constants.yyyy_MM_dd_T_HH_mm_ss, Constants.hh_mm_a);
                holder.txtDate.setText(formattedDate + " " + time);
                AppUtil.setMediumTypeface(holder.txtDate);

                // Inflate dynamic vitals view using DataBinding
                ItemVitalsViewBinding itemVitalsViewBinding =
                        DataBindingUtil.inflate(((DashBoardActivity) context).getLayoutInflater(),
                                R.layout.item_vitals_view, holder.llElements, true);

                // Compose SPO2 and pulse string for value display
                if (String.valueOf(dieryItemsArrayList.get(position).getSpo2Point()) != null) {
                    // For SpO2 s and pulse p the text reads "SPO2-s  Pulse –  p", with each number
                    // in its Java string form; image and title are not set here, so they keep what
                    // item_vitals_view defines.
                    itemVitalsViewBinding.txtValue.setText("SPO2-" + dieryItemsArrayList.get(position).getSpo2Point()
                            + "  Pulse –  "
                            + dieryItemsArrayList.get(position).getPulsePoint());
                }
                AppUtil.setMediumTypeface(itemVitalsViewBinding.txtValue);

                // Set delete listener tags
                itemVitalsViewBinding.ivDelete.setTag(R.id.obj, dieryItemsArrayList.get(position));
                // onClick uses only the R.id.obj and R.id.position tags.
                itemVitalsViewBinding.ivDelete.setTag(R.id.type_id, dieryItemsArrayList.get(position).getId());
                // This position is the pos later passed to deleteData and updateNotify.
                itemVitalsViewBinding.ivDelete.setTag(R.id.position, position);
                itemVitalsViewBinding.ivDelete.setVisibility(View.VISIBLE);
                // One listener, the adapter itself, serves all rows.
                itemVitalsViewBinding.ivDelete.setOnClickListener(this);

            } else {
                // Hide the vitals entry if SpO2 is zero
                holder.llforview.setVisibility(View.GONE);
            }
        } else {
            // Show empty state when no items available
            try {
                // With no list entries, the visible EditOxygenSaturationFragment is asked for its
                // empty layout; a failed cast or lookup is swallowed by the catch.
                Activity activity = (Activity) MainApplication.getCurrentContext();
                if (activity instanceof DashBoardActivity) {
                    Fragment currentFragment =
                            AppUtil.getVisibleFragment((DashBoardActivity) activity);
                    if (currentFragment instanceof EditOxygenSaturationFragment) {
                        ((EditOxygenSaturationFragment) currentFragment).showNoDatalayout();
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public int getItemCount() {
        // Includes entries whose rows are hidden for an SpO2 of 0.
        return dieryItemsArrayList.size();
    }

    @Override
    public long getItemId(int position) {
        // The entry's identity serves as the stable id.
        return System.identityHashCode(dieryItemsArrayList.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are reused only for the same position.
        return position;
    }

    // Handles click events on the delete icon
    @Override
    public void onClick(View v) {
        // The entry comes from the R.id.obj tag set during binding.
        OxygenSaturationResponseModel.DataBean.UserDataBean modelSugarResponse =
                (OxygenSaturationResponseModel.DataBean.UserDataBean) v.getTag(R.id.obj);
        if (v.getId() == R.id.ivDelete) {
            // showConfirmationPopup only builds and shows the dialog, so the rebind below runs
            // before Yes or No is chosen.
            showConfirmationPopup(modelSugarResponse, (Integer) v.getTag(R.id.position));
            notifyDataSetChanged();
        }
    }

    /**
     * Shows a confirmation dialog for deleting a vitals entry.
     */
    private void showConfirmationPopup(OxygenSaturationResponseModel.DataBean.UserDataBean tag, int pos) {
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
                                Fragment currentFragment =
                                        AppUtil.getVisibleFragment((DashBoardActivity) activity);
                                if (currentFragment instanceof EditOxygenSaturationFragment) {
                                    ((EditOxygenSaturationFragment) currentFragment).deleteData(tag, pos);
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        AlertDialog alert11 = alertDialogBuilder.create();
        Button positiveButton = alert11.getButton(AlertDialog.BUTTON_POSITIVE);
        if (positiveButton != null) {
            positiveButton.setBackgroundColor(ContextCompat.getColor(MainApplication.getCurrentContext(), R.color.colorPrimary));
            positiveButton.setTextColor(context.getResources().getColor(R.color.black));
        }

        // Show the custom alert dialog view
        Dialog alert = new Dialog(MainApplication.getCurrentContext());
        // Dismissing with back or an outside touch deletes nothing.
        alert.setCancelable(true);
        // No parent is given because this view becomes the dialog's whole content.
        View view = LayoutInflater.from(MainApplication.getCurrentContext()).inflate(R.layout.confirm_dialog, null);
        alert.setContentView(view);

        TextView txtMessage = view.findViewById(R.id.tvMessage);
        // The are_you_sure_delete string is parsed as HTML in legacy mode, so markup in it shows
        // as formatting.
        txtMessage.setText(HtmlCompat.fromHtml(MainApplication.getCurrentContext().getString(R.string.are_you_sure_delete), HtmlCompat.FROM_HTML_MODE_LEGACY));
        TextView txtYes = view.findViewById(R.id.button1);
        TextView txtNo = view.findViewById(R.id.button2);
        AppUtil.setBoldTypeface(txtYes);
        AppUtil.setBoldTypeface(txtNo);
        txtYes.setText("Yes");
        // Yes dismisses the dialog, then deletes through the visible EditOxygenSaturationFragment
        // using the tag and pos captured when the dialog was built.
        txtYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.cancel();
                try {
                    Activity activity = (Activity) MainApplication.getCurrentContext();
                    if (activity instanceof DashBoardActivity) {
                        Fragment currentFragment =
                                AppUtil.getVisibleFragment((DashBoardActivity) activity);
                        if (currentFragment instanceof EditOxygenSaturationFragment) {
                            ((EditOxygenSaturationFragment) currentFragment).deleteData(tag, pos);
                            // Skipped if deleteData throws, because the catch below swallows the
                            // exception; the entry then stays in the list.
                            updateNotify(tag, pos);
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
        txtNo.setVisibility(View.VISIBLE);
        txtNo.setText("No");
        txtNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No dismisses the dialog without touching the list.
                alert.cancel();
            }
        });
        // The dialog is centered, spans the full screen width, and wraps its height to the
        // content.
        alert.getWindow().setGravity(Gravity.CENTER);
        alert.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        alert.show();
    }

    /**
     * Updates the list after a deletion and handles empty state.
     */
    public void updateNotify(OxygenSaturationResponseModel.DataBean.UserDataBean dataBean, int pos) {
        // remove(Object) finds the entry by equals, regardless of pos; an entry already gone
        // leaves the list unchanged.
        dieryItemsArrayList.remove(dataBean);
        // A full rebind is needed because stored positions shift after a removal.
        notifyDataSetChanged();
        // This check comes after the removal, so the emptiness test sees the list without the
        // deleted entry.
        if (dieryItemsArrayList.isEmpty()) {
            // Show empty state if list becomes empty
            try {
                Activity activity = (Activity) MainApplication.getCurrentContext();
                if (activity instanceof DashBoardActivity) {
                    Fragment currentFragment =
                            AppUtil.getVisibleFragment((DashBoardActivity) activity);
                    if (currentFragment instanceof EditOxygenSaturationFragment) {
                        ((EditOxygenSaturationFragment) currentFragment).showNoDatalayout();
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    // ViewHolder class
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtDate;
        LinearLayout llElements, llMain, llforview;
        ImageView ivDelete;

        /**
         * The row's views are found once here and reused on every bind of this holder.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            llMain = itemView.findViewById(R.id.llMain);
            llElements = itemView.findViewById(R.id.llElements);
            llforview = itemView.findViewById(R.id.llforview);
            txtDate = itemView.findViewById(R.id.txtDate);
        }
    }
}
