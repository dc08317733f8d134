/*
 * Shows a baby's growth chart image, loaded from the growth service by baby id, with actions to
 * add a measurement, share the chart and open the sharing terms. onCreateView sets up the host
 * DashBoardActivity's toolbar, works out the display name and baby id (falling back to stored
 * preferences) and starts the Glide load, whose listener hides the spinner. onClick then routes
 * taps on the chart, terms, add and share views. The url and userName fields are set in
 * onCreateView and read later by the retry and share paths, so those taps depend on the view
 * having been created.
 */
package com.ixrelor.Fragments;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Model.GrowthResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.FragmentGrowthBinding;
import com.ixrelor.databinding.ProgressbarBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GrowthFragment extends Fragment implements View.OnClickListener {

    /**
     * Set in onCreateView and read by the Glide listener, the click handlers and the network
     * callbacks.
     */
    FragmentGrowthBinding binding;
    DashBoardActivity activity;
    /**
     * Built in onCreateView from the growth base URL plus the baby id, then reused by the
     * tap-to-retry load.
     */
    private String url;
    /**
     * Used both as the chart header and in the share message text.
     */
    private String userName;
    /**
     * Serves the first load and each retry. The spinner is hidden only on success; after a failed
     * load it stays visible until a tap on the image retries. Returning false from both callbacks
     * lets Glide still set the result or error drawable on ivGrowth.
     */
    private final RequestListener<Drawable> hideSpinnerWhenLoaded = new RequestListener<Drawable>() {
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            binding.pbGrowthImage.setVisibility(View.INVISIBLE);
            return false;
        }
    };

    /**
     * The arguments Bundle is empty, and this class reads no arguments from it.
     */
    public static GrowthFragment newInstance()
    {
        Bundle args = new Bundle();
        GrowthFragment fragment = new GrowthFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The cast throws ClassCastException if the fragment is hosted by any other activity type.
        activity = (DashBoardActivity) getActivity();
        activity.setLeftIconImage(R.drawable.ic_arrow_left_black);

        activity.setTitle(getString(R.string.growth_chart));

        activity.setRightIconImage(0, "");

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_growth, container, false);

        binding.tvAddGrowth.setOnClickListener(this);
        binding.tvShareChart.setOnClickListener(this);

        // The activity's baby name wins, and the stored USER_NAME is used only when that name is
        // null or empty. If both are missing, tvName is given null text.
        userName = activity.getBabyName();
        if(userName == null || userName.isEmpty()){
            if(SharedPreferenceUtil.getAppPreferences().getString(Constants.USER_NAME, null) != null)
                userName =  SharedPreferenceUtil.getAppPreferences().getString(Constants.USER_NAME, null);
        }

        binding.tvName.setText(userName);
        AppUtil.setMediumTypeface(binding.tvName);
        AppUtil.setMediumTypeface(binding.tvAddGrowth);
        AppUtil.setMediumTypeface(binding.tvDivider);
        AppUtil.setMediumTypeface(binding.tvShareChart);
        AppUtil.setMediumTypeface(binding.tvTerms);

        // Non-trial users get white text on add and share and a white divider. Trial users get
        // white only on the share action.
        if (AppUtil.isNonTrial(activity.getUserType()))
        {
            binding.tvAddGrowth.setTextColor(ContextCompat.getColor(activity,R.color.white));
            binding.tvShareChart.setTextColor(ContextCompat.getColor(activity,R.color.white));
            binding.tvDivider.setBackgroundColor(ContextCompat.getColor(activity,R.color.white));
        }

        if (AppUtil.isOnTrial(activity.getUserType())) {
            binding.tvShareChart.setTextColor(ContextCompat.getColor(activity,R.color.white));
        }

        // getBabyId must not return null, or isEmpty throws. An empty id is replaced by the stored
        // BABY_ID (default "") and written back to the activity. If that is empty too, the URL
        // ends at "/getusergrowthchart/" with no id.
        String tempId = activity.getBabyId();
        if(tempId.isEmpty()){
            tempId = SharedPreferenceUtil.getAppPreferences().getString(Constants.BABY_ID, "");
            activity.setBabyId(tempId);
        }
        url = Constants.baseUrls.GROWTH.getUrl()  + "/api/growthchart/getusergrowthchart/"+tempId;
        // The chart is fetched fresh on every open: both caches are bypassed, so a newly added
        // measurement shows at once.
        Glide.with(activity).load(url.trim())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .listener(hideSpinnerWhenLoaded)
                .apply(AppUtil.options).apply(AppUtil.originalTarget)
                .into(binding.ivGrowth);

        binding.ivGrowth.setOnClickListener(this);

        // Html.fromHtml turns the markup in the string resource into styled text. The whole view,
        // not a link span, opens the terms page.
        binding.tvTerms.setText(Html.fromHtml(getString(R.string.sharing_terms)), TextView.BufferType.SPANNABLE);
        binding.tvTerms.setOnClickListener(this);

        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivGrowth:
                ImageView iv = (ImageView) v;
                // A retry runs only while the current drawable is a LayerDrawable; a tap on any
                // other drawable does nothing. Unlike the first load, the retry keeps Glide's
                // default caching, shows a 10% size thumbnail first and disallows hardware
                // bitmaps.
                if(iv.getDrawable() instanceof LayerDrawable) {
                    binding.pbGrowthImage.setVisibility(View.VISIBLE);
                    Glide.with(activity).load(url.trim()).thumbnail(0.1f)
                            .disallowHardwareConfig()
                            .listener(hideSpinnerWhenLoaded)
                            .apply(AppUtil.options).apply(AppUtil.originalTarget)
                            .into(binding.ivGrowth);
                }
                break;
            case R.id.tvTerms:
                // Opens the fixed policy page in URLLoaderFragment on top of the current screen.
                AppUtil.transactFragment(activity, URLLoaderFragment.newInstance("https://www.healthapp.example/privacy-policy"));
                break;
            case R.id.tvAddGrowth:
                // The add screen opens only when showDisabledToolTip returns false for this user
                // type.
                if(!AppUtil.showDisabledToolTip(activity.getUserType()))
                    AppUtil.transactFragment(activity, AddGrowthFragment.newInstance());
                break;
            case R.id.tvShareChart:
                //Ignore chart sharing for elapsed trial
                if(SharedPreferenceUtil.isOnTrialPeriod() || activity.getUserType() == 3) {
                    if (!AppUtil.showDisabledToolTip(activity.getUserType()) &&
                            !AppUtil.showDisabledToolTipOnTrial(activity.getUserType()))
                        checkPermission();
                }

                break;
        }
    }

    /**
     * Shows a progress view over rlMain and requests growth data for the stored USERID (or "" if
     * none). Progress is stopped in both callbacks. Nothing here stores the returned data; only
     * errors are surfaced as toasts.
     */
    private void fetchGrowth()
    {
        ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);
        ServiceGenerator.createService(Constants.baseUrls.GROWTH.getUrl()).getGrowth(SharedPreferenceUtil.
                getAppPreferences().getString(Constants.USERID, "")).enqueue(new Callback<GrowthResponseModel>() {
            @Override
            public void onResponse(Call<GrowthResponseModel> call, Response<GrowthResponseModel> response) {
                AppUtil.stopProgress(progressbarBinding,binding.rlMain);
                if(response.isSuccessful())
                {
                    GrowthResponseModel growthResponseModel = response.body();
                    // On a successful response the body is dereferenced without a null check. A
                    // non-zero error code inside data is toasted; when data is null, the top-level
                    // error is toasted instead.
                    if(growthResponseModel.getData() != null)
                    {
                        if(growthResponseModel.getData().getError() != 0)
                        {
                            AppUtil.Toast(activity,growthResponseModel.getData().getError_Message() + "");
                        }
                    }
                    else
                    {
                        // An unsuccessful HTTP status falls through with no message.
                        AppUtil.Toast(activity,growthResponseModel.getError());
                    }

                }
            }

            @Override
            public void onFailure(Call<GrowthResponseModel> call, Throwable t) {
                AppUtil.stopProgress(progressbarBinding,binding.rlMain);
                AppUtil.Toast(activity,t.getMessage());
            }
        });
    }

    private void checkPermission() {
        // Gathers every entry of Constants.permissions that is currently denied, keeping the array
        // order.
        ArrayList<String> array_list = new ArrayList();
        for (int i = 0; i < Constants.permissions.length; i++) {
            // Collects every permission not yet granted.
            if (ContextCompat.checkSelfPermission(activity, Constants.permissions[i].toString()) == PackageManager.PERMISSION_DENIED) {
                array_list.add(Constants.permissions[i]);
            }
        }
        if (!array_list.isEmpty()) {
            // Permissions are requested through the activity with request code 2, so the result
            // goes to the activity's permission callback. On releases below M nothing is
            // requested, and this call shares nothing while anything is missing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                activity.requestPermissions(array_list.toArray(new String[array_list.size()]), 2);
        } else {
            // Shares whatever drawable ivGrowth holds right now, so a chart that is still loading
            // or failed to load is sent as shown.
            List<Drawable> mList = new ArrayList<>();
            mList.add(binding.ivGrowth.getDrawable());
            AppUtil.shareIntent(activity,"Growth","Check " + userName + "'s Growth",mList);
        }
    }

    /**
     * Pops the activity's fragment back stack. Any exception thrown by the pop is printed and
     * swallowed, so the back press leaves the current screen in place.
     */
    public void handleBackPress() {
        try {
            activity.getSupportFragmentManager().popBackStack();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
}
