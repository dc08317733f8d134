/*
 * Binds a list of online consultancy appointments into expandable RecyclerView rows and sends taps
 * on those rows to call, report and share screens. onBindViewHolder fills each row. Items with a
 * non-empty appointment id show details, call logs and document links, and all other items show
 * only a status header. A row click toggles an expanded panel whose documents and call buttons
 * depend on the status id, the date and the slot times. The adapter is also the click listener for
 * call buttons, report rows and llforVital: onClick dispatches by view id and reads its data back
 * from view tags. A call tap goes through checkPermission, which either requests missing
 * permissions or calls startCall to create an RTC session, send a push, fill the shared call-log
 * model and open CallActivity.
 */
package com.ixrelor.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Fragments.ShareListFragment;
import com.ixrelor.Fragments.ViewReportFragment;
import com.ixrelor.Model.GetAllAppointmentResponseModel;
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
import com.ixrelor.databinding.AppointmentCallLogItemBinding;
import com.ixrelor.databinding.AppointmentReportItemBinding;
import com.quickblox.users.model.QBUser;
import com.quickblox.videochat.webrtc.QBRTCClient;
import com.quickblox.videochat.webrtc.QBRTCSession;
import com.quickblox.videochat.webrtc.QBRTCTypes;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * One adapter instance acts as the click listener for many child views, so each view carries its
 * own data under tag keys such as R.id.obj and R.id.appointment_id, and onClick reads them back by
 * view id.
 */
public class AllAppointmentsAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * The constructor replaces this empty default with the caller's list reference, so later
     * changes to that list show up here once the adapter is notified.
     */
    List<GetAllAppointmentResponseModel.DataBean.UserDataBean.MyonlineConsultancyBean> list = new ArrayList<>();
    /**
     * Captured once at construction. The binding code calls MainApplication.getCurrentContext()
     * again each time instead of reading this field.
     */
    Context context;

    TimerTask task;

    /**
     * Created in the constructor. The row's collapse branch cancels only a Timer read from the
     * R.id.timer_object tag, and binding sets that tag to null.
     */
    Timer timer;

    /**
     * Holds the adapter itself, so code inside anonymous listeners can reach it, where a bare this
     * would mean the anonymous listener.
     */
    View.OnClickListener onClickListener;

    /**
     * The list must be non-null, because its size is read for logging below.
     */
    public AllAppointmentsAdapter(List<GetAllAppointmentResponseModel.DataBean.UserDataBean.MyonlineConsultancyBean> list) {

        this.list = list;

        timer = new Timer();

        // Aliased here so the call buttons in the row listener can be given the adapter as their
        // listener.
        onClickListener = this;

        context = MainApplication.getCurrentContext();

        Logger.LogError(MainApplication.getTAG(), list.size() + "");


    }

    List<GetAllAppointmentResponseModel.DataBean.UserDataBean> userDataBeans;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with attachToRoot false, so the view takes layout params from the parent while
        // RecyclerView itself attaches it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.appointment_item, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever returns MyViewHolder.
        final MyViewHolder myViewHolder = ((MyViewHolder) holder);

        final GetAllAppointmentResponseModel.DataBean.UserDataBean.MyonlineConsultancyBean appointment = list.get(position);

        // Same element as appointment. Both are final so the anonymous row listener can capture
        // them.
        final GetAllAppointmentResponseModel.DataBean.UserDataBean.MyonlineConsultancyBean appointmentForTag = list.get(position);

        // Holders are recycled, so children inflated for a previous item must be removed first, or
        // its call logs and reports would pile up under this item.
        myViewHolder.llCallLog.removeAllViews();
        myViewHolder.llReports.removeAllViews();

        AppUtil.setRegularTypeface(myViewHolder.nameTextView);
        AppUtil.setRegularTypeface(myViewHolder.tvCallDuration);
        AppUtil.setRegularTypeface(myViewHolder.tvConsultOnPhone);
        AppUtil.setRegularTypeface(myViewHolder.tvConsultOnVideo);
        AppUtil.setRegularTypeface(myViewHolder.tvDate);
        AppUtil.setRegularTypeface(myViewHolder.tvDate1);
        AppUtil.setRegularTypeface(myViewHolder.rlHeader);
        AppUtil.setRegularTypeface(myViewHolder.tvFees);
        AppUtil.setRegularTypeface(myViewHolder.tvPatientName);
        AppUtil.setRegularTypeface(myViewHolder.tvReports);
        AppUtil.setRegularTypeface(myViewHolder.tvStatus);
        AppUtil.setRegularTypeface(myViewHolder.tvTimings);
        AppUtil.setRegularTypeface(myViewHolder.tvReTime);


        myViewHolder.llforVital.setOnClickListener(this);


        // A non-empty appointment id selects the full detail row. A null or empty id falls through
        // to the header-only branch at the bottom, which shows just a status name.
        if (appointment.getAppointmantId() != null && !appointment.getAppointmantId().isEmpty()) {

            // A non-empty due-in text is shown with a clock icon. Otherwise the text is hidden and
            // the icon switches to the green check.
            if (appointment.getCallDueIn() != null && !appointment.getCallDueIn().isEmpty()) {
                myViewHolder.tvReTime.setVisibility(View.VISIBLE);

                myViewHolder.ivChecked.setBackgroundResource(R.drawable.clock);
                myViewHolder.tvReTime.setText(appointment.getCallDueIn());
            } else {
                myViewHolder.tvReTime.setVisibility(View.GONE);
                myViewHolder.ivChecked.setBackgroundResource(R.drawable.ic_check_enable_green);
            }

            // Both visibilities are set in each branch, so a recycled holder never keeps the other
            // layout visible.
            myViewHolder.rlHeader.setVisibility(View.GONE);

            myViewHolder.llRow.setVisibility(View.VISIBLE);

            myViewHolder.nameTextView.setText(appointment.getDoctorName());

            myViewHolder.tvPatientName.setText(MainApplication.getCurrentContext().getString(R.string.patient) + " : " + appointment.getPatientName());

            myViewHolder.tvDate.setText(MainApplication.getCurrentContext().getText(R.string.date) + " " + AppUtil.convertDateFormate(appointment.getAppointmentDate(), Constants.yyyy_MM_dd_T_HH_mm_ss, Constants.dd_MMM_yyyy));

            // tvDate1 gets the same converted date text as tvDate.
            myViewHolder.tvDate1.setText(MainApplication.getCurrentContext().getText(R.string.date) + " " + AppUtil.convertDateFormate(appointment.getAppointmentDate(), Constants.yyyy_MM_dd_T_HH_mm_ss, Constants.dd_MMM_yyyy));

            myViewHolder.tvFees.setText(MainApplication.getCurrentContext().getString(R.string.fees_label) + " : " + appointment.getOpdFee());

            // Slot start and end are joined with a hyphen. For example, "10:00" and "10:30" give
            // the timings label, a space, then "10:00-10:30".
            myViewHolder.tvTimings.setText(MainApplication.getCurrentContext().getString(R.string.timings) + " " + appointment.getAppointmentSlotStart() + "-" + appointment.getAppointmentSlotEnd());

            // Both views are hidden by default and shown again only when this item has call logs
            // or documents, so stale visibility from a recycled holder is reset.
            myViewHolder.tvCallDuration.setVisibility(View.GONE);
            myViewHolder.tvReports.setVisibility(View.GONE);

            // Only status ids 5 and 3 render call logs and documents while collapsed. For other
            // ids both containers stay empty after the clearing above.
            if (appointment.getAppointmentStatusId() == 5 || appointment.getAppointmentStatusId() == 3) {
                if (appointment.getAppointmentCallLogs() != null && !appointment.getAppointmentCallLogs().isEmpty()) {
                    myViewHolder.tvCallDuration.setVisibility(View.VISIBLE);
                    StringBuilder callLogs = new StringBuilder(MainApplication.getCurrentContext().getString(R.string.call_duration) + " : ");
                    // Each log inflates one row directly into llCallLog (attachToRoot true), so
                    // the rows appear in list order.
                    for (int j = 0; j < appointment.getAppointmentCallLogs().size(); j++) {
                        GetAllAppointmentResponseModel.DataBean.UserDataBean.MyonlineConsultancyBean.AppointmentCallLogsBean appointmentCallLogsBean = appointment.getAppointmentCallLogs().get(j);

                        // Status id 1 shows the time between accept and end, computed by
                        // AppUtil.getCallDuration. Any other status shows the text
                        // AppUtil.getCallStatus returns for that id instead of a duration.
                        if (appointmentCallLogsBean.getCallStatusId() == 1) {
                            // The current context must be an Activity here, otherwise the cast
                            // throws ClassCastException.
                            AppointmentCallLogItemBinding appointmentCallLogItemBinding = DataBindingUtil.inflate(((Activity) MainApplication.getCurrentContext()).getLayoutInflater(), R.layout.appointment_call_log_item, myViewHolder.llCallLog, true);

                            appointmentCallLogItemBinding.tvName.setText(AppUtil.convertDateFormate(appointmentCallLogsBean.getCallInitiateTime(), Constants.yyyy_MM_dd_T_HH_mm_ss, Constants.hh_mm_a));
                            // The icon depends only on the video flag, so audio and video logs
                            // differ just by drawable.
                            if (appointmentCallLogsBean.isIsVideoCall()) {
                                appointmentCallLogItemBinding.ivCallType.setBackgroundResource(R.drawable.ic_video_white_24dp_new);
                            } else {
                                appointmentCallLogItemBinding.ivCallType.setBackgroundResource(R.drawable.ic_call_white_24dp);
                            }

                            String callStart = appointmentCallLogsBean.getCallAcceptTime();
                            String callEnd = appointmentCallLogsBean.getCallEndTime();
                            String duration = AppUtil.getCallDuration(callStart, callEnd);
                            appointmentCallLogItemBinding.tvCallTime.setText(duration);
                        } else {
                            AppointmentCallLogItemBinding appointmentCallLogItemBinding = DataBindingUtil.inflate(((Activity) MainApplication.getCurrentContext()).getLayoutInflater(), R.layout.appointment_call_log_item, myViewHolder.llCallLog, true);

                            appointmentCallLogItemBinding.tvName.setText(AppUtil.convertDateFormate(appointmentCallLogsBean.getCallInitiateTime(), Constants.yyyy_MM_dd_T_HH_mm_ss, Constants.hh_mm_a));
                            if (appointmentCallLogsBean.isIsVideoCall()) {
                                appointmentCallLogItemBinding.ivCallType.setBackgroundResource(R.drawable.ic_video_white_24dp_new);
                            } else {
                                appointmentCallLogItemBinding.ivCallType.setBackgroundResource(R.drawable.ic_call_white_24dp);
                            }
                            appointmentCallLogItemBinding.tvCallTime.setText(AppUtil.getCallStatus(appointmentCallLogsBean.getCallStatusId()));
                        }
                    }
                }

                if (appointment.getDocumentsIds() != null && !appointment.getDocumentsIds().isEmpty()) {
                    myViewHolder.tvReports.setVisibility(View.VISIBLE);
                    for (int j = 0; j < appointment.getDocumentsIds().size(); j++) {

                        // Each document gets its own report row attached to llReports.
                        AppointmentReportItemBinding appointmentReportItemBinding = DataBindingUtil.inflate(((Activity) MainApplication.getCurrentContext()).getLayoutInflater(), R.layout.appointment_report_item, myViewHolder.llReports, true);

                        final GetAllAppointmentResponseModel.DataBean.UserDataBean.MyonlineConsultancyBean.DocumentsIdsBean documentsIdsBean = appointment.getDocumentsIds().get(j);

                        appointmentReportItemBinding.ivCallType.setBackgroundResource(R.drawable.my_diary_doctor_icon_2x);

                        // report_text is used as a format string, and String.format fills its
                        // placeholder with one of the access strings before the result is parsed
                        // as legacy-mode HTML.
                        String accessDetailsPlaceHolder = MainApplication.getCurrentContext().getString(R.string.report_text);


                        // Entity type 13 selects access_vital, 3 selects access_report and 6
                        // selects access_opinion. Any other id leaves tvName without text from
                        // this code.
                        switch (documentsIdsBean.getEntityTypeId()) {
                            case 13:
                                accessDetailsPlaceHolder = String.format(accessDetailsPlaceHolder, MainApplication.getCurrentContext().getString(R.string.access_vital));
                                appointmentReportItemBinding.tvName.setText(HtmlCompat.fromHtml(accessDetailsPlaceHolder, HtmlCompat.FROM_HTML_MODE_LEGACY));

                                break;
                            case 3:
                                accessDetailsPlaceHolder = String.format(accessDetailsPlaceHolder, MainApplication.getCurrentContext().getString(R.string.access_report));
                                appointmentReportItemBinding.tvName.setText(HtmlCompat.fromHtml(accessDetailsPlaceHolder, HtmlCompat.FROM_HTML_MODE_LEGACY));
                                break;
                            case 6:
                                accessDetailsPlaceHolder = String.format(accessDetailsPlaceHolder, MainApplication.getCurrentContext().getString(R.string.access_opinion));
                                appointmentReportItemBinding.tvName.setText(HtmlCompat.fromHtml(accessDetailsPlaceHolder, HtmlCompat.FROM_HTML_MODE_LEGACY));
                                break;
                        }


                        // onClick's llMain case reads this bean back and opens ViewReportFragment
                        // for it.
                        appointmentReportItemBinding.llMain.setTag(R.id.obj, documentsIdsBean);
                        appointmentReportItemBinding.llMain.setOnClickListener(this);


                        // These tags are rewritten on each loop pass, so after the loop
                        // R.id.appointment_id holds the last document's appointment id.
                        myViewHolder.llforVital.setTag(R.id.obj, appointment);

                        // onClick's llforVital case reads only R.id.obj and takes every id from
                        // that bean, so these extra tags are not used by it.
                        myViewHolder.llforVital.setTag(R.id.appointment_id, documentsIdsBean.getAppointmentId());
                        myViewHolder.llforVital.setTag(R.id.networkdoctor_id, appointment.getDoctorId());
                        myViewHolder.llforVital.setTag(R.id.patient_id, appointment.getPatientId());
                        myViewHolder.llforVital.setTag(R.id.user_name, appointment.getPatientName());

                        myViewHolder.llforVital.setOnClickListener(this);
                    }
                }
            }

            // Clears timer tags left by a previous item on this recycled holder, so collapsing
            // never cancels another item's timer.
            myViewHolder.llRow.setTag(R.id.timer_object, null);
            myViewHolder.llRow.setTag(R.id.timer_task_object, null);
            myViewHolder.llRow.setTag(R.id.obj, appointment);

            // Each bind installs a fresh listener that captures this item's appointment, so a
            // recycled row always toggles with current data.
            myViewHolder.llRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Read before toggling, because only the collapse branch uses it.
                    Timer timerFromTag = (Timer) v.getTag(R.id.timer_object);

                    // The visibility of llExpand is the sole record of expanded state, and each
                    // click flips it.
                    if (myViewHolder.llExpand.getVisibility() == View.VISIBLE) {
                        myViewHolder.llExpand.setVisibility(View.GONE);
                        myViewHolder.ivIcon.setBackgroundResource(R.drawable.ic_arrow_right_red);
                        if (timerFromTag != null) {
                            timerFromTag.cancel();
                            Logger.LogError(MainApplication.getTAG(), "Canceled");
                        }
                    } else {

                        myViewHolder.ivIcon.setBackgroundResource(R.drawable.ic_expand_more_red_24dp);
                        myViewHolder.llExpand.setVisibility(View.VISIBLE);

                        // Status ids 6 and 1 show both call buttons and a rebuilt report list.
                        // Every other status hides the call buttons and leaves the panel content
                        // as bound.
                        if (appointment.getAppointmentStatusId() == 6 || appointment.getAppointmentStatusId() == 1) {
                            ((MyViewHolder) holder).tvConsultOnPhone.setVisibility(View.VISIBLE);
                            ((MyViewHolder) holder).tvConsultOnVideo.setVisibility(View.VISIBLE);

                            myViewHolder.llforVital.setVisibility(View.VISIBLE);

                            // Clears the report rows added during binding, so the expanded list
                            // replaces them instead of appending.
                            myViewHolder.llReports.removeAllViews();

                            ((MyViewHolder) holder).llforVital.setTag(R.id.obj, appointmentForTag);

                            if (appointment.getDocumentsIds() != null && !appointment.getDocumentsIds().isEmpty()) {
                                myViewHolder.tvReports.setVisibility(View.VISIBLE);
                                // This literal replaces whatever text tvReports had from the
                                // layout.
                                myViewHolder.tvReports.setText("Reports");
                                for (int j = 0; j < appointment.getDocumentsIds().size(); j++) {


                                    AppointmentReportItemBinding appointmentReportItemBinding = DataBindingUtil.inflate(((Activity) MainApplication.getCurrentContext()).getLayoutInflater(), R.layout.appointment_report_item, myViewHolder.llReports, true);

                                    final GetAllAppointmentResponseModel.DataBean.UserDataBean.MyonlineConsultancyBean.DocumentsIdsBean documentsIdsBean = appointment.getDocumentsIds().get(j);

                                    ((MyViewHolder) holder).llforVital.setTag(R.id.appointment_id, documentsIdsBean.getAppointmentId());
                                    ((MyViewHolder) holder).llforVital.setTag(R.id.networkdoctor_id, appointment.getDoctorId());
                                    ((MyViewHolder) holder).llforVital.setTag(R.id.patient_id, appointment.getPatientId());
                                    ((MyViewHolder) holder).llforVital.setTag(R.id.user_name, appointment.getPatientName());

                                    appointmentReportItemBinding.ivCallType.setBackgroundResource(R.drawable.my_diary_doctor_icon_2x);

                                    String accessDetailsPlaceHolder = MainApplication.getCurrentContext().getString(R.string.report_text);

                                    accessDetailsPlaceHolder = String.format(accessDetailsPlaceHolder, MainApplication.getCurrentContext().getString(R.string.access_report));

                                    // Expanded rows label each document by its name rather than by
                                    // the formatted access text used in the collapsed binding.
                                    appointmentReportItemBinding.tvName.setText(documentsIdsBean.getName());
                                    appointmentReportItemBinding.llMain.setTag(R.id.obj, documentsIdsBean);
                                    // AllAppointmentsAdapter.this is needed because a plain this
                                    // here would be the anonymous row listener.
                                    appointmentReportItemBinding.llMain.setOnClickListener(AllAppointmentsAdapter.this);


                                    ((MyViewHolder) holder).llforVital.setTag(R.id.obj, appointmentForTag);
                                    ((MyViewHolder) holder).llforVital.setTag(R.id.appointment_id, documentsIdsBean.getAppointmentId());
                                    ((MyViewHolder) holder).llforVital.setTag(R.id.networkdoctor_id, appointment.getDoctorId());
                                    ((MyViewHolder) holder).llforVital.setTag(R.id.patient_id, appointment.getPatientId());
                                    ((MyViewHolder) holder).llforVital.setTag(R.id.user_name, appointment.getPatientName());

                                    // After the loop, R.id.obj on llRow holds the last document
                                    // bean instead of the appointment. The toggle itself reads
                                    // only the timer tag.
                                    myViewHolder.llRow.setTag(R.id.obj, documentsIdsBean);

                                    // A tap on the name opens the report through this listener. A
                                    // tap elsewhere on llMain reaches the adapter's onClick, which
                                    // opens the same bean.
                                    appointmentReportItemBinding.tvName.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The current context must be a DashBoardActivity, or
                                            // the cast throws ClassCastException.
                                            AppUtil.transactFragment(((DashBoardActivity) MainApplication.getCurrentContext()), ViewReportFragment.newInstance(documentsIdsBean));
                                        }
                                    });

                                }
                            }

                            // Only appointments dated today can activate the call buttons. Any
                            // other date always gets the inactive state.
                            if (AppUtil.isDateIsToday(appointment.getAppointmentDate())) {


                                String startTime = appointment.getAppointmentSlotStart();

                                Logger.LogError(MainApplication.getTAG(), startTime);


                                // Inside the slot window, both buttons get active drawables, tags
                                // holding this appointment, and the adapter as listener, so
                                // onClick can pass the appointment to checkPermission.
                                if (AppUtil.isCallTime(startTime, appointment.getAppointmentSlotEnd(), true)) {
                                    myViewHolder.tvConsultOnVideo.setBackgroundResource(R.drawable.video_call_active);
                                    myViewHolder.tvConsultOnVideo.setTag(R.id.obj, appointment);
                                    myViewHolder.tvConsultOnVideo.setTag(R.id.appointment_id, appointment.getAppointmantId());
                                    myViewHolder.tvConsultOnVideo.setOnClickListener(AllAppointmentsAdapter.this.onClickListener);


                                    myViewHolder.tvConsultOnPhone.setBackgroundResource(R.drawable.phonecall_active);
                                    myViewHolder.tvConsultOnPhone.setTag(R.id.obj, appointment);
                                    myViewHolder.tvConsultOnPhone.setTag(R.id.appointment_id, appointment.getAppointmantId());
                                    myViewHolder.tvConsultOnPhone.setOnClickListener(AllAppointmentsAdapter.this.onClickListener);
                                    ((MyViewHolder) holder).llforVital.setTag(R.id.obj, appointment);
                                    ((MyViewHolder) holder).llforVital.setTag(R.id.appointment_id, appointment.getAppointmantId());
                                    ((MyViewHolder) holder).llforVital.setTag(R.id.networkdoctor_id, appointment.getDoctorId());
                                    ((MyViewHolder) holder).llforVital.setTag(R.id.patient_id, appointment.getPatientId());
                                    ((MyViewHolder) holder).llforVital.setTag(R.id.user_name, appointment.getPatientName());

                                } else {
                                    // Today's date but outside the slot: the buttons are shown but
                                    // cannot start a call.
                                    setCallButtonsInactive(myViewHolder, appointment);
                                }


                            } else {
                                // For other dates, the llforVital tags are also pointed at this
                                // appointment, so its share screen opens for the right bean.
                                setCallButtonsInactive(myViewHolder, appointment);
                                ((MyViewHolder) holder).llforVital.setTag(R.id.obj, appointment);
                                ((MyViewHolder) holder).llforVital.setTag(R.id.appointment_id, appointment.getAppointmantId());
                                ((MyViewHolder) holder).llforVital.setTag(R.id.networkdoctor_id, appointment.getDoctorId());
                                ((MyViewHolder) holder).llforVital.setTag(R.id.patient_id, appointment.getPatientId());
                                ((MyViewHolder) holder).llforVital.setTag(R.id.user_name, appointment.getPatientName());


                            }
                        } else {


                            ((MyViewHolder) holder).tvConsultOnPhone.setVisibility(View.GONE);
                            ((MyViewHolder) holder).tvConsultOnVideo.setVisibility(View.GONE);


                        }

                    }
                }
            });

            // Collapse and expand again so a recycled expanded row shows this item's data
            if (myViewHolder.llExpand.getVisibility() == View.VISIBLE) {
                // These clicks go to the listener installed just above for this item.
                myViewHolder.llRow.performClick();
                // The second call takes the expand branch again, which rebuilds the report list
                // and call button state from this item's appointment.
                myViewHolder.llRow.performClick();
            }
        } else {
            // Header-only rows hide llRow, so its listener and expand panel are unreachable for
            // this item.
            myViewHolder.rlHeader.setVisibility(View.VISIBLE);

            myViewHolder.llRow.setVisibility(View.GONE);

            // The status text comes from AppUtil.getAppointMentStatusname for the numeric status
            // id.
            myViewHolder.tvStatus.setText(AppUtil.getAppointMentStatusname(appointment.getAppointmentStatusId()));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. Every case reads its data from the view's tags
        // rather than from an adapter position.
        switch (v.getId()) {
            // Video and phone share one path and differ only in the isVideoCall flag passed to
            // checkPermission.
            case R.id.tvConsultOnVideo: {
                checkPermission(true, (GetAllAppointmentResponseModel.DataBean.UserDataBean.MyonlineConsultancyBean) v.getTag(R.id.obj), ((String) v.getTag(R.id.appointment_id)));
            }
            break;
            case R.id.tvConsultOnPhone: {
                checkPermission(false, (GetAllAppointmentResponseModel.DataBean.UserDataBean.MyonlineConsultancyBean) v.getTag(R.id.obj), ((String) v.getTag(R.id.appointment_id)));
            }
            break;
            // Report rows carry their DocumentsIdsBean under R.id.obj.
            case R.id.llMain: {
                final GetAllAppointmentResponseModel.DataBean.UserDataBean.MyonlineConsultancyBean.DocumentsIdsBean documentsIdsBean = (GetAllAppointmentResponseModel.DataBean.UserDataBean.MyonlineConsultancyBean.DocumentsIdsBean) v.getTag(R.id.obj);
                AppUtil.transactFragment(((DashBoardActivity) MainApplication.getCurrentContext()), ViewReportFragment.newInstance(documentsIdsBean));
            }
            break;
            // The appointment bean from R.id.obj is required here. Its appointment, doctor and
            // patient ids and patient name are passed to ShareListFragment along with the REPORTS
            // timeline ordinal.
            case R.id.llforVital: {
                GetAllAppointmentResponseModel.DataBean.UserDataBean.MyonlineConsultancyBean myonlineConsultancyBean = (GetAllAppointmentResponseModel.DataBean.UserDataBean.MyonlineConsultancyBean) v.getTag(R.id.obj);
                String appointmentId = myonlineConsultancyBean.getAppointmantId();
                String doctorId = myonlineConsultancyBean.getDoctorId();
                String patientid = myonlineConsultancyBean.getPatientId();
                String username = myonlineConsultancyBean.getPatientName();

                Log.e("appointmentId2", appointmentId + "");
                Log.e("netowkdoctor", doctorId + "");
                Log.e("patientId", patientid + "");
                Log.e("user_name", username + "");

                // The current context must be a DashBoardActivity for the cast to succeed.
                AppUtil.transactFragment(((DashBoardActivity) MainApplication.getCurrentContext()), ShareListFragment.newInstance(Constants.timelineTypes.REPORTS.ordinal(), doctorId, appointmentId, patientid, username));
            }
            break;
        }
    }



    /**
     * Shows both call buttons inactive and removes their listeners as well as changing the look.
     * Otherwise a recycled holder could still start a call for a different appointment.
     */
    private void setCallButtonsInactive(MyViewHolder myViewHolder, GetAllAppointmentResponseModel.DataBean.UserDataBean.MyonlineConsultancyBean appointment) {
        myViewHolder.tvConsultOnVideo.setBackgroundResource(R.drawable.video_call_inactive);
        // The tags still point at this appointment, so the buttons never keep a previous item's
        // bean even while they have no listener.
        myViewHolder.tvConsultOnVideo.setTag(R.id.obj, appointment);
        myViewHolder.tvConsultOnVideo.setTag(R.id.appointment_id, appointment.getAppointmantId());
        myViewHolder.tvConsultOnVideo.setOnClickListener(null);
        myViewHolder.tvConsultOnPhone.setBackgroundResource(R.drawable.phonecall_inactive);
        myViewHolder.tvConsultOnPhone.setTag(R.id.obj, appointment);
        myViewHolder.tvConsultOnPhone.setTag(R.id.appointment_id, appointment.getAppointmantId());
        myViewHolder.tvConsultOnPhone.setOnClickListener(null);
    }

    /**
     * Collects every permission in Consts.PERMISSIONS that is currently denied. If any are
     * missing, it requests them and returns without calling. Otherwise it validates the doctor's
     * QuickBlox id and login state before handing off to startCall.
     */
    private void checkPermission(boolean isVideoCall, GetAllAppointmentResponseModel.DataBean.UserDataBean.MyonlineConsultancyBean mBean, String appointmentId) {


        List<String> permissionsList = new ArrayList<>();
        for (int i = 0; i < Consts.PERMISSIONS.length; i++) {
            if (ContextCompat.checkSelfPermission(MainApplication.getCurrentContext(), Consts.PERMISSIONS[i].toString()) == PackageManager.PERMISSION_DENIED) {
                permissionsList.add(Consts.PERMISSIONS[i]);
            }
        }

        if (!permissionsList.isEmpty()) {

            // Activity.requestPermissions exists from API 23. The result goes to the Activity with
            // request code 1, and this method does not retry the call, so the user must tap again
            // after granting.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ((Activity) MainApplication.getCurrentContext()).requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), 1);
            }
        } else {

            // A null id throws NullPointerException when unboxed for the comparison. An id of zero
            // or below shows the ask_doctor_tologin toast instead of calling.
            Long doctorQuickBloxId = mBean.getDoctorQuickBloxId();
            if (doctorQuickBloxId > 0) {
                // intValue narrows the long id to an int, so an id above Integer.MAX_VALUE wraps.
                // For example, 2147483648 becomes -2147483648.
                QBUser qbUser = new QBUser(doctorQuickBloxId.intValue());
                qbUser.setFullName(mBean.getDoctorName());
                ArrayList<QBUser> qbUsersList = new ArrayList<>();
                qbUsersList.add(qbUser);
                // The opponent is saved with the doctor's name before the call starts.
                QbUsersDbManager.getInstance(MainApplication.getCurrentContext()).saveAllUsers(qbUsersList, true);

                // The chat service must exist and be logged in. Otherwise the try_again toast is
                // shown and no session is created.
                if (LoginService.getChatService() != null && LoginService.getChatService().isLoggedIn()) {
                    startCall(isVideoCall, qbUser, appointmentId);
                } else {
                    AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.try_again));
                }
            } else {
                AppUtil.Toast(MainApplication.getCurrentContext().getString(R.string.ask_doctor_tologin));
            }

        }

    }

    /**
     * Builds a one-opponent list, creates a session of the chosen type, stores it as the current
     * session, sends a push to the opponent, fills the shared call-log model, and finally starts
     * CallActivity.
     */
    private void startCall(boolean isVideoCall, QBUser qbUser, String appointmentId) {
        Logger.LogError(MainApplication.getTAG(), "Starting Call");
        ArrayList<Integer> opponentsList = new ArrayList<>();
        opponentsList.add(qbUser.getId());
        // true selects a video conference and false an audio one.
        QBRTCTypes.QBConferenceType conferenceType = isVideoCall
                ? QBRTCTypes.QBConferenceType.QB_CONFERENCE_TYPE_VIDEO
                : QBRTCTypes.QBConferenceType.QB_CONFERENCE_TYPE_AUDIO;

        QBRTCClient qbrtcClient = QBRTCClient.getInstance(MainApplication.getCurrentContext());

        QBRTCSession newQbRtcSession = qbrtcClient.createNewSessionWithOpponents(opponentsList, conferenceType);

        Logger.LogError(MainApplication.getTAG(), "Session Id : " + newQbRtcSession.getSessionID());

        // Stored as the current session before CallActivity is started.
        WebRtcSessionManager.getInstance(MainApplication.getCurrentContext()).setCurrentSession(newQbRtcSession);
        String mobileNumber = SharedPreferenceUtil.getMobileNumber();


        // The push goes to the same opponent list as the session, with the caller's saved mobile
        // number as its payload.
        PushNotificationSender.sendPushMessage(opponentsList, mobileNumber);


        // reset() runs first so no field from an earlier call carries over into this call's log.
        MainApplication.getCallLogRequestModel().reset();
        MainApplication.getCallLogRequestModel().setCallerId(SharedPreferenceUtil.getQuickBloxID());
        MainApplication.getCallLogRequestModel().setReceiverId(qbUser.getId().longValue());
        // The video flag is read back from the session's own conference type rather than from
        // isVideoCall.
        MainApplication.getCallLogRequestModel().setVideoCall(QBRTCTypes.QBConferenceType.QB_CONFERENCE_TYPE_VIDEO == newQbRtcSession.getConferenceType());
        // The initiate time is written in the yyyy_MM_dd_T_HH_mm_ss pattern, the same pattern the
        // binding code uses to parse call-log times.
        MainApplication.getCallLogRequestModel().setCallInitiateTime(AppUtil.getDate(Calendar.getInstance(), Constants.yyyy_MM_dd_T_HH_mm_ss));
        MainApplication.getCallLogRequestModel().setSessionId(newQbRtcSession.getSessionID());
        // Links the call log to the appointment id taken from the tapped button's tag.
        MainApplication.getCallLogRequestModel().setUserAppointmentId(appointmentId);
        CallActivity.start(MainApplication.getCurrentContext(), false);
    }

    /**
     * Looks up every child view once per holder, so binding only sets values.
     */
    private class MyViewHolder extends RecyclerView.ViewHolder {


        public TextView nameTextView;
        public TextView tvPatientName;
        public TextView tvStatus;
        public TextView tvDate;
        public TextView tvDate1;
        public TextView tvTimings;
        public TextView tvFees;
        public TextView tvConsultOnPhone;
        public TextView tvConsultOnVideo;
        public TextView tvCallDuration;
        public TextView tvReports;
        public LinearLayout llMain;
        public LinearLayout llforVital;
        public LinearLayout llExpand;
        public LinearLayout llCallLog;
        public LinearLayout llReports;
        public LinearLayout rlHeader;
        public RelativeLayout llRow;
        public ImageView ivIcon;
        public TextView tvReTime;
        public ImageView ivChecked;

        /**
         * nameTextView is bound to R.id.tvName in this row layout. The call-log and report item
         * bindings have their own tvName inside their separate layouts.
         */
        public MyViewHolder(View itemView) {
            super(itemView);


            nameTextView = itemView.findViewById(R.id.tvName);
            tvPatientName = itemView.findViewById(R.id.tvPatientName);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvDate1 = itemView.findViewById(R.id.tvDate1);
            tvTimings = itemView.findViewById(R.id.tvTimings);
            tvFees = itemView.findViewById(R.id.tvFees);
            tvConsultOnPhone = itemView.findViewById(R.id.tvConsultOnPhone);
            tvConsultOnVideo = itemView.findViewById(R.id.tvConsultOnVideo);
            tvFees = itemView.findViewById(R.id.tvFees);
            tvCallDuration = itemView.findViewById(R.id.tvCallDuration);
            tvReports = itemView.findViewById(R.id.tvReports);
            // The bold typeface is applied once per holder at creation, before any binding runs.
            AppUtil.setBoldTypeface(nameTextView);


            llMain = itemView.findViewById(R.id.llMain);

            llforVital = itemView.findViewById(R.id.llforVital);
            llExpand = itemView.findViewById(R.id.llExpand);
            llCallLog = itemView.findViewById(R.id.llCallLog);
            llReports = itemView.findViewById(R.id.llReports);
            rlHeader = itemView.findViewById(R.id.rlHeader);

            llRow = itemView.findViewById(R.id.llRow);

            ivIcon = itemView.findViewById(R.id.ivIcon);
            tvReTime = itemView.findViewById(R.id.tvReTime);
            ivChecked = itemView.findViewById(R.id.ivChecked);

        }
    }
}
