/*
 * Runs the call screen for the session held by WebRtcSessionManager. onCreate shows the first
 * opponent's stored name and whether the call is audio or video, starts the call and starts a
 * one-second timer. When the session reports the opponent connected, the accept time goes into
 * MainApplication's shared call log and the timer restarts at zero. Hanging up, by button or Back,
 * stops the timer, detaches from the session, ends it, stamps end time and status on the log,
 * posts it asynchronously and finishes without waiting for the reply.
 */
package com.ixrelor.QuickBlox.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixrelor.Model.CallLogRequestModel;
import com.ixrelor.Model.CallLogResponseModel;
import com.ixrelor.QuickBlox.db.QbUsersDbManager;
import com.ixrelor.QuickBlox.utils.WebRtcSessionManager;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.LocaleHelper;
import com.ixrelor.Utils.Logger;
import com.ixrelor.Utils.MainApplication;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.quickblox.users.model.QBUser;
import com.quickblox.videochat.webrtc.QBRTCSession;
import com.quickblox.videochat.webrtc.QBRTCTypes;
import com.quickblox.videochat.webrtc.callbacks.QBRTCSessionStateCallback;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the current call session (WebRtcSessionManager): the opponent's name, the call type, its
 * state and the elapsed time. Hanging up completes MainApplication's call log, posts it with
 * addCallLog and closes the screen.
 */
public class CallActivity extends AppCompatActivity implements View.OnClickListener, QBRTCSessionStateCallback {

    // Status id of an answered call; an unanswered one keeps the log's default status.
    private static final int CALL_STATUS_ANSWERED = 1;

    /**
     * Taken from WebRtcSessionManager, which must already hold a session when this screen is
     * created; onCreate uses it without a null check.
     */
    private QBRTCSession session;
    private TextView tvCallStatus;
    private TextView tvCallTime;
    /**
     * Set only by onConnectedToUser; hangUp reads it to decide whether the log gets the answered
     * status.
     */
    private boolean isAccepted = false;
    // Elapsed time counts from here: the start of ringing, then the moment of answer.
    private long timerBase;
    private final Handler timerHandler = new Handler(Looper.getMainLooper());
    /**
     * Redraws the elapsed time and re-posts itself every second until hangUp or onDestroy removes
     * it. Example: 75 s after timerBase it shows 75 / 60 = 1 and 75 % 60 = 15, i.e. "01:15".
     */
    private final Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            long seconds = (SystemClock.elapsedRealtime() - timerBase) / 1000;
            tvCallTime.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
            timerHandler.postDelayed(this, 1000);
        }
    };

    /**
     * Opens the screen only; the session it shows has to be stored in WebRtcSessionManager
     * beforehand.
     */
    public static void start(Context context, boolean isIncomingCall) {
        context.startActivity(new Intent(context, CallActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call);
        TextView tvOpponentName = findViewById(R.id.tvOpponentName);
        TextView tvCallType = findViewById(R.id.tvCallType);
        tvCallStatus = findViewById(R.id.tvCallStatus);
        tvCallTime = findViewById(R.id.tvCallTime);
        findViewById(R.id.btnHangUp).setOnClickListener(this);

        session = WebRtcSessionManager.getInstance(this).getCurrentSession();
        // Registering here is what makes onConnectedToUser fire; hangUp and onDestroy remove the
        // listener again.
        session.addSessionCallbacksListener(this);

        // The opponent's name was stored by the screen that placed the call; the id stands in
        // when no name is stored.
        Integer opponentId = session.getOpponents().get(0);
        // Only the first opponent is looked up, so the session needs at least one; an id that
        // QbUsersDbManager never saved gives null.
        QBUser opponent = QbUsersDbManager.getInstance(this).getUserById(opponentId);
        tvOpponentName.setText(opponent != null && opponent.getFullName() != null ? opponent.getFullName() : String.valueOf(opponentId));
        tvCallType.setText(session.getConferenceType() == QBRTCTypes.QBConferenceType.QB_CONFERENCE_TYPE_VIDEO
                ? R.string.video_call : R.string.audio_call);
        tvCallStatus.setText(R.string.calling);

        // On a recreated screen the call is already running, so it is not started again; the timer
        // still restarts from the new timerBase.
        if (savedInstanceState == null) {
            session.startCall(new HashMap<String, String>());
        }
        timerBase = SystemClock.elapsedRealtime();
        timerHandler.post(timerRunnable);
    }

    @Override
    public void onConnectedToUser(QBRTCSession session, Integer userId) {
        isAccepted = true;
        // Stamped with the same pattern that AppUtil.getCallDuration parses, so the duration can
        // be worked out from the accept and end times.
        MainApplication.getCallLogRequestModel().setCallAcceptTime(AppUtil.getDate(Calendar.getInstance(), Constants.yyyy_MM_dd_T_HH_mm_ss));
        tvCallStatus.setText(R.string.call_connected);
        // Restarting the base here makes the shown time count talk time rather than ringing time.
        timerBase = SystemClock.elapsedRealtime();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnHangUp) {
            hangUp();
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving the screen ends the call as well.
        hangUp();
    }

    /**
     * The timer and listener go first so no tick or session event reaches a screen that is about
     * to close; the log is then completed and posted, and finish runs at once while the request is
     * still in flight.
     */
    private void hangUp() {
        timerHandler.removeCallbacks(timerRunnable);
        session.removeSessionCallbacksListener(this);
        session.hangUp(new HashMap<String, String>());

        CallLogRequestModel callLog = MainApplication.getCallLogRequestModel();
        callLog.setCallEndTime(AppUtil.getDate(Calendar.getInstance(), Constants.yyyy_MM_dd_T_HH_mm_ss));
        if (isAccepted) {
            callLog.setCallStatusId(CALL_STATUS_ANSWERED);
        }
        // The reply is only logged; the user is not told whether the log reached the server, and
        // the callback does not touch the finished screen.
        ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).addCallLog(callLog).enqueue(new Callback<CallLogResponseModel>() {
            @Override
            public void onResponse(Call<CallLogResponseModel> call, Response<CallLogResponseModel> response) {
                Logger.LogError(MainApplication.getTAG(), "Call log sent: " + response.code());
            }

            @Override
            public void onFailure(Call<CallLogResponseModel> call, Throwable t) {
                Logger.LogError(MainApplication.getTAG(), "Call log not sent: " + t.getMessage());
            }
        });
        finish();
    }

    @Override
    protected void onDestroy() {
        // Repeats hangUp's cleanup for a screen destroyed some other way, so the timer stops
        // posting to a dead view.
        timerHandler.removeCallbacks(timerRunnable);
        session.removeSessionCallbacksListener(this);
        super.onDestroy();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Applies the saved app language first and then ViewPump's wrapper, so views inflated here
        // get both.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleHelper.onAttach(newBase)));
    }
}
