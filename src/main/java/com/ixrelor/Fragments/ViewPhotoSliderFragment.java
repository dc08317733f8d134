/*
 * Shows a swipeable pager of photos passed in as SliderPhotoModel items and opens it on a chosen
 * photo. newInstance stores the list in the arguments. onCreateView reads the list back, sets the
 * toolbar icons from the user type, installs a PhotosSliderAdapter and jumps to the start position
 * stored in the first item.
 */
package com.ixrelor.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Adapter.PhotosSliderAdapter;
import com.ixrelor.Model.SliderPhotoModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.databinding.FragmentViewPhotoSliderBinding;

import java.util.ArrayList;

public class ViewPhotoSliderFragment extends Fragment {

    private FragmentViewPhotoSliderBinding binding;
    private DashBoardActivity activity;

    public static ViewPhotoSliderFragment newInstance(ArrayList<SliderPhotoModel> list) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("drawables", list);
        ViewPhotoSliderFragment fragment = new ViewPhotoSliderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        activity = (DashBoardActivity) getActivity();

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_photo_slider, container, false);


        activity.setLeftIconImage(R.drawable.ic_arrow_left_black);
        activity.setCenterIconImage(AppUtil.getLogoAsUserType(activity.getUserType()));
        activity.setRightIconImage(0, "");

        ArrayList<SliderPhotoModel> list = getArguments().getParcelableArrayList("drawables");

        binding.vpPhotos.setAdapter(new PhotosSliderAdapter(list));

        // The start page is read only from the first element; for example, if list.get(0) holds 4,
        // the pager opens on the fifth page. The empty check keeps get(0) from running on an empty
        // list.
        if(!list.isEmpty())
            binding.vpPhotos.setCurrentItem(list.get(0).getSelectedPosition());

        return binding.getRoot();
    }


}
