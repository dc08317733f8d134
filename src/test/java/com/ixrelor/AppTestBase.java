package com.ixrelor;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.ixrelor.Activity.BaseActivity;
import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Activity.LoginActivity;
import com.ixrelor.Activity.PinActivity;
import com.ixrelor.QuickBlox.db.QbUsersDbManager;
import com.ixrelor.QuickBlox.utils.WebRtcSessionManager;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.SharedPreferenceUtil;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.Store;

/**
 * Starts the backend stand-in on a free port for each test and points the app at it; helpers to
 * start the app from its launcher, follow the activities it starts and idle the main looper while
 * network answers arrive.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final String MOBILE = "9876543210";
    protected static final String NAME = "Asha";
    protected static final String PIN = "1234";

    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        resetAppStatics();
        server = BackendServer.start(0);
        System.setProperty("ixrelor.baseUrl", server.baseUrl());
    }

    /**
     * Robolectric keeps one class loader for all tests, so the app's static caches would outlive
     * the test's application: clear them as a new process would start.
     */
    private static void resetAppStatics() throws Exception {
        for (String name : new String[] {"sessionPreferences", "sessionEditor", "appPreferences", "appEditor"}) {
            setStatic(SharedPreferenceUtil.class, name, null);
        }
        setStatic(QbUsersDbManager.class, "instance", null);
        setStatic(WebRtcSessionManager.class, "instance", null);
        // FileProvider caches its roots, which lie in each test's own storage directory
        setStatic(FileProvider.class, "sCache", new HashMap<>());
        // as on a device, the public directories lie inside the external storage directory
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        BaseActivity.selectedPosition = 0;
    }

    private static void setStatic(Class<?> cls, String name, Object value) throws Exception {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** The app's own preference file, as SharedPreferenceUtil opens it. */
    protected static SharedPreferences appPrefs() {
        return app().getSharedPreferences("app_preference", Context.MODE_PRIVATE);
    }

    /**
     * An account whose sign-up finished earlier on this device: the server holds it (free account
     * on trial, PIN synced) and the app's preferences hold what the app's own sign-up stores
     * (CreateAccountActivity, OTPVarifiedActivity choosing PIN, PinActivity, ProfileCreatedActivity).
     */
    protected Store.User registered() {
        Store st = server.store();
        Store.User user;
        Store.Token token;
        synchronized (st) {
            user = st.createUser(MOBILE, NAME);
            user.pin = PIN;
            user.loginMode = Constants.PINServer;
            token = st.issueToken(user);
        }
        appPrefs().edit()
                .putBoolean(Constants.isLaunched, true)
                .putString(Constants.ID, user.id)
                .putString(Constants.MOBILE_REGISTRATION_ID, user.id)
                .putString(Constants.NAME, NAME)
                .putString(Constants.NUMBER, MOBILE)
                .putBoolean(Constants.trialVersion, user.trialEnabled)
                .putLong(Constants.daysLeft, Double.doubleToRawLongBits(user.trialDaysLeft()))
                .putInt(Constants.LoginUsing, Constants.PIN)
                .putString(Constants.PINNUMBER, PIN)
                .putString(Constants.TOKEN, token.token)
                .putString(Constants.USERID, user.userId)
                .putString(Constants.REFRESHTOKEN, user.refreshToken)
                .putLong(Constants.EXPIREDIN, Double.doubleToRawLongBits(st.tokenExpirySeconds))
                .putLong(Constants.TOKENREFRESHTIMESTAMP, System.currentTimeMillis())
                .putInt("userType", user.appUserTypeId)
                .commit();
        return user;
    }

    /** Starts the app from its launcher and logs in with the PIN: the dashboard the user lands on. */
    protected DashBoardActivity logIn() {
        Activity splash = launch();
        // the splash waits a second after the version check answers, which may come late: let time pass
        waitFor("the login screen", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return shadowOf(splash).peekNextStartedActivity() != null;
        });
        Activity login = next(splash);
        assertTrue(login instanceof LoginActivity);
        click(login.findViewById(R.id.llLogin));
        Activity pin = next(login);
        assertTrue(pin instanceof PinActivity);
        typePin(pin, PIN);
        Activity dashboard = next(pin);
        assertTrue(dashboard instanceof DashBoardActivity);
        return (DashBoardActivity) dashboard;
    }

    /** Taps the PIN's digits on the PIN screen's keypad. */
    protected static void typePin(Activity pinActivity, String pin) {
        View root = pinActivity.findViewById(R.id.virtualKeypad);
        int[] keys = {R.id.tvZero, R.id.tvOne, R.id.tvTwo, R.id.tvThree, R.id.tvFour,
                R.id.tvFive, R.id.tvSix, R.id.tvSeven, R.id.tvEight, R.id.tvNine};
        for (char c : pin.toCharArray()) {
            click(root.findViewById(keys[c - '0']));
        }
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Idles the main looper until the condition holds (network answers arrive on other threads). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the app as the launcher does: the manifest's MAIN/LAUNCHER activity. */
    protected static Activity launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertNotNull("the manifest declares a launcher activity", intent);
        return start(intent);
    }

    /** Starts the activity that {@code from} started last, as the system would. */
    protected static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started an activity", intent);
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    protected static Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
