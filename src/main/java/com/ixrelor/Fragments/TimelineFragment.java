/*
 * Shows either a child's diary timeline or one report entry's reports in a single RecyclerView
 * inside the hosting DashBoardActivity. It also has a floating menu that opens the add-report,
 * add-memory and add-growth screens. onCreateView reads the "type" argument: the ALL type sets the
 * title, hides menu entries by user type and, when a network is available, requests the lite
 * timeline for the current baby id; any other type renders the parcelable "Object" argument
 * without a request. Retrofit callbacks remove the progress overlay, then fill a list and show the
 * RecyclerView, show the no-data panel, or toast the server's error. The fields binding and
 * activity are set in onCreateView and used by every later method, so the menu, fetch and
 * deleteData calls must come after the view is created.
 */
package com.ixrelor.Fragments;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Adapter.MyDiaryAdapter;
import com.ixrelor.Adapter.TimelineLiteAdapter;
import com.ixrelor.Model.DeleteTimelineDataResponseModel;
import com.ixrelor.Model.DieryElements;
import com.ixrelor.Model.TimelineLiteResponseModel;
import com.ixrelor.Model.TimelineResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.Logger;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.FragmentTimelineBinding;
import com.ixrelor.databinding.ProgressbarBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the host activity, the binding and the data lists shared by view setup, menu handling and
 * the network callbacks. It is its own click listener for the menu button and its entries.
 */
public class TimelineFragment extends Fragment implements View.OnClickListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    DashBoardActivity activity;
    /**
     * Backing list for MyDiaryAdapter in the full-timeline, mother-report and single-bean views.
     * Each fill clears it first, so results from an earlier fill do not remain.
     */
    List<TimelineResponseModel.DataBean.UserDataBean.UserReportTimelineBean> userMemoryInfosBeans = new ArrayList<>();
    FragmentTimelineBinding binding;
    Object babyObject;
    String title;
    MyDiaryAdapter adapter;
    /**
     * Ordinal of Constants.timelineTypes read from the "type" argument. ALL selects the lite
     * timeline and any other value selects the single-bean view. The value is also passed on to
     * MyDiaryAdapter.
     */
    private int typesToShow;
    private String mParam1;
    private String mParam2;
    private String TAG = TimelineFragment.class.getSimpleName();
    private String userName;
    private List<DieryElements> dieryItemsArrayList;

    /**
     * Items for TimelineLiteAdapter. The field is replaced by the response's own list whenever the
     * lite response carries user data.
     */
    private List<TimelineLiteResponseModel.DataBean.UserDataBean> timelineLiteList = new ArrayList<>();

    /**
     * Stores only the timeline type, under the "type" key that onCreateView reads to choose its
     * branch.
     */
    public static TimelineFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        TimelineFragment fragment = new TimelineFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Creates the fragment with an empty arguments bundle, so onCreateView's getInt("type")
     * returns the Bundle default of 0.
     */
    public static TimelineFragment newInstance() {
        Bundle args = new Bundle();
        TimelineFragment fragment = new TimelineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores both the type and the report bean. onCreateView reads the bean back as "Object" and
     * passes it to showMotherReports when the type is not ALL.
     */
    public static TimelineFragment newInstance(TimelineResponseModel.DataBean.UserDataBean.UserReportTimelineBean object, int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putParcelable("Object", object);
        TimelineFragment fragment = new TimelineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the two string params when arguments exist. These keys are separate from "type" and
     * "Object", which onCreateView reads instead.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Returns the title last set by onCreateView or showMotherReports, so code holding the
     * fragment can read it back.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Sets the host activity's toolbar icons, inflates the binding, wires the menu clicks and then
     * branches on the type argument. getActivity() is cast to DashBoardActivity, so the fragment
     * must be hosted by that activity. The fetch is asynchronous: the view is returned with an
     * empty list and the callback fills it later.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        activity = (DashBoardActivity) getActivity();
        activity.setLeftIconImage(R.drawable.ic_arrow_left_black);
        // Each newInstance factory sets an arguments bundle, which this line relies on being
        // present.
        typesToShow = getArguments().getInt("type");

        activity.setRightIconImage(0, "");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_timeline, container, false);

        // Fall back to the saved user name when no baby name is set
        userName = activity.getBabyName();
        // The saved preference is only used when it exists. If both the baby name and USER_NAME
        // are missing, userName stays null or empty, and the ALL branch below formats the title
        // with an empty saved name instead.
        if ((userName == null || userName.isEmpty()) && SharedPreferenceUtil.getAppPreferences().getString(Constants.USER_NAME, null) != null)
            userName = SharedPreferenceUtil.getAppPreferences().getString(Constants.USER_NAME, null);


        binding.tvName.setText(userName);
        AppUtil.setMediumTypeface(binding.tvName);

        binding.ivShowFabMenu.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);
        binding.rlAddReport.setOnClickListener(this);
        binding.rlAddMemory.setOnClickListener(this);
        binding.rlAddGrowth.setOnClickListener(this);

        AppUtil.setMediumTypeface(binding.tvAddReport);
        AppUtil.setMediumTypeface(binding.tvAddMemory);
        AppUtil.setMediumTypeface(binding.tvAddGrowth);

        // For user types that AppUtil.isNonTrial accepts, the three menu labels are drawn in the
        // white_opacity_40 colour. Their clicks still reach onClick, where showDisabledToolTip
        // decides whether the screen opens.
        if (AppUtil.isNonTrial(activity.getUserType())) {
            binding.tvAddReport.setTextColor(ContextCompat.getColor(activity, R.color.white_opacity_40));
            binding.tvAddMemory.setTextColor(ContextCompat.getColor(activity, R.color.white_opacity_40));
            binding.tvAddGrowth.setTextColor(ContextCompat.getColor(activity, R.color.white_opacity_40));
        }

        // Only the ALL type makes a network request. Every other type renders the single
        // parcelable bean instead.
        if (typesToShow == Constants.timelineTypes.ALL.ordinal()) {

            // Example: a non-empty baby name is formatted into kid_diary. An empty one falls back
            // to the saved USER_NAME, or to "" when nothing is stored.
            if (userName != null && !userName.isEmpty()) {
                title = String.format(activity.getString(R.string.kid_diary), userName);
                activity.setTitle(title);
                setTitle(title);
            } else {
                String savedName = SharedPreferenceUtil.getAppPreferences().getString(Constants.USER_NAME, "");
                title = String.format(activity.getString(R.string.kid_diary), savedName);
                activity.setTitle(title);
                setTitle(title);
            }
            Log.e("userNameuserName", "" + userName);
            binding.ivShowFabMenu.setVisibility(View.VISIBLE);

            // User type ids 4 and 7 keep only the add-report entry. Id 2 hides add-growth when the
            // baby type id is 1. Any other id keeps all three entries.
            switch (activity.getUserTypeId()) {
                case 4:
                case 7:
                    binding.rlAddMemory.setVisibility(View.GONE);
                    binding.rlAddGrowth.setVisibility(View.GONE);
                    break;
                case 2:
                    if (activity.getBabyTypeId() == 1)
                        binding.rlAddGrowth.setVisibility(View.GONE);
                    break;
            }

            // The try only covers starting the request; failures that arrive later are handled
            // inside the callback. Without a network a toast is shown and the list keeps its
            // inflated state.
            if (AppUtil.isNetworkAvailable(activity)) {
                try {
                   fetchTimelineLiteForBaby();
                } catch (Exception ex) {
                    Logger.LogError(TAG, "fetchTimelineLiteForBaby: " + ex.getMessage());
                    showNoDatalayout();
                }
            } else {
                AppUtil.Toast(activity, activity.getString(R.string.network_error));
            }
        } else {
            // Passes on the bean stored under "Object" by the two-argument newInstance.
            showMotherReports(getArguments().getParcelable("Object"));
        }

        return binding.getRoot();
    }

    /**
     * The menu button toggles the menu based on llFabMenu's visibility. Each add entry resets the
     * action bar colour and replaces the current screen with its add fragment, unless
     * AppUtil.showDisabledToolTip returns true for the user type.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivShowFabMenu:
                if (binding.llFabMenu.getVisibility() == View.GONE) {
                    openFabMenu();
                } else {
                    closeFabMenu();
                }
                break;

            case R.id.rlAddReport:
                if (!AppUtil.showDisabledToolTip(activity.getUserType())) {
                    AppUtil.resetActionBarColor(activity);
                    AppUtil.transactFragment(activity,
                            AddReportFragment.newInstance());
                }
                break;
            case R.id.rlAddMemory:
                if (!AppUtil.showDisabledToolTip(activity.getUserType())) {
                    AppUtil.resetActionBarColor(activity);
                    AppUtil.transactFragment(activity,
                            AddMemoryFragment.newInstance());
                }
                break;
            case R.id.rlAddGrowth:
                if (!AppUtil.showDisabledToolTip(activity.getUserType())) {
                    AppUtil.resetActionBarColor(activity);
                    AppUtil.transactFragment(activity,
                            AddGrowthFragment.newInstance());
                }
                break;
        }
    }


    /**
     * Rotates the menu button to 90 degrees with an overshoot and plays the slide_from_top
     * animation on the inner panel. After 500 ms it hides the outer panel and restores the
     * transparent background and the action bar colour. Until that delay ends llFabMenu stays
     * VISIBLE, so another tap on the button in that window calls closeFabMenu again.
     */
    void closeFabMenu() {
        ViewCompat.animate(binding.ivShowFabMenu).rotation(90f).withLayer().setDuration(300).
                setInterpolator(new OvershootInterpolator(10.0f)).start();
        Animation anim = AnimationUtils.loadAnimation(activity, R.anim.slide_from_top);
        binding.llFabMenuInner.startAnimation(anim);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.llFabMenu.setVisibility(View.GONE);
                binding.llFabMenu.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent));
                AppUtil.resetActionBarColor(activity);
            }
        }, 500);
    }

    /**
     * Makes the panel visible first so the slide-in animation has a visible view to play on, and
     * rotates the button to 45 degrees. After 500 ms it tints the panel, status bar and action bar
     * with transparent_bgg.
     */
    void openFabMenu() {
        ViewCompat.animate(binding.ivShowFabMenu).rotation(45f).withLayer().setDuration(300).
                setInterpolator(new OvershootInterpolator(10.0f)).start();
        binding.llFabMenu.setVisibility(View.VISIBLE);
        Animation anim = AnimationUtils.loadAnimation(activity, R.anim.slide_from_bottam);
        binding.llFabMenuInner.startAnimation(anim);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips the tinting if the fragment was detached during the 500 ms delay, since
                // getResources and the activity are used below.
                if (!isAdded())
                    return;
                binding.llFabMenu.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent_bgg));
                // Window.setStatusBarColor exists only from API 21, which is why the version check
                // is needed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Window window = activity.getWindow();
                    window.setStatusBarColor(getResources().getColor(R.color.transparent_bgg));
                }
                activity.setActionBarColor(R.color.transparent_bgg);
            }
        }, 500);
    }

    /**
     * An open menu takes the back press and closes. Otherwise one back-stack entry is popped, and
     * any exception from the pop is only printed.
     */
    public void handleBackPress() {
        if (binding.llFabMenu.getVisibility() == View.VISIBLE)
            closeFabMenu();
        else {
            try {
                activity.getSupportFragmentManager().popBackStack();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Requests the full timeline for the activity's baby id and merges four groups (memories,
     * reports, doctor blogs and growth) into userMemoryInfosBeans. The list is sorted with
     * AppUtil.sortListByDate and handed to a new MyDiaryAdapter. The progress overlay is added to
     * mainFl before the call and removed first in both callbacks.
     */
    private void fetchTimelineForBaby() {
        final ProgressbarBinding progressBinding = AppUtil.showProgress(getLayoutInflater(), binding.mainFl);

        final String babyId = activity.getBabyId();

        ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl())
                .getTimeline(babyId).enqueue(new Callback<TimelineResponseModel>() {
            @Override
            public void onResponse(Call<TimelineResponseModel> call, Response<TimelineResponseModel> response) {
                AppUtil.stopProgress(progressBinding, binding.mainFl);
                if (response.isSuccessful()) {
                    TimelineResponseModel ourResponse = response.body();
                    // Error code 1 inside data is a failure reported by the server. Concatenating
                    // with "" gives the toast a String even when the message is null.
                    if (ourResponse.getData() != null && ourResponse.getData().getError() == 1) {
                        AppUtil.Toast(activity, ourResponse.getData().getError_Message() + "");
                    } else if (ourResponse.getData() != null) {

                        // Clearing first makes each response replace the previous list rather than
                        // append to it.
                        userMemoryInfosBeans.clear();

                        userMemoryInfosBeans.addAll(ourResponse.getData().getUser_data().getUserMemoryTimeline());
                        userMemoryInfosBeans.addAll(ourResponse.getData().getUser_data().getUserReportTimeline());
                        userMemoryInfosBeans.addAll(ourResponse.getData().getUser_data().getDoctorBlogTimeline());
                        userMemoryInfosBeans.addAll(ourResponse.getData().getUser_data().getUserGrowthTimeLine());
                        Logger.LogError(TAG, "onResponse: " + ourResponse.getData().getUser_data().getDoctorBlogTimeline().size());

                        // Sorting runs after all four groups are added, so entries of different
                        // kinds interleave by date instead of staying grouped.
                        AppUtil.sortListByDate(userMemoryInfosBeans);

                        if (!userMemoryInfosBeans.isEmpty()) {
                            binding.recycleRecord.setVisibility(View.VISIBLE);
                            binding.llNoData.setVisibility(View.GONE);
                            binding.recycleRecord.setLayoutManager(new LinearLayoutManager(activity));
                            MyDiaryAdapter adapter = new MyDiaryAdapter(activity, userMemoryInfosBeans, typesToShow);
                            binding.recycleRecord.setAdapter(adapter);
                        } else {
                            binding.recycleRecord.setVisibility(View.GONE);
                            binding.llNoData.setVisibility(View.VISIBLE);
                            binding.llNoData.findViewById(R.id.imgLogo).setBackgroundResource(AppUtil.getLogoAsUserType(activity.getUserType()));
                        }
                    } else if (ourResponse.getError() == null) {
                        try {
                            AppUtil.Toast(activity, ourResponse.getData().getError_Message());
                        } catch (Exception e) {
                            AppUtil.Toast(activity, activity.getString(R.string.try_again));
                        }
                    } else
                        AppUtil.Toast(activity, ourResponse.getError());
                }
            }

            @Override
            public void onFailure(Call<TimelineResponseModel> call, Throwable t) {
                AppUtil.stopProgress(progressBinding, binding.mainFl);
                AppUtil.Toast(activity, t.getMessage());
                Logger.LogError(TAG, "onFailure: " + t.getMessage());
            }
        });
    }

    /**
     * Loads the report timeline for the saved user id rather than a baby id. Only the report group
     * is taken; a null group leaves the list empty, so the no-data panel shows. No sorting is
     * applied, so the server's order is kept.
     */
    private void fetchMotherReports() {
        final ProgressbarBinding progressBinding = AppUtil.showProgress(getLayoutInflater(), binding.mainFl);

        String userId = SharedPreferenceUtil.getSavedUserId();

        ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl())
                .getMotherReportsV2(userId).enqueue(new Callback<TimelineResponseModel>() {
            @Override
            public void onResponse(Call<TimelineResponseModel> call, Response<TimelineResponseModel> response) {
                AppUtil.stopProgress(progressBinding, binding.mainFl);
                if (response.isSuccessful()) {
                    TimelineResponseModel ourResponse = response.body();
                    if (ourResponse.getData() != null && ourResponse.getData().getError() == 1) {
                        AppUtil.Toast(activity, ourResponse.getData().getError_Message() + "");
                    } else if (ourResponse.getData() != null) {
                        userMemoryInfosBeans.clear();
                        if (ourResponse.getData().getUser_data().getUserReportTimeline() != null)
                            userMemoryInfosBeans.addAll(ourResponse.getData().getUser_data().getUserReportTimeline());
                        if (!userMemoryInfosBeans.isEmpty()) {
                            binding.recycleRecord.setVisibility(View.VISIBLE);
                            binding.llNoData.setVisibility(View.GONE);
                            binding.recycleRecord.setLayoutManager(new LinearLayoutManager(activity));
                            MyDiaryAdapter adapter = new MyDiaryAdapter(activity, userMemoryInfosBeans, typesToShow);
                            binding.recycleRecord.setAdapter(adapter);
                        } else {
                            binding.recycleRecord.setVisibility(View.GONE);
                            binding.llNoData.setVisibility(View.VISIBLE);
                            binding.llNoData.findViewById(R.id.imgLogo).setBackgroundResource(AppUtil.getLogoAsUserType(activity.getUserType()));
                        }
                    } else
                        AppUtil.Toast(activity, ourResponse.getError());
                }
            }

            @Override
            public void onFailure(Call<TimelineResponseModel> call, Throwable t) {
                AppUtil.stopProgress(progressBinding, binding.mainFl);
                AppUtil.Toast(activity, t.getMessage());
                Logger.LogError(TAG, "onFailure: " + t.getMessage());
            }
        });
    }

    /**
     * Takes the baby id from the activity. If it is empty, it falls back to the saved BABY_ID
     * preference and writes that value back to the activity so later calls find it there. With no
     * id at all it returns before the progress overlay is shown, leaving the view as inflated.
     */
    private void fetchTimelineLiteForBaby() {

        String babyId = activity.getBabyId();
        if(babyId.isEmpty()) {
            babyId = SharedPreferenceUtil.getAppPreferences().getString(Constants.BABY_ID, "");
            activity.setBabyId(babyId);
        }
        if(babyId == null || babyId.isEmpty()) return;
        SharedPreferenceUtil.getSavedUserId();

        final ProgressbarBinding progressBinding = AppUtil.showProgress(getLayoutInflater(), binding.mainFl);

        ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl())
                .getTimelineLite(babyId).enqueue(new Callback<TimelineLiteResponseModel>() {
            @Override
            public void onResponse(Call<TimelineLiteResponseModel> call, Response<TimelineLiteResponseModel> response) {
                AppUtil.stopProgress(progressBinding, binding.mainFl);
                // isAdded prevents view and string-resource work when the response arrives after
                // the fragment has left its activity. The progress overlay is still removed before
                // this check.
                if (response.isSuccessful() && isAdded()) {
                    TimelineLiteResponseModel ourResponse = response.body();
                    // In this response error code 0 means success, whereas the full-timeline
                    // callbacks test for 1 as failure.
                    if (ourResponse.getData() != null && ourResponse.getData().getError() == 0) {
                        timelineLiteList.clear();
                        if (ourResponse.getData().getUser_data() != null)
                            timelineLiteList = ourResponse.getData().getUser_data();
                        if (!timelineLiteList.isEmpty()) {
                            binding.recycleRecord.setVisibility(View.VISIBLE);
                            binding.llNoData.setVisibility(View.GONE);
                            binding.recycleRecord.setLayoutManager(new LinearLayoutManager(activity));
                            TimelineLiteAdapter timelineLiteAdapter = new TimelineLiteAdapter(activity, timelineLiteList);
                            binding.recycleRecord.setAdapter(timelineLiteAdapter);
                        } else {
                            binding.recycleRecord.setVisibility(View.GONE);
                            binding.llNoData.setVisibility(View.VISIBLE);
                            AppUtil.setMediumTypeface(binding.llNoData.findViewById(R.id.txtNoData));
                            ((ImageView) binding.llNoData.findViewById(R.id.imgLogo))
                                    .setBackgroundResource(AppUtil.getLogoAsUserType(activity.getUserType()));
                            ((TextView) binding.llNoData.findViewById(R.id.txtNoData)).setText(getString(R.string.no_records_timeline));
                        }
                    } else if (ourResponse.getData() != null) {
                        AppUtil.Toast(activity, ourResponse.getData().getError_Message() + "");
                    } else
                        AppUtil.Toast(activity, ourResponse.getError());
                }
            }

            @Override
            public void onFailure(Call<TimelineLiteResponseModel> call, Throwable t) {
                AppUtil.stopProgress(progressBinding, binding.mainFl);
                AppUtil.Toast(activity, t.getMessage());
                Logger.LogError(TAG, "onFailure: " + t.getMessage());
            }
        });
    }

    /**
     * Casts the argument to a report bean, titles the screen with the bean's name followed by "'s
     * Reports", and hides the menu button. After the bean is added the list holds one entry, so
     * the populated branch runs. The adapter receives AppUtil.nameToTimeline(bean) rather than the
     * list itself.
     */
    private void showMotherReports(Object object) {

        TimelineResponseModel.DataBean.UserDataBean.UserReportTimelineBean bean =
                (TimelineResponseModel.DataBean.UserDataBean.UserReportTimelineBean) object;

        activity.setTitle(bean.getName() + "'s Reports");
        setTitle(bean.getName() + "'s Reports");
        binding.ivShowFabMenu.setVisibility(View.INVISIBLE);
        userMemoryInfosBeans.clear();
        userMemoryInfosBeans.add(bean);

        if (!userMemoryInfosBeans.isEmpty()) {
            binding.recycleRecord.setVisibility(View.VISIBLE);
            binding.llNoData.setVisibility(View.GONE);
            binding.recycleRecord.setLayoutManager(new LinearLayoutManager(activity));
            MyDiaryAdapter adapter = new MyDiaryAdapter(activity,
                    AppUtil.nameToTimeline(bean), typesToShow);
            binding.recycleRecord.setAdapter(adapter);
        } else {
            binding.recycleRecord.setVisibility(View.GONE);
            binding.llNoData.setVisibility(View.VISIBLE);
            binding.llNoData.findViewById(R.id.imgLogo).setBackgroundResource(AppUtil.getLogoAsUserType(activity.getUserType()));
        }
    }

    /**
     * Shows the no-data panel with the user-type logo and the no_records_timeline text.
     * recycleRecord's visibility is not changed, so any adapter already shown stays in place.
     */
    public void showNoDatalayout() {
        binding.llNoData.setVisibility(View.VISIBLE);
        binding.llNoData.findViewById(R.id.imgLogo).setBackgroundResource(AppUtil.getLogoAsUserType(activity.getUserType()));
        ((TextView) binding.llNoData.findViewById(R.id.txtNoData)).setText(getString(R.string.no_records_timeline));
    }

    /**
     * Does the same as showNoDatalayout but leaves whatever text txtNoData already has.
     */
    public void showNoDatalayoutAllReports() {
        binding.llNoData.setVisibility(View.VISIBLE);
        binding.llNoData.findViewById(R.id.imgLogo).setBackgroundResource(AppUtil.getLogoAsUserType(activity.getUserType()));
    }

    /**
     * Sends the item's report type id and id as strings to deleteTimelineData. Only when data has
     * error 0 and user_data is true does the adapter remove the item at position. The cast expects
     * the TimelineLiteAdapter that fetchTimelineLiteForBaby sets.
     */
    public void deleteData(TimelineLiteResponseModel.DataBean.UserDataBean.TimeLineLiteCollectionBean tagObject, int position) {

        final ProgressbarBinding progressBinding = AppUtil.showProgress(getLayoutInflater(), binding.mainFl);
        HashMap map = new HashMap<>();
        // Example: report type 2 and id 15 are sent as the map {"reportTypeId":"2","id":"15"}.
        map.put("reportTypeId", "" + tagObject.getReportTypeId());
        map.put("id", "" + tagObject.getId());


        ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl())
                .deleteTimelineData(map).enqueue(new Callback<DeleteTimelineDataResponseModel>() {
            @Override
            public void onResponse(Call<DeleteTimelineDataResponseModel> call, Response<DeleteTimelineDataResponseModel> response) {
                AppUtil.stopProgress(progressBinding, binding.mainFl);
                if (response.isSuccessful()) {
                    DeleteTimelineDataResponseModel model = response.body();
                    if (model.getData() != null && model.getData().getError() == 0) {
                        // If error is 0 but user_data is false, the list is left unchanged and no
                        // message is shown.
                        if (model.getData().isUser_data()) {
                            TimelineLiteAdapter adapter = (TimelineLiteAdapter)
                                    binding.recycleRecord.getAdapter();
                            if (adapter != null)
                                adapter.updateNotify(tagObject, position);
                        }
                    } else if (model.getData() != null) {
                        AppUtil.Toast(activity, model.getData().getError_Message() + "");
                    } else
                        AppUtil.Toast(activity, model.getError());
                }
            }

            @Override
            public void onFailure(Call<DeleteTimelineDataResponseModel> call, Throwable t) {
                AppUtil.stopProgress(progressBinding, binding.mainFl);
                AppUtil.Toast(activity, t.getMessage());
                Logger.LogError(TAG, "onFailure: " + t.getMessage());
            }
        });
    }

    /**
     * Follows the same flow for a report entry shown by MyDiaryAdapter, with reportTypeId fixed to
     * "3". The cast expects the MyDiaryAdapter set by showMotherReports or by either full-timeline
     * fetch.
     */
    public void deleteData(TimelineResponseModel.DataBean.UserDataBean.UserReportTimelineBean.UserReportListBean tagObject,
                           int position) {

        final ProgressbarBinding progressBinding = AppUtil.showProgress(getLayoutInflater(), binding.mainFl);
        HashMap map = new HashMap<>();
        map.put("reportTypeId", "3");
        map.put("id", "" + tagObject.getId());


        ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl())
                .deleteTimelineData(map).enqueue(new Callback<DeleteTimelineDataResponseModel>() {
            @Override
            public void onResponse(Call<DeleteTimelineDataResponseModel> call, Response<DeleteTimelineDataResponseModel> response) {
                AppUtil.stopProgress(progressBinding, binding.mainFl);
                if (response.isSuccessful()) {
                    DeleteTimelineDataResponseModel model = response.body();
                    if (model.getData() != null && model.getData().getError() == 0) {
                        // The adapter removes the entry only when the server confirms with error 0
                        // and user_data true. In every other case the adapter is not changed.
                        if (model.getData().isUser_data()) {
                            MyDiaryAdapter adapter = (MyDiaryAdapter)
                                    binding.recycleRecord.getAdapter();
                            if (adapter != null)
                                adapter.updateNotify(tagObject, position);
                        }
                    } else if (model.getData() != null) {
                        AppUtil.Toast(activity, model.getData().getError_Message() + "");
                    } else
                        AppUtil.Toast(activity, model.getError());
                }
            }

            @Override
            public void onFailure(Call<DeleteTimelineDataResponseModel> call, Throwable t) {
                AppUtil.stopProgress(progressBinding, binding.mainFl);
                AppUtil.Toast(activity, t.getMessage());
                Logger.LogError(TAG, "onFailure: " + t.getMessage());
            }
        });
    }
}
