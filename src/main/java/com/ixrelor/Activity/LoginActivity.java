/*
 * Shows the login entry screen and sends the user to account creation, the privacy policy screen,
 * or the fingerprint or PIN login screen. Each time it is created or resumed it writes LOGIN under
 * LOGINORSIGNUP in the app preferences. onClick picks the next activity from two stored
 * preferences, USERID and LoginUsing. On resume it calls AppUtil.updatePIN, but only when the
 * network is available and a saved user id exists.
 */
package com.ixrelor.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;

import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.LocaleHelper;
import com.ixrelor.Utils.MainApplication;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.databinding.ActivityLoginBinding;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityLoginBinding binding;
    Context context;
    private String TAG = LoginActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Runs before any other SharedPreferenceUtil call in this activity, so the editor and
        // preference reads below work against preferences set up for this context.
        SharedPreferenceUtil.initAppPref(this);
        SharedPreferenceUtil.getAppEditor().putString(Constants.LOGINORSIGNUP, Constants.LOGIN);
        SharedPreferenceUtil.savePref();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // setStatusBarColor exists only from API 21. It takes effect only when the window draws
        // the system bar backgrounds, hence the flag.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        }
        // These string resources hold HTML markup, so they are parsed into styled text instead of
        // being shown raw.
        binding.tvCreateAccount.setText(HtmlCompat.fromHtml(getString(R.string.create_account), HtmlCompat.FROM_HTML_MODE_LEGACY));
        binding.txtTerms.setText(HtmlCompat.fromHtml(getString(R.string.terms_services), HtmlCompat.FROM_HTML_MODE_LEGACY));
        binding.tvCreateAccount.setOnClickListener(this);
        binding.llLogin.setOnClickListener(this);
        binding.txtTerms.setOnClickListener(this);
        AppUtil.setSemiBoldTypeface(binding.tvlogin);
        AppUtil.setMediumTypeface(binding.tvCreateAccount);
        AppUtil.setMediumTypeface(binding.txtTerms);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finishAffinity also finishes the activities below this one in the task that share its
        // affinity, so Back leaves those screens rather than returning to them.
        finishAffinity();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Written again on every resume, so the LOGIN flag is restored even if another screen
        // changed it while this one was in the background.
        SharedPreferenceUtil.getAppEditor().putString(Constants.LOGINORSIGNUP, Constants.LOGIN);
        SharedPreferenceUtil.savePref();
        if (AppUtil.isNetworkAvailable(this) && !SharedPreferenceUtil.getSavedUserId().isEmpty()){
            AppUtil.updatePIN();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCreateAccount:
                startActivity(new Intent(this, InfoConsentForm.class));
                break;
            case R.id.txtTerms:
                startActivity(new Intent(this, PrivacyPolicyActivity.class));
                break;
            case R.id.llLogin:
                // An empty USERID means no account has been created on this device yet, so login
                // is refused with a toast.
                if (SharedPreferenceUtil.getAppPreferences().getString(Constants.USERID, "").equals("")) {
                    AppUtil.Toast(context, MainApplication.getCurrentContext().getString(R.string.create_account_before));
                } else {
                    int loginMethod = SharedPreferenceUtil.getAppPreferences().getInt(Constants.LoginUsing, 0);
                    // An unset LoginUsing (0) falls back to fingerprint. Any other value that is
                    // not Fingerprint opens the PIN screen.
                    if (loginMethod == 0 || loginMethod == Constants.Fingerprint) {
                        startActivity(new Intent(context, FingerPrintActivity.class));
                    } else {
                        startActivity(new Intent(context, PinActivity.class));
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is first passed through LocaleHelper and then wrapped by ViewPump, so
        // both the locale setting and view inflation interception apply to this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleHelper.onAttach(newBase)));
    }
}
