/*
 * Tests a member's timeline and what hangs off it: adding, viewing, sharing and deleting reports,
 * prescriptions, sponsored blogs and full-screen photos. The tall screen set in the class config
 * lets long timelines and lists lay out enough rows, because find only sees views that exist. A
 * test seeds the server store with members and entries (through member and stored), logs in, opens
 * the timeline, then goes on through report, addReportScreen, allReports or expertPicker. The
 * checks read shown texts and ReportsApi, GrowthApi and file state in the store.
 */
package com.ixrelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Fragments.AddReportFragment;
import com.ixrelor.Fragments.BlogFragment;
import com.ixrelor.Fragments.ExpertPickerFragment;
import com.ixrelor.Fragments.MyReportsFragment;
import com.ixrelor.Fragments.TimelineFragment;
import com.ixrelor.Fragments.URLLoaderFragment;
import com.ixrelor.Fragments.ViewPhotoSliderFragment;
import com.ixrelor.Fragments.ViewReportFragment;
import com.ixrelor.Services.DownloadService;
import com.ixrelor.Utils.Constants;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;


import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.GrowthApi;
import backend.ReportsApi;
import backend.Store;

/** A member's timeline, reports, prescriptions, blogs, sharing and photos. */
@Config(qualifiers = "w400dp-h2400dp")
public class ReportsTest extends AppTestBase {

    @Test
    public void timelineShowsEachRowType() {
        Store.User u = registered();
        Store.Member kid = member(u, 2, "Riya");
        // The last argument is the report type tag; a tag 4 report named "Polio" appears as
        // "Bravery certificate for Polio".
        stored(server.store(), kid, ReportsApi.MEMORY, "First steps today", 0);
        stored(server.store(), kid, ReportsApi.REPORT, "Blood count", 1);
        stored(server.store(), kid, ReportsApi.REPORT, "Polio", 4);
        DashBoardActivity d = timeline(logIn(), kid);
        // Besides the three stored entries, the timeline holds two sponsored blog rows and a
        // "Fever follow-up" prescription that come from the server.
        assertEquals(List.of("Bravery certificate for Polio", "Blood count", "First steps today", "Healthy sleep for little ones",
                "Staying active after forty", "Fever follow-up"), titles(d));
        // Each of the two blog rows carries a Sponsored label.
        assertEquals(List.of("Sponsored", "Sponsored"), texts(d, R.id.txtAdd));
        assertEquals(4, texts(d, R.id.txtDate).size());
        // For a type 2 member all three add options are offered.
        assertEquals(List.of(true, true, true), shown(d, R.id.rlAddReport, R.id.rlAddMemory, R.id.rlAddGrowth));
    }

    @Test
    public void addMenuOffersWhatTheMemberKeeps() {
        Store.User u = registered();
        Store.Member pet = member(u, 7, "Bruno");
        Store.Member pregnancy = member(u, 2, "Bump");
        // The store is the lock that every writer in these tests takes, so the server's thread
        // sees both fields change together.
        synchronized (server.store()) {
            pregnancy.babyTypeId = 1;
            pregnancy.lmpDate = Store.now();
        }
        DashBoardActivity d = timeline(logIn(), pet);
        // For the member in pet, only the report option is offered.
        assertEquals(List.of(true, false, false), shown(d, R.id.rlAddReport, R.id.rlAddMemory, R.id.rlAddGrowth));
        assertTrue(d.findViewById(R.id.llNoData).isShown());
        assertEquals(List.of("No records found."), texts(d, R.id.txtNoData));
        // Two pops return to the home screen, so the second member can be opened.
        d.getSupportFragmentManager().popBackStack();
        d.getSupportFragmentManager().popBackStack();
        openMember(d, pregnancy.fullName);
        click(d.findViewById(R.id.llChildBirth));
        // For this member llChildBirth opens a screen in between; its rlMain leads on to the
        // timeline.
        click(visible(d).getView().findViewById(R.id.rlMain));
        waitFor("the timeline", () -> visible(d) instanceof TimelineFragment);
        assertEquals(List.of(true, true, false), shown(d, R.id.rlAddReport, R.id.rlAddMemory, R.id.rlAddGrowth));
    }

    @Test
    public void uploadReportWithImageAndPdf() throws Exception {
        Store.User u = registered();
        Store.Member adult = member(u, 4, "Ravi");
        DashBoardActivity d = addReportScreen(timeline(logIn(), adult));
        type(d, R.id.etName, "Lipid profile");
        type(d, R.id.etDescription, "Fasting sample");
        type(d, R.id.etReferBy, "Dr. Mehta");
        // The "Blood test" tag is stored as reportTypeTagId 1, as the assert below shows.
        chooseTag(d, "Blood test");
        // One PNG and one PDF; their content types are compared as a set, since the order of the
        // file ids is not fixed.
        pick(d, R.id.imgGallery, "lipid.png", "lipid.pdf");
        click(d.findViewById(R.id.tvRightText));
        waitFor("the upload", () -> "Uploaded successfully.".equals(toast()));
        waitFor("the timeline", () -> titles(d).contains("Lipid profile"));
        // The first REPORT entry in the store is the one just uploaded, because no other report
        // was seeded.
        ReportsApi.Entry e = ReportsApi.state(server.store()).entries.values().stream().filter(x -> x.type == ReportsApi.REPORT).findFirst().get();
        assertEquals(List.of("Lipid profile", "Fasting sample", "Dr. Mehta", 1), List.of(e.name, e.description, e.referredBy, e.reportTypeTagId));
        assertEquals(java.util.Set.of("image/png", "application/pdf"), java.util.Set.of(server.store().files.get(e.fileIds.get(0)).contentType,
                server.store().files.get(e.fileIds.get(1)).contentType));
    }

    @Test
    public void addReportChecksItsFields() throws Exception {
        Store.User u = registered();
        Store.Member adult = member(u, 4, "Ravi");
        DashBoardActivity d = addReportScreen(timeline(logIn(), adult));
        // The checks come in order: empty name, a name too long (51 characters), a description too
        // long (501 characters), then no tag chosen.
        assertEquals("Please enter the report name.", done(d));
        type(d, R.id.etName, "x".repeat(51));
        assertEquals("The name is too long or has invalid characters.", done(d));
        type(d, R.id.etName, "Scan");
        type(d, R.id.etDescription, "x".repeat(501));
        assertEquals("The description is too long or has invalid characters.", done(d));
        // The description is cleared, so the next tap reaches the tag check.
        type(d, R.id.etDescription, "");
        assertEquals("Please select the report type.", done(d));
        // Six files are picked; the screen keeps five and says so in a toast.
        pick(d, R.id.imgGallery, "1.png", "2.png", "3.png", "4.png", "5.png", "6.png");
        assertEquals("You can upload up to 5 files.", toast());
        assertEquals(5, ((RecyclerView) visible(d).getView().findViewById(R.id.rvImages)).getAdapter().getItemCount());
        // None of the refused attempts stored a report.
        assertTrue(ReportsApi.state(server.store()).entries.values().stream().noneMatch(e -> e.type == ReportsApi.REPORT));
    }

    @Test
    public void viewReportRendersItsFiles() {
        Store.User u = registered();
        Store.Member kid = member(u, 2, "Riya");
        stored(server.store(), kid, ReportsApi.REPORT, "Blood count", 1, "count.png", "count.pdf").description = "Routine check";
        // Storage permission lets the PDF be written to Constants.DIRECTORY, where its size is
        // checked below.
        grantPermissions();
        DashBoardActivity d = report(timeline(logIn(), kid), "Blood count");
        // With no referredBy set, the doctor reads "Doctor not specified".
        assertEquals(List.of("Report type: Blood test", "Description: Routine check", "Doctor: Doctor not specified"),
                List.of(text(d, R.id.tvType), text(d, R.id.tvDescription), text(d, R.id.tvDoctorName)));
        // Item 1 is the PDF; its tag is set only after the file has been saved and rendered.
        waitFor("the rendered PDF", () -> image(d, 1).getTag(R.id.downloaded_pdf_uri) != null);
        assertTrue(new File(android.os.Environment.getExternalStoragePublicDirectory(Constants.DIRECTORY), "count.pdf").length() > 0);
        // On a free account both share buttons only show the upgrade toast.
        for (int share : new int[] {R.id.llShareGeneral, R.id.llShareExpert}) {
            click(d.findViewById(share));
            assertEquals("This feature is available only with an upgraded package. Please upgrade to use it.", toast());
        }
    }

    @Test
    public void shareReportOutsideTheApp() {
        Store.User u = paid(registered());
        Store.Member kid = member(u, 2, "Riya");
        stored(server.store(), kid, ReportsApi.REPORT, "Blood count", 1, "count.png", "count.pdf");
        grantPermissions();
        DashBoardActivity d = report(timeline(logIn(), kid), "Blood count");
        waitFor("the rendered PDF", () -> image(d, 1).getTag(R.id.downloaded_pdf_uri) != null);
        click(d.findViewById(R.id.llShareGeneral));
        // Nothing is selected yet, so general sharing refuses.
        assertEquals("Please select at least one item.", toast());
        ((View) image(d, 0).getParent()).performLongClick();
        click(((View) image(d, 1).getParent()));
        click(d.findViewById(R.id.llShareGeneral));
        // The app starts a chooser that wraps the real send intent in EXTRA_INTENT.
        Intent send = shadowOf(d).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals(2, send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void longPressSelectsAPictureOfAReportTallerThanTheScreen() {
        Store.User u = registered();
        Store.Member kid = member(u, 2, "Riya");
        // Four pictures on the 360x640 screen make the report taller than the screen.
        stored(server.store(), kid, ReportsApi.REPORT, "Scans", 1, "1.png", "2.png", "3.png", "4.png");
        DashBoardActivity d = report(timeline(logIn(), kid), "Scans");
        View pressed = (View) image(d, 0).getParent();
        pressed.performLongClick();
        assertTrue(((CheckBox) pressed.findViewById(R.id.cbSelectReport)).isChecked());
        // a row scrolled into view shows its box, unchecked, while the selection is open
        RecyclerView list = d.findViewById(R.id.recycleRecord);
        CheckBox last = rowAt(list, list.getAdapter().getItemCount() - 1).findViewById(R.id.cbSelectReport);
        assertEquals(View.VISIBLE, last.getVisibility());
        assertFalse(last.isChecked());
    }

    @Test
    public void sharingNeedsFilesAndADownloadedCertificate() {
        Store.User u = paid(registered());
        Store.Member kid = member(u, 2, "Riya");
        // A report with no files, then a tag 4 report that appears as a certificate.
        stored(server.store(), kid, ReportsApi.REPORT, "Empty", 1);
        stored(server.store(), kid, ReportsApi.REPORT, "Polio", 4, "polio.png");
        grantPermissions();
        DashBoardActivity d = report(timeline(logIn(), kid), "Empty");
        click(d.findViewById(R.id.llShareGeneral));
        assertEquals("This report has no files and cannot be shared.", toast());
        d.getSupportFragmentManager().popBackStack();
        waitFor("the timeline", () -> titles(d).contains("Bravery certificate for Polio"));
        report(d, "Bravery certificate for Polio");
        // A certificate hides the info panel.
        assertFalse(d.findViewById(R.id.nvInfo).isShown());
        click(d.findViewById(R.id.llShareCertificate));
        // Sharing a certificate needs its download to have finished; tapping at once gives this
        // toast.
        assertEquals("Please wait until the download finishes.", toast());
    }

    @Test
    public void shareReportWithExperts() {
        Store.User u = paid(registered());
        Store.Member kid = member(u, 2, "Riya");
        ReportsApi.Entry e = stored(server.store(), kid, ReportsApi.REPORT, "Blood count", 1, "count.png");
        DashBoardActivity d = report(timeline(logIn(), kid), "Blood count");
        List<String> doctors = expertPicker(d);
        assertEquals(List.of("Dr. Asha Rao", "Dr. Meera Kulkarni", "Dr. Rahul Verma", "Dr. Sana Sheikh", "Dr. Vikram Singh"), doctors);
        click(d.findViewById(R.id.llDone));
        assertEquals("Please select at least one doctor.", toast());
        // The third llMain is the third doctor, so with the list above it is Dr. Rahul Verma.
        click(find(d, v -> v.getId() == R.id.llMain).get(2));
        click(d.findViewById(R.id.llDone));
        waitFor("the share", () -> "Report shared successfully with Dr. Rahul Verma.".equals(toast()));
        // After a share the app goes back to the timeline.
        waitFor("the timeline", () -> visible(d) instanceof TimelineFragment);
        // The share names the entry by its id and sends the chosen doctor ids as a JSON array,
        // here holding one id.
        assertEquals(e.id, backend.Json.str(ReportsApi.state(server.store()).shares.get(0), "entityId"));
        assertEquals("[\"6f1c2a10-0003-4c1e-9a11-000000000003\"]", ReportsApi.state(server.store()).shares.get(0).get("networkDoctorId").toString());
    }

    @Test
    public void backBeforeTheShareAnswersStaysOnTheReport() {
        Store.User u = paid(registered());
        Store.Member kid = member(u, 2, "Riya");
        stored(server.store(), kid, ReportsApi.REPORT, "Blood count", 1, "count.png");
        DashBoardActivity d = report(timeline(logIn(), kid), "Blood count");
        expertPicker(d);
        click(find(d, v -> v.getId() == R.id.llMain).get(2));
        // Done is tapped and back is pressed at once, so the share's reply arrives after leaving
        // the picker.
        d.findViewById(R.id.llDone).performClick();
        back(d);
        waitFor("the share", () -> "Report shared successfully with Dr. Rahul Verma.".equals(toast()));
        // The late reply does not move the app on: it stays on the report it returned to.
        assertTrue(visible(d) instanceof ViewReportFragment);
    }

    @Test
    public void petReportsGoToVets() {
        Store.User u = paid(registered());
        Store.Member pet = member(u, 7, "Bruno");
        stored(server.store(), pet, ReportsApi.REPORT, "Skin test", 1, "skin.png");
        DashBoardActivity d = report(timeline(logIn(), pet), "Skin test");
        // The doctors offered for this member are different from the five offered for the child.
        assertEquals(List.of("Dr. Neha Joshi", "Dr. Arjun Nair"), expertPicker(d));
    }

    @Test
    public void deleteTimelineEntries() {
        Store.User u = registered();
        Store.Member kid = member(u, 2, "Riya");
        ReportsApi.Entry memory = stored(server.store(), kid, ReportsApi.MEMORY, "Park day", 0, "park.png");
        // An entry created by another id is not deletable, so "From the clinic" is missing from
        // the list checked below.
        stored(server.store(), kid, ReportsApi.REPORT, "From the clinic", 1).createdBy = "6f1c2a10-0003-4c1e-9a11-000000000003";
        stored(server.store(), kid, ReportsApi.REPORT, "Mine", 1);
        // A growth entry is put straight into GrowthApi's state, and it shows as a row titled with
        // its weight and height.
        GrowthApi.Growth growth = new GrowthApi.Growth();
        growth.id = "g1";
        growth.memberId = kid.id;
        growth.height = 80;
        growth.weight = 11;
        growth.effectiveDate = "2024-01-05T00:00:00";
        server.store().part(GrowthApi.State.class, GrowthApi.State::new).entries.add(growth);
        DashBoardActivity d = timeline(logIn(), kid);
        String growthRow = "Weight: 11.0 kg, Height: 80.0 cm";
        assertEquals(List.of("Mine", "Park day", growthRow), deletable(d));
        click(row(d, growthRow).findViewById(R.id.ivDelete));
        // button1 confirms the delete; button2 further down cancels it and leaves the row.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.button1));
        waitFor("the growth row to go", () -> !titles(d).contains(growthRow));
        assertTrue(GrowthApi.entries(server.store(), kid.id).isEmpty());
        click(row(d, "Park day").findViewById(R.id.ivDelete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.button2));
        assertTrue(titles(d).contains("Park day"));
        click(row(d, "Park day").findViewById(R.id.ivDelete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.button1));
        waitFor("the row to go", () -> !titles(d).contains("Park day"));
        assertFalse(ReportsApi.state(server.store()).entries.containsKey(memory.id));
        // Deleting a memory also removes its stored file.
        assertFalse(server.store().files.containsKey(memory.fileIds.get(0)));
    }

    @Test
    public void allReportsByMemberAndPrescription() {
        Store.User u = registered();
        Store.Member kid = member(u, 2, "Riya");
        member(u, 7, "Bruno");
        stored(server.store(), kid, ReportsApi.REPORT, "Blood count", 1);
        // Only Riya is expected in the All reports member list, even though Bruno was also added.
        DashBoardActivity d = allReports(logIn(), List.of("Riya"));
        assertEquals(List.of("Blood count", "Fever follow-up"), titles(d));
        // The prescription row offers no delete.
        assertEquals(List.of("Blood count"), deletable(d));
        report(d, "Fever follow-up");
        // The prescription fields load after the screen opens, so the diagnosis is waited for.
        waitFor("the prescription", () -> text(d, R.id.tvDiagnosis).contains("Viral fever"));
        assertEquals(List.of("Diagnosis: Viral fever", "Symptoms: Fever and runny nose for two days", "Advice: Plenty of fluids and rest",
                "Findings: Temperature 38.5 C", "Tests recommended: N/A"), List.of(text(d, R.id.tvDiagnosis), text(d, R.id.tvSymptoms),
                text(d, R.id.tvAdvise), text(d, R.id.tvFindings), text(d, R.id.tvTestRecommended)));
        assertTrue(d.findViewById(R.id.tvNoLegalUse).isShown());
    }

    @Test
    public void sharePrescriptionAsPdf() throws Exception {
        Store.User u = paid(registered());
        member(u, 4, "Ravi");
        grantPermissions();
        DashBoardActivity d = report(allReports(logIn(), List.of("Ravi")), "Blood pressure review");
        click(d.findViewById(R.id.llShareGeneral));
        // The PDF is built before the share starts, so the started activity is waited for.
        waitFor("the share", () -> shadowOf(d).peekNextStartedActivity() != null);
        Intent send = shadowOf(d).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", send.getType());
        File pdf = new File(android.os.Environment.getExternalStoragePublicDirectory(Constants.DIRECTORY), "Blood pressure review.pdf");
        // ISO-8859-1 maps each byte to one char, so the binary file can be checked for its "%PDF"
        // header as text.
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1").startsWith("%PDF"));
    }

    @Test
    public void readSponsoredBlogs() {
        Store.User u = registered();
        Store.Member kid = member(u, 2, "Riya");
        DashBoardActivity d = timeline(logIn(), kid);
        // A sponsored blog opens in BlogFragment with its documents; the other blog, further down,
        // opens a URL page instead.
        click(row(d, "Healthy sleep for little ones"));
        waitFor("the blog", () -> visible(d) instanceof BlogFragment
                && ((RecyclerView) d.findViewById(R.id.rvDocuments)).getAdapter() != null);
        assertEquals(List.of("Title: Healthy sleep for little ones", "Description: How much sleep a child needs at each age."),
                List.of(text(d, R.id.tvTitle), text(d, R.id.tvDescription)));
        assertEquals(1, ((RecyclerView) d.findViewById(R.id.rvDocuments)).getAdapter().getItemCount());
        d.getSupportFragmentManager().popBackStack();
        waitFor("the timeline", () -> !titles(d).isEmpty());
        click(row(d, "Staying active after forty"));
        assertTrue(((URLLoaderFragment) visible(d)).getUrl().endsWith("pages/staying-active"));
    }

    @Test
    public void photoFullScreenAndDownload() throws Exception {
        Store.User u = registered();
        Store.Member kid = member(u, 2, "Riya");
        ReportsApi.Entry e = stored(server.store(), kid, ReportsApi.REPORT, "X-ray", 3, "chest.png");
        grantPermissions();
        DashBoardActivity d = report(timeline(logIn(), kid), "X-ray");
        // The picture must be loaded before the tap, or the slider may open with nothing to
        // download.
        waitFor("the picture", () -> image(d, 0).getDrawable() != null);
        click((View) image(d, 0).getParent());
        waitFor("the slider", () -> visible(d) instanceof ViewPhotoSliderFragment);
        // The first tvDownload belongs to the slider's current page.
        click(find(d, v -> v.getId() == R.id.tvDownload).get(0));
        assertEquals("Download started.", toast());
        runService(DownloadService.class);
        File saved = new File(android.os.Environment.getExternalStoragePublicDirectory(Constants.DIRECTORY), "chest.png");
        waitFor("the download", () -> "chest.png downloaded successfully.".equals(toast()));
        // Lengths are compared, so the saved file must hold the stored bytes in full.
        assertEquals(server.store().files.get(e.fileIds.get(0)).bytes.length, saved.length());
    }

    // ---------------------------------------------------------------- steps

    private Store.User paid(Store.User u) {
        // Type 3 is the paid type here; it is set under the store lock, as other writers set
        // fields.
        synchronized (server.store()) {
            u.appUserTypeId = 3;
        }
        return u;
    }

    private static DashBoardActivity addReportScreen(DashBoardActivity d) {
        click(d.findViewById(R.id.ivShowFabMenu));
        click(d.findViewById(R.id.rlAddReport));
        waitFor("the report form", () -> visible(d) instanceof AddReportFragment);
        return d;
    }

    /** Opens All reports, checks the members listed and opens the first one's reports. */
    private static DashBoardActivity allReports(DashBoardActivity d, List<String> members) {
        click(d.findViewById(R.id.tvAllReports));
        // Waits until the member titles have arrived, not just the fragment.
        waitFor("the members", () -> visible(d) instanceof MyReportsFragment && !texts(d, R.id.tvTitle).isEmpty());
        assertEquals(members, texts(d, R.id.tvTitle));
        // The parent of the first title is the row that opens that member's reports.
        click((View) find(d, v -> v.getId() == R.id.tvTitle).get(0).getParent());
        waitFor("the member's reports", () -> visible(d) instanceof TimelineFragment && !titles(d).isEmpty());
        return d;
    }

    private static void chooseTag(DashBoardActivity d, String name) {
        // The tap is repeated on each poll until a dialog with the tag list exists, since the tags
        // may not be loaded at the first tap.
        waitFor("the tags", () -> {
            click(d.findViewById(R.id.rlTag));
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.lwTags) != null;
        });
        ListView tags = ShadowDialog.getLatestDialog().findViewById(R.id.lwTags);
        // Every item whose text equals the name gets an item click.
        for (int i = 0; i < tags.getCount(); i++) if (name.equals(tags.getItemAtPosition(i))) tags.performItemClick(null, i, i);
    }

    /** Taps Done and gives the toast it shows. */
    private static String done(DashBoardActivity d) {
        click(d.findViewById(R.id.tvRightText));
        // Reads the toast right after the tap, so this only suits checks the app makes without a
        // server call.
        return toast();
    }

    /** Opens the timeline row and waits for the report screen's files (or a prescription's fields). */
    private static DashBoardActivity report(DashBoardActivity d, String title) {
        click(row(d, title));
        waitFor("the report", () -> visible(d) instanceof ViewReportFragment
                && (((RecyclerView) d.findViewById(R.id.recycleRecord)).getAdapter() != null || d.findViewById(R.id.nvPrescription).isShown()));
        return d;
    }

    private static android.widget.ImageView image(DashBoardActivity d, int position) {
        // position counts the ivReportImage views in layout order, so 0 is the first file of the
        // report.
        return (android.widget.ImageView) find(d, v -> v.getId() == R.id.ivReportImage).get(position);
    }

    private static String text(DashBoardActivity d, int id) {
        return text(view(d, id));
    }

    private static List<String> expertPicker(DashBoardActivity d) {
        click(d.findViewById(R.id.llShareExpert));
        waitFor("the doctors", () -> visible(d) instanceof ExpertPickerFragment
                && ((RecyclerView) d.findViewById(R.id.rvExperts)).getAdapter() != null);
        // The first tvName on the picker screen is not a doctor, so it is skipped; texts is read
        // twice, once for the list and once for its size.
        return texts(d, R.id.tvName).subList(1, texts(d, R.id.tvName).size());
    }

    /** Titles of the rows that offer delete. */
    private static List<String> deletable(DashBoardActivity d) {
        List<String> out = new ArrayList<>();
        for (View v : find(d, v -> v.getId() == R.id.ivDelete && v.isShown()))
            out.add(text(((View) v.getParent()).findViewById(R.id.txtTitle)));
        return out;
    }

    // ---------------------------------------------------------------- shared steps (MemoriesTest uses them too)

    /** A member born 2022-01-10 (a baby as a born child). */
    private Store.Member member(Store.User u, int userTypeId, String name) {
        // A type 2 member gets 2 as its second type argument, and any other type gets 0.
        return member(u, userTypeId, userTypeId == 2 ? 2 : 0, name, "2022-01-10T00:00:00");
    }

    /** A memory or report as the uploads store it; file names ending in .pdf get a PDF, others a PNG. */
    static ReportsApi.Entry stored(Store st, Store.Member m, int type, String name, int tag, String... files) {
        synchronized (st) {
            // The entry is created under the member's motherId, with the current time.
            ReportsApi.Entry e = ReportsApi.add(st, m, type, m.motherId, Store.now());
            e.name = name;
            // A memory also keeps its name as its daily comment; a report has none.
            e.dailyComment = type == ReportsApi.MEMORY ? name : null;
            e.reportTypeTagId = tag;
            for (String f : files)
                e.fileIds.add(st.addFile(m.id, f, f.endsWith(".pdf") ? "application/pdf" : "image/png", f.endsWith(".pdf") ? pdf() : png()).id);
            return e;
        }
    }

    /** Opens the member from home, then its timeline from the member's dashboard. */
    static DashBoardActivity timeline(DashBoardActivity d, Store.Member m) {
        openMember(d, m.fullName);
        // Type 2 members reach the timeline through llChildBirth, and all others through llReport.
        click(d.findViewById(m.userTypeId == 2 ? R.id.llChildBirth : R.id.llReport));
        waitFor("the timeline", () -> visible(d) instanceof TimelineFragment
                && (!titles(d).isEmpty() || d.findViewById(R.id.llNoData).isShown()));
        return d;
    }

    /** The titles of the timeline rows, top to bottom. */
    static List<String> titles(DashBoardActivity d) {
        return texts(d, R.id.txtTitle);
    }

    /** Texts of the shown views with that id inside the visible screen. */
    static List<String> texts(DashBoardActivity d, int id) {
        List<String> out = new ArrayList<>();
        for (View v : find(d, v -> v.getId() == id && v.isShown())) out.add(text(v));
        return out;
    }

    static List<Boolean> shown(DashBoardActivity d, int... ids) {
        List<Boolean> out = new ArrayList<>();
        // Checks the view's own visibility flag, not isShown, so a hidden parent does not turn the
        // answer to false.
        for (int id : ids) out.add(view(d, id).getVisibility() == View.VISIBLE);
        return out;
    }

    /** The views of the visible screen matching p, once laid out (lists bind their rows then). */
    static List<View> find(DashBoardActivity d, Predicate<View> p) {
        // Idling the main looper first runs any pending layout, so lists have bound their rows
        // before they are searched.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment f = visible(d);
        // Falls back to the window's decor view when no fragment is visible or it has no view.
        return findAll(f == null || f.getView() == null ? d.getWindow().getDecorView() : f.getView(), p);
    }

    /** The timeline row (llMain) whose title reads title. */
    static View row(DashBoardActivity d, String title) {
        for (View v : find(d, v -> v.getId() == R.id.txtTitle && v.isShown()))
            if (text(v).equals(title)) return (View) v.getParent();
        // The error lists the titles present, so a failure shows what the timeline held instead.
        throw new AssertionError("no row " + title + " in " + titles(d));
    }

    /** Answers the picker the screen opened with these files (granted storage and camera first). */
    static void pick(DashBoardActivity d, int pickerButton, String... names) throws Exception {
        grantPermissions();
        click(view(d, pickerButton));
        // The picker intent is taken before answering, since the result must name the request it
        // answers.
        Intent picker = shadowOf(d).getNextStartedActivityForResult().intent;
        ClipData clip = null;
        for (String n : names) {
            // Each name is written into the app's external files directory, as PDF bytes when it
            // ends in ".pdf" and as PNG bytes otherwise.
            File f = new File(app().getExternalFilesDir(null), n);
            Files.write(f.toPath(), n.endsWith(".pdf") ? pdf() : png());
            // The first file creates the ClipData and the rest are added to it, so any number of
            // files arrive in one multi-select result; with no names the clip stays null.
            if (clip == null) clip = ClipData.newRawUri(n, Uri.fromFile(f));
            else clip.addItem(new ClipData.Item(Uri.fromFile(f)));
        }
        Intent data = new Intent();
        data.setClipData(clip);
        shadowOf(d).receiveResult(picker, Activity.RESULT_OK, data);
    }

    static void grantPermissions() {
        shadowOf(app()).grantPermissions(Constants.permissions);
    }
}
