package com.ixrelor.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixrelor.Utils.Logger;

/**
 * Registered by MainApplication for package-added and package-install broadcasts; logs the
 * package that was installed.
 */
public class AppInstallReceiver extends BroadcastReceiver {
    private static final String TAG = "AppInstallReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        // The data URI is package:<name>.
        String packageName = intent.getData() != null ? intent.getData().getSchemeSpecificPart() : null;
        Logger.LogError(TAG, intent.getAction() + ": " + packageName);
    }
}
