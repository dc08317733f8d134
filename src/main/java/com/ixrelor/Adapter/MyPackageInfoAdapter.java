/*
 * Pages a ViewPager through the user's own packages, one card per entry in myPackageDetails.
 * instantiateItem inflates a card directly into the container and fills in the title, subtitle and
 * a numbered list of features. It returns the card's root view as the page key, which
 * isViewFromObject and destroyItem then compare against. The buy button carries its position and
 * bean as view tags, so the single adapter-wide onClick can tell which package was tapped. onClick
 * then leaves the current back-stack entry and opens the state chooser for that package. Both
 * methods cast MainApplication's current context to Activity, so that context must be an Activity
 * while pages are built or tapped.
 */
package com.ixrelor.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Fragments.StateChooserFragment;
import com.ixrelor.Model.PackageDetailsResponseModelNew;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Logger;
import com.ixrelor.Utils.MainApplication;
import com.ixrelor.databinding.PackageInfoLayoutBinding;
import com.ixrelor.databinding.PackageUpgradeInfoItemBinding;

import java.util.List;

public class MyPackageInfoAdapter extends PagerAdapter implements View.OnClickListener {
    /**
     * Page data read by position; getCount returns its size, so the list must be non-null before
     * the pager asks for pages.
     */
    List<PackageDetailsResponseModelNew.DataBean.UserDataBean.MyPackageDetailsBean> myPackageDetails;
    /**
     * Set by the constructor; instantiateItem reads it to decide whether each page shows the buy
     * button.
     */
    boolean isShowBuy = true;

    public MyPackageInfoAdapter(List<PackageDetailsResponseModelNew.DataBean.UserDataBean.MyPackageDetailsBean> myPackageDetails, boolean isShowBuy) {
        this.myPackageDetails = myPackageDetails;
        this.isShowBuy = isShowBuy;
    }

    @Override
    public int getCount() {
        return myPackageDetails.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key returned by instantiateItem is the card's root view itself, so an identity
        // comparison matches a page to its key.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same root view that instantiateItem attached, which is also the key the
        // pager hands back here.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToParent is true, so the card is already in the container when the binding
        // returns, as PagerAdapter expects of instantiateItem.
        final PackageInfoLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(MainApplication.getCurrentContext()), R.layout.package_info_layout, container, true);
        final PackageDetailsResponseModelNew.DataBean.UserDataBean.MyPackageDetailsBean myPackageDetailsBean = myPackageDetails.get(position);

        binding.ivWalkThrough.setBackgroundResource(R.drawable.package_frame);
        // Both start hidden; tvBuy is shown again below when isShowBuy is true, but tvPrice stays
        // hidden on every page of this pager.
        binding.tvBuy.setVisibility(View.GONE);
        binding.tvPrice.setVisibility(View.GONE);
        AppUtil.setSemiBoldTypeface(binding.tvTitle);
        AppUtil.setSemiBoldTypeface(binding.tvSubTitle);
        AppUtil.setSemiBoldTypeface(binding.tvBuy);
        AppUtil.setSemiBoldTypeface(binding.tvPrice);
        AppUtil.setSemiBoldTypeface(binding.tvTermsAndConditions);

        Activity currentActivity = (Activity) MainApplication.getCurrentContext();
        // The tags let the one shared listener recover which page and which bean were tapped
        // without creating a listener per page.
        binding.tvBuy.setTag(R.id.position, position);
        binding.tvBuy.setTag(R.id.obj, myPackageDetailsBean);
        binding.tvBuy.setOnClickListener(this);
        binding.tvTitle.setText(myPackageDetailsBean.getPackageName());
        binding.tvTitle.setSelected(true);
        binding.tvSubTitle.setText(myPackageDetailsBean.getPackageSubTitle());
        if (isShowBuy) {
            binding.tvBuy.setVisibility(View.VISIBLE);
        } else {
            binding.tvBuy.setVisibility(View.GONE);
        }

        // Adds one feature row per package detail to llInfo, in list order. Rows are numbered from
        // one, so the detail at index 1 named Scans reads "2. Scans". An empty detail list leaves
        // llInfo empty, and no rows are added unless the current activity is a DashBoardActivity.
        for (int i = 0; i < myPackageDetailsBean.getPackageDetails().size(); i++) {
            PackageDetailsResponseModelNew.DataBean.UserDataBean.MyPackageDetailsBean.PackageDetailsBean userDataBean = myPackageDetailsBean.getPackageDetails().get(i);
            String packageName = userDataBean.getPackageDetailsName();
            if (currentActivity instanceof DashBoardActivity) {
                final PackageUpgradeInfoItemBinding binding1 = DataBindingUtil.inflate(currentActivity.getLayoutInflater(), R.layout.package_upgrade_info_item, binding.llInfo, true);
                binding1.tvInfo.setText((i + 1) + ". " + packageName);
                AppUtil.setBoldTypeface(binding1.tvInfo);
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Only the buy button's clicks are handled; a click from any other view is ignored.
        if (v.getId() == R.id.tvBuy) {
            int position = (int) v.getTag(R.id.position);
            PackageDetailsResponseModelNew.DataBean.UserDataBean.MyPackageDetailsBean userDataBean = (PackageDetailsResponseModelNew.DataBean.UserDataBean.MyPackageDetailsBean) v.getTag(R.id.obj);
            Activity currentActivity = (Activity) MainApplication.getCurrentContext();
            if (currentActivity instanceof DashBoardActivity) {
                DashBoardActivity packageUpgradeActivity = (DashBoardActivity) currentActivity;
                // The back stack is popped before the new fragment is added. Any exception from
                // the pop is printed, and the state chooser still opens.
                try {
                    packageUpgradeActivity.getSupportFragmentManager().popBackStack();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                int userTypeId = packageUpgradeActivity.getUserTypeId();
                int appUserTypeId = userDataBean.getAppUserTypeId();
                double packageAmount = userDataBean.getPackageAmount();
                Logger.LogError(MainApplication.getTAG(),""+appUserTypeId);
                int packageId=userDataBean.getPackageId();
                // The chooser gets the fixed first argument 1 plus the app user type, amount, name
                // and package id, all read from the tapped bean's tag.
                AppUtil.transactFragment(packageUpgradeActivity, StateChooserFragment.newInstance(1, appUserTypeId, packageAmount
                        , userDataBean.getPackageName(),packageId));
            }
        }
    }
}
