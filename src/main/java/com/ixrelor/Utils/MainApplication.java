/*
 * Sets up the process when it starts and tracks which activity is in front. onCreate registers a
 * package-install receiver, initializes the Facebook, font, QuickBlox and AppsFlyer SDKs, loads a
 * shared background drawable and registers this object for activity lifecycle callbacks. Those
 * callbacks keep the static currentContext pointing at the newest activity that was created,
 * started or resumed. They also start NetworkDownCheckerService on each resume and stop it when
 * that same activity pauses or stops. Static getters expose this state to other classes, and
 * SharedPreferenceUtil reads its preferences through getCurrentContext.
 */
package com.ixrelor.Utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.content.res.AppCompatResources;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.ixrelor.Model.CallLogRequestModel;
import com.ixrelor.QuickBlox.util.QBResRequestExecutor;
import com.ixrelor.R;
import com.ixrelor.Receiver.AppInstallReceiver;
import com.ixrelor.Services.NetworkDownCheckerService;
import com.quickblox.auth.session.QBSettings;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.util.Map;

public class MainApplication extends Application implements Application.ActivityLifecycleCallbacks {

    /**
     * Not final: onActivityCreated overwrites it with the created activity's simple class name, so
     * getTAG and the onCreate log use whichever value is current.
     */
    private static String TAG = "MainApplication";
    /**
     * Kept so pause and stop can stop the same service; null until the first resume.
     */
    private Intent networkDownDetectorInternet = null;
    /**
     * Simple class name of the last resumed activity, compared case-insensitively in pause and
     * stop.
     */
    private String latestActivityCreated;
    private static CallLogRequestModel callLogRequestModel;
    private static int orientation;
    /**
     * Holds the application context from onCreate until the first activity is created, then each
     * activity in turn as it is created, started or resumed.
     */
    private static Context currentContext;
    private static Drawable bgDrawable;
    private static final String AF_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY";

    public static String getTAG() {
        return TAG;
    }

    public static int getOrientation() {
        return orientation;
    }

    public static CallLogRequestModel getCallLogRequestModel() {
        // Created on first call; later calls return the same instance.
        if (callLogRequestModel == null)
            callLogRequestModel = new CallLogRequestModel();
        return callLogRequestModel;
    }

    /**
     * Null until onCreate loads it.
     */
    public static Drawable getBgDrawable() {
        return bgDrawable;
    }

    public static Context getCurrentContext() {
        return currentContext;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        currentContext = activity;
        TAG = activity.getClass().getSimpleName();
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentContext = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentContext = activity;
        try {
            // A new intent is built on each resume, and a failure to start the service is
            // swallowed so the resume goes on.
            networkDownDetectorInternet = new Intent(this, NetworkDownCheckerService.class);
            startService(networkDownDetectorInternet);
        } catch (Exception exception) {

        }
        // Set after the start so that pause or stop of this same activity stops the service.
        latestActivityCreated = activity.getClass().getSimpleName();
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        // Only the activity last resumed stops the service. Switching from A to B runs A pause
        // (names match, service stopped), then B resume (service started, name becomes B), then A
        // stop (no match), so the service keeps running for B.
        if (latestActivityCreated != null && !latestActivityCreated.isEmpty() && latestActivityCreated.equalsIgnoreCase(activity.getClass().getSimpleName())) {
            try {
                stopService(networkDownDetectorInternet);
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // Same check as on pause: once another activity has resumed, stopping an older one leaves
        // the service alone.
        if (latestActivityCreated != null && !latestActivityCreated.isEmpty() && latestActivityCreated.equalsIgnoreCase(activity.getClass().getSimpleName())) {
            try {
                stopService(networkDownDetectorInternet);
            } catch (Exception exception) {

            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (latestActivityCreated != null && !latestActivityCreated.isEmpty() &&
                latestActivityCreated.equalsIgnoreCase(activity.getClass().getSimpleName())) {
        }
    }

    private static QBResRequestExecutor qbResRequestExecutor;

    @NonNull
    public static synchronized QBResRequestExecutor getQbResRequestExecutor() {
        if (qbResRequestExecutor == null) {
            qbResRequestExecutor = new QBResRequestExecutor();
        }
        return qbResRequestExecutor;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.LogError(TAG, "onCreate");
        // Package broadcasts carry a package: data URI, so the filter needs the package data
        // scheme to match them.
        IntentFilter filters = new IntentFilter();
        filters.addAction("android.intent.action.PACKAGE_ADDED");
        filters.addAction("android.intent.action.PACKAGE_INSTALL");
        filters.addDataScheme("package");
        registerReceiver(new AppInstallReceiver(), filters);
        // Default until an activity is created, so code that calls getCurrentContext early still
        // gets a context.
        currentContext = getApplicationContext();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        FacebookSdk.setAutoLogAppEventsEnabled(true);
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        // Installed before any activity inflates views, so the default font applies to all of
        // them.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/poppins_light.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());
        // From here on the lifecycle callbacks above run for every activity of the app.
        registerActivityLifecycleCallbacks(this);
        initQuickBloxCredentials();
        // The listener only writes conversion and attribution data to the debug log.
        AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> conversionData) {
                for (String attrName : conversionData.keySet())
                    Log.d("LOG_TAG", "attribute: " + attrName + " = " + conversionData.get(attrName));
            }

            @Override
            public void onConversionDataFail(String errorMessage) {
                Log.d("LOG_TAG", "error getting conversion data: " + errorMessage);
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> attributionData) {
                for (String attrName : attributionData.keySet()) {
                    Log.d("LOG_TAG", "attribute: " + attrName + " = " + attributionData.get(attrName));
                }
            }

            @Override
            public void onAttributionFailure(String errorMessage) {
                Log.d("LOG_TAG", "error onAttributionFailure : " + errorMessage);
            }
        };
        // The SDK is initialized with the key and listener before tracking starts.
        AppsFlyerLib.getInstance().init(AF_DEV_KEY, conversionListener, this);
        AppsFlyerLib.getInstance().startTracking(this);
        bgDrawable = AppCompatResources.getDrawable(this, R.drawable.bg);
        AppUtil.logUserCrashlytics();
        // Notification channels exist only from API 26, so the channel is created only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            AppUtil.createChannelId();
    }

    /*

        *initialization of QuickBlox Credentials*

     */
    private void initQuickBloxCredentials() {
        // Reads the application id, auth key and secret from Constants and hands them to the
        // QuickBlox settings singleton, then sets the account key; runs from onCreate before any
        // activity starts.
        QBSettings.getInstance().init(
                getApplicationContext(),
                Constants.quickBloxConsts.QUICKBLOX_APPLICATION_ID.getConstValue(),
                Constants.quickBloxConsts.QUICKBLOX_AUTH_KEY.getConstValue(),
                Constants.quickBloxConsts.QUICKBLOX_AUTH_SECRET.getConstValue()
        );
        QBSettings.getInstance().setAccountKey(Constants.quickBloxConsts.QUICKBLOX_ACCOUNT_KEY.getConstValue());
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The context returned by LocaleHelper.onAttach is attached in place of base, so resources
        // resolved through this application use what that helper sets up.
        super.attachBaseContext(LocaleHelper.onAttach(base));
    }
}
