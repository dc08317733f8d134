/*
 * Shows a swipeable row of banner images, one page per entry in a list of banner models, and
 * handles a tap on a banner by opening a screen picked by that entry's redirect code.
 * instantiateItem inflates a data-bound page straight into the container, loads the banner image
 * with Glide and attaches a click listener. The listener first reports the tap to the
 * BannerItemClickEvent callback. It then walks an else-if chain over getRedirectTo, where most
 * branches use getIsInAppUrl to choose between an in-app fragment and a URLLoaderFragment for
 * getExternalUrl, opened on the dashboard activity through AppUtil.transactFragment. Most branches
 * act only when the entry's getUsers is non-null, and the two screening branches also write shared
 * preferences. destroyItem and isViewFromObject rely on the page's root view doubling as the page
 * key returned by instantiateItem.
 */
package com.ixrelor.Adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Fragments.AddAddressFragment;
import com.ixrelor.Fragments.AllSurveyFragment;
import com.ixrelor.Fragments.BadgesFragment;
import com.ixrelor.Fragments.ChildJourneyFragment;
import com.ixrelor.Fragments.ChooseToProceedFragment;
import com.ixrelor.Fragments.DevScreeningFragment;
import com.ixrelor.Fragments.ExpertDoctorsFragment;
import com.ixrelor.Fragments.HealthCardFragment;
import com.ixrelor.Fragments.InvoicesFragment;
import com.ixrelor.Fragments.MaatriCareNestedFragment;
import com.ixrelor.Fragments.StartJourneySanskritFragment;
import com.ixrelor.Fragments.TimelineFragment;
import com.ixrelor.Fragments.URLLoaderFragment;
import com.ixrelor.Fragments.VaccinationFragment;
import com.ixrelor.Fragments.ViewReportFragment;
import com.ixrelor.Fragments.VitalsTrackerFragment;
import com.ixrelor.Model.HomeBannerlistResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.MainApplication;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.Utils.SharedPreferenceUtilNew;
import com.ixrelor.databinding.HomeBannerItemBinding;

import java.util.List;

public class HomeBannerAdapter extends PagerAdapter {
    /**
     * The list passed to the constructor is stored as is. getCount and every click read it at call
     * time, so changes made to it by the caller show up here.
     */
    List<HomeBannerlistResponseModel.DataBean.UserDataBean> homeBannerList;


    DashBoardActivity dashBoardActivity;
    BannerItemClickEvent bannerItemClickEvent;
 /**
  * Never changed in this class, so the ComeFrom preference written by the screening branches is
  * always 0.
  */
 int comefrom= 0;
    /**
     * Not set in the constructor. It is replaced on every instantiateItem call, so it is null
     * until the first page is built.
     */
    SharedPreferenceUtilNew sharedPreferenceUtilNew;
    public HomeBannerAdapter(DashBoardActivity dashBoardActivity, List<HomeBannerlistResponseModel.DataBean.UserDataBean> homeBannerList, BannerItemClickEvent bannerItemClickEvent) {
        this.homeBannerList=homeBannerList;
        this.dashBoardActivity=dashBoardActivity;
        this.bannerItemClickEvent=bannerItemClickEvent;
    }
    @Override
    public int getCount() {
        // An empty list gives a pager with no pages. A null list throws a NullPointerException
        // here.
        return homeBannerList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The object is the root view returned by instantiateItem, so a plain identity check is
        // enough to match a page to its key.
        return view==object;
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast holds because instantiateItem returns the inflated root view as the page
        // object.
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
       // Passing true attaches the inflated layout to the container right away, which is why this
       // method never calls addView itself. The inflater is built from MainApplication's current
       // context rather than from the activity.
       HomeBannerItemBinding homeBannerItemBinding= DataBindingUtil.inflate(LayoutInflater.from(MainApplication.getCurrentContext()), R.layout.home_banner_item,
               container,true);
        // Glide is tied to the activity, so image loads follow that activity's lifecycle.
        Glide.with(dashBoardActivity).load(homeBannerList.get(position).getBannerUrl()).into(homeBannerItemBinding.ivnannerh);
       sharedPreferenceUtilNew =new SharedPreferenceUtilNew(dashBoardActivity);
       homeBannerItemBinding.ivnannerh.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               Log.e("positionName", String.valueOf(homeBannerList.get(position).getRedirectTo()));
               // The callback runs before any navigation and for every redirect code, including
               // codes that match no branch below. For such codes, the callback is the only effect
               // of the tap.
               bannerItemClickEvent.onItemClicked(homeBannerList.get(position).getName(), position);

               // Codes are compared with ==. This is the only branch that does not require
               // getUsers to be non-null, so it works even for entries with no attached user.
               if (homeBannerList.get(position).getRedirectTo() == Constants.HomeNotification) {
                   if(homeBannerList.get(position).getIsInAppUrl()) {
                       AppUtil.transactFragment(dashBoardActivity, StartJourneySanskritFragment.newInstance());
                   }else {
                       AppUtil.transactFragment(dashBoardActivity, URLLoaderFragment.newInstance(homeBannerList.get(position).getExternalUrl()));

                   }
               } else if (homeBannerList.get(position).getRedirectTo() == Constants.VaccinationNotification) {
                   // If getUsers is null, the tap does nothing after the callback. The same guard
                   // applies in most later branches.
                   if (homeBannerList.get(position).getUsers() != null) {

                       if(homeBannerList.get(position).getIsInAppUrl()) {
                           AppUtil.transactFragment(dashBoardActivity, VaccinationFragment.newInstance(homeBannerList.get(position).getUsers().getName(), homeBannerList.get(position).getUsers().getUserId()));

                       }else {
                           AppUtil.transactFragment(dashBoardActivity, URLLoaderFragment.newInstance(homeBannerList.get(position).getExternalUrl()));

                       }                   }
               }
               else if (homeBannerList.get(position).getRedirectTo() == Constants.AdultVaccinationNotification) {
                   if (homeBannerList.get(position).getUsers() != null) {
                       if(homeBannerList.get(position).getIsInAppUrl()) {
                           // Same as the vaccination branch above, except that a third argument
                           // "1" is passed to VaccinationFragment.newInstance.
                           AppUtil.transactFragment(dashBoardActivity, VaccinationFragment.newInstance(homeBannerList.get(position).getUsers().getName(), homeBannerList.get(position).getUsers().getUserId(),"1"));

                       }else {
                           AppUtil.transactFragment(dashBoardActivity, URLLoaderFragment.newInstance(homeBannerList.get(position).getExternalUrl()));

                       }
                   }
               }
               else if (homeBannerList.get(position).getRedirectTo() == Constants.TimelineNotification) {
                   if (homeBannerList.get(position).getUsers() != null) {

                       if(homeBannerList.get(position).getIsInAppUrl()) {
                           AppUtil.transactFragment(dashBoardActivity, TimelineFragment.newInstance());
                       }else {
                           AppUtil.transactFragment(dashBoardActivity, URLLoaderFragment.newInstance(homeBannerList.get(position).getExternalUrl()));

                       }
                   }
               }
               else if (homeBannerList.get(position).getRedirectTo() == Constants.OpenVitalNotification) {
                   if (homeBannerList.get(position).getUsers() != null) {

                       // This branch ignores getIsInAppUrl. With an empty access list, the vitals
                       // upgrade popup is shown. Otherwise the entry at AppUtil.getVitalPosition
                       // is checked, and a disabled entry leaves the tap with no effect.
                       if (dashBoardActivity.getUsersAccessDetails().size() != 0) {
                           if (dashBoardActivity.getUsersAccessDetails().get(AppUtil.getVitalPosition(dashBoardActivity)).getEnabled()) {
                               // The baby id is set on the activity before the vitals fragment is
                               // transacted, and only the user's name goes into the fragment's
                               // arguments.
                               dashBoardActivity.setBabyId(homeBannerList.get(position).getUsers().getUserId());

                               AppUtil.transactFragment(dashBoardActivity, VitalsTrackerFragment.newInstance(homeBannerList.get(position).getUsers().getName()));

                           }
                       } else {
                           AppUtil.showUpgradePopupVital();
                       }
                   }
               }

                 else if (homeBannerList.get(position).getRedirectTo() == Constants.MaatriCareNotification) {
                   if (homeBannerList.get(position).getUsers() != null) {

                       if(homeBannerList.get(position).getIsInAppUrl()) {
                           // The entry's menu id is handed to the nested fragment, and it is the
                           // only branch that passes getMenuId.
                           AppUtil.transactFragment(dashBoardActivity, MaatriCareNestedFragment.newInstance(homeBannerList.get(position).getMenuId()));

                       }else {
                           AppUtil.transactFragment(dashBoardActivity, URLLoaderFragment.newInstance(homeBannerList.get(position).getExternalUrl()));

                       }                   }
               }
               else if (homeBannerList.get(position).getRedirectTo() == Constants.OpenSurveyMenuNotification) {
                   if (homeBannerList.get(position).getUsers() != null) {

                       if(homeBannerList.get(position).getIsInAppUrl()) {
                           AppUtil.transactFragment(dashBoardActivity, AllSurveyFragment.newInstance());

                       }else {
                           AppUtil.transactFragment(dashBoardActivity, URLLoaderFragment.newInstance(homeBannerList.get(position).getExternalUrl()));

                       }
                   }
               }

               else if (homeBannerList.get(position).getRedirectTo() == Constants.LearningDificalityNotification) {
                   if (homeBannerList.get(position).getUsers() != null) {

                       // This branch ignores getIsInAppUrl and the external URL. User types 0 and
                       // 1 get the generic upgrade popup, and any other type opens development
                       // screening.
                       if(dashBoardActivity.getUserType() == 0 || dashBoardActivity.getUserType() == 1){
                           AppUtil.showUpgradePopup();
                       }else {

                           DevScreeningFragment devScreeningFragment=DevScreeningFragment.newInstance();
                           AppUtil.transactFragment(dashBoardActivity, devScreeningFragment);
                       // Unlike the DevAss branch, ComeFrom is written after the fragment
                       // transaction and no baby id or name is stored.
                       SharedPreferenceUtil.getAppEditor().putInt(Constants.ComeFrom, comefrom);
                           SharedPreferenceUtil.savePref();

                   }

                   }                }

                else if (homeBannerList.get(position).getRedirectTo() == Constants.ExpertPanelNotification) {
                   if (homeBannerList.get(position).getUsers() != null) {

                       if(homeBannerList.get(position).getIsInAppUrl()) {
                           AppUtil.transactFragment(dashBoardActivity, ExpertDoctorsFragment.newInstance());
                       }else {
                           AppUtil.transactFragment(dashBoardActivity, URLLoaderFragment.newInstance(homeBannerList.get(position).getExternalUrl()));

                       }
                   }
               }

               else if (homeBannerList.get(position).getRedirectTo() == Constants.AddBabyNotification) {
                   if (homeBannerList.get(position).getUsers() != null) {

                       if(homeBannerList.get(position).getIsInAppUrl()) {
                           AppUtil.transactFragment(dashBoardActivity, ChildJourneyFragment.newInstance());
                       }else {
                           AppUtil.transactFragment(dashBoardActivity, URLLoaderFragment.newInstance(homeBannerList.get(position).getExternalUrl()));

                       }                   }
               }

              else if (homeBannerList.get(position).getRedirectTo() == Constants.AddMemberNotification) {
                   if (homeBannerList.get(position).getUsers() != null) {

                       if(homeBannerList.get(position).getIsInAppUrl()) {
                           // AddMember and AddPet below lead to the same ChooseToProceedFragment
                           // screen when in-app.
                           AppUtil.transactFragment(dashBoardActivity, ChooseToProceedFragment.newInstance());
                       }else {
                           AppUtil.transactFragment(dashBoardActivity, URLLoaderFragment.newInstance(homeBannerList.get(position).getExternalUrl()));

                       }                   }
               }

               else if (homeBannerList.get(position).getRedirectTo() == Constants.AddPetNotification) {
                   if (homeBannerList.get(position).getUsers() != null) {
                       if(homeBannerList.get(position).getIsInAppUrl()) {
                           AppUtil.transactFragment(dashBoardActivity, ChooseToProceedFragment.newInstance());
                       }else {
                           AppUtil.transactFragment(dashBoardActivity, URLLoaderFragment.newInstance(homeBannerList.get(position).getExternalUrl()));

                       }                   }
               }

               else if (homeBannerList.get(position).getRedirectTo() == Constants.HealthCardNotification) {
                   if (homeBannerList.get(position).getUsers() != null) {

                       if(homeBannerList.get(position).getIsInAppUrl()) {
                           AppUtil.transactFragment(dashBoardActivity, HealthCardFragment.newInstance());
                       }else {
                           AppUtil.transactFragment(dashBoardActivity, URLLoaderFragment.newInstance(homeBannerList.get(position).getExternalUrl()));

                       }                   }
               }

               else if (homeBannerList.get(position).getRedirectTo() == Constants.InvoiceListingNotification) {
                   if (homeBannerList.get(position).getUsers() != null) {

                       if(homeBannerList.get(position).getIsInAppUrl()) {
                           AppUtil.transactFragment(dashBoardActivity, InvoicesFragment.newInstance());
                       }else {
                           AppUtil.transactFragment(dashBoardActivity, URLLoaderFragment.newInstance(homeBannerList.get(position).getExternalUrl()));

                       }                   }
               }

               else if (homeBannerList.get(position).getRedirectTo() == Constants.BirthdayNotification) {
                   if (homeBannerList.get(position).getUsers() != null) {

                       if(homeBannerList.get(position).getIsInAppUrl()) {
                           // Opens the same in-app screen as the home branch but, unlike it,
                           // requires getUsers to be non-null.
                           AppUtil.transactFragment(dashBoardActivity, StartJourneySanskritFragment.newInstance());
                       }else {
                           AppUtil.transactFragment(dashBoardActivity, URLLoaderFragment.newInstance(homeBannerList.get(position).getExternalUrl()));

                       }                   }
               }

               else if (homeBannerList.get(position).getRedirectTo() == Constants.OpenMaatriBadgesNotification) {
                   if (homeBannerList.get(position).getUsers() != null) {

                       if(homeBannerList.get(position).getIsInAppUrl()) {
                           AppUtil.transactFragment(dashBoardActivity, BadgesFragment.newInstance());
                       }else {
                           AppUtil.transactFragment(dashBoardActivity, URLLoaderFragment.newInstance(homeBannerList.get(position).getExternalUrl()));

                       }                   }
               }

               else if (homeBannerList.get(position).getRedirectTo() == Constants.UpdateAddressNotification) {
                   if (homeBannerList.get(position).getUsers() != null) {

                       if(homeBannerList.get(position).getIsInAppUrl()) {
                           AppUtil.transactFragment(dashBoardActivity, AddAddressFragment.newInstance());
                       }else {
                           AppUtil.transactFragment(dashBoardActivity, URLLoaderFragment.newInstance(homeBannerList.get(position).getExternalUrl()));

                       }                   }
               }

               else if (homeBannerList.get(position).getRedirectTo() == Constants.OpenAllReportNotification) {
                   if (homeBannerList.get(position).getUsers() != null) {
                       if(homeBannerList.get(position).getIsInAppUrl()) {
                           AppUtil.transactFragment(dashBoardActivity, ViewReportFragment.newInstance());

                       }else {
                           AppUtil.transactFragment(dashBoardActivity, URLLoaderFragment.newInstance(homeBannerList.get(position).getExternalUrl()));

                       }                   }
               }



               // development screening

               else if (homeBannerList.get(position).getRedirectTo() == Constants.DevAss) {
                   // Same user-type gate as the learning branch. Here, all preferences are written
                   // before the transaction, so the screening fragment is opened only after the
                   // baby id, the user name, ComeFrom (always 0) and the "DevAss" = "yes" flag
                   // have been stored.
                   if (homeBannerList.get(position).getUsers() != null) {

                       if(dashBoardActivity.getUserType() == 0 || dashBoardActivity.getUserType() == 1){
                           AppUtil.showUpgradePopup();
                       }else {


                           DevScreeningFragment devScreeningFragment=  DevScreeningFragment.newInstance();
                           SharedPreferenceUtil.getAppEditor().putString(Constants.BABY_ID, homeBannerList.get(position).getUsers().getUserId());
                           SharedPreferenceUtil.getAppEditor().putString(Constants.USER_NAME, homeBannerList.get(position).getUsers().getName());
                           // savePref runs once for the id and name and again after ComeFrom, so
                           // both groups of edits are committed before the fragment opens.
                           SharedPreferenceUtil.savePref();

                           SharedPreferenceUtil.getAppEditor().putInt(Constants.ComeFrom, comefrom);
                           SharedPreferenceUtil.savePref();

                           // Uses the instance built in instantiateItem, which by the time of a
                           // tap may be the one from the most recently built page. All instances
                           // are created from the same activity.
                           sharedPreferenceUtilNew.saveString("DevAss","yes");

                           AppUtil.transactFragment(dashBoardActivity, devScreeningFragment);
                       }

                   }
               }

           }
       });
        // The root is already attached to the container. It is returned as the page key that
        // isViewFromObject and destroyItem expect.
        return homeBannerItemBinding.getRoot();

    }


    /**
     * Gets the tapped banner's name and its pager position before any navigation happens.
     */
    public interface BannerItemClickEvent {
        void onItemClicked(String  title,int position);
    }

















}
