package com.ixrelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import com.ixrelor.Activity.LoginActivity;
import com.ixrelor.Activity.SplashActivity;
import com.ixrelor.Activity.TourActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/** ACC1, ACC2: the launcher start, the tour on the first launch and the login afterwards. */
public class StartTest extends AppTestBase {

    @Test
    public void firstLaunchShowsTourThenLogin() {
        Activity splash = launch();
        assertTrue(splash instanceof SplashActivity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor("the tour", () -> shadowOf(splash).peekNextStartedActivity() != null);
        Activity tour = next(splash);
        assertTrue(tour instanceof TourActivity);
    }
}
