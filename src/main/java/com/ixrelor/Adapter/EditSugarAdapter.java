/*
 * Renders blood sugar readings in a RecyclerView, one card per entry showing the recorded date and
 * time plus one inflated value row with a delete icon. Tapping the icon opens a custom
 * confirmation dialog. On "Yes", the dialog asks the visible EditSugarFragment, reached through
 * the application's current context, to delete the entry, then removes the entry from the list and
 * refreshes. The adapter keeps the caller's list reference, so removals here also change the
 * caller's list, and an emptied list makes the fragment show its no-data layout.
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
import com.ixrelor.Model.SugarResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.Logger;
import com.ixrelor.Utils.MainApplication;
import com.ixrelor.databinding.ItemVitalsViewBinding;

import java.util.List;

/**
 * The adapter is the single click listener for every delete icon, so onClick reads the entry and
 * its position back from view tags instead of from captured variables.
 */
public class EditSugarAdapter extends RecyclerView.Adapter<EditSugarAdapter.MyViewHolder> implements View.OnClickListener {

    private String TAG = EditSugarAdapter.class.getSimpleName();
    /**
     * Backing list; getItemCount reads its size and updateNotify removes from it in place, so the
     * list passed in must be mutable.
     */
    private List<SugarResponseModel.DataBean.UserDataBean> dieryItemsArrayList;
    /**
     * Must be a DashBoardActivity, because onBindViewHolder casts it to one to get the inflater
     * for the value rows.
     */
    Context context;

    public EditSugarAdapter(Context context, List<SugarResponseModel.DataBean.UserDataBean> dieryItemsArrayList) {
        this.context = context;
        this.dieryItemsArrayList = dieryItemsArrayList;
        // Calls size() on the list, so a null list fails here rather than at the first bind.
        Logger.LogError(TAG, "MyDiaryAdapter: " + dieryItemsArrayList.size());

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtDate;
        LinearLayout llMain;
        LinearLayout llforview;
        LinearLayout llElements;
        ImageView ivDelete;
        View view;


        /**
         * Looks up the card's containers by id; the delete icon is taken from each inflated value
         * row instead of from this holder.
         */
        public MyViewHolder(View view) {
            super(view);
            llMain = view.findViewById(R.id.llMain);
            llforview = view.findViewById(R.id.llforview);
            llElements = view.findViewById(R.id.llElements);
            txtDate = view.findViewById(R.id.txtDate);
            // The view field holds the child found by viewvital, not the item root passed in.
            this.view = view.findViewById(R.id.viewvital);

        }
    }

    @Override
    public EditSugarAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.vitals_item_adapter, parent, false);
        return new EditSugarAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(EditSugarAdapter.MyViewHolder holder, int position) {

        SugarResponseModel.DataBean.UserDataBean feedItem = dieryItemsArrayList.get(position);
        // Holders are recycled and each bind adds a fresh value row, so earlier rows are cleared
        // first; without this a reused card would show stacked rows.
        holder.llElements.removeAllViews();


        if (dieryItemsArrayList.size() > 0) {

            // Entries with no sugar type name collapse to GONE, so they take no space but still
            // count in getItemCount.
            if (dieryItemsArrayList.get(position).getSugarTypeName() != null) {

                holder.llforview.setVisibility(View.VISIBLE);

                // The same timestamp is parsed twice with one input pattern, once into a date and
                // once into a 12-hour time, and the two are joined with a space.
                String date = AppUtil.convertDateFormate(dieryItemsArrayList.get(position).getRecordedOn(),
                        Constants.yyyy_MM_dd_T_HH_mm_ss, Constants.dd_MMM_yyyy);
                String times = AppUtil.convertDateFormate(dieryItemsArrayList.get(position).getRecordedOn(), Constants.yyyy_MM_dd_T_HH_mm_ss, Constants.hh_mm_a);
                holder.txtDate.setText(date + " " + times);
                AppUtil.setMediumTypeface(holder.txtDate);


                // attachToRoot true adds the row to llElements at once; the cast throws
                // ClassCastException if context is not a DashBoardActivity.
                ItemVitalsViewBinding itemValueBinding = DataBindingUtil.inflate(((DashBoardActivity) context).getLayoutInflater(), R.layout.item_vitals_view, holder.llElements, true);
                itemValueBinding.image.setImageResource(R.drawable.memory_icon);

                if (dieryItemsArrayList.get(position).getSugarTypeName() != null) {
                    itemValueBinding.txtTitle.setText(dieryItemsArrayList.get(position).getSugarTypeName());
                    AppUtil.setMediumTypeface(itemValueBinding.txtTitle);
                }
                if (String.valueOf(dieryItemsArrayList.get(position).getSugerUnit()) != null) {
                    // The unit value gets a fixed suffix, so 120 shows as "120 mg/dl".
                    itemValueBinding.txtValue.setText(dieryItemsArrayList.get(position).getSugerUnit() + " mg/dl");
                }
                AppUtil.setMediumTypeface(itemValueBinding.txtValue);

                // The tags carry the entry, its id and its position from this bind to onClick.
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
                // The hosting fragment is found through the application-wide current context
                // rather than a stored reference, and any exception, such as a failed cast to
                // Activity, is swallowed.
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
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the same position;
        // onCreateViewHolder ignores viewType and inflates the same layout.
        return position;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        final SugarResponseModel.DataBean.UserDataBean tagObject = (SugarResponseModel.DataBean.UserDataBean) view.getTag(R.id.obj);
        if (id == R.id.ivDelete) {

            // The dialog does not block, so notifyDataSetChanged runs as soon as it is shown,
            // before the user answers; the removal itself happens later in updateNotify.
            int position = (int) view.getTag(R.id.position);
            showConfirmationPopup(tagObject, position);
            notifyDataSetChanged();
        }

    }

    /**
     * tagObject and position are final so the anonymous button listeners can capture them.
     */
    private void showConfirmationPopup(final SugarResponseModel.DataBean.UserDataBean tagObject, final int position) {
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
                                if (fragment instanceof EditSugarFragment) {
                                    ((EditSugarFragment) fragment).deleteData(tagObject, position);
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



        // The custom dialog built from confirm_dialog is the one shown, and its buttons drive the
        // delete.
        final Dialog dialog = new Dialog(MainApplication.getCurrentContext());
        dialog.setCancelable(true);
        LayoutInflater inflater = LayoutInflater.from(MainApplication.getCurrentContext());
        // Inflated with a null parent because the dialog supplies its own window; setContentView
        // then attaches it.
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
                // The dialog closes first; the fragment's delete and the local removal both run
                // only when the visible fragment is an EditSugarFragment, so the list stays
                // unchanged if another screen is on top.
                dialog.cancel();
                try {

                    final Activity currentContext = (Activity) MainApplication.getCurrentContext();
                    if (currentContext instanceof DashBoardActivity) {
                        final Fragment fragment = AppUtil.getVisibleFragment((DashBoardActivity) currentContext);
                        if (fragment instanceof EditSugarFragment) {
                            ((EditSugarFragment) fragment).deleteData(tagObject, position);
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
        // Set after setContentView so the window spans the screen width while its height wraps the
        // content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Removes by object, using the model's equals, rather than by index, so the right entry goes
     * even if positions shifted after binding.
     */
    public void updateNotify(SugarResponseModel.DataBean.UserDataBean tagObject, int position) {
        dieryItemsArrayList.remove(tagObject);
        // A full refresh is needed because removing an item shifts every later position, and the
        // position tags must be rebound.
        notifyDataSetChanged();
        // With zero items onBindViewHolder is no longer called, so the fragment must be told here
        // to show its no-data layout.
        if (dieryItemsArrayList.isEmpty()) {
            try {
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

}
