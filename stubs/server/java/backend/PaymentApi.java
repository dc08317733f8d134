// Part of the backend stand-in (stubs/server): the app's real REST backend can't be had.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Package purchases: payment orders for a package, the log of every payment initiation and outcome,
 * the package stored once the billing service reports TXN_SUCCESS for an unused order made here, the
 * invoices of those purchases (listed and downloaded as PDF), and vouchers (none is valid).
 */
public final class PaymentApi {
    private PaymentApi() {
    }

    /** A paid purchase. */
    public static final class Invoice {
        public String invoiceId, invoiceNumber, formattedInvoiceNumber, paymentLogId, userId, orderId, transactionId, packageName, amount, createdOn;
        public int stateId, cityId;
    }

    public static final class State {
        /** Orders by orderId: {userId, packageId, amount, used}. */
        public final Map<String, JsonObject> orders = new LinkedHashMap<>();
        /** Every initiation and outcome as sent, with "kind" (initiation / outcome), "userId" and "paymentLogId". */
        public final List<JsonObject> log = new ArrayList<>();
        public final List<Invoice> invoices = new ArrayList<>();
    }

    public static State state(Store s) {
        return s.part(State.class, State::new);
    }

    public static void register(Router r, Store s) {
        r.post("api/userpaymentlog/generatechecksumv2", PaymentApi::order);
        r.post("api/userpaymentlog/upgradepackageinitiationlog", q -> {
            log(q, "initiation");
            return Envelope.ok(null);
        });
        r.post("api/userpaymentlog/upgradepackage", PaymentApi::outcome);
        // No voucher is valid: the app shows its own "invalid" message.
        r.post("api/MaatriPackage/applyvouchercode", q -> Envelope.ok(Json.obj("isValid", false, "finalAmount", amount(q.str("voucherAmount")))));
        r.get("api/createuser/myinvoices", PaymentApi::invoices);
        r.post("api/createuser/downloadinvoicedetails", PaymentApi::download);
    }

    private static double amount(String s) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String money(double amount) {
        return String.format(Locale.ENGLISH, "%.2f", amount);
    }

    /** POST …/generatechecksumv2 {CUST_ID, TXN_AMOUNT, MOBILE_NO, packageId}: an order at the package's price. */
    private static Res order(Req q) {
        if (!q.isUser(q.str("CUST_ID"))) return Envelope.fail(1, "User not found");
        JsonObject p = q.store.find("packages", "packageId", q.str("packageId"));
        if (p == null) return Envelope.fail(1, "Package not found");
        return newOrder(q, state(q.store).orders, money(p.get("packageAmount").getAsDouble()), Json.obj("packageId", p.get("packageId")));
    }

    /** Keeps a new unused order {userId, amount, used, ...} of the user; the answer the app hands to the billing service. */
    static Res newOrder(Req q, Map<String, JsonObject> orders, String amount, JsonObject order) {
        String id = "ORDER" + System.currentTimeMillis() + q.store.randomToken().substring(0, 6);
        order.addProperty("userId", q.user.userId);
        order.addProperty("amount", amount);
        order.addProperty("used", false);
        orders.put(id, order);
        return Envelope.ok(Json.obj("mid", "STANDIN00001", "ordeR_ID", id, "cusT_ID", q.user.userId, "channeL_ID", "WAP",
                "industrY_TYPE_ID", "Retail", "website", "APPSTAGING", "callbacK_URL", q.baseUrl() + "pages/payment-callback",
                "mobilE_NO", q.str("MOBILE_NO"), "txN_AMOUNT", amount, "checksumhash", AccountApi.sha256(id + amount),
                "isProduction", false));
    }

    /** The order named by orderId when it is the user's, unused, and the billing service reported TXN_SUCCESS; else null. */
    static JsonObject paidOrder(Req q, Map<String, JsonObject> orders) {
        JsonObject order = orders.get(q.str("orderId"));
        return "TXN_SUCCESS".equals(q.str("status")) && order != null && !Json.bool(order, "used")
                && q.user.userId.equals(Json.str(order, "userId")) ? order : null;
    }

    private static JsonObject log(Req q, String kind) {
        JsonObject e = q.obj().deepCopy();
        e.addProperty("kind", kind);
        e.addProperty("userId", q.user.userId);
        e.addProperty("paymentLogId", String.valueOf(state(q.store).log.size() + 1));
        e.addProperty("loggedOn", Store.now());
        state(q.store).log.add(e);
        return e;
    }

    /**
     * POST …/upgradepackage {customerId, orderId, status, transactionId, packageId, stateId, cityId, …}: TXN_SUCCESS
     * for an unused order made here for this user stores the order's package and makes an invoice; anything
     * else is only logged.
     */
    private static Res outcome(Req q) {
        Store s = q.store;
        JsonObject e = log(q, "outcome");
        JsonObject order = paidOrder(q, state(s).orders);
        if (order == null) return Envelope.fail(1, "The payment was not completed, so your package was not changed.");
        order.addProperty("used", true);
        JsonObject p = s.find("packages", "packageId", Json.str(order, "packageId"));
        q.user.appUserTypeId = Json.integer(p, "appUserTypeId", q.user.appUserTypeId);
        if (Json.integer(p, "category", 0) == 1) q.user.vitalsPackage = true;
        Invoice i = new Invoice();
        i.invoiceId = UUID.randomUUID().toString();
        i.invoiceNumber = String.valueOf(1001 + state(s).invoices.size());
        i.formattedInvoiceNumber = "INV-" + i.invoiceNumber;
        i.paymentLogId = Json.str(e, "paymentLogId");
        i.userId = q.user.userId;
        i.orderId = q.str("orderId");
        i.transactionId = q.str("transactionId");
        i.packageName = Json.str(p, "packageName");
        i.amount = Json.str(order, "amount");
        i.stateId = q.num("stateId", 0);
        i.cityId = q.num("cityId", 0);
        i.createdOn = Store.now();
        state(s).invoices.add(i);
        return Envelope.ok(null);
    }

    /** GET api/createuser/myinvoices: InvoicesResponseModel's user_data. */
    private static Res invoices(Req q) {
        JsonArray a = new JsonArray();
        for (Invoice i : state(q.store).invoices) {
            if (i.userId.equals(q.user.userId)) {
                a.add(Json.obj("createdOn", i.createdOn, "formattedInvoiceNumber", i.formattedInvoiceNumber,
                        "invoiceId", i.invoiceId, "invoiceNumber", i.invoiceNumber, "paymentLogId", i.paymentLogId));
            }
        }
        return Envelope.ok(a);
    }

    /** POST …/downloadinvoicedetails {invoiceNumber, userId, paymentLogId, invoiceId}: the invoice as PDF. */
    private static Res download(Req q) throws Exception {
        Invoice inv = null;
        for (Invoice i : state(q.store).invoices) if (i.invoiceId.equals(q.str("invoiceId")) && i.userId.equals(q.user.userId)) inv = i;
        if (inv == null || !q.isUser(q.str("userId"))) return Res.text(404, "Invoice not found");
        JsonObject state = q.store.find("states", "stateId", String.valueOf(inv.stateId));
        JsonObject city = q.store.find("cities", "cityId", String.valueOf(inv.cityId));
        return Res.bytes("application/pdf", Pdf.of("Invoice " + inv.formattedInvoiceNumber, Arrays.asList(
                "Date: " + VaccinationApi.day(inv.createdOn),
                "Billed to: " + q.user.name + ", +91-" + q.user.mobile,
                "Place: " + Json.str(city, "cityName") + ", " + Json.str(state, "stateName"),
                "Package: " + inv.packageName,
                "Amount paid: Rs. " + inv.amount,
                "Order: " + inv.orderId + ", transaction " + inv.transactionId)));
    }
}
