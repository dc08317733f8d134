/*
 * Tests how the app starts from its launcher and where its splash leads: the tour on a first
 * launch and login on the next, the update dialog for a newer server version, a warning when
 * offline, and the terms page and a missing-account message on login. Server state is set through
 * server.store() before launch, since the splash reads it as it starts. Helpers from the base
 * class launch activities, follow started intents and wait for conditions; updateDialog and
 * dialogTitle wrap the dialog lookups.
 */
package com.ixrelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Activity.LoginActivity;
import com.ixrelor.Activity.PrivacyPolicyActivity;
import com.ixrelor.Activity.SplashActivity;
import com.ixrelor.Activity.TourActivity;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.SharedPreferenceUtil;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The launcher start, languages, the update check, the tour, terms and the login screen. */
public class StartTest extends AppTestBase {

    @Test
    public void firstLaunchShowsTourThenLoginOnNextLaunch() {
        Activity splash = launch();
        assertTrue(splash instanceof SplashActivity);
        Activity tour = afterSplash(splash);
        assertTrue(tour instanceof TourActivity);
        // Languages arrive from the server in the background; the trust text check below relies on
        // the splash having its data by the time they are stored.
        waitFor("the languages", () -> SharedPreferenceUtil.getLanguageId("hi") == 2);
        assertEquals("Trusted by 12,500 other families across India", text(splash.findViewById(R.id.tvTrustInfo)));
        assertTrue(shadowOf(app().getSystemService(NotificationManager.class)).getNotificationChannels().size() > 0);
        ViewPager pages = tour.findViewById(R.id.vpIntroImages);
        // Two clicks move to page index 2, the last, where the button reads start; the third click
        // leaves the tour.
        click(tour.findViewById(R.id.next));
        click(tour.findViewById(R.id.next));
        assertEquals(2, pages.getCurrentItem());
        assertEquals(app().getString(R.string.start), text(tour.findViewById(R.id.next)));
        click(tour.findViewById(R.id.next));
        assertTrue(next(tour) instanceof LoginActivity);

        // A second launch in the same test skips the tour, because the first run marked the app as
        // launched.
        assertTrue(afterSplash(launch()) instanceof LoginActivity);
    }

    @Test
    public void registeredUserLogsInWithPin() {
        registered();
        DashBoardActivity dashboard = logIn();
        // An exact class check, so a subclass of the dashboard would fail.
        assertTrue(dashboard.getClass() == DashBoardActivity.class);
    }

    /** A newer version on the server: an optional update can be put off, a required one cannot. */
    @Test
    public void newerVersionShowsUpdateDialog() {
        server.store().setAppVersion("3.4", false);
        Activity splash = launch();
        Dialog dialog = updateDialog();
        assertEquals(app().getString(R.string.update_avail), dialogTitle(dialog));
        assertTrue(text(dialog.findViewById(android.R.id.message)).endsWith("Bug fixes and performance improvements."));
        click(dialog.findViewById(android.R.id.button2));
        assertTrue(afterSplash(splash) instanceof TourActivity);

        // Reset clears the remembered dialog, so updateDialog waits for the new one instead of
        // returning the old.
        server.store().setAppVersion("4.0", true);
        ShadowDialog.reset();
        splash = launch();
        dialog = updateDialog();
        assertEquals(app().getString(R.string.update_requred), dialogTitle(dialog));
        assertEquals(View.GONE, dialog.findViewById(android.R.id.button2).getVisibility());
        click(dialog.findViewById(android.R.id.button1));
        // Reading the next intent consumes it, so the null check after idling shows the splash did
        // not go on past a required update.
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("market://details?id="));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void offlineStartWarnsAndGoesOn() {
        // A null active network means the device reports no connection.
        shadowOf(app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Activity splash = launch();
        assertEquals(app().getString(R.string.network_error), toast());
        assertTrue(afterSplash(splash) instanceof TourActivity);
    }

    /** Terms open the privacy policy; "Log in" without an account asks to create one. */
    @Test
    public void loginScreenTermsAndNoAccount() {
        // Marking the app as launched skips the tour, so the splash opens login.
        appPrefs().edit().putBoolean(Constants.isLaunched, true).commit();
        Activity login = afterSplash(launch());
        // No account is registered in this test, so login only shows a toast and starts nothing.
        click(login.findViewById(R.id.llLogin));
        assertEquals(app().getString(R.string.create_account_before), toast());
        assertEquals(null, shadowOf(login).getNextStartedActivity());
        click(login.findViewById(R.id.txtTerms));
        Activity terms = next(login);
        assertTrue(terms instanceof PrivacyPolicyActivity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The web view is taken as the first child of the terms layout.
        WebView web = (WebView) ((ViewGroup) terms.findViewById(R.id.rlMain)).getChildAt(0);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/privacy-policy"));
    }

    private static Dialog updateDialog() {
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null);
        return ShadowDialog.getLatestDialog();
    }

    private static String dialogTitle(Dialog dialog) {
        // The title is found by AppCompat's alertTitle id.
        return text(dialog.findViewById(androidx.appcompat.R.id.alertTitle));
    }
}
