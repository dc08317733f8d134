// Stands in for the QuickBlox SDK (a video-call service that is not rebuilt): creates call sessions.
package com.quickblox.videochat.webrtc;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class QBRTCClient {

    private static QBRTCClient instance;

    private QBRTCClient() {
    }

    public static synchronized QBRTCClient getInstance(Context context) {
        if (instance == null) {
            instance = new QBRTCClient();
        }
        return instance;
    }

    /**
     * A new session with a random id, the given type and a copy of the opponents' ids.
     */
    public QBRTCSession createNewSessionWithOpponents(List<Integer> opponents, QBRTCTypes.QBConferenceType conferenceType) {
        return new QBRTCSession(UUID.randomUUID().toString(), conferenceType, new ArrayList<>(opponents));
    }
}
