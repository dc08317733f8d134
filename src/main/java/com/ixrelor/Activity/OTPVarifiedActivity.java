/*
 * Lets the user choose between fingerprint and PIN as the login method, then opens the matching
 * login screen. The choice is saved under LoginUsing as soon as an option is tapped. The confirm
 * button reads that preference back to decide where to go. If SharedPreferenceUtil.getLoginMode
 * reports a method already set when the screen is created, that method's screen is started and
 * this activity finishes.
 */
package com.ixrelor.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ixrelor.Model.FingerPrintErrorModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.FingerPrintHelper;
import com.ixrelor.Utils.LocaleHelper;
import com.ixrelor.Utils.MainApplication;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.databinding.ActivityOtpvarifiedBinding;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class OTPVarifiedActivity extends AppCompatActivity implements View.OnClickListener{
    ActivityOtpvarifiedBinding binding;
    Context context;
    /**
     * Set only when confirm is tapped, from the LoginUsing preference.
     */
    int loginMethod;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        SharedPreferenceUtil.initAppPref(this);
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_otpvarified);
        if(SharedPreferenceUtil.getLoginMode()>0) {
            // login method already chosen: go straight to it
            if (SharedPreferenceUtil.getLoginMode() == Constants.Fingerprint) {
                startActivity(new Intent(context, FingerPrintActivity.class));
            } else {
                startActivity(new Intent(context, PinActivity.class));
            }
            // finish() does not stop onCreate, so the listener and typeface setup below still runs
            // on an activity that is closing.
            finish();
        }

        binding.llFp.setOnClickListener(this);
        binding.llPin.setOnClickListener(this);
        binding.llConfirm.setOnClickListener(this);

        AppUtil.setSemiBoldTypeface(binding.tvyourname);
        AppUtil.setSemiBoldTypeface(binding.tvconfirm);
        AppUtil.setMediumTypeface(binding.tvchoose);
        AppUtil.setMediumTypeface(binding.tvFp);
        AppUtil.setMediumTypeface(binding.tvPin);
        // Passing 0 returns at once, so the screen opens with neither option highlighted and
        // nothing is written to LoginUsing.
        setActivated(0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.llFp :
                setActivated(Constants.Fingerprint);
                break;
            case R.id.llPin :
                setActivated(Constants.PIN);
                break;
            case R.id.llConfirm :
                // The value comes from preferences, not from the views. For example, tapping llPin
                // stores PIN, and confirm then opens PinActivity. If no option was tapped, the
                // value is 0 and a toast is shown instead.
                loginMethod = SharedPreferenceUtil.getAppPreferences().getInt(Constants.LoginUsing,0);

                if(loginMethod == 0){
                    AppUtil.Toast(this, MainApplication.getCurrentContext().getString(R.string.choose_login));
                }else if(loginMethod == Constants.Fingerprint){
                    startActivity(new Intent(context,FingerPrintActivity.class));
                }else {
                    startActivity(new Intent(context,PinActivity.class));
                }
                break;
        }
    }

    /**
     * Highlights the chosen option, dims the other, and saves the choice under LoginUsing. Any
     * value other than 0 or Fingerprint is handled as PIN.
     */
    public void setActivated(int loginType){
        if(loginType == 0)
        {
            return;
        }
        else if(loginType == Constants.Fingerprint)
        {
            binding.ivFp.setImageResource(R.drawable.ic_login_using_fp_acive);
            // Keeps the current typeface and adds bold. Passing null for the deselected label
            // switches it to the default typeface in normal style.
            binding.tvFp.setTypeface(binding.tvFp.getTypeface(),Typeface.BOLD);
            binding.ivPin.setImageResource(R.drawable.ic_login_using_pin_inacive);
            binding.tvPin.setTypeface(null,Typeface.NORMAL);

            SharedPreferenceUtil.getAppEditor().putInt(Constants.LoginUsing,Constants.Fingerprint);
            SharedPreferenceUtil.savePref();


            // The fingerprint choice is saved before support is checked, so LoginUsing stays set
            // to Fingerprint even when the popup reports that fingerprint is unavailable.
            FingerPrintErrorModel fingerPrintErrorModel = FingerPrintHelper.isFingerPrintSupportedAndEnabled();
            // check fingerprint supported means contain fingerprint sensor
            if(!fingerPrintErrorModel.isSupported()){
                FingerPrintHelper.showFingerPrintUnavailablePoupup(fingerPrintErrorModel.getMessage());
            }
        }
        else
        {
            binding.ivFp.setImageResource(R.drawable.ic_login_using_fp_inacive);
            binding.tvFp.setTypeface(null,Typeface.NORMAL);
            binding.ivPin.setImageResource(R.drawable.ic_login_using_pin_acive);
            binding.tvPin.setTypeface(binding.tvPin.getTypeface(),Typeface.BOLD);

            SharedPreferenceUtil.getAppEditor().putInt(Constants.LoginUsing,Constants.PIN);
            SharedPreferenceUtil.savePref();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleHelper.onAttach(newBase)));
    }
}
