/*
 * Tests the memories gallery of the child Riya against the fake server. Memory entries are put
 * into the store with ReportsTest.stored; the test then logs in, opens the child and either the
 * gallery or the timeline, and checks photo counts, the add form's checks, share intents and the
 * upgrade gates. The helpers gallery, addMemoryScreen and memory each navigate, wait for their
 * fragment, and return the same activity, so their calls can be chained. The tall 2400dp screen
 * lets the grid lay out many cells at once. One test switches to a 640dp screen, so the last of
 * its 40 photos starts out of view.
 */
package com.ixrelor;

import static com.ixrelor.ReportsTest.find;
import static com.ixrelor.ReportsTest.pick;
import static com.ixrelor.ReportsTest.row;
import static com.ixrelor.ReportsTest.stored;
import static com.ixrelor.ReportsTest.texts;
import static com.ixrelor.ReportsTest.timeline;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Fragments.AddMemoryFragment;
import com.ixrelor.Fragments.DashboardFragment;
import com.ixrelor.Fragments.MemoriesFragment;
import com.ixrelor.Fragments.TimelineFragment;
import com.ixrelor.Fragments.ViewMemoryFragment;
import com.ixrelor.Utils.Constants;

import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;

import backend.ReportsApi;
import backend.Store;

/** The memories gallery, adding, viewing and sharing memories. */
@Config(qualifiers = "w400dp-h2400dp")
public class MemoriesTest extends AppTestBase {
    /**
     * The text the app shows when a free account tries a paid feature; tests compare toasts
     * against it.
     */
    private static final String UPGRADE = "This feature is available only with an upgraded package. Please upgrade to use it.";

    @Test
    public void galleryShowsEveryMemoryPhoto() {
        Store.User u = registered();
        Store.Member kid = riya(u);
        // Two photos in the first memory plus one in the second.
        stored(server.store(), kid, ReportsApi.MEMORY, "Beach", 0, "sea.png", "sand.png");
        stored(server.store(), kid, ReportsApi.MEMORY, "Birthday", 0, "cake.png");
        DashBoardActivity d = gallery(logIn(), kid);
        // The gallery counts photos and not memories: 2 + 1 = 3 cells.
        assertEquals(3, photos(d).getAdapter().getItemCount());
    }

    @Test
    public void addMemoryWithPhotos() throws Exception {
        Store.User u = registered();
        Store.Member kid = riya(u);
        DashBoardActivity d = gallery(logIn(), kid);
        // A child with no memories gets the empty-gallery text.
        assertEquals(List.of("No memories yet. Add your first memory."), ReportsTest.texts(d, R.id.txtNoData));
        addMemoryScreen(d);
        type(d, R.id.etFeelToday, "First day at school");
        // Picks two images through the gallery button; the stored entry must then hold two file
        // ids.
        pick(d, R.id.imgGallery, "bag.png", "class.png");
        click(d.findViewById(R.id.tvRightText));
        waitFor("the gallery", () -> visible(d) instanceof MemoriesFragment && photos(d).getAdapter() != null);
        assertEquals(2, photos(d).getAdapter().getItemCount());
        ReportsApi.Entry e = ReportsApi.state(server.store()).entries.values().iterator().next();
        // The entry carries the typed comment, the child's id and one file id for each picked
        // photo.
        assertEquals(List.of("First day at school", kid.id, 2), List.of(e.dailyComment, e.memberId, e.fileIds.size()));
    }

    @Test
    public void addMemoryChecksItsFields() throws Exception {
        Store.User u = registered();
        Store.Member kid = riya(u);
        DashBoardActivity d = addMemoryScreen(gallery(logIn(), kid));
        // Saving with no text gives the first message.
        click(d.findViewById(R.id.tvRightText));
        assertEquals("Please write how you feel today.", toast());
        // 501 characters is refused with the length message.
        type(d, R.id.etFeelToday, "x".repeat(501));
        click(d.findViewById(R.id.tvRightText));
        assertEquals("The description is too long or has invalid characters.", toast());
        // Picking six images keeps only the first five and shows the limit toast.
        pick(d, R.id.imgGallery, "1.png", "2.png", "3.png", "4.png", "5.png", "6.png");
        assertEquals("You can add up to 5 photos.", toast());
        assertEquals(5, ((RecyclerView) d.findViewById(R.id.rvImages)).getAdapter().getItemCount());
        // None of the failed saves reached the server.
        assertTrue(ReportsApi.state(server.store()).entries.isEmpty());
    }

    @Test
    public void viewMemoryFromTheTimeline() {
        Store.User u = registered();
        Store.Member kid = riya(u);
        stored(server.store(), kid, ReportsApi.MEMORY, "Beach", 0, "sea.png", "sand.png");
        // The memory is opened from its timeline row, not from the gallery.
        DashBoardActivity d = memory(timeline(logIn(), kid), "Beach");
        assertEquals("Beach", ((TextView) d.findViewById(R.id.etFeelToday)).getText().toString());
        assertEquals(2, photos(d).getAdapter().getItemCount());
        // The account is a default one, so sharing from a memory is refused with the upgrade text.
        click(d.findViewById(R.id.llShare));
        assertEquals(UPGRADE, toast());
    }

    @Test
    public void shareSelectedPhotos() {
        Store.User u = registered();
        synchronized (server.store()) {
            // Type 3 is a paid account; it is set under the store lock before login, so the app
            // reads it when it logs in.
            u.appUserTypeId = 3;
        }
        Store.Member kid = riya(u);
        stored(server.store(), kid, ReportsApi.MEMORY, "Beach", 0, "sea.png", "sand.png");
        shadowOf(app()).grantPermissions(Constants.permissions);
        DashBoardActivity d = gallery(logIn(), kid);
        // With nothing selected, share shows a toast instead of starting an activity.
        click(d.findViewById(R.id.share));
        assertEquals("Please select at least one item.", toast());
        // A long click selects that photo for sharing.
        photo(d, 1).performLongClick();
        click(d.findViewById(R.id.share));
        Intent send = shadowOf(d).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Sharing from the gallery uses the child's name in the subject; sharing from one memory,
        // below, uses the memory's text.
        assertEquals(List.of(Intent.ACTION_SEND_MULTIPLE, "Riya's Memories"), List.of(send.getAction(), send.getStringExtra(Intent.EXTRA_SUBJECT)));
        assertEquals(1, send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        // Both pops go back out of the gallery before the timeline is opened in the same activity.
        d.getSupportFragmentManager().popBackStack();
        d.getSupportFragmentManager().popBackStack();
        memory(timeline(d, kid), "Beach");
        // A new long click is needed because the selection made in the gallery does not apply to
        // this screen.
        photo(d, 0).performLongClick();
        click(d.findViewById(R.id.llShare));
        send = shadowOf(d).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(List.of("Beach", 1), List.of(send.getStringExtra(Intent.EXTRA_SUBJECT), send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size()));
    }

    @Test
    @Config(qualifiers = "w400dp-h640dp")
    public void selectionShowsOnPhotosScrolledIntoView() {
        Store.User u = registered();
        Store.Member kid = riya(u);
        String[] files = new String[40];
        for (int i = 0; i < files.length; i++) files[i] = i + ".png";
        stored(server.store(), kid, ReportsApi.MEMORY, "Beach", 0, files);
        DashBoardActivity d = gallery(logIn(), kid);
        // Selecting the first photo switches the whole grid into selection mode.
        photo(d, 0).performLongClick();
        CheckBox last = rowAt(photos(d), files.length - 1).findViewById(R.id.cbSelectMemory);
        assertEquals(View.VISIBLE, last.getVisibility());
        // The last cell is bound only after scrolling, and it must show the checkbox, left
        // unchecked, since only the first photo was selected.
        assertFalse(last.isChecked());
    }

    @Test
    public void addingNeedsATrialOrAPackage() {
        registered();
        Store.User u = server.store().userByMobile(MOBILE);
        server.store().setTrialDaysLeft(MOBILE, 0);
        // Saves the days left as the raw long bits of the double 0.0, so the app sees no trial
        // left, matching the zero trial days set on the server.
        appPrefs().edit().putLong(Constants.daysLeft, Double.doubleToRawLongBits(0)).commit();
        Store.Member kid = riya(u);
        DashBoardActivity d = logIn();
        openMember(d, kid.fullName);
        click(d.findViewById(R.id.llMemories));
        assertEquals(UPGRADE, toast());
        // The refused tap leaves the child's dashboard showing.
        assertTrue(visible(d) instanceof DashboardFragment);
        click(d.findViewById(R.id.llChildBirth));
        // On the timeline the add-memory text is drawn in the faded white_opacity_40 colour, since
        // adding is not allowed.
        assertEquals(ContextCompat.getColor(d, R.color.white_opacity_40), ((TextView) d.findViewById(R.id.tvAddMemory)).getCurrentTextColor());
        click(d.findViewById(R.id.ivShowFabMenu));
        // Each add option in the floating menu is refused with the same text, and none of them
        // leaves the timeline.
        for (int add : new int[] {R.id.rlAddReport, R.id.rlAddMemory, R.id.rlAddGrowth}) {
            click(d.findViewById(add));
            assertEquals(UPGRADE, toast());
        }
        assertTrue(visible(d) instanceof TimelineFragment);
    }

    private Store.Member riya(Store.User u) {
        // A fixed birth date keeps the child's age the same in every run.
        return member(u, 2, 2, "Riya", "2022-01-10T00:00:00");
    }

    private static DashBoardActivity gallery(DashBoardActivity d, Store.Member kid) {
        openMember(d, kid.fullName);
        click(d.findViewById(R.id.llMemories));
        // An empty gallery shows the no-data view instead of setting an adapter, so the wait
        // accepts either one.
        waitFor("the gallery", () -> visible(d) instanceof MemoriesFragment
                && (photos(d).getAdapter() != null || d.findViewById(R.id.llNoData).isShown()));
        return d;
    }

    private static DashBoardActivity addMemoryScreen(DashBoardActivity d) {
        click(d.findViewById(R.id.ivShowFabMenu));
        click(d.findViewById(R.id.rlAddMemory));
        waitFor("the memory form", () -> visible(d) instanceof AddMemoryFragment);
        return d;
    }

    private static DashBoardActivity memory(DashBoardActivity d, String title) {
        click(ReportsTest.row(d, title));
        waitFor("the memory", () -> visible(d) instanceof ViewMemoryFragment && photos(d).getAdapter() != null);
        return d;
    }

    private static RecyclerView photos(DashBoardActivity d) {
        // Looks up the grid in the visible fragment, so it works for both the gallery and a single
        // memory.
        return visible(d).getView().findViewById(R.id.rvImages);
    }

    /** The grid cell (its item view) at the position. */
    private static View photo(DashBoardActivity d, int position) {
        ReportsTest.find(d, v -> false);
        // getChildAt counts only laid-out children, so position matches the adapter position only
        // while the grid is at its top.
        return photos(d).getChildAt(position);
    }
}
