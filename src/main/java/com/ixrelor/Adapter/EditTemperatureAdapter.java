/*
 * Renders temperature readings in a RecyclerView, one card per entry with the recorded date and
 * time and a value row carrying a delete icon. Tapping the icon opens a custom confirmation
 * dialog. On "Yes", the visible EditTemperatureFragment, found through the application's current
 * context, deletes the entry, and the adapter then removes it from the caller's list and
 * refreshes. Stable ids tie each holder to its entry rather than its index. When the list empties,
 * the fragment is told to show its no-data layout.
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

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Fragments.EditSugarFragment;
import com.ixrelor.Fragments.EditTemperatureFragment;
import com.ixrelor.Model.TemperatureResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.Logger;
import com.ixrelor.Utils.MainApplication;
import com.ixrelor.databinding.ItemVitalsViewBinding;

import java.util.List;

/**
 * One adapter instance handles every delete icon click, reading the entry and position back from
 * the icon's tags.
 */
public class EditTemperatureAdapter extends RecyclerView.Adapter<EditTemperatureAdapter.MyViewHolder> implements View.OnClickListener {

    private String TAG = EditSugarAdapter.class.getSimpleName();
    /**
     * Same list object the caller passed in; updateNotify removes from it in place, so it must be
     * mutable.
     */
    private List<TemperatureResponseModel.DataBean.UserDataBean> dieryItemsArrayList;
    /**
     * Cast to DashBoardActivity during binding to get a layout inflater, so it must be one.
     */
    Context context;

    public EditTemperatureAdapter(Context context, List<TemperatureResponseModel.DataBean.UserDataBean> dieryItemsArrayList) {
        this.context = context;
        this.dieryItemsArrayList = dieryItemsArrayList;
        Logger.LogError(TAG, "MyDiaryAdapter: " + dieryItemsArrayList.size());
        // Must be called before an observer is registered; with stable ids, RecyclerView matches
        // holders to entries through getItemId across notifyDataSetChanged.
        setHasStableIds(true);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtDate;
        LinearLayout llMain;
        LinearLayout llforview;
        LinearLayout llElements;
        ImageView ivDelete;

        /**
         * Only the card containers are looked up; the delete icon comes from each inflated value
         * row.
         */
        public MyViewHolder(View view) {
            super(view);

            llMain = view.findViewById(R.id.llMain);
            llElements = view.findViewById(R.id.llElements);
            txtDate = view.findViewById(R.id.txtDate);
            llforview = view.findViewById(R.id.llforview);

        }
    }

    @Override
    public EditTemperatureAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.vitals_item_adapter, parent, false);
        return new EditTemperatureAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(EditTemperatureAdapter.MyViewHolder holder, int position) {

        // Recycled holders keep rows from earlier binds, and each bind adds one, so they are
        // cleared first.
        holder.llElements.removeAllViews();
        if (dieryItemsArrayList.size() != 0) {


            // A reading of exactly 0.0 is treated as absent and its card collapses to GONE; any
            // other value, negatives included, is shown.
            if (dieryItemsArrayList.get(position).getTemperaturePoint() != 0.0) {
                holder.llforview.setVisibility(View.VISIBLE);
                // One timestamp is parsed twice with the same input pattern, into a date and a
                // 12-hour time that are joined with a space.
                String date = AppUtil.convertDateFormate(dieryItemsArrayList.get(position).getRecordedOn(), Constants.yyyy_MM_dd_T_HH_mm_ss, Constants.dd_MMM_yyyy);
                String times = AppUtil.convertDateFormate(dieryItemsArrayList.get(position).getRecordedOn(), Constants.yyyy_MM_dd_T_HH_mm_ss, Constants.hh_mm_a);
                holder.txtDate.setText(date + " " + times);
                AppUtil.setMediumTypeface(holder.txtDate);

                // Only the value text is set on this row, so the layout's own icon and title stay
                // as inflated.
                ItemVitalsViewBinding itemValueBinding = DataBindingUtil.inflate(((DashBoardActivity) context).getLayoutInflater(), R.layout.item_vitals_view, holder.llElements, true);

                if (String.valueOf(dieryItemsArrayList.get(position).getTemperaturePoint()) != null) {
                    // The reading is appended after a fixed label, so 37.5 shows as "Temperature
                    // -37.5".
                    itemValueBinding.txtValue.setText("Temperature -" + dieryItemsArrayList.get(position).getTemperaturePoint());
                }
                AppUtil.setMediumTypeface(itemValueBinding.txtValue);


                // The tags hand the entry, its id and this bind's position to onClick.
                itemValueBinding.ivDelete.setTag(R.id.obj, dieryItemsArrayList.get(position));
                itemValueBinding.ivDelete.setTag(R.id.type_id, dieryItemsArrayList.get(position).getId());
                itemValueBinding.ivDelete.setTag(R.id.position, position);
                itemValueBinding.ivDelete.setVisibility(View.VISIBLE);
                itemValueBinding.ivDelete.setOnClickListener(this);

            } else {
                holder.llforview.setVisibility(View.GONE);
            }
        } else {

            try {
                // The hosting fragment is reached through the application's current context, and
                // any exception on the way is swallowed.
                final Activity currentContext = (Activity) MainApplication.getCurrentContext();
                if (currentContext instanceof DashBoardActivity) {
                    final Fragment fragment = AppUtil.getVisibleFragment((DashBoardActivity) currentContext);
                    if (fragment instanceof EditSugarFragment) {
                        ((EditSugarFragment) fragment).showNoDatalayout();

                    }
                }
            } catch (Exception ex) {

            }

        }
    }

    @Override
    public int getItemCount() {
        return dieryItemsArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are only reused for the same position;
        // onCreateViewHolder inflates the same layout regardless.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // The entry's identity serves as the stable id, so it stays with the entry after a removal.
        return System.identityHashCode(dieryItemsArrayList.get(position));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        final TemperatureResponseModel.DataBean.UserDataBean tagObject = (TemperatureResponseModel.DataBean.UserDataBean) view.getTag(R.id.obj);
        if (id == R.id.ivDelete) {
            // The dialog does not block, so notifyDataSetChanged runs straight after it appears;
            // the real removal waits for updateNotify.
            int position = (int) view.getTag(R.id.position);
            showConfirmationPopup(tagObject, position);
            notifyDataSetChanged();
        }

    }

    /**
     * The parameters are final so the anonymous listeners can capture them.
     */
    private void showConfirmationPopup(final TemperatureResponseModel.DataBean.UserDataBean tagObject, final int position) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(MainApplication.getCurrentContext());
        builder.setMessage(HtmlCompat.fromHtml(MainApplication.getCurrentContext().getString(R.string.are_you_sure_delete), HtmlCompat.FROM_HTML_MODE_LEGACY))
                .setCancelable(true)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                        try {
                            final Activity currentContext = (Activity) MainApplication.getCurrentContext();
                            if (currentContext instanceof DashBoardActivity) {
                                final Fragment fragment = AppUtil.getVisibleFragment((DashBoardActivity) currentContext);
                                if (fragment instanceof EditTemperatureFragment) {
                                    ((EditTemperatureFragment) fragment).deleteData(tagObject, position);
                                }
                            }
                        } catch (Exception ex) {

                        }
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                    }
                });
        final AlertDialog alert = builder.create();
        final Button nbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        if (nbutton != null) {
            nbutton.setBackgroundColor(ContextCompat.getColor(MainApplication.getCurrentContext(), R.color.colorPrimary));
            nbutton.setTextColor(context.getResources().getColor(R.color.black));

        }


        // The custom dialog from confirm_dialog is the one displayed, and its two buttons carry
        // the confirm and cancel actions.
        final Dialog dialog = new Dialog(MainApplication.getCurrentContext());
        dialog.setCancelable(true);
        LayoutInflater inflater = LayoutInflater.from(MainApplication.getCurrentContext());
        // Null parent because the dialog provides its own window; setContentView attaches the
        // view.
        View sumDialog = inflater.inflate(R.layout.confirm_dialog, null);
        dialog.setContentView(sumDialog);
        TextView tvMessage = sumDialog.findViewById(R.id.tvMessage);
        tvMessage.setText(HtmlCompat.fromHtml(MainApplication.getCurrentContext().getString(R.string.are_you_sure_delete), HtmlCompat.FROM_HTML_MODE_LEGACY));
        final TextView button1 = sumDialog.findViewById(R.id.button1);
        final TextView button2 = sumDialog.findViewById(R.id.button2);

        AppUtil.setBoldTypeface(button1);
        AppUtil.setBoldTypeface(button2);

        button1.setText("Yes");
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first; the fragment delete and the local removal happen only
                // when the visible fragment is an EditTemperatureFragment, otherwise nothing
                // changes.
                dialog.cancel();
                try {

                    final Activity currentContext = (Activity) MainApplication.getCurrentContext();
                    if (currentContext instanceof DashBoardActivity) {
                        final Fragment fragment = AppUtil.getVisibleFragment((DashBoardActivity) currentContext);
                        if (fragment instanceof EditTemperatureFragment) {
                            ((EditTemperatureFragment) fragment).deleteData(tagObject, position);
                            updateNotify(tagObject, position);

                        }
                    }
                } catch (Exception ex) {

                }

            }
        });
        button2.setVisibility(View.VISIBLE);
        button2.setText("No");
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();

            }
        });
        dialog.getWindow().setGravity(Gravity.CENTER);
        // Applied after setContentView so the window spans the screen width and wraps its content
        // height.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }



    /**
     * Removes by object, using the model's equals, so the entry is found even if its bind-time
     * position has shifted; stable ids keep the remaining holders attached to their entries.
     */
    public void updateNotify(TemperatureResponseModel.DataBean.UserDataBean tagObject, int position) {
        dieryItemsArrayList.remove(tagObject);
        // A full refresh rebinds every card, so the position tags match the shortened list.
        notifyDataSetChanged();
        // With no items left, nothing is bound any more, so the fragment is asked here to show its
        // no-data layout.
        if (dieryItemsArrayList.isEmpty()) {
            try {
                final Activity currentContext = (Activity) MainApplication.getCurrentContext();
                if (currentContext instanceof DashBoardActivity) {
                    final Fragment fragment = AppUtil.getVisibleFragment((DashBoardActivity) currentContext);
                    if (fragment instanceof EditTemperatureFragment) {
                        ((EditTemperatureFragment) fragment).showNoDatalayout();
                    }
                }
            } catch (Exception ex) {

            }
        }
    }


}
