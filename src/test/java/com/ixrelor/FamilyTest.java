/*
 * Drives the family screens of the dashboard under Robolectric against the test server's store.
 * The flows covered are entering a missing birth date, uploading a member photo from the camera,
 * starting a pregnancy and stepping its weeks, and registering children, family members and pets,
 * along with each form's refusals. The fields user and home are shared: openHome registers only
 * when user is still null, logs in and waits for the family row, and add walks from the home
 * fragment through the add button to the choice of what to register. Doctors are picked in
 * separate list activities, whose result chooseDoctor hands back by hand. Starting a pregnancy
 * restarts the dashboard, so startPregnancy replaces home with the new activity. Members are read
 * back from the store by user id and type: 4 for the family members, 2 for pregnancies and
 * children, and 7 for pets, as these tests store them.
 */
package com.ixrelor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;
import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Fragments.ChildBirthFragment;
import com.ixrelor.Fragments.ChildJourneyFragment;
import com.ixrelor.Fragments.ChooseToProceedFragment;
import com.ixrelor.Fragments.CreateJourneyFragment;
import com.ixrelor.Fragments.DOBUpdateFragment;
import com.ixrelor.Fragments.DashboardFragment;
import com.ixrelor.Fragments.RegisterFamilyMemberFragment;
import com.ixrelor.Fragments.RegisterPetFragment;
import com.ixrelor.Fragments.StartJourneySanskritFragment;
import com.natasa.progressviews.CircleSegmentBar;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;


import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import backend.Store;

/** Members without a birth date, member photos, pregnancies, children, family members and pets. */
public class FamilyTest extends AppTestBase {
    /**
     * Store ids of two seeded doctors, compared with the doctorId the app saves.
     */
    private static final String ASHA_RAO = "6f1c2a10-0001-4c1e-9a11-000000000001";
    private static final String RAHUL_VERMA = "6f1c2a10-0003-4c1e-9a11-000000000003";

    /**
     * The current dashboard; startPregnancy swaps in the restarted one.
     */
    private DashBoardActivity home;
    /**
     * Set before openHome by tests that must change the user first; otherwise openHome registers
     * one.
     */
    private Store.User user;

    // ---------------------------------------------------------------- members without a birth date

    @Test
    public void memberWithoutBirthDateEntersItBeforeTheDashboard() {
        memberWithoutBirthDate();
        openHome();
        click(avatar(home, "Ravi"));
        // Tapping the avatar of a member without a birth date leads to the birth-date form, not
        // the dashboard.
        on(home, DOBUpdateFragment.class);
        assertEquals("Please update Ravi's date of birth", text(view(home, R.id.tvTitle)));
        // a 31st typed after a date in February stays the 31st
        type(home, R.id.etDOB, "15022001");
        type(home, R.id.etDOB, "31011960");
        click(view(home, R.id.btnStartJourney));
        on(home, DashboardFragment.class);
        // The date is stored as an ISO date-time at midnight.
        assertEquals("1960-01-31T00:00:00", server.store().membersOf(user.userId, 4).get(0).dateOfBirth);
    }

    @Test
    public void birthDateUpdateRefusesEmptyPartialAndFutureDates() {
        memberWithoutBirthDate();
        openHome();
        click(avatar(home, "Ravi"));
        on(home, DOBUpdateFragment.class);
        assertEquals("Please enter birth date", submit(home, R.id.btnStartJourney));
        type(home, R.id.etDOB, "123");
        // Partial input is padded with the mask's remaining letters, so "123" shows as
        // "12/3m/yyyy".
        assertEquals("12/3m/yyyy", text(view(home, R.id.etDOB)));
        assertEquals(app().getString(R.string.enter_valid_dob), submit(home, R.id.btnStartJourney));
        // digits(days(1)) is tomorrow as ddMMyyyy, a complete date in the future.
        type(home, R.id.etDOB, digits(days(1)));
        assertEquals(app().getString(R.string.future_date_not_allowed_dob), submit(home, R.id.btnStartJourney));
        // None of the refused submits stored a date.
        assertNull(server.store().membersOf(user.userId, 4).get(0).dateOfBirth);
    }

    // ---------------------------------------------------------------- member photos

    @Test
    public void memberPhotoFromTheCameraIsUploaded() throws Exception {
        openHome();
        registerMember("Ravi", "15061960", 1);
        View edit = homeRow(home, "Ravi").findViewById(R.id.llEdit);
        click(edit);
        // without storage and camera permissions the app asks for them and opens no picker
        assertTrue(Arrays.asList(shadowOf(home).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.CAMERA));
        // The click has to start something, or this peek would fail; what it starts is not a
        // chooser.
        assertFalse(Intent.ACTION_CHOOSER.equals(shadowOf(home).peekNextStartedActivityForResult().intent.getAction()));
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // A fake camera activity is registered for ACTION_IMAGE_CAPTURE so that the capture intent
        // resolves and the app puts it into the chooser.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        click(edit);
        ShadowActivity.IntentForResult chooser = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        // The capture intent is the first of the chooser's initial intents; its EXTRA_OUTPUT tells
        // where the photo goes.
        Intent capture = (Intent) chooser.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        byte[] photo = png();
        // the camera app writes the photo where the app's file provider ("external" = external storage) points
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The "/external/" prefix is stripped, leaving a path relative to the external storage
        // directory.
        Files.write(new File(Environment.getExternalStorageDirectory(), output.getPath().replaceFirst("^/external/", "")).toPath(), photo);
        // The result carries no data; the app reads the photo from the output file it chose.
        shadowOf(home).receiveResult(chooser.intent, Activity.RESULT_OK, null);
        waitFor("the upload", () -> ("Ravi's " + app().getString(R.string.profile_pic_update)).equals(toast()));
        Store.Member ravi = server.store().membersOf(user.userId, 4).get(0);
        // The uploaded file, found through the member's profilePicId, holds exactly the bytes
        // written.
        assertArrayEquals(photo, server.store().files.get(ravi.profilePicId).bytes);
    }

    // ---------------------------------------------------------------- starting a pregnancy

    @Test
    public void pregnancyJourneyStartsWithTheChosenGynecologist() {
        openHome();
        // The LMP 70 days back is 10 full weeks ago, which the home row shows as "10 weeks".
        startPregnancy("Little one", days(-70), days(200), "Dr. Asha Rao");
        Store.Member m = server.store().membersOf(user.userId, 2).get(0);
        assertEquals(1, m.babyTypeId);
        assertEquals(iso(days(-70)), m.lmpDate.substring(0, 10));
        assertEquals(iso(days(200)), m.expectedDeliveryDate.substring(0, 10));
        assertEquals(ASHA_RAO, m.doctorId);
        // The chosen gynaecologist is saved on the pregnancy and also on the user.
        assertEquals(ASHA_RAO, user.doctorId);
        assertEquals("10 " + app().getString(R.string.weeks), text(homeRow(home, "Little one").findViewById(R.id.tvChildAge)));
    }

    @Test
    public void pregnancyChecksItsFieldsAndLimitsItsDates() {
        openHome();
        add(R.id.tvTrackPregnancy);
        CreateJourneyFragment f = on(home, CreateJourneyFragment.class);
        // The checks run in order: name, LMP, then EDD.
        assertEquals(app().getString(R.string.enter_babyname), submit(home, R.id.btnStartJourney));
        type(home, R.id.txtJourneyName, "Little one");
        assertEquals("Please enter Last date of Menstrual Period", submit(home, R.id.btnStartJourney));
        click(view(home, R.id.etEDD));
        assertEquals(app().getString(R.string.enter_lmp_first), toast());
        CalendarView lmp = pickDay(f, R.id.etLMP, days(-100));
        // The LMP picker ranges from nine months ago up to today.
        assertEquals(iso(days(0)), iso(lmp.getMaxDate()));
        Calendar nineMonthsAgo = days(0);
        nineMonthsAgo.add(Calendar.MONTH, -9);
        assertEquals(iso(nineMonthsAgo), iso(lmp.getMinDate()));
        assertEquals("Please enter expected delivery date", submit(home, R.id.btnStartJourney));
        // confirmed without a tap: the day the picker shows, not the period's
        click(view(home, R.id.etEDD));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        assertEquals(digits(days(0)), text(view(home, R.id.etEDD)).replace("-", ""));
        // Taken after the LMP, the EDD picker's range is derived from it.
        CalendarView edd = pickDay(f, R.id.etEDD, days(150));
        Calendar latest = days(-100);
        latest.add(Calendar.MONTH, 9);
        latest.add(Calendar.DATE, 15);
        // With the LMP 100 days back, the EDD may range from today to the LMP plus 9 months and 15
        // days.
        assertEquals(iso(days(0)), iso(edd.getMinDate()));
        assertEquals(iso(latest), iso(edd.getMaxDate()));
        assertEquals(app().getString(R.string.select_doctor), submit(home, R.id.btnStartJourney));
        // Refusals store nothing.
        assertTrue(server.store().membersOf(user.userId, 2).isEmpty());
        // left before the server answers: the registered pregnancy still opens
        chooseDoctor(R.id.llAddDoctor, "Gynaecologist", "Dr. Asha Rao");
        // Submitted and left at once, before the registration's answer is handled.
        view(home, R.id.btnStartJourney).performClick();
        back(home);
        // The answer still restarts the dashboard and stores exactly one pregnancy.
        waitFor("the restarted dashboard", () -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(1, server.store().membersOf(user.userId, 2).size());
    }

    // ---------------------------------------------------------------- pregnancy progress

    @Test
    public void pregnancyShowsItsWeekMonthAndProgress() {
        openHome();
        startPregnancy("Little one", days(-70), days(200), "Dr. Asha Rao");
        ChildBirthFragment f = openPregnancy("Little one");
        // An LMP 70 days back is week 10, shown with the third-month image.
        assertEquals("Week 10", text(view(home, R.id.tvWeek)));
        assertEquals(R.drawable.ic_3_month, shadowOf(((ImageView) view(home, R.id.ivChildStatus)).getDrawable()).getCreatedFromResId());
        assertEquals(27.7f, ((CircleSegmentBar) view(home, R.id.segment_bar)).getProgress(), 0.01f);
        // Week 10 gives a slice of 25 and week 11 gives 27.5: 2.5 per week, 100 over 40 weeks.
        assertWeekSlice(25f);
        click(view(home, R.id.llNext));
        assertEquals("Week 11", text(view(home, R.id.tvWeek)));
        assertWeekSlice(27.5f);
        // Stepping weeks redraws the same fragment instead of opening a new one.
        assertEquals(f, visible(home));
    }

    @Test
    public void pregnancyWeeksStayBetweenOneAndForty() {
        openHome();
        Calendar lmp = days(0);
        lmp.add(Calendar.WEEK_OF_YEAR, -39);
        startPregnancy("Little one", lmp, days(7), "Dr. Asha Rao");
        openPregnancy("Little one");
        // An LMP 39 weeks back opens at week 39; Next reaches 40, the last week, with the
        // ninth-month image.
        assertEquals("Week 39", text(view(home, R.id.tvWeek)));
        click(view(home, R.id.llNext));
        assertEquals("Week 40", text(view(home, R.id.tvWeek)));
        assertEquals(R.drawable.ic_9_month, shadowOf(((ImageView) view(home, R.id.ivChildStatus)).getDrawable()).getCreatedFromResId());
        click(view(home, R.id.llNext));
        // Past week 40 the app refuses with a toast and stays on 40.
        assertEquals("You have reached the maximum limit.", toast());
        assertEquals("Week 40", text(view(home, R.id.tvWeek)));
        // 39 steps back from 40 reach week 1, and one more is refused.
        for (int i = 0; i < 39; i++) click(view(home, R.id.llBack));
        assertEquals("Week 1", text(view(home, R.id.tvWeek)));
        click(view(home, R.id.llBack));
        assertEquals("Week should be grater then 0.", toast());
        assertEquals("Week 1", text(view(home, R.id.tvWeek)));
    }

    // ---------------------------------------------------------------- children

    @Test
    public void childIsRegisteredWithAListedPediatrician() {
        openHome();
        add(R.id.tvRegisterChild);
        on(home, ChildJourneyFragment.class);
        type(home, R.id.txtJourneyName, "Riya");
        type(home, R.id.etDOB, "01022024");
        // Gender position 1 is stored as gender 2, and blood-group position 7 as "O+".
        select(R.id.spGender, 1);
        select(R.id.spBloodGroup, 7);
        chooseDoctor(R.id.llAddDoctor, null, "Dr. Rahul Verma");
        // The chosen doctor's name is shown under llChoosenDoc.
        assertEquals("Dr. Rahul Verma", text(view(home, R.id.llChoosenDoc).findViewById(R.id.tvDocName)));
        click(view(home, R.id.btnStartJourney));
        on(home, StartJourneySanskritFragment.class);
        Store.Member m = server.store().membersOf(user.userId, 2).get(0);
        assertEquals(2, m.babyTypeId);
        assertEquals(2, m.gender);
        assertEquals("O+", m.bloodGroup);
        // The ddMMyyyy input is stored as an ISO date-time at midnight.
        assertEquals("2024-02-01T00:00:00", m.dateOfBirth);
        assertEquals(RAHUL_VERMA, m.doctorId);
        waitFor("the child on the home screen", () -> homeRow(home, "Riya") != null);
        // The child's home row shows its birth date, where a pregnancy row shows weeks.
        assertEquals("01 Feb 2024", text(homeRow(home, "Riya").findViewById(R.id.tvChildAge)));
    }

    @Test
    public void childChecksItsFieldsOtherDoctorAndDuplicateName() {
        openHome();
        add(R.id.tvRegisterChild);
        on(home, ChildJourneyFragment.class);
        assertEquals(app().getString(R.string.enter_babyname), submit(home, R.id.btnStartJourney));
        type(home, R.id.txtJourneyName, "Riya");
        assertEquals(app().getString(R.string.enter_baby_birthdate), submit(home, R.id.btnStartJourney));
        // "0102" is a partial date and is refused as invalid.
        type(home, R.id.etDOB, "0102");
        assertEquals(app().getString(R.string.enter_baby_validdate), submit(home, R.id.btnStartJourney));
        type(home, R.id.etDOB, digits(days(1)));
        assertEquals(app().getString(R.string.future_date_not_allowed_dob), submit(home, R.id.btnStartJourney));
        type(home, R.id.etDOB, "01022024");
        assertEquals(app().getString(R.string.select_doctor), submit(home, R.id.btnStartJourney));
        chooseDoctor(R.id.llAddDoctor, null, "Other doctor");
        // Choosing "Other doctor" reveals a name field that must then be filled.
        assertEquals(View.VISIBLE, view(home, R.id.etOtherDoctor).getVisibility());
        assertEquals(app().getString(R.string.enter_doctor_name), submit(home, R.id.btnStartJourney));
        type(home, R.id.etOtherDoctor, "Dr. Kapoor");
        click(view(home, R.id.btnStartJourney));
        on(home, StartJourneySanskritFragment.class);
        Store.Member m = server.store().membersOf(user.userId, 2).get(0);
        assertTrue(m.associatedWithOtherDoc);
        assertEquals("Dr. Kapoor", m.otherDocName);
        // With another doctor, only the typed name is kept and doctorId stays null.
        assertNull(m.doctorId);
        waitFor("the child on the home screen", () -> homeRow(home, "Riya") != null);
        add(R.id.tvRegisterChild);
        on(home, ChildJourneyFragment.class);
        // "riya " counts as a duplicate of "Riya": the name check ignores case and the trailing
        // space.
        type(home, R.id.txtJourneyName, "riya ");
        assertEquals(app().getString(R.string.baby_name_exists), submit(home, R.id.btnStartJourney));
        // After the refusal the app goes back to the home fragment, and the store still holds one
        // child.
        on(home, StartJourneySanskritFragment.class);
        assertEquals(1, server.store().membersOf(user.userId, 2).size());
    }

    @Test
    public void childFormStartsWithTheUsersOwnDoctor() {
        user = registered();
        // Set on the store's user before login, so the app reads it when the dashboard loads.
        user.doctorId = RAHUL_VERMA;
        openHome();
        add(R.id.tvRegisterChild);
        on(home, ChildJourneyFragment.class);
        // The form is prefilled with the user's own doctor, so no doctor has to be chosen before
        // submitting.
        assertEquals("Dr. Rahul Verma", text(view(home, R.id.llChoosenDoc).findViewById(R.id.tvDocName)));
        type(home, R.id.txtJourneyName, "Riya");
        type(home, R.id.etDOB, "01022024");
        click(view(home, R.id.btnStartJourney));
        on(home, StartJourneySanskritFragment.class);
        assertEquals(RAHUL_VERMA, server.store().membersOf(user.userId, 2).get(0).doctorId);
    }

    // ---------------------------------------------------------------- family members

    @Test
    public void familyMemberIsRegisteredWithRelationAndItsGender() {
        openHome();
        registerMember("Ravi", "15061960", 1);
        Store.Member m = server.store().membersOf(user.userId, 4).get(0);
        assertEquals("Ravi", m.fullName);
        // Relation position 1 is stored as "Father", and the gender 1 comes with it without being
        // chosen.
        assertEquals("Father", m.relationName);
        assertEquals(1, m.gender);
        assertEquals("1960-06-15", m.dateOfBirth.substring(0, 10));
        waitFor("the member on the home screen", () -> homeRow(home, "Ravi") != null);
    }

    @Test
    public void familyMemberChecksNameDateRelationAndGender() {
        openHome();
        add(R.id.tvRegisterFamilyMember);
        on(home, RegisterFamilyMemberFragment.class);
        // Relations load from the server; more than one entry means they have arrived.
        waitFor("the relations", () -> ((Spinner) view(home, R.id.spRelationship)).getCount() > 1);
        assertEquals(app().getString(R.string.enter_member_name), submit(home, R.id.btnRegisterMember));
        type(home, R.id.txtMemberName, "Meera");
        assertEquals(app().getString(R.string.enter_member_dob), submit(home, R.id.btnRegisterMember));
        type(home, R.id.etDOB, "1506");
        assertEquals(app().getString(R.string.enter_member_valid_dob), submit(home, R.id.btnRegisterMember));
        type(home, R.id.etDOB, digits(days(1)));
        assertEquals(app().getString(R.string.future_date_not_allowed_dob), submit(home, R.id.btnRegisterMember));
        type(home, R.id.etDOB, "15022001");
        type(home, R.id.etDOB, "31011962");
        // The field shows the date as dd/MM/yyyy.
        assertEquals("31/01/1962", text(view(home, R.id.etDOB)));
        assertEquals(app().getString(R.string.select_relationship_with_member), submit(home, R.id.btnRegisterMember));
        select(R.id.spRelationship, 2);
        // Choosing relation 2 sets the gender spinner to position 2; setting it back to 0 below is
        // refused.
        assertEquals(2, ((Spinner) view(home, R.id.spGender)).getSelectedItemPosition());
        select(R.id.spGender, 0);
        assertEquals(app().getString(R.string.select_member_gender), submit(home, R.id.btnRegisterMember));
        assertTrue(server.store().membersOf(user.userId, 4).isEmpty());
    }

    // ---------------------------------------------------------------- pets

    @Test
    public void petIsRegisteredWithItsTypeAndNoBirthDate() {
        openHome();
        add(R.id.tvRegisterPet);
        on(home, RegisterPetFragment.class);
        // Pet types load from the server, so the form waits for them before choosing.
        waitFor("the pet types", () -> ((Spinner) view(home, R.id.spTypes)).getCount() > 1);
        type(home, R.id.etPetName, "Bruno");
        select(R.id.spTypes, 1);
        click(view(home, R.id.btnRegisterMember));
        on(home, StartJourneySanskritFragment.class);
        Store.Member m = server.store().membersOf(user.userId, 7).get(0);
        assertEquals("Bruno", m.fullName);
        assertEquals("Dog", m.petTypeName);
        // A pet may be stored without a birth date.
        assertNull(m.dateOfBirth);
        waitFor("the pet on the home screen", () -> homeRow(home, "Bruno") != null);
    }

    @Test
    public void petChecksNamePartialOrFutureDateAndType() {
        openHome();
        add(R.id.tvRegisterPet);
        on(home, RegisterPetFragment.class);
        waitFor("the pet types", () -> ((Spinner) view(home, R.id.spTypes)).getCount() > 1);
        assertEquals(app().getString(R.string.enter_pet_name), submit(home, R.id.btnRegisterMember));
        type(home, R.id.etPetName, "Bruno");
        type(home, R.id.etDOB, "12");
        assertEquals(app().getString(R.string.enter_valid_dob), submit(home, R.id.btnRegisterMember));
        type(home, R.id.etDOB, digits(days(1)));
        assertEquals(app().getString(R.string.future_date_not_allowed_dob), submit(home, R.id.btnRegisterMember));
        // An empty date passes its check, so the next refusal is for the missing type; a valid
        // date still needs a type.
        type(home, R.id.etDOB, "");
        assertEquals(app().getString(R.string.select_pet_type), submit(home, R.id.btnRegisterMember));
        type(home, R.id.etDOB, "01012020");
        assertEquals(app().getString(R.string.select_pet_type), submit(home, R.id.btnRegisterMember));
        assertTrue(server.store().membersOf(user.userId, 7).isEmpty());
    }

    // ---------------------------------------------------------------- helpers

    private void openHome() {
        if (user == null) user = registered();
        home = logIn();
        // btnadd1 becomes visible once the family is shown, which marks home as ready.
        waitFor("the family on the home screen", () -> home.findViewById(R.id.btnadd1).getVisibility() == View.VISIBLE);
    }

    /** A family member stored without a birth date (no screen of the app stores one so). */
    private void memberWithoutBirthDate() {
        user = registered();
        // addMember stores the member directly with no birth date; relation and gender are filled
        // in by hand.
        Store.Member m = server.store().addMember(user.userId, 4, "Ravi");
        m.relationShipId = 1;
        m.relationName = "Father";
        m.gender = 1;
    }


    private void add(int option) {
        on(home, StartJourneySanskritFragment.class);
        // The add button shows only once the home fragment has loaded.
        waitFor("the add button", () -> view(home, R.id.btnadd).getVisibility() == View.VISIBLE);
        click(view(home, R.id.btnadd));
        on(home, ChooseToProceedFragment.class);
        click(view(home, option));
    }


    private void select(int id, int position) {
        ((Spinner) view(home, id)).setSelection(position);
        // The main looper is idled so that the spinner's selection listener runs before the next
        // step.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private void registerMember(String name, String ddMMyyyy, int relation) {
        add(R.id.tvRegisterFamilyMember);
        on(home, RegisterFamilyMemberFragment.class);
        // Relations load asynchronously, so the name and date are typed only after they arrive.
        waitFor("the relations", () -> ((Spinner) view(home, R.id.spRelationship)).getCount() > 1);
        type(home, R.id.txtMemberName, name);
        type(home, R.id.etDOB, ddMMyyyy);
        select(R.id.spRelationship, relation);
        click(view(home, R.id.btnRegisterMember));
        // The wait ends once the member appears on the home screen, which also means the
        // registration has finished.
        waitFor(name + " on the home screen", () -> homeRow(home, name) != null);
    }

    /** Opens the day picker of the field, picks the day as a tap on the calendar does, confirms. */
    private CalendarView pickDay(CreateJourneyFragment f, int field, Calendar day) {
        click(view(home, field));
        Dialog dialog = ShadowDialog.getLatestDialog();
        CalendarView calendar = dialog.findViewById(R.id.calendarView);
        // The fragment's own day-change callback is called with the picked date, so the dialog
        // holds that day when it is confirmed.
        f.onSelectedDayChange(calendar, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        click(dialog.findViewById(R.id.tvConfirm));
        // The calendar is returned so that callers can check its min and max dates.
        return calendar;
    }

    /**
     * Taps the add-doctor button, goes through the speciality list when the app shows one, taps the
     * doctor and hands the chooser's result back to the dashboard as Android does.
     */
    private void chooseDoctor(int button, String speciality, String doctor) {
        click(view(home, button));
        // The chooser is started for a result; a request code of 0 or more shows the click has
        // started it.
        waitFor("the doctor chooser", () -> shadowOf(home).peekNextStartedActivityForResult().requestCode >= 0);
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        // The same start is also taken off the plain started-activities queue, so later peeks,
        // such as the wait for the restarted dashboard, see only new starts.
        shadowOf(home).getNextStartedActivity();
        Activity list = start(request.intent);
        if (speciality != null) {
            tapRow(list, speciality);
            // The speciality list starts the doctor list, which becomes the list to tap.
            list = next(list);
        }
        tapRow(list, doctor);
        // Tapping a doctor sets the result and finishes the list.
        assertTrue(list.isFinishing());
        // The list's result code and intent are handed to the dashboard as the result of the
        // original request.
        shadowOf(home).receiveResult(request.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private void tapRow(Activity a, String text) {
        RecyclerView rv = a.findViewById(R.id.rvList);
        waitFor(text, () -> rowWith(rv, text) != null);
        click(rowWith(rv, text));
    }

    /** The list row showing the text, scrolled into view; null while the list has none. */
    private static View rowWith(RecyclerView rv, String text) {
        // Without an adapter the count is 0 and null is returned; callers keep polling.
        int count = rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
        for (int p = 0; p < count; p++) {
            // Each position is scrolled to and the looper idled so that its holder is bound before
            // it is searched.
            rv.scrollToPosition(p);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(p);
            ArrayList<View> found = new ArrayList<>();
            if (h != null) h.itemView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) return h.itemView;
        }
        return null;
    }

    /** Starts a pregnancy through the screens; the app then restarts the dashboard, which becomes {@link #home}. */
    private void startPregnancy(String name, Calendar lmp, Calendar edd, String doctor) {
        add(R.id.tvTrackPregnancy);
        CreateJourneyFragment f = on(home, CreateJourneyFragment.class);
        type(home, R.id.txtJourneyName, name);
        pickDay(f, R.id.etLMP, lmp);
        pickDay(f, R.id.etEDD, edd);
        chooseDoctor(R.id.llAddDoctor, "Gynaecologist", doctor);
        click(view(home, R.id.btnStartJourney));
        // A started activity marks the restarted dashboard; next returns it as the new home.
        waitFor("the restarted dashboard", () -> shadowOf(home).peekNextStartedActivity() != null);
        home = (DashBoardActivity) next(home);
        waitFor(name + " on the home screen", () -> homeRow(home, name) != null);
    }

    /** The first trimester's ring: its dark slice, the weeks gone, is the seventh of eight. */
    private void assertWeekSlice(float size) {
        PieDataSet ring = ((PieChart) view(home, R.id.pichart)).getData().getDataSetByIndex(0);
        // The ring has 8 entries, and the one at index 6 is the dark slice whose size follows the
        // week.
        assertEquals(8, ring.getEntryCount());
        assertEquals(size, ring.getEntryForIndex(6).getX(), 0.01f);
        assertEquals(app().getColor(R.color.colorPrimaryDark), ring.getColor(6));
    }

    private ChildBirthFragment openPregnancy(String name) {
        click(avatar(home, name));
        on(home, DashboardFragment.class);
        // The pregnancy screen opens from the member's dashboard.
        click(view(home, R.id.llChildBirth));
        return on(home, ChildBirthFragment.class);
    }

    private static Calendar days(int fromToday) {
        // Relative to now: negative values go back, e.g. -70 is ten weeks ago.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, fromToday);
        return c;
    }

    private static String iso(Calendar c) {
        // Used to compare days while ignoring the time of day.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(c.getTime());
    }

    private static String iso(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new java.util.Date(millis));
    }

    private static String digits(Calendar c) {
        // The format typed into the date fields, e.g. "01022024".
        return new SimpleDateFormat("ddMMyyyy", Locale.ENGLISH).format(c.getTime());
    }
}
