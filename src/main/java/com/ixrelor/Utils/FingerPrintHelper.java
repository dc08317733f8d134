/*
 * Decides whether fingerprint login is possible by checking the device, permission, lock screen
 * and enrollment in that fixed order, and returns a model with a supported flag and the message
 * for the first check that failed. The dialog method shows such a message, and both methods get
 * their context from MainApplication.getCurrentContext().
 */
package com.ixrelor.Utils;

import android.Manifest;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.ixrelor.Model.FingerPrintErrorModel;
import com.ixrelor.R;

/**
 * Checks whether fingerprint login can be used on this device.
 */
public class FingerPrintHelper {

    /**
     * Supported only with a sensor, the permission, a secure lock screen and at least one enrolled
     * fingerprint; otherwise the model carries the reason.
     */
    public static FingerPrintErrorModel isFingerPrintSupportedAndEnabled() {
        Context context = MainApplication.getCurrentContext();
        FingerPrintErrorModel model = new FingerPrintErrorModel();
        // Starts as unsupported, so every early return and every failed check reports false, and
        // only the final branch sets true.
        model.setSupported(false);

        // FingerprintManager exists only from API 23, so returning here keeps older devices from
        // asking for the service.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            model.setMessage("Fingerprint login needs Android 6.0 or later.");
            return model;
        }
        // getSystemService can return null for either manager, which is why both are null-checked
        // before use.
        FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);

        // Only the first failing check is reported; for example, a device with no screen lock and
        // no enrolled fingerprints gets the screen lock message.
        if (fingerprintManager == null || !fingerprintManager.isHardwareDetected()) {
            model.setMessage("This device has no fingerprint sensor.");
        } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            model.setMessage("Fingerprint permission is not granted.");
        } else if (keyguardManager == null || !keyguardManager.isKeyguardSecure()) {
            model.setMessage("Set a screen lock in Settings to use fingerprint login.");
        } else if (!fingerprintManager.hasEnrolledFingerprints()) {
            model.setMessage("Add a fingerprint in Settings to use fingerprint login.");
        } else {
            model.setSupported(true);
        }
        return model;
    }

    /**
     * AppCompat's AlertDialog needs a context that can host a window with an AppCompat theme, so
     * the current context must be such an activity when this runs.
     */
    public static void showFingerPrintUnavailablePoupup(String message) {
        Context context = MainApplication.getCurrentContext();
        new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.app_name))
                .setMessage(message)
                .setPositiveButton(context.getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
