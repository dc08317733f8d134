/*
 * Shows a grid of memory thumbnails and runs a multi-select mode over them. Each bound row loads
 * its picture through Glide and is tagged with its adapter position. Taps, long presses and
 * checkbox changes all come back to this adapter. A long press starts selection: checkboxes appear
 * on attached rows and only the pressed item is checked. While checkedList is non-empty, taps
 * toggle items instead of opening them. With no selection, a tap on a loaded thumbnail gathers the
 * loaded pictures of attached rows and opens them in a photo slider fragment. checkedList is
 * shared state read by binding, every click handler and getCheckedList.
 */
package com.ixrelor.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Fragments.ViewPhotoSliderFragment;
import com.ixrelor.Model.MemoriesResponseModel;
import com.ixrelor.Model.SliderPhotoModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Logger;
import com.ixrelor.Utils.MainApplication;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class MemoriesAdapter extends RecyclerView.Adapter implements View.OnLongClickListener, CheckBox.OnCheckedChangeListener, View.OnClickListener {
    private String TAG = MemoriesAdapter.class.getSimpleName();
    RecyclerView recyclerView;
    Context context;
    /**
     * Items currently selected. Whether the list is empty decides if taps select or open, and
     * contains/remove rely on the beans' equals.
     */
    List<MemoriesResponseModel.DataBean.UserDataBean> checkedList;
    List<MemoriesResponseModel.DataBean.UserDataBean> userDataBeans;

    public MemoriesAdapter(List<MemoriesResponseModel.DataBean.UserDataBean> userDataBeans, RecyclerView recyclerView) {
        this.userDataBeans = userDataBeans;
        this.recyclerView = recyclerView;
        // The context comes from MainApplication rather than the RecyclerView. onClick later casts
        // it to DashBoardActivity, so it must be that activity when a tap opens the slider.
        this.context = MainApplication.getCurrentContext();
        checkedList = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.memories_thumbnail_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder holder1 = (ViewHolder) holder;
        String url = userDataBeans.get(position).getDownloadUrl();
        URL imageURL = null;

        // The offset is doubled; for example, 500 px for _500sdp gives a 1000 by 1000 bitmap,
        // since both sides get the same value and aspect ratio is not kept.
        int dimensionInPx = context.getResources().getDimensionPixelOffset(R.dimen._500sdp) * 2;
        try {
            // A null download URL makes trim throw a NullPointerException. That is a
            // RuntimeException, so the catch below logs it and binding goes on without an image.
            imageURL = new URL(url.trim());
            Glide.with(context)
                    .asBitmap()
                    .load(imageURL)
                    .disallowHardwareConfig()
                    .apply(AppUtil.options)
                    .apply(AppUtil.originalTarget)
                    .into(new BitmapImageViewTarget(holder1.imageView) {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // The bitmap is rescaled to the square size before the target sets it
                            // on the view; passing false turns off bilinear filtering for this
                            // scale.
                            super.onResourceReady(Bitmap.createScaledBitmap(resource, dimensionInPx, dimensionInPx, false), transition);
                        }
                    });
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            Logger.LogError(MainApplication.getTAG(), e.getMessage());
        }
        holder1.imageView.setTag(R.id.position, position);
        holder.itemView.setOnLongClickListener(this);
        // The row's tag holds the position at bind time; onClick and onLongClick unbox it as an
        // int.
        holder.itemView.setTag(position);
        CheckBox cbSelectMemory = holder.itemView.findViewById(R.id.cbSelectMemory);
        // The listener is cleared first so that restoring a recycled row's checked state does not
        // fire onCheckedChanged while the box still carries the old row's position tag.
        cbSelectMemory.setOnCheckedChangeListener(null);
        cbSelectMemory.setChecked(checkedList.contains(userDataBeans.get(position)));
        cbSelectMemory.setOnCheckedChangeListener(this);
        cbSelectMemory.setTag(position);
        // a recycled row shows its box only while a selection is open
        cbSelectMemory.setVisibility(checkedList.isEmpty() ? View.GONE : View.VISIBLE);

        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return userDataBeans.size();
    }

    @Override
    public void onClick(View v) {
        int pos = (int) v.getTag();

        if (!checkedList.isEmpty()) {
            // The tapped row is on screen, so its holder is laid out. Rows that are not attached
            // give null from this lookup.
            ViewHolder holder = (ViewHolder) recyclerView.findViewHolderForAdapterPosition(pos);
            CheckBox checkBox = holder.itemView.findViewById(R.id.cbSelectMemory);
            // Toggling the box also fires onCheckedChanged, which already updates checkedList. The
            // contains checks below keep the list free of duplicates and skip removing absent
            // items.
            checkBox.setChecked(!checkBox.isChecked());
            if (checkBox.isChecked()) {
                if (!checkedList.contains(userDataBeans.get(pos))) {
                    checkedList.add(userDataBeans.get(pos));
                }
            } else {
                if (checkedList.contains(userDataBeans.get(pos))) {
                    checkedList.remove(userDataBeans.get(pos));
                }
            }

            // Unchecking the last item ends selection mode. Attached rows hide their boxes here;
            // detached rows hide theirs when rebound, because checkedList is then empty.
            if (checkedList.isEmpty()) {
                for (int i = 0; i < userDataBeans.size(); i++) {
                    ViewHolder holder1 = (ViewHolder) recyclerView.findViewHolderForAdapterPosition(i);
                    if (holder1 == null) {
                        continue;
                    }
                    CheckBox checkBox1 = holder1.itemView.findViewById(R.id.cbSelectMemory);
                    checkBox1.setVisibility(View.GONE);
                }
            }
        } else {
            ViewHolder holder = (ViewHolder) recyclerView.findViewHolderForAdapterPosition(pos);
            ImageView imageView = holder.itemView.findViewById(R.id.ivThumbImage);
            Drawable drawable = imageView.getDrawable();

            // A LayerDrawable in the thumbnail is not treated as the loaded picture. The tap
            // reloads the URL into the view instead of opening the slider.
            if (drawable instanceof LayerDrawable) {
                String url = userDataBeans.get(pos).getDownloadUrl();
                Glide.with(context).load(url).apply(AppUtil.options).apply(AppUtil.originalTarget).into(imageView);
            } else {

                // No drawable yet means the load is still pending, so the user is told to wait and
                // nothing opens.
                if (imageView.getDrawable() == null) {
                    AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.wait_til_pic_loads));
                    return;
                }

                ArrayList<SliderPhotoModel> photoModelList = new ArrayList<>();

                // Only attached rows have a holder. For the others, holder1 is null and the call
                // throws, and the catch skips that index, so the slider gets only visible, loaded
                // pictures.
                for (int i = 0; i < recyclerView.getAdapter().getItemCount(); i++) {
                    ViewHolder holder1 = (ViewHolder) recyclerView.findViewHolderForAdapterPosition(i);
                    try {
                        Drawable drawable1 = holder1.getImageView().getDrawable();
                        // only fully loaded pictures go to the slider
                        if (drawable1 != null && !(drawable1 instanceof LayerDrawable)) {
                            // Every model carries the tapped position pos, not the index i. The
                            // name joins file name and extension as they stand; for example,
                            // "beach" and ".jpg" give "beach.jpg".
                            SliderPhotoModel photoModel = new SliderPhotoModel(pos, drawable1, userDataBeans.get(i).getDownloadUrl(), userDataBeans.get(i).getFileName() + userDataBeans.get(i).getFileExtension());
                            photoModelList.add(photoModel);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                ViewPhotoSliderFragment sliderFragment = ViewPhotoSliderFragment.newInstance(photoModelList);
                // Opening the slider needs context to be a DashBoardActivity, or the cast throws.
                AppUtil.transactFragment((DashBoardActivity) context, sliderFragment);
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // A long press restarts selection from scratch. Detached items are dropped from
        // checkedList. Each attached row shows its box, and only the pressed position is checked;
        // its setChecked calls also reach onCheckedChanged.
        int pos = (int) v.getTag();
        for (int i = 0; i < userDataBeans.size(); i++) {
            ViewHolder holder = (ViewHolder) recyclerView.findViewHolderForAdapterPosition(i);
            if (holder == null) {
                checkedList.remove(userDataBeans.get(i));
                continue;
            }
            CheckBox checkBox = holder.itemView.findViewById(R.id.cbSelectMemory);
            checkBox.setVisibility(View.VISIBLE);
            if (i == pos) {
                checkBox.setChecked(true);
                if (!checkedList.contains(userDataBeans.get(i))) {
                    checkedList.add(userDataBeans.get(i));
                }
            } else {
                checkBox.setChecked(false);
                if (checkedList.contains(userDataBeans.get(i))) {
                    checkedList.remove(userDataBeans.get(i));
                }
            }

        }
        // Returning true consumes the long press, so the row's click listener does not also run.
        return true;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Keeps checkedList in step with the box, whether the user taps it directly or code calls
        // setChecked. The position comes from the tag set at bind time.
        CheckBox checkBox = (CheckBox) buttonView;
        int position = (int) checkBox.getTag();

        if (isChecked) {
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
     * Returns the adapter's own list object, so changes made by the caller alter the selection the
     * adapter reads.
     */
    public List<MemoriesResponseModel.DataBean.UserDataBean> getCheckedList() {
        return this.checkedList;
    }

    /**
     * Caches the thumbnail view. onClick reads it through getImageView when collecting pictures
     * for the slider.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.ivThumbImage);

        }

        public ImageView getImageView() {
            return imageView;
        }

        public void setImageView(ImageView imageView) {
            this.imageView = imageView;
        }
    }
}
