/*
 * Shows a set of consent items in a ViewPager, one page per item, each with an agree/disagree
 * radio group. Every page's radio group carries its position as a tag, and this adapter is the one
 * shared listener for all of them. Answers are tracked by item id in agreedConsent. Agreeing on a
 * page moves to the next page. Agreeing on the last page, once every item is agreed, stores the
 * ids as JSON in shared preferences, opens account creation and finishes the current activity.
 */
package com.ixrelor.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.ixrelor.Activity.CreateAccountActivity;
import com.ixrelor.Model.ConsentResponceModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.Logger;
import com.ixrelor.Utils.MainApplication;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.databinding.ViewpagerConsentItemBinding;

import java.util.ArrayList;
import java.util.List;

public class ConsentPagerAdapter extends PagerAdapter implements RadioGroup.OnCheckedChangeListener {
    Context context;
    List<ConsentResponceModel.DataBean.UserDataBean> userDataBeans;
    ViewPager viewPager;
    /**
     * Ids of the items currently agreed, kept free of duplicates so that its size can be compared
     * with the item count to tell whether all were accepted.
     */
    ArrayList<String> agreedConsent =new ArrayList<>();

    public ConsentPagerAdapter(ViewPager viewPager, Context context, List<ConsentResponceModel.DataBean.UserDataBean> userDataBeans) {
        this.userDataBeans = userDataBeans;
        this.context = context;

        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        return userDataBeans.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The page is inflated straight into the container and its root view is returned as the
        // page key, which is why isViewFromObject compares by identity.
        ViewpagerConsentItemBinding viewpagerConsentItemBinding=  DataBindingUtil.inflate(inflater, R.layout.viewpager_consent_item,container,true);
        viewpagerConsentItemBinding.tvConsent.setText(Html.fromHtml(userDataBeans.get(position).getName()));

        // The position tag lets the single shared listener tell which consent item a change
        // belongs to.
        viewpagerConsentItemBinding.radioGroup.setTag(position);
        viewpagerConsentItemBinding.radioGroup.setOnCheckedChangeListener(this);
        AppUtil.setMediumTypeface(viewpagerConsentItemBinding.tvConsent);
        AppUtil.setMediumTypeface(viewpagerConsentItemBinding.radioDisAgree);
        AppUtil.setMediumTypeface(viewpagerConsentItemBinding.radioAgree);
        return viewpagerConsentItemBinding.getRoot();
    }

    @Override
    public void destroyItem( ViewGroup container, int position, @NonNull Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        int pos = (int) radioGroup.getTag();

        switch (radioGroup.getCheckedRadioButtonId()){
            case R.id.radioAgree:
                if(!agreedConsent.contains(userDataBeans.get(pos).getId())){
                    agreedConsent.add(userDataBeans.get(pos).getId());
                }
                Logger.LogError(MainApplication.getTAG(), new Gson().toJson(agreedConsent));
                // Only the last page can finish the flow; with 3 items, agreeing at pos 2 checks
                // that all 3 ids are present, and if any is missing only the logging happens.
                if(pos == userDataBeans.size()-1){
                    Logger.LogError(MainApplication.getTAG(), userDataBeans.size()+"");
                    Logger.LogError(MainApplication.getTAG(), agreedConsent.size()+"");
                    if(!agreedConsent.isEmpty() && agreedConsent.size()==userDataBeans.size()) {
                        SharedPreferenceUtil.getAppEditor().putString(Constants.CONSENTIDS, new Gson().toJson(agreedConsent));
                        SharedPreferenceUtil.savePref();
                        // The context must be an Activity here, because it is finished after
                        // account creation is launched so that it leaves the back stack.
                        Intent intent = new Intent(context, CreateAccountActivity.class);
                        context.startActivity(intent);
                        ((Activity)context).finish();
                    }
                }else {
                    // An agree on any earlier page advances one page, with animation.
                    viewPager.setCurrentItem(pos+1, true);
                }
                break;
            case R.id.radioDisAgree:
                // Withdrawing removes the id, so a later agree on the last page won't complete the
                // flow until this item is agreed again.
                if(agreedConsent.contains(userDataBeans.get(pos).getId())){
                    agreedConsent.remove(userDataBeans.get(pos).getId());
                }
                Logger.LogError(MainApplication.getTAG(), new Gson().toJson(agreedConsent));
                if(agreedConsent.isEmpty() || agreedConsent.size()!=userDataBeans.size()) {
                    AppUtil.Toast(context, "Please accept all");
                }
                break;
        }
    }
}
