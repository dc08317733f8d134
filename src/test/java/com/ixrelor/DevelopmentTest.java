/*
 * Robolectric tests that drive the development tracker and the screening through the dashboard UI
 * and check the results in the in-process server's store. Each test registers a user and sets its
 * user type. It adds a child of a chosen age in months, logs in, opens that child and taps a tile.
 * It then clicks answers and dialog buttons, waits for the asynchronous server round trip, and
 * checks toasts, views or stored state. The helpers row, answer and stored rely on the dashboard
 * and child fields, which open (or the test itself) sets first.
 */
package com.ixrelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Environment;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Fragments.DashboardFragment;
import com.ixrelor.Fragments.DevPatternFragment;
import com.ixrelor.Fragments.DevPatternGenerateAssessmentFragment;
import com.ixrelor.Services.DownloadService;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import backend.DevelopmentApi;
import backend.Store;

/** Milestones, the screening with its follow-up questions, the assessment report; the age rule and the gates. */
public class DevelopmentTest extends AppTestBase {

    /**
     * Assigned by open or directly in a test before any helper runs. The helpers read it instead
     * of taking it as a parameter.
     */
    private DashBoardActivity dashboard;
    private Store.Member child;

    /** Logs in with a child of the given age and taps the dashboard tile. */
    private void open(int appUserTypeId, int months, int tile) {
        Store.User user = registered();
        // The type is set before logIn so the session picks it up. Tests use 0 where the trial
        // upgrade popup is expected and 3 where the screening opens.
        user.appUserTypeId = appUserTypeId;
        // The age drives the milestone band: 5 months gives the "4 to 6 months" screening, and 62
        // months is past five years (60 months).
        child = member(user, 2, 2, "Mira", ago(months, 5));
        dashboard = logIn();
        openMember(dashboard, "Mira");
        tap(dashboard.findViewById(tile));
    }

    /** The row of the milestone (its question text ends with the name) in the list. */
    private View row(int list, String milestone) {
        // Returns null when no visible row matches, which lets tests assert that a milestone is
        // absent. isShown skips rows that are bound but hidden.
        return listRow(dashboard.findViewById(list), R.id.llElements, v -> v.getId() == R.id.tvMilestone && text(v).endsWith(milestone) && v.isShown());
    }

    private RadioButton answer(int list, String milestone, boolean yes) {
        // A missing milestone makes row return null, so this throws NullPointerException instead
        // of returning null.
        return row(list, milestone).findViewById(yes ? R.id.rbYes : R.id.rbNo);
    }

    private DevelopmentApi.Answer stored(String milestoneId) {
        // Reads under the store's lock, as every store access in these tests does, so the server
        // thread's writes are seen whole.
        synchronized (server.store()) {
            // The empty-map default makes an unknown child yield null instead of throwing.
            return server.store().part(DevelopmentApi.State.class, DevelopmentApi.State::new).answers
                    .getOrDefault(child.id, new java.util.HashMap<>()).get(milestoneId);
        }
    }

    private void waitForMilestones() {
        // Rows are looked up through the adapter, so the test waits until it is attached as well
        // as until the fragment is showing.
        waitFor("the milestones", () -> AppUtil.getVisibleFragment(dashboard) instanceof DevPatternFragment
                && ((RecyclerView) dashboard.findViewById(R.id.rvDevPatterns)).getAdapter() != null);
    }

    @Test
    public void milestoneAnswerIsConfirmedStoredAndLocked() {
        open(0, 5, R.id.llDevPattern);
        waitForMilestones();
        // Follow-up questions belong only to the screening, so the tracker must not list them.
        assertNull("follow-up questions stay out of the tracker", row(R.id.rvDevPatterns, "Babbles with sounds like ba or da"));
        click(answer(R.id.rvDevPatterns, "Reaches for a toy", false));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Cancelling the confirmation must leave nothing stored, which is checked below.
        click(confirm.getButton(DialogInterface.BUTTON_NEGATIVE));
        click(answer(R.id.rvDevPatterns, "Rolls over from tummy to back", true));
        confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure your child has achieved this milestone?",
                ((android.widget.TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        // The answer reaches the store asynchronously, so it is polled rather than read once.
        waitFor("the stored answer", () -> stored("ms-4") != null);
        assertTrue(stored("ms-4").achieved);
        assertNull("a cancelled answer is not sent", stored("ms-5"));

        // Leaving and reopening the tracker rebuilds the list from the server, which proves the
        // answer persisted.
        back(dashboard);
        tap(dashboard.findViewById(R.id.llDevPattern));
        waitForMilestones();
        RadioButton yes = answer(R.id.rvDevPatterns, "Rolls over from tummy to back", true);
        assertTrue(yes.isChecked());
        // Once an answer is stored, both buttons are locked, while unanswered milestones stay
        // enabled.
        assertFalse(yes.isEnabled());
        assertFalse(answer(R.id.rvDevPatterns, "Rolls over from tummy to back", false).isEnabled());
        assertTrue(answer(R.id.rvDevPatterns, "Reaches for a toy", true).isEnabled());
        ((TabLayout) dashboard.findViewById(R.id.tabs)).getTabAt(1).select();
        // Idling the main looper lets the tab change rebind the list before the next age band is
        // searched.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(row(R.id.rvDevPatterns, "Walks alone") != null);
    }

    @Test
    public void childrenOverFiveAreSentToTheLearningScreening() {
        open(0, 62, R.id.llDevPattern);
        // At 62 months the tracker does not open: a toast points to the learning screening and the
        // dashboard stays visible.
        assertEquals(app().getString(R.string.please_check_learning_disabilities), toast());
        assertTrue(AppUtil.getVisibleFragment(dashboard) instanceof DashboardFragment);
        // The assessment tile's label switches to the learning-disability text for this age.
        assertEquals(app().getString(R.string.dev_disablity), text(dashboard.findViewById(R.id.tvAssessment)));
    }

    private void waitForScreening() {
        waitFor("the screening", () -> AppUtil.getVisibleFragment(dashboard) instanceof DevPatternGenerateAssessmentFragment
                && row(R.id.rvDevPatterns, "Reaches for a toy") != null);
    }

    @Test
    public void screeningAsksEveryQuestionThenSubmits() {
        open(3, 5, R.id.llAssessment);
        waitForScreening();
        assertEquals("4 to 6 months", text(dashboard.findViewById(R.id.txtTitle)));
        // Submitting with nothing answered is refused with a toast.
        click(dashboard.findViewById(R.id.rlGenerate));
        assertEquals(app().getString(R.string.please_dont_leave_any_question), toast());
        // These three are the questions of the 4 to 6 months band; all must be answered before
        // submitting.
        for (String q : Arrays.asList("Rolls over from tummy to back", "Reaches for a toy", "Responds to own name")) {
            click(answer(R.id.rvDevPatterns, q, true));
        }
        click(dashboard.findViewById(R.id.rlGenerate));
        waitFor("the thank-you view", () -> dashboard.findViewById(R.id.llThankyou).getVisibility() == View.VISIBLE);
        assertTrue(stored("ms-6").achieved);
        // The submitted flag is set by the server on the shared child object, so it is read under
        // the same lock.
        synchronized (server.store()) {
            assertTrue(child.assessmentSubmitted);
        }
    }

    @Test
    public void flaggedMilestoneMissedLeadsToFollowUpAndTheReportNamesIt() throws Exception {
        open(3, 5, R.id.llAssessment);
        waitForScreening();
        click(answer(R.id.rvDevPatterns, "Rolls over from tummy to back", true));
        click(answer(R.id.rvDevPatterns, "Reaches for a toy", true));
        // Answering No here reveals the optional follow-up list instead of submitting.
        click(answer(R.id.rvDevPatterns, "Responds to own name", false));
        click(dashboard.findViewById(R.id.rlGenerate));
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.rvDevPatternsOptional).getVisibility());
        // An unanswered follow-up blocks submission just as a main question does.
        click(dashboard.findViewById(R.id.rlGenerate));
        assertEquals(app().getString(R.string.please_dont_leave_any_question), toast());
        click(answer(R.id.rvDevPatternsOptional, "Babbles with sounds like ba or da", false));
        click(dashboard.findViewById(R.id.rlGenerate));
        waitFor("the thank-you view", () -> dashboard.findViewById(R.id.llThankyou).getVisibility() == View.VISIBLE);

        // Permissions are granted up front so the export starts the download without asking.
        shadowOf(app()).grantPermissions(Constants.permissions);
        click(dashboard.findViewById(R.id.tvExport));
        assertEquals(app().getString(R.string.downloading_starting), toast());
        // The export only queues the service; runService makes it build and save the PDF.
        runService(DownloadService.class);
        File report = new File(Environment.getExternalStoragePublicDirectory(Constants.DIRECTORY), "Mira's Assessment Report.pdf");
        waitFor("the report", () -> toast().endsWith(app().getString(R.string.download_success)));
        // The report must show the follow-up answer and list the missed milestone for the doctor.
        assertPdf(report, "Mira's assessment report", "No   Babbles with sounds like ba or da",
                "Please talk to your doctor about:\n    Responds to own name");
    }

    @Test
    public void screeningDuringTheTrialOffersTheUpgradeInstead() {
        // User type 0 gets the upgrade popup here, and the screening fragment is never shown.
        open(0, 5, R.id.llAssessment);
        waitFor("the upgrade popup", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals(app().getString(R.string.submit_child_asses_info),
                ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertFalse(AppUtil.getVisibleFragment(dashboard) instanceof DevPatternGenerateAssessmentFragment);
    }

    @Test
    public void submittedScreeningLeavesNoScreeningAvailable() {
        Store.User user = registered();
        user.appUserTypeId = 3;
        child = member(user, 2, 2, "Mira", ago(5, 5));
        synchronized (server.store()) {
            // Marks screening 2 as already submitted for this child before login, so the tile
            // finds no screening left to take.
            server.store().part(DevelopmentApi.State.class, DevelopmentApi.State::new).submitted
                    .put(child.id, new java.util.LinkedHashSet<>(Arrays.asList(2)));
        }
        dashboard = logIn();
        openMember(dashboard, "Mira");
        tap(dashboard.findViewById(R.id.llAssessment));
        // The no-data view may not exist until the fragment inflates, so it is null-checked before
        // its visibility is read.
        waitFor("the message", () -> dashboard.findViewById(R.id.llNoData) != null
                && dashboard.findViewById(R.id.llNoData).getVisibility() == View.VISIBLE);
        assertEquals(app().getString(R.string.no_screening_available), text(dashboard.findViewById(R.id.txtNoData)));
    }
}
