/*
 * Shows a patient's reports as a selectable list so the user can share chosen ones with a network
 * doctor for an appointment. newInstance packs the type, doctor, appointment, patient and name
 * into the argument bundle. onCreateView reads those arguments, sets the titles and the floating
 * add menu, then calls fetchTimelineLiteForBaby, which loads the patient's timeline and binds a
 * ShareListAdapter. Each selection change in that adapter rebuilds the shared field sharemyList,
 * and the share button sends it through shareToExpert, which pops the fragment on success. The two
 * deleteData overloads post a delete and ask the bound adapter to drop the row.
 */
package com.ixrelor.Fragments;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Adapter.MyDiaryAdapter;
import com.ixrelor.Adapter.ShareListAdapter;
import com.ixrelor.Adapter.TimelineLiteAdapter;
import com.ixrelor.Model.DeleteTimelineDataResponseModel;
import com.ixrelor.Model.DieryElements;
import com.ixrelor.Model.ShareListOfReportRequestModel;
import com.ixrelor.Model.ShareReportListResponseModel;
import com.ixrelor.Model.TimelineLiteResponseModel;
import com.ixrelor.Model.TimelineResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.Logger;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.FragmentShareListBinding;
import com.ixrelor.databinding.ProgressbarBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Clicks on every view registered in onCreateView come to onClick, which dispatches on the view
 * id.
 */
public class ShareListFragment extends Fragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Holds at most one bean, because showMotherReports clears it before adding the bean it was
     * given.
     */
    List<TimelineResponseModel.DataBean.UserDataBean.UserReportTimelineBean> userMemoryInfosBeans = new ArrayList<>();
    Object babyObject;
    String title;
    FragmentShareListBinding binding;
    DashBoardActivity activity;
    MyDiaryAdapter adapter;
    private String mParam1;
    private String mParam2;
    private String userName, user_name;
    /**
     * Read from the "type" argument and handed to MyDiaryAdapter in showMotherReports.
     */
    private int typesToShow;
    /**
     * Copied from the arguments in onCreateView and stamped into every share request built in the
     * adapter callback.
     */
    private String appointmentStatusId, patientId, networkDoctorId;
    /**
     * On a successful fetch this field is replaced by the server's list, so the field and the
     * ShareListAdapter refer to the same list object.
     */
    private List<TimelineLiteResponseModel.DataBean.UserDataBean> timelineLiteList = new ArrayList<>();
    private List<DieryElements> dieryItemsArrayList;
    private String TAG = TimelineFragment.class.getSimpleName();

    /**
     * The five values go into the bundle under the keys "type", "networkDoctorId",
     * "appointmentStatusId", "patientId" and "user_name", which onCreateView reads back. Create
     * the fragment through this method, because onCreateView calls getArguments() without a null
     * check.
     */
    public static ShareListFragment newInstance(int type, String networkDoctorId, String appointmentStatusId, String patientId, String user_name) {
        ShareListFragment fragment = new ShareListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("networkDoctorId", networkDoctorId);
        bundle.putString("appointmentStatusId", appointmentStatusId);
        bundle.putString("patientId", patientId);
        bundle.putString("user_name", user_name);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires the host to be a DashBoardActivity; any other host throws
        // ClassCastException here.
        activity = (DashBoardActivity) getActivity();
        activity.setLeftIconImage(R.drawable.ic_arrow_left_black);
        activity.setTitle(R.string.share_report);
        typesToShow = getArguments().getInt("type");
        appointmentStatusId = getArguments().getString("appointmentStatusId");
        networkDoctorId = getArguments().getString("networkDoctorId");
        patientId = getArguments().getString("patientId");
        user_name = getArguments().getString("user_name");
        activity.setRightIconImage(0, "");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_share_list, container, false);
        // The header name comes from the activity's baby name first. When that is null or empty,
        // the saved USER_NAME preference is used, but only if that preference is present.
        userName = activity.getBabyName();
        if ((userName == null || userName.isEmpty())
                && SharedPreferenceUtil.getAppPreferences().getString(Constants.USER_NAME, null) != null)
            userName = SharedPreferenceUtil.getAppPreferences().getString(Constants.USER_NAME, null);
        // userName is overwritten later with the user_name argument, so the header keeps this
        // earlier value while the title is built from the argument.
        binding.tvName.setText(userName);


        AppUtil.setMediumTypeface(binding.tvName);

        binding.ivShowFabMenu.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);
        binding.rlAddReport.setOnClickListener(this);
        binding.rlAddGrowth.setOnClickListener(this);
        binding.llShareToDoctors.setOnClickListener(this);
        AppUtil.setMediumTypeface(binding.tvAddReport);
        AppUtil.setMediumTypeface(binding.tvAddMemory);
        AppUtil.setMediumTypeface(binding.tvAddGrowth);


        // For users that AppUtil.isNonTrial accepts, the three add-menu labels are drawn in the
        // 40% white color.
        if (AppUtil.isNonTrial(activity.getUserType())) {
            binding.tvAddReport.setTextColor(ContextCompat.getColor(activity, R.color.white_opacity_40));
            binding.tvAddMemory.setTextColor(ContextCompat.getColor(activity, R.color.white_opacity_40));
            binding.tvAddGrowth.setTextColor(ContextCompat.getColor(activity, R.color.white_opacity_40));
        }

        // The title uses the user_name argument when it is non-empty. Otherwise it uses the saved
        // USER_NAME, which defaults to "". In that fallback, the second setTitle call leaves
        // getTitle returning the bare saved name, while the action bar shows the formatted title.
        userName = user_name;
        if (userName != null && !userName.isEmpty()) {
            String title = String.format(activity.getString(R.string.kid_diary), userName);
            activity.setTitle(title);
            setTitle(title);
        } else {
            String savedName = SharedPreferenceUtil.getAppPreferences().getString(Constants.USER_NAME, "");
            String title = String.format(activity.getString(R.string.kid_diary), savedName);
            activity.setTitle(title);
            setTitle(title);
            setTitle(savedName);
        }
        Log.e("userNameuserName", "" + userName);

        binding.ivShowFabMenu.setVisibility(View.VISIBLE);
        // Growth entries are hidden for some user and baby types
        int userTypeId = activity.getUserTypeId();
        // Worked cases: user type 2 with baby type 1 hides the growth entry, and user type 2 with
        // any other baby type keeps it. User types 4 and 7 hide it whatever the baby type is.
        if (userTypeId == 2) {
            if (activity.getBabyTypeId() == 1) {
                binding.rlAddGrowth.setVisibility(View.GONE);
            }
        } else if (userTypeId == 4 || userTypeId == 7) {
            binding.rlAddGrowth.setVisibility(View.GONE);
        }
        // When offline, only a toast is shown and the list stays as inflated. The catch handles
        // only exceptions thrown while the request is being set up; failures in the callbacks are
        // reported in onFailure instead.
        if (AppUtil.isNetworkAvailable(activity)) {
            try {
                fetchTimelineLiteForBaby();
            } catch (Exception e) {
                Logger.LogError(TAG, "fetchTimelineLiteForBaby: " + e.getMessage());
                showNoDatalayout();
            }
        } else {
            AppUtil.Toast(activity, activity.getString(R.string.network_error));
        }
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        // The menu button toggles on the current visibility of llFabMenu. Share sends the current
        // selection. The add entries navigate only when AppUtil.showDisabledToolTip returns false
        // for the user type.
        switch (view.getId()) {
            case R.id.ivShowFabMenu:
                if (binding.llFabMenu.getVisibility() == View.GONE)
                    openFabMenu();
                else closeFabMenu();
                break;
            case R.id.llShareToDoctors:
                // An empty selection gets a toast and makes no request.
                if (sharemyList != null && !sharemyList.isEmpty()) {
                    shareToExpert(sharemyList);
                }else AppUtil.Toast(activity,"Please choose report want to share");

                break;
            case R.id.rlAddReport:
                if (!AppUtil.showDisabledToolTip(activity.getUserType())) {
                    AppUtil.resetActionBarColor(activity);
                    // The activity's baby id is set to patientId before AddReportFragment is
                    // opened.
                    activity.setBabyId(patientId);
                    AppUtil.transactFragment(activity, AddReportFragment.newInstance());
                }
                break;

            case R.id.rlAddGrowth:
                if (!AppUtil.showDisabledToolTip(activity.getUserType())) {
                    AppUtil.resetActionBarColor(activity);
                    AppUtil.transactFragment(activity, AddGrowthFragment.newInstance());
                }
                break;
        }
    }

    /**
     * Rotates the toggle icon to 90 degrees over 300 ms with a strong overshoot and slides the
     * inner menu out. llFabMenu is hidden and its backdrop cleared only after 500 ms, so the slide
     * plays on a view that is still visible.
     */
    void closeFabMenu() {
        ViewCompat.animate(binding.ivShowFabMenu).
                rotation(90.0F).withLayer().setDuration(300L).
                setInterpolator(new OvershootInterpolator(10.0F)).start();
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.slide_from_top);
        binding.llFabMenuInner.startAnimation(animation);
        // The Handler is created on the calling thread's looper, which is the main thread for
        // click and back handling, so the delayed view changes run on the UI thread.
        new Handler().postDelayed(new Runnable()
        {
            public void run() {
                binding.llFabMenu.setVisibility(View.GONE);
                binding.llFabMenu.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent));
                AppUtil.resetActionBarColor(activity);
            }

        }, 500L);
    }

    /**
     * The view is made visible before the slide-in starts so that the animation can be seen. The
     * icon turns to 45 degrees, and after 500 ms the backdrop, status bar and action bar are
     * tinted with transparent_bgg.
     */
    void openFabMenu() {
        ViewCompat.animate(binding.ivShowFabMenu).rotation(45.0F).withLayer().setDuration(300L).
                setInterpolator(new OvershootInterpolator(10.0F)).start();
        binding.llFabMenu.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.slide_from_bottam);
        binding.llFabMenuInner.startAnimation(animation);
        new Handler().postDelayed(new Runnable()
        {
            public void run() {
                binding.llFabMenu.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent_bgg));
                // Window.setStatusBarColor exists only from API 21, so older devices keep their
                // status bar color.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    activity.getWindow().setStatusBarColor(getResources().getColor(R.color.transparent_bgg));
                }
                activity.setActionBarColor(R.color.transparent_bgg);
            }
        }, 500L);
    }

    /**
     * With the menu open, back only closes it. A second back press then pops this fragment.
     * Exceptions from popBackStack are printed and not rethrown.
     */
    public void handleBackPress() {

        if (binding.llFabMenu.getVisibility() == View.VISIBLE) {
            closeFabMenu();
        } else {
            try {
                activity.getSupportFragmentManager().popBackStack();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * The baby id is taken from the activity, or from the saved BABY_ID preference when the
     * activity's id is empty. It only decides whether a request is made at all, because the
     * request itself is keyed by patientId.
     */
    private void fetchTimelineLiteForBaby() {
        String babyId = activity.getBabyId();
        if (babyId.isEmpty()) {
            babyId = SharedPreferenceUtil.getAppPreferences().getString(Constants.BABY_ID, "");
            activity.setBabyId(babyId);
        }
        // A null id returns before the spinner is shown, so no spinner is left running.
        if (babyId == null) return;
        // The spinner is attached to mainFl and removed first in both callbacks, before any other
        // handling.
        final ProgressbarBinding binding1 = AppUtil.showProgress(getLayoutInflater(), binding.mainFl);
        String MotherId = SharedPreferenceUtil.getSavedUserId();
        // The activity's baby id is replaced with the saved user id before the request, whatever
        // id was resolved above.
        activity.setBabyId(MotherId);
        ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).getTimelineLite(patientId).enqueue(new Callback<TimelineLiteResponseModel>() {
            @Override
            public void onResponse(Call<TimelineLiteResponseModel> call, Response<TimelineLiteResponseModel> response) {
                AppUtil.stopProgress(binding1, binding.mainFl);
                // Responses that arrive after the fragment has detached are dropped, because
                // getString and the views need an attached fragment.
                if (response.isSuccessful() && isAdded()) {

                    TimelineLiteResponseModel model = response.body();
                    // An error code of 0 means success. Any other code, or a missing data object,
                    // goes to the toast branch.
                    if (model.getData() != null && model.getData().getError() == 0) {
                        // The old list is cleared first. It is then either replaced by the
                        // server's list or left empty when user_data is null.
                        timelineLiteList.clear();
                        if (model.getData().getUser_data() != null){
                            timelineLiteList = model.getData().getUser_data();
                            if (!timelineLiteList.isEmpty()) {
                                binding.recycleRecord.setVisibility(View.VISIBLE);
                                binding.llNoData.setVisibility(View.GONE);
                                binding.recycleRecord.setLayoutManager(new LinearLayoutManager(activity));
                                // Each click passes the whole current selection, which replaces
                                // sharemyList. Every entry is sent with entity type 3.
                                ShareListAdapter adapter = new ShareListAdapter(activity, timelineLiteList, new ShareListAdapter.ShareItemClickEvent() {
                                    @Override
                                    public void onItemClicked(List<TimelineLiteResponseModel.DataBean.UserDataBean.TimeLineLiteCollectionBean> timeLineLiteCollectionBean, int position) {
                                        // The selection is rebuilt from scratch on each click. The
                                        // list is empty after clear, so add(i, model) appends in
                                        // order. Worked example: selecting three reports yields
                                        // requests at indices 0, 1 and 2. Narrowing the selection
                                        // to one report leaves a list of size 1.
                                        sharemyList.clear();
                                        for (int i=0;i<timeLineLiteCollectionBean.size();i++){
                                            ShareListOfReportRequestModel model=new ShareListOfReportRequestModel();
                                            model.setNetworkDoctorId(networkDoctorId);
                                            model.setUserAppointmentId(appointmentStatusId);
                                            // The sharer id is read from preferences each time a
                                            // request is built.
                                            model.setSharedByMotherId(SharedPreferenceUtil.getSavedUserId());
                                            model.setEntityId(timeLineLiteCollectionBean.get(i).getId());
                                            model.setUserId(patientId);
                                            model.setEntityTypeId(3);
                                            sharemyList.add(i,model);
                                        }
                                    }
                                });
                                binding.recycleRecord.setAdapter(adapter);
                            } else {
                                // An empty user list and a null user_data both show the same
                                // no-data layout, with the user-type logo and the
                                // no_records_timeline text.
                                binding.recycleRecord.setVisibility(View.GONE);
                                binding.llNoData.setVisibility(View.VISIBLE);
                                AppUtil.setMediumTypeface(binding.llNoData.findViewById(R.id.txtNoData));
                                binding.llNoData.findViewById(R.id.imgLogo).setBackgroundResource(AppUtil.getLogoAsUserType(activity.getUserType()));
                                ((TextView) binding.llNoData.findViewById(R.id.txtNoData)).setText(getString(R.string.no_records_timeline));

                            }
                        } else {
                            binding.recycleRecord.setVisibility(View.GONE);
                            binding.llNoData.setVisibility(View.VISIBLE);
                            AppUtil.setMediumTypeface(binding.llNoData.findViewById(R.id.txtNoData));
                            binding.llNoData.findViewById(R.id.imgLogo).setBackgroundResource(AppUtil.getLogoAsUserType(activity.getUserType()));
                            ((TextView) binding.llNoData.findViewById(R.id.txtNoData)).setText(getString(R.string.no_records_timeline));

                        }
                    }  else {
                        // The message shown is the data object's error message when data exists,
                        // otherwise the top-level error.
                        if (model.getData() != null) {
                            AppUtil.Toast(activity, "" + model.getData().getError_Message());
                        } else {
                            AppUtil.Toast(activity, model.getError());
                        }
                    }
                }

            }
            // Transport or conversion failures stop the spinner and toast the throwable's message.
            // No isAdded check is made on this path.
            @Override
            public void onFailure(Call<TimelineLiteResponseModel> call, Throwable t) {

                AppUtil.stopProgress(binding1, binding.mainFl);
                AppUtil.Toast(activity, t.getMessage());
                Logger.LogError(TAG, "onFailure: " + t.getMessage());
            }
        });

    }


    /**
     * The argument must be a UserReportTimelineBean, otherwise the cast throws ClassCastException.
     * The title becomes "<name>'s Reports" and the menu button turns invisible but keeps its
     * space. The list is then bound to a MyDiaryAdapter built from AppUtil.nameToTimeline of that
     * bean.
     */
    private void showMotherReports(Object object) {
        TimelineResponseModel.DataBean.UserDataBean.UserReportTimelineBean userReportTimelineBean = (TimelineResponseModel.DataBean.UserDataBean.UserReportTimelineBean) object;
        activity.setTitle(userReportTimelineBean.getName() + "'s Reports");
        setTitle(userReportTimelineBean.getName() + "'s Reports");
        binding.ivShowFabMenu.setVisibility(View.INVISIBLE);
        userMemoryInfosBeans.clear();
        userMemoryInfosBeans.add(userReportTimelineBean);
        if (!userMemoryInfosBeans.isEmpty()) {
            binding.recycleRecord.setVisibility(View.VISIBLE);
            binding.llNoData.setVisibility(View.GONE);
            binding.recycleRecord.setLayoutManager(new LinearLayoutManager(activity));
            MyDiaryAdapter adapter = new MyDiaryAdapter(activity, AppUtil.nameToTimeline(userReportTimelineBean), typesToShow);
            binding.recycleRecord.setAdapter(adapter);
        }
        else {
            binding.recycleRecord.setVisibility(View.GONE);
            binding.llNoData.setVisibility(View.VISIBLE);
            binding.llNoData.findViewById(R.id.imgLogo).setBackgroundResource(AppUtil.getLogoAsUserType(activity.getUserType()));
        }
    }



    /**
     * Called when fetchTimelineLiteForBaby throws during setup. It shows the no-data layout with
     * its logo and text, but does not change the visibility of recycleRecord.
     */
    public void showNoDatalayout(){
        binding.llNoData.setVisibility(View.VISIBLE);
        binding.llNoData.findViewById(R.id.imgLogo).setBackgroundResource(AppUtil.getLogoAsUserType(activity.getUserType()));
        ((TextView) binding.llNoData.findViewById(R.id.txtNoData)).setText(getString(R.string.no_records_timeline));

    }
    /**
     * Same as showNoDatalayout, except that the no-data text is left as it is in the layout.
     */
    public void showNoDatalayoutAllReports (){
        binding.llNoData.setVisibility(View.VISIBLE);
        binding.llNoData.findViewById(R.id.imgLogo).setBackgroundResource(AppUtil.getLogoAsUserType(activity.getUserType()));
    }
    /**
     * Deletes one timeline entry, using that entry's own report type id and id. On success with
     * user_data true, the adapter bound to recycleRecord is cast to TimelineLiteAdapter and told
     * to remove the entry at itemPosition. This overload therefore expects the list to be bound to
     * a TimelineLiteAdapter.
     */
    public void deleteData(TimelineLiteResponseModel.DataBean.UserDataBean.TimeLineLiteCollectionBean tagObject, int itemPosition)
    {
        final ProgressbarBinding binding1 = AppUtil.showProgress(getLayoutInflater(), binding.mainFl);
        HashMap<String, String> params = new HashMap<>();
        // The params map holds only strings, so the numeric ids are turned into text by
        // concatenation with "".
        params.put("reportTypeId", "" + tagObject.getReportTypeId());
        params.put("id", "" + tagObject.getId());
        ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).deleteTimelineData(params).enqueue(new Callback<DeleteTimelineDataResponseModel>() {
            @Override
            public void onResponse(Call<DeleteTimelineDataResponseModel> call, Response<DeleteTimelineDataResponseModel> response) {
                AppUtil.stopProgress(binding1, binding.mainFl);
                // The row is removed only when the server reports error 0 and user_data is true.
                // This callback makes no isAdded check.
                if (response.isSuccessful()) {
                    DeleteTimelineDataResponseModel model = response.body();
                    if (model.getData() != null && model.getData().getError() == 0) {
                        if (model.getData().isUser_data()) {
                            TimelineLiteAdapter adapter = (TimelineLiteAdapter) binding.recycleRecord.getAdapter();
                            if (adapter != null) {
                                adapter.updateNotify(tagObject, itemPosition);
                            }
                        }
                    } else {
                        if (model.getData() != null) {
                            AppUtil.Toast(activity, "" + model.getData().getError_Message());
                        } else {
                            AppUtil.Toast(activity, model.getError());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<DeleteTimelineDataResponseModel> call, Throwable t) {
                AppUtil.stopProgress(binding1, binding.mainFl);
                AppUtil.Toast(activity, t.getMessage());
                Logger.LogError(TAG, "onFailure: " + t.getMessage());
            }
        });

    }

    /**
     * Deletes a report entry, with reportTypeId fixed at "3", the same type id that share requests
     * use. On success with user_data true, the bound adapter is cast to MyDiaryAdapter, the
     * adapter that showMotherReports binds, and updateNotify is called with adapterPos.
     */
    public void deleteData(TimelineResponseModel.DataBean.UserDataBean.UserReportTimelineBean.UserReportListBean object, int adapterPos) {
        final ProgressbarBinding binding1 = AppUtil.showProgress(getLayoutInflater(), binding.mainFl);
        HashMap<String, String> params = new HashMap<>();
        params.put("reportTypeId", "3");
        params.put("id", "" + object.getId());
        ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).deleteTimelineData(params).enqueue(new Callback<DeleteTimelineDataResponseModel>() {
            @Override
            public void onResponse(Call<DeleteTimelineDataResponseModel> call, Response<DeleteTimelineDataResponseModel> response) {
                AppUtil.stopProgress(binding1, binding.mainFl);
                if (response.isSuccessful()) {
                    DeleteTimelineDataResponseModel model = response.body();
                    if (model.getData() != null && model.getData().getError() == 0) {
                        if (model.getData().isUser_data()) {
                            MyDiaryAdapter adapter = (MyDiaryAdapter) binding.recycleRecord.getAdapter();
                            if (adapter != null) {
                                adapter.updateNotify(object, adapterPos);
                            }
                        }
                    } else {
                        if (model.getData() != null) {
                            AppUtil.Toast(activity, "" + model.getData().getError_Message());
                        } else {
                            AppUtil.Toast(activity, model.getError());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<DeleteTimelineDataResponseModel> call, Throwable t) {
                AppUtil.stopProgress(binding1, binding.mainFl);
                AppUtil.Toast(activity, t.getMessage());
                Logger.LogError(TAG, "onFailure: " + t.getMessage());
            }
        });
    }

    /**
     * Holds the current selection as ready-to-send requests. The ShareListAdapter callback
     * rebuilds it, and onClick sends it only when it is not empty.
     */
    List<ShareListOfReportRequestModel> sharemyList=new ArrayList<>();
    /**
     * Posts the whole selection in one request. On error code 0, the server's message is toasted
     * and the fragment is popped off the back stack. On a non-zero code, or when data is missing,
     * only a toast is shown and the fragment stays open.
     */
    public void shareToExpert(List<ShareListOfReportRequestModel> myList) {
        final ProgressbarBinding binding1 = AppUtil.showProgress(getLayoutInflater(), binding.mainFl);
        ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).shareReportToExpert(myList).enqueue(new Callback<ShareReportListResponseModel>() {
            @Override
            public void onResponse(Call<ShareReportListResponseModel> call, Response<ShareReportListResponseModel> response) {
                AppUtil.stopProgress(binding1, binding.mainFl);
                // Responses that arrive after the fragment has detached are ignored, so the back
                // stack is not popped from a detached fragment.
                if (response.isSuccessful() && isAdded()) {
                    ShareReportListResponseModel model = response.body();
                    if (model.getData() != null) {
                        if (model.getData().getError() == 0) {
                            String msg = getString(R.string.shared_sucessfully);
                            // The success toast shows the server's message, not the local msg
                            // string.
                            AppUtil.Toast(model.getData().getErrorMessage());
                            activity.getSupportFragmentManager().popBackStack();
                        } else {
                            AppUtil.Toast(activity, "" + model.getData().getErrorMessage());

                        }
                    } else {
                        AppUtil.Toast(activity, String.valueOf(model.getError()));

                    }
                }
            }

            @Override
            public void onFailure(Call<ShareReportListResponseModel> call, Throwable t) {
                // After a transport failure, sharemyList is left unchanged, so tapping share again
                // resends the same selection.
                AppUtil.stopProgress(binding1, binding.mainFl);
                AppUtil.Toast(activity, t.getMessage());
            }
        });
    }

}
