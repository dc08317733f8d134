/*
 * Per-instance wrapper over the session_preference file, the same file SharedPreferenceUtil opens
 * for session data, so keys written or cleared here touch that data too. Each save stages the
 * value and applies it asynchronously.
 */
package com.ixrelor.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceUtilNew {

    private static final String SESSION_PREFERENCE = "session_preference";
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    public SharedPreferenceUtilNew(Context context) {
        sharedPreferences = context.getSharedPreferences(SESSION_PREFERENCE, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        editor.apply();
    }

    public void saveString(String key, String value) {
        editor.putString(key, value);
        editor.apply();
    }

    public String getString(String key) {
        return  sharedPreferences.getString(key, "");
    }

    public void saveBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.apply();
    }

    public boolean getBoolean(String key) {
        return  sharedPreferences.getBoolean(key, false);
    }

    /**
     * Removes every key in session_preference, including ones written through
     * SharedPreferenceUtil.
     */
    public void clearPreferences() {
        editor.clear();
        editor.apply();
    }

}
