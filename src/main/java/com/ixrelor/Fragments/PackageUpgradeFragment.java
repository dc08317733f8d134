/*
 * Lets the user page through a list of packages passed to newInstance, with a row of dots under
 * the pager marking the current page. onCreateView reads the list back from the arguments, gives
 * it to PackageInfoAdapter and draws the dots for page 0, and onPageSelected redraws them whenever
 * the page changes. Leaving the view makes the activity's DocLogo image view visible again.
 */
package com.ixrelor.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Adapter.PackageInfoAdapter;
import com.ixrelor.Model.PackageUgradeInfoResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.SharedPreferenceUtilNew;
import com.ixrelor.databinding.FragmentPackageUpgradeBinding;

import java.util.ArrayList;

public class PackageUpgradeFragment extends Fragment implements ViewPager.OnPageChangeListener {

    private DashBoardActivity activity;
    private FragmentPackageUpgradeBinding binding;
    SharedPreferenceUtilNew sharedPreferenceUtilNew;
    ArrayList<PackageUgradeInfoResponseModel.DataBean.UserDataBean> userDataBeans;
    String clickfromCheck;
    /**
     * The list is stored under the "userDataBeans" key that onCreateView reads, so both places
     * must use the same key; its elements must be Parcelable.
     */
    public static PackageUpgradeFragment newInstance(ArrayList<PackageUgradeInfoResponseModel.DataBean.UserDataBean>userDataBean) {
        Bundle args = new Bundle();
        PackageUpgradeFragment fragment = new PackageUpgradeFragment();
        args.putParcelableArrayList("userDataBeans", userDataBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        activity = (DashBoardActivity) getActivity();
        activity.setLeftIconImage(R.drawable.ic_arrow_left_black);
        String title = getString(R.string.buy_packages);
        activity.setTitle(title);
        activity.setRightIconImage(0, "");

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_package_upgrade, container,
                false);
        // getArguments() returns this list only when the fragment was created through newInstance.
        userDataBeans=getArguments().getParcelableArrayList("userDataBeans");
        binding.vpIntroImages.setAdapter(new PackageInfoAdapter(userDataBeans, true));
        coloredBars(0);
        binding.vpIntroImages.addOnPageChangeListener(this);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Makes the activity's DocLogo view visible again when this screen's view is destroyed.
        activity.getDocLogoImageView().setVisibility(View.VISIBLE);
    }

    /**
     * Rebuilds every dot on each call. For 4 packages at position 2, four dim circles are added
     * and then the third turns white. Each dot is a 5sdp square with half that size as its left
     * and right margin.
     */
    private void coloredBars(int position) {
        int count = userDataBeans.size();
        ImageView[] bars1 = new ImageView[count];
        binding. layoutBars.removeAllViews();
        int barWidthHeight = activity.getResources().getDimensionPixelSize(R.dimen._5sdp);
        for (int i = 0; i < count; i++) {
            bars1[i] = new ImageView(activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(barWidthHeight, barWidthHeight);
            params.leftMargin = params.rightMargin = barWidthHeight / 2;
            bars1[i].setLayoutParams(params);
            bars1[i].setBackgroundResource(R.drawable.circle_white_opacity_20);
            binding.  layoutBars.addView(bars1[i]);
        }
        // With an empty list no dot exists, so the highlight is skipped rather than indexing an
        // empty array.
        if (count > 0)
            bars1[position].setBackgroundResource(R.drawable.circle_white);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        coloredBars(i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
