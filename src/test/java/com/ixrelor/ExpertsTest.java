/*
 * Drives the expert-doctor screens of the dashboard under Robolectric against the test server,
 * whose store each test seeds and then inspects through ExpertsApi. The flows covered are
 * searching and viewing doctors, the profile page and the map, picking a date and slot, picking a
 * patient, and paying or not paying. The step helpers build on one another: openDoctors logs in
 * and reaches the list, then openBooking, pickDay, slot, toPatients, bookFor and toPayment follow.
 * Each helper waits for the next fragment or its data before returning. They share the activity d,
 * and openBooking logs in again only while d is still null, so a second bookFor in the same test
 * starts from the list the app returned to.
 */
package com.ixrelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Fragments.BookAppointmentFragment;
import com.ixrelor.Fragments.ChildJourneyFragment;
import com.ixrelor.Fragments.ExpertDoctorsFragment;
import com.ixrelor.Fragments.OnlineConsultancyFragment;
import com.ixrelor.Fragments.PatientPickerFragment;
import com.ixrelor.Fragments.StateChooserFragment;
import com.ixrelor.Fragments.URLLoaderFragment;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import backend.ExpertsApi;
import backend.Store;

/** Finding an expert doctor, the profile and map, a date and slot, the patient, and booking. */
public class ExpertsTest extends AppTestBase {
    /**
     * Id of "Dr. Asha Rao" as the store keys doctors; used to seed bookings, edit slot starts and
     * read view counts.
     */
    private static final String ASHA = "6f1c2a10-0001-4c1e-9a11-000000000001";
    /**
     * The logged-in dashboard, set by openDoctors; openBooking treats null as "not yet logged in".
     */
    private DashBoardActivity d;

    @Test
    public void drawerListsDoctorsAndSearchNarrowsThem() {
        Store.User u = registered();
        // This store booking is made before login, and its doctor id is the one FamilyTest names
        // for Dr. Rahul Verma; it is what lights the highlight on his row and panel below.
        ExpertsApi.book(server.store(), u, "6f1c2a10-0003-4c1e-9a11-000000000003", member(u, 2, 2, "Mia", null).id, day(1), "09:00");
        openDoctors(false);
        // The drawer route lists every seeded doctor in name order, including Dr. Vikram Singh,
        // whom the consultation route leaves out.
        assertEquals(Arrays.asList("Dr. Asha Rao", "Dr. Meera Kulkarni", "Dr. Rahul Verma", "Dr. Sana Sheikh", "Dr. Vikram Singh"), names(R.id.rvExperts, R.id.tvName));
        ((EditText) d.findViewById(R.id.etNameSpeciality)).setText("PEDIA");
        // The search is applied after the text changes, not at once, so poll until the list
        // shrinks; the upper-case "PEDIA" matching "Pediatrician" shows that case is ignored.
        waitFor("the search", () -> names(R.id.rvExperts, R.id.tvName).size() == 2);
        assertEquals(Arrays.asList("Dr. Rahul Verma", "Dr. Sana Sheikh"), names(R.id.rvExperts, R.id.tvName));
        // an upcoming consultation marks its doctor
        RecyclerView grid = d.findViewById(R.id.rvExperts);
        // isShown is true only when the view and all its ancestors are visible, so this checks
        // that the row really shows the mark.
        assertTrue(row(grid, R.id.tvName, "Dr. Rahul Verma").findViewById(R.id.ivHighLight).isShown());
        assertFalse(row(grid, R.id.tvName, "Dr. Sana Sheikh").findViewById(R.id.ivHighLight).isShown());
        tapDoctor("Dr. Rahul Verma");
        View panel = d.findViewById(R.id.iExpertDetail);
        // Tapping a row fills the iExpertDetail panel of the same screen with that doctor,
        // highlight included.
        assertTrue(panel.findViewById(R.id.ivHighLight).isShown());
        assertEquals("Dr. Rahul Verma", text(panel.findViewById(R.id.tvName)));
        assertEquals("Pediatrician", text(panel.findViewById(R.id.tvTypeHospital)));
        assertEquals("Free follow-up within 7 days", text(panel.findViewById(R.id.tvFees)));
        // The timings are laid out as child views of llTime; the first child holds the first
        // timing line.
        assertEquals("Mon-Sat 9:00 AM - 12:00 PM", text(((ViewGroup) panel.findViewById(R.id.llTime)).getChildAt(0)));
        assertTrue(panel.findViewById(R.id.tvBookOnlineAppointment).isShown());
        // a doctor not available online gets no booking link
        ((EditText) d.findViewById(R.id.etNameSpeciality)).setText("Vikram");
        waitFor("the search", () -> names(R.id.rvExperts, R.id.tvName).size() == 1);
        tapDoctor("Dr. Vikram Singh");
        assertEquals("Dr. Vikram Singh", text(panel.findViewById(R.id.tvName)));
        assertFalse(panel.findViewById(R.id.tvBookOnlineAppointment).isShown());
    }

    @Test
    public void consultationButtonListsOnlyDoctorsTakingConsultations() {
        openDoctors(true);
        // The consultation route leaves out only the doctor without online booking, so 4 of the 5
        // remain.
        assertFalse(names(R.id.rvExperts, R.id.tvName).contains("Dr. Vikram Singh"));
        assertEquals(4, names(R.id.rvExperts, R.id.tvName).size());
    }

    @Test
    public void consultationButtonIsRefusedOnceTheTrialIsOver() {
        registered();
        // With no trial days left on the server, the app should refuse the consultation button
        // after login.
        server.store().setTrialDaysLeft(MOBILE, 0);
        d = logIn();
        // The app stores daysLeft as the raw bits of a double in a long. The default 1 decodes to
        // a value other than 0, so the wait ends only once the app has written 0.
        waitFor("the trial's end", () -> Double.longBitsToDouble(appPrefs().getLong(Constants.daysLeft, 1)) == 0);
        click(d.findViewById(R.id.ivShowFabMenu));
        click(d.findViewById(R.id.rlBookConsultation));
        assertEquals(d.getString(R.string.only_use_upgrade), toast());
        // Refused means a toast is shown and the doctors list never opens.
        assertFalse(AppUtil.getVisibleFragment(d) instanceof ExpertDoctorsFragment);
    }

    @Test
    public void moreDetailsCountsAViewAndOpensTheProfile() {
        openDoctors(false);
        tapDoctor("Dr. Asha Rao");
        click(d.findViewById(R.id.iExpertDetail).findViewById(R.id.tvMoreDetails));
        waitFor("the profile", () -> AppUtil.getVisibleFragment(d) instanceof URLLoaderFragment);
        // The server counts the view asynchronously; getOrDefault gives 0 until the first view
        // arrives, so exactly one tap counts as 1.
        waitFor("the view count", () -> ExpertsApi.state(server.store()).views.getOrDefault(ASHA, 0) == 1);
        // The profile address is the server's base URL plus a page path, and it is handed to
        // URLLoaderFragment as its "url" argument.
        assertEquals(server.baseUrl() + "pages/doctor-asha-rao", AppUtil.getVisibleFragment(d).getArguments().getString("url"));
    }

    @Test
    public void locationOpensTheDoctorOnTheMap() {
        openDoctors(false);
        tapDoctor("Dr. Asha Rao");
        click(d.findViewById(R.id.iExpertDetail).findViewById(R.id.tvLocation));
        Intent map = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // The geo URI carries latitude,longitude, a zoom of 9 and a query of the coordinates
        // followed by the doctor's name; the package pins the intent to Google Maps.
        assertEquals("geo:18.5204,73.8567?z=9&q=18.5204 73.8567 Dr. Asha Rao", map.getData().toString());
        assertEquals("com.google.android.apps.maps", map.getPackage());
    }

    @Test
    public void bookingTakesADateASlotAndTheTerms() {
        openBooking("Dr. Asha Rao");
        // The booking screen shows the doctor's speciality.
        assertEquals("Gynecology", text(d.findViewById(R.id.tvSpecialityValue)));
        pickDay(1);
        click(d.findViewById(R.id.llNext));
        // Next checks the slot first; the terms check comes only after a slot is chosen.
        assertEquals(d.getString(R.string.please_select_time_slot), toast());
        click(slot("10:00 AM-10:30 AM"));
        click(d.findViewById(R.id.llNext));
        assertEquals(d.getString(R.string.please_agree), toast());
        // toPatients ticks the terms box, since it is still unticked here, and moves on to the
        // patient list.
        toPatients();
    }

    @Test
    public void leftIconOnTheBookingReturnsToTheDoctors() {
        openBooking("Dr. Asha Rao");
        // left while a day without slots is still being asked for
        ExpertsApi.slotStarts(server.store(), ASHA).clear();
        View noSlots = AppUtil.getVisibleFragment(d).getView().findViewById(R.id.llNoData);
        click(d.findViewById(R.id.etDate));
        // Confirming without tapping a day accepts the day the picker shows, which starts the slot
        // request.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        d.findViewById(R.id.imgLeftIcon).performClick();
        d.getSupportFragmentManager().executePendingTransactions();
        // The late answer still reaches the left fragment's view and shows its empty state, while
        // the back navigation stands.
        waitFor("the day's answer", () -> noSlots.getVisibility() == View.VISIBLE);
        assertEquals(ExpertDoctorsFragment.class, AppUtil.getVisibleFragment(d).getClass());
    }

    @Test
    public void bookedStartedAndMissingSlotsAreNotOffered() {
        Store.User u = registered();
        // A booking at 10:00 tomorrow removes exactly that slot from the offer; the next half hour
        // stays.
        ExpertsApi.book(server.store(), u, ASHA, member(u, 4, 0, "Ravi", null).id, day(1), "10:00");
        openBooking("Dr. Asha Rao");
        pickDay(1);
        assertNull(slot("10:00 AM-10:30 AM"));
        assertNotNull(slot("10:30 AM-11:00 AM"));
        ExpertsApi.slotStarts(server.store(), ASHA).clear();
        // A single slot at midnight; picked for today, it has already started, so the app asks for
        // another slot.
        ExpertsApi.slotStarts(server.store(), ASHA).add("00:00");
        pickDay(0);
        click(slot("12:00 AM-12:30 AM"));
        click(d.findViewById(R.id.cbTermsAndCondition));
        click(d.findViewById(R.id.llNext));
        assertEquals(d.getString(R.string.select_another_slot), toast());
        ExpertsApi.slotStarts(server.store(), ASHA).clear();
        pickDay(2);
        // A day without slot starts shows the no-timings text, and Next still demands a slot.
        assertEquals(d.getString(R.string.no_timings_available), text(d.findViewById(R.id.txtNoData)));
        click(d.findViewById(R.id.llNext));
        assertEquals(d.getString(R.string.please_select_time_slot), toast());
    }

    @Test
    public void pediatricianSeesOnlyBornChildren() {
        Store.User u = registered();
        member(u, 2, 1, "Bump", null);
        member(u, 2, 2, "Mia", null);
        member(u, 4, 0, "Ravi", null);
        openBooking("Dr. Rahul Verma");
        pickDay(1);
        click(slot("09:00 AM-09:30 AM"));
        toPatients();
        // Of the three seeded members, only Mia is listed for a pediatrician, followed by the
        // extra "Add other baby" row.
        assertEquals(Arrays.asList("Mia", "Add other baby"), names(R.id.rvExperts, R.id.tvChildName));
        click(d.findViewById(R.id.llBook));
        // The app prefixes this toast with a space.
        assertEquals(" " + d.getString(R.string.please_select_patient), toast());
        click(patient("Add other baby"));
        click(d.findViewById(R.id.llBook));
        // Choosing the add row and booking opens the child registration form instead of booking.
        waitFor("adding a child", () -> AppUtil.getVisibleFragment(d) instanceof ChildJourneyFragment);
    }

    @Test
    public void packageFreeConsultationBooksWithoutPayment() {
        Store.User u = registered();
        server.store().userByMobile(MOBILE).appUserTypeId = 3;
        String mia = member(u, 2, 2, "Mia", null).id;
        // This earlier booking, marked free in the store, uses one of the free consultations, so
        // the booking made next is the last free one.
        ExpertsApi.book(server.store(), u, ASHA, mia, day(5), "10:00").freeConsultation = true;
        bookFor("Dr. Asha Rao", "10:00 AM-10:30 AM", "Mia");
        // The seeded booking plus the new one make 2 appointments.
        waitFor("the booking", () -> ExpertsApi.state(server.store()).appointments.size() == 2);
        waitFor("the confirmation", () -> String.format(d.getString(R.string.appointment_success), "Dr. Asha Rao").equals(toast()));
        ExpertsApi.Appointment a = newest();
        assertTrue(a.freeConsultation);
        // The new booking is for Mia, tomorrow, at the 10:00 start of the chosen "10:00 AM-10:30
        // AM" slot.
        assertEquals(Arrays.asList(mia, day(1), "10:00"), Arrays.asList(a.patientId, a.date, a.start));
        waitFor("the doctors again", () -> AppUtil.getVisibleFragment(d) instanceof ExpertDoctorsFragment && !names(R.id.rvExperts, R.id.tvName).isEmpty());
        // Both free consultations are used: the next booking goes to payment at the full fee.
        bookFor("Dr. Asha Rao", "10:30 AM-11:00 AM", "Mia");
        waitFor("the payment screen", () -> AppUtil.getVisibleFragment(d) instanceof StateChooserFragment);
        // Formatted through the app's price string with 600.0, the fee the paid test later finds
        // stored.
        assertEquals(d.getString(R.string.price_value, 600.0), text(d.findViewById(R.id.tvTotalDue)));
    }

    @Test
    public void unpaidConsultationIsNotBooked() {
        member(registered(), 4, 0, "Ravi", null);
        toPayment("Ravi");
        // Pay checks the state, then the city, before it starts any payment.
        click(d.findViewById(R.id.llPay));
        assertEquals(d.getString(R.string.please_select_state), toast());
        choose(d, R.id.spStates, "Maharashtra");
        click(d.findViewById(R.id.llPay));
        assertEquals(d.getString(R.string.please_select_city), toast());
        choose(d, R.id.spCities, "Pune");
        click(d.findViewById(R.id.llPay));
        waitFor("the consultations", () -> AppUtil.getVisibleFragment(d) instanceof OnlineConsultancyFragment);
        // Without paymentsSucceed the payment fails; the app returns to the consultations list and
        // says nothing was booked.
        waitFor("the refusal", () -> "The payment was not completed, so the appointment was not booked.".equals(toast()));
        assertTrue(ExpertsApi.state(server.store()).appointments.isEmpty());
        List<String> statuses = new ArrayList<>();
        for (com.google.gson.JsonObject b : ExpertsApi.state(server.store()).bookingLog) statuses.add(b.get("status").getAsString());
        // The server's booking log records the single attempt with status TXN_FAILURE, and no
        // appointment is stored.
        assertEquals(Arrays.asList("TXN_FAILURE"), statuses);
    }

    @Test
    public void paidConsultationIsBookedAndListed() {
        member(registered(), 4, 0, "Ravi", null);
        paymentsSucceed();
        toPayment("Ravi");
        choose(d, R.id.spStates, "Maharashtra");
        choose(d, R.id.spCities, "Pune");
        // The view with id 1 is the one toPayment waits for; it shows the gateway label with a
        // trailing space.
        assertEquals("Online Payment Gateway ", text(d.findViewById(1)));
        click(d.findViewById(R.id.llPay));
        waitFor("the consultations", () -> AppUtil.getVisibleFragment(d) instanceof OnlineConsultancyFragment
                && names(R.id.rvAppointmentLogs, R.id.tvName).size() == 1);
        assertEquals(Arrays.asList("Dr. Asha Rao"), names(R.id.rvAppointmentLogs, R.id.tvName));
        assertEquals(String.format(d.getString(R.string.appointment_success), "Dr. Asha Rao"), toast());
        ExpertsApi.Appointment a = newest();
        assertFalse(a.freeConsultation);
        // A paid booking is not free and stores the full fee of 600.
        assertEquals(600, a.fee);
    }

    // ---------------------------------------------------------------- steps

    private ExpertsApi.Appointment newest() {
        // The last value of the store's appointments map is taken as the newest booking; an empty
        // map throws here.
        List<ExpertsApi.Appointment> l = new ArrayList<>(ExpertsApi.state(server.store()).appointments.values());
        return l.get(l.size() - 1);
    }

    /** The doctors from the drawer's "Doctor experts", or from the home screen's "Book consultation". */
    private void openDoctors(boolean fromConsultation) {
        // A user is registered only when the store has none, so tests that register and seed
        // members first keep that user.
        if (server.store().users.isEmpty()) registered();
        d = logIn();
        if (fromConsultation) {
            // The floating menu button appears only once home is laid out, so it is waited for
            // before the click.
            waitFor("home", () -> d.findViewById(R.id.ivShowFabMenu) != null);
            click(d.findViewById(R.id.ivShowFabMenu));
            click(d.findViewById(R.id.rlBookConsultation));
        } else {
            drawer(d, Constants.drawerMenu.DOCTOREXPERTS);
        }
        // The list is filled after the fragment shows, so the wait also requires at least one
        // name.
        waitFor("the doctors", () -> AppUtil.getVisibleFragment(d) instanceof ExpertDoctorsFragment && !names(R.id.rvExperts, R.id.tvName).isEmpty());
    }

    private void tapDoctor(String name) {
        // row finds the list row whose tvName reads the name; clicking it shows that doctor in the
        // detail panel.
        click(row(d.findViewById(R.id.rvExperts), R.id.tvName, name));
    }

    /** The booking screen of the doctor, from the doctors list (opened from the drawer unless it is open). */
    private void openBooking(String doctor) {
        // Tests that seed data log in themselves through openDoctors; later calls reuse the open
        // dashboard.
        if (d == null) openDoctors(false);
        tapDoctor(doctor);
        click(d.findViewById(R.id.iExpertDetail).findViewById(R.id.tvBookOnlineAppointment));
        // The slot list gets its adapter only once the booking screen has loaded, so both
        // conditions are awaited.
        waitFor("the slots", () -> AppUtil.getVisibleFragment(d) instanceof BookAppointmentFragment
                && ((RecyclerView) d.findViewById(R.id.rvTimings)).getAdapter() != null);
    }

    /** Chooses the day in the date dialog; the slots of that day load. */
    private void pickDay(int fromToday) {
        ViewGroup screen = d.findViewById(R.id.rlMain);
        // The child count of rlMain is taken before the date dialog opens; a progress view is
        // added while the slots load, and the wait below ends when the count is back.
        int views = screen.getChildCount();
        click(d.findViewById(R.id.etDate));
        Calendar c = Calendar.getInstance();
        // The day is relative to now, e.g. 1 for tomorrow and 0 for today.
        c.add(Calendar.DATE, fromToday);
        pickDate(c);
        // the progress shown while the slots load is gone
        waitFor("the day's slots", () -> screen.getChildCount() == views);
    }

    private View slot(String label) {
        View r = row(d.findViewById(R.id.rvTimings), R.id.rbTime, label);
        // Null when no row has the label, which lets assertNull prove that a slot is not offered.
        return r == null ? null : r.findViewById(R.id.rbTime);
    }

    private View patient(String name) {
        // The patient list reuses the rvExperts id of the doctors list.
        return row(d.findViewById(R.id.rvExperts), R.id.tvChildName, name);
    }

    private void toPatients() {
        // The box toggles on click, so it is clicked only when unticked; a second click would
        // untick it.
        if (!((android.widget.CheckBox) d.findViewById(R.id.cbTermsAndCondition)).isChecked()) click(d.findViewById(R.id.cbTermsAndCondition));
        click(d.findViewById(R.id.llNext));
        waitFor("the patients", () -> AppUtil.getVisibleFragment(d) instanceof PatientPickerFragment && !names(R.id.rvExperts, R.id.tvChildName).isEmpty());
    }

    /** Books the doctor's slot tomorrow for the patient (from the doctors list when it is open). */
    private void bookFor(String doctor, String slot, String patient) {
        // Each call goes through the whole booking again, from the doctor's row to Book.
        openBooking(doctor);
        pickDay(1);
        click(slot(slot));
        toPatients();
        click(patient(patient));
        click(d.findViewById(R.id.llBook));
    }

    private void toPayment(String patient) {
        bookFor("Dr. Asha Rao", "10:00 AM-10:30 AM", patient);
        // The payment screen is ready once the view with id 1 exists and the states spinner has
        // its adapter.
        waitFor("the payment screen", () -> AppUtil.getVisibleFragment(d) instanceof StateChooserFragment
                && d.findViewById(1) != null && ((Spinner) d.findViewById(R.id.spStates)).getAdapter() != null);
        assertEquals(d.getString(R.string.price_value, 600.0), text(d.findViewById(R.id.tvTotalDue)));
    }

    private List<String> names(int listId, int textId) {
        // texts collects the tvName or tvChildName text of each row of the given list.
        return texts(d.findViewById(listId), textId);
    }
}
