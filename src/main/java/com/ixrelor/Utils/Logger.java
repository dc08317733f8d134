package com.ixrelor.Utils;

import android.util.Log;

/**
 * Thin wrapper over the platform log, so every error log in the app goes through one place.
 */
public class Logger {

    public static void LogError(String tag, String msg) {
        // Log.e rejects a null message, so nulls are logged as the text "null".
        Log.e(String.valueOf(tag), String.valueOf(msg));
    }
}
