/*
 * Runs a fingerprint authentication with the platform FingerprintManager and turns its callbacks
 * into messages or navigation. A caller builds it with an Activity context, calls startAuth, and
 * may later call cancleSignal to stop the pending scan. Every callback goes to update. On success
 * it routes to ProfileCreatedActivity after sign-up, or otherwise to DashBoardActivity carrying
 * over a recognized ComeFrom value, and finishes the current activity. Failures and help messages
 * only show a message.
 */
package com.ixrelor.Handler;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import androidx.core.app.ActivityCompat;

import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Activity.FingerPrintActivity;
import com.ixrelor.Activity.ProfileCreatedActivity;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.SharedPreferenceUtil;

public class FingerprintHandler extends FingerprintManager.AuthenticationCallback {

    /**
     * Must be an Activity for the casts in update, and a FingerPrintActivity for the non-sign-up
     * success path.
     */
    private Context context;
    /**
     * Recreated on every startAuth call and read by cancleSignal; null until startAuth first runs.
     */
    CancellationSignal cancellationSignal;

    public FingerprintHandler(Context mContext) {
        context = mContext;
    }

    public void startAuth(FingerprintManager manager,
                          FingerprintManager.CryptoObject cryptoObject) {

        // Created before the permission check, so cancleSignal has a signal to cancel even when
        // authentication never started.
        cancellationSignal = new CancellationSignal();
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) !=
                PackageManager.PERMISSION_GRANTED) {
            // Without the fingerprint permission the method returns quietly, and no callback ever
            // reaches update.
            return;
        }
        // Passes flags 0 and a null handler; this object receives every result callback.
        manager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        // Passes the error code on so that update can suppress specific codes.
        update("" + errString, false, errMsgId);
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        // Help text is prefixed and reported as non-success with code 0, so it always reaches
        // AppUtil.Toast.
        update("Fingerprint Authentication help\n" + helpString, false, 0);
    }

    @Override
    public void onAuthenticationFailed() {
        update("Fingerprint Authentication failed.", false, 0);
    }

    @Override
    public void onAuthenticationSucceeded(
            FingerprintManager.AuthenticationResult result) {
        update("Fingerprint Authentication succeeded.", true, 0);
    }

    /**
     * On success the message goes to AppUtil.Toast with the Activity and navigation follows. On
     * non-success the message is shown unless the code is 5 or 10. The Boolean is unboxed, so a
     * null argument would throw.
     */
    public void update(String e, Boolean success, int errorMeesageid) {
        if (success) {
            AppUtil.Toast((Activity) context, e);


            // A stored LOGINORSIGNUP value equal to SIGNUP, ignoring case, sends the user to
            // ProfileCreatedActivity; a missing preference reads as an empty string and takes the
            // dashboard path.
            if (SharedPreferenceUtil.getAppPreferences().getString(Constants.LOGINORSIGNUP, "").equalsIgnoreCase(Constants.SIGNUP)) {
                Intent myIntent = new Intent(context, ProfileCreatedActivity.class);
                context.startActivity(myIntent);
                ((Activity) context).finish();
            } else {
                Intent dashboardActivityIntent = new Intent(context, DashBoardActivity.class);
                // The ComeFrom extra is forwarded only when it equals one of the listed constants.
                // For example, TimelineNotification arriving here is put on the dashboard intent
                // unchanged. An unknown value, or a missing extra that reads as
                // DefaultNotificationId, is sent as DefaultNotificationId.
                if (((FingerPrintActivity) context).getIntent() != null) {
                    int comeFrom = ((FingerPrintActivity) context).getIntent().getIntExtra(Constants.ComeFrom, Constants.DefaultNotificationId);
                    if (comeFrom == (Constants.DevAss)) {

                        dashboardActivityIntent.putExtra(Constants.ComeFrom, Constants.DevAss);
                    } else if (comeFrom == (Constants.MemberSelectorNotification)) {

                        dashboardActivityIntent.putExtra(Constants.ComeFrom, Constants.MemberSelectorNotification);
                    } else if (comeFrom == (Constants.VaccinationNotification)) {

                        dashboardActivityIntent.putExtra(Constants.ComeFrom, Constants.VaccinationNotification);
                    } else if (comeFrom == (Constants.AddBabyNotification)) {

                        dashboardActivityIntent.putExtra(Constants.ComeFrom, Constants.AddBabyNotification);
                    } else if (comeFrom == (Constants.AddMemberNotification)) {

                        dashboardActivityIntent.putExtra(Constants.ComeFrom, Constants.AddMemberNotification);
                    } else if (comeFrom == (Constants.AddPetNotification)) {

                        dashboardActivityIntent.putExtra(Constants.ComeFrom, Constants.AddPetNotification);
                    } else if (comeFrom == (Constants.TimelineNotification)) {

                        dashboardActivityIntent.putExtra(Constants.ComeFrom, Constants.TimelineNotification);
                    } else if (comeFrom == (Constants.HealthCardNotification)) {

                        dashboardActivityIntent.putExtra(Constants.ComeFrom, Constants.HealthCardNotification);
                    } else if (comeFrom == (Constants.ExpertPanelNotification)) {

                        dashboardActivityIntent.putExtra(Constants.ComeFrom, Constants.ExpertPanelNotification);
                    } else if (comeFrom == (Constants.GrowthNotification)) {

                        dashboardActivityIntent.putExtra(Constants.ComeFrom, Constants.GrowthNotification);
                    } else if (comeFrom == (Constants.MaatriCareNotification)) {

                        dashboardActivityIntent.putExtra(Constants.ComeFrom, Constants.MaatriCareNotification);
                    } else if (comeFrom == (Constants.InvoiceListingNotification)) {
                        dashboardActivityIntent.putExtra(Constants.ComeFrom, Constants.InvoiceListingNotification);
                    } else if (comeFrom == (Constants.OpenVitalNotification)) {
                        dashboardActivityIntent.putExtra(Constants.ComeFrom, Constants.OpenVitalNotification);
                    } else if (comeFrom == (Constants.UpdateAddressNotification)) {

                        dashboardActivityIntent.putExtra(Constants.ComeFrom, Constants.UpdateAddressNotification);

                    } else if (comeFrom == (Constants.OpenMaatriBadgesNotification)) {
                        dashboardActivityIntent.putExtra(Constants.ComeFrom, Constants.OpenMaatriBadgesNotification);
                    } else if (comeFrom == (Constants.OpenAllReportNotification)) {
                        dashboardActivityIntent.putExtra(Constants.ComeFrom, Constants.OpenAllReportNotification);
                    } else if (comeFrom == (Constants.OpenSurveyMenuNotification)) {
                        dashboardActivityIntent.putExtra(Constants.ComeFrom, Constants.OpenSurveyMenuNotification);
                    } else if (comeFrom == (Constants.PurchageVitalPackateNotification)) {
                        dashboardActivityIntent.putExtra(Constants.ComeFrom, Constants.PurchageVitalPackateNotification);
                    } else if (comeFrom == (Constants.UpgradeToVitalNotification)) {
                        dashboardActivityIntent.putExtra(Constants.ComeFrom, Constants.UpgradeToVitalNotification);
                    } else if (comeFrom == (Constants.LearningDificalityNotification)) {
                        dashboardActivityIntent.putExtra(Constants.ComeFrom, Constants.LearningDificalityNotification);
                    } else if (comeFrom == (Constants.AdultVaccinationNotification)) {
                        dashboardActivityIntent.putExtra(Constants.ComeFrom, Constants.AdultVaccinationNotification);
                    } else {
                        dashboardActivityIntent.putExtra(Constants.ComeFrom, Constants.DefaultNotificationId);
                    }
                } else {
                    dashboardActivityIntent.putExtra(Constants.ComeFrom, Constants.DefaultNotificationId);
                }
                // Finishes the current activity after starting the next one, so back navigation
                // does not return to this screen.
                context.startActivity(dashboardActivityIntent);
                ((Activity) context).finish();
            }
        } else {
            // Error codes 5 and 10 produce no message; every other error, help or failure text is
            // passed to AppUtil.Toast.
            if (errorMeesageid == 5 ||
                    errorMeesageid == 10) {
                //Do nothing
            } else {
                AppUtil.Toast(e);
            }
        }
    }

    /**
     * Cancels only a signal that exists and is not already cancelled, so calling it before
     * startAuth or a second time does nothing.
     */
    public void cancleSignal() {
            if (cancellationSignal != null && !cancellationSignal.isCanceled()) {
                cancellationSignal.cancel();
            }
    }
}
