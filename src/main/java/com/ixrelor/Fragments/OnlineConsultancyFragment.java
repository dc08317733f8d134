/*
 * Shows the user's online consultation appointments across three tabs, plus a floating menu
 * leading to consultation booking. onCreateView configures the toolbar, registers the fragment as
 * tab and click listener and, when online, starts two requests: one for appointments and one for
 * the app menu, which can hide the floating button. The appointment response is sorted by
 * processtabList into list fields, and onTabSelected attaches a new adapter over the chosen list.
 * After a non-empty response a Timer polls upcoming appointments every second and changes their
 * status as their slot starts and ends, posting adapter refreshes to the UI thread; onDestroyView
 * cancels it. Opening and closing the floating menu each post a 500 ms delayed step that changes
 * the overlay and bar colours.
 */
package com.ixrelor.Fragments;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Adapter.AllAppointmentsAdapter;
import com.ixrelor.Model.AppMenuResponseModel;
import com.ixrelor.Model.GetAllAppointmentResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.Logger;
import com.ixrelor.Utils.MainApplication;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.FragmentOnlineConsultancyBinding;
import com.ixrelor.databinding.ProgressbarBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OnlineConsultancyFragment extends Fragment implements TabLayout.OnTabSelectedListener, View.OnClickListener {
    private DashBoardActivity activity;
    private FragmentOnlineConsultancyBinding binding;
    List<GetAllAppointmentResponseModel.DataBean.UserDataBean.MyonlineConsultancyBean> onGoingList = new ArrayList<>();
    /**
     * Tab buckets filled by processtabList: tab 0 shows upcomingList, tab 1 completedList and tab
     * 2 missedList.
     */
    List<GetAllAppointmentResponseModel.DataBean.UserDataBean.MyonlineConsultancyBean> todaysList = new ArrayList<>();
    List<GetAllAppointmentResponseModel.DataBean.UserDataBean.MyonlineConsultancyBean> upcomingList = new ArrayList<>();
    List<GetAllAppointmentResponseModel.DataBean.UserDataBean.MyonlineConsultancyBean> completedList = new ArrayList<>();
    List<GetAllAppointmentResponseModel.DataBean.UserDataBean.MyonlineConsultancyBean> missedList = new ArrayList<>();

    /**
     * Created only in setTimer, so it stays null when no non-empty appointment response arrived;
     * onDestroyView checks for that.
     */
    Timer timer = null;

    TimerTask timerTask = null;
    private Boolean isActiveOnline = false;

    public static OnlineConsultancyFragment newInstance() {
        Bundle args = new Bundle();
        OnlineConsultancyFragment fragment = new OnlineConsultancyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        activity = (DashBoardActivity) getActivity();
        activity.setLeftIconImage(R.drawable.ic_arrow_left_black);
        activity.setTitle(Constants.drawerMenu.ONLINECONSULTANCY.getName());
        activity.setRightIconImage(0, "");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_online_consultancy, container, false);
        // The header shows the baby name taken from the host activity.
        binding.tvName.setText(activity.getBabyName());
        AppUtil.setMediumTypeface(binding.tvName);
        // Tabs can be switched before the response arrives; the lists are still empty then, so any
        // tab shows the no-data panel.
        binding.tabs.addOnTabSelectedListener(this);

        if (AppUtil.isNetworkAvailable(activity)) {
            fetchAppointmentLogs();
            fetchAppMenu();
        } else {
            AppUtil.Toast(getString(R.string.network_error));
        }
        binding.ivShowFabMenu.setOnClickListener(this);
        binding.rlBookConsultation.setOnClickListener(this);
        AppUtil.setMediumTypeface(binding.tvBookConsultation);
        // Any touch on the overlay closes the menu; returning false leaves the event unconsumed so
        // normal touch handling continues.
        binding.llFabMenu.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                closeFabMenu();
                return false;
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivShowFabMenu:
                // The overlay's visibility stands for the menu state: GONE means closed, anything
                // else means open.
                if (binding.llFabMenu.getVisibility() == View.GONE) {
                    openFabMenu();
                } else {
                    closeFabMenu();
                }
                break;
            case R.id.rlBookConsultation:
                // Booking opens only when showDisabledToolTip returns false for this user type;
                // the action bar colour is reset first so a tint set by openFabMenu does not carry
                // over.
                if (!AppUtil.showDisabledToolTip(activity.getUserType())) {
                    AppUtil.resetActionBarColor(activity);
                    AppUtil.transactFragment(activity, ExpertDoctorsFragment.newInstance("fromConsultation"));
                }
                break;
            default:
                break;
        }
    }

    void closeFabMenu() {
        // Rotates the button back to 90 degrees over 300 ms with a strong overshoot (tension 10)
        // while the inner panel slides away.
        ViewCompat.animate(binding.ivShowFabMenu).rotation(90f).withLayer().setDuration(300).setInterpolator(new OvershootInterpolator(10.0f)).start();
        Animation slideTop = AnimationUtils.loadAnimation(activity, R.anim.slide_from_top);
        binding.llFabMenuInner.startAnimation(slideTop);
        // The overlay is hidden only after 500 ms so the slide plays while it is still visible;
        // the dimmed background and action bar colour are restored at the same time.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                binding.llFabMenu.setVisibility(View.GONE);
                binding.llFabMenu.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent));
                AppUtil.resetActionBarColor(activity);
            }
        }, 500);

    }

    void openFabMenu() {
        // Rotates the button to 45 degrees, the open position, with the same 300 ms overshoot used
        // when closing.
        ViewCompat.animate(binding.ivShowFabMenu).rotation(45f).withLayer().setDuration(300).setInterpolator(new OvershootInterpolator(10.0f)).start();
        // The overlay is shown at once so the inner panel's slide-up animation is visible.
        binding.llFabMenu.setVisibility(View.VISIBLE);
        Animation slideUP = AnimationUtils.loadAnimation(activity, R.anim.slide_from_bottam);
        binding.llFabMenuInner.startAnimation(slideUP);


        // The dim background and bar colours follow 500 ms later; the isAdded check skips them if
        // the fragment was detached in the meantime, since getResources needs an attached
        // fragment.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (!isAdded())
                    return;
                binding.llFabMenu.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent_bgg));
                // setStatusBarColor exists only from API 21, so older devices keep their status
                // bar colour and only the action bar is tinted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    activity.getWindow().setStatusBarColor(getResources().getColor(R.color.transparent_bgg));
                }
                activity.setActionBarColor(R.color.transparent_bgg);
            }
        }, 500);
    }

    private void fetchAppointmentLogs() {
        // Progress overlay on flMain; both callbacks stop it through this binding.
        final ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.flMain);
        ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).fetchAllAppointments().enqueue(new Callback<GetAllAppointmentResponseModel>() {
            @Override
            public void onResponse(Call<GetAllAppointmentResponseModel> call, Response<GetAllAppointmentResponseModel> response) {
                AppUtil.stopProgress(progressbarBinding, binding.flMain);
                if (response.isSuccessful()) {
                    GetAllAppointmentResponseModel logsModel = response.body();
                    // Success requires a null top-level error and then a nested data error of 0.
                    if (logsModel.getError() == null) {
                        if (logsModel.getData() != null && logsModel.getData().getError() == 0) {
                            // Tabs and divider are made visible only on this branch; a null or
                            // empty user_data shows the no-data panel instead.
                            if (logsModel.getData().getUser_data() != null && !logsModel.getData().getUser_data().isEmpty()) {
                                binding.tabs.setVisibility(View.VISIBLE);
                                binding.vDivider.setVisibility(View.VISIBLE);

                                // The lists are cleared first because processtabList only appends,
                                // so a repeated fetch would otherwise duplicate entries.
                                todaysList.clear();
                                upcomingList.clear();
                                completedList.clear();
                                missedList.clear();

                                processtabList(logsModel.getData().getUser_data());

                                // The first adapter shows upcomingList, matching tab 0 as the
                                // initial selection.
                                if (!upcomingList.isEmpty()) {
                                    AllAppointmentsAdapter allAppointmentsAdapter = new AllAppointmentsAdapter(upcomingList);
                                    binding.rvAppointmentLogs.setAdapter(allAppointmentsAdapter);
                                    binding.llNoData.setVisibility(View.GONE);
                                } else {
                                    binding.llNoData.setVisibility(View.VISIBLE);
                                    ImageView imgLogo = binding.llNoData.findViewById(R.id.imgLogo);
                                    imgLogo.setBackgroundResource(AppUtil.getLogoAsUserType(activity.getUserType()));
                                }
                                // Polling starts only after a non-empty result, so upcomingList has
                                // already been filled from this response.
                                if (getView() != null)
                                    setTimer();
                            } else {
                                binding.llNoData.setVisibility(View.VISIBLE);
                                ImageView imgLogo = binding.llNoData.findViewById(R.id.imgLogo);
                                imgLogo.setBackgroundResource(AppUtil.getLogoAsUserType(activity.getUserType()));
                            }
                        } else {
                            if (logsModel.getError() == null) {
                                // This branch is reached with data null or a non-zero data error;
                                // when data is null the getter call throws and the catch shows the
                                // generic try-again text, otherwise the server's message is shown.
                                try {
                                    AppUtil.Toast("" + logsModel.getData().getError_Message());
                                } catch (Exception e) {
                                    AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.try_again));
                                }
                            } else {
                                AppUtil.Toast(logsModel.getError());
                            }
                        }
                    } else {
                        // A non-null top-level error is shown as is and the nested data is not
                        // read.
                        AppUtil.Toast(logsModel.getError());
                    }
                }
            }

            @Override
            public void onFailure(Call<GetAllAppointmentResponseModel> call, Throwable t) {
                // On failure the overlay is removed and the message toasted; no polling starts.
                AppUtil.stopProgress(progressbarBinding, binding.flMain);
                AppUtil.Toast(t.getMessage());

            }
        });
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Each selection builds a new adapter over the field list, so status changes the timer
        // made on upcomingList beans are still there when tab 0 is shown again. The booking panel
        // is hidden in every case.
        int position = tab.getPosition();
        switch (position) {
            case 0:
                if (!upcomingList.isEmpty()) {
                    AllAppointmentsAdapter allAppointmentsAdapter = new AllAppointmentsAdapter(upcomingList);
                    binding.rvAppointmentLogs.setAdapter(allAppointmentsAdapter);
                    binding.rvAppointmentLogs.setVisibility(View.VISIBLE);
                    binding.llNoData.setVisibility(View.GONE);
                    binding.llBookOnline.setVisibility(View.GONE);
                } else {
                    binding.llNoData.setVisibility(View.VISIBLE);
                    binding.rvAppointmentLogs.setVisibility(View.GONE);
                    binding.llBookOnline.setVisibility(View.GONE);
                }

                break;
            case 1:
                if (!completedList.isEmpty()) {
                    AllAppointmentsAdapter allAppointmentsAdapter = new AllAppointmentsAdapter(completedList);
                    binding.rvAppointmentLogs.setAdapter(allAppointmentsAdapter);
                    binding.rvAppointmentLogs.setVisibility(View.VISIBLE);
                    binding.llNoData.setVisibility(View.GONE);
                    binding.llBookOnline.setVisibility(View.GONE);
                } else {
                    binding.llNoData.setVisibility(View.VISIBLE);
                    binding.rvAppointmentLogs.setVisibility(View.GONE);
                    binding.llBookOnline.setVisibility(View.GONE);
                }
                break;
            case 2:
                if (!missedList.isEmpty()) {
                    AllAppointmentsAdapter allAppointmentsAdapter = new AllAppointmentsAdapter(missedList);
                    binding.rvAppointmentLogs.setAdapter(allAppointmentsAdapter);
                    binding.llNoData.setVisibility(View.GONE);
                    binding.rvAppointmentLogs.setVisibility(View.VISIBLE);
                    binding.llBookOnline.setVisibility(View.GONE);
                } else {
                    binding.llNoData.setVisibility(View.VISIBLE);
                    binding.rvAppointmentLogs.setVisibility(View.GONE);
                    binding.llBookOnline.setVisibility(View.GONE);
                }
                break;

        }

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Appends each group's appointments to buckets by its status id: 1 goes to upcoming, 5 to
     * completed, 6 to today; 2 goes to today if dated today and otherwise to completed; 3 goes to
     * today if dated today and otherwise to missed. Other ids are dropped. For example, a status-2
     * group holding one appointment dated today and one dated yesterday puts the first in
     * todaysList and the second in completedList.
     */
    private void processtabList(List<GetAllAppointmentResponseModel.DataBean.UserDataBean> dataBeanList) {
        // Sort appointments into tab lists by their status id
        for (int k = 0; k < dataBeanList.size(); k++) {
            GetAllAppointmentResponseModel.DataBean.UserDataBean userDataBean = dataBeanList.get(k);
            if (userDataBean.getAppointmentStatusId() == 6) {
                todaysList.addAll(userDataBean.getMyonlineConsultancy());
            }
            if (userDataBean.getAppointmentStatusId() == 1) {
                for (int i = 0; i < userDataBean.getMyonlineConsultancy().size(); i++) {
                    GetAllAppointmentResponseModel.DataBean.UserDataBean.MyonlineConsultancyBean bean = userDataBean.getMyonlineConsultancy().get(i);
                    upcomingList.add(bean);
                }
            }
            if (userDataBean.getAppointmentStatusId() == 2) {
                for (int i = 0; i < userDataBean.getMyonlineConsultancy().size(); i++) {
                    GetAllAppointmentResponseModel.DataBean.UserDataBean.MyonlineConsultancyBean bean = userDataBean.getMyonlineConsultancy().get(i);
                    // AppUtil.isDateIsToday decides the bucket from the appointment date string
                    // alone.
                    if (AppUtil.isDateIsToday(bean.getAppointmentDate()))
                        todaysList.add(bean);
                    else
                        completedList.add(bean);

                }
            }
            if (userDataBean.getAppointmentStatusId() == 3) {
                for (int i = 0; i < userDataBean.getMyonlineConsultancy().size(); i++) {
                    GetAllAppointmentResponseModel.DataBean.UserDataBean.MyonlineConsultancyBean bean = userDataBean.getMyonlineConsultancy().get(i);
                    if (AppUtil.isDateIsToday(bean.getAppointmentDate()))
                        todaysList.add(bean);
                    else
                        missedList.add(bean);

                }
            }
            if (userDataBean.getAppointmentStatusId() == 5) {
                for (int i = 0; i < userDataBean.getMyonlineConsultancy().size(); i++) {
                    GetAllAppointmentResponseModel.DataBean.UserDataBean.MyonlineConsultancyBean bean = userDataBean.getMyonlineConsultancy().get(i);
                    completedList.add(bean);

                }
            }
        }

    }

    /**
     * Polls once a second on the Timer's background thread, starting one second after scheduling.
     * Only while tab 0 is selected, each bean in upcomingList moves from status 1 to 6 when
     * AppUtil.isCallTime reports its slot as current. It moves from 6 to 5 once the slot no longer
     * is.
     */
    private void setTimer() {
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {

                // The selected tab is read on every tick, so polling does nothing while tab 1 or 2
                // is showing, and the adapter read below then wraps upcomingList.
                if (binding.tabs.getSelectedTabPosition() == 0) {

                    for (int i = 0; i < upcomingList.size(); i++) {
                        GetAllAppointmentResponseModel.DataBean.UserDataBean.MyonlineConsultancyBean bean = upcomingList.get(i);
                        String startTime = bean.getAppointmentSlotStart();
                        Logger.LogError(MainApplication.getTAG(), startTime);
                        String endTime = bean.getAppointmentSlotEnd();
                        // The two checks call isCallTime separately: if it is true on one tick and
                        // false on a later one, the bean goes from 1 to 6 and later from 6 to 5.
                        if (bean.getAppointmentStatusId() == 1
                                && AppUtil.isCallTime(startTime, endTime, true)) {
                            // The status changes only while an adapter is attached, and the
                            // refresh is posted to the UI thread because this task runs on the
                            // Timer's own thread.
                            final AllAppointmentsAdapter adapter = (AllAppointmentsAdapter) binding.rvAppointmentLogs.getAdapter();
                            if (adapter != null) {
                                bean.setAppointmentStatusId(6);
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapter.notifyDataSetChanged();
                                    }
                                });
                            }
                        }
                        if ((bean.getAppointmentStatusId() == 6
                                && !AppUtil.isCallTime(startTime, endTime, true))) {
                            // Same guarded refresh as above, for the transition out of status 6.
                            final AllAppointmentsAdapter adapter = (AllAppointmentsAdapter) binding.rvAppointmentLogs.getAdapter();
                            if (adapter != null) {
                                bean.setAppointmentStatusId(5);
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapter.notifyDataSetChanged();
                                    }
                                });
                            }
                        }
                    }
                }

            }
        };
        // Timer.schedule with a period is fixed-delay: first run after 1000 ms, then about every
        // 1000 ms after the previous run.
        timer.schedule(timerTask, 1000, 1000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops further ticks once the view, and the binding the task reads, is torn
        // down.
        if (timer != null)
            timer.cancel();
    }

    /**
     * Runs without a progress overlay, and the empty onFailure leaves the floating button as it is
     * when the request fails.
     */
    private void fetchAppMenu() {
        ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).fetchAppMenu().enqueue(new Callback<AppMenuResponseModel>() {
            @Override
            public void onResponse(Call<AppMenuResponseModel> call, Response<AppMenuResponseModel> response) {
                if (response.isSuccessful()) {
                    AppMenuResponseModel appMenuResponseModel = response.body();
                    if (appMenuResponseModel.getData() != null) {
                        if (appMenuResponseModel.getData().getError() == 0) {
                            if (appMenuResponseModel.getData().getUser_data() != null) {
                                for (int i = 0; i < appMenuResponseModel.getData().getUser_data().size(); i++) {
                                    // Finds the menu entry by case-insensitive name; when several
                                    // entries match, the last one sets isActiveOnline. An inactive
                                    // entry hides the floating button, while an active one leaves
                                    // it unchanged.
                                    if (appMenuResponseModel.getData().getUser_data().get(i).getMenuName().equalsIgnoreCase("Online Consultancy")) {
                                        isActiveOnline = appMenuResponseModel.getData().getUser_data().get(i).isIsActive();
                                        if (!appMenuResponseModel.getData().getUser_data().get(i).isIsActive()) {
                                            binding.ivShowFabMenu.setVisibility(View.GONE);
                                        }
                                    }
                                }

                            }
                        }
                    } else {
                        // Only a missing data object shows the top-level error; a non-zero data
                        // error is passed over silently.
                        AppUtil.Toast(activity, appMenuResponseModel.getError());
                    }
                }
            }

            @Override
            public void onFailure(Call<AppMenuResponseModel> call, Throwable t) {

            }
        });
    }


}
