/*
 * Grid of memory thumbnails with multi-select. checkedList is the shared selection state. Binding
 * reads it to restore each checkbox and to show boxes only while something is selected. A tap
 * toggles one item. A long press shows the boxes and makes the pressed item the only selection
 * among items that have a holder. Each handler finds its bean through the adapter position stored
 * in a view tag, and getCheckedList exposes the selection to callers.
 */
package com.ixrelor.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixrelor.Model.MemoriesResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.MainApplication;

import java.util.ArrayList;
import java.util.List;

public class PicturePickerAdapter  extends RecyclerView.Adapter implements View.OnLongClickListener, CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    private String TAG = PicturePickerAdapter.class.getSimpleName();
    List<MemoriesResponseModel.DataBean.UserDataBean> userDataBeans;
    RecyclerView recyclerView;
    Context context;
    /**
     * Holds the selected beans in the order they were picked. Membership uses List.contains and
     * remove, so bean equality decides duplicates.
     */
    List<MemoriesResponseModel.DataBean.UserDataBean> checkedList;

    public PicturePickerAdapter(List<MemoriesResponseModel.DataBean.UserDataBean> userDataBeans, RecyclerView recyclerView) {
        this.userDataBeans = userDataBeans;
        this.recyclerView = recyclerView;
        // This context is used both for Glide loads and for the margin lookup in ViewHolder.
        context = MainApplication.getCurrentContext();
        checkedList = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.memories_thumbnail_item, parent, false);
        return new ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;

        String downloadURL = userDataBeans.get(i).getDownloadUrl();
        Glide.with(context).load(downloadURL).apply(AppUtil.options).apply(AppUtil.originalTarget).into(holder.imageView);

        // The row's position is stored as its tag. onClick and onLongClick read it to find the
        // holder and the bean.
        holder.itemView.setTag(i);
        CheckBox cbSelectMemory = holder.itemView.findViewById(R.id.cbSelectMemory);
        // The listener is detached before setChecked so that restoring state on a recycled box
        // does not fire onCheckedChanged and alter checkedList.
        cbSelectMemory.setOnCheckedChangeListener(null);
        cbSelectMemory.setChecked(checkedList.contains(userDataBeans.get(i)));
        // Boxes are shown only while at least one item is selected. This keeps rebound rows
        // consistent with the state that onClick and onLongClick set on visible rows.
        cbSelectMemory.setVisibility(checkedList.isEmpty() ? View.GONE : View.VISIBLE);
        cbSelectMemory.setOnCheckedChangeListener(PicturePickerAdapter.this);
        cbSelectMemory.setTag(i);
        holder.itemView.setOnClickListener(PicturePickerAdapter.this);
        holder.itemView.setOnLongClickListener(PicturePickerAdapter.this);


    }

    @Override
    public int getItemCount() {
        return userDataBeans.size();
    }

    @Override
    public void onClick(View view) {
        int position = (int) view.getTag();
        // This returns null when the row has no bound holder, and the next line would then fail. A
        // clicked row is normally on screen.
        PicturePickerAdapter.ViewHolder holder = (PicturePickerAdapter.ViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
        CheckBox cb = holder.itemView.findViewById(R.id.cbSelectMemory);
        cb.setVisibility(View.VISIBLE);
        // Because the listener was attached in bind, this setChecked already triggers
        // onCheckedChanged, which updates checkedList. The contains checks below therefore keep
        // the list from getting duplicates or a second removal.
        cb.setChecked(!cb.isChecked());
        if (cb.isChecked()) {
            if (!checkedList.contains(userDataBeans.get(position))) {
                checkedList.add(userDataBeans.get(position));
            }
        } else {
            if (checkedList.contains(userDataBeans.get(position))) {
                checkedList.remove(userDataBeans.get(position));
            }
        }
        // When the last item is deselected, boxes are hidden on visible rows. Off-screen rows get
        // GONE when they are rebound, since checkedList is empty.
        if (checkedList.isEmpty()) {
            for (int i = 0; i < userDataBeans.size(); i++) {
                PicturePickerAdapter.ViewHolder viewHolder = (PicturePickerAdapter.ViewHolder) recyclerView.findViewHolderForAdapterPosition(i);
                // items scrolled off screen have no holder
                if (viewHolder == null) {
                    continue;
                }
                CheckBox ch = viewHolder.itemView.findViewById(R.id.cbSelectMemory);
                ch.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public boolean onLongClick(View view) {
        // For example, with 1 and 5 selected and a long press on 3, each visible row's box is
        // shown, 3 is checked and added, and 1 and 5 are unchecked and removed. A selected item
        // with no holder is skipped and stays in checkedList.
        int position = (int) view.getTag();
        for (int i = 0; i < userDataBeans.size(); i++) {
            PicturePickerAdapter.ViewHolder viewHolder = (PicturePickerAdapter.ViewHolder) recyclerView.findViewHolderForAdapterPosition(i);
            // items scrolled off screen have no holder
            if (viewHolder == null) {
                continue;
            }
            CheckBox cb = viewHolder.itemView.findViewById(R.id.cbSelectMemory);
            cb.setVisibility(View.VISIBLE);
            if (i == position) {
                cb.setChecked(true);
                if (!checkedList.contains(userDataBeans.get(i))) {
                    checkedList.add(userDataBeans.get(i));
                }
            } else {
                cb.setChecked(false);
                if (checkedList.contains(userDataBeans.get(i))) {
                    checkedList.remove(userDataBeans.get(i));
                }
            }


        }
        // Returning true consumes the long press, so the click listener does not also fire for the
        // same touch.
        return true;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        CheckBox cb = (CheckBox) compoundButton;
        // The position comes from the tag set in bind, so it reflects the row's last binding.
        int position = (int) cb.getTag();
        if (b) {
            if (!checkedList.contains(userDataBeans.get(position))) {
                checkedList.add(userDataBeans.get(position));
            }
        } else {
            if (checkedList.contains(userDataBeans.get(position))) {
                checkedList.remove(userDataBeans.get(position));
            }
        }
    }

    /**
     * This returns the adapter's own list, not a copy. Callers see later selection changes, and
     * their edits change what bind shows.
     */
    public List<MemoriesResponseModel.DataBean.UserDataBean> getCheckedList() {
        return checkedList;
    }

    /**
     * The holder is an inner class rather than static because it reads the adapter's context for
     * the margin.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        FrameLayout frameLayout;

        public ImageView getImageView() {
            return imageView;
        }

        public void setImageView(ImageView imageView) {
            this.imageView = imageView;
        }

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.ivThumbImage);
            frameLayout = itemView.findViewById(R.id.flMain);

            // The cast holds only if flMain's layout params are GridLayoutManager.LayoutParams, as
            // when it is the item root inflated into a RecyclerView managed by a
            // GridLayoutManager.
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) frameLayout.getLayoutParams();

            // getDimension returns pixels as a float, and the cast truncates it. Setting the
            // params back on the next line applies the change.
            layoutParams.topMargin = (int) context.getResources().getDimension(R.dimen._8sdp);

            frameLayout.setLayoutParams(layoutParams);
        }
    }

}
