/*
 * Robolectric tests of a member's vaccination screens: the due-date schedule, the form that
 * records a received vaccine, the view of a stored record and the sharing of the vaccination card.
 * The helpers seed and read VaccinationApi records in the test server's store, keyed by owner id
 * and vaccine id joined with a slash, always under the store's lock. openSchedule logs in, opens
 * the member and waits for the schedule's rows; it must run before row, chooseFirstBrand or any
 * lookup on the dashboard field. The tests then drive the form by clicks and check both the rows
 * shown and the record the server holds.
 */
package com.ixrelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Fragments.AddVaccinationFragment;
import com.ixrelor.Fragments.VaccinationFragment;
import com.ixrelor.Fragments.ViewVaccinationFragment;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import backend.Store;
import backend.VaccinationApi;

/** The schedule, recording a received vaccine, viewing it and sharing the card. */
public class VaccinationTest extends AppTestBase {

    private DashBoardActivity dashboard;

    /** Logs in with the member and opens the vaccination screen from the member's dashboard tile. */
    private void openSchedule(String name, int tile) {
        // Sets the dashboard field that every other helper in this class reads.
        dashboard = logIn();
        openMember(dashboard, name);
        tap(dashboard.findViewById(tile));
        // The schedule loads asynchronously, so this waits until the fragment is visible and its
        // list holds at least one item, then idles the main looper so the rows are laid out before
        // lookups.
        waitFor("the schedule", () -> AppUtil.getVisibleFragment(dashboard) instanceof VaccinationFragment
                && ((RecyclerView) dashboard.findViewById(R.id.rvVaccinations)).getAdapter().getItemCount() > 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The row of the named vaccine, scrolling the list down to it. */
    private View row(String vaccine) {
        // Returns null when no row has that vaccine name; the tests rely on this both in waitFor
        // conditions and when asserting that a vaccine is absent.
        return listRow(dashboard.findViewById(R.id.rvVaccinations), R.id.llElements, v -> v.getId() == R.id.tvName && vaccine.equals(text(v)));
    }

    /** The view with this id in the named vaccine's row. */
    private View row(String vaccine, int id) {
        return row(vaccine).findViewById(id);
    }

    private void chooseFirstBrand() {
        // Opens the brand dialog and waits for its list to exist before clicking item 0; the tests
        // expect that first brand to be "Standard single-dose vial".
        click(dashboard.findViewById(R.id.rlBrand));
        waitFor("the brands", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.lwTags) != null);
        shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lwTags)).performItemClick(0);
    }

    private VaccinationApi.Record record(String owner, String vaccine) {
        synchronized (server.store()) {
            // The key joins owner and vaccine id, for example mira.id + "/vac-bcg"; a missing
            // record comes back as null.
            return server.store().part(VaccinationApi.State.class, VaccinationApi.State::new).records.get(owner + "/" + vaccine);
        }
    }

    /** A received vaccine the server holds, with a photo when one is given. */
    private void received(String owner, String vaccine, String on, byte[] photo) {
        // Fills the same brand, clinic and received flag that the add form produces, so screens
        // that read seeded and form-made records see identical values.
        VaccinationApi.Record rec = new VaccinationApi.Record();
        rec.ownerId = owner;
        rec.vaccinationId = vaccine;
        rec.brandId = 1;
        rec.brandName = "Standard single-dose vial";
        rec.vaccinationReceivedFrom = "City Clinic";
        rec.vaccinationReceivedOn = on;
        rec.received = true;
        // The photo file and the record are added under one lock, so the server never sees a
        // record whose image id points at a file it does not hold yet.
        synchronized (server.store()) {
            rec.imageId = photo == null ? null : server.store().addFile(owner, "card.png", "image/png", photo).id;
            server.store().part(VaccinationApi.State.class, VaccinationApi.State::new).records.put(owner + "/" + vaccine, rec);
        }
    }

    @Test
    public void childScheduleListsDueDatesFromBirth() {
        Store.User user = registered();
        // A fixed birth date of 1 Mar 2026 makes due dates exact: DTP 1 at 6 weeks is 1 Mar + 42
        // days = 12 Apr 2026.
        member(user, 2, 2, "Mira", "2026-03-01T00:00:00");
        openSchedule("Mira", R.id.llVaccination);
        assertNotNull(find(dashboard.findViewById(R.id.rvVaccinations), v -> v.getId() == R.id.tvHTitle && "At birth".equals(text(v))));
        // A visible toggle marks a vaccine not yet recorded; clicking it opens the add form.
        assertEquals(View.VISIBLE, row("BCG", R.id.llToggle).getVisibility());
        assertEquals("12 Apr 2026", text(row("DTP 1", R.id.tvDue)));
    }

    @Test
    public void receivedVaccineIsStoredWithBrandClinicDateAndPhoto() throws Exception {
        Store.User user = registered();
        Store.Member mira = member(user, 2, 2, "Mira", ago(10, 0));
        openSchedule("Mira", R.id.llVaccination);
        click(row("BCG", R.id.llToggle));
        assertTrue(AppUtil.getVisibleFragment(dashboard) instanceof AddVaccinationFragment);
        assertEquals("BCG", text(dashboard.findViewById(R.id.etName)));
        chooseFirstBrand();
        assertEquals("Standard single-dose vial", text(dashboard.findViewById(R.id.tvBrand)));
        ((EditText) dashboard.findViewById(R.id.etRecievedfrom)).setText("City Clinic");
        click(dashboard.findViewById(R.id.tvRecievedDate));
        // The received date is picked as ten months back plus two days, using the same Calendar
        // that the displayed date is later checked against.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.MONTH, -10);
        day.add(Calendar.DATE, 2);
        pickDate(day);
        shadowOf(app()).grantPermissions(Constants.permissions);
        click(dashboard.findViewById(R.id.imgGallery));
        // The gallery result is faked with a file whose bytes are the text "GrowthApi", so the
        // upload can later be matched byte for byte on the server.
        File photo = new File(app().getCacheDir(), "card.png");
        Files.write(photo.toPath(), backend.GrowthApi.class.getSimpleName().getBytes());
        // Completes the gallery request the tap started by handing back the file's URI as its
        // result.
        shadowOf((Activity) dashboard).receiveResult(shadowOf((Activity) dashboard).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // tvRightText is the form's Done action; after the save the schedule is shown again and
        // the BCG row shows its received date.
        click(dashboard.findViewById(R.id.tvRightText));
        waitFor("the schedule again", () -> AppUtil.getVisibleFragment(dashboard) instanceof VaccinationFragment && row("BCG") != null
                && row("BCG", R.id.tvRecieved).getVisibility() == View.VISIBLE);
        assertEquals(AppUtil.getDate(day, Constants.dd_MMM_yyyy), text(row("BCG", R.id.tvRecieved)));
        // The record is keyed by the member's id and the vaccine id "vac-bcg", not by the shown
        // name.
        VaccinationApi.Record rec = record(mira.id, "vac-bcg");
        assertEquals("City Clinic", rec.vaccinationReceivedFrom);
        assertEquals(1, rec.brandId);
        assertTrue(rec.received);
        // The stored file's bytes must be exactly what the gallery handed over.
        assertEquals("GrowthApi", new String(server.store().files.get(rec.imageId).bytes));
    }

    @Test
    public void recordIsCheckedForBrandClinicAndAnEarlyDate() {
        Store.User user = registered();
        Store.Member mira = member(user, 2, 2, "Mira", ago(10, 0));
        openSchedule("Mira", R.id.llVaccination);
        click(row("MMR 1", R.id.llToggle));
        // Done with nothing filled shows the brand message first, then the clinic message, then
        // the date message, one per tap as each field is filled in turn.
        click(dashboard.findViewById(R.id.tvRightText));
        assertEquals(app().getString(R.string.select_vacc_brand), toast());
        chooseFirstBrand();
        click(dashboard.findViewById(R.id.tvRightText));
        assertEquals(app().getString(R.string.enter_clinic_name), toast());
        ((EditText) dashboard.findViewById(R.id.etRecievedfrom)).setText("City Clinic");
        click(dashboard.findViewById(R.id.tvRightText));
        assertEquals(app().getString(R.string.enter_received_Date), toast());

        click(dashboard.findViewById(R.id.tvRecievedDate));
        // Picks birth + 259 days, eleven days before the 270-day date the form accepts for this
        // vaccine.
        Calendar due = Calendar.getInstance();
        due.setTime(backend.Store.parseDate(mira.dateOfBirth));
        due.add(Calendar.DATE, 270 - 11);
        Dialog picker = pickDate(due);
        assertTrue(picker.isShowing());
        // Adding the eleven days back gives birth + 270, the earliest date the refusal names.
        due.add(Calendar.DATE, 11);
        assertEquals(app().getString(R.string.cant_be_less_than, AppUtil.getDate(due, Constants.dd_MMM_yyyy)), toast());
        // The refused date is not taken, and no record reaches the server.
        assertEquals("", text(dashboard.findViewById(R.id.tvRecievedDate)));
        assertEquals(null, record(mira.id, "vac-mmr1"));
    }

    @Test
    public void receivedVaccineShowsItsRecordAndPhoto() {
        Store.User user = registered();
        Store.Member mira = member(user, 2, 2, "Mira", ago(10, 0));
        // A record seeded with a three-byte photo must show as one image in the view screen.
        received(mira.id, "vac-bcg", ago(9, 25), new byte[] {1, 2, 3});
        openSchedule("Mira", R.id.llVaccination);
        click(row("BCG", R.id.tvRecieved));
        assertTrue(AppUtil.getVisibleFragment(dashboard) instanceof ViewVaccinationFragment);
        assertEquals("Standard single-dose vial", text(dashboard.findViewById(R.id.etBrand)));
        assertEquals("City Clinic", text(dashboard.findViewById(R.id.etRecievedfrom)));
        waitFor("the photo", () -> ((RecyclerView) dashboard.findViewById(R.id.rvImages)).getAdapter() != null);
        assertEquals(1, ((RecyclerView) dashboard.findViewById(R.id.rvImages)).getAdapter().getItemCount());
    }

    @Test
    public void motherAndFamilyMemberGetTheAdultScheduleWithTheirOwnRecords() {
        Store.User user = registered();
        // Bump's date lies five months ahead.
        Calendar due = Calendar.getInstance();
        due.add(Calendar.MONTH, 5);
        member(user, 2, 1, "Bump", Store.format(due.getTime()));
        member(user, 4, 0, "Ravi", "1990-05-01T00:00:00");
        // The influenza record is stored under the account user's own id rather than a member id,
        // and it shows on Bump's schedule.
        received(user.userId, "vac-flu", ago(1, 0), null);
        openSchedule("Bump", R.id.llVaccination);
        assertEquals(View.VISIBLE, row("Tetanus and diphtheria (Td)", R.id.llToggle).getVisibility());
        click(row("Influenza", R.id.tvRecieved));
        // tvNoBarCode becoming visible is the sign that the record view has loaded.
        waitFor("the mother's record", () -> dashboard.findViewById(R.id.tvNoBarCode).getVisibility() == View.VISIBLE);
        assertEquals("City Clinic", text(dashboard.findViewById(R.id.etRecievedfrom)));

        // Backs out three screens before opening Ravi from the dashboard.
        for (int i = 0; i < 3; i++) back(dashboard);
        openMember(dashboard, "Ravi");
        tap(dashboard.findViewById(R.id.llMemberVaccination));
        waitFor("Ravi's schedule", () -> AppUtil.getVisibleFragment(dashboard) instanceof VaccinationFragment && row("Influenza") != null);
        // Ravi gets his own adult schedule: influenza is still open for him and no childhood
        // vaccine such as BCG is listed.
        assertEquals(View.VISIBLE, row("Influenza", R.id.llToggle).getVisibility());
        assertEquals(null, row("BCG"));
    }

    @Test
    public void paidAccountSharesTheVaccinationCardMadeFromTheRecords() throws Exception {
        Store.User user = registered();
        // The test names this account type paid; with it the share goes ahead.
        user.appUserTypeId = 3;
        Store.Member mira = member(user, 2, 2, "Mira", "2026-03-01T00:00:00");
        received(mira.id, "vac-bcg", "2026-03-03T00:00:00", null);
        openSchedule("Mira", R.id.llVaccination);
        shadowOf(app()).grantPermissions(Constants.permissions);
        click(dashboard.findViewById(R.id.tvShareCard));
        // The share is started through a chooser whose EXTRA_INTENT extra carries the actual share
        // intent.
        waitFor("the share chooser", () -> shadowOf(dashboard).peekNextStartedActivity() != null);
        Intent share = shadowOf(dashboard).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Mira's Vaccination Report", share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The card is written as a PDF in the app's public folder; it must hold the received BCG
        // line and DTP 1's due date of 12 Apr 2026.
        File card = new File(android.os.Environment.getExternalStoragePublicDirectory(Constants.DIRECTORY), "Vaccination_Report.pdf");
        assertPdf(card, "Mira's vaccination card", "Received 03 Mar 2026 at City Clinic, Standard single-dose vial",
                "DTP 1 (6 weeks), due 12 Apr 2026");
    }

    @Test
    public void cardSharingIsRefusedDuringTheTrial() {
        Store.User user = registered();
        member(user, 2, 2, "Mira", ago(2, 0));
        openSchedule("Mira", R.id.llVaccination);
        shadowOf(app()).grantPermissions(Constants.permissions);
        // During the trial the share tap shows the upgrade message and starts no activity at all.
        click(dashboard.findViewById(R.id.tvShareCard));
        assertEquals(app().getString(R.string.only_use_upgrade), toast());
        assertEquals(null, shadowOf(dashboard).getNextStartedActivity());
    }
}
