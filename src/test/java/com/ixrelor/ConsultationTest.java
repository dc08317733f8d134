/*
 * Tests of online consultations: appointments are booked directly in the fake ExpertsApi state,
 * then the consultation list is opened from the drawer, rows are expanded, calls are placed and
 * reports are shared. Before each test the chat login is reset, a user is registered and a member
 * Ravi is added, and every booking is for Ravi. The activity field d stays null until a test logs
 * in; openConsultations logs in when it is still null. Dates come from day(n), relative to today,
 * and calls need both granted permissions and a chat login started by chatLogin.
 */
package com.ixrelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Fragments.ExpertDoctorsFragment;
import com.ixrelor.Fragments.OnlineConsultancyFragment;
import com.ixrelor.Fragments.ShareListFragment;
import com.ixrelor.Fragments.ViewReportFragment;
import com.ixrelor.QuickBlox.activities.CallActivity;
import com.ixrelor.QuickBlox.services.LoginService;
import com.ixrelor.QuickBlox.utils.WebRtcSessionManager;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;

import backend.ExpertsApi;
import backend.Json;
import backend.ReportsApi;
import backend.Store;

/** My consultations, the call during the slot, sharing reports, their documents, today's reminder. */
public class ConsultationTest extends AppTestBase {
    /**
     * Doctor id of Dr. Asha Rao, the name the rows show; shares record it as networkDoctorId.
     */
    private static final String ASHA = "6f1c2a10-0001-4c1e-9a11-000000000001";
    private static final String MEERA = "6f1c2a10-0002-4c1e-9a11-000000000002";
    private DashBoardActivity d;
    private Store.User user;
    private Store.Member ravi;

    @Before
    public void account() throws Exception {
        // Runs first so that no chat login from an earlier test carries over.
        resetChatLogin();
        user = registered();
        ravi = server.store().addMember(user.userId, 4, "Ravi");
    }

    @Test
    public void consultationsAreSortedIntoUpcomingCompletedAndMissed() {
        // Three bookings: tomorrow at 10:00 (upcoming), two days ago with a call log (completed)
        // and three days ago with no log (missed).
        ExpertsApi.book(server.store(), user, ASHA, ravi.id, day(1), "10:00");
        ExpertsApi.Appointment done = ExpertsApi.book(server.store(), user, MEERA, ravi.id, day(-2), "16:00");
        // The call was accepted at 16:01:30 and ended at 16:06:30, five minutes, which the
        // completed row shows as 05:00.
        ExpertsApi.state(server.store()).callLogs.add(Json.obj("userAppointmentId", done.id, "callStatusId", 1, "isVideoCall", true,
                "callInitiateTime", day(-2) + "T16:01:00", "callAcceptTime", day(-2) + "T16:01:30", "callEndTime", day(-2) + "T16:06:30"));
        ExpertsApi.book(server.store(), user, ASHA, ravi.id, day(-3), "11:00");
        openConsultations(1);
        View upcoming = rowAt(list(), 0);
        assertEquals("Dr. Asha Rao", text(upcoming.findViewById(R.id.tvName)));
        assertTrue(text(upcoming.findViewById(R.id.tvReTime)).startsWith("Due in "));
        // Clicking the row expands it; the 10:00 slot runs to 10:30 and is shown as 10:00 AM-10:30
        // AM.
        click(upcoming.findViewById(R.id.llRow));
        assertEquals("Patient : Ravi", text(upcoming.findViewById(R.id.tvPatientName)));
        assertEquals("Timings: 10:00 AM-10:30 AM", text(upcoming.findViewById(R.id.tvTimings)));
        // Tab 1 holds completed consultations and tab 2 missed ones.
        tab(1);
        View completed = rowAt(list(), 0);
        assertEquals("Dr. Meera Kulkarni", text(completed.findViewById(R.id.tvName)));
        assertEquals("05:00", text(completed.findViewById(R.id.llCallLog).findViewById(R.id.tvCallTime)));
        tab(2);
        assertEquals(1, list().getAdapter().getItemCount());
        assertEquals(AppUtil.convertDateFormate(day(-3), "yyyy-MM-dd", Constants.dd_MMM_yyyy),
                text(rowAt(list(), 0).findViewById(R.id.tvDate)).replace(d.getString(R.string.date) + " ", ""));
    }

    @Test
    public void videoCallDuringTheSlotIsLoggedWhenHungUp() {
        ExpertsApi.Appointment a = bookNow();
        d = logIn();
        chatLogin();
        // Permissions are granted before the tap, so the call starts without a permission prompt.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        View row = openRow();
        click(row.findViewById(R.id.tvConsultOnVideo));
        Activity call = next(d);
        assertTrue(call instanceof CallActivity);
        assertEquals("Dr. Asha Rao", text(call.findViewById(R.id.tvOpponentName)));
        // Opponent 900001 accepts the current session, which moves the call screen to its
        // connected status.
        WebRtcSessionManager.getInstance(app()).getCurrentSession().acceptByOpponent(900001);
        waitFor("the answer", () -> text(call.findViewById(R.id.tvCallStatus)).equals(call.getString(R.string.call_connected)));
        click(call.findViewById(R.id.btnHangUp));
        // Hanging up sends the call log to the server, so the log list is polled until it has one
        // entry.
        waitFor("the call log", () -> ExpertsApi.state(server.store()).callLogs.size() == 1);
        JsonObject log = ExpertsApi.state(server.store()).callLogs.get(0);
        // Fields are compared as strings: the opponent as receiver, status 1, a video call, and
        // the user's video-call id as caller.
        assertEquals(Arrays.asList(a.id, "900001", "1", "true", String.valueOf(user.quickBloxId)),
                Arrays.asList(Json.str(log, "userAppointmentId"), Json.str(log, "receiverId"), Json.str(log, "callStatusId"),
                        Json.str(log, "isVideoCall"), Json.str(log, "callerId")));
    }

    @Test
    public void doctorPanelOffersTheCallDuringTheSlot() {
        bookNow();
        d = logIn();
        chatLogin();
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        drawer(d, Constants.drawerMenu.DOCTOREXPERTS);
        waitFor("the doctors", () -> AppUtil.getVisibleFragment(d) instanceof ExpertDoctorsFragment
                && row(d.findViewById(R.id.rvExperts), R.id.tvName, "Dr. Asha Rao") != null);
        click(row(d.findViewById(R.id.rvExperts), R.id.tvName, "Dr. Asha Rao"));
        // The expert detail panel offers the same slot-time call; the phone button starts an audio
        // call.
        click(d.findViewById(R.id.iExpertDetail).findViewById(R.id.tvConsultOnPhone));
        Activity call = next(d);
        assertEquals(call.getString(R.string.audio_call), text(call.findViewById(R.id.tvCallType)));
        assertEquals("Dr. Asha Rao", text(call.findViewById(R.id.tvOpponentName)));
    }

    @Test
    public void callNeedsThePermissionsAndTheChatLogin() {
        bookNow();
        d = logIn();
        View row = openRow();
        click(row.findViewById(R.id.tvConsultOnPhone));
        // With no permissions, the first tap only requests camera and microphone.
        assertEquals(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
                Arrays.asList(shadowOf(d).getLastRequestedPermission().requestedPermissions));
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // The queue of started activities is cleared so the null check below sees only what the
        // second tap starts.
        shadowOf(d).clearNextStartedActivities();
        // Permissions are now held but chatLogin was never run, so the tap ends in the try-again
        // toast and starts nothing.
        click(row.findViewById(R.id.tvConsultOnPhone));
        assertEquals(d.getString(R.string.try_again), toast());
        assertNull(shadowOf(d).getNextStartedActivity());
    }

    @Test
    public void reportsAreSharedWithTheDoctorOfTheAppointment() {
        ExpertsApi.Appointment a = ExpertsApi.book(server.store(), user, ASHA, ravi.id, day(1), "10:00");
        ReportsApi.Entry f = ReportsTest.stored(server.store(), ravi, ReportsApi.REPORT, "blood-test", 1, "blood-test.png");
        d = logIn();
        // The vitals link of the expanded row opens the list of the patient's reports for sharing.
        click(openRow().findViewById(R.id.llforVital));
        RecyclerView reports = d.findViewById(R.id.recycleRecord);
        waitFor("the patient's reports", () -> AppUtil.getVisibleFragment(d) instanceof ShareListFragment && reports.getAdapter() != null);
        click(d.findViewById(R.id.llShareToDoctors));
        // Sharing with nothing checked only raises this toast.
        assertEquals("Please choose report want to share", toast());
        View report = rowAt(reports, 0);
        assertEquals("blood-test", text(report.findViewById(R.id.txtTitle)));
        click(report.findViewById(R.id.cbforSelectReport));
        click(d.findViewById(R.id.llShareToDoctors));
        waitFor("the share", () -> "Your reports have been shared with the doctor.".equals(toast()));
        JsonObject shared = ExpertsApi.state(server.store()).shares.get(0);
        // The share links appointment, doctor and report, with entity type 3 and Ravi's member id
        // as userId.
        assertEquals(Arrays.asList(a.id, ASHA, f.id, "3", ravi.id), Arrays.asList(Json.str(shared, "userAppointmentId"),
                Json.str(shared, "networkDoctorId"), Json.str(shared, "entityId"), Json.str(shared, "entityTypeId"), Json.str(shared, "userId")));
        // After a successful share the app returns to the consultation list.
        waitFor("the consultations", () -> AppUtil.getVisibleFragment(d) instanceof OnlineConsultancyFragment);
    }

    @Test
    public void reportUncheckedBeforeSharingIsNotShared() {
        ExpertsApi.book(server.store(), user, ASHA, ravi.id, day(1), "10:00");
        ReportsTest.stored(server.store(), ravi, ReportsApi.REPORT, "blood-test", 1, "blood-test.png");
        ReportsTest.stored(server.store(), ravi, ReportsApi.REPORT, "x-ray", 1, "x-ray.png");
        ReportsTest.stored(server.store(), ravi, ReportsApi.REPORT, "x-ray", 1, "x-ray2.png");
        d = logIn();
        click(openRow().findViewById(R.id.llforVital));
        RecyclerView reports = d.findViewById(R.id.recycleRecord);
        waitFor("the patient's reports", () -> AppUtil.getVisibleFragment(d) instanceof ShareListFragment && reports.getAdapter() != null);
        ViewGroup day = rowAt(reports, 0).findViewById(R.id.llElements);
        // The three reports of one day sit in a single row; the test expects blood-test at
        // position 0 or 2, with an x-ray at 1 and the other at 2 - blood (blood = 2 puts it at 0).
        int blood = text(day.getChildAt(0).findViewById(R.id.txtTitle)).equals("blood-test") ? 0 : 2;
        click(day.getChildAt(blood).findViewById(R.id.cbforSelectReport));
        // Checking and then unchecking blood-test leaves it unselected.
        click(day.getChildAt(blood).findViewById(R.id.cbforSelectReport));
        // both reports named x-ray are shared
        click(day.getChildAt(1).findViewById(R.id.cbforSelectReport));
        click(day.getChildAt(2 - blood).findViewById(R.id.cbforSelectReport));
        click(d.findViewById(R.id.llShareToDoctors));
        waitFor("the share", () -> "Your reports have been shared with the doctor.".equals(toast()));
        // Only the two checked x-ray reports produce shares.
        assertEquals(2, ExpertsApi.state(server.store()).shares.size());
        for (com.google.gson.JsonObject share : ExpertsApi.state(server.store()).shares)
            assertEquals("x-ray", Json.str(share, "name"));
    }

    @Test
    public void sharedReportOpensFromTheAppointment() {
        ExpertsApi.Appointment a = ExpertsApi.book(server.store(), user, ASHA, ravi.id, day(1), "10:00");
        ReportsApi.Entry f = ReportsTest.stored(server.store(), ravi, ReportsApi.REPORT, "blood-test", 1, "blood-test.png");
        // The share is placed in the state directly, so the appointment row lists it under Reports
        // without going through the share screen.
        ExpertsApi.state(server.store()).shares.add(Json.obj("userAppointmentId", a.id, "entityId", f.id, "entityTypeId", 3, "name", f.name));
        d = logIn();
        View row = openRow();
        assertEquals("Reports", text(row.findViewById(R.id.tvReports)));
        // The first entry under Reports opens the shared report in the report viewer.
        click(((ViewGroup) row.findViewById(R.id.llReports)).getChildAt(0));
        waitFor("the report", () -> AppUtil.getVisibleFragment(d) instanceof ViewReportFragment
                && ((RecyclerView) d.findViewById(R.id.recycleRecord)).getAdapter() != null);
        assertEquals(1, ((RecyclerView) d.findViewById(R.id.recycleRecord)).getAdapter().getItemCount());
        assertEquals("blood-test", ((ViewReportFragment) AppUtil.getVisibleFragment(d)).getTitle());
    }

    @Test
    public void consultationDueNowMakesTheMenuBlink() {
        bookNow();
        d = logIn();
        // A consultation that is due now makes the highlight icon visible.
        waitFor("the highlight", () -> d.getIvHighlight().getVisibility() == View.VISIBLE);
    }

    // ---------------------------------------------------------------- steps

    /** Ravi's consultation with Dr. Asha Rao whose slot began a minute ago and runs a few minutes more (within today). */
    private ExpertsApi.Appointment bookNow() {
        // The start is one minute ago but never before midnight, so at 00:00:30 it is 00:00 rather
        // than yesterday's 23:59.
        long now = System.currentTimeMillis();
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        SimpleDateFormat hhmm = new SimpleDateFormat("HH:mm");
        ExpertsApi.Appointment a = ExpertsApi.book(server.store(), user, ASHA, ravi.id, day(0),
                hhmm.format(new Date(Math.max(now - 60000, midnight.getTimeInMillis()))));
        // The end is five minutes from now unless that would pass midnight; at 23:57 it becomes
        // 23:59.
        a.end = now + 300000 < midnight.getTimeInMillis() + Store.DAY_MS ? hhmm.format(new Date(now + 300000)) : "23:59";
        return a;
    }

    /** The chat login the dashboard starts (the service runs as the system would run it). */
    private void chatLogin() {
        runService(LoginService.class);
        // runService runs LoginService as the system would, and the wait ends once its chat
        // service reports a login.
        waitFor("the chat login", () -> LoginService.getChatService().isLoggedIn());
    }

    private RecyclerView list() {
        return d.findViewById(R.id.rvAppointmentLogs);
    }

    /** The consultations from the drawer, with the upcoming list of the given size. */
    private void openConsultations(int upcoming) {
        // Lets tests that booked everything beforehand open the list without logging in
        // themselves.
        if (d == null) d = logIn();
        drawer(d, Constants.drawerMenu.ONLINECONSULTANCY);
        // The wait also demands the expected number of upcoming rows, so the list has loaded from
        // the server.
        waitFor("the consultations", () -> AppUtil.getVisibleFragment(d) instanceof OnlineConsultancyFragment
                && list().getAdapter() != null && list().getAdapter().getItemCount() == upcoming);
    }

    /** The first upcoming consultation, expanded. */
    private View openRow() {
        openConsultations(1);
        View row = rowAt(list(), 0);
        click(row.findViewById(R.id.llRow));
        return row;
    }

    private void tab(int position) {
        // The first child of the tab layout holds one view per tab, and position picks among them.
        click(((ViewGroup) ((ViewGroup) d.findViewById(R.id.tabs)).getChildAt(0)).getChildAt(position));
    }
}
