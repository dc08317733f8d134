// Stand-in for the Facebook SDK's LoggingBehavior (ad/app-events service, not used here).
package com.facebook;

public enum LoggingBehavior {
    APP_EVENTS
}
