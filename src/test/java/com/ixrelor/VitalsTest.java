/*
 * Robolectric tests of a family member's vitals: four trackers (blood pressure, sugar, SpO2 with
 * pulse, temperature) and a general symptoms diary. Each tracker is described by a Kind, so one
 * set of helpers runs the same flow for all of them: open its chart, add a reading through the
 * form, check the form's messages, review and delete in the edit list, and download and share the
 * report. Readings and symptoms are seeded straight into the test server's store under its lock.
 * Results are read back from chart data, row texts, toasts and the store. Every test starts with
 * openVitals or openMemberDashboard, which create the member and set the dash field the other
 * helpers need. settle is called between steps to wait out progress overlays.
 */
package com.ixrelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Fragments.AddBloodPressureFragment;
import com.ixrelor.Fragments.AddGeneralSymptomsFragment;
import com.ixrelor.Fragments.AddOxygenSaturationFragment;
import com.ixrelor.Fragments.AddSugarFragment;
import com.ixrelor.Fragments.AddTemperatureFragment;
import com.ixrelor.Fragments.BloodPressureTrackerFragment;
import com.ixrelor.Fragments.DashboardFragment;
import com.ixrelor.Fragments.EditBPFragment;
import com.ixrelor.Fragments.EditOxygenSaturationFragment;
import com.ixrelor.Fragments.EditSugarFragment;
import com.ixrelor.Fragments.EditTemperatureFragment;
import com.ixrelor.Fragments.GeneralSymptomsFragment;
import com.ixrelor.Fragments.OxygenSaturationFragment;
import com.ixrelor.Fragments.SugarTrackerFragment;
import com.ixrelor.Fragments.TemperatureFragment;
import com.ixrelor.Fragments.ViewGeneralSymptomsFragment;
import com.ixrelor.Fragments.ViewPhotoSliderFragment;
import com.ixrelor.Fragments.VitalsTrackerFragment;
import com.ixrelor.Model.SugarTypesResponseModel;
import com.ixrelor.Services.DownloadService;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import backend.Store;
import backend.VitalsApi;

/** A family member's vitals trackers and general symptoms diary. */
@Config(qualifiers = "h1200dp")
public class VitalsTest extends AppTestBase {
    /** One tracker's kind in the server's store, its screens, its readings list and its report file. */
    private static final class Kind {
        /**
         * kind is the tracker's key in the server's vitals state, used by keep and of; tile is the
         * vitals menu entry; list is the edit screen's RecyclerView; trend, add and edit are the
         * fragments the flow must land on; file is the report's file name.
         */
        final String kind;
        final int tile;
        final int list;
        final Class<? extends Fragment> trend;
        final Class<? extends Fragment> add;
        final Class<? extends Fragment> edit;
        final String file;

        Kind(String kind, int tile, int list, Class<? extends Fragment> trend, Class<? extends Fragment> add,
             Class<? extends Fragment> edit, String file) {
            this.kind = kind;
            this.tile = tile;
            this.list = list;
            this.trend = trend;
            this.add = add;
            this.edit = edit;
            this.file = file;
        }
    }

    private static final Kind BP = new Kind("bp", R.id.llBpTracker, R.id.rvBP, BloodPressureTrackerFragment.class,
            AddBloodPressureFragment.class, EditBPFragment.class, "BloodpressureReport.pdf");
    private static final Kind SUGAR = new Kind("sugar", R.id.llSugar, R.id.rvSugar, SugarTrackerFragment.class,
            AddSugarFragment.class, EditSugarFragment.class, "sugarReport.pdf");
    private static final Kind OXYGEN = new Kind("oxygen", R.id.llOxygenSaturation, R.id.rvOxygenSaturation,
            OxygenSaturationFragment.class, AddOxygenSaturationFragment.class, EditOxygenSaturationFragment.class,
            "OxygenSaturationReport.pdf");
    private static final Kind TEMP = new Kind("temperature", R.id.llTemperature, R.id.rvTemperature, TemperatureFragment.class,
            AddTemperatureFragment.class, EditTemperatureFragment.class, "TemperatureReport.pdf");

    /**
     * Three readings a day apart in Store.DATE_TIME form; fmt turns them into the chart and row
     * labels the tests expect.
     */
    private static final String ON1 = "2026-03-01T08:15:00", ON2 = "2026-03-02T09:40:00", ON3 = "2026-03-03T20:05:00";

    private DashBoardActivity dash;
    private Store.Member member;

    // ---------------------------------------------------------------- opening the vitals, and the vitals gate

    @Test
    public void opensVitalsForMember() {
        openVitals();
        assertEquals("Ravi", text(dash.findViewById(R.id.tvName)));
        assertEquals(app().getString(R.string.vital_tracker), text(dash.findViewById(R.id.txtTitle)));
    }

    @Test
    public void expiredFreeAccountGetsVitalsUpgrade() {
        registerWithMember();
        // With no trial days left and no package, the access list stays empty and the vitals tile
        // shows the upgrade dialog instead of opening the vitals menu.
        server.store().setTrialDaysLeft(MOBILE, 0);
        openMemberDashboard();
        assertTrue(dash.getUsersAccessDetails().isEmpty());
        click(dash.findViewById(R.id.llVitalTracker));
        assertTrue(dialogText().contains("vitals package"));
        assertTrue(AppUtil.getVisibleFragment(dash) instanceof DashboardFragment);
    }

    @Test
    public void vitalsPackageOpensVitalsAfterTrial() {
        registerWithMember();
        server.store().setTrialDaysLeft(MOBILE, 0);
        // The vitals package alone opens the vitals menu after the trial has ended.
        server.store().userByMobile(MOBILE).vitalsPackage = true;
        openMemberDashboard();
        click(dash.findViewById(R.id.llVitalTracker));
        on(dash, VitalsTrackerFragment.class);
    }

    // ---------------------------------------------------------------- blood pressure

    @Test
    public void bloodPressureTrend() {
        openVitals();
        // The reading with systolic 0 is left out of both sets: points come out as (0,120),(1,135)
        // and (0,80),(1,88), so its diastolic 70 is dropped too, and the x values stay
        // consecutive.
        seed(BP, ON1, 120, 80, 0);
        seed(BP, ON2, 0, 70, 0);
        seed(BP, ON3, 135, 88, 0);
        BarLineChartBase<?> chart = openTrend(BP);
        assertEquals(Arrays.asList("Systolic Blood Pressure", "Diastolic Blood Pressure"), labels(chart.getData()));
        assertEquals(Arrays.asList(0f, 120f, 1f, 135f), points(chart.getData(), 0));
        assertEquals(Arrays.asList(0f, 80f, 1f, 88f), points(chart.getData(), 1));
        // x = 1 is the third seed, labelled time first and then date, for example "08:05 PM 03
        // Mar".
        assertEquals(fmt(ON3, "hh:mm a") + " " + fmt(ON3, "dd MMM"), chart.getXAxis().getValueFormatter().getFormattedValue(1f, chart.getXAxis()));
        List<Float> limits = new ArrayList<>();
        for (LimitLine l : chart.getAxisLeft().getLimitLines()) limits.add(l.getLimit());
        // Reference lines at 80 and 120 are drawn on the left axis.
        assertTrue(limits.contains(80f) && limits.contains(120f));
    }

    @Test
    public void recordsBloodPressure() {
        openVitals();
        // Adds 130/85 through the form; the chart then holds one systolic bar at x 0.
        VitalsApi.Reading r = record(BP, () -> {
            type(dash, R.id.etUpper, "130");
            type(dash, R.id.etLower, "85");
        });
        assertEquals(130, r.v1, 0);
        assertEquals(85, r.v2, 0);
        assertEquals(Arrays.asList(0f, 130f), points(chart().getData(), 0));
    }

    @Test
    public void reviewsAndDeletesBloodPressure() {
        openVitals();
        seed(BP, ON1, 120, 80, 0);
        seed(BP, ON2, 135, 88, 0);
        // The older row must match exactly: date and time, label, then the pressure text.
        reviewAndDelete(BP, fmt(ON1, "dd MMM yyyy hh:mm a") + "|BP – |120/ 80", "135/ 88");
    }

    @Test
    public void bloodPressureReport() throws Exception {
        openVitals();
        seed(BP, ON1, 120, 80, 0);
        downloadAndShare(BP.tile, BP.file, "Blood pressure report", "Ravi", "2026-03-01 08:15", "120", "80");
    }

    // ---------------------------------------------------------------- sugar

    @Test
    public void sugarTrend() {
        openVitals();
        // Sugar types 1 and 3 each get their own set, Fasting and 1-2 hours after eating, at x 0
        // and x 1; the zero type 4 reading draws no bar.
        seed(SUGAR, ON1, 92, 0, 1);
        seed(SUGAR, ON2, 140, 0, 3);
        seed(SUGAR, ON3, 0, 0, 4);
        BarLineChartBase<?> chart = openTrend(SUGAR);
        assertEquals(Arrays.asList("Fasting", "1-2 hours after eating"), labels(chart.getData()));
        assertEquals(Arrays.asList(0f, 92f), points(chart.getData(), 0));
        assertEquals(Arrays.asList(1f, 140f), points(chart.getData(), 1));
        // Sugar labels put the date before the hour, the reverse of the blood pressure labels.
        assertEquals(fmt(ON2, "dd MMM") + " " + fmt(ON2, "hh a"), chart.getXAxis().getValueFormatter().getFormattedValue(1f, chart.getXAxis()));
        // The zero reading still owns x 2, and its label is marked as skipped.
        assertEquals(fmt(ON3, "dd MMM") + " " + fmt(ON3, "hh a") + " (skipped)",
                chart.getXAxis().getValueFormatter().getFormattedValue(2f, chart.getXAxis()));
    }

    /** With no typed bar to draw, every reading becomes a bar of one set: each under its own date. */
    @Test
    public void skippedSugarReadingsKeepTheirLabels() {
        openVitals();
        seed(SUGAR, ON1, 0, 0, 1);
        seed(SUGAR, ON2, 0, 0, 2);
        BarLineChartBase<?> chart = openTrend(SUGAR);
        // Both readings are zero, so there is no type set and all bars fall into the one "Sugar
        // Units" set.
        assertEquals(Arrays.asList("Sugar Units"), labels(chart.getData()));
        Entry second = chart.getData().getDataSetByIndex(0).getEntryForIndex(1);
        assertEquals(fmt(ON2, "dd MMM") + " " + fmt(ON2, "hh a") + " (skipped)",
                chart.getXAxis().getValueFormatter().getFormattedValue(second.getX(), chart.getXAxis()));
    }

    @Test
    public void recordsSugar() {
        openVitals();
        VitalsApi.Reading r = record(SUGAR, () -> {
            type(dash, R.id.etSugar, "105");
            // Choosing "Before Meal" stores sugar type 2 and names the chart's only set.
            selectSugarType("Before Meal");
        });
        assertEquals(105, r.v1, 0);
        assertEquals(2, r.sugarTypeId);
        assertEquals(Arrays.asList("Before Meal"), labels(chart().getData()));
    }

    @Test
    public void reviewsAndDeletesSugar() {
        openVitals();
        seed(SUGAR, ON1, 92, 0, 1);
        seed(SUGAR, ON2, 140, 0, 3);
        reviewAndDelete(SUGAR, fmt(ON1, "dd MMM yyyy hh:mm a") + "|Fasting|92 mg/dl", "140 mg/dl");
    }

    @Test
    public void sugarReport() throws Exception {
        openVitals();
        seed(SUGAR, ON1, 92, 0, 1);
        downloadAndShare(SUGAR.tile, SUGAR.file, "Blood sugar report", "2026-03-01 08:15", "92", "Fasting");
    }

    // ---------------------------------------------------------------- SpO2 and pulse

    @Test
    public void oxygenTrend() {
        openVitals();
        seed(OXYGEN, ON1, 97, 72, 0);
        seed(OXYGEN, ON2, 93, 80, 0);
        BarLineChartBase<?> chart = openTrend(OXYGEN);
        // The title text is checked exactly as the app spells it.
        assertEquals("SP02 and Pulse", text(dash.findViewById(R.id.txtTitle)));
        assertEquals(Arrays.asList("SpO2 in %", "Pulse in bpm"), labels(chart.getData()));
        BarData data = (BarData) chart.getData();
        assertEquals(97f, data.getDataSetByIndex(0).getEntryForIndex(0).getY(), 0f);
        assertEquals(80f, data.getDataSetByIndex(1).getEntryForIndex(1).getY(), 0f);
        // The pulse bar of the second reading sits strictly between x 1 and 2, shifted to the side
        // of its SpO2 bar, while the group's label stays at x 1.
        float x = data.getDataSetByIndex(1).getEntryForIndex(1).getX();
        assertTrue(x > 1f && x < 2f);
        assertEquals(fmt(ON2, "dd MMM") + " " + fmt(ON2, "hh a"), chart.getXAxis().getValueFormatter().getFormattedValue(1f, chart.getXAxis()));
    }

    @Test
    public void recordsOxygen() {
        openVitals();
        VitalsApi.Reading r = record(OXYGEN, () -> {
            type(dash, R.id.etSpO2, "96");
            type(dash, R.id.etPulse, "75");
        });
        assertEquals(96, r.v1, 0);
        assertEquals(75, r.v2, 0);
        assertEquals(96f, chart().getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0f);
    }

    @Test
    public void reviewsAndDeletesOxygen() {
        openVitals();
        seed(OXYGEN, ON1, 97, 72, 0);
        seed(OXYGEN, ON2, 93, 80, 0);
        reviewAndDelete(OXYGEN, fmt(ON1, "dd MMM yyyy hh:mm a") + "|SPO2-97.0  Pulse –  72", "SPO2-93.0  Pulse –  80");
    }

    @Test
    public void oxygenReport() throws Exception {
        openVitals();
        seed(OXYGEN, ON1, 97, 72, 0);
        downloadAndShare(OXYGEN.tile, OXYGEN.file, "SpO2 and pulse report", "2026-03-01 08:15", "97", "72");
    }

    // ---------------------------------------------------------------- temperature

    @Test
    public void temperatureTrend() {
        openVitals();
        seed(TEMP, ON1, 98.6, 0, 0);
        seed(TEMP, ON2, 101.2, 0, 0);
        BarLineChartBase<?> chart = openTrend(TEMP);
        assertEquals(Arrays.asList("Temperature"), labels(chart.getData()));
        // Temperatures keep their decimals: 98.6 and 101.2 at x 0 and x 1.
        assertEquals(Arrays.asList(0f, 98.6f, 1f, 101.2f), points(chart.getData(), 0));
        assertEquals(fmt(ON2, "hh:mm a") + " " + fmt(ON2, "dd MMM"), chart.getXAxis().getValueFormatter().getFormattedValue(1f, chart.getXAxis()));
    }

    @Test
    public void recordsTemperature() {
        openVitals();
        VitalsApi.Reading r = record(TEMP, () -> type(dash, R.id.etTemp, "99.5"));
        assertEquals(99.5, r.v1, 0);
        assertEquals(Arrays.asList(0f, 99.5f), points(chart().getData(), 0));
    }

    @Test
    public void reviewsAndDeletesTemperature() {
        openVitals();
        seed(TEMP, ON1, 98.6, 0, 0);
        seed(TEMP, ON2, 101.2, 0, 0);
        reviewAndDelete(TEMP, fmt(ON1, "dd MMM yyyy hh:mm a") + "|Temperature -98.6", "Temperature -101.2");
    }

    @Test
    public void temperatureReport() throws Exception {
        openVitals();
        seed(TEMP, ON1, 98.6, 0, 0);
        downloadAndShare(TEMP.tile, TEMP.file, "Temperature report", "2026-03-01 08:15", "98.6");
    }

    // ---------------------------------------------------------------- the add forms' checks and refusals

    @Test
    public void addFormsCheckTheirFields() {
        openVitals();
        // Message ids follow the order of the fields; a non-zero last argument is the message
        // still shown once every field is filled, used here only for the sugar type.
        checkForm(BP, new int[] {R.id.etUpper, R.id.etLower}, new int[] {R.string.enter_sys, R.string.enter_dia}, 0);
        checkForm(SUGAR, new int[] {R.id.etSugar}, new int[] {R.string.enter_sugar}, R.string.select_sugar_type);
        checkForm(OXYGEN, new int[] {R.id.etSpO2, R.id.etPulse}, new int[] {R.string.enter_spo2, R.string.enter_pulse}, 0);
        checkForm(TEMP, new int[] {R.id.etTemp}, new int[] {R.string.enter_temp}, 0);
        // None of the attempts may have stored a reading for any kind.
        synchronized (server.store()) {
            assertTrue(VitalsApi.state(server.store()).readings.values().stream().allMatch(List::isEmpty));
        }
    }

    /** The forms check only for empty fields; the server refuses a value that is no number, and the form shows why. */
    @Test
    public void refusedReadingStaysOnForm() {
        openVitals();
        openTrend(TEMP);
        click(dash.findViewById(R.id.ivShowFabMenu));
        on(dash, TEMP.add);
        // "." is not empty, so it passes the form's own check; the refusal text comes from the
        // server, and the form stays open.
        type(dash, R.id.etTemp, ".");
        click(dash.findViewById(R.id.tvRightText));
        settle();
        assertEquals("Please enter a valid reading", toast());
        assertTrue(TEMP.add.isInstance(AppUtil.getVisibleFragment(dash)));
    }

    // ---------------------------------------------------------------- general symptoms

    @Test
    public void symptomDiary() {
        openVitals();
        seedSymptom("Headache since morning", "2026-03-01");
        seedSymptom("Mild fever", "2026-03-02");
        seedSymptom("Cough at night", "2026-03-02");
        openDiary();
        // Symptoms of one day share a row under its date, with the days newest first, and within 2
        // Mar the later-seeded "Cough at night" comes first.
        assertEquals(Arrays.asList("02 Mar 2026|Cough at night|Mild fever", "01 Mar 2026|Headache since morning"), rows(R.id.rvSymptoms));
    }

    @Test
    public void logsSymptomWithPhotos() throws Exception {
        openVitals();
        openDiary();
        click(dash.findViewById(R.id.ivShowFabMenu));
        on(dash, AddGeneralSymptomsFragment.class);
        type(dash, R.id.etSymptoms, "Rash on both arms");
        File a = photo("rash1.png"), b = photo("rash2.png");
        // Two picked photos show as two items before the save.
        pickPhotos(a, b);
        assertEquals(2, ((RecyclerView) dash.findViewById(R.id.rvImages)).getAdapter().getItemCount());
        click(dash.findViewById(R.id.tvRightText));
        on(dash, GeneralSymptomsFragment.class);
        settle();
        assertEquals(Arrays.asList(LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.US))
                + "|Rash on both arms"), rows(R.id.rvSymptoms));
        synchronized (server.store()) {
            VitalsApi.Symptom s = VitalsApi.state(server.store()).symptoms.get(0);
            // The server stores today's date at midnight, two file ids, and the first file under
            // its picked name with the same bytes.
            assertEquals(LocalDate.now() + "T00:00:00", s.recordedOn);
            assertEquals(2, s.fileIds.size());
            Store.StoredFile f = server.store().files.get(s.fileIds.get(0));
            assertEquals("rash1.png", f.name);
            assertTrue(Arrays.equals(Files.readAllBytes(a.toPath()), f.bytes));
        }
    }

    @Test
    public void symptomFormChecks() throws Exception {
        openVitals();
        openDiary();
        click(dash.findViewById(R.id.ivShowFabMenu));
        on(dash, AddGeneralSymptomsFragment.class);
        click(dash.findViewById(R.id.tvRightText));
        assertEquals(app().getString(R.string.enter_your_symtomps), toast());
        // 501 characters, made by replacing the NUL characters of a new char[501] with 'a', are
        // refused with the description warning.
        type(dash, R.id.etSymptoms, new String(new char[501]).replace('\0', 'a'));
        click(dash.findViewById(R.id.tvRightText));
        assertEquals(app().getString(R.string.description_warning), toast());
        File[] six = new File[6];
        for (int i = 0; i < 6; i++) six[i] = photo("p" + i + ".png");
        // Six picked photos show the limit message, and only five stay in the grid.
        pickPhotos(six);
        assertEquals(app().getString(R.string.upload_count_limit_memory), toast());
        assertEquals(5, ((RecyclerView) dash.findViewById(R.id.rvImages)).getAdapter().getItemCount());
        synchronized (server.store()) {
            assertTrue(VitalsApi.state(server.store()).symptoms.isEmpty());
        }
    }

    @Test
    public void viewsSymptomWithImagesAndPdf() throws Exception {
        openVitals();
        VitalsApi.Symptom s = seedSymptom("Swollen ankle", "2026-03-02");
        synchronized (server.store()) {
            // A picture and a PDF are added to the seeded symptom under the lock, so the view
            // screen gets one of each.
            s.fileIds.add(server.store().addFile(member.id, "ankle.png", "image/png", Files.readAllBytes(photo("ankle.png").toPath())).id);
            s.fileIds.add(server.store().addFile(member.id, "xray.pdf", "application/pdf", pdf()).id);
        }
        // Permissions are granted before the diary opens.
        shadowOf(app()).grantPermissions(Constants.permissions);
        openDiary();
        click(row(R.id.rvSymptoms, "Swollen ankle").findViewById(R.id.llMain));
        on(dash, ViewGeneralSymptomsFragment.class);
        settle();
        assertEquals("Swollen ankle", text(dash.findViewById(R.id.etFeelToday)));
        assertEquals("02 Mar 2026", text(dash.findViewById(R.id.etDate)));
        assertEquals(View.GONE, dash.findViewById(R.id.llShare).getVisibility());
        RecyclerView grid = dash.findViewById(R.id.rvImages);
        assertEquals(2, grid.getAdapter().getItemCount());
        ImageView pdf = grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivReportImage);
        // The PDF item counts as ready once its image holds a downloaded_pdf_uri tag.
        waitFor("the PDF preview", () -> pdf.getTag(R.id.downloaded_pdf_uri) != null);
        View image = grid.findViewHolderForAdapterPosition(0).itemView;
        // The picture loads asynchronously, so each check first lets 50 ms of main-looper time
        // pass.
        waitFor("the picture", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return ((ImageView) image.findViewById(R.id.ivReportImage)).getDrawable() != null;
        });
        click(image);
        on(dash, ViewPhotoSliderFragment.class);
    }

    @Test
    public void deletesSymptomWithoutConfirmation() {
        openVitals();
        seedSymptom("Mild fever", "2026-03-02");
        seedSymptom("Cough at night", "2026-03-02");
        openDiary();
        click(deleteIconOf(R.id.rvSymptoms, "Mild fever"));
        // Deleting a symptom opens no confirmation dialog.
        assertNull(ShadowDialog.getLatestDialog());
        waitFor("the row to go", () -> rows(R.id.rvSymptoms).equals(Arrays.asList("02 Mar 2026|Cough at night")));
        assertEquals(1, symptomsStored());
        click(deleteIconOf(R.id.rvSymptoms, "Cough at night"));
        // Removing the last symptom shows the empty panel.
        emptyPanel();
        assertEquals(0, symptomsStored());
    }

    @Test
    public void symptomsReport() throws Exception {
        openVitals();
        seedSymptom("Mild fever", "2026-03-02");
        downloadAndShare(R.id.llGeneralSymptoms, "GeneralSymptomsReport.pdf", "General symptoms report", "2026-03-02", "Mild fever");
    }

    // ---------------------------------------------------------------- helpers

    /** A registered user with a family member, "Ravi". */
    private void registerWithMember() {
        Store.User user = registered();
        synchronized (server.store()) {
            // The member is created and named under the store's lock, so the server never reads a
            // half-set member.
            member = member(user, 4, 0, "Ravi", "1980-05-01T00:00:00");
            member.relationName = "Father";
        }
    }

    /** The registered user with a member, logged in, on the member's dashboard. */
    private void openMemberDashboard() {
        // Creates the member only once per test; a test that called registerWithMember first keeps
        // its own server setup.
        if (member == null) registerWithMember();
        dash = logIn();
        // Waits until the activity's access list is empty or its first entry is no longer the same
        // object as its usersAccessDetail field, and only then opens Ravi.
        waitFor("the access list", () -> dash.getUsersAccessDetails().isEmpty()
                || dash.getUsersAccessDetails().get(0) != dash.usersAccessDetail);
        openMember(dash, "Ravi");
    }

    /** The member dashboard's Vitals tile: the vitals menu. */
    private void openVitals() {
        openMemberDashboard();
        click(dash.findViewById(R.id.llVitalTracker));
        on(dash, VitalsTrackerFragment.class);
    }

    /** Opens a tracker from the vitals menu: its chart once the readings are in. */
    private BarLineChartBase<?> openTrend(Kind k) {
        // Waits for the tracker's fragment and for its loads to finish, so the chart it returns
        // already holds the seeded readings.
        click(dash.findViewById(k.tile));
        on(dash, k.trend);
        settle();
        return chart();
    }

    private BarLineChartBase<?> chart() {
        return dash.findViewById(R.id.chartView);
    }

    private void openDiary() {
        click(dash.findViewById(R.id.llGeneralSymptoms));
        on(dash, GeneralSymptomsFragment.class);
        settle();
    }

    /** Idles (letting frames pass) until no progress overlay (AppUtil.showProgress) is left: every awaited answer has arrived. */
    private void settle() {
        waitFor("the answers", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return !hasProgress(dash.getWindow().getDecorView());
        });
    }

    /**
     * Depth-first search for a ViewGroup whose single child is the progress bar; a progress bar
     * among other children does not count.
     */
    private static boolean hasProgress(View v) {
        if (!(v instanceof ViewGroup)) return false;
        ViewGroup g = (ViewGroup) v;
        if (g.getChildCount() == 1 && g.getChildAt(0).getId() == R.id.progressBar) return true;
        for (int i = 0; i < g.getChildCount(); i++) if (hasProgress(g.getChildAt(i))) return true;
        return false;
    }

    /**
     * Seeds a reading directly in the store; kinds with one value pass 0 for v2, and kinds other
     * than sugar pass 0 for the type.
     */
    private VitalsApi.Reading seed(Kind k, String on, double v1, double v2, int sugarType) {
        synchronized (server.store()) {
            return VitalsApi.keep(server.store(), k.kind, member.id, on, v1, v2, sugarType);
        }
    }

    /**
     * Copies the live list while holding the lock, so callers can read it after the lock is
     * released while the server keeps changing the original.
     */
    private List<VitalsApi.Reading> stored(Kind k) {
        synchronized (server.store()) {
            return new ArrayList<>(VitalsApi.state(server.store()).of(k.kind));
        }
    }

    /**
     * Reformats a Store.DATE_TIME string in the US locale, for example ON1 with "dd MMM" gives "01
     * Mar" and with "hh:mm a" gives "08:15 AM"; a parse failure fails the test.
     */
    private static String fmt(String on, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.US).format(new SimpleDateFormat(Store.DATE_TIME, Locale.US).parse(on));
        } catch (java.text.ParseException e) {
            throw new AssertionError(e);
        }
    }

    private static List<String> labels(ChartData<?> data) {
        List<String> list = new ArrayList<>();
        for (IDataSet<?> set : data.getDataSets()) list.add(set.getLabel());
        return list;
    }

    /** x, y of each entry of one data set. */
    private static List<Float> points(ChartData<?> data, int set) {
        List<Float> list = new ArrayList<>();
        IDataSet<?> s = data.getDataSetByIndex(set);
        for (int i = 0; i < s.getEntryCount(); i++) {
            list.add(s.getEntryForIndex(i).getX());
            list.add(s.getEntryForIndex(i).getY());
        }
        return list;
    }

    /** Adds a reading from the tracker's "+" form, dated yesterday 08:30 with the pickers: the stored reading. */
    private VitalsApi.Reading record(Kind k, Runnable fill) {
        openTrend(k);
        click(dash.findViewById(R.id.ivShowFabMenu));
        on(dash, k.add);
        settle();
        // Dates the reading yesterday, so 08:30 can never lie in the future whatever time the test
        // runs.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -1);
        click(dash.findViewById(R.id.etDate));
        pickDate(day);
        pickTime(8, 30);
        // The form shows the picked time with a lowercase am.
        assertEquals("08:30 am", text(dash.findViewById(R.id.etTime)));
        fill.run();
        click(dash.findViewById(R.id.tvRightText));
        on(dash, k.trend);
        settle();
        // Exactly one reading may exist; the first 16 characters of its recordedOn,
        // "yyyy-MM-ddT08:30", must match yesterday, and it must belong to the member.
        List<VitalsApi.Reading> all = stored(k);
        assertEquals(1, all.size());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd'T'08:30", Locale.US).format(day.getTime()), all.get(0).recordedOn.substring(0, 16));
        assertEquals(member.id, all.get(0).memberId);
        return all.get(0);
    }

    private void pickTime(int hour, int minute) {
        click(dash.findViewById(R.id.etTime));
        // The time dialog is the latest dialog, and its confirm button applies the picker's hour
        // and minute.
        Dialog times = ShadowDialog.getLatestDialog();
        TimePicker picker = times.findViewById(R.id.tpMedication);
        picker.setHour(hour);
        picker.setMinute(minute);
        click(times.findViewById(R.id.tvConfirmTime));
    }

    private void selectSugarType(String name) {
        Spinner types = dash.findViewById(R.id.spSugarTypes);
        // Selects every item whose model name matches, so the last match wins, then settles while
        // the selection takes effect.
        for (int i = 0; i < types.getCount(); i++) {
            if (name.equals(((SugarTypesResponseModel.DataBean.UserDataBean) types.getItemAtPosition(i)).getName())) types.setSelection(i);
        }
        settle();
    }

    /**
     * Opens the tracker's add form, taps Done with each field still empty in turn (each shows its own
     * message), and tries a time later today (refused, the time stays); then goes back.
     */
    private void checkForm(Kind k, int[] fields, int[] messages, int whenFilled) {
        openTrend(k);
        click(dash.findViewById(R.id.ivShowFabMenu));
        on(dash, k.add);
        settle();
        // Each pass taps Done while field i is still empty, expects its message, then fills it
        // with "90". For blood pressure that is enter_sys, fill etUpper, enter_dia, fill etLower.
        for (int i = 0; i < fields.length; i++) {
            click(dash.findViewById(R.id.tvRightText));
            assertEquals(app().getString(messages[i]), toast());
            type(dash, fields[i], "90");
        }
        if (whenFilled != 0) {
            click(dash.findViewById(R.id.tvRightText));
            assertEquals(app().getString(whenFilled), toast());
        }
        // 23:59 today is refused as a future time, and the time shown before the attempt stays.
        String time = text(dash.findViewById(R.id.etTime));
        pickTime(23, 59);
        assertEquals(app().getString(R.string.future_date_not_allowed), toast());
        assertEquals(time, text(dash.findViewById(R.id.etTime)));
        // Cancels back to the chart and then back to the vitals menu, so the next checkForm call
        // starts from the menu.
        click(dash.findViewById(R.id.tvLeftText));
        on(dash, k.trend);
        settle();
        click(dash.findViewById(R.id.imgLeftIcon));
        on(dash, VitalsTrackerFragment.class);
    }

    /** Every row of a list as "text|text|..." of its visible texts, in screen order (top first). */
    private List<String> rows(int listId) {
        RecyclerView list = dash.findViewById(listId);
        settle();
        List<View> children = new ArrayList<>();
        // Only the RecyclerView's attached children are read, so rows that are not laid out are
        // missed; sorting by top gives screen order, which child order need not follow.
        for (int i = 0; i < list.getChildCount(); i++) children.add(list.getChildAt(i));
        children.sort((a, b) -> Integer.compare(a.getTop(), b.getTop()));
        List<String> out = new ArrayList<>();
        for (View row : children) {
            // Hidden rows are left out of the result.
            if (row.getVisibility() != View.VISIBLE) continue;
            List<String> texts = new ArrayList<>();
            collectTexts(row, texts);
            out.add(String.join("|", texts));
        }
        return out;
    }

    private static void collectTexts(View v, List<String> out) {
        // A hidden view hides its whole subtree; EditTexts and empty texts are skipped, and the
        // rest are collected depth-first.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && !(v instanceof EditText) && ((TextView) v).getText().length() > 0) out.add(text(v));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectTexts(((ViewGroup) v).getChildAt(i), out);
    }

    /** The list row (or the element of a diary row) whose texts contain the text. */
    private View row(int listId, String contains) {
        settle();
        RecyclerView list = dash.findViewById(listId);
        // Returns the first attached row holding a match and fails the test when none does.
        for (int i = 0; i < list.getChildCount(); i++) {
            View found = withText(list.getChildAt(i), contains);
            if (found != null) return found;
        }
        throw new AssertionError("no row with " + contains);
    }

    /** The innermost view holding an R.id.llMain whose texts contain the text. */
    private static View withText(View v, String contains) {
        // Children are searched before the view itself, so the deepest match wins; in a diary row
        // that is the element holding the symptom rather than the whole day row.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), contains);
                if (found != null) return found;
            }
        }
        List<String> texts = new ArrayList<>();
        collectTexts(v, texts);
        // findViewById also matches the view itself, so a view whose own id is llMain qualifies.
        return v.findViewById(R.id.llMain) != null && String.join("|", texts).contains(contains) ? v : null;
    }

    private View deleteIconOf(int listId, String contains) {
        return row(listId, contains).findViewById(R.id.ivDelete);
    }

    /**
     * Edit list: every reading (newest on top); a delete asks Yes/No: No keeps it, Yes deletes it on
     * the server and the list; deleting the last one shows the empty panel.
     */
    private void reviewAndDelete(Kind k, String olderRow, String newerText) {
        openTrend(k);
        click(dash.findViewById(R.id.button_Edit));
        on(dash, k.edit);
        // Two rows, newest on top: the newer one is matched by its value text, the older one by
        // its full text.
        List<String> rows = rows(k.list);
        assertEquals(2, rows.size());
        assertTrue(rows.get(0).contains(newerText));
        assertEquals(olderRow, rows.get(1));
        // one the server no longer has: its error shows
        List<VitalsApi.Reading> kept = stored(k);
        synchronized (server.store()) {
            VitalsApi.state(server.store()).of(k.kind).clear();
        }
        click(deleteIconOf(k.list, newerText));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.button1));
        waitFor("the refusal", () -> "Reading not found".equals(toast()));
        synchronized (server.store()) {
            // Restores the readings; going back and reopening the edit screen reloads the list,
            // which must match the earlier rows.
            VitalsApi.state(server.store()).of(k.kind).addAll(kept);
        }
        back(dash);
        click(dash.findViewById(R.id.button_Edit));
        on(dash, k.edit);
        assertEquals(rows, rows(k.list));
        click(deleteIconOf(k.list, newerText));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The message string holds markup, so its tags are stripped before it is compared with the
        // text the dialog shows.
        assertEquals(app().getString(R.string.are_you_sure_delete).replaceAll("<[^>]*>", ""), text(confirm.findViewById(R.id.tvMessage)));
        // No (button2) closes the dialog and keeps both readings on the server.
        click(confirm.findViewById(R.id.button2));
        assertFalse(confirm.isShowing());
        assertEquals(2, stored(k).size());
        click(deleteIconOf(k.list, newerText));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.button1));
        waitFor("the deletion", () -> stored(k).size() == 1);
        assertEquals(Arrays.asList(olderRow), rows(k.list));
        // The older row is found by its text after the last '|', for example "120/ 80".
        click(deleteIconOf(k.list, olderRow.substring(olderRow.lastIndexOf('|') + 1)));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.button1));
        waitFor("the last deletion", () -> stored(k).isEmpty());
        emptyPanel();
        assertTrue(rows(k.list).isEmpty());
    }

    /** Waits until the screen shows its empty panel. */
    private void emptyPanel() {
        waitFor("the empty panel", () -> {
            // Lets 50 ms pass on the main looper before each check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return dash.findViewById(R.id.llNoData).getVisibility() == View.VISIBLE;
        });
    }

    /**
     * Download: the service the icon starts saves the report in the app folder. Share: without the
     * storage permissions it asks for them and shares nothing; with them it fetches the report and
     * offers it in a share chooser. Both files are PDFs holding the expected texts.
     */
    private void downloadAndShare(int tile, String fileName, String... expected) throws Exception {
        // Opens the tracker and settles before using its download and share icons.
        click(dash.findViewById(tile));
        settle();
        click(dash.findViewById(R.id.ivdownloadFabMenu));
        assertEquals(app().getString(R.string.downloading_starting), toast());
        // The download icon only starts the service, so runService runs it and the test waits for
        // the success toast, which is the file name followed by the success text.
        runService(DownloadService.class);
        String done = fileName + " " + app().getString(R.string.download_success);
        waitFor("the download", () -> done.equals(toast()));
        File saved = new File(Environment.getExternalStoragePublicDirectory(Constants.DIRECTORY), fileName);
        assertPdf(saved, expected);
        // The saved report is deleted, so the check after the share proves that the share fetched
        // the report again.
        assertTrue(saved.delete());

        click(dash.findViewById(R.id.ivshareFabMenu));
        // Without permission the share asks for storage access through the request-permissions
        // activity and, once settled, starts nothing more.
        assertTrue(Arrays.asList(shadowOf(dash).getLastRequestedPermission().requestedPermissions)
                .contains(android.Manifest.permission.WRITE_EXTERNAL_STORAGE));
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(dash).getNextStartedActivity().getAction());
        settle();
        assertNull(shadowOf(dash).getNextStartedActivity());
        shadowOf(app()).grantPermissions(Constants.permissions);
        click(dash.findViewById(R.id.ivshareFabMenu));
        waitFor("the share chooser", () -> shadowOf(dash).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(dash).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
        // The stream URI points at the file in the public folder, for example
        // /external/<DIRECTORY>/sugarReport.pdf.
        assertEquals("/external/" + Constants.DIRECTORY + "/" + fileName, ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertPdf(saved, expected);
    }

    private VitalsApi.Symptom seedSymptom(String comments, String day) {
        synchronized (server.store()) {
            // Stores the day at midnight, and the file-id list is mutable so tests can attach
            // files afterwards.
            return VitalsApi.keepSymptom(server.store(), member.id, comments, day + "T00:00:00", new ArrayList<>());
        }
    }

    private int symptomsStored() {
        synchronized (server.store()) {
            return VitalsApi.state(server.store()).symptoms.size();
        }
    }

    /** A small picture in the app's cache, as a gallery would hand one over. */
    private static File photo(String name) throws Exception {
        File f = new File(app().getCacheDir(), name);
        // An 8×8 PNG whose one coloured pixel comes from the name's hash, masked to 24 RGB bits,
        // so differently named photos differ in their bytes.
        BufferedImage img = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        img.setRGB(1, 1, name.hashCode() & 0xffffff);
        ImageIO.write(img, "png", f);
        return f;
    }

    /** Taps the gallery icon and delivers the picked pictures as the gallery's result. */
    private void pickPhotos(File... files) {
        shadowOf(app()).grantPermissions(Constants.permissions);
        click(dash.findViewById(R.id.imgGallery));
        // Completes the gallery chooser the tap started; at least one file is required, since the
        // clip starts from files[0] and the rest are added as further items.
        ShadowActivity.IntentForResult pick = shadowOf(dash).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.getAction());
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(files[0]));
        for (int i = 1; i < files.length; i++) clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
        Intent data = new Intent();
        data.setClipData(clip);
        shadowOf(dash).receiveResult(pick.intent, Activity.RESULT_OK, data);
        // Settles while the app reads the delivered pictures into its grid.
        settle();
    }
}
