/*
 * Tests the profile screen, the profile photo upload, the address form, the health card with its
 * package pages, and badges with their certificates. Each test sets fields on the server-side user
 * before logging in, then reaches its screen through openHome and one of openProfile, openAddress,
 * openHealthCard or openBadges, and checks views and the server store. The home and user fields
 * are shared by the helpers: openHome registers only when no user exists yet, and openAddress logs
 * in only when home is null, so a second openAddress reuses the same activity. Some tests press
 * back before the server replies, to show that the result still arrives as a toast and in the
 * store.
 */
package com.ixrelor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Fragments.AddAddressFragment;
import com.ixrelor.Fragments.BadgesFragment;
import com.ixrelor.Fragments.HealthCardFragment;
import com.ixrelor.Fragments.MyProfileFragment;
import com.ixrelor.Fragments.ViewBadgesFragment;
import com.ixrelor.Services.DownloadService;
import com.ixrelor.Utils.Constants;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import backend.HealthCardApi;
import backend.Store;

/** Profile, photo and address; the health card with its package panels; badges. */
public class ProfileTest extends AppTestBase {
    /**
     * Activity set by openHome; every view lookup in the helpers goes through it.
     */
    private DashBoardActivity home;
    /**
     * Set before openHome in each test, so fields seeded on it are in place when the app logs in.
     */
    private Store.User user;

    // ---------------------------------------------------------------- profile and photo

    @Test
    public void profileShowsTheAccountAndSavesTheBloodGroup() {
        user = registered();
        // The stored ISO date-time is shown as a day-month-year date, as in 1990-05-04 to "04 May
        // 1990".
        user.dateOfBirth = "1990-05-04T00:00:00";
        // Gender code 2 is expected to be shown as "Female".
        user.gender = 2;
        user.bloodGroup = "A+";
        openProfile();
        assertEquals("+91-" + MOBILE, text(view(home, R.id.tvNumber)));
        assertEquals("04 May 1990", text(view(home, R.id.tvBirthDate)));
        assertEquals("Female", text(view(home, R.id.tvGender)));
        assertEquals("A+", ((Spinner) view(home, R.id.spBloodGroup)).getSelectedItem());
        // The count reads "0" because this user has no members added.
        assertEquals("0", text(view(home, R.id.etNoOfChildren)));
        ((Spinner) view(home, R.id.spBloodGroup)).setSelection(3);
        click(view(home, R.id.llUpdate));
        // The server-side user record is polled, because the update goes over the network.
        waitFor("the blood group saved", () -> "B+".equals(user.bloodGroup));
    }

    @Test
    public void profilePhotoFromTheGalleryIsUploaded() throws Exception {
        user = registered();
        openProfile();
        // Granting first lets the edit tap open the chooser directly, not a permission request
        // (the next test covers that path).
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(view(home, R.id.ivEdit));
        ShadowActivity.IntentForResult chooser = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        File picked = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "me.png");
        // The pictures directory may not exist in the test file system, so it is created before
        // writing.
        picked.getParentFile().mkdirs();
        // The exact bytes are kept, so the stored file is compared byte for byte at the end and
        // the upload must send the file unchanged.
        byte[] photo = png();
        Files.write(picked.toPath(), photo);
        // The chooser is answered with a file URI in the data, the way a gallery pick returns its
        // result.
        shadowOf(home).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        back(home); // the user leaves the profile before the upload's reply
        waitFor("the upload", () -> app().getString(R.string.profile_pic_update).equals(toast()));
        // profilePicId is the id of the server store's file that the upload created.
        assertArrayEquals(photo, server.store().files.get(user.profilePicId).bytes);
    }

    @Test
    public void profilePhotoChooserOpensOnceThePermissionsAreGranted() {
        user = registered();
        openProfile();
        click(view(home, R.id.ivEdit));
        // With nothing granted, the tap asks for permissions; the request gives the code and the
        // list that the callback needs.
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        // Granted in the shadow too, so a permission check the app makes after the callback sees
        // them.
        shadowOf(app()).grantPermissions(asked.requestedPermissions);
        // the system dialog answers: all granted (PERMISSION_GRANTED is 0)
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        // The chooser opens only once the callback arrives with every result granted.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(home).getNextStartedActivityForResult().intent.getAction());
    }

    // ---------------------------------------------------------------- address

    @Test
    public void addressIsSavedAndShownAgain() {
        user = registered();
        openAddress();
        type(home, R.id.etaddressline1, "12 Park Street");
        type(home, R.id.etaddressline2, "Koregaon Park");
        type(home, R.id.etpincode, "411001");
        // State position 3 is Maharashtra, and Pune is saved as city id 5; both are checked after
        // the save.
        chooseStateAndCity(3, "Pune");
        // The reply to the save must still arrive after the form is gone, shown in the toast and
        // in the user record.
        view(home, R.id.tvverify).performClick();
        back(home); // at once: the user leaves before the save's reply
        waitFor("the saved address", () -> app().getString(R.string.address_added_msg).equals(toast()));
        assertEquals("Koregaon Park", user.address.addressLine2);
        assertEquals(3, user.address.stateId);
        assertEquals(5, user.address.cityId);
        // home is already set, so this reopens the form in the same activity and reads the saved
        // address back.
        openAddress();
        // The city spinner fills only after the state's cities load, so the saved city is the last
        // thing to appear.
        waitFor("the saved city", () -> "Pune".equals(selected(R.id.spCities)));
        assertEquals("12 Park Street", text(view(home, R.id.etaddressline1)));
        assertEquals("411001", text(view(home, R.id.etpincode)));
        assertEquals("Maharashtra", selected(R.id.spStates));
    }

    @Test
    public void addressChecksItsFieldsAndShowsTheServersRefusal() {
        user = registered();
        openAddress();
        assertEquals("Enter address line 1", submit(home, R.id.tvverify));
        type(home, R.id.etaddressline1, "12 Park Street");
        assertEquals("Enter address line 2", submit(home, R.id.tvverify));
        type(home, R.id.etaddressline2, "Koregaon Park");
        assertEquals("Enter pincode", submit(home, R.id.tvverify));
        // Four digits pass the app's own empty check but are refused by the server below.
        type(home, R.id.etpincode, "4110");
        assertEquals(app().getString(R.string.please_select_state), submit(home, R.id.tvverify));
        // A null city chooses only the state, leaving the city check to fail.
        chooseStateAndCity(3, null);
        assertEquals(app().getString(R.string.please_select_city), submit(home, R.id.tvverify));
        chooseStateAndCity(3, "Pune");
        click(view(home, R.id.tvverify));
        waitFor("the refusal", () -> "Please enter a valid 6-digit pincode".equals(toast()));
        // The refusal leaves the user with no address at all.
        assertNull(user.address);
    }

    // ---------------------------------------------------------------- health card and packages

    @Test
    public void healthCardIsDrawnFromTheAccountAndFollowedByThePackages() throws Exception {
        user = registered();
        // Account type 1 with blood group O+ is what the card's second line must show beside the
        // mobile number.
        user.appUserTypeId = 1;
        user.bloodGroup = "O+";
        openHealthCard();
        ViewPager pages = pager();
        waitFor("the package pages", () -> pages.getAdapter() != null);
        // The server draws the card and keeps it per user id in the store's Cards part; part
        // creates that part if it is not there yet.
        HealthCardApi.Card card = server.store().part(HealthCardApi.Cards.class, HealthCardApi.Cards::new).byUser.get(user.userId);
        // the card shown is the server's picture (scaled to the view)
        java.awt.image.BufferedImage drawn = ImageIO.read(new ByteArrayInputStream(card.png));
        android.graphics.drawable.Drawable shown = ((ImageView) view(home, R.id.ivHealthCard)).getDrawable();
        assertTrue(shown instanceof BitmapDrawable);
        // The view scales the picture, so only the aspect ratio is compared, to within 0.05; for
        // example a 600x300 card gives 2.0 on both sides.
        assertEquals((float) drawn.getWidth() / drawn.getHeight(), (float) shown.getIntrinsicWidth() / shown.getIntrinsicHeight(), 0.05f);
        assertEquals(NAME, card.lines.get(0));
        assertTrue(card.lines.get(1).contains("+91-" + MOBILE) && card.lines.get(1).contains("O+"));
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals("Prime", text(pages.getChildAt(0).findViewById(R.id.tvTitle)));
    }

    @Test
    public void freeAccountSeesOnlyTheOfferPages() {
        user = registered();
        openHealthCard();
        ViewPager pages = pager();
        waitFor("the package pages", () -> pages.getAdapter() != null);
        // For this free account the card area is GONE, and the server holds no card for the user.
        assertEquals(View.GONE, view(home, R.id.rlHealtCard).getVisibility());
        assertNull(server.store().part(HealthCardApi.Cards.class, HealthCardApi.Cards::new).byUser.get(user.userId));
        // The Get Prime button leads to the same offer dialog as the upgrade flow.
        click(view(home, R.id.tvGetPrime));
        waitFor("the offer", () -> ShadowDialog.getLatestDialog() != null);
        assertTrue(dialogText().startsWith("Upgrade to Prime"));
    }

    @Test
    public void paidAccountSeesAvailableAndOwnPackagesInTabs() {
        user = registered();
        user.appUserTypeId = 3;
        openHealthCard();
        ViewPager pages = pager();
        waitFor("the available packages", () -> pages.getAdapter() != null);
        // For account type 3 the available tab has two pages, and Prime Plus is the first.
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals("Prime Plus", text(pages.getChildAt(0).findViewById(R.id.tvTitle)));
        TabLayout tabs = (TabLayout) view(home, R.id.tabs);
        // Tab 1 switches the same pager to the packages held; the wait also asks for a single
        // child so the old pages have gone.
        click(tabs.getTabAt(1).view);
        waitFor("my packages", () -> pages.getAdapter().getCount() == 1 && pages.getChildCount() == 1);
        View mine = pages.getChildAt(0);
        assertEquals("Prime", text(mine.findViewById(R.id.tvTitle)));
        // Each held package lists its features as numbered rows inside llInfo; the first row is
        // checked.
        assertEquals("1. Growth chart and development pattern", text(((android.view.ViewGroup) mine.findViewById(R.id.llInfo)).getChildAt(0).findViewById(R.id.tvInfo)));
    }

    // ---------------------------------------------------------------- badges

    @Test
    public void badgeEarnedByAChildIsListedByDay() {
        // A born child with a submitted assessment is the setup that yields one badge.
        childWithSubmittedAssessment();
        openBadges();
        RecyclerView list = (RecyclerView) view(home, R.id.rvBadgesLists);
        waitFor("the badges", () -> list.getChildCount() == 1);
        // The row is dated with today's date in English month names, because the badge is earned
        // when the list is fetched.
        assertEquals(new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(new Date()), text(list.getChildAt(0).findViewById(R.id.txtDate)));
        assertEquals("Milestone achiever - Riya", text(list.getChildAt(0).findViewById(R.id.txtTitle)));
    }

    @Test
    public void badgeCertificateIsShownAndDownloaded() throws Exception {
        childWithSubmittedAssessment();
        // Storage permission lets the certificate be written to the public directory, both for
        // display and for download.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        openBadges();
        RecyclerView list = (RecyclerView) view(home, R.id.rvBadgesLists);
        waitFor("the badges", () -> list.getChildCount() == 1);
        // The badge's own row is the first llMain inside the day row's llElements.
        click(((android.view.ViewGroup) list.getChildAt(0).findViewById(R.id.llElements)).getChildAt(0).findViewById(R.id.llMain));
        on(home, ViewBadgesFragment.class);
        // Takes the first stored file; it is the certificate only as long as this test stores no
        // other file.
        byte[] certificate = server.store().files.values().iterator().next().bytes;
        // The certificate shown is saved under the badge name with no extension; the later
        // download adds ".pdf".
        File shown = new File(Environment.getExternalStoragePublicDirectory(Constants.DIRECTORY), "Milestone achiever");
        // The tag is set once the PDF has been saved and rendered, so the file check below can
        // run.
        waitFor("the certificate", () -> view(home, R.id.ivPhoto).getTag(R.id.downloaded_pdf_uri) != null);
        assertArrayEquals(certificate, Files.readAllBytes(shown.toPath()));
        click(view(home, R.id.tvDownload));
        assertEquals(app().getString(R.string.downloading_starting), toast());
        // The toast only says the download began; running DownloadService makes the file get
        // written within the test.
        runService(DownloadService.class);
        File saved = new File(Environment.getExternalStoragePublicDirectory(Constants.DIRECTORY), "Milestone achiever.pdf");
        waitFor("the download", () -> ("Milestone achiever.pdf " + app().getString(R.string.download_success)).equals(toast()));
        assertArrayEquals(certificate, Files.readAllBytes(saved.toPath()));
    }

    // ---------------------------------------------------------------- helpers

    private void openHome() {
        // A user seeded by the test is kept; otherwise a plain registered one is made.
        if (user == null) user = registered();
        home = logIn();
        // The visible btnadd1 button marks the home screen as loaded.
        waitFor("the home screen", () -> home.findViewById(R.id.btnadd1).getVisibility() == View.VISIBLE);
    }

    private void openProfile() {
        openHome();
        click(home.findViewById(R.id.profile));
        on(home, MyProfileFragment.class);
        // The name matching NAME shows that the profile's data has arrived, not just its layout.
        waitFor("the profile", () -> NAME.equals(text(view(home, R.id.tvName))));
    }

    private void openAddress() {
        // The null check lets openAddress be called a second time in the same test without logging
        // in again.
        if (home == null) openHome();
        account(home, Constants.MyAccountSubmenu.ADDADDRESS);
        on(home, AddAddressFragment.class);
        // More than one state entry means the server's list has been loaded into the spinner.
        waitFor("the states", () -> ((Spinner) view(home, R.id.spStates)).getCount() > 1);
    }

    private HealthCardFragment openHealthCard() {
        openHome();
        click(home.findViewById(R.id.tvHealthCard));
        // Returns the fragment, so a caller may inspect it.
        return on(home, HealthCardFragment.class);
    }

    private void openBadges() {
        openHome();
        account(home, Constants.MyAccountSubmenu.BADGES);
        on(home, BadgesFragment.class);
    }

    /** A born child whose development assessment was submitted earlier. */
    private void childWithSubmittedAssessment() {
        user = registered();
        // Born 2024-02-01, with its assessment marked as submitted.
        member(user, 2, 2, "Riya", "2024-02-01T00:00:00").assessmentSubmitted = true;
    }

    private void chooseStateAndCity(int state, String city) {
        Spinner states = (Spinner) view(home, R.id.spStates);
        states.setSelection(state);
        Spinner cities = (Spinner) view(home, R.id.spCities);
        // The wait also checks that the selection held, since the spinner could reset while its
        // cities load.
        waitFor("the cities", () -> cities.getCount() > 1 && states.getSelectedItemPosition() == state);
        // a state choice may load the cities twice (the spinner reports it twice): let both answers arrive
        long end = System.currentTimeMillis() + 1000;
        // A fixed one-second wait on the wall clock, so the second city reply cannot reset the
        // city chosen next.
        waitFor("the second answer", () -> System.currentTimeMillis() > end);
        // A null city leaves the city unchosen, which the validation test relies on.
        if (city != null) choose(home, R.id.spCities, city);
    }

    private String selected(int spinner) {
        Spinner s = (Spinner) view(home, spinner);
        // Gives null while the spinner has no selected view, such as before its items arrive.
        return s.getSelectedView() == null ? null : text(s.getSelectedView());
    }

    private ViewPager pager() {
        // The same pager id holds the package pages on the health card screen.
        return (ViewPager) view(home, R.id.vpIntroImages);
    }


}
