// Stand-in for Paytm PG SDK's PaytmOrder (not served by any registry): the order parameters handed to the gateway.
package com.paytm.pgsdk;

import java.util.Map;

public class PaytmOrder {

    final Map<String, String> params;

    public PaytmOrder(Map<String, String> params) {
        this.params = params;
    }
}
