/*
 * Keeps one QBRTCSession for the whole process: setCurrentSession stores it, a later call replaces
 * it, and CallActivity reads it back.
 */
package com.ixrelor.QuickBlox.utils;

import android.content.Context;

import com.quickblox.videochat.webrtc.QBRTCSession;

/**
 * Holds the call session that the call screen shows.
 */
public class WebRtcSessionManager {

    private static WebRtcSessionManager instance;

    private QBRTCSession currentSession;

    private WebRtcSessionManager() {
    }

    public static synchronized WebRtcSessionManager getInstance(Context context) {
        if (instance == null) {
            instance = new WebRtcSessionManager();
        }
        return instance;
    }

    public QBRTCSession getCurrentSession() {
        return currentSession;
    }

    /**
     * CallActivity reads this without a null check, so it must be set before that screen opens.
     */
    public void setCurrentSession(QBRTCSession currentSession) {
        this.currentSession = currentSession;
    }
}
