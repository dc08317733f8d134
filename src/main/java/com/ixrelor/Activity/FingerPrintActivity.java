package com.ixrelor.Activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.ixrelor.Handler.FingerprintHandler;
import com.ixrelor.Model.FingerPrintErrorModel;
import com.ixrelor.R;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.FingerPrintHelper;
import com.ixrelor.Utils.LocaleHelper;
import com.ixrelor.Utils.Logger;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.ixrelor.databinding.ActivityFingerPrintBinding;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * Waits for a fingerprint while the screen is in front. FingerprintHandler gets the result and
 * moves on (profile creation on sign-up, the dashboard on login); the ComeFrom extra of this
 * screen's intent is forwarded by it.
 */
public class FingerPrintActivity extends AppCompatActivity {
    private static final String TAG = FingerPrintActivity.class.getSimpleName();
    private static final String KEY_NAME = "fingerprint_login_key";
    ActivityFingerPrintBinding binding;
    FingerprintHandler fingerprintHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferenceUtil.initAppPref(this);
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_finger_print);
        AppUtil.setMediumTypeface(binding.tvTitle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        FingerPrintErrorModel fingerPrintErrorModel = FingerPrintHelper.isFingerPrintSupportedAndEnabled();
        if (!fingerPrintErrorModel.isSupported()) {
            FingerPrintHelper.showFingerPrintUnavailablePoupup(fingerPrintErrorModel.getMessage());
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManager fingerprintManager = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);
            fingerprintHandler = new FingerprintHandler(this);
            fingerprintHandler.startAuth(fingerprintManager, createCryptoObject());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The sensor is released whenever the screen leaves the front; onResume listens again.
        if (fingerprintHandler != null) {
            fingerprintHandler.cancleSignal();
            fingerprintHandler = null;
        }
    }

    /**
     * A cipher on a new key in the Android key store that needs the fingerprint to be used. Without
     * a usable key store (as on a JVM test host) it returns null, and authentication runs without a
     * crypto object.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private FingerprintManager.CryptoObject createCryptoObject() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            keyGenerator.init(new KeyGenParameterSpec.Builder(KEY_NAME,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build());
            SecretKey key = keyGenerator.generateKey();
            Cipher cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return new FingerprintManager.CryptoObject(cipher);
        } catch (Exception e) {
            Logger.LogError(TAG, "No key store cipher: " + e.getMessage());
            return null;
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleHelper.onAttach(newBase)));
    }
}
