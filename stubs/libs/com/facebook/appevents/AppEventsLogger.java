// Stand-in for the Facebook SDK's AppEventsLogger (ad/app-events service, not used here): accepts the calls, does nothing.
package com.facebook.appevents;

import android.app.Application;

public class AppEventsLogger {

    private AppEventsLogger() {
    }

    public static void activateApp(Application application) {
    }
}
