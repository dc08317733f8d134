/*
 * Tests the growth chart screen against the fake server's store. openChart logs in a user of the
 * given account type, stores the child Mira with any measurements passed in, and opens the chart
 * from her dashboard. The tests then read the bitmap the server drew, fill in the add-measurement
 * form, or try to share the chart. The `mira` field is set only by openChart and is read by
 * stored(), so a test must open the chart before it calls stored(). Reads and writes of the store
 * lock on the store object.
 */
package com.ixrelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Fragments.AddGrowthFragment;
import com.ixrelor.Fragments.DashboardFragment;
import com.ixrelor.Fragments.GrowthFragment;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import backend.GrowthApi;
import backend.Store;

/** The growth chart the server draws, adding a measurement, sharing the chart; and their gates. */
public class GrowthTest extends AppTestBase {

    /**
     * Set by openChart; stored() looks up measurements by this member's id, so it is null until
     * openChart has run.
     */
    private Store.Member mira;

    /** Logs in with a child of eight months and opens the growth chart from the child's dashboard. */
    private DashBoardActivity openChart(int appUserTypeId, GrowthApi.Growth... measured) {
        Store.User user = registered();
        // The tests pass 0 for an account still in its trial and 3 for a paid account; sharing
        // works only with 3.
        user.appUserTypeId = appUserTypeId;
        mira = member(user, 2, 2, "Mira", ago(8, 0));
        synchronized (server.store()) {
            for (GrowthApi.Growth g : measured) {
                g.memberId = mira.id;
                // Dates every measurement 183 days after birth, which is about six months, so the
                // chart test can look for its points at the six-month mark.
                g.effectiveDate = Store.format(new Date(Store.parseDate(mira.dateOfBirth).getTime() + 183 * Store.DAY_MS));
                // part() returns the growth state held in the store, building it with State::new
                // if it is not there yet; measurements added here are present before the app logs
                // in and asks for the chart.
                server.store().part(GrowthApi.State.class, GrowthApi.State::new).entries.add(g);
            }
        }
        DashBoardActivity dashboard = logIn();
        openMember(dashboard, "Mira");
        tap(dashboard.findViewById(R.id.llGrowthChart));
        // The progress bar hides once the chart image has loaded, so this waits for the drawn
        // bitmap and not just for the fragment.
        waitFor("the chart", () -> AppUtil.getVisibleFragment(dashboard) instanceof GrowthFragment
                && dashboard.findViewById(R.id.pbGrowthImage).getVisibility() != View.VISIBLE);
        return dashboard;
    }

    /**
     * Returns what the server holds for Mira, so a test can check what the form actually sent.
     */
    private List<GrowthApi.Growth> stored() {
        synchronized (server.store()) {
            return GrowthApi.entries(server.store(), mira.id);
        }
    }

    @Test
    public void chartShowsTheStoredMeasurementsAsTheServerDrawsThem() {
        GrowthApi.Growth sixMonths = new GrowthApi.Growth();
        sixMonths.height = 65;
        sixMonths.weight = 7.5;
        DashBoardActivity dashboard = openChart(0, sixMonths);
        Bitmap chart = ((BitmapDrawable) ((ImageView) dashboard.findViewById(R.id.ivGrowth)).getDrawable()).getBitmap();
        // Worked numbers: six of twelve months across 640 pixels gives x 320; the y values are the
        // baseline 370 minus 65/100 × 320 = 208 for height and minus 7.5/20 × 320 = 120 for
        // weight.
        assertEquals(640, chart.getWidth());
        // six months on the 12-month axis; 65 of 100 cm and 7.5 of 20 kg on the 320-pixel scales
        assertEquals(0xFF1E88E5, chart.getPixel(320, 370 - 208));
        assertEquals(0xFFE53935, chart.getPixel(320, 370 - 120));
        assertEquals("Mira", text(dashboard.findViewById(R.id.tvName)));
    }

    @Test
    public void addedMeasurementIsStoredWithThePickedDate() {
        // No measurements are stored here, so the first stored entry read later can only be the
        // one this form adds.
        DashBoardActivity dashboard = openChart(0);
        click(dashboard.findViewById(R.id.tvAddGrowth));
        assertTrue(AppUtil.getVisibleFragment(dashboard) instanceof AddGrowthFragment);
        ((EditText) dashboard.findViewById(R.id.etHeight)).setText("70.5");
        ((EditText) dashboard.findViewById(R.id.etWeight)).setText("8.2");
        ((EditText) dashboard.findViewById(R.id.etHead)).setText("44");
        // Tapping the date field opens the date picker; the day picked is 20 days back from today.
        click(dashboard.findViewById(R.id.etDate));
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, -20);
        pickDate(day);
        // The field shows the picked day in dd_MMM_yyyy form, while the server receives yyyy_MM_dd
        // with a midnight time, as the last assertion checks.
        assertEquals(AppUtil.getDate(day, Constants.dd_MMM_yyyy), text(dashboard.findViewById(R.id.etDate)));

        // tvRightText submits the form; after a successful save the app returns to the chart.
        click(dashboard.findViewById(R.id.tvRightText));
        waitFor("the chart again", () -> AppUtil.getVisibleFragment(dashboard) instanceof GrowthFragment);
        GrowthApi.Growth g = stored().get(0);
        assertEquals(70.5, g.height, 0);
        assertEquals(8.2, g.weight, 0);
        assertEquals(44, g.headCircumfrence, 0);
        assertEquals(AppUtil.getDate(day, Constants.yyyy_MM_dd) + "T00:00:00", g.effectiveDate);
    }

    @Test
    public void measurementIsCheckedForEmptyFieldsAndTheRangesOfTheAge() {
        DashBoardActivity dashboard = openChart(0);
        click(dashboard.findViewById(R.id.tvAddGrowth));
        ((EditText) dashboard.findViewById(R.id.etWeight)).setText("8.2");
        click(dashboard.findViewById(R.id.tvRightText));
        // Weight is filled and height is empty, so the height message comes first.
        assertEquals("Please Enter Height", toast());
        ((EditText) dashboard.findViewById(R.id.etHeight)).setText("150");
        // A height of 150 with no head circumference gets the empty-field message and not the
        // range message, so every field is checked for emptiness before any range is checked.
        click(dashboard.findViewById(R.id.tvRightText));
        assertEquals("Please Enter Head circumference", toast());
        ((EditText) dashboard.findViewById(R.id.etHead)).setText("44");
        click(dashboard.findViewById(R.id.tvRightText));
        // With all fields filled, 150 cm is out of the range allowed for an eight-month-old, so
        // the form stays open and nothing is sent.
        assertEquals(app().getString(R.string.height_validation), toast());
        assertTrue(AppUtil.getVisibleFragment(dashboard) instanceof AddGrowthFragment);
        assertTrue(stored().isEmpty());
    }

    @Test
    public void measurementThatIsNotANumberIsRefusedWithAMessage() {
        DashBoardActivity dashboard = openChart(0);
        click(dashboard.findViewById(R.id.tvAddGrowth));
        ((EditText) dashboard.findViewById(R.id.etHeight)).setText(".");
        ((EditText) dashboard.findViewById(R.id.etWeight)).setText("8.2");
        ((EditText) dashboard.findViewById(R.id.etHead)).setText("44");
        // A lone "." is not a number, so the app shows the generic message instead of a field
        // message.
        click(dashboard.findViewById(R.id.tvRightText));
        assertEquals("Please Enter valid values", toast());
        assertTrue(stored().isEmpty());
    }

    @Test
    public void growthTileRefusesAFreeAccountWithoutTrial() {
        Store.User user = registered();
        // Zero trial days on a default account leaves no access to the growth chart.
        server.store().setTrialDaysLeft(MOBILE, 0);
        member(user, 2, 2, "Mira", ago(8, 0));
        DashBoardActivity dashboard = logIn();
        openMember(dashboard, "Mira");
        tap(dashboard.findViewById(R.id.llGrowthChart));
        assertEquals(app().getString(R.string.only_use_upgrade), toast());
        // The refusal shows a toast and the app stays on the child's dashboard.
        assertTrue(AppUtil.getVisibleFragment(dashboard) instanceof DashboardFragment);
    }

    @Test
    public void paidAccountSharesTheChart() {
        DashBoardActivity dashboard = openChart(3);
        // Permissions are granted up front so the share flow does not stop at a permission
        // request.
        shadowOf(app()).grantPermissions(Constants.permissions);
        click(dashboard.findViewById(R.id.tvShareChart));
        // The app starts a chooser, which carries the actual share intent in EXTRA_INTENT.
        Intent chooser = shadowOf(dashboard).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Check Mira's Growth", share.getStringExtra(Intent.EXTRA_TEXT));
        // Exactly one stream is attached, the chart image.
        assertEquals(1, share.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
    }

    @Test
    public void sharingIsRefusedDuringTheTrial() {
        DashBoardActivity dashboard = openChart(0);
        shadowOf(app()).grantPermissions(Constants.permissions);
        click(dashboard.findViewById(R.id.tvShareChart));
        assertEquals(app().getString(R.string.only_use_upgrade), toast());
        // No activity was started, so the refusal happens before any chooser is built.
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }
}
