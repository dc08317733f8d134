/*
 * Robolectric tests that log a registered user in, open the survey list from the home screen's
 * quick link and check what the app does with a survey, the insurance link and the medication
 * tile. Each test sets the dashboard field through logIn before it calls openSurvey. Survey state
 * lives in the test server's store, keyed by user id. The tests read and seed that state while
 * holding the store's lock, because the server works on the same object while the app talks to it.
 */
package com.ixrelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Fragments.AllSurveyFragment;
import com.ixrelor.Fragments.DashboardFragment;
import com.ixrelor.Fragments.URLLoaderFragment;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;

import backend.Store;
import backend.SurveyApi;

/** Surveys and the insurance survey page; the medication tile stays disabled. */
public class SurveyTest extends AppTestBase {

    private DashBoardActivity dashboard;

    /**
     * Reads the survey ids the server has noted as taken by this user, or an empty set when the
     * user has none yet; part creates the survey state when it is missing.
     */
    private Set<String> taken(Store.User user) {
        synchronized (server.store()) {
            return server.store().part(SurveyApi.State.class, SurveyApi.State::new).taken.getOrDefault(user.userId, Collections.emptySet());
        }
    }

    /** Opens the survey list from the home screen's quick link and taps the survey's name. */
    private void openSurvey(String name) {
        // Needs the dashboard field set by logIn first.
        click(dashboard.findViewById(R.id.tvSurvey));
        // The list may not be filled yet when the click returns, so this waits for both the
        // fragment and an adapter before idling the main looper so the rows get bound and can be
        // searched by their text.
        waitFor("the surveys", () -> AppUtil.getVisibleFragment(dashboard) instanceof AllSurveyFragment
                && ((RecyclerView) dashboard.findViewById(R.id.recycleAllSurvey)).getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        click(find(dashboard.findViewById(R.id.recycleAllSurvey), v -> v.getId() == R.id.tvSurveyName && name.equals(text(v))));
    }

    @Test
    public void surveyIsNotedAsTakenWhenItsFormIsSubmitted() {
        Store.User user = registered();
        dashboard = logIn();
        openSurvey("Parenting habits survey");
        WebView page = webView(dashboard);
        // The survey tapped here is expected to open as survey id 1, with the logged-in user's id
        // passed as a query parameter.
        String form = server.baseUrl() + "pages/survey/1?userId=" + user.userId;
        assertEquals(form, shadowOf(page).getLastLoadedUrl());
        // The shadow WebView loads nothing, so the page lifecycle is driven by hand: the form
        // starts and finishes, then the start of its formResponse URL is what the app must react
        // to by noting the survey on the server.
        shadowOf(page).getWebViewClient().onPageStarted(page, form, null);
        shadowOf(page).getWebViewClient().onPageFinished(page, form);
        shadowOf(page).getWebViewClient().onPageStarted(page, server.baseUrl() + "pages/survey/1/formResponse?answer=yes", null);
        waitFor("the survey noted", () -> taken(user).contains("1"));
        // Only survey "1" is noted; neither loading the form nor finishing it adds another entry.
        assertEquals(1, taken(user).size());
    }

    @Test
    public void takenSurveyIsAlreadySubmitted() {
        Store.User user = registered();
        // Seeds survey "2" as taken before login, so the list the app loads already reports it.
        synchronized (server.store()) {
            server.store().part(SurveyApi.State.class, SurveyApi.State::new).taken.put(user.userId, new LinkedHashSet<>(Collections.singleton("2")));
        }
        dashboard = logIn();
        openSurvey("Family nutrition survey");
        // Tapping an already taken survey shows the already-submitted toast and leaves the survey
        // list on screen instead of opening a page.
        assertEquals(app().getString(R.string.already_submitted), toast());
        assertTrue(AppUtil.getVisibleFragment(dashboard) instanceof AllSurveyFragment);
    }

    @Test
    public void insuranceLinkOpensTheUsersInsuranceSurvey() {
        registered();
        dashboard = logIn();
        // Waits until the user's details have filled the insurance survey URL preference, then
        // taps the link and expects that URL to be loaded.
        waitFor("the user's details", () -> !appPrefs().getString(Constants.INSURANCE_SURVEY_URL, "").isEmpty());
        click(dashboard.findViewById(R.id.tvInsurance));
        assertTrue(AppUtil.getVisibleFragment(dashboard) instanceof URLLoaderFragment);
        assertEquals(server.baseUrl() + "pages/insurance-survey", shadowOf(webView(dashboard)).getLastLoadedUrl());
    }

    @Test
    public void medicationTileStaysDisabled() {
        member(registered(), 2, 2, "Mira", ago(8, 0));
        dashboard = logIn();
        openMember(dashboard, "Mira");
        View tile = dashboard.findViewById(R.id.llMaatriFit);
        // The tile is not clickable, and a tap on it leaves the member's dashboard fragment
        // showing.
        assertEquals(false, tile.isClickable());
        tap(tile);
        assertTrue(AppUtil.getVisibleFragment(dashboard) instanceof DashboardFragment);
    }
}
