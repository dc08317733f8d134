/*
 * Runs a payment for either a package upgrade or a doctor appointment and reports outcomes to the
 * backend. Each flow first asks the backend for a signed payload, merges the returned fields into
 * paramMap, and hands the map to the Paytm SDK with this object as the result callback. When the
 * price is not above zero, the flow skips the SDK and posts a success record straight away. The
 * callback methods branch on transactionType: 1 means upgrade and any other value means
 * appointment, so the constructor fixes which kind of payment an instance handles. orderId,
 * payRequestData and payResponseData are shared between the request, the callbacks and the logging
 * helpers, and the appointment beans must be set by preparePaytmPayloadforAppointmentBook before
 * any appointment callback runs. A separate URL-based flow opens a payment page in
 * URLLoaderFragment and receives the redirect URL through sendAirtelPaymentLog.
 */
package com.ixrelor.Utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Fragments.OnlineConsultancyFragment;
import com.ixrelor.Fragments.StateChooserFragment;
import com.ixrelor.Fragments.URLLoaderFragment;
import com.ixrelor.Model.AirtelPayChecksumResponseModel;
import com.ixrelor.Model.AppointmentBookResponseModel;
import com.ixrelor.Model.ExpertDoctorsResponseModel;
import com.ixrelor.Model.GetBabiesResponseModel;
import com.ixrelor.Model.PaytmChecksumResponseModel;
import com.ixrelor.Model.TimeSlotsResponseModel;
import com.ixrelor.R;
import com.ixrelor.Utils.Constants.baseUrls;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPGService;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.ixrelor.Utils.AppUtil.getVisibleFragment;

/*
 * Check payment status for both upgrade and appointment booking
 * */
public class PaymentHelper implements PaytmPaymentTransactionCallback {

    /**
     * Payment payload that is first posted to a checksum endpoint and then, once the server's
     * fields are merged in, turned into the SDK order. Each prepare method replaces it with a
     * fresh map, so keys from an earlier attempt do not carry over.
     */
    HashMap<String, String> paramMap = new HashMap<String, String>();
    /**
     * Set from the checksum response and reused as both order id and transaction id in the
     * zero-price paths and in the error logs. It starts empty, and the URL-based flow does not set
     * it.
     */
    String orderId = "";

    //details of the appointment being booked
    TimeSlotsResponseModel.DataBean.UserDataBean timeslotBean = null;
    /**
     * Appointment details read later by the SDK callbacks. They are assigned only by
     * preparePaytmPayloadforAppointmentBook, and every appointment branch calls getId or
     * getAppointmentSlotId on them, so that method has to run before an appointment callback
     * arrives.
     */
    ExpertDoctorsResponseModel.DataBean.UserDataBean doctorBean = null;
    GetBabiesResponseModel.DataBean.UserDataBean patientBean = null;
    /**
     * Appointment date, passed through unchanged as appointmentDate in every booking request.
     */
    private String date;
    /**
     * Sent as the text "true" or "false" through "" + concatenation, but only in the booking
     * requests built by the zero-price path and by onTransactionResponse.
     */
    private boolean availedMaatriOffer;
    /**
     * Holds the JSON of paramMap for SDK payments, or the full payment URL for the URL flow, and
     * is sent as requestString. It stays null until one of those is built.
     */
    String payRequestData;
    /**
     * Gson serialisation of the SDK result bundle, or the redirect URL in sendAirtelPaymentLog. It
     * is sent as responseString in the success logs.
     */
    String payResponseData;
    /**
     * The location and channel ids are added to every log and booking request as decimal text; for
     * example, a cityId of 12 is sent as "12".
     */
    int cityId;
    int stateId;
    int paymentChannelId;
    /**
     * Chooses the branch in every SDK callback: 1 selects the userPaymentlog endpoint with upgrade
     * fields, and any other value selects the bookAppointment endpoint with appointment fields.
     */
    private int transactionType;
    /**
     * User type written to preferences and to the activity after a successful upgrade. It is also
     * sent as appUserType in every upgrade log.
     */
    private int appUserTypeID;
    /**
     * Amount for both flows. It decides whether the SDK is started at all (only when price > 0)
     * and is reported as af_revenue in the analytics events.
     */
    private double price;
    /**
     * Most requests send this as voucherCode+"", which turns a null code into the text "null".
     */
    private String voucherCode;
    /**
     * Formatted into the success messages. A lower-cased match on "vital" also grants the extra
     * access detail; for example, "Vital Plus" becomes "vital plus" and matches.
     */
    private String packageName;
    private int packageId;
    /*
     * transactionType = 1, for upgrade else for appointment
     * */
    public PaymentHelper(DashBoardActivity activity, int stateId, int cityId, int paymentChannelId, int transactionType, int appUserTypeID, double price, String voucherCode, String packageName, int packageId) {
        // The constructor only stores its arguments; no request is made until one of the prepare
        // methods is called.
        this.activity = activity;
        this.cityId = cityId;
        this.stateId = stateId;
        this.paymentChannelId = paymentChannelId;
        this.transactionType = transactionType;
        this.appUserTypeID = appUserTypeID;
        this.price = price;
        this.voucherCode = voucherCode;
        this.packageName = packageName;
        this.packageId = packageId;
    }

    /**
     * Dashboard whose user type, header icons, trial label, access list and fragment back stack
     * are updated from the network callbacks below.
     */
    DashBoardActivity activity;
    /*
     ****** UPDATING THE USER TO PRIME FOR UPGRADION
     *
     * 1. Call generate checksum to generate payload for payment
     * 2. Paytm reports the result of the payment through the call back (PaytmPaymentTransactionCallback)
     *
     * */


    PaytmPaymentTransactionCallback paytmPaymentTransactionCallback = this;


    /**
     * Starts an upgrade by posting CUST_ID, TXN_AMOUNT, MOBILE_NO and packageId to the upgrade
     * checksum endpoint. On a clean reply it either opens the SDK or, for a zero price, records a
     * success directly. Results of the SDK path arrive later in onTransactionResponse or in one of
     * the error callbacks.
     */
    public void preparePaytmPayloadforUpgrade() {
        paramMap = new HashMap<>();
        paramMap.put("CUST_ID", SharedPreferenceUtil.getSavedUserId());
        // The price is sent as its double text; for example, 499.0 becomes "499.0". The value the
        // server returns overwrites this key below, so the SDK receives the server's amount.
        paramMap.put("TXN_AMOUNT", "" + price);
        // The mobile number is read from preferences and falls back to an empty string when none
        // is saved.
        paramMap.put("MOBILE_NO", SharedPreferenceUtil.getAppPreferences().getString(Constants.NUMBER, ""));
        paramMap.put("packageId", ""+packageId);
        ServiceGenerator.createService(baseUrls.MAIN_AND_REPORT.getUrl()).generatePaytmCheckSumForUpgrade(paramMap).enqueue(new Callback<PaytmChecksumResponseModel>() {
            @Override
            public void onResponse(Call<PaytmChecksumResponseModel> call, Response<PaytmChecksumResponseModel> response) {
                // A non-2xx reply falls through with no message; only a parsed body is inspected.
                if (response.isSuccessful()) {
                    PaytmChecksumResponseModel paytmChecksumResponseModel = response.body();
                    // There are two error layers: a top-level error string, then an error code
                    // inside data. The payload is built only when the first is null and the code
                    // is 0.
                    if (paytmChecksumResponseModel.getError() == null) {
                        if (paytmChecksumResponseModel.getData() != null && paytmChecksumResponseModel.getData().getError() == 0) {
                            // The server-signed fields are merged into the same map that was
                            // posted. The SDK order therefore holds both the client keys and the
                            // checksum fields.
                            paramMap.put("CHECKSUMHASH", paytmChecksumResponseModel.getData().getUser_data().getChecksumhash());
                            paramMap.put("ORDER_ID", paytmChecksumResponseModel.getData().getUser_data().getOrdeR_ID());
                            paramMap.put("TXN_AMOUNT", paytmChecksumResponseModel.getData().getUser_data().getTxN_AMOUNT());
                            paramMap.put("CALLBACK_URL", paytmChecksumResponseModel.getData().getUser_data().getCallbacK_URL());
                            paramMap.put("MID", paytmChecksumResponseModel.getData().getUser_data().getMid());
                            paramMap.put("CHANNEL_ID", paytmChecksumResponseModel.getData().getUser_data().getChanneL_ID());
                            paramMap.put("WEBSITE", paytmChecksumResponseModel.getData().getUser_data().getWebsite());
                            paramMap.put("INDUSTRY_TYPE_ID",paytmChecksumResponseModel.getData().getUser_data().getIndustrY_TYPE_ID());
                            // Keeping the order id here lets the zero-price branch, the initiation
                            // log and the later error helpers reuse it after the callback returns.
                            orderId = paytmChecksumResponseModel.getData().getUser_data().getOrdeR_ID();
                            // A zero or negative price skips the SDK. For example, price 0.0 goes
                            // to the else branch, which logs TXN_SUCCESS with orderId standing in
                            // as the transaction id.
                            if (price>0) {
                                PaytmPGService Service;
                                // The server's isProduction flag picks the production or staging
                                // gateway, so the backend reply decides the environment.
                                if (paytmChecksumResponseModel.getData().getUser_data().isIsProduction()) {
                                    Service = PaytmPGService.getProductionService();
                                } else {
                                    Service = PaytmPGService.getStagingService("");
                                }
                                // payRequestData must be set before sendPaytmInitiation, which
                                // sends it as requestString.
                                payRequestData = new Gson().toJson(paramMap);
                                // Records the initiation on the server before the SDK opens. Only
                                // the upgrade path makes this call.
                                sendPaytmInitiation();
                                Logger.LogError("Request Data", new Gson().toJson(paramMap));
                                PaytmOrder Order = new PaytmOrder(paramMap);
                                Service.initialize(Order, null);
                                // The callback passed here is this instance, so the gateway result
                                // returns to onTransactionResponse or the error methods below.
                                // Those methods read the orderId, payRequestData and
                                // transactionType values already set.
                                Service.startPaymentTransaction(MainApplication.getCurrentContext(), true, true, paytmPaymentTransactionCallback);
                            }else{
                                // Despite its name, this is a plain HashMap request body for
                                // userPaymentlog; it shadows the SDK class name inside this block.
                                HashMap<String, String> PaytmOrder = new HashMap<>();
                                PaytmOrder.put("customerId", SharedPreferenceUtil.getSavedUserId());
                                PaytmOrder.put("orderId", orderId);
                                PaytmOrder.put("status", "TXN_SUCCESS");
                                PaytmOrder.put("transactionId", orderId);
                                // "NA" marks that no gateway request or response exists for a
                                // zero-price upgrade.
                                PaytmOrder.put("responseString", "NA");
                                PaytmOrder.put("requestString","NA");
                                PaytmOrder.put("appUserType",appUserTypeID+"");
                                PaytmOrder.put("stateId",stateId+"");
                                PaytmOrder.put("cityId",cityId+"");
                                PaytmOrder.put("paymentChannelId",paymentChannelId+"");
                                PaytmOrder.put("voucherCode",voucherCode+"");
                                PaytmOrder.put("packageId",packageId+"");
                                // Here the log call doubles as the upgrade record. Its response
                                // body is not inspected, so the local upgrade below runs on any
                                // HTTP reply.
                                ServiceGenerator.createService(baseUrls.MAIN_AND_REPORT.getUrl()).userPaymentlog(PaytmOrder).enqueue(new Callback<PaytmChecksumResponseModel>() {
                                    @Override
                                    public void onResponse(Call<PaytmChecksumResponseModel> call, Response<PaytmChecksumResponseModel> response) {

                                        //update user type in shared pref
                                        SharedPreferenceUtil.getAppEditor().putInt("userType", appUserTypeID);
                                        // The new type is saved to preferences, then set on the
                                        // activity; getUserType on the next line reads it back to
                                        // pick the centre logo.
                                        SharedPreferenceUtil.savePref();
                                        activity.setUserType(appUserTypeID);
                                        activity.updateCenterIconImage(AppUtil.getLogoAsUserType(activity.getUserType()));
                                        activity.setRightIconImage(0,"");
                                        //Hide the trial label as
                                        //As user is upgraded to Prime
                                        activity.getTrialLabel().setVisibility(View.GONE);
                                        //add the extra access detail only if the package is vital
                                        if (packageName.toLowerCase().contains("vital")) {
                                            // Adds the activity's prepared usersAccessDetail to
                                            // its list. Packages whose name lacks "vital" get no
                                            // extra entry.
                                            activity.getUsersAccessDetails().add(activity.usersAccessDetail);
                                        }
                                        
                                        // Exceptions from the fragment lookup or the back stack
                                        // are swallowed, so the profile refresh and popup after
                                        // this block still run.
                                        try {
                                            Fragment currentFragment = getVisibleFragment(activity);
                                            // Exactly one entry is popped, and only when the state
                                            // chooser is on top, which leaves the screen that
                                            // opened it.
                                            if (currentFragment instanceof StateChooserFragment) {
                                                activity.getSupportFragmentManager().popBackStack();
                                            }
                                        } catch (Exception e) {
                                        }
                                        //update user type in UI render
                                        String userId = SharedPreferenceUtil.getSavedUserId();
                                        // Reloads the profile so the screen reflects the server's
                                        // record after the upgrade.
                                        activity.fetchUserDetails(userId, false);
                                        // The popup text is the offer_applied_success string with
                                        // packageName formatted in.
                                        AppUtil.showOfferUpgradedPrimeUserPopup(String.format(MainApplication.getCurrentContext().getString(R.string.offer_applied_success),packageName));
                                    }

                                    @Override
                                    public void onFailure(Call<PaytmChecksumResponseModel> call, Throwable t) {
                                        // On a transport failure the local user type is left
                                        // unchanged; only the state chooser is removed.
                                        try {
                                            Fragment currentFragment = getVisibleFragment(activity);
                                            if (currentFragment instanceof StateChooserFragment) {
                                                activity.getSupportFragmentManager().popBackStack();
                                            }
                                        } catch (Exception e) {
                                        }
                                    }
                                });
                            }
                        } else {
                            try {

                                // If data is null, this call throws, and the catch falls back to
                                // the top-level error text.
                                AppUtil.Toast("" + paytmChecksumResponseModel.getData().getError_Message());
                            } catch (Exception ex) {
                                AppUtil.Toast(paytmChecksumResponseModel.getError());
                            }
                        }
                    } else {
                        AppUtil.Toast(paytmChecksumResponseModel.getError());
                    }
                }
            }

            // A transport failure of the checksum request shows no message and logs nothing.
            @Override
            public void onFailure(Call<PaytmChecksumResponseModel> call, Throwable t) {
            }
        });
    }

    /*
     ***** BOOK A APPOINTMENT FOR PAYMENT
     *
     * */
    public void preparePaytmPayloadforAppointmentBook(TimeSlotsResponseModel.DataBean.UserDataBean timeslotBean, ExpertDoctorsResponseModel.DataBean.UserDataBean doctorBean, String date, GetBabiesResponseModel.DataBean.UserDataBean patientBean, boolean availedMaatriOffer, double fee) {
        // Replaces the payload map and stores the appointment details on this instance. The SDK
        // callbacks, which run later on the same object, build the booking request from them.
        paramMap = new HashMap<>();
        this.timeslotBean = timeslotBean;
        this.doctorBean = doctorBean;
        this.patientBean = patientBean;
        this.date = date;
        this.availedMaatriOffer = availedMaatriOffer;
        Logger.LogError(MainApplication.getTAG(), date);
        paramMap.put("CUST_ID", SharedPreferenceUtil.getSavedUserId());
        // The constructor's price is sent as text; as in the upgrade flow, the server's TXN_AMOUNT
        // replaces it before the SDK sees the map.
        paramMap.put("TXN_AMOUNT", "" + price);
        paramMap.put("MOBILE_NO", SharedPreferenceUtil.getAppPreferences().getString(Constants.NUMBER, ""));
        // Same checksum handling as the upgrade flow, but against the appointment endpoint,
        // without packageId and without an initiation log.
        ServiceGenerator.createService(baseUrls.MAIN_AND_REPORT.getUrl()).generatePaytmCheckSumForAppointment(paramMap).enqueue(new Callback<PaytmChecksumResponseModel>() {
            @Override
            public void onResponse(Call<PaytmChecksumResponseModel> call, Response<PaytmChecksumResponseModel> response) {
                if (response.isSuccessful()) {
                    PaytmChecksumResponseModel paytmChecksumResponseModel = response.body();
                    if (paytmChecksumResponseModel.getError() == null) {
                        if (paytmChecksumResponseModel.getData() != null && paytmChecksumResponseModel.getData().getError() == 0) {
                            paramMap.put("CHECKSUMHASH", paytmChecksumResponseModel.getData().getUser_data().getChecksumhash());
                            paramMap.put("ORDER_ID", paytmChecksumResponseModel.getData().getUser_data().getOrdeR_ID());
                            paramMap.put("TXN_AMOUNT", paytmChecksumResponseModel.getData().getUser_data().getTxN_AMOUNT());
                            paramMap.put("CALLBACK_URL", paytmChecksumResponseModel.getData().getUser_data().getCallbacK_URL());
                            paramMap.put("MID", paytmChecksumResponseModel.getData().getUser_data().getMid());
                            paramMap.put("CHANNEL_ID", paytmChecksumResponseModel.getData().getUser_data().getChanneL_ID());
                            paramMap.put("WEBSITE", paytmChecksumResponseModel.getData().getUser_data().getWebsite());
                            paramMap.put("INDUSTRY_TYPE_ID", paytmChecksumResponseModel.getData().getUser_data().getIndustrY_TYPE_ID());
                            orderId = paytmChecksumResponseModel.getData().getUser_data().getOrdeR_ID();
                            // As in the upgrade flow, a price of 0.0 skips the gateway and goes
                            // straight to booking.
                            if (price>0) {
                                PaytmPGService Service;
                                if (paytmChecksumResponseModel.getData().getUser_data().isIsProduction()) {
                                    Service = PaytmPGService.getProductionService();
                                } else {
                                    Service = PaytmPGService.getStagingService("");
                                }
                                payRequestData = new Gson().toJson(paramMap);
                                Logger.LogError("Request Data", new Gson().toJson(paramMap));
                                PaytmOrder Order = new PaytmOrder(paramMap);
                                Service.initialize(Order, null);
                                Service.startPaymentTransaction(MainApplication.getCurrentContext(), true, true, paytmPaymentTransactionCallback);
                            }else{
                                // Zero-price booking: the booking request carries status
                                // TXN_SUCCESS, with orderId as the transaction id and "NA" for
                                // both payload strings.
                                HashMap<String, String> PaytmOrder = new HashMap<>();
                                PaytmOrder.put("parentId", SharedPreferenceUtil.getSavedUserId());
                                PaytmOrder.put("doctorId", doctorBean.getId());
                                PaytmOrder.put("patientId", patientBean.getId());
                                PaytmOrder.put("orderId", orderId);
                                PaytmOrder.put("status", "TXN_SUCCESS");
                                PaytmOrder.put("transactionId", orderId);
                                PaytmOrder.put("responseString", "NA");
                                PaytmOrder.put("requestString","NA");
                                PaytmOrder.put("stateId",stateId+"");
                                PaytmOrder.put("cityId",cityId+"");
                                PaytmOrder.put("paymentChannelId",paymentChannelId+"");
                                // Slot id and date identify the appointment; both come from the
                                // arguments stored at the start of this method.
                                PaytmOrder.put("appointmentSlotId", timeslotBean.getAppointmentSlotId());
                                PaytmOrder.put("appointmentDate", date);
                                PaytmOrder.put("availedMaatriOffer", "" + availedMaatriOffer);
                                PaytmOrder.put("voucherCode",voucherCode+"");
                                ServiceGenerator.createService(baseUrls.MAIN_AND_REPORT.getUrl()).bookAppointment(PaytmOrder).enqueue(new Callback<AppointmentBookResponseModel>() {
                                    @Override
                                    public void onResponse(Call<AppointmentBookResponseModel> call, Response<AppointmentBookResponseModel> response) {

                                        // Booking errors are toasted, but they do not stop the
                                        // dialog below, which is shown on any 2xx reply.
                                        if (response.isSuccessful()) {
                                            AppointmentBookResponseModel paytmChecksumResponseModel = response.body();
                                            if (paytmChecksumResponseModel.getData() == null || paytmChecksumResponseModel.getData().getError() != 0) {
                                                if (paytmChecksumResponseModel.getData() == null) {
                                                    AppUtil.Toast(paytmChecksumResponseModel.getError());
                                                } else {
                                                    AppUtil.Toast(paytmChecksumResponseModel.getData().getError_Message());
                                                }
                                            }
                                            try {
                                                // The fragment is captured now and checked later in
                                                // the dialog's click handler, so the pop decision
                                                // uses the fragment that was visible when the reply
                                                // arrived.
                                                Fragment currentFragment = getVisibleFragment(activity);
                                                Activity currentActivity = (Activity) MainApplication.getCurrentContext();
                                                // Because the field is typed as DashBoardActivity,
                                                // this check is false only when activity is null.
                                                if (activity instanceof DashBoardActivity) {
                                                    // The dialog is built on the application's current
                                                    // context rather than on the stored activity, and it
                                                    // cannot be dismissed without pressing Ok.
                                                    AlertDialog.Builder builder = new AlertDialog.Builder(MainApplication.getCurrentContext());
                                                    builder.setMessage(R.string.offer_applied_success)
                                                            .setCancelable(false)
                                                            .setPositiveButton("Ok",
                                                                    new DialogInterface.OnClickListener() {
                                                                        public void onClick(DialogInterface dialog, int id) {
                                                                            dialog.cancel();
                                                                            // Four entries are popped, starting with the visible
                                                                            // state chooser, and then OnlineConsultancyFragment
                                                                            // is pushed. The cast requires the current context
                                                                            // to be a DashBoardActivity.
                                                                            if (currentFragment instanceof StateChooserFragment) {
                                                                                activity.getSupportFragmentManager().popBackStack();
                                                                                activity.getSupportFragmentManager().popBackStack();
                                                                                activity.getSupportFragmentManager().popBackStack();
                                                                                activity.getSupportFragmentManager().popBackStack();
                                                                                AppUtil.transactFragment((DashBoardActivity) MainApplication.getCurrentContext(), OnlineConsultancyFragment.newInstance());
                                                                            }
                                                                        }
                                                                    });
                                                    AlertDialog alert = builder.create();
                                                    alert.show();
                                                }
                                            } catch (Exception ex) {
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<AppointmentBookResponseModel> call, Throwable t) {
                                        // On a transport failure, three entries are popped instead
                                        // of four and no new fragment is opened; the throwable's
                                        // message is then toasted.
                                        try {
                                            Fragment currentFragment = getVisibleFragment(activity);
                                            if (currentFragment instanceof StateChooserFragment) {
                                                activity.getSupportFragmentManager().popBackStack();
                                                activity.getSupportFragmentManager().popBackStack();
                                                activity.getSupportFragmentManager().popBackStack();
                                            }
                                            AppUtil.Toast(t.getMessage());
                                        } catch (Exception ex) {
                                        }
                                    }
                                });
                            }
                        } else {
                            try {
                                // If data is null, this throws, and the catch shows the top-level
                                // error string instead.
                                AppUtil.Toast("" + paytmChecksumResponseModel.getData().getError_Message());
                            } catch (Exception ex) {
                                AppUtil.Toast(paytmChecksumResponseModel.getError());
                            }
                        }
                    } else {
                        AppUtil.Toast(paytmChecksumResponseModel.getError());
                    }
                }
            }

            // As in the upgrade flow, a failed checksum request ends silently.
            @Override
            public void onFailure(Call<PaytmChecksumResponseModel> call, Throwable t) {
            }
        });
    }




    /*
     * Called when a transaction is being finished on the payment page.
     * The success is operation or failure - that the bundle object will have success/failure information.
     *
     * */
    @Override
    public void onTransactionResponse(Bundle inResponse) {
        Logger.LogError(MainApplication.getTAG(), "onTransactionResponse");
        // The TypeToken makes Gson serialise by the declared Bundle type; the JSON is kept in
        // payResponseData for the server log.
        Type type = new TypeToken<Bundle>() {}.getType();
        payResponseData = new Gson().toJson(inResponse, type);
        HashMap<String, Object> txnID = new HashMap<>();
        //log analytics event for txnID
        txnID.put("af_content_id", inResponse.getString("TXNID"));
        AppUtil.logEvent("txnID", txnID);
        Logger.LogError(MainApplication.getTAG(),"onTransactionResponse: "+payResponseData);
        // 1 means upgrade; every other value takes the appointment branch below.
        if (transactionType == 1) {
            // STATUS is compared with TXN_SUCCESS ignoring case.
            if (inResponse.getString("STATUS").equalsIgnoreCase("TXN_SUCCESS")) {
                AppUtil.Toast(String.format(MainApplication.getCurrentContext().getString(R.string.profile_upgrade_success), packageName));
                //log analytics event for package bought
                HashMap<String, Object> packageBought = new HashMap<>();
                packageBought.put("Mother", SharedPreferenceUtil.getSavedUserId());
                packageBought.put("package", packageId);
                packageBought.put("PaymentStatus", inResponse.getString("STATUS"));
                packageBought.put("orderId", orderId);
                // Revenue is the local price, not the TXN_AMOUNT the server returned, and the
                // currency is fixed.
                packageBought.put("af_revenue", this.price);
                packageBought.put("af_content_type", "Package bought");
                packageBought.put("af_content_id", packageId);
                packageBought.put("af_currency", "INR");
                AppUtil.logEvent("Package bought", packageBought);
            } else {
                // For any other status, the gateway's RESPMSG is shown; "" + turns a missing
                // message into the text "null".
                AppUtil.Toast("" + inResponse.getString("RESPMSG"));
            }
            // Each status, success or not, is logged to userPaymentlog along with the raw request
            // JSON and response JSON.
            HashMap<String, String> PaytmOrder = new HashMap<>();
            PaytmOrder.put("customerId", SharedPreferenceUtil.getSavedUserId());
            PaytmOrder.put("orderId", inResponse.getString("ORDERID"));
            PaytmOrder.put("status", inResponse.getString("STATUS"));
            PaytmOrder.put("transactionId", inResponse.getString("TXNID"));
            PaytmOrder.put("responseString", payResponseData);
            PaytmOrder.put("requestString",payRequestData);
            PaytmOrder.put("appUserType",appUserTypeID+"");
            PaytmOrder.put("stateId",stateId+"");
            PaytmOrder.put("cityId",cityId+"");
            PaytmOrder.put("paymentChannelId",paymentChannelId+"");
            PaytmOrder.put("voucherCode",voucherCode+"");
            PaytmOrder.put("packageId",packageId+"");



            ServiceGenerator.createService(baseUrls.MAIN_AND_REPORT.getUrl()).userPaymentlog(PaytmOrder).enqueue(new Callback<PaytmChecksumResponseModel>() {
                @Override
                public void onResponse(Call<PaytmChecksumResponseModel> call, Response<PaytmChecksumResponseModel> response) {
                    // The user is upgraded locally only after the log call replies and only for
                    // TXN_SUCCESS. Any other status still pops the state chooser and refreshes the
                    // user details.
                    if (inResponse.getString("STATUS").equalsIgnoreCase("TXN_SUCCESS")) {
                        //update user type in shared pref
                        SharedPreferenceUtil.getAppEditor().putInt("userType", appUserTypeID);
                        SharedPreferenceUtil.savePref();
                        activity.setUserType(appUserTypeID);
                        activity.updateCenterIconImage(AppUtil.getLogoAsUserType(activity.getUserType()));
                        activity.setRightIconImage(0,"");
                        //Hide the trial label as
                        //As user is upgraded to Prime
                        activity.getTrialLabel().setVisibility(View.GONE);
                        //add the extra access detail only if the package is vital
                        if (packageName.toLowerCase().contains("vital")) {
                            activity.getUsersAccessDetails().add(activity.usersAccessDetail);
                        }
                    }
                    
                    // Exceptions from the fragment lookup are swallowed, so fetchUserDetails below
                    // still runs.
                    try {
                        Fragment currentFragment = getVisibleFragment(activity);
                        if (currentFragment instanceof StateChooserFragment) {
                            activity.getSupportFragmentManager().popBackStack();
                        }
                    } catch (Exception e) {
                    }
                    //update user type in UI render
                    String userId = SharedPreferenceUtil.getSavedUserId();
                    // Refreshes the user from the server whatever the payment status was.
                    activity.fetchUserDetails(userId, false);
                }
                @Override
                public void onFailure(Call<PaytmChecksumResponseModel> call, Throwable t) {
                    // If the log request itself fails, the local user type is left unchanged; only
                    // the state chooser is popped.
                    try {
                        Fragment currentFragment = getVisibleFragment(activity);
                        if (currentFragment instanceof StateChooserFragment) {
                            activity.getSupportFragmentManager().popBackStack();
                        }
                    } catch (Exception e) {
                    }
                }
            });
        } else {
            // Appointment branch: the success toast and analytics event come first, and the
            // booking request follows for every status.
            if (inResponse.getString("STATUS").equalsIgnoreCase("TXN_SUCCESS")) {
                // Reads the doctor's name from doctorBean, which is set only by
                // preparePaytmPayloadforAppointmentBook.
                AppUtil.Toast(String.format(MainApplication.getCurrentContext().getString(R.string.appointment_success), doctorBean.getDoctorName()));

                //log analytics event for appointment booked
                HashMap<String, Object> appointmentBooked = new HashMap<>();
                appointmentBooked.put("Mother", SharedPreferenceUtil.getSavedUserId());
                appointmentBooked.put("PaymentStatus", inResponse.getString("STATUS"));
                appointmentBooked.put("orderId", orderId);
                appointmentBooked.put("af_revenue", this.price);
                appointmentBooked.put("af_content_type", "Payment Appointment book");
                // Here the content id is the order id, whereas the upgrade event uses packageId.
                appointmentBooked.put("af_content_id", orderId);
                appointmentBooked.put("af_currency", "INR");
                AppUtil.logEvent("Payment Appointment book", appointmentBooked);
            } else {
                AppUtil.Toast("" + inResponse.getString("RESPMSG"));
            }
            // Every outcome goes to bookAppointment, so the booking request itself carries the
            // gateway status together with the slot, date and ids.
            HashMap<String, String> PaytmOrder = new HashMap<>();
            PaytmOrder.put("parentId", SharedPreferenceUtil.getSavedUserId());
            PaytmOrder.put("doctorId", doctorBean.getId());
            PaytmOrder.put("patientId", patientBean.getId());
            PaytmOrder.put("orderId",inResponse.getString("ORDERID"));
            PaytmOrder.put("status",inResponse.getString("STATUS"));
            PaytmOrder.put("transactionId",inResponse.getString("TXNID"));
            PaytmOrder.put("responseString", payResponseData);
            PaytmOrder.put("requestString",payRequestData);
            PaytmOrder.put("stateId",stateId+"");
            PaytmOrder.put("cityId",cityId+"");
            PaytmOrder.put("paymentChannelId",paymentChannelId+"");
            PaytmOrder.put("appointmentSlotId", timeslotBean.getAppointmentSlotId());
            PaytmOrder.put("appointmentDate", date);
            PaytmOrder.put("availedMaatriOffer", "" + availedMaatriOffer);
            PaytmOrder.put("voucherCode",voucherCode+"");
            ServiceGenerator.createService(baseUrls.MAIN_AND_REPORT.getUrl()).bookAppointment(PaytmOrder).enqueue(new Callback<AppointmentBookResponseModel>() {
                @Override
                public void onResponse(Call<AppointmentBookResponseModel> call, Response<AppointmentBookResponseModel> response) {
                    
                    if (response.isSuccessful()) {
                        AppointmentBookResponseModel paytmChecksumResponseModel = response.body();
                        // A null data object shows the top-level error; otherwise a non-zero code
                        // shows the data's message. Either way, the navigation below still runs.
                        if (paytmChecksumResponseModel.getData() == null || paytmChecksumResponseModel.getData().getError() != 0) {
                            if (paytmChecksumResponseModel.getData() == null) {
                                AppUtil.Toast(paytmChecksumResponseModel.getError());
                            } else {
                                AppUtil.Toast(paytmChecksumResponseModel.getData().getError_Message());
                            }
                        }
                        try {
                            Fragment currentFragment = getVisibleFragment(activity);
                            // When the state chooser is on top, four entries are popped and the
                            // consultancy list is opened; unlike the zero-price path, no dialog is
                            // shown.
                            if (currentFragment instanceof StateChooserFragment) {
                                activity.getSupportFragmentManager().popBackStack();
                                activity.getSupportFragmentManager().popBackStack();
                                activity.getSupportFragmentManager().popBackStack();

                                activity.getSupportFragmentManager().popBackStack();


                                AppUtil.transactFragment((DashBoardActivity) MainApplication.getCurrentContext(), OnlineConsultancyFragment.newInstance());

                            }
                        } catch (Exception ex) {
                        }
                    }

                }

                @Override
                public void onFailure(Call<AppointmentBookResponseModel> call, Throwable t) {
                    try {
                        // On a transport failure, three entries are popped, no fragment is opened,
                        // and the error message is toasted.
                        Fragment currentFragment = getVisibleFragment(activity);
                        if (currentFragment instanceof StateChooserFragment) {
                            activity.getSupportFragmentManager().popBackStack();
                            activity.getSupportFragmentManager().popBackStack();
                            activity.getSupportFragmentManager().popBackStack();
                        }
                        AppUtil.Toast(t.getMessage());
                    } catch (Exception ex) {
                    }
                }
            });
        }
    }

    /*
     * No internet connection available for the payment SDK
     *
     * */
    @Override
    public void networkNotAvailable() {
        // Every error callback forwards only a reason text to the String overloads, which send it
        // as responseString with no status or transactionId keys.
        Logger.LogError(MainApplication.getTAG(), "networkNotAvailable");
        //report the failed transaction to the server
        if (transactionType == 1) {
            // The literal callback name becomes the response text, so the server log shows which
            // callback fired.
            sendPaytmLogOnAnyError("networkNotAvailable");
        } else {
            sendAppointmentBookOnAnyError("networkNotAvailable");
        }
    }

    /*
     * Called when client authentication for the transaction fails
     *
     * */
    @Override
    public void clientAuthenticationFailed(String inErrorMessage) {
        // The SDK's message is forwarded as the response text.
        Logger.LogError(MainApplication.getTAG(), "clientAuthenticationFailed");
        Logger.LogError(MainApplication.getTAG(), inErrorMessage);
        if (transactionType == 1) {
            sendPaytmLogOnAnyError(inErrorMessage);
        } else {
            sendAppointmentBookOnAnyError(inErrorMessage);
        }
    }

    /*
     * Some UI Error ocurred while loading the payment page
     * 
     * */
    @Override
    public void someUIErrorOccurred(String inErrorMessage) {
        // As with the other error callbacks, the branch depends only on transactionType.
        Logger.LogError(MainApplication.getTAG(), "someUIErrorOccurred");
        Logger.LogError(MainApplication.getTAG(), inErrorMessage);
        if (transactionType == 1) {
            sendPaytmLogOnAnyError(inErrorMessage);
        } else {
            sendAppointmentBookOnAnyError(inErrorMessage);
        }
    }

    /*
     * Error occurred while loading the page
     * 
     * */
    @Override
    public void onErrorLoadingWebPage(int iniErrorCode, String inErrorMessage, String inFailingUrl) {
        // Only the message is forwarded; the error code and failing URL are logged locally and
        // nowhere else.
        Logger.LogError(MainApplication.getTAG(), "onErrorLoadingWebPage");
        Logger.LogError(MainApplication.getTAG(), "" + iniErrorCode);
        Logger.LogError(MainApplication.getTAG(), inErrorMessage);
        Logger.LogError(MainApplication.getTAG(), inFailingUrl);
        if (transactionType == 1) {
            sendPaytmLogOnAnyError(inErrorMessage);
        } else {
            sendAppointmentBookOnAnyError(inErrorMessage);
        }
    }

    //when the user cancels the transaction with the back button
    @Override
    public void onBackPressedCancelTransaction() {
        Logger.LogError(MainApplication.getTAG(), "onBackPressedCancelTransaction");
        if (transactionType == 1) {
            // A back-press cancel is reported with its callback name in place of a gateway
            // message.
            sendPaytmLogOnAnyError("onBackPressedCancelTransaction");
        } else {
            sendAppointmentBookOnAnyError("onBackPressedCancelTransaction");
        }

    }


    /*
    * On transaction cancellation, log the transaction status to the server
    * */

    @Override
    public void onTransactionCancel(String inErrorMessage, Bundle inResponse) {
        // Unlike the other error callbacks, this one receives the result bundle and forwards it,
        // which selects the Bundle overloads of the helpers.
        Logger.LogError(MainApplication.getTAG(), "onTransactionCancel");
        Logger.LogError(MainApplication.getTAG(), inErrorMessage);
        HashMap<String, Object> txnID = new HashMap<>();
        //log analytics event for txnID
        txnID.put("af_content_id", inResponse.getString("TXNID"));
        AppUtil.logEvent("txnID", txnID);
        if (transactionType == 1) {
            sendPaytmLogOnAnyError(inResponse);
        } else {
            sendAppointmentBookOnAnyError(inResponse);
        }
    }

    /**
     * Logs a cancelled upgrade with the gateway status, transaction id and bundle JSON. The values
     * read from the bundle sit in one try block, so if that block throws, status, transactionId or
     * responseString may be left out while the rest is still sent.
     */
    private void sendPaytmLogOnAnyError(Bundle inResponse) {
        String res = "";
        HashMap<String, String> PaytmOrder = new HashMap<>();
        PaytmOrder.put("customerId", SharedPreferenceUtil.getSavedUserId());
        PaytmOrder.put("orderId", orderId);
        PaytmOrder.put("packageId",packageId+"");
        try {
            PaytmOrder.put("status", inResponse.getString("STATUS"));
            PaytmOrder.put("transactionId", inResponse.getString("TXNID"));
            // Plain serialisation is tried first; the Bundle TypeToken is used only if that
            // throws.
            try {
                res = new Gson().toJson(inResponse);

            } catch (Exception ex) {
                Type type = new TypeToken<Bundle>() {}.getType();
                res = new Gson().toJson(inResponse, type);
            }
            // The gateway's RESPMSG is shown to the user before the log is sent.
            AppUtil.Toast("" + inResponse.getString("RESPMSG"));
            PaytmOrder.put("responseString", res);
        } catch (Exception e) {
        }
        // These fields come from the constructor and the checksum reply, so they are present even
        // when the bundle could not be read.
        PaytmOrder.put("requestString",payRequestData);
        PaytmOrder.put("appUserType",appUserTypeID+"");
        PaytmOrder.put("stateId",stateId+"");
        PaytmOrder.put("cityId",cityId+"");
        PaytmOrder.put("paymentChannelId",paymentChannelId+"");
        PaytmOrder.put("voucherCode",voucherCode+"");
        // The reply is ignored on both paths, so this is a fire-and-forget log.
        ServiceGenerator.createService(baseUrls.MAIN_AND_REPORT.getUrl()).userPaymentlog(PaytmOrder).enqueue(new Callback<PaytmChecksumResponseModel>() {
            @Override
            public void onResponse(Call<PaytmChecksumResponseModel> call, Response<PaytmChecksumResponseModel> response) {

            }

            @Override
            public void onFailure(Call<PaytmChecksumResponseModel> call, Throwable t) {

            }
        });
    }

    /**
     * Sends a cancelled appointment through bookAppointment with the gateway data plus the slot,
     * date and ids. It reads doctorBean, patientBean and timeslotBean, so those must have been set
     * by preparePaytmPayloadforAppointmentBook.
     */
    private void sendAppointmentBookOnAnyError(Bundle inResponse) {
        String res = "";
        HashMap<String, String> PaytmOrder = new HashMap<>();
        try {
            PaytmOrder.put("status", inResponse.getString("STATUS"));
            PaytmOrder.put("transactionId", inResponse.getString("TXNID"));
            // As in the upgrade helper, plain serialisation comes first and the TypeToken form is
            // the fallback.
            try {
                res = new Gson().toJson(inResponse);

            } catch (Exception ex) {
                Type type = new TypeToken<Bundle>() {}.getType();
                res = new Gson().toJson(inResponse, type);
            }
            AppUtil.Toast("" + inResponse.getString("RESPMSG"));
            PaytmOrder.put("responseString", res);
        } catch (Exception e) {
        }
        PaytmOrder.put("requestString",payRequestData);
        PaytmOrder.put("orderId", orderId);
        PaytmOrder.put("parentId", SharedPreferenceUtil.getSavedUserId());
        // The appointment ids are put outside the try block, so they are sent even if reading the
        // bundle failed.
        PaytmOrder.put("doctorId", doctorBean.getId());
        PaytmOrder.put("patientId", patientBean.getId());
        PaytmOrder.put("orderId", orderId);
        PaytmOrder.put("requestString", payRequestData);
        PaytmOrder.put("stateId", stateId + "");
        PaytmOrder.put("cityId", cityId + "");
        PaytmOrder.put("paymentChannelId", paymentChannelId + "");
        PaytmOrder.put("appointmentSlotId", timeslotBean.getAppointmentSlotId());
        PaytmOrder.put("appointmentDate", date);
        PaytmOrder.put("voucherCode", voucherCode);
        // The booking reply is ignored, and the screen is not navigated on this path.
        ServiceGenerator.createService(baseUrls.MAIN_AND_REPORT.getUrl()).bookAppointment(PaytmOrder).enqueue(new Callback<AppointmentBookResponseModel>() {
            @Override
            public void onResponse(Call<AppointmentBookResponseModel> call, Response<AppointmentBookResponseModel> response) {

            }

            @Override
            public void onFailure(Call<AppointmentBookResponseModel> call, Throwable t) {

            }
        });
    }

    /**
     * Sends the same fields as the upgrade success log, but with the reason text as responseString
     * and with no status or transactionId keys.
     */
    private void sendPaytmLogOnAnyError(String inErrorMessage) {
        HashMap<String, String> PaytmOrder = new HashMap<>();
        PaytmOrder.put("customerId", SharedPreferenceUtil.getSavedUserId());
        PaytmOrder.put("responseString", inErrorMessage);
        PaytmOrder.put("requestString",payRequestData);
        PaytmOrder.put("orderId", orderId);
        PaytmOrder.put("appUserType",appUserTypeID+"");
        PaytmOrder.put("stateId",stateId+"");
        PaytmOrder.put("cityId",cityId+"");
        PaytmOrder.put("paymentChannelId",paymentChannelId+"");
        PaytmOrder.put("voucherCode",voucherCode+"");
        PaytmOrder.put("packageId",packageId+"");
        // The response is not used; the user type and screen stay as they are.
        ServiceGenerator.createService(baseUrls.MAIN_AND_REPORT.getUrl()).userPaymentlog(PaytmOrder).enqueue(new Callback<PaytmChecksumResponseModel>() {
            @Override
            public void onResponse(Call<PaytmChecksumResponseModel> call, Response<PaytmChecksumResponseModel> response) {

            }

            @Override
            public void onFailure(Call<PaytmChecksumResponseModel> call, Throwable t) {

            }
        });
    }

    /**
     * Sends the reason text through bookAppointment along with the stored appointment details;
     * like the Bundle overload, it reads the appointment beans.
     */
    private void sendAppointmentBookOnAnyError(String inErrorMessage) {
        HashMap<String, String> PaytmOrder = new HashMap<>();
        PaytmOrder.put("responseString", inErrorMessage);
        PaytmOrder.put("requestString",payRequestData);
        PaytmOrder.put("orderId", orderId);
        PaytmOrder.put("parentId", SharedPreferenceUtil.getSavedUserId());
        PaytmOrder.put("doctorId", doctorBean.getId());
        PaytmOrder.put("patientId", patientBean.getId());
        PaytmOrder.put("orderId", orderId);
        PaytmOrder.put("requestString", payRequestData);
        PaytmOrder.put("stateId", stateId + "");
        PaytmOrder.put("cityId", cityId + "");
        PaytmOrder.put("paymentChannelId", paymentChannelId + "");
        PaytmOrder.put("appointmentSlotId", timeslotBean.getAppointmentSlotId());
        PaytmOrder.put("appointmentDate", date);
        PaytmOrder.put("voucherCode", voucherCode);
        // Fire-and-forget: neither the reply nor a failure is acted on.
        ServiceGenerator.createService(baseUrls.MAIN_AND_REPORT.getUrl()).bookAppointment(PaytmOrder).enqueue(new Callback<AppointmentBookResponseModel>() {
            @Override
            public void onResponse(Call<AppointmentBookResponseModel> call, Response<AppointmentBookResponseModel> response) {

            }

            @Override
            public void onFailure(Call<AppointmentBookResponseModel> call, Throwable t) {

            }
        });
    }

    //Airtel Pay: fetch the checksum and open the payment page
    public void prepareAirtelPayloadUpgrade() {
        // The checksum request sends no parameters; the amount, reference, date and hash all come
        // from the server.
        ServiceGenerator.createService(baseUrls.MAIN_AND_REPORT.getUrl()).generateAirtelCheckSum().enqueue(new Callback<AirtelPayChecksumResponseModel>() {
            @Override
            public void onResponse(Call<AirtelPayChecksumResponseModel> call, Response<AirtelPayChecksumResponseModel> response) {
                if (response.isSuccessful()) {
                    AirtelPayChecksumResponseModel airtelPayChecksumResponseModel = response.body();
                    if (airtelPayChecksumResponseModel.getError() == null) {
                        // The same two-layer error check as the checksum flows: the top-level
                        // error must be null and data's error code must be 0.
                        if (airtelPayChecksumResponseModel.getData() != null && airtelPayChecksumResponseModel.getData().getError() == 0) {
                            String payUrl = "";
                            // A null or empty transaction URL ends the flow with no message and no
                            // log.
                            if (airtelPayChecksumResponseModel.getData().getUser_data().getTransactionUrl() != null && !airtelPayChecksumResponseModel.getData().getUser_data().getTransactionUrl().isEmpty()) {
                                payUrl = airtelPayChecksumResponseModel.getData().getUser_data().getTransactionUrl();
                                Logger.LogError(MainApplication.getTAG(), airtelPayChecksumResponseModel.getData().getUser_data().getHash());
                                // The success and failure URLs are both appended to the query and
                                // passed on to the loader fragment.
                                String successUrl = airtelPayChecksumResponseModel.getData().getUser_data().getSu();
                                String failureUrl = airtelPayChecksumResponseModel.getData().getUser_data().getFu();
                                // The query string is assembled by concatenation in a fixed order
                                // (MID, TXN_REF_NO, AMT, DATE, CUR, SU, FU, HASH), and each value
                                // is inserted exactly as the server returned it.
                                payUrl += ("?MID=" + airtelPayChecksumResponseModel.getData().getUser_data().getMid() + "&TXN_REF_NO=" + airtelPayChecksumResponseModel.getData().getUser_data().getTxN_REF_NO() + "&AMT=" + airtelPayChecksumResponseModel.getData().getUser_data().getAmt() + "&DATE=" + airtelPayChecksumResponseModel.getData().getUser_data().getDate() + "&CUR=" + airtelPayChecksumResponseModel.getData().getUser_data().getCur() + "&SU=" + successUrl + "&FU=" + failureUrl + "&HASH=" + airtelPayChecksumResponseModel.getData().getUser_data().getHash());
                                // The full URL becomes requestString in the later log sent by
                                // sendAirtelPaymentLog.
                                payRequestData = payUrl;
                                payAirtelProcess(payUrl, successUrl, failureUrl);

                            }
                        } else {
                            try {

                                // If data is null, this throws, and the catch shows the top-level
                                // error text instead.
                                AppUtil.Toast("" + airtelPayChecksumResponseModel.getData().getError_Message());
                            } catch (Exception ex) {
                                AppUtil.Toast(airtelPayChecksumResponseModel.getError());
                            }
                        }
                    } else {
                        AppUtil.Toast(airtelPayChecksumResponseModel.getError());
                    }
                }
            }

            @Override
            public void onFailure(Call<AirtelPayChecksumResponseModel> call, Throwable t) {
            }
        });
    }

    /**
     * Opens the payment URL in URLLoaderFragment, passing the success and failure URLs and this
     * helper, so the redirect can later be handed back through sendAirtelPaymentLog. The cast
     * requires the current context to be a DashBoardActivity.
     */
    public void payAirtelProcess(String url, String successurl, String failureurl) {
        AppUtil.transactFragment((DashBoardActivity) MainApplication.getCurrentContext(), URLLoaderFragment.newInstance(url, true, successurl, failureurl, this));
    }

    /**
     * Handles the redirect URL from the payment page. It reads STATUS, MSG, TXN_REF_NO and TRAN_ID
     * from the query, toasts the result, logs to userPaymentlog and, when the status matches SUC,
     * upgrades the user once the log call replies.
     */
    public void sendAirtelPaymentLog(String url) {
        payResponseData = url;
        Uri uriObj = Uri.parse(url);
        Set<String> queryStrArr = uriObj.getQueryParameterNames();
        for (int i = 0; i < queryStrArr.size(); i++) {
            Logger.LogError(MainApplication.getTAG(), "" + queryStrArr);
        }

        Logger.LogError(MainApplication.getTAG(), "" + uriObj.getQueryParameter("STATUS"));

        // STATUS has to be present in the query, because equalsIgnoreCase is called on it. Any
        // value other than SUC, compared ignoring case, shows MSG instead.
        if (uriObj.getQueryParameter("STATUS").equalsIgnoreCase("SUC")) {
            // The success text uses a fixed package name rather than packageName.
            AppUtil.Toast(String.format(MainApplication.getCurrentContext().getString(R.string.profile_upgrade_success), "Maatri Prime"));


        } else {
            AppUtil.Toast("" + uriObj.getQueryParameter("MSG"));
        }
        // Unlike the SDK logs, voucherCode and packageId are not sent, and orderId is the
        // TXN_REF_NO read from the redirect.
        HashMap<String, String> PaytmOrder = new HashMap<>();
        PaytmOrder.put("customerId", SharedPreferenceUtil.getSavedUserId());
        PaytmOrder.put("orderId", uriObj.getQueryParameter("TXN_REF_NO"));
        PaytmOrder.put("status", uriObj.getQueryParameter("STATUS"));
        PaytmOrder.put("transactionId", uriObj.getQueryParameter("TRAN_ID"));
        PaytmOrder.put("responseString", payResponseData);
        PaytmOrder.put("requestString",payRequestData);
        PaytmOrder.put("appUserType",appUserTypeID+"");
        PaytmOrder.put("stateId",stateId+"");
        PaytmOrder.put("cityId",cityId+"");
        PaytmOrder.put("paymentChannelId",paymentChannelId+"");
        ServiceGenerator.createService(baseUrls.MAIN_AND_REPORT.getUrl()).userPaymentlog(PaytmOrder).enqueue(new Callback<PaytmChecksumResponseModel>() {
            @Override
            public void onResponse(Call<PaytmChecksumResponseModel> call, Response<PaytmChecksumResponseModel> response) {
                // Unlike the SDK upgrade, only preferences, user type and icons are updated here;
                // the trial label and access list are left as they are.
                if (uriObj.getQueryParameter("STATUS").equalsIgnoreCase("SUC")) {
                    //update user type in shared pref
                    SharedPreferenceUtil.getAppEditor().putInt("userType", appUserTypeID);
                    SharedPreferenceUtil.savePref();
                    activity.setUserType(appUserTypeID);
                    activity.updateCenterIconImage(AppUtil.getLogoAsUserType(activity.getUserType()));
                    activity.setRightIconImage(0,"");

                }
                
                try {
                    Fragment currentFragment = getVisibleFragment(activity);
                    // When the loader is on top, two entries are popped: the loader itself and the
                    // entry beneath it.
                    if (currentFragment instanceof URLLoaderFragment) {
                        activity.getSupportFragmentManager().popBackStack();
                        activity.getSupportFragmentManager().popBackStack();
                    }
                } catch (Exception e) {
                }
                //update user type in UI render
                String userId = SharedPreferenceUtil.getSavedUserId();
                // The profile is refreshed for every status once the log call replies.
                activity.fetchUserDetails(userId, false);
            }

            @Override
            public void onFailure(Call<PaytmChecksumResponseModel> call, Throwable t) {
                try {
                    // On a transport failure, the two entries are still popped, but the user type
                    // is not changed.
                    Fragment currentFragment = getVisibleFragment(activity);
                    if (currentFragment instanceof URLLoaderFragment) {
                        activity.getSupportFragmentManager().popBackStack();
                        activity.getSupportFragmentManager().popBackStack();
                    }
                } catch (Exception e) {
                }
            }
        });

    }

    /**
     * Posts an initiation record to its own endpoint with an empty responseString and a fixed
     * status text. It relies on payRequestData and orderId having already been set from the
     * checksum reply, which preparePaytmPayloadforUpgrade does before calling it.
     */
    private void sendPaytmInitiation() {
        HashMap<String, String> PaytmOrder = new HashMap<>();
        PaytmOrder.put("customerId", SharedPreferenceUtil.getSavedUserId());
        PaytmOrder.put("responseString", "");
        PaytmOrder.put("requestString",payRequestData);
        PaytmOrder.put("orderId", orderId);
        PaytmOrder.put("appUserType",appUserTypeID+"");
        PaytmOrder.put("stateId",stateId+"");
        PaytmOrder.put("cityId",cityId+"");
        PaytmOrder.put("paymentChannelId",paymentChannelId+"");
        PaytmOrder.put("voucherCode",voucherCode+"");
        PaytmOrder.put("packageId",packageId+"");
        PaytmOrder.put("status","Payment Initation for upgrade");
        // The call is enqueued, so the SDK start in the caller does not wait for it, and its reply
        // is not used.
        ServiceGenerator.createService(baseUrls.MAIN_AND_REPORT.getUrl()).userPaymentInitiaionlog(PaytmOrder).enqueue(new Callback<PaytmChecksumResponseModel>() {
            @Override
            public void onResponse(Call<PaytmChecksumResponseModel> call, Response<PaytmChecksumResponseModel> response) {

            }

            @Override
            public void onFailure(Call<PaytmChecksumResponseModel> call, Throwable t) {

            }
        });
    }

}
