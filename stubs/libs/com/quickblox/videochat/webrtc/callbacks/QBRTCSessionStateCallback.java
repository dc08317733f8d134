// Stands in for the QuickBlox SDK (a video-call service that is not rebuilt): tells the caller that an opponent answered.
package com.quickblox.videochat.webrtc.callbacks;

import com.quickblox.videochat.webrtc.QBRTCSession;

public interface QBRTCSessionStateCallback {

    void onConnectedToUser(QBRTCSession session, Integer userId);
}
