/*
 * Gives static access to two private preference files, session_preference and app_preference, each
 * with one Editor shared by all callers. Most methods first call initAppPref with
 * MainApplication.getCurrentContext(), so they need MainApplication.onCreate to have run. Each
 * file and its editor are created once, and later contexts are ignored. Writers stage a value on
 * the shared app editor and then call savePref, which flushes both editors. Session data has no
 * lazy setup: initSessionPref must run before getSessionEditor or clearSession is used.
 */
package com.ixrelor.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceUtil {

    private static final String SESSION_PREFERENCE = "session_preference";

    private static final String APP_PREFERENCE = "app_preference";

    public static String KEY_LANGUAGE = "language";
    private static SharedPreferences sessionPreferences;
    /**
     * One editor per file, reused by every caller: edits stay pending until savePref runs, whoever
     * staged them.
     */
    private static SharedPreferences.Editor sessionEditor;


    private static SharedPreferences appPreferences;
    private static SharedPreferences.Editor appEditor;

    public static String KEY_TEXT_SIZE = "text_size";

    public static void initSessionPref(Context context) {
        // Only the first context is used; later calls leave the existing file and editor in place.
        if (sessionPreferences == null) {
            sessionPreferences = context.getSharedPreferences(SESSION_PREFERENCE, Context.MODE_PRIVATE);
            sessionEditor = sessionPreferences.edit();
        }
    }

    public static void initAppPref(Context context) {
        if (appPreferences == null) {
            appPreferences = context.getSharedPreferences(APP_PREFERENCE, Context.MODE_PRIVATE);
            appEditor = appPreferences.edit();
        }
    }

    public static SharedPreferences getSessionPreferences() {
        // Null until initSessionPref has run.
        return sessionPreferences;
    }

    public static SharedPreferences getAppPreferences() {
        return appPreferences;
    }

    public static SharedPreferences.Editor getSessionEditor() {
        return sessionEditor;
    }

    public static SharedPreferences.Editor getAppEditor() {
        return appEditor;
    }

    /**
     * apply updates memory at once and queues a disk write; commit then writes synchronously on
     * the calling thread. An editor that is still null, because its file was never initialized, is
     * skipped.
     */
    public static void savePref(){
        if (sessionEditor!=null) {
            sessionEditor.apply();
            sessionEditor.commit();
        }
        if (appEditor!=null) {
            appEditor.apply();
            appEditor.commit();
        }
    }

    public static void clearSession() {
        // Needs initSessionPref first, since sessionEditor is null before it. savePref also
        // flushes any pending app edits.
        sessionEditor.clear();
        savePref();
    }

    public static String getSavedUserId() {
        initAppPref(MainApplication.getCurrentContext());
        // Returns an empty string when no id is stored; the other string getters default the same
        // way.
        return getAppPreferences().getString(Constants.USERID, "");
    }

    public static String getSavedFCMToken() {
        initAppPref(MainApplication.getCurrentContext());
        return getAppPreferences().getString(Constants.FCM_TOKEN, "");
    }

    public static String getMobileNumber() {
        initAppPref(MainApplication.getCurrentContext());
        return getAppPreferences().getString(Constants.NUMBER, "");
    }

    public static String getName() {
        initAppPref(MainApplication.getCurrentContext());
        return getAppPreferences().getString(Constants.NAME, "");
    }

    public static void saveNetworkDown(boolean isNetworkDown) {
        initAppPref(MainApplication.getCurrentContext());
        getAppEditor().putBoolean("isNetworkDown", isNetworkDown);
        savePref();
    }

    public static boolean getNetworkDown() {
        initAppPref(MainApplication.getCurrentContext());
        return appPreferences.getBoolean("isNetworkDown", false);
    }

    public static void saveQuickBloxId(Long quickId) {
        initAppPref(MainApplication.getCurrentContext());
        // The Long argument is unboxed, so a null value throws NullPointerException.
        getAppEditor().putLong(Constants.quickBloxID, quickId);
        savePref();
    }

    public static Long getQuickBloxID() {
        initAppPref(MainApplication.getCurrentContext());
        // Returns 0 when nothing is stored.
        return appPreferences.getLong(Constants.quickBloxID, 0);
    }

    public static String getPIN() {
        initAppPref(MainApplication.getCurrentContext());
        return appPreferences.getString(Constants.PINNUMBER, "");
    }

    public static void clearPIN() {
        initAppPref(MainApplication.getCurrentContext());
        getAppEditor().remove(Constants.PINNUMBER);
        savePref();
    }

    public static int getLoginMode() {
        initAppPref(MainApplication.getCurrentContext());
        return appPreferences.getInt(Constants.LoginUsing, 0);
    }

    public static void saveLoginFromServerMode(int login) {
        initAppPref(MainApplication.getCurrentContext());
        // Translates the server's login code to the local one: FingerprintServer stores
        // Fingerprint, PINServer stores PIN, and 0 stores 0. Any other code leaves LoginUsing as
        // it was, though pending edits are still saved.
        if (login == Constants.FingerprintServer)
            getAppEditor().putInt(Constants.LoginUsing, Constants.Fingerprint);
        if (login==Constants.PINServer)
            getAppEditor().putInt(Constants.LoginUsing, Constants.PIN);
        if (login==0)
            getAppEditor().putInt(Constants.LoginUsing, 0);
        savePref();
    }

    public static void saveServerLoginMode(int loginModes) {
        initAppPref(MainApplication.getCurrentContext());
        getAppEditor().putInt(Constants.LoginServerMode, loginModes);
        savePref();
    }

    public static boolean isLoginModeAvailable() {
        initAppPref(MainApplication.getCurrentContext());
        // True only for a stored value above 0; with nothing stored, the default of 0 gives false.
        return (getAppPreferences().getInt(Constants.LoginServerMode, 0))>0;
    }

    public static String getEnCryptedPIN() {
        initAppPref(MainApplication.getCurrentContext());
        return appPreferences.getString(Constants.ENCRYPTED_PIN, "");
    }

    public static boolean isOnTrialPeriod() {
        initAppPref(MainApplication.getCurrentContext());
        // Needs the trial flag and more than 0 days left; isTrialExpired checks the flag with 0 or
        // fewer days. With the flag unset, both return false.
        return (getAppPreferences().getBoolean(Constants.trialVersion,false) &&
                getDaysLeft() > 0);
    }

    public static boolean isTrialExpired() {
        initAppPref(MainApplication.getCurrentContext());
        return (getAppPreferences().getBoolean(Constants.trialVersion,false) &&
        getDaysLeft() <= 0);
    }

    public static boolean isTrialSubscribed() {
        initAppPref(MainApplication.getCurrentContext());
        return getAppPreferences().getBoolean(Constants.trialVersion,false);
    }

    public static Double getDaysLeft() {
        initAppPref(MainApplication.getCurrentContext());
        Double result = 0.0;
        try {
            // Days left are stored as the raw long bits of a double and decoded here; nothing
            // stored gives 0 bits, which decode to 0.0. If the key holds a non-long value, getLong
            // throws, the trace is printed and 0.0 is returned.
            result = Double.longBitsToDouble(getAppPreferences().getLong(Constants.daysLeft,0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    public static void saveSelectedGender(int genderID) {
        initAppPref(MainApplication.getCurrentContext());
        getAppEditor().putInt(Constants.selectedGender,genderID);
        savePref();
    }

    public static int getSelectedGender() {
        initAppPref(MainApplication.getCurrentContext());
        return getAppPreferences().getInt(Constants.selectedGender,0);
    }

    public static void saveSelectedState(int stateID) {
        initAppPref(MainApplication.getCurrentContext());
        getAppEditor().putInt(Constants.selectedState,stateID);
        savePref();
    }

    public static int getSelectedState() {
        initAppPref(MainApplication.getCurrentContext());
        return getAppPreferences().getInt(Constants.selectedState,0);
    }

    public static void saveSelectedCity(int cityID) {
        initAppPref(MainApplication.getCurrentContext());
        getAppEditor().putInt(Constants.selectedCity,cityID);
        savePref();
    }

    public static int getSelectedCity() {
        initAppPref(MainApplication.getCurrentContext());
        return getAppPreferences().getInt(Constants.selectedCity,0);
    }

    public static String getTrialMessage() {
        initAppPref(MainApplication.getCurrentContext());
        return getAppPreferences().getString(Constants.trialMessage,"");
    }

    public static void saveUpdateSaved(boolean isSaved) {
        initAppPref(MainApplication.getCurrentContext());
        getAppEditor().putBoolean(Constants.updateDeviceID,isSaved);
        savePref();
    }

    public static boolean isUpdatedSaved() {
        initAppPref(MainApplication.getCurrentContext());
        return getAppPreferences().getBoolean(Constants.updateDeviceID,false);
    }

    public static void saveLaunched(boolean isLaunched) {
        initAppPref(MainApplication.getCurrentContext());
        getAppEditor().putBoolean(Constants.isLaunched,isLaunched);
        savePref();
    }

    public static boolean isLaunched() {
        initAppPref(MainApplication.getCurrentContext());
        return getAppPreferences().getBoolean(Constants.isLaunched,false);
    }

    /**
     * langKey is used as the preference key itself, so each key holds its own id; getLanguageId
     * returns 0 for a key never saved.
     */
    public static void saveLanguageId(String langKey,int langId) {
        initAppPref(MainApplication.getCurrentContext());
        getAppEditor().putInt(langKey,langId);
        savePref();
    }

    public static int getLanguageId(String langKey) {
        initAppPref(MainApplication.getCurrentContext());
        return getAppPreferences().getInt(langKey,0);
    }

}
