package com.ixrelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.net.ConnectivityManager;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.viewpager.widget.ViewPager;

import com.ixrelor.Activity.AreaInterestActivity;
import com.ixrelor.Activity.CreateAccountActivity;
import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Activity.FingerPrintActivity;
import com.ixrelor.Activity.InfoConsentForm;
import com.ixrelor.Activity.OTPVarifiedActivity;
import com.ixrelor.Activity.PinActivity;
import com.ixrelor.Activity.ProfileCreatedActivity;
import com.ixrelor.Utils.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import backend.Store;
import okhttp3.OkHttpClient;

/** Sign-up, log-in and the token life cycle. */
public class AccountTest extends AppTestBase {

    /** Every consent must be agreed; the agreed ids are kept for the sign-up. */
    @Test
    public void consentsMustAllBeAgreed() {
        Activity consent = consentForm();
        ViewPager pager = consent.findViewById(R.id.vpConsent);
        // The consent pager holds three pages, and all three must be agreed before the form moves
        // on.
        assertEquals(3, pager.getAdapter().getCount());
        // Disagreeing on the first page shows a toast and leaves the pager on page 0 instead of
        // advancing.
        click(consentPage(pager, 0).findViewById(R.id.radioDisAgree));
        assertEquals("Please accept all", toast());
        assertEquals(0, pager.getCurrentItem());
        assertTrue(agreeAll(consent) instanceof CreateAccountActivity);
        // The agreed consent ids are kept as a JSON array of strings, so ids 1 to 3 read back as
        // ["1","2","3"].
        assertEquals("[\"1\",\"2\",\"3\"]", appPrefs().getString(Constants.CONSENTIDS, ""));
    }

    /** A new number: a new account from the first launch to the dashboard. */
    @Test
    public void signUpWithPinLandsOnDashboard() {
        Activity create = fill(agreeAll(consentForm()), NAME, MOBILE);
        choose(create, R.id.spGender, "Male");
        Activity otp = submit(create);
        assertTrue(otp instanceof OTPVarifiedActivity);
        // Confirming before any login method is picked is refused with the choose_login toast.
        click(otp.findViewById(R.id.llConfirm));
        assertEquals(app().getString(R.string.choose_login), toast());
        click(otp.findViewById(R.id.llFp));
        // On this device the fingerprint option only opens a dialog, so the test goes on with the
        // PIN.
        assertEquals("This device has no fingerprint sensor.", dialogText());
        click(otp.findViewById(R.id.llPin));
        click(otp.findViewById(R.id.llConfirm));
        Activity pin = next(otp);
        // Only two digits are typed here, so Enter refuses the partial PIN with incorrect_pin.
        typePin(pin, "12");
        click(pin.findViewById(R.id.tvEnter));
        assertEquals(app().getString(R.string.incorrect_pin), toast());
        // "12" and then "34" make 1234, the PIN constant, which Enter then stores in the
        // preferences.
        typePin(pin, "34");
        click(pin.findViewById(R.id.tvEnter));
        assertEquals(PIN, appPrefs().getString(Constants.PINNUMBER, ""));

        Activity profile = next(pin);
        assertTrue(profile instanceof ProfileCreatedActivity);
        assertEquals(NAME, text(profile.findViewById(R.id.tvName)));
        assertEquals("+91-" + MOBILE, text(profile.findViewById(R.id.tvNumber)));
        ImageView welcome = profile.findViewById(R.id.ivwelcome);
        Drawable bundled = welcome.getDrawable();
        // The bundled drawable is compared by identity, so the wait ends only once a different
        // picture from the server replaces it.
        waitFor("the server's welcome picture", () -> welcome.getDrawable() != null && welcome.getDrawable() != bundled);
        // The gender chosen on the create form carries over to the profile screen.
        assertEquals("Male", ((Spinner) profile.findViewById(R.id.spGender)).getSelectedItem());
        click(profile.findViewById(R.id.tvBirthDate));
        // The picked day, 4 May 1990, reaches the server as "1990-05-04T00:00:00".
        pickDate(new GregorianCalendar(1990, Calendar.MAY, 4));
        choose(profile, R.id.spGender, "Female");
        choose(profile, R.id.spBloodGroup, "B+");
        // The user is read from the server only after Get started has opened the next screen, once
        // the profile has been saved.
        Activity interests = nextAfter(profile, R.id.llGetStarted);
        Store.User u = server.store().userByMobile(MOBILE);
        assertEquals(NAME, u.name);
        assertEquals(Arrays.asList(1, 2, 3), u.consentIds);
        // The profile changed the gender to Female, which the server holds as 2.
        assertEquals(2, u.gender);
        assertEquals("1990-05-04T00:00:00", u.dateOfBirth);
        assertEquals("B+", u.bloodGroup);
        // State position 3 and city position 1, set by fill, end on the server as stateId 3 and
        // cityId 4.
        assertEquals(3, u.stateId);
        assertEquals(4, u.cityId);
        assertEquals(u.userId, appPrefs().getString(Constants.USERID, ""));
        assertEquals(u.id, appPrefs().getString(Constants.ID, ""));
        assertEquals(u.refreshToken, appPrefs().getString(Constants.REFRESHTOKEN, ""));
        assertEquals(u.userId, server.store().tokens.get(appPrefs().getString(Constants.TOKEN, "")).userId);
        // EXPIREDIN holds a double's raw bits in a long, so it is decoded back to 3600 seconds.
        assertEquals(3600.0, Double.longBitsToDouble(appPrefs().getLong(Constants.EXPIREDIN, 0)), 0);

        assertTrue(interests instanceof AreaInterestActivity);
        // The interest tiles get their names from the server, so the test waits for the first
        // tile's text before tapping.
        waitFor("the server's interest names", () -> text(interests.findViewById(R.id.tvvital)).equals("Vitals tracking"));
        click(interests.findViewById(R.id.llVitalTracker));
        click(interests.findViewById(R.id.llGrowthChart));
        assertTrue(nextAfter(interests, R.id.llNext) instanceof DashBoardActivity);
        // The Vitals tracking and Growth chart tiles map to interest ids 2 and 6.
        assertEquals(Arrays.asList(2, 6), u.interestIds);
        // The PIN reaches the server after the dashboard opens, so the test polls for it.
        waitFor("the PIN on the server", () -> serverPin(u).equals(PIN));
    }

    /** The form's own checks, then a number the server cannot verify. */
    @Test
    public void createAccountRefusesIncompleteOrUnverifiedNumber() {
        Activity create = agreeAll(consentForm());
        View verify = create.findViewById(R.id.llCreateAccount);
        click(verify);
        // Each tap on verify reports the first rule still broken, in this order: name, phone,
        // valid phone, state, city.
        assertEquals(app().getString(R.string.enter_name), toast());
        ((EditText) create.findViewById(R.id.etname)).setText(NAME);
        click(verify);
        assertEquals(app().getString(R.string.enter_phone), toast());
        ((EditText) create.findViewById(R.id.etphone)).setText("98765");
        click(verify);
        // Five digits fail the length check; the ten digits set next pass it.
        assertEquals(app().getString(R.string.enter_valid_phone), toast());
        ((EditText) create.findViewById(R.id.etphone)).setText("0123456789");
        click(verify);
        assertEquals(app().getString(R.string.please_select_state), toast());
        Spinner states = create.findViewById(R.id.spStates);
        Spinner cities = create.findViewById(R.id.spCities);
        // Both spinners get adapters only after the states have loaded.
        waitFor("the states", () -> states.getAdapter() != null && cities.getAdapter() != null);
        states.setSelection(1);
        waitFor("the cities", () -> cities.getAdapter().getCount() > 1);
        click(verify);
        assertEquals(app().getString(R.string.please_select_city), toast());
        cities.setSelection(1);
        click(verify);
        View notVerified = create.findViewById(R.id.tvNotVerified);
        // The form passes every local check, but the server refuses this number, which shows the
        // not-verified text.
        waitFor("the server's answer", () -> notVerified.getVisibility() == View.VISIBLE);
        assertTrue(text(notVerified).startsWith("This mobile number could not be verified"));
        // After a refused number no next screen is started.
        assertNull(shadowOf(create).getNextStartedActivity());
        // another state while offline: its cities cannot load, and the old state's city is dropped
        shadowOf(app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        states.setSelection(2);
        click(verify);
        assertEquals(app().getString(R.string.please_select_city), toast());
    }

    /** Offline, the interests cannot load; a tile does nothing and Next still opens the dashboard. */
    @Test
    public void interestTilesOfflineDoNothingAndNextGoesOn() {
        shadowOf(app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Activity interests = start(new Intent(app(), AreaInterestActivity.class));
        click(interests.findViewById(R.id.llVitalTracker));
        click(interests.findViewById(R.id.llNext));
        // Even offline, with no interests loaded, Next still starts the dashboard.
        assertEquals(DashBoardActivity.class.getName(), shadowOf(interests).getNextStartedActivity().getComponent().getClassName());
    }

    /** A known number: the server's PIN is asked, and the same account signs in. */
    @Test
    public void knownNumberSignsInWithItsPin() {
        Store.User user = registered();
        String oldToken = appPrefs().getString(Constants.TOKEN, "");
        // Clearing the preferences makes the device look new, while the server keeps the account.
        appPrefs().edit().clear().commit();
        // A different name is typed, yet the profile later shows NAME, so the server's account
        // wins.
        Activity otp = submit(fill(agreeAll(consentForm()), "Someone", MOBILE));
        assertEquals(user.id, appPrefs().getString(Constants.ID, ""));
        // The trial flag, the 14 days left and the PIN login mode all come from the server's
        // answer for a known number.
        assertTrue(appPrefs().getBoolean(Constants.trialVersion, false));
        assertEquals(14.0, Double.longBitsToDouble(appPrefs().getLong(Constants.daysLeft, 0)), 0);
        assertEquals(Constants.PIN, appPrefs().getInt(Constants.LoginUsing, 0));
        Activity pin = next(otp);
        assertTrue(pin instanceof PinActivity);
        // Four digits are checked without pressing Enter; 9999 does not match the server's PIN.
        typePin(pin, "9999");
        assertEquals(app().getString(R.string.incorrect_pin), toast());
        // Four presses of delete clear the four typed digits before the correct PIN is entered.
        for (int i = 0; i < 4; i++) click(pin.findViewById(R.id.tvDelete));
        typePin(pin, PIN);
        Activity profile = next(pin);
        assertEquals(NAME, text(profile.findViewById(R.id.tvName)));
        nextAfter(profile, R.id.llGetStarted);
        // Signing in with a known number adds no second user on the server.
        assertEquals(1, server.store().users.size());
        assertEquals(user.userId, appPrefs().getString(Constants.USERID, ""));
        // Signing in gets a new token, different from the one registered() stored.
        assertNotEquals(oldToken, appPrefs().getString(Constants.TOKEN, ""));
    }

    /** A wrong local PIN; with no PIN on the device the server checks it. */
    @Test
    public void pinLoginChecksLocalThenServerPin() {
        registered();
        Activity pin = loginMethodScreen();
        // With a PIN saved on the device, a wrong PIN is refused locally and nothing is started.
        typePin(pin, "1111");
        assertEquals(app().getString(R.string.incorrect_pin), toast());
        assertNull(shadowOf(pin).getNextStartedActivity());

        // With no saved PIN, the typed PIN goes to the server, which answers with its own refusal
        // text.
        appPrefs().edit().remove(Constants.PINNUMBER).commit();
        pin = loginMethodScreen();
        typePin(pin, "1111");
        waitFor("the server's refusal", () -> toast().startsWith("The PIN does not match"));
        // The toast starts with the server's message and ends with the app's incorrect_pin text.
        assertTrue(toast().endsWith(app().getString(R.string.incorrect_pin)));
        for (int i = 0; i < 4; i++) click(pin.findViewById(R.id.tvDelete));
        typePin(pin, PIN);
        // pin is assigned more than once, so the lambda needs this effectively final copy.
        Activity from = pin;
        waitFor("the dashboard", () -> shadowOf(from).peekNextStartedActivity() != null);
        assertTrue(next(pin) instanceof DashBoardActivity);
    }

    /** The sensor's answer decides; a failed touch is told, a good one opens the dashboard. */
    @Test
    public void fingerprintLogin() {
        registered();
        appPrefs().edit().putInt(Constants.LoginUsing, Constants.Fingerprint).commit();
        // The shadows make the device look ready for fingerprints: a sensor, one enrolled finger,
        // a secure keyguard and the permission. Without all four the fingerprint screen might not
        // be the one shown.
        ShadowFingerprintManager fm = Shadow.extract(app().getSystemService(FingerprintManager.class));
        fm.setIsHardwareDetected(true);
        fm.setDefaultFingerprints(1);
        shadowOf(app().getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        shadowOf(app()).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        Activity finger = loginMethodScreen();
        assertTrue(finger instanceof FingerPrintActivity);
        fm.authenticationFails();
        // The sensor's callback reaches the activity through the main looper, so the looper is
        // idled before the toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Fingerprint Authentication failed.", toast());
        fm.authenticationSucceeds();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(next(finger) instanceof DashBoardActivity);
    }

    /** The device's PIN reaches the server when the login screen shows, and no log line holds it. */
    @Test
    public void pinSyncedToServer() {
        Store.User user = registered();
        Store st = server.store();
        synchronized (st) {
            // Clearing the server's PIN under the Store lock makes the login screen send the
            // device's PIN again.
            user.pin = "";
        }
        List<String> logged = Collections.synchronizedList(new ArrayList<>());
        Logger okHttp = Logger.getLogger(OkHttpClient.class.getName());
        // Every message logged on OkHttpClient's java.util.logging logger is collected, so the
        // test can check that the request body never appears in the log.
        Handler handler = new Handler() {
            @Override public void publish(LogRecord record) { logged.add(record.getMessage()); }
            @Override public void flush() {}
            @Override public void close() {}
        };
        okHttp.addHandler(handler);
        loginMethodScreen();
        waitFor("the PIN on the server", () -> serverPin(user).equals(PIN));
        // The logger is shared for the whole JVM, so the handler is removed before later tests log
        // to it.
        okHttp.removeHandler(handler);
        assertEquals(Constants.PINServer, user.loginMode);
        // A JSON "pin" key in any logged line would mean the PIN was written to the log.
        assertFalse(String.join("\n", logged).contains("\"pin\""));
    }

    /** A token past its lifetime is refreshed at start. */
    @Test
    public void expiredTokenRefreshedAtStart() {
        registered();
        String old = appPrefs().getString(Constants.TOKEN, "");
        // The server treats the stored tokens as expired.
        server.store().expireTokens(MOBILE);
        // The refresh time is set 3601 s back, one second past the 3600 s lifetime, so the launch
        // sees the token as stale.
        appPrefs().edit().putLong(Constants.TOKENREFRESHTIMESTAMP, System.currentTimeMillis() - 3601_000L).commit();
        launch();
        waitFor("a new token", () -> !old.equals(appPrefs().getString(Constants.TOKEN, "")));
        synchronized (server.store()) {
            // The token in the preferences must now be a live token on the server.
            assertFalse(server.store().tokens.get(appPrefs().getString(Constants.TOKEN, "")).isExpired());
        }
    }

    /** A call refused with 401 and token-expired (the PIN sync here) is sent again with the refreshed token. */
    @Test
    public void expiredTokenRetriedAfter401() {
        Store.User user = registered();
        String old = appPrefs().getString(Constants.TOKEN, "");
        Store st = server.store();
        // The tokens expire on the server while the preferences still look fresh, so the PIN sync
        // is first refused with 401. The app must then refresh its token and send the call again.
        synchronized (st) {
            user.pin = "";
            st.expireTokens(MOBILE);
        }
        loginMethodScreen();
        waitFor("the PIN sent again", () -> serverPin(user).equals(PIN));
        assertNotEquals(old, appPrefs().getString(Constants.TOKEN, ""));
    }

    private String serverPin(Store.User user) {
        synchronized (server.store()) {
            // The server's threads write user.pin, so it is read under the Store lock.
            return user.pin;
        }
    }

    /** From the first launch: skip the tour, "Create account": the consent form with its pages. */
    private Activity consentForm() {
        // On a first launch the splash opens the tour, and tvRightText skips it to the login
        // screen.
        Activity tour = afterSplash(launch());
        click(tour.findViewById(R.id.tvRightText));
        Activity login = next(tour);
        click(login.findViewById(R.id.tvCreateAccount));
        Activity consent = next(login);
        assertTrue(consent instanceof InfoConsentForm);
        ViewPager pager = consent.findViewById(R.id.vpConsent);
        // The consents load from the server; the pager gets its adapter only after they arrive.
        waitFor("the consents", () -> pager.getAdapter() != null);
        return consent;
    }

    /**
     * Agrees on every page and returns the screen the consent form then starts, the create-account
     * form.
     */
    private static Activity agreeAll(Activity consent) {
        ViewPager pager = consent.findViewById(R.id.vpConsent);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            click(consentPage(pager, i).findViewById(R.id.radioAgree));
        }
        return next(consent);
    }

    /** The consent page at the position (the pager keeps its neighbours too). */
    static View consentPage(ViewPager pager, int position) {
        // Idling lets the pager lay out its pages. A page is found by the position stored as the
        // tag of its radio group.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (Integer.valueOf(position).equals(page.findViewById(R.id.radioGroup).getTag())) return page;
        }
        // Only the current page and its neighbours are children, so a page far from the current
        // one is not found.
        throw new AssertionError("no consent page " + position);
    }

    /** Name, number, the third state (Maharashtra) and its first city (Mumbai). */
    static Activity fill(Activity create, String name, String mobile) {
        ((EditText) create.findViewById(R.id.etname)).setText(name);
        ((EditText) create.findViewById(R.id.etphone)).setText(mobile);
        Spinner states = create.findViewById(R.id.spStates);
        Spinner cities = create.findViewById(R.id.spCities);
        waitFor("the states", () -> states.getAdapter() != null && cities.getAdapter() != null);
        // Cities load only after a state is picked, so the test waits until the city spinner holds
        // more than one entry.
        states.setSelection(3);
        waitFor("the cities", () -> cities.getAdapter().getCount() > 1);
        cities.setSelection(1);
        return create;
    }

    private static Activity submit(Activity create) {
        return nextAfter(create, R.id.llCreateAccount);
    }

    /** Taps the view and returns the activity started once the server has answered. */
    private static Activity nextAfter(Activity activity, int viewId) {
        click(activity.findViewById(viewId));
        // The next screen starts only once the server has answered, so the test polls the
        // activity's started intents.
        waitFor("the next screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        return next(activity);
    }

    /** Launcher, then "Log in" on the login screen: the PIN or fingerprint screen. */
    private static Activity loginMethodScreen() {
        Activity login = afterSplash(launch());
        click(login.findViewById(R.id.llLogin));
        // Which screen this is, PIN or fingerprint, depends on the LoginUsing preference.
        return next(login);
    }
}
