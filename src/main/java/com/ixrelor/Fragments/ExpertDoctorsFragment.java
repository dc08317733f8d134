/*
 * Shows doctors in a two-column grid, loaded by Retrofit from one of three endpoints that the
 * fragment arguments choose, and lets the user narrow it by name or speciality as they type. Each
 * fetch callback stores the doctor list in listToFilter; FilterTask searches that list off the
 * main thread and hands the result back to the existing adapter. showMoreDetails slides up a
 * detail panel for one doctor, and a Timer rechecks once a second whether today's appointment slot
 * allows calls, switching the video and phone buttons on or off. A tap on a live call button
 * passes through checkPermission and then startCall, which opens a QuickBlox WebRTC session and
 * fills the shared call log model before CallActivity starts. Closing the panel and destroying the
 * view both cancel the timer.
 */
package com.ixrelor.Fragments;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Adapter.ExpertDoctorsAdapter;
import com.ixrelor.Model.ExpertDoctorsResponseModel;
import com.ixrelor.Model.ProfileCountResponseModel;
import com.ixrelor.QuickBlox.activities.CallActivity;
import com.ixrelor.QuickBlox.db.QbUsersDbManager;
import com.ixrelor.QuickBlox.services.LoginService;
import com.ixrelor.QuickBlox.utils.Consts;
import com.ixrelor.QuickBlox.utils.PushNotificationSender;
import com.ixrelor.QuickBlox.utils.WebRtcSessionManager;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.Logger;
import com.ixrelor.Utils.MainApplication;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.FragmentExpertDoctorsBinding;
import com.ixrelor.databinding.ProgressbarBinding;
import com.quickblox.users.model.QBUser;
import com.quickblox.videochat.webrtc.QBRTCClient;
import com.quickblox.videochat.webrtc.QBRTCSession;
import com.quickblox.videochat.webrtc.QBRTCTypes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Listens for clicks on the detail panel's buttons and for edits to the search box. The host
 * activity must be a DashBoardActivity, because onCreateView casts to it.
 */
public class ExpertDoctorsFragment extends Fragment
        implements View.OnClickListener, TextWatcher {

    /**
     * Set in onCreateView. Used for toolbar setup, the user-type logo, network checks, fragment
     * transactions and popping the back stack.
     */
    private DashBoardActivity activity;
    /**
     * Runs the once-a-second recheck of the call buttons. It is null when no recheck is running,
     * and it is cancelled and set back to null wherever a new one replaces it or the panel or view
     * goes away.
     */
    Timer timer = null;
    /**
     * The task most recently scheduled on timer. It stops only when that timer is cancelled.
     */
    TimerTask timerTask;
    /**
     * Read from the arguments in onCreateView. When it is non-null, fetchAvailableDoctorsAll runs
     * instead of fetchDoctorsAll.
     */
    private String fromConsultation;
    private FragmentExpertDoctorsBinding binding;
    /**
     * The search now in progress. filterData cancels it before starting a new one, so that only
     * the latest query reaches the adapter.
     */
    private FilterTask filterTask;
    // To get the List to filter
    private List<ExpertDoctorsResponseModel.DataBean.UserDataBean> listToFilter;

    /**
     * Sets an empty bundle so getArguments() is non-null in onCreateView. There userTypeId reads
     * as 0 and fromConsultation as null, which leads to fetchDoctorsAll.
     */
    public static ExpertDoctorsFragment newInstance() {

        Bundle args = new Bundle();
        ExpertDoctorsFragment fragment = new ExpertDoctorsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A userTypeId of 7 selects fetchDoctorsForPets. Any other value falls through to the
     * fromConsultation check, which is null here, so fetchDoctorsAll runs.
     */
    public static ExpertDoctorsFragment newInstance(int userTypeId) {

        Bundle args = new Bundle();
        args.putInt("userTypeId", userTypeId);
        ExpertDoctorsFragment fragment = new ExpertDoctorsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only whether the value is null is ever checked. Any non-null string, even an empty one,
     * selects fetchAvailableDoctorsAll, unless a userTypeId of 7 is also present.
     */
    public static ExpertDoctorsFragment newInstance(String fromConsultation) {

        Bundle args = new Bundle();
        args.putString("fromConsultation", fromConsultation);
        ExpertDoctorsFragment fragment = new ExpertDoctorsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Moves the view from one full parent height below (a Y delta of +1.0) to its resting place
     * over 800 ms, speeding up as it goes. openDetailView attaches it to the detail panel.
     */
    public static Animation inFromBottomAnimation() {
        Animation inFromBottom = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, +1.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f
        );
        inFromBottom.setDuration(800);
        inFromBottom.setInterpolator(new AccelerateInterpolator());
        return inFromBottom;
    }

    /**
     * Shows a progress overlay in flMain and queues the request. A successful response with a
     * non-empty list fills the grid, shows the search bar and stores the list for filtering. An
     * empty or missing list shows the no-data view with a logo picked by user type. A non-2xx
     * response only removes the overlay.
     */
    private void fetchDoctorsAll() {
        final ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.flMain);

        ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).fetchExpertForAll(
        ).enqueue(new Callback<ExpertDoctorsResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<ExpertDoctorsResponseModel> call, @NonNull Response<ExpertDoctorsResponseModel> response) {
                // Both callbacks remove the overlay before doing anything else, so it never stays
                // on screen, whatever the outcome.
                AppUtil.stopProgress(progressbarBinding, binding.flMain);

                if (response.isSuccessful()) {
                    ExpertDoctorsResponseModel body = response.body();
                    // A top-level error string is toasted as is. Otherwise the data-level error
                    // message is toasted, or a retry message when that cannot be read.
                    if (body.getError() == null) {
                        // A data-level error of 0 counts as success. Any other value, or a null
                        // data object, goes to the message branch below.
                        if (body.getData() != null && body.getData().getError() == 0) {
                            if (body.getData().getUser_data() != null && !body.getData().getUser_data().isEmpty()) {
                                binding.rvExperts.setAdapter(new ExpertDoctorsAdapter(body.getData().getUser_data()));
                                binding.llSearch.setVisibility(View.VISIBLE);
                                // FilterTask searches this list. Until it holds something,
                                // setAdapter ignores every filter result.
                                listToFilter = body.getData().getUser_data();
                            } else {
                                binding.llNoData.setVisibility(View.VISIBLE);
                                binding.llNoData.findViewById(R.id.imgLogo).setBackgroundResource(AppUtil.getLogoAsUserType(activity.getUserType()));
                            }
                        } else {
                            if (body.getError() == null) {
                                // If getData() was null, that is why the earlier check failed, so
                                // this getter call throws and the catch shows the generic retry
                                // text.
                                try {
                                    AppUtil.Toast(MainApplication.getCurrentContext(), body.getData().getError_Message());
                                } catch (Exception e) {
                                    AppUtil.Toast(MainApplication.getCurrentContext(), MainApplication.getCurrentContext().getString(R.string.try_again));
                                }

                            } else {
                                AppUtil.Toast(body.getError());
                            }
                        }
                    } else {
                        AppUtil.Toast(body.getError());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ExpertDoctorsResponseModel> call, @NonNull Throwable t) {
                AppUtil.stopProgress(progressbarBinding, binding.flMain);
                // A network or parsing failure shows the throwable's own message.
                AppUtil.Toast(MainApplication.getCurrentContext(), t.getMessage());
            }
        });
    }

    /**
     * Handles the response in the same way as fetchDoctorsAll, but calls the endpoint for
     * available doctors. It is used when the fragment was created with a fromConsultation
     * argument.
     */
    private void fetchAvailableDoctorsAll() {
        final ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.flMain);

        ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).fetchAllAvailableDoctors(
        ).enqueue(new Callback<ExpertDoctorsResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<ExpertDoctorsResponseModel> call, @NonNull Response<ExpertDoctorsResponseModel> response) {
                // The overlay goes first here as well, so a failed or empty result never leaves it
                // showing.
                AppUtil.stopProgress(progressbarBinding, binding.flMain);

                if (response.isSuccessful()) {
                    ExpertDoctorsResponseModel body = response.body();
                    if (body.getError() == null) {
                        if (body.getData() != null && body.getData().getError() == 0) {
                            if (body.getData().getUser_data() != null && !body.getData().getUser_data().isEmpty()) {
                                binding.rvExperts.setAdapter(new ExpertDoctorsAdapter(body.getData().getUser_data()));

                                binding.llSearch.setVisibility(View.VISIBLE);
                                // The search then works on this list, as it does after
                                // fetchDoctorsAll.
                                listToFilter = body.getData().getUser_data();
                            } else {
                                binding.llNoData.setVisibility(View.VISIBLE);
                                binding.llNoData.findViewById(R.id.imgLogo).setBackgroundResource(AppUtil.getLogoAsUserType(activity.getUserType()));
                            }
                        } else {
                            if (body.getError() == null) {
                                try {
                                    AppUtil.Toast(MainApplication.getCurrentContext(), body.getData().getError_Message());
                                } catch (Exception e) {
                                    AppUtil.Toast(MainApplication.getCurrentContext(), MainApplication.getCurrentContext().getString(R.string.try_again));
                                }

                            } else {
                                AppUtil.Toast(body.getError());
                            }
                        }
                    } else {
                        AppUtil.Toast(body.getError());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ExpertDoctorsResponseModel> call, @NonNull Throwable t) {
                AppUtil.stopProgress(progressbarBinding, binding.flMain);
                AppUtil.Toast(MainApplication.getCurrentContext(), t.getMessage());
            }
        });
    }

    /**
     * Handles the response in the same way as the other two fetches, against the pets endpoint. It
     * runs when userTypeId is 7, and that check comes before the fromConsultation check.
     */
    private void fetchDoctorsForPets() {
        final ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.flMain);

        ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).fetchExpertPets(
        ).enqueue(new Callback<ExpertDoctorsResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<ExpertDoctorsResponseModel> call, @NonNull Response<ExpertDoctorsResponseModel> response) {
                AppUtil.stopProgress(progressbarBinding, binding.flMain);

                if (response.isSuccessful()) {
                    ExpertDoctorsResponseModel body = response.body();
                    if (body.getError() == null) {
                        if (body.getData() != null && body.getData().getError() == 0) {
                            if (body.getData().getUser_data() != null && !body.getData().getUser_data().isEmpty()) {
                                // The search bar is shown before the adapter is set. Both happen
                                // in the same main-thread callback, so the order has no visible
                                // effect.
                                binding.llSearch.setVisibility(View.VISIBLE);
                                binding.rvExperts.setAdapter(new ExpertDoctorsAdapter(body.getData().getUser_data()));
                                listToFilter = body.getData().getUser_data();
                            } else {
                                binding.llNoData.setVisibility(View.VISIBLE);
                                binding.llNoData.findViewById(R.id.imgLogo).setBackgroundResource(AppUtil.getLogoAsUserType(activity.getUserType()));
                            }
                        } else {
                            if (body.getError() == null) {
                                try {
                                    AppUtil.Toast(MainApplication.getCurrentContext(), body.getData().getError_Message());
                                } catch (Exception e) {
                                    AppUtil.Toast(MainApplication.getCurrentContext(), MainApplication.getCurrentContext().getString(R.string.try_again));
                                }

                            } else {
                                AppUtil.Toast(body.getError());
                            }
                        }
                    } else {
                        AppUtil.Toast(body.getError());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ExpertDoctorsResponseModel> call, @NonNull Throwable t) {
                AppUtil.stopProgress(progressbarBinding, binding.flMain);
                AppUtil.Toast(MainApplication.getCurrentContext(), t.getMessage());
            }
        });
    }

    /**
     * The reverse of inFromBottomAnimation: the view moves from its place to one parent height
     * below over 800 ms, speeding up as it goes.
     */
    public static Animation outToBottomAnimation() {
        Animation outToBottom = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, +1.0f
        );
        outToBottom.setDuration(800);
        outToBottom.setInterpolator(new AccelerateInterpolator());
        return outToBottom;
    }

    /**
     * Sets up the host toolbar, the two-column grid, the greeting name and the close-on-scroll
     * behaviour, then starts a fetch if the network is available. The search watcher is attached
     * last.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Throws ClassCastException if the host is not a DashBoardActivity.
        activity = (DashBoardActivity) getActivity();
        activity.setLeftIconImage(R.drawable.ic_arrow_left_black);
        activity.setTitle(Constants.drawerMenu.DOCTOREXPERTS.getName());
        activity.setRightIconImage(0, "");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_expert_doctors, container, false);

        // Two columns, so the doctor cards are laid out in pairs.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        binding.rvExperts.setLayoutManager(gridLayoutManager);

        // Uses the activity's name first and falls back to the stored USER_NAME when that is null
        // or empty. If both are missing, tvName is set to null, which shows as empty text.
        String babyName = activity.getBabyName();
        if ((babyName == null || babyName.isEmpty()) && SharedPreferenceUtil.getAppPreferences().getString(Constants.USER_NAME, null) != null) {
            babyName = SharedPreferenceUtil.getAppPreferences().getString(Constants.USER_NAME, null);
        }

        binding.tvName.setText(babyName);
        AppUtil.setMediumTypeface(binding.tvName);
        // Any scroll while the detail panel is open starts closing it, and this also cancels the
        // call-button timer.
        binding.rvExperts.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (binding.iExpertDetail.getRoot().getVisibility() == View.VISIBLE) {
                    closeDetailView();
                }
            }
        });
        AppUtil.setMediumTypeface(binding.etNameSpeciality);
        AppUtil.setMediumTypeface(binding.tvInfo);
        AppUtil.setMediumTypeface(binding.tvInfo);

        // Renders the markup in the string resource, using the legacy HTML mode.
        binding.iExpertDetail.tvBookOnlineAppointment.setText(HtmlCompat.fromHtml(getString(R.string.book_an_opinion), HtmlCompat.FROM_HTML_MODE_LEGACY));
        binding.iExpertDetail.tvBookOnlineAppointment.setOnClickListener(this);

        // Without a network nothing is fetched. The grid stays empty, listToFilter stays null, and
        // searching changes nothing.
        if (AppUtil.isNetworkAvailable(activity)) {
            // getInt returns 0 when the key is absent, and so does the no-argument factory's empty
            // bundle.
            int usertypeId = getArguments().getInt("userTypeId");
            fromConsultation = getArguments().getString("fromConsultation");
            // The pets list takes priority. fromConsultation is still read, but it is ignored in
            // this branch.
            if (usertypeId == 7) {
                fetchDoctorsForPets();
            } else {
                if (fromConsultation != null) {
                    fetchAvailableDoctorsAll();
                } else
                    fetchDoctorsAll();
            }
        } else AppUtil.Toast(getString(R.string.network_error));

        // From here on, every edit to the search box triggers afterTextChanged, which refilters
        // the list.
        binding.etNameSpeciality.addTextChangedListener(this);
        return binding.getRoot();
    }

    /**
     * Makes the panel visible and attaches the slide-up animation so it rises from the bottom.
     * showMoreDetails calls this before filling in the fields.
     */
    private void openDetailView() {
        binding.iExpertDetail.getRoot().setVisibility(View.VISIBLE);
        binding.iExpertDetail.getRoot().setAnimation(inFromBottomAnimation());
    }

    /**
     * Attaches the slide-down animation and hides the panel 500 ms later. It also stops any
     * call-button recheck, because the panel's buttons no longer need updating.
     */
    private void closeDetailView() {
        binding.iExpertDetail.getRoot().setAnimation(outToBottomAnimation());
        // This Handler is created on the main thread, because the scroll listener, the click path
        // and handleBackPress all call this method from UI events.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                binding.iExpertDetail.getRoot().setVisibility(View.GONE);

            }
        }, 500);

        // Once the timer is cancelled its task stops firing. Setting it to null lets the next
        // showMoreDetails start from a clean state.
        if (timer != null) {
            timer.cancel();
            Logger.LogError(MainApplication.getTAG(), "Canceled");
            timer = null;
        }
    }

    /**
     * Cancels the timer so that its task cannot post updates to views that belong to a destroyed
     * binding.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (timer != null) {
            timer.cancel();
            Logger.LogError(MainApplication.getTAG(), "Canceled");
            timer = null;
        }
    }

    /**
     * Toggles the panel. If it is already visible, any call closes it, whichever doctor is passed.
     * Otherwise the panel is filled from the given doctor: name, picture, title, offers, timings,
     * the online-booking button, the click tags, and the video and phone buttons, which start
     * inactive and are enabled only inside today's open slot.
     */
    public void showMoreDetails(ExpertDoctorsResponseModel.DataBean.UserDataBean response) {
        if (binding.iExpertDetail.getRoot().getVisibility() == View.VISIBLE) {
            closeDetailView();
        } else {
            // A fresh Timer for this opening. The slot check below either replaces it or schedules
            // the recheck on it.
            timer = new Timer();
            openDetailView();
            binding.iExpertDetail.tvName.setText(response.getDoctorName());

            if (response.getSpecialityName() != null && !response.getSpecialityName().isEmpty()) {
                binding.iExpertDetail.tvType.setText(response.getSpecialityName());
            }

            // Loads the doctor's picture without the disk or memory cache, so a changed photo
            // shows up at once. A 10% thumbnail appears first, and AppUtil's doctor and circle
            // options are applied.
            Glide.with(MainApplication.getCurrentContext())
                    .load(response.getProfilePickUrl())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true).thumbnail(0.1f)
                    .apply(AppUtil.optionsForDoctor)
                    .apply(AppUtil.optionsCircle)
                    .into(binding.iExpertDetail.ivProfilePic);

            // The booking button shows only when the doctor is both available for online
            // consultation and has it enabled.
            if (response.isAvailableForOnlineConsultation() && response.isOnlineConsultancyEnabled()) {
                binding.iExpertDetail.tvBookOnlineAppointment.setVisibility(View.VISIBLE);
            } else {
                binding.iExpertDetail.tvBookOnlineAppointment.setVisibility(View.GONE);
            }

            if (response.getTitle() != null && !response.getTitle().isEmpty()) {
                // Concatenating with an empty string turns the title into a String for setText.
                binding.iExpertDetail.tvTypeHospital.setText("" + response.getTitle());
                binding.iExpertDetail.tvTypeHospital.setVisibility(View.VISIBLE);
            } else {
                binding.iExpertDetail.tvTypeHospital.setVisibility(View.GONE);
            }

            if (response.getOffers() != null && !response.getOffers().isEmpty()) {
                binding.iExpertDetail.tvFees.setText("" + response.getOffers());
                binding.iExpertDetail.tvFees.setVisibility(View.VISIBLE);
            } else {
                binding.iExpertDetail.tvFees.setVisibility(View.GONE);
            }

            // Timings are comma-separated. The first piece creates one styled TextView, and each
            // later piece is appended to that same view after " | ". For example, "Mon 9-5,Tue
            // 10-2" becomes a single chip reading "Mon 9-5 | Tue 10-2". The old doctor's chips are
            // cleared first.
            if (response.getTimings() != null && !response.getTimings().isEmpty()) {
                List<String> timings = Arrays.asList(response.getTimings().split(","));
                binding.iExpertDetail.llTime.removeAllViews();
                int i = 0;
                for (String speciality : timings) {
                    if (i == 0) {
                        TextView textView = new TextView(MainApplication.getCurrentContext());
                        textView.setText(speciality);
                        textView.setTextColor(ContextCompat.getColor(MainApplication.getCurrentContext(), R.color.white));
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, MainApplication.getCurrentContext().getResources().getDimension(R.dimen._10ssp));
                        textView.setTypeface(binding.iExpertDetail.tvFees.getTypeface(), Typeface.NORMAL);
                        textView.setBackgroundColor(ContextCompat.getColor(MainApplication.getCurrentContext(), R.color.white_opacity_20));
                        int pad = (int) MainApplication.getCurrentContext().getResources().getDimension(R.dimen._5sdp);
                        int padVer = (int) MainApplication.getCurrentContext().getResources().getDimension(R.dimen._3sdp);
                        textView.setPadding(pad, padVer, pad, padVer);

                        binding.iExpertDetail.llTime.addView(textView);
                    } else {
                        // The last child is the TextView added for the first piece, because no
                        // other views are added to llTime during this loop.
                        TextView textView = (TextView) binding.iExpertDetail.llTime.getChildAt(binding.iExpertDetail.llTime.getChildCount() - 1);
                        textView.setText(textView.getText() + " | " + speciality);
                    }
                    i += 1;
                }
            }

            // The doctor is stored as a tag so that onClick can read it back from whichever view
            // was tapped.
            binding.iExpertDetail.tvMoreDetails.setTag(R.id.obj, response);
            binding.iExpertDetail.tvMoreDetails.setOnClickListener(this);

            binding.iExpertDetail.tvLocation.setTag(R.id.obj, response);
            binding.iExpertDetail.tvLocation.setOnClickListener(this);

            // Only the tag is set here. The listener for this button was attached once in
            // onCreateView.
            binding.iExpertDetail.tvBookOnlineAppointment.setTag(R.id.obj, response);
            // Both call buttons are reset to inactive with no listener. They change only if the
            // slot check below finds a call window open now.
            binding.iExpertDetail.tvConsultOnVideo.setOnClickListener(null);
            binding.iExpertDetail.tvConsultOnVideo.setBackgroundResource(R.drawable.videocall_inactive);

            binding.iExpertDetail.tvConsultOnPhone.setOnClickListener(null);
            binding.iExpertDetail.tvConsultOnPhone.setBackgroundResource(R.drawable.phonecall_inactive);
            // Any appointment makes the highlight blink. With no appointments the highlight is
            // hidden and its animation removed.
            if (response.getAppointments() != null && !response.getAppointments().isEmpty()) {
                Logger.LogError(MainApplication.getTAG(), "if");
                binding.iExpertDetail.ivHighLight.setVisibility(View.VISIBLE);
                binding.iExpertDetail.ivHighLight.setAnimation(AnimationUtils.loadAnimation(MainApplication.getCurrentContext(), R.anim.blink_animation));
            } else {
                Logger.LogError(MainApplication.getTAG(), "else");
                binding.iExpertDetail.ivHighLight.setVisibility(View.GONE);
                binding.iExpertDetail.ivHighLight.setAnimation(null);
            }

            // Calls are offered only when the doctor has both video and audio enabled. Otherwise
            // the buttons stay inactive.
            if (response.isEnableVideoCall() && response.isEnableAudioCall()) {

                if (response.getAppointments() != null && !response.getAppointments().isEmpty()) {

                    List<ExpertDoctorsResponseModel.DataBean.UserDataBean.AppointmentsBean.MyonlineConsultancyBean> list = null;
                    // Keeps the consultancy list of the last appointment whose status id is 1. A
                    // later match overwrites an earlier one.
                    for (int i = 0; i < response.getAppointments().size(); i++) {
                        ExpertDoctorsResponseModel.DataBean.UserDataBean.AppointmentsBean bean = response.getAppointments().get(i);
                        if (bean.getAppointmentStatusId() == 1) {
                            list = bean.getMyonlineConsultancy();
                        }
                    }
                    if (list != null && !list.isEmpty()) {
                        // First of today's slots that has not ended yet, or null if there is none
                        ExpertDoctorsResponseModel.DataBean.UserDataBean.AppointmentsBean.MyonlineConsultancyBean vitalDatum1 = null;
                        // vitalDatum1 is set back to null at the end of every pass that does not
                        // break, so after the loop it holds either the first of today's slots that
                        // has not ended or null. For example, with today's slots 9–10 (already
                        // over) and 11–12, the 11–12 slot is chosen.
                        for (int j = 0; j < list.size(); j++) {
                            vitalDatum1 = list.get(j);
                            if (AppUtil.isDateIsToday(vitalDatum1.getAppointmentDate())) {
                                String startTime = vitalDatum1.getAppointmentSlotStart();
                                if (!AppUtil.isTimePassed(vitalDatum1.getAppointmentSlotEnd())) {
                                    break;
                                }
                            }
                            vitalDatum1 = null;
                        }
                        if (vitalDatum1 != null && AppUtil.isDateIsToday(vitalDatum1.getAppointmentDate())) {

                            String startTime = vitalDatum1.getAppointmentSlotStart();
                            String endTime = vitalDatum1.getAppointmentSlotEnd();
                            // If the slot allows a call right now, both buttons are enabled at
                            // once, and the recheck below keeps them in step while the panel stays
                            // open.
                            if (AppUtil.isCallTime(startTime, endTime, true)) {
                                binding.iExpertDetail.tvConsultOnVideo.setBackgroundResource(R.drawable.videocall_active);
                                binding.iExpertDetail.tvConsultOnVideo.setTag(R.id.obj, response);
                                // onClick reads this appointment id back and passes it through
                                // checkPermission to startCall, which puts it on the call log.
                                binding.iExpertDetail.tvConsultOnVideo.setTag(R.id.appointment_id, vitalDatum1.getAppointmantId());
                                binding.iExpertDetail.tvConsultOnVideo.setOnClickListener(this);


                                binding.iExpertDetail.tvConsultOnPhone.setBackgroundResource(R.drawable.phonecall_active);
                                binding.iExpertDetail.tvConsultOnPhone.setTag(R.id.obj, response);
                                binding.iExpertDetail.tvConsultOnPhone.setTag(R.id.appointment_id, vitalDatum1.getAppointmantId());
                                binding.iExpertDetail.tvConsultOnPhone.setOnClickListener(this);
                                // Stops the timer created when the panel opened, so that only one
                                // recheck task ever runs.
                                if (timer != null) {
                                    timer.cancel();
                                    Logger.LogError(MainApplication.getTAG(), "Canceled");
                                    timer = null;
                                }

                                timer = new Timer();
                                final ExpertDoctorsResponseModel.DataBean.UserDataBean.AppointmentsBean.MyonlineConsultancyBean consultancy = vitalDatum1;
                                // Timer runs its tasks on a background thread, so each tick posts
                                // to the current activity's UI thread before touching views. Each
                                // tick calls isCallTime again: it enables both buttons while the
                                // slot is open and disables them once it closes.
                                timerTask = new TimerTask() {
                                    @Override
                                    public void run() {
                                        ((Activity) MainApplication.getCurrentContext()).runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (AppUtil.isCallTime(startTime, endTime, true)) {
                                                    Logger.LogError(MainApplication.getTAG(), "Enable");
                                                    binding.iExpertDetail.tvConsultOnVideo.setBackgroundResource(R.drawable.videocall_active);
                                                    binding.iExpertDetail.tvConsultOnVideo.setTag(R.id.obj, response);
                                                    binding.iExpertDetail.tvConsultOnVideo.setTag(R.id.appointment_id, consultancy.getAppointmantId());
                                                    binding.iExpertDetail.tvConsultOnVideo.setOnClickListener(ExpertDoctorsFragment.this);


                                                    binding.iExpertDetail.tvConsultOnPhone.setBackgroundResource(R.drawable.phonecall_active);
                                                    binding.iExpertDetail.tvConsultOnPhone.setTag(R.id.obj, response);
                                                    binding.iExpertDetail.tvConsultOnPhone.setTag(R.id.appointment_id, consultancy.getAppointmantId());
                                                    binding.iExpertDetail.tvConsultOnPhone.setOnClickListener(ExpertDoctorsFragment.this);
                                                } else {
                                                    Logger.LogError(MainApplication.getTAG(), "disable");
                                                    binding.iExpertDetail.tvConsultOnVideo.setBackgroundResource(R.drawable.videocall_inactive);
                                                    binding.iExpertDetail.tvConsultOnVideo.setTag(R.id.obj, response);
                                                    binding.iExpertDetail.tvConsultOnVideo.setTag(R.id.appointment_id, consultancy.getAppointmantId());
                                                    binding.iExpertDetail.tvConsultOnVideo.setOnClickListener(null);

                                                    binding.iExpertDetail.tvConsultOnPhone.setBackgroundResource(R.drawable.phonecall_inactive);
                                                    binding.iExpertDetail.tvConsultOnPhone.setTag(R.id.obj, response);
                                                    binding.iExpertDetail.tvConsultOnPhone.setTag(R.id.appointment_id, consultancy.getAppointmantId());
                                                    binding.iExpertDetail.tvConsultOnPhone.setOnClickListener(null);
                                                }

                                            }
                                        });

                                    }
                                };
                                // First check after 1 s, then every second until the timer is
                                // cancelled.
                                timer.schedule(timerTask, 1000L, 1000L);
                            } else {

                                // Not yet within the call window. The same recheck is scheduled on
                                // the timer from the panel opening, so the buttons become active
                                // when the slot opens while the panel is still showing.
                                final ExpertDoctorsResponseModel.DataBean.UserDataBean.AppointmentsBean.MyonlineConsultancyBean consultancy = vitalDatum1;
                                timerTask = new TimerTask() {
                                    @Override
                                    public void run() {
                                        ((Activity) MainApplication.getCurrentContext()).runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (AppUtil.isCallTime(startTime, endTime, true)) {
                                                    Logger.LogError(MainApplication.getTAG(), "Enable");
                                                    binding.iExpertDetail.tvConsultOnVideo.setBackgroundResource(R.drawable.videocall_active);
                                                    binding.iExpertDetail.tvConsultOnVideo.setTag(R.id.obj, response);
                                                    binding.iExpertDetail.tvConsultOnVideo.setTag(R.id.appointment_id, consultancy.getAppointmantId());
                                                    binding.iExpertDetail.tvConsultOnVideo.setOnClickListener(ExpertDoctorsFragment.this);


                                                    binding.iExpertDetail.tvConsultOnPhone.setBackgroundResource(R.drawable.phonecall_active);
                                                    binding.iExpertDetail.tvConsultOnPhone.setTag(R.id.obj, response);
                                                    binding.iExpertDetail.tvConsultOnPhone.setTag(R.id.appointment_id, consultancy.getAppointmantId());
                                                    binding.iExpertDetail.tvConsultOnPhone.setOnClickListener(ExpertDoctorsFragment.this);
                                                } else {
                                                    Logger.LogError(MainApplication.getTAG(), "disable");
                                                    binding.iExpertDetail.tvConsultOnVideo.setBackgroundResource(R.drawable.videocall_inactive);
                                                    binding.iExpertDetail.tvConsultOnVideo.setTag(R.id.obj, response);
                                                    binding.iExpertDetail.tvConsultOnVideo.setTag(R.id.appointment_id, consultancy.getAppointmantId());
                                                    binding.iExpertDetail.tvConsultOnVideo.setOnClickListener(null);

                                                    binding.iExpertDetail.tvConsultOnPhone.setBackgroundResource(R.drawable.phonecall_inactive);
                                                    binding.iExpertDetail.tvConsultOnPhone.setTag(R.id.obj, response);
                                                    binding.iExpertDetail.tvConsultOnPhone.setTag(R.id.appointment_id, consultancy.getAppointmantId());
                                                    binding.iExpertDetail.tvConsultOnPhone.setOnClickListener(null);
                                                }

                                            }
                                        });

                                    }
                                };
                                // Uses the timer created at the panel opening. closeDetailView and
                                // onDestroyView cancel it.
                                timer.schedule(timerTask, 1000L, 1000L);
                            }
                        }

                    }

                }
            }
        }
    }

    /**
     * Dispatches on the view id. Every branch except tvGetPrime reads the doctor back from the
     * R.id.obj tag that showMoreDetails set.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvBookOnlineAppointment:
                ExpertDoctorsResponseModel.DataBean.UserDataBean data = (ExpertDoctorsResponseModel.DataBean.UserDataBean) v.getTag(R.id.obj);
                // Checks the enabled flag again at click time. Booking opens
                // BookAppointmentFragment for this doctor; otherwise a coming-soon message is
                // shown.
                if (data.isOnlineConsultancyEnabled()) {
                    AppUtil.transactFragment(activity, BookAppointmentFragment.newInstance(data));
                } else {
                    AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.coming_soon));
                }

                break;

            case R.id.tvConsultOnPhone:
                // false means an audio call. The appointment id tag is the one set together with
                // the active phone button.
                checkPermission(false, ((ExpertDoctorsResponseModel.DataBean.UserDataBean) v.getTag(R.id.obj)), ((String) v.getTag(R.id.appointment_id)));
                break;

            case R.id.tvConsultOnVideo:
                // true means a video call. Both call buttons carry the same doctor and appointment
                // id.
                checkPermission(true, ((ExpertDoctorsResponseModel.DataBean.UserDataBean) v.getTag(R.id.obj)), ((String) v.getTag(R.id.appointment_id)));

                break;

            case R.id.tvLocation:
                ExpertDoctorsResponseModel.DataBean.UserDataBean userDataBean = (ExpertDoctorsResponseModel.DataBean.UserDataBean) v.getTag(R.id.obj);
                String latitude = userDataBean.getLatitude();
                String longitude = userDataBean.getLongitude();
                String doctorName = userDataBean.getDoctorName();
                int zoom = 9;
                // Locale.ENGLISH keeps the %d zoom in ASCII digits. For example, latitude "12.9",
                // longitude "77.6" and name "A B" give "geo:12.9,77.6?z=9&q=12.9 77.6 A B", a pin
                // query at zoom level 9.
                String url = String.format(Locale.ENGLISH, "geo:%s,%s?z=%d&q=%s %s %s", latitude, longitude, zoom, latitude, longitude, doctorName);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // Limits the intent to the maps app package named here, rather than any app that
                // handles geo URIs.
                intent.setPackage("com.google.android.apps.maps");
                MainApplication.getCurrentContext().startActivity(intent);
                break;
            case R.id.tvMoreDetails:
                ExpertDoctorsResponseModel.DataBean.UserDataBean data1 = (ExpertDoctorsResponseModel.DataBean.UserDataBean) v.getTag(R.id.obj);
                // Records a profile view on the server and then opens the doctor's profile URL in
                // a new fragment, without waiting for the record request to finish.
                String id = data1.getId();
                postView(id);
                AppUtil.transactFragment((DashBoardActivity) MainApplication.getCurrentContext(), URLLoaderFragment.newInstance(data1.getProfileUrl()));
                break;

            case R.id.tvGetPrime:
                // Fetches the offer text only when the network is available; otherwise it shows
                // the network error message.
                if (AppUtil.isNetworkAvailable(activity)) {
                    AppUtil.fetchOfferText();
                } else {
                    AppUtil.Toast(activity.getString(R.string.network_error));
                }
                break;

        }
    }

    /**
     * Sends the doctor id as "doctorId" to the view-count endpoint. Both callbacks are empty, so
     * the result and any failure are ignored and the user sees nothing.
     */
    private void postView(String id) {
        HashMap<String, String> map = new HashMap<>();

        map.put("doctorId", id);

        ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).postView(map
        ).enqueue(new Callback<ProfileCountResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<ProfileCountResponseModel> call, @NonNull Response<ProfileCountResponseModel> response) {

            }

            @Override
            public void onFailure(@NonNull Call<ProfileCountResponseModel> call, @NonNull Throwable t) {

            }
        });
    }

    /**
     * Starts a one-to-one call with the given user. The new session is stored as the current
     * session, a push message carrying the caller's mobile number goes to the opponent, and the
     * shared call log model is filled before CallActivity starts.
     */
    private void startCall(boolean isVideo, QBUser user, String appointmentId) {
        Logger.LogError(MainApplication.getTAG(), "Starting Call");
        ArrayList<Integer> opponentsList = new ArrayList<>();
        opponentsList.add(user.getId());
        QBRTCTypes.QBConferenceType qbConferenceType = null;
        if (isVideo)
            qbConferenceType = QBRTCTypes.QBConferenceType.QB_CONFERENCE_TYPE_VIDEO;
        else
            qbConferenceType = QBRTCTypes.QBConferenceType.QB_CONFERENCE_TYPE_AUDIO;

        // The opponent list holds exactly one id, the doctor's QuickBlox user id.
        QBRTCSession newQbRtcSession = QBRTCClient.getInstance(MainApplication.getCurrentContext()).createNewSessionWithOpponents(opponentsList, qbConferenceType);

        Logger.LogError(MainApplication.getTAG(), "Session Id : " + newQbRtcSession.getSessionID());

        WebRtcSessionManager.getInstance(MainApplication.getCurrentContext()).setCurrentSession(newQbRtcSession);

        PushNotificationSender.sendPushMessage(opponentsList, SharedPreferenceUtil.getMobileNumber());

        // Resetting first keeps fields from an earlier call from carrying over into this log.
        MainApplication.getCallLogRequestModel().reset();
        MainApplication.getCallLogRequestModel().setCallerId(SharedPreferenceUtil.getQuickBloxID());
        MainApplication.getCallLogRequestModel().setReceiverId(user.getId().longValue());
        // The video flag comes from the session's own conference type, so it always matches the
        // call that was actually created.
        MainApplication.getCallLogRequestModel().setVideoCall(QBRTCTypes.QBConferenceType.QB_CONFERENCE_TYPE_VIDEO == newQbRtcSession.getConferenceType());
        MainApplication.getCallLogRequestModel().setCallInitiateTime(AppUtil.getDate(Calendar.getInstance(), Constants.yyyy_MM_dd_T_HH_mm_ss));
        MainApplication.getCallLogRequestModel().setSessionId(newQbRtcSession.getSessionID());
        MainApplication.getCallLogRequestModel().setUserAppointmentId(appointmentId);
        CallActivity.start(MainApplication.getCurrentContext(), false);
    }

    /**
     * Collects every permission in Consts.PERMISSIONS that is still denied. If any are denied, it
     * requests them with request code 1 and returns without calling, so the user must tap again
     * after granting. If none are denied, it calls the doctor through QuickBlox.
     */
    private void checkPermission(boolean isVideo, ExpertDoctorsResponseModel.DataBean.UserDataBean data, String appointmentId) {
        ArrayList<String> permissionsIds = new ArrayList<>();
        for (int i = 0; i < Consts.PERMISSIONS.length; i++) {

            // toString() is called on the array entry before checkSelfPermission is asked about
            // it.
            int permissionStatus = ContextCompat.checkSelfPermission(MainApplication.getCurrentContext(), Consts.PERMISSIONS[i].toString());

            if (permissionStatus == PackageManager.PERMISSION_DENIED) {
                permissionsIds.add(Consts.PERMISSIONS[i]);
            }
        }

        // if permissions must be requested for those users who have Android OS >= Marshmallow
        if (!permissionsIds.isEmpty()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // for Android OS >= Marshmallow
                ((Activity) MainApplication.getCurrentContext()).requestPermissions(permissionsIds.toArray(new String[permissionsIds.size()]), 1);
            }
        } else { // permissions were granted earlier

            Long quickBloxId = data.getQuickBloxId();
            // A QuickBlox id of zero or less means the doctor has no call account yet, so the user
            // is asked to have the doctor log in.
            if (quickBloxId > 0) {
                // intValue() narrows the long id to the int that the QBUser constructor takes.
                QBUser user = new QBUser(Integer.valueOf(quickBloxId.intValue()));
                user.setFullName(data.getDoctorName());
                ArrayList<QBUser> users = new ArrayList<>();
                users.add(user);
                // Saves the doctor locally under their display name before the call starts.
                QbUsersDbManager.getInstance(MainApplication.getCurrentContext()).saveAllUsers(users, true);
                // The call starts only while the chat service exists and is logged in; otherwise a
                // retry message is shown.
                if ((LoginService.getChatService() != null) && (LoginService.getChatService().isLoggedIn())) {
                    startCall(isVideo, user, appointmentId);
                } else {
                    AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.try_again));
                }

            } else {
                AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.ask_doctor_tologin));
            }
        }
    }

    /**
     * Back first closes an open detail panel, and only a second back pops the fragment.
     */
    public void handleBackPress() {
        if (binding.iExpertDetail.getRoot().getVisibility() == View.VISIBLE) {
            closeDetailView();
        } else {
            activity.getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

    }

    @Override
    public void afterTextChanged(final Editable s) {
        // Every edit to the search box reruns the filter.
        if (s.toString() != null) {
            filterData();
        }

    }

    /**
     * Cancelling the previous AsyncTask stops its onPostExecute from running, so a slow older
     * search cannot overwrite a newer result.
     */
    private void filterData() {
        if (this.filterTask != null) {
            this.filterTask.cancel(true);
        }
        this.filterTask = new FilterTask();
        this.filterTask.execute();
    }

    /**
     * Passes the filtered list to the adapter already in place. It does nothing when there is no
     * adapter or when the original list is null or empty, as in the no-data or offline cases.
     */
    private void setAdapter(List<ExpertDoctorsResponseModel.DataBean.UserDataBean> response) {

        ExpertDoctorsAdapter adapter = (ExpertDoctorsAdapter) binding.rvExperts.getAdapter();
        if (adapter != null && listToFilter != null && listToFilter.size() > 0) {
            adapter.updateList(response);
        }
    }
    /**
     * Reads the query on the main thread, filters a new list in the background, and hands it to
     * setAdapter back on the main thread.
     */
    class FilterTask extends AsyncTask<Void, Void, List<ExpertDoctorsResponseModel.DataBean.UserDataBean>> {
        String searchString;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The text is captured here, before the background work starts, so doInBackground
            // never touches the EditText.
            searchString = binding.etNameSpeciality.getText().toString();
        }

        @Override
        protected List<ExpertDoctorsResponseModel.DataBean.UserDataBean> doInBackground(Void... params) {
            // An empty query returns the full list, which puts every doctor back in the grid.
            if (searchString.isEmpty())
                return listToFilter;
            List<ExpertDoctorsResponseModel.DataBean.UserDataBean> tempHives = new ArrayList<>();
            if (listToFilter != null && !listToFilter.isEmpty()) {
                // Case-insensitive substring match, on the name first and then on the speciality.
                // For example, "card" matches the speciality "Cardiology".
                for (int i = 0; i < listToFilter.size(); i++) {
                    ExpertDoctorsResponseModel.DataBean.UserDataBean model = listToFilter.get(i);
                    if (model.getDoctorName() != null && model.getDoctorName() != "") {
                        if (model.getDoctorName().toLowerCase().contains(searchString.toLowerCase())) {
                            tempHives.add(model);
                            // A name match skips the speciality test, so each doctor is added at
                            // most once.
                            continue;
                        }
                    }

                    if (model.getSpecialityName() != null && model.getSpecialityName() != "") {
                        if (model.getSpecialityName().toLowerCase().contains(searchString.toLowerCase())) {
                            tempHives.add(model);
                        }
                    }
                }
            } else {
                // A null or empty source list is returned as it is, and setAdapter then ignores
                // it.
                return listToFilter;
            }
            return tempHives;
        }

        @Override
        protected void onPostExecute(List<ExpertDoctorsResponseModel.DataBean.UserDataBean> filterHives) {
            super.onPostExecute(filterHives);
            // Runs on the main thread, where updating the adapter is allowed.
            setAdapter(filterHives);
        }
    }
}
