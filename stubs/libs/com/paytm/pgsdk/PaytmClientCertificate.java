// Stand-in for Paytm PG SDK's PaytmClientCertificate (not served by any registry): only a parameter type; the app passes null.
package com.paytm.pgsdk;

public class PaytmClientCertificate {
}
