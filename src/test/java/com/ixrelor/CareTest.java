/*
 * Robolectric tests that drive the dashboard activity through the care screens against a fake
 * backend server whose store holds the topics and an audit log. Each test logs in, opens a care
 * screen from the bottom bar, the drawer or a member tile, waits for the list rows, taps rows by
 * title and checks titles, toasts or the URL handed to the web view. Audit entries are read from
 * the store's auditLog under a lock on the store, because the server side appends to it while the
 * app runs. The helpers rows, tap, titles and loadedUrl all look up the currently visible
 * fragment, so they only work after the navigation that shows it.
 */
package com.ixrelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Fragments.MaatriCareFragment;
import com.ixrelor.Fragments.MaatriCareNestedChildFragment;
import com.ixrelor.Fragments.MaatriCareNestedFragment;
import com.ixrelor.Fragments.StartJourneySanskritFragment;
import com.ixrelor.Fragments.URLLoaderFragment;
import com.ixrelor.Utils.Constants;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import backend.Store;

/**
 * Care topics, sub-topics and articles, wellness tests, the zone pager and web pages.
 * Nothing in the app opens MaatriCareDetailFragment.
 */
public class CareTest extends AppTestBase {

    @Test
    public void careTopicsFromBottomBarOpenSubTopicsAndAreAudited() {
        DashBoardActivity d = home();
        click(d.findViewById(R.id.maatri_care));
        // rows waits until the care list fragment is visible and exactly 4 row views are laid out;
        // it counts child views, not adapter items.
        RecyclerView topics = rows(d, MaatriCareFragment.class, 4);
        assertEquals(List.of("Pregnancy care", "Baby care", "Nutrition", "Pet care"), titles(topics));
        tap(topics, "Pregnancy care");
        RecyclerView subTopics = rows(d, MaatriCareNestedFragment.class, 2);
        assertEquals(List.of("First trimester", "Exercise during pregnancy"), titles(subTopics));
        assertEquals("Pregnancy care", text(d.findViewById(R.id.txtTitle)));
        // The audit call reaches the server asynchronously, so the log is polled rather than
        // checked once.
        waitFor("the audit", () -> audits().contains("Pregnancy care"));
    }

    @Test
    public void topicWithPageOpensItAndTopicWithoutChildrenIsComingSoon() {
        DashBoardActivity d = home();
        click(d.findViewById(R.id.maatri_care));
        // Pet care has neither sub-topics nor a page, so the tap only raises the coming-soon toast
        // and the topic list stays on screen.
        tap(rows(d, MaatriCareFragment.class, 4), "Pet care");
        assertEquals(app().getString(R.string.coming_soon), toast());
        assertTrue(visible(d) instanceof MaatriCareFragment);
        // Nutrition has a page of its own, so it skips the sub-topic list and opens the page
        // screen directly.
        tap(rows(d, MaatriCareFragment.class, 4), "Nutrition");
        assertEquals(server.baseUrl() + "pages/nutrition", loadedUrl(d));
        waitFor("both taps audited", () -> audits().containsAll(List.of("Pet care", "Nutrition")));
    }

    @Test
    public void subTopicListsItsArticlesAndAnArticleOpensItsPage() {
        DashBoardActivity d = home();
        click(d.findViewById(R.id.maatri_care));
        tap(rows(d, MaatriCareFragment.class, 4), "Pregnancy care");
        tap(rows(d, MaatriCareNestedFragment.class, 2), "First trimester");
        RecyclerView articles = rows(d, MaatriCareNestedChildFragment.class, 2);
        assertEquals(List.of("What to eat in the first trimester", "Common early symptoms"), titles(articles));
        tap(articles, "Common early symptoms");
        assertEquals(server.baseUrl() + "pages/early-symptoms", loadedUrl(d));
        // equals also checks order: topic, sub-topic and article are audited in the order they
        // were tapped.
        waitFor("the audits", () -> audits().equals(List.of("Pregnancy care", "First trimester", "Common early symptoms")));
    }

    @Test
    public void pdfArticleOpensInTheDocumentViewer() {
        DashBoardActivity d = home();
        click(d.findViewById(R.id.maatri_care));
        tap(rows(d, MaatriCareFragment.class, 4), "Baby care");
        tap(rows(d, MaatriCareNestedFragment.class, 2), "Breastfeeding");
        // Breastfeeding has a single article, so the list settles at one row.
        tap(rows(d, MaatriCareNestedChildFragment.class, 1), "Getting a good latch");
        // A PDF article is not loaded as is; its server URL is appended as the url parameter of an
        // embedded document-viewer address.
        assertEquals("https://docs.google.com/gview?embedded=true&url=" + server.baseUrl() + "pages/guides/211.pdf", loadedUrl(d));
    }

    @Test
    public void wellnessTestsFromBottomBar() {
        DashBoardActivity d = home();
        click(d.findViewById(R.id.wellness_tests));
        // The wellness tests reuse the nested care list screen, here with two tests.
        RecyclerView tests = rows(d, MaatriCareNestedFragment.class, 2);
        assertEquals(List.of("Full body check-up", "Thyroid profile"), titles(tests));
        tap(tests, "Thyroid profile");
        assertEquals(server.baseUrl() + "pages/wellness-thyroid", loadedUrl(d));
        waitFor("the audit", () -> audits().contains("Thyroid profile"));
    }

    @Test
    public void dashboardCareTilesOpenTheTopics() {
        Store.User u = registered();
        addChild(u, "Riya");
        // Members are changed under the store lock because the server thread may read them while
        // the app is running.
        synchronized (server.store()) {
            Store.Member m = member(u, 4, 0, "Ravi", "1990-01-01T00:00:00");
            m.relationShipId = 3;
            m.relationName = "Husband";
        }
        DashBoardActivity d = logIn();
        openMember(d, "Riya");
        click(d.findViewById(R.id.llMaatriCare));
        rows(d, MaatriCareFragment.class, 4);
        // The first back leaves the care list and the second leaves Riya's dashboard, so
        // openMember can find Ravi from home.
        back(d);
        back(d);
        openMember(d, "Ravi");
        click(d.findViewById(R.id.llMemberMaatriCare));
        rows(d, MaatriCareFragment.class, 4);
    }

    @Test
    public void zonePagersMoveTogether() {
        addChild(registered(), "Riya");
        DashBoardActivity d = logIn();
        openMember(d, "Riya");
        click(d.findViewById(R.id.llMaatriZone));
        // The zone screen builds its pagers after the tap, so the test waits for the menu pager to
        // exist.
        waitFor("the zone", () -> d.findViewById(R.id.vpMenu) != null);
        ViewPager menu = d.findViewById(R.id.vpMenu);
        ViewPager layout = d.findViewById(R.id.vpLayout);
        assertEquals(5, menu.getAdapter().getCount());
        List<String> labels = new ArrayList<>();
        // Only attached child views are read, so matching all five labels also shows that every
        // menu page is laid out.
        for (int i = 0; i < menu.getChildCount(); i++) labels.add(text(menu.getChildAt(i).findViewById(R.id.text)));
        assertEquals(List.of("Schools", "Products", "Birthday Parties", "Diagnostics", "Grooming"), labels);
        RecyclerView first = layout.getChildAt(0).findViewById(R.id.rvLayout);
        // The first layout page shows its 10 items in a two-column grid.
        assertEquals(2, ((GridLayoutManager) first.getLayoutManager()).getSpanCount());
        assertEquals(10, first.getAdapter().getItemCount());
        menu.setCurrentItem(3);
        // Idling the main looper lets the menu pager's page change reach the layout pager, so both
        // end on index 3.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, layout.getCurrentItem());
    }

    @Test
    public void faqQuickLinkAndDrawerPagesLoadTheirUrls() {
        DashBoardActivity d = home();
        click(d.findViewById(R.id.tvFrequentlyAsk));
        assertEquals("https://www.healthapp.example/frequently-asked-questions", loadedUrl(d));
        back(d);
        drawer(d, Constants.drawerMenu.HELP);
        assertEquals("https://www.healthapp.example/vaccination/help", loadedUrl(d));
        back(d);
        // Submenu entries are opened with the group ordinal and the child ordinal.
        drawer(d, Constants.drawerMenu.OTHERS.ordinal(), Constants.OthersSubmenu.ABOUT.ordinal());
        assertEquals("https://www.healthapp.example/vaccination/about", loadedUrl(d));
        back(d);
        drawer(d, Constants.drawerMenu.OTHERS.ordinal(), Constants.OthersSubmenu.PRIVACYPOLICY.ordinal());
        assertEquals("https://www.healthapp.example/privacy-policy", loadedUrl(d));
    }

    @Test
    public void labTestOpensTheMenuPageOnlyWhileItsEntryIsActive() {
        // With app-menu entry 4 switched off, the physical appointment item opens nothing, while
        // the lab test entry stays active and loads its page.
        server.store().setMenuActive(4, false);
        DashBoardActivity d = home();
        drawer(d, Constants.drawerMenu.BOOKPHYSICALAPPOINTMENT);
        assertTrue(visible(d) instanceof StartJourneySanskritFragment);
        drawer(d, Constants.drawerMenu.BOOKALABTEST);
        assertEquals(server.baseUrl() + "pages/labtest", loadedUrl(d));
    }

    // ------------------------------------------------------------------ helpers

    private DashBoardActivity home() {
        // registered creates the account in the store; only the logged-in activity is needed here.
        registered();
        return logIn();
    }

    private void addChild(Store.User u, String name) {
        synchronized (server.store()) {
            member(u, 2, 2, name, "2022-05-01T00:00:00").assessmentSubmitted = true;
        }
    }

    private List<String> audits() {
        List<String> list = new ArrayList<>();
        synchronized (server.store()) {
            // The names are copied under the lock so the poll never iterates the log while the
            // server appends to it.
            for (Store.Audit a : server.store().auditLog) list.add(a.userActivity);
        }
        return list;
    }

    /** The list of the screen once it shows count rows, laid out. */
    private static RecyclerView rows(DashBoardActivity d, Class<? extends Fragment> screen, int count) {
        // The checks run in order so that each dereference is guarded by the one before it;
        // visible(d) is asked again every time, so a screen change during the wait is picked up.
        waitFor(screen.getSimpleName() + " rows", () -> screen.isInstance(visible(d)) && visible(d).getView() != null
                && ((RecyclerView) visible(d).getView().findViewById(R.id.rvLists)).getAdapter() != null
                && ((RecyclerView) visible(d).getView().findViewById(R.id.rvLists)).getChildCount() == count);
        return visible(d).getView().findViewById(R.id.rvLists);
    }

    private static List<String> titles(RecyclerView rv) {
        return texts(rv, R.id.tvTitle);
    }

    private static void tap(RecyclerView rv, String title) {
        // row finds the row whose tvTitle equals title, and the click goes to that row.
        click(row(rv, R.id.tvTitle, title));
    }

    /** The URL given to the web view of the page screen (it loads 90 ms after the screen opens). */
    private static String loadedUrl(DashBoardActivity d) {
        // on waits until the page screen is visible; the shadow web view then reports the last URL
        // it was asked to load.
        on(d, URLLoaderFragment.class);
        return shadowOf(webView(d)).getLastLoadedUrl();
    }
}
