/*
 * Tests of the home screen, member dashboards, drawer, bottom bar, logout, app sharing, session
 * registration and the trial label. family() seeds the store with members of several kinds, and
 * table-driven loops open a screen, assert the class of the visible fragment, then goHome so that
 * the next case starts from home. Values the app saves after server replies are read back through
 * appPrefs, often after waitFor, because the replies arrive asynchronously. Members are added
 * under the store lock while the fake server is running.
 */
package com.ixrelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Activity.LoginActivity;
import com.ixrelor.Activity.PinActivity;
import com.ixrelor.Fragments.AddAddressFragment;
import com.ixrelor.Fragments.AllSurveyFragment;
import com.ixrelor.Fragments.BadgesFragment;
import com.ixrelor.Fragments.ChildBirthFragment;
import com.ixrelor.Fragments.DOBUpdateFragment;
import com.ixrelor.Fragments.DashboardFragment;
import com.ixrelor.Fragments.DevPatternFragment;
import com.ixrelor.Fragments.DevScreeningFragment;
import com.ixrelor.Fragments.ExpertDoctorsFragment;
import com.ixrelor.Fragments.GrowthFragment;
import com.ixrelor.Fragments.HealthCardFragment;
import com.ixrelor.Fragments.InvoicesFragment;
import com.ixrelor.Fragments.MaatriCareFragment;
import com.ixrelor.Fragments.MaatriCareNestedFragment;
import com.ixrelor.Fragments.MaatriZoneFragment;
import com.ixrelor.Fragments.MemoriesFragment;
import com.ixrelor.Fragments.MyProfileFragment;
import com.ixrelor.Fragments.MyReportsFragment;
import com.ixrelor.Fragments.OnlineConsultancyFragment;
import com.ixrelor.Fragments.PackageInfoFragment;
import com.ixrelor.Fragments.StartJourneySanskritFragment;
import com.ixrelor.Fragments.TimelineFragment;
import com.ixrelor.Fragments.URLLoaderFragment;
import com.ixrelor.Fragments.VaccinationFragment;
import com.ixrelor.Fragments.VitalsTrackerFragment;
import com.ixrelor.QuickBlox.services.LoginService;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

/** Home, member dashboards, drawer, bottom bar, session and trial label. */
public class DashboardTest extends AppTestBase {

    @Test
    public void homeShowsFamilyAndBannersAndAuditsBannerTap() {
        family();
        DashBoardActivity d = logIn();
        // A child two years old shows its birth date in dd MMM yyyy form in the age label.
        assertEquals(LocalDate.now().minusYears(2).format(java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy")),
                age(avatar(d, "Mira")));
        // Bump's last period was 73 days ago: 73 / 7 = 10.4, shown as 10 weeks.
        assertEquals("10 weeks", age(avatar(d, "Bump")));
        // A pet shows its pet type name instead of an age.
        assertEquals("Dog", age(avatar(d, "Tommy")));
        ViewPager pager = d.findViewById(R.id.vpHomeBanner);
        waitFor("the banners", () -> pager.getAdapter() != null);
        // The banner pager has one page per banner in the store.
        assertEquals(server.store().list("banners").size(), pager.getAdapter().getCount());
        ViewGroup dots = d.findViewById(R.id.layoutBars);
        // The first dot uses the selected drawable and the second the unselected one.
        assertEquals(R.drawable.default_dot_circle, drawableId(dots.getChildAt(0)));
        assertEquals(R.drawable.unselect_pager_round, drawableId(dots.getChildAt(1)));
        click(d.findViewById(R.id.ivShowFabMenu));
        // The floating menu must be opened before its book-consultation entry can be clicked.
        click(d.findViewById(R.id.rlBookConsultation));
        assertSame(ExpertDoctorsFragment.class, visible(d).getClass());
        goHome(d);
        // The banner pager is looked up again after returning home, rather than reusing the
        // earlier reference.
        ViewPager banners = d.findViewById(R.id.vpHomeBanner);
        waitFor("the banners", () -> banners.getAdapter() != null);
        click(banners.getChildAt(0).findViewById(R.id.ivnannerh));
        waitFor("the audit", () -> server.store().auditLog.size() == 1);
        assertEquals("Welcome", server.store().auditLog.get(0).userActivity);
        // A banner tap is audited with the banner title and the app version.
        assertEquals("3.3", server.store().auditLog.get(0).userAppVersion);
    }

    @Test
    public void memberTilesOpenTheirScreens() {
        family();
        DashBoardActivity d = logIn();
        // Each case is a member name, a tile id and the expected screen; DashboardFragment means
        // the tap leaves the member dashboard in place.
        Object[][] cases = {
                {"Mira", R.id.llChildBirth, TimelineFragment.class}, {"Mira", R.id.llGrowthChart, GrowthFragment.class},
                {"Mira", R.id.llDevPattern, DevPatternFragment.class}, {"Mira", R.id.llVaccination, VaccinationFragment.class},
                {"Mira", R.id.llMemories, MemoriesFragment.class}, {"Mira", R.id.llAssessment, DevScreeningFragment.class},
                {"Mira", R.id.llVital, VitalsTrackerFragment.class}, {"Mira", R.id.llHealthCard, HealthCardFragment.class},
                {"Mira", R.id.llMaatriCare, MaatriCareFragment.class}, {"Mira", R.id.llMaatriZone, MaatriZoneFragment.class},
                {"Mira", R.id.llMaatriFit, DashboardFragment.class},
                {"Bump", R.id.llChildBirth, ChildBirthFragment.class}, {"Bump", R.id.llGrowthChart, DashboardFragment.class},
                {"Bump", R.id.llDevPattern, DashboardFragment.class},
                {"Ravi", R.id.llReport, TimelineFragment.class}, {"Ravi", R.id.llExpertDoctorPanel, ExpertDoctorsFragment.class},
                {"Ravi", R.id.llMemberVaccination, VaccinationFragment.class}, {"Ravi", R.id.llMeemberHealthCard, HealthCardFragment.class},
                {"Ravi", R.id.llMemberMaatriCare, MaatriCareFragment.class}, {"Ravi", R.id.llVitalTracker, VitalsTrackerFragment.class},
                {"Tommy", R.id.llExpertDoctorPanel, DashboardFragment.class}, {"Tommy", R.id.llMemberMaatriCare, MaatriCareFragment.class},
        };
        for (Object[] c : cases) {
            openMemberNamed(d, (String) c[0]);
            tap(d.findViewById((Integer) c[1]));
            // The message names the member and the tile's resource entry so a failing case can be
            // told apart.
            assertSame(c[0] + " tile " + d.getResources().getResourceEntryName((Integer) c[1]), c[2], visible(d).getClass());
            goHome(d);
        }
        openMemberNamed(d, "Tommy");
        assertNull("pets have no vitals tile", d.findViewById(R.id.llVitalTracker));
        // Opening Tommy saves under BABY_ID the first member the store lists under 7 for this
        // account, which is Tommy.
        assertEquals(server.store().membersOf(d.getMotherId(), 7).get(0).id, appPrefs().getString(Constants.BABY_ID, ""));
        goHome(d);
        tap(avatar(d, "Anu"));
        // Anu was added without a birth date, so the avatar opens the birth-date form instead of a
        // dashboard.
        assertTrue("a member without a birth date is asked for it first", visible(d) instanceof DOBUpdateFragment);
    }

    @Test
    public void expiredTrialGatesFreeAccount() {
        family();
        server.store().setTrialDaysLeft(MOBILE, 0);
        DashBoardActivity d = logIn();
        // The gates only apply once the app has stored 0 days left, so the test waits for that
        // first.
        waitFor("the trial info", () -> appPrefs().getLong(Constants.daysLeft, -1) == 0);
        openMemberNamed(d, "Mira");
        tap(d.findViewById(R.id.llGrowthChart));
        assertEquals(d.getString(R.string.only_use_upgrade), toast());
        tap(d.findViewById(R.id.llVital));
        assertTrue(dialogText().startsWith("The vitals tracker comes with a vitals package"));
        goHome(d);
        click(d.findViewById(R.id.btnadd));
        assertEquals(d.getString(R.string.only_use_upgrade), dialogText());
        click(d.findViewById(R.id.online_consultancy));
        assertEquals(d.getString(R.string.only_use_upgrade), toast());
        // ShadowDialog.reset lets dialogText read the dialog shown by the next tap rather than an
        // earlier one.
        ShadowDialog.reset();
        drawer(d, Constants.drawerMenu.DOCTOREXPERTS);
        assertEquals(d.getString(R.string.only_use_upgrade), dialogText());
        assertSame(StartJourneySanskritFragment.class, visible(d).getClass());

        // User type 1 with no trial left logs in again, and even the avatar tap meets the upgrade
        // popup.
        server.store().userByMobile(MOBILE).appUserTypeId = 1;
        d = logIn();
        ShadowDialog.reset();
        tap(avatar(d, "Mira"));
        assertEquals("basic accounts without a trial meet the upgrade popup", d.getString(R.string.only_use_upgrade), dialogText());
        assertSame(StartJourneySanskritFragment.class, visible(d).getClass());
    }

    @Test
    public void drawerGroupsAndSubmenusOpenTheirScreens() {
        registered();
        // Switching off app-menu entry 2 greys the lab test row, which is at flat position 3,
        // while row 4 stays black.
        server.store().setMenuActive(2, false);
        DashBoardActivity d = logIn();
        ExpandableListView menu = d.findViewById(R.id.elvMenu);
        click(d.findViewById(R.id.imgLeftIcon));
        // The wait needs 10 groups and a tagged row 4, so the menu has been rebuilt from the
        // server's entries.
        waitFor("the app menu", () -> menu.getExpandableListAdapter().getGroupCount() == 10 && drawerRow(d, 4).getTag(R.id.obj) != null);
        TextView lab = drawerRow(d, 3).findViewById(R.id.txt_name_side_menu);
        assertEquals("Book a Lab Test", text(lab));
        assertEquals(d.getColor(R.color.grey), lab.getCurrentTextColor());
        assertEquals(d.getColor(R.color.black), ((TextView) drawerRow(d, 4).findViewById(R.id.txt_name_side_menu)).getCurrentTextColor());
        assertEquals(NAME, text(d.findViewById(R.id.txtName)));
        assertTrue(text(d.findViewById(R.id.tvBuildNumber)).contains("v3.3"));
        assertEquals("free accounts see the upgrade row", View.VISIBLE, d.findViewById(R.id.llUpgrade).getVisibility());
        drawer(d, Constants.drawerMenu.BOOKALABTEST);
        // The inactive entry leaves the drawer open and the home screen in place.
        assertFalse("an inactive app-menu entry opens nothing", d.isDrawerClosed());
        assertSame(StartJourneySanskritFragment.class, visible(d).getClass());
        // Each case is a child ordinal (-1 for a group without submenu), a group, the expected
        // screen and the expected url argument or null.
        Object[][] cases = {
                {-1, Constants.drawerMenu.BOOKPHYSICALAPPOINTMENT, URLLoaderFragment.class, server.baseUrl() + "pages/physicalappointment"},
                {-1, Constants.drawerMenu.ONLINECONSULTANCY, OnlineConsultancyFragment.class, null},
                {-1, Constants.drawerMenu.DOCTOREXPERTS, ExpertDoctorsFragment.class, null},
                {-1, Constants.drawerMenu.ALLSURVEY, AllSurveyFragment.class, null},
                {-1, Constants.drawerMenu.HELP, URLLoaderFragment.class, "https://www.healthapp.example/vaccination/help"},
                {Constants.MyAccountSubmenu.PROFILE.ordinal(), Constants.drawerMenu.MYACCOUNT, MyProfileFragment.class, null},
                {Constants.MyAccountSubmenu.ADDADDRESS.ordinal(), Constants.drawerMenu.MYACCOUNT, AddAddressFragment.class, null},
                {Constants.MyAccountSubmenu.PACKAGE.ordinal(), Constants.drawerMenu.MYACCOUNT, PackageInfoFragment.class, null},
                {Constants.MyAccountSubmenu.BADGES.ordinal(), Constants.drawerMenu.MYACCOUNT, BadgesFragment.class, null},
                {Constants.MyAccountSubmenu.INVOICES.ordinal(), Constants.drawerMenu.MYACCOUNT, InvoicesFragment.class, null},
                {Constants.OthersSubmenu.ABOUT.ordinal(), Constants.drawerMenu.OTHERS, URLLoaderFragment.class, "https://www.healthapp.example/vaccination/about"},
                {Constants.OthersSubmenu.PRIVACYPOLICY.ordinal(), Constants.drawerMenu.OTHERS, URLLoaderFragment.class, "https://www.healthapp.example/privacy-policy"},
        };
        for (Object[] c : cases) {
            int group = ((Constants.drawerMenu) c[1]).ordinal();
            int child = (Integer) c[0];
            // A submenu child is only reachable once its group is expanded, so the group is
            // clicked first and its child count is checked against the enum.
            if (child >= 0 && !menu.isGroupExpanded(group)) {
                drawer(d, group, -1);
                assertEquals(((Constants.drawerMenu) c[1]).getSubmenuCount(), menu.getExpandableListAdapter().getChildrenCount(group));
            }
            drawer(d, group, child);
            assertSame(c[1] + " " + c[0], c[2], visible(d).getClass());
            assertTrue(d.isDrawerClosed());
            // Page screens receive their address as the url argument.
            if (c[3] != null) assertEquals(c[3], visible(d).getArguments().getString("url"));
            goHome(d);
        }
    }

    @Test
    public void leavingHelpBeforeItsPageLoadsReturnsHome() {
        registered();
        DashBoardActivity d = logIn();
        drawer(d, Constants.drawerMenu.HELP);
        back(d);
        // Idling 100 ms runs past the page screen's 90 ms delayed load, so a late load cannot
        // bring the page back after going home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertSame(StartJourneySanskritFragment.class, visible(d).getClass());
    }

    @Test
    public void bottomBarOpensFiveScreens() {
        registered();
        DashBoardActivity d = logIn();
        BottomNavigationView bar = d.findViewById(R.id.bnMenu);
        assertEquals(5, bar.getMenu().size());
        int[] items = {R.id.online_consultancy, R.id.wellness_tests, R.id.maatri_care, R.id.profile, R.id.home};
        Class<?>[] screens = {OnlineConsultancyFragment.class, MaatriCareNestedFragment.class, MaatriCareFragment.class,
                MyProfileFragment.class, StartJourneySanskritFragment.class};
        // The bar is clicked only after the home lists have loaded.
        avatarsLoaded(d);
        for (int i = 0; i < items.length; i++) {
            click(d.findViewById(items[i]));
            assertSame(screens[i], visible(d).getClass());
            // The menu order is home, consultancy, wellness, care, profile, so item i of items is
            // menu index (i + 1) % 5; home (i = 4) is index 0.
            assertTrue(bar.getMenu().getItem((i + 1) % 5).isChecked());
        }
    }

    @Test
    public void quickLinksOpenTheirScreens() {
        registered();
        DashBoardActivity d = logIn();
        // The insurance link needs the survey URL from the user details, so the test waits for it
        // to be stored.
        waitFor("the user details", () -> !appPrefs().getString(Constants.INSURANCE_SURVEY_URL, "").isEmpty());
        Object[][] cases = {{R.id.tvHealthCard, HealthCardFragment.class, null}, {R.id.tvAllReports, MyReportsFragment.class, null},
                {R.id.tvSurvey, AllSurveyFragment.class, null},
                {R.id.tvInsurance, URLLoaderFragment.class, server.baseUrl() + "pages/insurance-survey"},
                {R.id.tvFrequentlyAsk, URLLoaderFragment.class, "https://www.healthapp.example/frequently-asked-questions"}};
        for (Object[] c : cases) {
            click(d.findViewById((Integer) c[0]));
            assertSame(c[1], visible(d).getClass());
            if (c[2] != null) assertEquals(c[2], visible(d).getArguments().getString("url"));
        }
    }

    @Test
    public void onlineConsultancySwitchedOffShowsComingSoon() {
        registered();
        // With app-menu entry 3 off, the floating menu is hidden and online consultancy only shows
        // coming soon.
        server.store().setMenuActive(3, false);
        DashBoardActivity d = logIn();
        waitFor("the app menu", () -> d.findViewById(R.id.ivShowFabMenu).getVisibility() == View.GONE);
        click(d.findViewById(R.id.online_consultancy));
        assertEquals(d.getString(R.string.coming_soon_online_conultation), toast());
        assertSame(StartJourneySanskritFragment.class, visible(d).getClass());
        // Reset so that toast() reads the drawer's toast, not the bottom bar's.
        ShadowToast.reset();
        drawer(d, Constants.drawerMenu.ONLINECONSULTANCY);
        assertEquals(d.getString(R.string.coming_soon_online_conultation), toast());
        assertSame(StartJourneySanskritFragment.class, visible(d).getClass());
    }

    @Test
    public void logoutClearsSessionOnlyAndOpensLogin() {
        registered();
        DashBoardActivity d = logIn();
        avatarsLoaded(d);
        assertFalse(d.getSharedPreferences("session_preference", 0).getAll().isEmpty());
        drawer(d, Constants.drawerMenu.LOGOUT);
        assertTrue(d.isFinishing());
        // Logout empties only the session preferences; the login screen then goes to the PIN
        // screen, so the account is still on the device.
        assertTrue(d.getSharedPreferences("session_preference", 0).getAll().isEmpty());
        Activity login = next(d);
        assertTrue(login instanceof LoginActivity);
        click(login.findViewById(R.id.llLogin));
        assertTrue("the account stays on the device", next(login) instanceof PinActivity);
    }

    @Test
    public void logoutLinkWorksOnlyFromHomeOrMemberDashboard() {
        registered();
        DashBoardActivity d = logIn();
        // The logout link on the profile screen does nothing; only home or a member dashboard acts
        // on it.
        click(d.findViewById(R.id.profile));
        click(d.findViewById(R.id.tvLogout));
        assertFalse(d.isFinishing());
        goHome(d);
        click(d.findViewById(R.id.tvLogout));
        assertTrue(d.isFinishing());
        assertTrue(next(d) instanceof LoginActivity);
    }

    @Test
    public void shareAsksStoragePermissionThenSharesApp() {
        registered();
        DashBoardActivity d = logIn();
        avatarsLoaded(d);
        click(d.findViewById(R.id.ivShare));
        // The share tap first asks for three permissions with request code 0 and starts no
        // chooser.
        assertEquals(0, shadowOf(d).getLastRequestedPermission().requestCode);
        assertEquals(3, shadowOf(d).getLastRequestedPermission().requestedPermissions.length);
        assertFalse(Intent.ACTION_CHOOSER.equals(shadowOf(d).getNextStartedActivity().getAction()));
        shadowOf(app()).grantPermissions(Constants.permissions);
        // Code 0 is PERMISSION_GRANTED, so this result grants all three and the app then shares
        // with download text.
        d.onRequestPermissionsResult(0, Constants.permissions, new int[] {0, 0, 0});
        assertTrue(shared(d).getStringExtra(Intent.EXTRA_TEXT).contains("Download from Google"));

        // With the permissions now held, a second tap shares straight away.
        click(d.findViewById(R.id.ivShare));
        Intent share = shared(d);
        assertEquals(d.getString(R.string.maatri_share_info), share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(d.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
        // the app icon goes into the media store as a new picture and is shared from there
        ArrayList<Uri> pictures = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(d.getContentResolver()).getInsertStatements();
        // Two inserts are recorded; the second writes the app icon into the external images store
        // and its new URI is what is shared.
        assertEquals(2, inserts.size());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, inserts.get(1).getUri());
        assertTrue(pictures.get(0).toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/"));
    }

    @Test
    public void contactSupportFromDrawerAndPinScreen() {
        registered();
        DashBoardActivity d = logIn();
        avatarsLoaded(d);
        drawer(d, Constants.drawerMenu.CONTACTUS);
        assertMail(shadowOf(d).getNextStartedActivity());
        // Choosing contact from the drawer closes it as well as starting the mail intent.
        assertTrue(d.isDrawerClosed());

        // The PIN screen is started on its own to check its own contact link.
        Activity pin = start(new Intent(app(), PinActivity.class));
        click(pin.findViewById(R.id.tvIssueContact));
        assertMail(shadowOf(pin).getNextStartedActivity());
    }

    @Test
    public void sessionAndDeviceAreRegistered() throws Exception {
        Store.User user = registered();
        resetChatLogin();
        logIn();
        // The video-call id is assigned after login, so the test polls the user until it is set.
        waitFor("the video-call id", () -> user.quickBloxId > 0);
        assertEquals(user.quickBloxId, appPrefs().getLong(Constants.quickBloxID, 0));
        // The push token saved on the device is the one the server holds, and it is not empty.
        assertEquals(appPrefs().getString(Constants.FCM_TOKEN, ""), user.fcmToken);
        assertFalse(user.fcmToken.isEmpty());
        assertEquals(android.os.Build.MODEL, user.deviceModel);
        assertEquals(AppUtil.getUniquePsuedoID(), user.deviceId);
        assertTrue(appPrefs().getBoolean(Constants.updateDeviceID, false));
        // With an id registered, the login service reaches a chat login.
        runService(LoginService.class);
        assertTrue(LoginService.getChatService().isLoggedIn());

        // an id the server already holds goes straight to the chat login, without sign-up or sign-in
        resetChatLogin();
        synchronized (server.store()) {
            user.quickBloxId = 4242;
        }
        logIn();
        runService(LoginService.class);
        assertTrue(LoginService.getChatService().isLoggedIn());
        assertEquals(4242, appPrefs().getLong(Constants.quickBloxID, 0));
        assertEquals(4242, user.quickBloxId);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void trialLabelFollowsDaysLeftAndPackage() {
        Store.User user = registered();
        // Each case is days left, user type and expected label: 14 days shows 13 days left, 1
        // shows expires today, 0 or user type 3 shows no label.
        Object[][] cases = {{14, 0, "Trial: 13 days left"}, {1, 0, "Trial expires today"}, {0, 0, null}, {5, 3, null}};
        for (Object[] c : cases) {
            server.store().setTrialDaysLeft(MOBILE, (Integer) c[0]);
            server.store().userByMobile(MOBILE).appUserTypeId = (Integer) c[1];
            DashBoardActivity d = logIn();
            TextView label = d.findViewById(R.id.tvTrial);
            if (c[2] != null) {
                waitFor("the label " + c[2], () -> label.getVisibility() == View.VISIBLE && c[2].equals(text(label)));
                // on an inner screen, title, label and icons each keep their own room
                click(d.findViewById(R.id.maatri_care));
                TextView title = d.findViewById(R.id.txtTitle);
                waitFor("the title", () -> "Care".equals(text(title)) && title.getLayout() != null);
                // The title's first line is not ellipsized.
                assertEquals(0, title.getLayout().getEllipsisCount(0));
                for (int id : new int[]{R.id.tvTrial, R.id.imgLeftIcon, R.id.imgRightIcon}) {
                    assertFalse(Rect.intersects(onScreen(title), onScreen(d.findViewById(id))));
                }
                // Skips the no-label check, which belongs only to the cases without a label.
                continue;
            }
            waitFor("the trial info and user", () -> appPrefs().getLong(Constants.daysLeft, -1)
                    == Double.doubleToRawLongBits(user.trialDaysLeft()) && appPrefs().getInt("userType", -1) == (Integer) c[1]);
            assertTrue(c[0] + " days, type " + c[1], label.getVisibility() != View.VISIBLE);
        }
    }

    @Test
    public void toolbarAndBackFollowTheVisibleScreen() {
        family();
        DashBoardActivity d = logIn();
        // avatar waits for the home lists, so the icon checks below see the finished home screen.
        avatar(d, "Mira");
        assertEquals(R.drawable.ic_menu_icon_dark, drawableId(d.findViewById(R.id.imgLeftIcon)));
        assertEquals(View.VISIBLE, d.findViewById(R.id.ivShare).getVisibility());
        openMemberNamed(d, "Mira");
        assertEquals(View.GONE, d.findViewById(R.id.ivShare).getVisibility());
        // On a member dashboard the right icon returns home.
        click(d.findViewById(R.id.imgRightIcon));
        assertSame(StartJourneySanskritFragment.class, visible(d).getClass());
        click(d.findViewById(R.id.profile));
        back(d);
        assertSame(StartJourneySanskritFragment.class, visible(d).getClass());
        openMemberNamed(d, "Ravi");
        back(d);
        assertSame(StartJourneySanskritFragment.class, visible(d).getClass());
        click(d.findViewById(R.id.imgLeftIcon));
        assertFalse(d.isDrawerClosed());
        // The first back only closes the open drawer; the next one, on home, finishes the
        // activity.
        back(d);
        assertTrue(d.isDrawerClosed());
        assertFalse(d.isFinishing());
        back(d);
        assertTrue(d.isFinishing());
    }

    // ------------------------------------------------------------------ helpers

    /** The registered user with a child, a pregnancy, a husband, a pet and a relative without a birth date. */
    private Store.User family() {
        Store.User u = registered();
        Store s = server.store();
        synchronized (s) {
            member(u, 2, 2, "Mira", LocalDate.now().minusYears(2) + "T00:00:00");
            // Due 207 days ahead with the last period 73 days ago: 280 days in all, a 40-week
            // term.
            Store.Member bump = member(u, 2, 1, "Bump", LocalDate.now().plusDays(207) + "T00:00:00");
            bump.lmpDate = LocalDate.now().minusDays(73) + "T00:00:00";
            bump.expectedDeliveryDate = bump.dateOfBirth;
            member(u, 4, 0, "Ravi", "1990-01-01T00:00:00").relationName = "Husband";
            // addMember gives Anu no birth date, which sends the avatar tap to the birth-date
            // form.
            s.addMember(u.userId, 4, "Anu").relationName = "Sister";
            Store.Member pet = s.addMember(u.userId, 7, "Tommy");
            pet.petTypeId = 1;
            // Pet type 1 named Dog is what the home age label shows.
            pet.petTypeName = "Dog";
        }
        return u;
    }

    private static void avatarsLoaded(DashBoardActivity d) {
        // The home lists count as loaded once the member container has at least one child.
        waitFor("the home lists", () -> visible(d).getView() != null
                && ((ViewGroup) visible(d).getView().findViewById(R.id.llMemberCountContainer)).getChildCount() > 0);
    }

    private static String age(View avatar) {
        // The age label sits in the avatar's grandparent view.
        return text(((View) avatar.getParent().getParent()).findViewById(R.id.tvChildAge));
    }

    private static void openMemberNamed(DashBoardActivity d, String name) {
        openMember(d, name);
        assertEquals(name, text(d.findViewById(R.id.tvName)));
    }

    private static void goHome(DashBoardActivity d) {
        click(d.findViewById(R.id.home));
        assertSame(StartJourneySanskritFragment.class, visible(d).getClass());
    }


    /** The drawer row at a flat list position, scrolled into view. */
    private static View drawerRow(DashBoardActivity d, int flatPosition) {
        ExpandableListView menu = d.findViewById(R.id.elvMenu);
        // setSelection scrolls the row into view, and idling lays it out so that it exists as a
        // child.
        menu.setSelection(flatPosition);
        shadowOf(Looper.getMainLooper()).idle();
        // Children are indexed from the first visible row, so the flat position is offset by it.
        return menu.getChildAt(flatPosition - menu.getFirstVisiblePosition());
    }

    private static int drawableId(View v) {
        // An ImageView's drawable is read, or the background of any other view, and the resource
        // id it came from is returned.
        return shadowOf(v instanceof ImageView ? ((ImageView) v).getDrawable() : v.getBackground()).getCreatedFromResId();
    }

    private static Intent shared(Activity a) {
        // The share is wrapped in a chooser, so both the chooser and the ACTION_SEND it carries
        // are checked.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        return share;
    }

    private static Rect onScreen(View view) {
        Rect r = new Rect();
        // Global visible bounds put the title and the icons in the same window coordinates for the
        // overlap checks.
        view.getGlobalVisibleRect(r);
        return r;
    }

    private static void assertMail(Intent intent) {
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertEquals("mailto", intent.getData().getScheme());
        assertEquals("support@healthapp.example", intent.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

}
