/*
 * ViewPager adapter that builds one page per SliderPhotoModel, showing its drawable with a
 * download control. Tapping download first collects every permission in Constants.permissions that
 * is still denied. If any are denied, it asks for them with request code 5 and starts nothing, so
 * the user must tap again after granting. If all are granted, it shows a toast and starts
 * DownloadService with the photo's URL and file name. The context is taken once from
 * MainApplication at construction and is cast to Activity when asking for permissions.
 */
package com.ixrelor.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.ixrelor.Model.SliderPhotoModel;
import com.ixrelor.R;
import com.ixrelor.Services.DownloadService;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.MainApplication;
import com.ixrelor.databinding.PhotoSlideItemBinding;

import java.util.ArrayList;

public class PhotosSliderAdapter extends PagerAdapter implements View.OnClickListener {
    private Context context;
    private ArrayList<SliderPhotoModel> photoModels;


    public PhotosSliderAdapter(ArrayList<SliderPhotoModel> photoModels) {
        this.photoModels = photoModels;
        context = MainApplication.getCurrentContext();
    }

    @Override
    public int getCount() {
        return photoModels.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page's root view itself as the key object, so identity
        // comparison is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // attachToRoot is true, so the page is added to the container here, as PagerAdapter
        // requires. destroyItem removes that same view.
        PhotoSlideItemBinding photoSlideItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.photo_slide_item, container, true);
        photoSlideItemBinding.ivSlidePhoto.setImageDrawable(photoModels.get(position).getDrawable());
        // The model rides on the download view's tag, so the shared onClick can tell which photo
        // was tapped without knowing the page position.
        photoSlideItemBinding.tvDownload.setTag(R.id.obj, photoModels.get(position));
        photoSlideItemBinding.tvDownload.setOnClickListener(this);
        return photoSlideItemBinding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public void onClick(View v) {
        // Only the download view's id is handled; clicks from any other view fall through and do
        // nothing.
        switch (v.getId()) {
            case R.id.tvDownload:
                SliderPhotoModel photoModel = (SliderPhotoModel) v.getTag(R.id.obj);
                checkPermission(photoModel);
                break;
        }
    }

    private void checkPermission(SliderPhotoModel photoModel) {
        ArrayList<String> permissionList = new ArrayList<>();
        // For example, with two permissions of which one is denied, permissionList ends with that
        // single entry and the request branch runs.
        for (int i = 0; i < Constants.permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(context,
                    Constants.permissions[i].toString()) == PackageManager.PERMISSION_DENIED) {
                permissionList.add(Constants.permissions[i].toString());
            }
        }

        if (!permissionList.isEmpty()) { // Empty check
            // requestPermissions exists only from API 23. Below that, this branch requests nothing
            // and no download is started.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ((Activity) context).requestPermissions(permissionList.toArray(new String[permissionList.size()]), 5);
            }
        } else {
            AppUtil.Toast(context, context.getString(R.string.downloading_starting));
            // This is reached only when permissionList is empty, that is, when no listed
            // permission is denied.
            context.startService(DownloadService.getDownloadService(context, photoModel.getUrl(), photoModel.getFileName()));

        }


    }


}
