// Stands in for the QuickBlox SDK (a video-call service that is not rebuilt): one call with its id, type and opponents.
package com.quickblox.videochat.webrtc;

import android.os.Handler;
import android.os.Looper;

import com.quickblox.videochat.webrtc.callbacks.QBRTCSessionStateCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class QBRTCSession {

    private enum State { NEW, CALLING, CONNECTED, CLOSED }

    private final String sessionId;
    private final QBRTCTypes.QBConferenceType conferenceType;
    private final List<Integer> opponents;
    private final List<QBRTCSessionStateCallback> stateCallbacks = new ArrayList<>();
    private State state = State.NEW;

    QBRTCSession(String sessionId, QBRTCTypes.QBConferenceType conferenceType, List<Integer> opponents) {
        this.sessionId = sessionId;
        this.conferenceType = conferenceType;
        this.opponents = opponents;
    }

    public String getSessionID() {
        return sessionId;
    }

    public QBRTCTypes.QBConferenceType getConferenceType() {
        return conferenceType;
    }

    public List<Integer> getOpponents() {
        return opponents;
    }

    public void addSessionCallbacksListener(QBRTCSessionStateCallback callback) {
        stateCallbacks.add(callback);
    }

    public void removeSessionCallbacksListener(QBRTCSessionStateCallback callback) {
        stateCallbacks.remove(callback);
    }

    /**
     * Rings the opponents. Nobody answers by itself here: no service or opponent device exists.
     */
    public void startCall(Map<String, String> userInfo) {
        if (state == State.NEW) {
            state = State.CALLING;
        }
    }

    public void hangUp(Map<String, String> userInfo) {
        state = State.CLOSED;
    }

    /**
     * Stands in for the service's message that an opponent answered the ringing call (the app
     * itself never calls this). Listeners hear it on the main looper.
     */
    public void acceptByOpponent(final Integer userId) {
        if (state != State.CALLING) {
            return;
        }
        state = State.CONNECTED;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (QBRTCSessionStateCallback callback : new ArrayList<>(stateCallbacks)) {
                    callback.onConnectedToUser(QBRTCSession.this, userId);
                }
            }
        });
    }
}
