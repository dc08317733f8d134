// Stand-in for Paytm PG SDK's PaytmPGService (not served by any registry). Billing stand-in: no payment can be made,
// so every transaction ends unpaid (STATUS TXN_FAILURE). Only test code may install another answer, via setGateway.
package com.paytm.pgsdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class PaytmPGService {

    /** Gives the response Bundle that onTransactionResponse receives for an order's parameters. */
    public interface Gateway {
        Bundle answer(Map<String, String> order);
    }

    private static final Gateway UNPAID = new Gateway() {
        @Override
        public Bundle answer(Map<String, String> order) {
            Bundle response = new Bundle();
            response.putString("ORDERID", order.get("ORDER_ID"));
            response.putString("MID", order.get("MID"));
            response.putString("TXNAMOUNT", order.get("TXN_AMOUNT"));
            response.putString("TXNID", "");
            response.putString("STATUS", "TXN_FAILURE");
            response.putString("RESPMSG", "Payment was not made.");
            return response;
        }
    };

    private static Gateway gateway = UNPAID;
    private static final PaytmPGService SERVICE = new PaytmPGService();

    private PaytmOrder order;

    /** For tests: installs the answer to give; null puts back the unpaid answer. */
    public static void setGateway(Gateway g) {
        gateway = g == null ? UNPAID : g;
    }

    public static PaytmPGService getProductionService() {
        return SERVICE;
    }

    public static PaytmPGService getStagingService(String url) {
        return SERVICE;
    }

    public void initialize(PaytmOrder order, PaytmClientCertificate certificate) {
        this.order = order;
    }

    /** Answers on the main thread, after the caller returns. */
    public void startPaymentTransaction(Context context, boolean hideHeader, boolean sendAllChecksumResponseParamsToPG,
                                        final PaytmPaymentTransactionCallback callback) {
        final Map<String, String> params = Collections.unmodifiableMap(new HashMap<>(order.params));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Bundle response = gateway.answer(params);
                // PaymentHelper copies the answer with Gson; without a class loader it holds only its values.
                response.setClassLoader(null);
                callback.onTransactionResponse(response);
            }
        });
    }
}
