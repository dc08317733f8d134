/*
 * Drives the app from its launcher through sign-up and then the dashboard, and saves a PNG of each
 * screen it reaches. Before each save the test waits for server data or idles the main looper, so
 * every picture shows a settled screen. Each save overload passes its window's decor view to the
 * View version, which draws it onto a white bitmap and writes it into DIR. The config fixes a 360
 * by 640 dp hdpi screen with native graphics, so the pictures keep the same size from run to run,
 * and numbered names sort in visit order.
 */
package com.ixrelor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.ixrelor.Activity.DashBoardActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import backend.Store;

/**
 * Not part of the test suite (the name matches no surefire pattern): a run of the app from its
 * launcher against the backend stand-in that saves a picture of each screen it reaches under
 * target/screens/. Run: mvn -q test -Dtest=ScreenTour -Dsurefire.failIfNoSpecifiedTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-hdpi")
public class ScreenTour extends AppTestBase {
    /**
     * The path is relative, so it resolves against the working directory of the test process.
     */
    private static final File DIR = new File("target/screens");

    @Test
    public void signUpScreens() {
        // The false flag makes 3.4 an optional update, which StartTest shows can be put off with
        // the negative button.
        server.store().setAppVersion("3.4", false);
        Activity splash = launch();
        // The dialog appears only once the version check answers, so the splash picture is taken
        // with that check done.
        waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null);
        save("01-splash", splash);
        save("02-update-dialog", ShadowDialog.getLatestDialog());
        // Button2 puts the update off; idling two seconds then lets the splash start the tour.
        click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button2));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Activity tour = next(splash);
        // The third click on next leaves the tour, so this loop saves each of its three pages; the
        // one-second idle lets each page's scroll settle first.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            save("03-tour-" + (i + 1), tour);
            click(tour.findViewById(R.id.next));
        }
        Activity login = next(tour);
        save("04-login", login);
        click(login.findViewById(R.id.txtTerms));
        Activity terms = next(login);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        save("05-terms", terms);
        // The terms screen was started from login, so login is still the activity that starts
        // create-account.
        click(login.findViewById(R.id.tvCreateAccount));
        Activity consent = next(login);
        ViewPager pager = consent.findViewById(R.id.vpConsent);
        // The consent pages come from the server, and the pager gets its adapter only after they
        // load.
        waitFor("the consents", () -> pager.getAdapter() != null);
        save("06-consent", consent);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            click(AccountTest.consentPage(pager, i).findViewById(R.id.radioAgree));
        }
        Activity create = AccountTest.fill(next(consent), NAME, MOBILE);
        save("07-create-account", create);
        click(create.findViewById(R.id.llCreateAccount));
        // Create-account starts the next screen only after the server replies, so the test waits
        // for that intent.
        waitFor("the login method screen", () -> shadowOf(create).peekNextStartedActivity() != null);
        Activity method = next(create);
        click(method.findViewById(R.id.llPin));
        save("08-login-method", method);
        click(method.findViewById(R.id.llConfirm));
        Activity pin = next(method);
        // Two digits are saved as a half-typed PIN; the next two complete it as 1234.
        typePin(pin, "12");
        save("09-create-pin", pin);
        typePin(pin, "34");
        click(pin.findViewById(R.id.tvEnter));
        Activity profile = next(pin);
        ImageView welcome = profile.findViewById(R.id.ivwelcome);
        // The bundled drawable is kept so the wait can tell when the server's picture has replaced
        // it.
        Drawable bundled = welcome.getDrawable();
        waitFor("the server's welcome picture", () -> welcome.getDrawable() != null && welcome.getDrawable() != bundled);
        save("10-profile", profile);
        click(profile.findViewById(R.id.llGetStarted));
        waitFor("the interests screen", () -> shadowOf(profile).peekNextStartedActivity() != null);
        Activity interests = next(profile);
        // The label waited on is filled from the server's interest names.
        waitFor("the server's interest names", () -> text(interests.findViewById(R.id.tvvital)).equals("Vitals tracking"));
        click(interests.findViewById(R.id.llVitalTracker));
        save("11-interests", interests);
    }

    @Test
    public void dashboardScreens() {
        Store.User user = registered();
        // Adds a family member named Riya, whom openMember picks below.
        member(user, 2, 2, "Riya", "2024-03-10T00:00:00").gender = 2;
        DashBoardActivity dashboard = logIn();
        View home = dashboard.findViewById(R.id.fragmentContainer);
        // The home fragment fills in later, so this waits for the family row and a banner with a
        // drawable set.
        waitFor("the family row and a banner", () -> home.findViewById(R.id.ivChild) != null
                && home.findViewById(R.id.ivnannerh) != null
                && ((ImageView) home.findViewById(R.id.ivnannerh)).getDrawable() != null);
        save("20-home", dashboard);
        click(dashboard.findViewById(R.id.imgLeftIcon));
        save("21-drawer", dashboard);
        // The second click on the left icon closes the drawer again before the member is opened.
        click(dashboard.findViewById(R.id.imgLeftIcon));
        openMember(dashboard, "Riya");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        save("22-member-dashboard", dashboard);
    }

    private static void save(String name, Activity activity) {
        save(name, activity.getWindow().getDecorView());
    }

    private static void save(String name, Dialog dialog) {
        save(name, dialog.getWindow().getDecorView());
    }

    private static void save(String name, View view) {
        // Runs any posted work first; createBitmap throws on a zero width or height, so the
        // assertion fails with the screen's name instead.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(name + " is laid out", view.getWidth() > 0 && view.getHeight() > 0);
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill keeps transparent parts of the window from staying transparent in the
        // PNG.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        DIR.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(DIR, name + ".png"))) {
            // PNG is lossless, so the quality argument is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // An I/O failure fails the test, with the cause kept.
            throw new AssertionError(e);
        }
    }
}
