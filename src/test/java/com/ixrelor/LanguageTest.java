/*
 * Checks that a language saved before start is applied when the app starts. Hindi is saved with
 * LocaleHelper, the app is launched, and the test follows it through the splash, tour, login and
 * consent screens. It checks the locale of the login screen's resources, and checks that the
 * consent shown is the one the server stores for locale id 2.
 */
package com.ixrelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.ixrelor.Activity.InfoConsentForm;
import com.ixrelor.Activity.LoginActivity;
import com.ixrelor.Activity.TourActivity;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.LocaleHelper;

import java.time.Duration;

import org.junit.Test;

import backend.Json;

/**
 * The saved language. Nothing in the app opens LanguageChooserFragment (nor AboutFragment or
 * WalkThroughFragment), so the test saves the choice with the call its Update button
 * makes and follows the app from its next start.
 */
public class LanguageTest extends AppTestBase {

    @Test
    public void savedHindiIsAppliedAtStartAndSentAsTheLocaleId() {
        synchronized (server.store()) {
            // Only a request for locale id 2 can bring up this consent text, so seeing it on
            // screen proves the app sent that id.
            server.store().data.getAsJsonArray("consents").add(Json.obj("id", "9", "localeId", 2, "name", "Consent of locale 2"));
        }
        LocaleHelper.setLocale(app(), Constants.HI);
        Activity splash = launch();
        waitFor("the tour", () -> {
            // Each poll moves the main looper on by 100 ms, so the splash screen's delayed start
            // of the tour can fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(splash).peekNextStartedActivity() != null;
        });
        Activity tour = next(splash);
        assertTrue(tour instanceof TourActivity);
        Activity login = next(tour);
        // In Hindi the tour moves straight on to login without any taps.
        assertTrue("the tour skips itself in Hindi", login instanceof LoginActivity);
        assertEquals("hi", login.getResources().getConfiguration().getLocales().get(0).getLanguage());
        click(login.findViewById(R.id.tvCreateAccount));
        Activity consent = next(login);
        assertTrue(consent instanceof InfoConsentForm);
        waitFor("the consents", () -> consent.findViewById(R.id.tvConsent) != null);
        assertEquals("Consent of locale 2", ((TextView) consent.findViewById(R.id.tvConsent)).getText().toString());
    }
}
