/*
 * Sends a call notice as a push event to a list of user ids through QBPushNotifications, with the
 * message built from the sender's name.
 */
package com.ixrelor.QuickBlox.utils;

import android.os.Bundle;

import com.ixrelor.Utils.Logger;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.messages.QBPushNotifications;
import com.quickblox.messages.model.QBEvent;

import java.util.ArrayList;

public class PushNotificationSender {

    private static final String TAG = "PushNotificationSender";

    /**
     * Tells the recipients' devices that senderName is calling them.
     */
    public static void sendPushMessage(ArrayList<Integer> recipients, String senderName) {
        QBEvent event = new QBEvent();
        // Copied, so changes the caller makes to recipients after this call do not alter the
        // event.
        event.setUserIds(new ArrayList<>(recipients));
        event.setMessage(senderName + " is calling you");

        // Asynchronous; the outcome is only logged and the caller gets nothing back.
        QBPushNotifications.createEvent(event).performAsync(new QBEntityCallback<QBEvent>() {
            @Override
            public void onSuccess(QBEvent result, Bundle params) {
                Logger.LogError(TAG, "Call notice sent to " + result.getUserIds());
            }

            @Override
            public void onError(QBResponseException e) {
                Logger.LogError(TAG, "Call notice not sent: " + e.getMessage());
            }
        });
    }
}
