/*
 * Logs a QBUser into QBChatService from a started service. start packs the user and a
 * PendingIntent into the intent, onStartCommand unpacks them and calls login, and whichever way
 * login ends sendResult fires the PendingIntent so the starting activity gets its result.
 */
package com.ixrelor.QuickBlox.services;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.Logger;
import com.quickblox.chat.QBChatService;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.users.model.QBUser;

/**
 * Logs the user into the chat service that calls go through, and reports when the login has ended
 * through the starter's PendingIntent with result code Constants.EXTRA_LOGIN_RESULT_CODE.
 */
public class LoginService extends Service {

    private static final String TAG = "LoginService";
    private static final String EXTRA_QB_USER = "qb_user";
    private static final String EXTRA_PENDING_INTENT = "pending_intent";

    public static void start(Context context, QBUser qbUser, PendingIntent pendingIntent) {
        Intent intent = new Intent(context, LoginService.class);
        // Put as a Serializable, matching the getSerializableExtra cast in onStartCommand.
        intent.putExtra(EXTRA_QB_USER, qbUser);
        intent.putExtra(EXTRA_PENDING_INTENT, pendingIntent);
        context.startService(intent);
    }

    public static QBChatService getChatService() {
        return QBChatService.getInstance();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            QBUser qbUser = (QBUser) intent.getSerializableExtra(EXTRA_QB_USER);
            PendingIntent pendingIntent = intent.getParcelableExtra(EXTRA_PENDING_INTENT);
            loginToChat(qbUser, pendingIntent);
        }
        // The service is not recreated after its process is killed, so an interrupted login is not
        // retried and its PendingIntent never fires.
        return START_NOT_STICKY;
    }

    private void loginToChat(QBUser qbUser, final PendingIntent pendingIntent) {
        getChatService().login(qbUser, new QBEntityCallback<Void>() {
            @Override
            public void onSuccess(Void result, Bundle params) {
                Logger.LogError(TAG, "Chat login done");
                // Success and failure send the same result code, so the receiver learns only that
                // login ended; which way it went is only in the log.
                sendResult(pendingIntent);
            }

            @Override
            public void onError(QBResponseException e) {
                Logger.LogError(TAG, "Chat login failed: " + e.getMessage());
                sendResult(pendingIntent);
            }
        });
    }

    /**
     * Fires the PendingIntent with the result code alone, without a data intent.
     */
    private void sendResult(PendingIntent pendingIntent) {
        // createPendingResult may have given null (for example when the activity was finishing).
        if (pendingIntent == null) {
            return;
        }
        try {
            pendingIntent.send(Constants.EXTRA_LOGIN_RESULT_CODE);
        } catch (PendingIntent.CanceledException e) {
            Logger.LogError(TAG, "Login result not delivered: " + e.getMessage());
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
