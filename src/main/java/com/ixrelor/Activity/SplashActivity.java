/*
 * Runs the launch screen and decides where the app goes next. onCreate refreshes the saved login
 * token when it has aged past its stored lifetime, starts the language fetch and saves the
 * Firebase instance token. Both background calls run on their own and do not hold up navigation.
 * onResume either checks the server's update details, which may show an update dialog, or goes
 * straight to startApp when there is no network. startApp sends the user to the tour on first
 * launch and to login after that. It does so through launchHandler after a one-second delay, and
 * onDestroy clears that handler.
 */
package com.ixrelor.Activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.ixrelor.Model.AppUpdateResponseModel;
import com.ixrelor.Model.LocalizeResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.LocaleHelper;
import com.ixrelor.Utils.MainApplication;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.Utils.SharedPreferenceUtilNew;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.ActivitySplashBinding;
import com.ixrelor.databinding.ProgressbarBinding;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {

    ActivitySplashBinding binding;
    SharedPreferenceUtilNew sharedPreferenceUtilNew;
    private String TAG = SplashActivity.class.getSimpleName();
    /**
     * Holds the delayed launch posted by startApp, so that startApp can replace a pending launch
     * and onDestroy can cancel it.
     */
    private final Handler launchHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set up before the preference reads below, which all go through SharedPreferenceUtil's
        // app preferences.
        SharedPreferenceUtil.initAppPref(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.white));
        }
        binding = DataBindingUtil.setContentView(SplashActivity.this, R.layout.activity_splash);
        sharedPreferenceUtilNew = new SharedPreferenceUtilNew(SplashActivity.this);
        // The token age is checked only when a non-empty user id is stored.
        if (!(SharedPreferenceUtil.getAppPreferences().getString(Constants.USERID, "").equals(""))) {
            // The refresh time is stored in milliseconds and divided down to seconds. EXPIREDIN
            // holds a double saved as its raw long bits, so it is read back with longBitsToDouble.
            // For example, a refresh at 1,000,000 ms gives 1000 s; with a lifetime of 3600.0 and a
            // current time of 4600 s, 3600 >= 3600 and the token is refreshed. If nothing is
            // stored, both values read as 0, so the test passes and a refresh is requested.
            Long ts_login_ref = SharedPreferenceUtil.getAppPreferences().getLong(Constants.TOKENREFRESHTIMESTAMP, 0) / 1000;
            Double ExpiredIn_login_ref = Double.longBitsToDouble(SharedPreferenceUtil.getAppPreferences().getLong(Constants.EXPIREDIN, 0));
            Long currentTimeStamp = System.currentTimeMillis() / 1000;
            if (currentTimeStamp - ts_login_ref >= ExpiredIn_login_ref) {
                AppUtil.refreshToken();
            }
        }
        // Runs in the background; its result only fills preferences and never blocks the move to
        // the next screen.
        getLocalize();
        // The token arrives asynchronously. A failure is only logged, and any token saved earlier
        // stays as it was.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {
                        if (!task.isSuccessful()) {
                            Log.w(TAG, "getInstanceId failed", task.getException());
                            return;
                        }

                        // Get new Instance ID token
                        String token = task.getResult().getToken();
                        // The token is put on the shared editor, and savePref is then called to
                        // persist it.
                        SharedPreferenceUtil.getAppEditor().putString(Constants.FCM_TOKEN, token);
                        SharedPreferenceUtil.savePref();
                    }
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        // Drops any launch still waiting in launchHandler, so a destroyed splash does not start
        // another screen.
        launchHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Fetches the server's language list and saves each entry's language code against its id
     * through SharedPreferenceUtil.saveLanguageId. Each entry is wrapped in its own try, so one
     * bad entry is skipped and the rest are still saved.
     */
    private void getLocalize() {
        Call<LocalizeResponseModel> service = ServiceGenerator.createService(
                Constants.baseUrls.MAIN_AND_REPORT.getUrl()).fetchLocalization();

        service.enqueue(new Callback<LocalizeResponseModel>() {
            @Override
            public void onResponse(Call<LocalizeResponseModel> call, Response<LocalizeResponseModel> response) {
                if (response.isSuccessful()) {
                    LocalizeResponseModel localizeResponseModel = response.body();
                    if (localizeResponseModel.getError() == null) {
                        if (localizeResponseModel.getData() != null) {
                            if (localizeResponseModel.getData().getError() == 0) {
                                if (localizeResponseModel.getData().getUser_data() != null) {
                                    for (int i = 0; i < localizeResponseModel.getData().getUser_data().size(); i++) {
                                        LocalizeResponseModel.DataBean.UserDataBean userData = localizeResponseModel.getData().getUser_data().get(i);
                                        if (userData != null) {
                                            try {
                                                // A regional code keeps only the part before the
                                                // first dash, so "hi-IN" is saved under "hi".
                                                if (userData.getLanguageCode().contains("-")) {
                                                    String[] lang = userData.getLanguageCode().split("-");
                                                    SharedPreferenceUtil.saveLanguageId(lang[0], userData.getId());
                                                } else {
                                                    SharedPreferenceUtil.saveLanguageId(userData.getLanguageCode(), userData.getId());
                                                }

                                            } catch (Exception e) {

                                            }
                                        }

                                    }
                                }
                            } else {
                                if (localizeResponseModel.getError() == null) {
                                    try {
                                        AppUtil.Toast(MainApplication.getCurrentContext(), localizeResponseModel.getData().getError_Message());
                                    } catch (Exception e) {

                                    }
                                } else {
                                    AppUtil.Toast(localizeResponseModel.getError());
                                }
                            }
                        }

                    } else {
                        AppUtil.Toast(localizeResponseModel.getError());
                    }
                }
            }

            @Override
            public void onFailure(Call<LocalizeResponseModel> call, Throwable t) {

            }
        });
    }

    /**
     * Clears any launch already pending before posting a new one. This matters because both
     * onResume and the optional-update Cancel button call this method, and only one navigation
     * should happen.
     */
    private void startApp() {
        launchHandler.removeCallbacksAndMessages(null);
        launchHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // On first launch the tour is shown, and the launched flag is saved after it
                // starts so that later launches go to login. finish takes the splash out of the
                // back stack in both branches.
                if (!SharedPreferenceUtil.isLaunched()) {
                    Intent intent = new Intent(SplashActivity.this, TourActivity.class);
                    startActivity(intent);
                    finish();
                    SharedPreferenceUtil.saveLaunched(true);
                } else {
                    Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                }

            }
        }, 1000);
    }

    /**
     * Shows a progress overlay on rlMain and asks the server for app update details, using the
     * shorter-timeout service. Every outcome that does not open the update dialog, including HTTP
     * errors, error payloads and network failure, ends in startApp.
     */
    public void fetchAppUpdateDetail() {
        final ProgressbarBinding progressbarBinding = AppUtil.showProgress(getLayoutInflater(), binding.rlMain);

        Call<AppUpdateResponseModel> call =
                ServiceGenerator.createServiceLessTimeout(
                        Constants.baseUrls.MAIN_AND_REPORT.getUrl()).fetchAppUpdateDetails();

        call.enqueue(new Callback<AppUpdateResponseModel>() {
            @Override
            public void onResponse(Call<AppUpdateResponseModel> call, Response<AppUpdateResponseModel> response) {
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);

                if (response.isSuccessful()) {
                    AppUpdateResponseModel appUpdateResponseModel = response.body();
                    if (appUpdateResponseModel.getError() == null) {
                        if (appUpdateResponseModel.getData() != null && appUpdateResponseModel.getData().getError() == 0) {
                            Double newVersion;
                            Double serverVersion;
                            try {
                                // The server version is compared as a double against the fixed
                                // local value 3.3. A server "3.4" gives 3.4 > 3.3, so the dialog
                                // is shown; "3.3" or lower goes straight to startApp.
                                newVersion = Double.parseDouble("3.3");
                                // Appending "" turns the value into a string first. A value that
                                // cannot be parsed throws NumberFormatException, which is caught
                                // below and leads to startApp.
                                serverVersion = Double.parseDouble(appUpdateResponseModel.getData().getUser_data().getVersionNameAndroid() + "");
                                binding.tvTrustInfo.setText("Trusted by " + appUpdateResponseModel.getData().getUser_data().getAppFamilyCounts() + " other families across India");
                                binding.tvTrustInfo.setVisibility(View.VISIBLE);
                                binding.vDivider.setVisibility(View.VISIBLE);
                                AppUtil.setSemiBoldTypeface(binding.tvTrustInfo);
                                if (serverVersion > newVersion) {
                                    try {
                                        // If the dialog cannot be shown, an optional update
                                        // continues to startApp, while a required update leaves
                                        // the user on the splash.
                                        showAppUpdateInfoPopup(appUpdateResponseModel.getData().getUser_data().isUpdateRequired(), appUpdateResponseModel.getData().getUser_data().getReleaseNote());
                                    } catch (Exception ex) {
                                        if (!appUpdateResponseModel.getData().getUser_data().isUpdateRequired())
                                            startApp();
                                    }
                                } else {
                                    startApp();
                                }

                            } catch (NumberFormatException e) {
                                startApp();
                            }
                        } else {
                            if (appUpdateResponseModel.getError() == null) {
                                try {
                                    AppUtil.Toast(MainApplication.getCurrentContext(), appUpdateResponseModel.getData().getError_Message());
                                } catch (Exception e) {

                                }
                            } else {
                                AppUtil.Toast(appUpdateResponseModel.getError());
                            }
                            startApp();
                        }
                    } else {
                        AppUtil.Toast(appUpdateResponseModel.getError());
                        startApp();
                    }
                } else {
                    startApp();
                }

            }

            @Override
            public void onFailure(Call<AppUpdateResponseModel> call, Throwable t) {
                // The network failure path also navigates on, so the splash never waits on this
                // call.
                startApp();
                AppUtil.stopProgress(progressbarBinding, binding.rlMain);
            }
        });
    }


    /**
     * Builds a non-cancelable update dialog whose title and message depend on whether the update
     * is required. A non-empty release note is added after an HTML line break. OK opens the store
     * listing through a market URI. Only an optional update gets a Cancel button, which continues
     * to startApp, so a required update offers no way forward except the store.
     */
    public void showAppUpdateInfoPopup(boolean isUpdateRequired, String releaseNote) {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainApplication.getCurrentContext());

        String strTitle = "", strMessage = "";
        if (isUpdateRequired) {
            strTitle = MainApplication.getCurrentContext().getString(R.string.update_requred);
            strMessage = MainApplication.getCurrentContext().getString(R.string.needs_to_be_updated);
        } else {
            strTitle = MainApplication.getCurrentContext().getString(R.string.update_avail);
            strMessage = MainApplication.getCurrentContext().getString(R.string.newwe_version);
        }

        try {
            if (releaseNote != null && !releaseNote.isEmpty())
                strMessage = strMessage + "<br>" + releaseNote;
        } catch (Exception e) {

        }

        builder.setTitle(androidx.core.text.HtmlCompat.fromHtml("<font color='#ef3465'>" + strTitle + "</font>", HtmlCompat.FROM_HTML_MODE_LEGACY))
                .setMessage(androidx.core.text.HtmlCompat.fromHtml("<font color='#000000'>" + strMessage + "</font>", HtmlCompat.FROM_HTML_MODE_LEGACY))
                .setIcon(R.mipmap.icon)
                .setCancelable(false)
                .setPositiveButton(MainApplication.getCurrentContext().getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        String appPackageName = "com.nexushtech.maatri";
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    }
                });
        // Leaving out the negative button for required updates, together with
        // setCancelable(false), means the dialog cannot be dismissed without going to the store.
        if (!isUpdateRequired)
            builder.setNegativeButton(HtmlCompat.fromHtml("<font color='#000000'>Cancel</font>", HtmlCompat.FROM_HTML_MODE_LEGACY), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                    startApp();
                }
            });

        AlertDialog alert = builder.create();
        TextView messageText = alert.findViewById(android.R.id.message);
        TextView titleText = alert.findViewById(android.R.id.title);
        AppUtil.setMediumTypeface(messageText);
        AppUtil.setMediumTypeface(titleText);
        alert.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the store page repeats the update check.
        if (AppUtil.isNetworkAvailable(SplashActivity.this)) {
            fetchAppUpdateDetail();
        } else {
            AppUtil.Toast(getString(R.string.network_error));
            startApp();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Applies the saved locale to the base context and then wraps it with ViewPump, so strings
        // and view inflation both follow that setup.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleHelper.onAttach(newBase)));
    }
}
