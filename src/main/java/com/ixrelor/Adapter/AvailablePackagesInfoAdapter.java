/*
 * Supplies ViewPager pages, one per available package, each built with data binding from
 * package_info_layout. instantiateItem fills the title, subtitle, price and terms, adds one info
 * row per package detail entry, and returns the page root. isViewFromObject matches pages by
 * identity, and destroyItem removes them. The buy button stores its position and package object as
 * tags and routes taps to onClick, which pops the back stack and opens StateChooserFragment with
 * the package's user type, amount, name and id.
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
import com.ixrelor.Model.PackageUgradeInfoResponseModelNew;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Logger;
import com.ixrelor.Utils.MainApplication;
import com.ixrelor.databinding.PackageInfoLayoutBinding;
import com.ixrelor.databinding.PackageUpgradeInfoItemBinding;

import java.util.List;

public class AvailablePackagesInfoAdapter extends PagerAdapter implements View.OnClickListener {
    List<PackageDetailsResponseModelNew.DataBean.UserDataBean.MyPackageDetailsBean> availablePackages;
    boolean isShowBuy=true;




    public AvailablePackagesInfoAdapter(List<PackageDetailsResponseModelNew.DataBean.UserDataBean.MyPackageDetailsBean> availablePackages, boolean isShowBuy) {
        this.availablePackages = availablePackages;
        this.isShowBuy = isShowBuy;
    }

    @Override
    public int getCount() {
        Logger.LogError(MainApplication.getTAG(),"getCount : "+availablePackages.size());
        return availablePackages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view==object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        Logger.LogError(MainApplication.getTAG(),"pis : "+position);
        // Inflating with attachToRoot true adds the page to the container here, and the returned
        // root then serves as the page key that isViewFromObject compares.
        final PackageInfoLayoutBinding binding=DataBindingUtil.inflate(LayoutInflater.from(MainApplication.getCurrentContext()),R.layout.package_info_layout,container,true);
        final PackageDetailsResponseModelNew.DataBean.UserDataBean.MyPackageDetailsBean pd= availablePackages.get(position);
        binding.ivWalkThrough.setBackgroundResource(R.drawable.package_frame);
        // Every page hides the buy button and shows the price, whatever isShowBuy holds.
        binding.tvBuy.setVisibility(View.GONE);
        binding.tvPrice.setVisibility(View.VISIBLE);

        AppUtil.setSemiBoldTypeface(binding.tvTitle);
        AppUtil.setSemiBoldTypeface(binding.tvSubTitle);
        AppUtil.setSemiBoldTypeface(binding.tvBuy);
        AppUtil.setSemiBoldTypeface(binding.tvPrice);
        AppUtil.setSemiBoldTypeface(binding.tvTermsAndConditions);

        // The current context must be an Activity, or this cast fails. It supplies the price
        // string and, when it is a DashBoardActivity, the inflater for the detail rows.
        Activity activity=(Activity)MainApplication.getCurrentContext();
        // Keyed tags let one listener recover the page position and the package for whichever
        // page's button was tapped.
        binding.tvBuy.setTag(R.id.position,position);
        binding.tvBuy.setTag(R.id.obj,pd);
        binding.tvBuy.setOnClickListener(this);
        binding.tvTitle.setText(pd.getPackageName());
        binding.tvTitle.setSelected(true);
        binding.tvSubTitle.setText(pd.getPackageSubTitle());
        binding.tvBuy.setText("Buy "+pd.getPackageName());
        binding.tvBuy.setSelected(true);
        // price_packages is a format string that is filled with the package amount.
        binding.tvPrice.setText(activity.getString(R.string.price_packages,pd.getPackageAmount()));
        binding.tvTermsAndConditions.setText(pd.getPackageTnC());

       // Detail rows are added only when the current activity is a DashBoardActivity. Each is
       // inflated straight into llInfo with attachToRoot true, so no addView call is needed.
       for(int i=0;i<pd.getPackageDetails().size();i++){
           PackageDetailsResponseModelNew.DataBean.UserDataBean.MyPackageDetailsBean.PackageDetailsBean packageDetailsBean=pd.getPackageDetails().get(i);
           if(activity instanceof DashBoardActivity){
               PackageUpgradeInfoItemBinding piib=DataBindingUtil.inflate(activity.getLayoutInflater(),R.layout.package_upgrade_info_item,binding.llInfo,true);
               piib.tvInfo.setText(packageDetailsBean.getPackageDetailsName());
               AppUtil.setBoldTypeface(piib.tvInfo);
           }
       }
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tvBuy:
                int position=(int)view.getTag(R.id.position);
                PackageUgradeInfoResponseModelNew.DataBean.UserDataBean ud=(PackageUgradeInfoResponseModelNew.DataBean.UserDataBean)view.getTag(R.id.obj);
                Activity activity=(Activity)MainApplication.getCurrentContext();
                if(activity instanceof DashBoardActivity){
                    DashBoardActivity dba=(DashBoardActivity)activity;
                    // popBackStack is wrapped so that a failure to leave the current fragment
                    // still lets the state chooser open.
                    try {
                        ((DashBoardActivity) activity).getSupportFragmentManager().popBackStack();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    Integer userType=dba.getUserTypeId();
                    Integer appUserTypeId= ud.getAppUserTypeId();
                    double packageAmount=ud.getPackageAmount();
                    Logger.LogError(MainApplication.getTAG(),""+appUserTypeId);
                    int packageId= ud.getPackageId();
                    AppUtil.transactFragment(dba, StateChooserFragment.newInstance(1,appUserTypeId,packageAmount,ud.getPackageName(),packageId));
                    // The break sits inside the DashBoardActivity check, so for any other activity
                    // the case runs to the end of the switch and nothing happens.
                    break;
                }




        }

    }
}
