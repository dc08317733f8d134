// Stands in for the QuickBlox SDK (a video-call service that is not rebuilt): keeps the app's credentials.
package com.quickblox.auth.session;

import android.content.Context;

public class QBSettings {

    private static QBSettings instance;

    private String applicationId;
    private String authorizationKey;
    private String authorizationSecret;
    private String accountKey;

    private QBSettings() {
    }

    public static synchronized QBSettings getInstance() {
        if (instance == null) {
            instance = new QBSettings();
        }
        return instance;
    }

    public QBSettings init(Context context, String applicationId, String authorizationKey, String authorizationSecret) {
        this.applicationId = applicationId;
        this.authorizationKey = authorizationKey;
        this.authorizationSecret = authorizationSecret;
        return this;
    }

    public QBSettings setAccountKey(String accountKey) {
        this.accountKey = accountKey;
        return this;
    }
}
