package com.ixrelor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Activity.SplashActivity;
import com.ixrelor.Activity.TourActivity;

import java.time.Duration;

import org.junit.Test;

/** ACC1, ACC2: the launcher start, the tour on the first launch and the login afterwards. */
public class StartTest extends AppTestBase {

    @Test
    public void firstLaunchShowsTour() {
        Activity splash = launch();
        assertTrue(splash instanceof SplashActivity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor("the tour", () -> shadowOf(splash).peekNextStartedActivity() != null);
        assertTrue(next(splash) instanceof TourActivity);
    }

    @Test
    public void registeredUserLogsInWithPin() {
        registered();
        DashBoardActivity dashboard = logIn();
        assertTrue(dashboard.getClass() == DashBoardActivity.class);
    }
}
