// Stand-in for the Facebook SDK's FacebookSdk (ad/app-events service, not used here): accepts the calls, does nothing.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private FacebookSdk() {
    }

    public static void sdkInitialize(Context applicationContext) {
    }

    public static void setAutoLogAppEventsEnabled(boolean enabled) {
    }

    public static void setIsDebugEnabled(boolean enabled) {
    }

    public static void addLoggingBehavior(LoggingBehavior behavior) {
    }
}
