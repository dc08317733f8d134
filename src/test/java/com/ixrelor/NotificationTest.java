/*
 * Tests which screen the app shows after a notification, which reaches the dashboard through the
 * PIN screen as a ComeFrom id, and after a tap on a home banner. It also tests the upgrade gates
 * in front of paid screens. fromNotification starts the PIN screen with the id, types the PIN,
 * checks that the id was passed on, and returns the dashboard, whose visible fragment the tests
 * then check. Account type, trial days and the vitals package are changed in the store between
 * calls, and they only take effect on later logins and notifications. The banner test learns which
 * banner was tapped from the server's audit log.
 */
package com.ixrelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Activity.PinActivity;
import com.ixrelor.Fragments.AddAddressFragment;
import com.ixrelor.Fragments.AllSurveyFragment;
import com.ixrelor.Fragments.BadgesFragment;
import com.ixrelor.Fragments.ChildJourneyFragment;
import com.ixrelor.Fragments.ChooseToProceedFragment;
import com.ixrelor.Fragments.DevScreeningFragment;
import com.ixrelor.Fragments.ExpertDoctorsFragment;
import com.ixrelor.Fragments.GrowthFragment;
import com.ixrelor.Fragments.HealthCardFragment;
import com.ixrelor.Fragments.InvoicesFragment;
import com.ixrelor.Fragments.MaatriCareFragment;
import com.ixrelor.Fragments.MaatriCareNestedFragment;
import com.ixrelor.Fragments.MyReportsFragment;
import com.ixrelor.Fragments.RegisterFamilyMemberFragment;
import com.ixrelor.Fragments.RegisterPetFragment;
import com.ixrelor.Fragments.StartJourneySanskritFragment;
import com.ixrelor.Fragments.TimelineFragment;
import com.ixrelor.Fragments.URLLoaderFragment;
import com.ixrelor.Fragments.VaccinationFragment;
import com.ixrelor.Fragments.ViewReportFragment;
import com.ixrelor.Fragments.VitalsTrackerFragment;
import com.ixrelor.Utils.Constants;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Json;

/** The screen a notification (ComeFrom forwarded by the PIN screen) or a home banner opens, and their gates. */
public class NotificationTest extends AppTestBase {

    @Test
    public void notificationOpensItsScreen() {
        registered();
        // Each row pairs a ComeFrom id with the exact fragment class it must open; the two
        // vaccination ids share one screen.
        Object[][] cases = {
                {Constants.HomeNotification, StartJourneySanskritFragment.class},
                {Constants.MemberSelectorNotification, ChooseToProceedFragment.class},
                {Constants.VaccinationNotification, VaccinationFragment.class},
                {Constants.AdultVaccinationNotification, VaccinationFragment.class},
                {Constants.AddBabyNotification, ChildJourneyFragment.class},
                {Constants.AddMemberNotification, RegisterFamilyMemberFragment.class},
                {Constants.AddPetNotification, RegisterPetFragment.class},
                {Constants.TimelineNotification, TimelineFragment.class},
                {Constants.HealthCardNotification, HealthCardFragment.class},
                {Constants.GrowthNotification, GrowthFragment.class},
                {Constants.MaatriCareNotification, MaatriCareFragment.class},
                {Constants.ExpertPanelNotification, ExpertDoctorsFragment.class},
                {Constants.InvoiceListingNotification, InvoicesFragment.class},
                {Constants.UpdateAddressNotification, AddAddressFragment.class},
                {Constants.OpenMaatriBadgesNotification, BadgesFragment.class},
                {Constants.OpenAllReportNotification, MyReportsFragment.class},
                {Constants.OpenSurveyMenuNotification, AllSurveyFragment.class},
                {Constants.OpenVitalNotification, VitalsTrackerFragment.class},
        };
        for (Object[] c : cases) {
            DashBoardActivity d = fromNotification((Integer) c[0]);
            // The check compares classes with ==, so a subclass of the expected fragment fails.
            waitFor("notification " + c[0] + " to open " + c[1], () -> visible(d).getClass() == c[1]);
            // The child vaccination notification saves baby type 2; the adult one instead passes
            // "catory" = "1" to the screen, with the key spelled as the app spells it.
            if ((Integer) c[0] == Constants.VaccinationNotification) assertEquals(2, appPrefs().getInt(Constants.BABY_TYPE_ID, 0));
            if ((Integer) c[0] == Constants.AdultVaccinationNotification) assertEquals("1", visible(d).getArguments().getString("catory"));
        }
        // the vitals package notifications show the upgrade offer
        for (int id : new int[] {Constants.PurchageVitalPackateNotification, Constants.UpgradeToVitalNotification}) {
            // Clearing the recorded dialogs makes getLatestDialog return only this notification's
            // dialog.
            ShadowDialog.reset();
            DashBoardActivity d = fromNotification(id);
            waitFor("the offer", () -> ShadowDialog.getLatestDialog() != null);
            assertEquals("Upgrade", text(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1)));
            // The offer opens over the home screen; the app does not go anywhere else.
            assertSame(StartJourneySanskritFragment.class, visible(d).getClass());
        }
    }

    @Test
    public void assessmentNotificationsNeedPaidPackage() {
        registered();
        for (int id : new int[] {Constants.DevAss, Constants.LearningDificalityNotification}) {
            ShadowDialog.reset();
            // A default account gets the upgrade dialog for both assessment notifications and
            // stays on home.
            DashBoardActivity d = fromNotification(id);
            assertEquals(d.getString(R.string.only_use_upgrade), dialogText());
            assertSame(StartJourneySanskritFragment.class, visible(d).getClass());
        }
        // after buying a package the app learns the new account type at its next start
        server.store().userByMobile(MOBILE).appUserTypeId = 3;
        logIn();
        // Waiting for the saved userType makes sure the app has stored the new type before the
        // next notifications are tested.
        waitFor("the account type", () -> appPrefs().getInt("userType", 0) == 3);
        for (int id : new int[] {Constants.DevAss, Constants.LearningDificalityNotification}) {
            assertSame(DevScreeningFragment.class, visible(fromNotification(id)).getClass());
        }
        // Opening the assessment records "yes" for DevAss in the session preferences.
        assertEquals("yes", app().getSharedPreferences("session_preference", 0).getString("DevAss", ""));
    }

    @Test
    public void vitalsAndGrowthNotificationsFollowLicenceAndTrial() {
        registered();
        // With no trial left and no vitals package, the vitals notification shows the package
        // offer.
        server.store().setTrialDaysLeft(MOBILE, 0);
        DashBoardActivity d = fromNotification(Constants.OpenVitalNotification);
        waitFor("the vitals offer", () -> ShadowDialog.getLatestDialog() != null);
        assertTrue(dialogText().startsWith("The vitals tracker comes with a vitals package"));
        assertSame(StartJourneySanskritFragment.class, visible(d).getClass());

        // The vitals package opens the tracker even with the trial over, so the two are checked
        // separately.
        server.store().userByMobile(MOBILE).vitalsPackage = true;
        DashBoardActivity paid = fromNotification(Constants.OpenVitalNotification);
        waitFor("the vitals tracker", () -> visible(paid) instanceof VitalsTrackerFragment);

        // the app learnt at its last start that the trial is over
        waitFor("the trial info", () -> appPrefs().getLong(Constants.daysLeft, -1) == 0);
        DashBoardActivity growth = fromNotification(Constants.GrowthNotification);
        // showedToast matches any toast shown so far with this text, not only the latest one.
        assertTrue(ShadowToast.showedToast(growth.getString(R.string.only_use_upgrade)));
        assertSame(StartJourneySanskritFragment.class, visible(growth).getClass());
    }

    @Test
    public void bannerOpensItsScreenAfterAudit() {
        registered();
        // names and screens run in parallel; a null screen means the banner must show the upgrade
        // dialog instead of opening anything.
        String[] names = {"home", "birthday", "vaccination", "adultVaccination", "timeline", "healthCard", "care",
                "expertPanel", "addBaby", "addMember", "addPet", "invoices", "updateAddress", "badges", "allReports",
                "survey", "vitals", "devAssessment", "learningDifficulty", "external"};
        Class<?>[] screens = {StartJourneySanskritFragment.class, StartJourneySanskritFragment.class, VaccinationFragment.class,
                VaccinationFragment.class, TimelineFragment.class, HealthCardFragment.class, MaatriCareNestedFragment.class,
                ExpertDoctorsFragment.class, ChildJourneyFragment.class, ChooseToProceedFragment.class,
                ChooseToProceedFragment.class, InvoicesFragment.class, AddAddressFragment.class, BadgesFragment.class,
                ViewReportFragment.class, AllSurveyFragment.class, VitalsTrackerFragment.class, null, null,
                URLLoaderFragment.class};
        JsonArray banners = new JsonArray();
        Map<String, Class<?>> expected = new HashMap<>();
        for (int i = 0; i < names.length; i++) {
            // Only "external" opens a web page: it points home in redirectTo, is marked as not
            // in-app, and carries an external URL.
            boolean external = names[i].equals("external");
            // The {baseUrl} placeholder comes back as the server's base URL, as the check on the
            // external page's url shows.
            banners.add(Json.obj("name", names[i], "bannerUrl", "{baseUrl}images/banner-" + i + ".png",
                    "redirectTo", external ? "home" : names[i], "isInAppUrl", !external,
                    "externalUrl", external ? "{baseUrl}pages/health-tips" : "", "menuId", 1, "target", "self"));
            expected.put(names[i], screens[i]);
        }
        server.store().data.add("banners", banners);
        DashBoardActivity d = logIn();
        for (int i = 0; i < names.length; i++) {
            // The pager and the home fragment are looked up again on each pass, because the home
            // button puts a fresh home screen up.
            ViewPager pager = homePager(d);
            Fragment home = visible(d);
            ShadowDialog.reset();
            click(pager.getChildAt(i).findViewById(R.id.ivnannerh));
            int audits = i + 1;
            // Each tap adds one audit entry, so after tap i the log holds i + 1 entries and entry
            // i names the tapped banner.
            waitFor("the audit", () -> server.store().auditLog.size() == audits);
            String name = server.store().auditLog.get(i).userActivity;
            // The banner is identified by its audit name instead of the loop index, since pager
            // children need not be in banner order; removing it means a second tap on the same
            // banner finds null and fails the dialog check.
            Class<?> screen = expected.remove(name);
            if (screen == null) {
                assertEquals(name, d.getString(R.string.only_use_upgrade), dialogText());
                // Dismissing the dialog leaves the same home instance, so there is no need to
                // press home again.
                ShadowDialog.getLatestDialog().dismiss();
                assertSame(home, visible(d));
                continue;
            }
            assertSame(name, screen, visible(d).getClass());
            // The home banner must build a new home screen instead of leaving the old one showing.
            assertNotSame(name, home, visible(d));
            if (name.equals("external")) {
                assertEquals(server.baseUrl() + "pages/health-tips", visible(d).getArguments().getString("url"));
            }
            // Returns to home so the next banner can be tapped.
            click(d.findViewById(R.id.home));
        }
        // Any key left over names a banner that was never reached.
        assertTrue("every banner was tapped once: " + expected.keySet(), expected.isEmpty());
    }

    // ------------------------------------------------------------------ helpers

    /** A notification tap: the PIN screen opens with the notification's ComeFrom and forwards it to the dashboard. */
    private static DashBoardActivity fromNotification(int comeFrom) {
        Activity pin = start(new Intent(app(), PinActivity.class).putExtra(Constants.ComeFrom, comeFrom));
        typePin(pin, PIN);
        Activity next = next(pin);
        // The dashboard must receive the same ComeFrom id the PIN screen was started with.
        assertEquals(comeFrom, next.getIntent().getIntExtra(Constants.ComeFrom, -1));
        return (DashBoardActivity) next;
    }

    /** The home's banner pager once every banner page is built. */
    private static ViewPager homePager(DashBoardActivity d) {
        // Waits for the home fragment, its view and the banner adapter, in that order, since each
        // lookup needs the one before it.
        waitFor("the banners", () -> visible(d) instanceof StartJourneySanskritFragment && visible(d).getView() != null
                && ((ViewPager) visible(d).getView().findViewById(R.id.vpHomeBanner)).getAdapter() != null);
        ViewPager pager = visible(d).getView().findViewById(R.id.vpHomeBanner);
        // Matching the child count to the page count gives getChildAt a view for every banner
        // index in the banner loop.
        waitFor("the banner pages", () -> pager.getChildCount() == pager.getAdapter().getCount());
        return pager;
    }
}
