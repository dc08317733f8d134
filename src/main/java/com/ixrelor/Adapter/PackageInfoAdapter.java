/*
 * Pages a ViewPager through upgrade packages, one card per entry in userDataBeans. Each card shows
 * the name, subtitle, buy label, formatted price, terms and one row per feature. Cards are
 * inflated directly into the container, and each card's root view is the page key that
 * isViewFromObject and destroyItem compare against. The buy button carries its position and bean
 * as tags. The shared onClick uses the bean to leave the current back-stack entry and open the
 * state chooser for that package. Both instantiateItem and onClick cast MainApplication's current
 * context to Activity.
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
import com.ixrelor.Model.PackageUgradeInfoResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Logger;
import com.ixrelor.Utils.MainApplication;
import com.ixrelor.databinding.PackageInfoLayoutBinding;
import com.ixrelor.databinding.PackageUpgradeInfoItemBinding;

import java.util.List;

public class PackageInfoAdapter extends PagerAdapter implements View.OnClickListener {
    /**
     * Page data read by position; getCount returns its size, so the list must be non-null once the
     * pager asks for pages.
     */
    List<PackageUgradeInfoResponseModel.DataBean.UserDataBean> userDataBeans;
    /**
     * Set by the constructor; instantiateItem uses it to show or hide the buy button on every
     * page.
     */
    boolean isShowBuy = true;

    public PackageInfoAdapter(List<PackageUgradeInfoResponseModel.DataBean.UserDataBean> userDataBeans, boolean isShowBuy) {
        this.userDataBeans = userDataBeans;
        this.isShowBuy = isShowBuy;
    }

    @Override
    public int getCount() {
        return userDataBeans.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matches a page to its key by identity, because instantiateItem returns the root view
        // itself as the key.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the root view that instantiateItem attached and returned as this page's key.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToParent is true, so the card is added to the container here, as PagerAdapter
        // requires before instantiateItem returns.
        final PackageInfoLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(MainApplication.getCurrentContext()), R.layout.package_info_layout, container, true);
        final PackageUgradeInfoResponseModel.DataBean.UserDataBean userDataBean = userDataBeans.get(position);

        binding.ivWalkThrough.setBackgroundResource(R.drawable.package_frame);
        AppUtil.setSemiBoldTypeface(binding.tvTitle);
        AppUtil.setSemiBoldTypeface(binding.tvSubTitle);
        AppUtil.setSemiBoldTypeface(binding.tvBuy);
        AppUtil.setSemiBoldTypeface(binding.tvPrice);
        AppUtil.setSemiBoldTypeface(binding.tvTermsAndConditions);

        Activity currentActivity = (Activity) MainApplication.getCurrentContext();
        // The position and bean ride on the button as tags, so the single shared onClick can tell
        // which package was tapped.
        binding.tvBuy.setTag(R.id.position, position);
        binding.tvBuy.setTag(R.id.obj, userDataBean);
        binding.tvBuy.setOnClickListener(this);
        binding.tvTitle.setText(userDataBean.getPackageName());
        binding.tvTitle.setSelected(true);
        binding.tvSubTitle.setText(userDataBean.getPackageSubTitle());
        // The label is built from the package name, so a package named Gold gives the button the
        // text "Buy Gold".
        binding.tvBuy.setText("Buy " + userDataBean.getPackageName());
        binding.tvBuy.setSelected(true);
        // The amount is the format argument of the price_packages string resource, so that
        // resource decides how the price is written.
        binding.tvPrice.setText(currentActivity.getString(R.string.price_packages, userDataBean.getPackageAmount()));
        binding.tvTermsAndConditions.setText(userDataBean.getPackageTnC());

        // Runs after the texts and tags are set, so a hidden button still holds its label and
        // bean.
        if (isShowBuy) {
            binding.tvBuy.setVisibility(View.VISIBLE);
        } else {
            binding.tvBuy.setVisibility(View.GONE);
        }

        // Appends feature rows to llInfo in list order, with no numbering. An empty detail list
        // adds nothing, and no rows are added unless the current activity is a DashBoardActivity.
        for (int i = 0; i < userDataBean.getPackageDetails().size(); i++) {
            PackageUgradeInfoResponseModel.DataBean.UserDataBean.PackageDetailsBean userDataBean1 = userDataBean.getPackageDetails().get(i);
            String packageName = userDataBean1.getPackageDetailsName();
            if (currentActivity instanceof DashBoardActivity) {
                // Attached to llInfo, so each row is placed after the one added before it.
                final PackageUpgradeInfoItemBinding binding1 = DataBindingUtil.inflate(currentActivity.getLayoutInflater(), R.layout.package_upgrade_info_item, binding.llInfo, true);
                binding1.tvInfo.setText(packageName);
                AppUtil.setBoldTypeface(binding1.tvInfo);
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Only clicks from the buy button are handled; any other view passed in is ignored.
        if (v.getId() == R.id.tvBuy) {
            int position = (int) v.getTag(R.id.position);
            PackageUgradeInfoResponseModel.DataBean.UserDataBean userDataBean = (PackageUgradeInfoResponseModel.DataBean.UserDataBean) v.getTag(R.id.obj);
            Activity currentActivity = (Activity) MainApplication.getCurrentContext();
            if (currentActivity instanceof DashBoardActivity) {
                DashBoardActivity packageUpgradeActivity = (DashBoardActivity) currentActivity;
                // The pop comes before the new fragment is added. If it throws, the exception is
                // printed and the chooser still opens.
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
                // Passes the fixed first argument 1 with the app user type, amount, name and
                // package id taken from the tapped bean.
                AppUtil.transactFragment(packageUpgradeActivity, StateChooserFragment.newInstance(1, appUserTypeId, packageAmount
                        , userDataBean.getPackageName(),packageId));
            }
        }
    }
}
