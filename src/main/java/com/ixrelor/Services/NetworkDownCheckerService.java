/*
 * Keeps SharedPreferenceUtil's network-down flag current: the state is saved on every start
 * command and again on each connectivity broadcast while the service runs.
 */
package com.ixrelor.Services;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.IBinder;

import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.SharedPreferenceUtil;

/**
 * While running (MainApplication keeps it running while an activity is in front), keeps the saved
 * network-down flag in step with the connectivity.
 */
public class NetworkDownCheckerService extends Service {

    private final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            saveNetworkState();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered in onCreate and unregistered in onDestroy, so the receiver lives exactly as
        // long as the service.
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        saveNetworkState();
        return START_NOT_STICKY;
    }

    private void saveNetworkState() {
        // Saved inverted: true means there is no connected network.
        SharedPreferenceUtil.saveNetworkDown(!AppUtil.isNetworkAvailable(this));
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(connectivityReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
