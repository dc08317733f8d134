/*
 * Drives DashBoardActivity under Robolectric through the package upgrade flow: the offer dialog,
 * the packages pager, the payment screen, vouchers and invoices. Each test first seeds the fake
 * server's store with a user, trial days, payment channels or gateway success, then logs in. The
 * helpers chain together: toPayment opens the drawer and then calls offer, upgrade and buy, and
 * pay picks the state and city and taps Pay. Results are checked in toasts, in the server-side
 * user record, in the "userType" preference and in PaymentApi's orders, log and invoices.
 */
package com.ixrelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Fragments.InvoicesFragment;
import com.ixrelor.Fragments.PackageInfoFragment;
import com.ixrelor.Fragments.PackageUpgradeFragment;
import com.ixrelor.Fragments.StartJourneySanskritFragment;
import com.ixrelor.Fragments.StateChooserFragment;
import com.ixrelor.Fragments.VitalsTrackerFragment;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import backend.PaymentApi;
import backend.Store;

/** The upgrade offer, my package, buying a package, vouchers and invoices. */
public class PaymentTest extends AppTestBase {
    /**
     * Activity under test, shared by every non-static step; logIn sets it, or toPayment does when
     * it is still null, so a test may log in first and keep the same activity.
     */
    private DashBoardActivity d;
    /**
     * Server-side record of the logged-in account, read after a flow to see what the server
     * stored, such as appUserTypeId or vitalsPackage.
     */
    private Store.User user;

    @Test
    public void toolbarUpgradeIconShowsTheOfferAndThePackages() {
        user = registered();
        // Zero trial days is the setup under which the toolbar's upgrade icon is expected to
        // appear.
        server.store().setTrialDaysLeft(MOBILE, 0);
        d = logIn();
        // Both conditions must hold so the click lands on the home screen's toolbar icon rather
        // than on a screen still loading.
        waitFor("the upgrade icon", () -> d.findViewById(R.id.imgRightIcon).getVisibility() == View.VISIBLE
                && AppUtil.getVisibleFragment(d) instanceof StartJourneySanskritFragment);
        click(d.findViewById(R.id.imgRightIcon));
        assertTrue(offer().startsWith("Upgrade to Prime\nGet growth charts"));
        upgrade();
        // pages reads both pager pages in one pass, so the list order is the adapter's page order.
        assertEquals(Arrays.asList("Prime", "Prime Plus"), pages(R.id.tvTitle));
        assertEquals(Arrays.asList("Rs. 999.00", "Rs. 1999.00"), pages(R.id.tvPrice));
        assertTrue(pages(R.id.tvInfo).contains("Six free online consultations"));
    }

    @Test
    public void vitalsTileOffersTheVitalsPackageWhichOpensTheTracker() {
        user = registered();
        member(user, 2, 2, "Mia", ago(8, 0));
        server.store().setTrialDaysLeft(MOBILE, 0);
        // Captured before the purchase so the asserts after it can show that buying the vitals
        // package leaves the account type unchanged.
        int type = user.appUserTypeId;
        d = logIn();
        openMember(d, "Mia");
        tap(d.findViewById(R.id.llVital));
        assertTrue(offer().startsWith("The vitals tracker comes with a vitals package"));
        upgrade();
        assertEquals(Arrays.asList("Vitals Tracker"), pages(R.id.tvTitle));
        // Without this the gateway outcome is a failure, as in
        // unpaidPurchaseLeavesThePackageAsItWas, and the vitals flag would never be set.
        paymentsSucceed();
        buy("Vitals Tracker", "Rs. 299.00");
        pay();
        // Waits for the server's flag and for the app to leave the payment screen, so the tile tap
        // that follows reaches the member screen.
        waitFor("the vitals package", () -> user.vitalsPackage && !(AppUtil.getVisibleFragment(d) instanceof StateChooserFragment));
        assertEquals(type, user.appUserTypeId);
        assertEquals(type, d.getUserType());
        tap(d.findViewById(R.id.llVital));
        assertTrue(AppUtil.getVisibleFragment(d) instanceof VitalsTrackerFragment);
    }

    @Test
    public void myPackageShowsTheHeldPackageWithoutBuy() {
        user = registered();
        // The type is set on the server before login, so the app reads 3 from the login reply and
        // not from a purchase.
        server.store().userByMobile(MOBILE).appUserTypeId = 3;
        d = logIn();
        // The package screen depends on the account type, so the menu is opened only once the
        // activity reports 3.
        waitFor("the account type", () -> d.getUserType() == 3);
        account(d, Constants.MyAccountSubmenu.PACKAGE);
        waitFor("my package", () -> AppUtil.getVisibleFragment(d) instanceof PackageInfoFragment && pager().getAdapter() != null);
        assertEquals(Arrays.asList("Prime"), pages(R.id.tvTitle));
        assertEquals(Arrays.asList("1. Growth chart and development pattern", "2. Memories and report sharing", "3. Two free online consultations"), pages(R.id.tvInfo));
        // find returns the first tvBuy in the pager; for a package already held, that button is
        // present but not shown.
        assertFalse(find(pager(), v -> v.getId() == R.id.tvBuy).isShown());
    }

    @Test
    public void freeAccountHasNoPackageAndIsOfferedPrime() {
        user = registered();
        d = logIn();
        account(d, Constants.MyAccountSubmenu.PACKAGE);
        assertEquals(d.getString(R.string.no_active_package), text(d.findViewById(R.id.tvText)));
        click(d.findViewById(R.id.tvGetPrime));
        assertTrue(offer().startsWith("Upgrade to Prime"));
    }

    @Test
    public void payNeedsAStateACityAndAPaymentChannel() {
        user = registered();
        // the server offers only the wallet, which the app does not take
        server.store().data.getAsJsonArray("paymentChannels").remove(0);
        // With only the wallet left, the payment options hold nothing the app accepts, so the
        // third check below must refuse.
        toPayment("Prime", "Rs. 999.00");
        // The checks run in a fixed order (state, then city, then payment option), and each tap
        // reports only the first thing missing.
        click(d.findViewById(R.id.llPay));
        assertEquals(d.getString(R.string.please_select_state), toast());
        choose(d, R.id.spStates, "Maharashtra");
        click(d.findViewById(R.id.llPay));
        assertEquals(d.getString(R.string.please_select_city), toast());
        choose(d, R.id.spCities, "Pune");
        assertFalse(d.findViewById(2).isShown());
        click(d.findViewById(R.id.llPay));
        assertEquals("Please select Payment Option", toast());
        // All three refusals happen in the app, so no order ever reaches the server.
        assertTrue(PaymentApi.state(server.store()).orders.isEmpty());
    }

    @Test
    public void unpaidPurchaseLeavesThePackageAsItWas() {
        user = registered();
        toPayment("Prime", "Rs. 999.00");
        pay();
        // The log gets two entries, the initiation and the gateway outcome, and their order is not
        // fixed; hence the sort below.
        waitFor("the outcome", () -> PaymentApi.state(server.store()).log.size() == 2
                && AppUtil.getVisibleFragment(d) instanceof StartJourneySanskritFragment);
        assertEquals("Payment was not made.", toast());
        List<String> log = new ArrayList<>();
        for (JsonObject e : PaymentApi.state(server.store()).log) log.add(e.get("kind").getAsString() + " " + e.get("status").getAsString());
        // A null comparator means natural order, so "initiation ..." always comes before "outcome
        // ..." whatever order the server logged them in.
        log.sort(null);
        assertEquals(Arrays.asList("initiation Payment Initation for upgrade", "outcome TXN_FAILURE"), log);
        assertEquals(0, user.appUserTypeId);
        // A default of -1 tells a missing key apart from the stored 0 of a free account.
        assertEquals(0, appPrefs().getInt("userType", -1));
        assertTrue(PaymentApi.state(server.store()).invoices.isEmpty());
        assertTrue(d.getTrialLabel().isShown());
    }

    @Test
    public void paidPurchaseStoresThePackageAndUpgradesTheAccount() {
        user = registered();
        paymentsSucceed();
        toPayment("Prime", "Rs. 999.00");
        pay();
        // The default of 0 keeps an absent key from matching 3.
        waitFor("the upgrade", () -> appPrefs().getInt("userType", 0) == 3 && AppUtil.getVisibleFragment(d) instanceof StartJourneySanskritFragment);
        assertEquals(String.format(d.getString(R.string.profile_upgrade_success), "Prime"), toast());
        assertEquals(3, user.appUserTypeId);
        assertFalse(user.vitalsPackage);
        assertEquals(3, d.getUserType());
        assertFalse(d.getTrialLabel().isShown());
        PaymentApi.Invoice invoice = PaymentApi.state(server.store()).invoices.get(0);
        // The invoice stores the amount without the "Rs. " prefix that the screen shows, and TXN1
        // is the transaction id of the first successful payment.
        assertEquals(Arrays.asList("Prime", "999.00", "TXN1"), Arrays.asList(invoice.packageName, invoice.amount, invoice.transactionId));
    }

    @Test
    public void voucherIsAskedForAndRefused() {
        user = registered();
        toPayment("Prime Plus", "Rs. 1999.00");
        click(d.findViewById(R.id.tvApply));
        assertEquals(d.getString(R.string.please_enter_coupon_code), toast());
        ((EditText) d.findViewById(R.id.etCouponCode)).setText("SAVE50");
        click(d.findViewById(R.id.tvApply));
        waitFor("the refusal", () -> d.getString(R.string.invalid_coupon_code).equals(toast()));
        // After a refusal Apply stays disabled until the code text changes; the two lines after
        // the next one edit it and see it enabled again.
        assertFalse(d.findViewById(R.id.tvApply).isEnabled());
        assertEquals("Rs. 1999.00", text(d.findViewById(R.id.tvTotalDue)));
        ((EditText) d.findViewById(R.id.etCouponCode)).setText("SAVE5");
        assertTrue(d.findViewById(R.id.tvApply).isEnabled());
    }

    @Test
    public void invoicesListThePurchaseAndDownloadAsPdf() throws Exception {
        user = registered();
        d = logIn();
        account(d, Constants.MyAccountSubmenu.INVOICES);
        waitFor("no invoices", () -> d.findViewById(R.id.llNoData).isShown());
        // Leaves the empty invoices screen, so toPayment starts from home while reusing d rather
        // than logging in again.
        d.onBackPressed();
        paymentsSucceed();
        toPayment("Prime", "Rs. 999.00");
        pay();
        waitFor("the upgrade", () -> AppUtil.getVisibleFragment(d) instanceof StartJourneySanskritFragment && user.appUserTypeId == 3);
        account(d, Constants.MyAccountSubmenu.INVOICES);
        RecyclerView list = d.findViewById(R.id.rvInvoices);
        waitFor("the invoices", () -> AppUtil.getVisibleFragment(d) instanceof InvoicesFragment && list.getAdapter() != null);
        assertEquals(Arrays.asList("Invoice INV-1001"), texts(list, R.id.tvTitle));
        assertEquals(Arrays.asList("Invoice No. 1001"), texts(list, R.id.tvNumber));
        // Writing the PDF to public storage needs these permissions; they are granted before the
        // tap so the app goes straight to the download.
        shadowOf(app()).grantPermissions(Constants.permissions);
        click(rowAt(list, 0).findViewById(R.id.tvDownload));
        waitFor("the download", () -> ("INV-1001 " + d.getString(R.string.download_success)).equals(toast()));
        // The file name is the invoice number plus ".pdf", so INV-1001 is saved as INV-1001.pdf in
        // Constants.DIRECTORY.
        File pdf = new File(Environment.getExternalStoragePublicDirectory(Constants.DIRECTORY), "INV-1001.pdf");
        assertPdf(pdf, "Invoice INV-1001", "Billed to: Asha, +91-" + MOBILE, "Place: Pune, Maharashtra", "Package: Prime", "Amount paid: Rs. 999.00");
    }

    // ---------------------------------------------------------------- steps

    /** The message of the offer dialog that is showing. */
    private static String offer() {
        // Static, and so unable to use d: it only needs the latest dialog to be showing before its
        // text is read.
        waitFor("the offer", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return dialogText();
    }

    /** Taps the offer's Upgrade: the packages pages. */
    private void upgrade() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // android.R.id.button1 is the dialog's positive button; its label is checked first so that
        // a different dialog fails here and not at a later step.
        assertEquals("Upgrade", text(dialog.findViewById(android.R.id.button1)));
        click(dialog.findViewById(android.R.id.button1));
        waitFor("the packages", () -> AppUtil.getVisibleFragment(d) instanceof PackageUpgradeFragment);
    }

    private ViewPager pager() {
        return d.findViewById(R.id.vpIntroImages);
    }

    /** The shown texts of the views with this id on the pages (at most two, all made at once), page by page. */
    private List<String> pages(int id) {
        // With ViewPager's default offscreen limit of one, page 0 and its neighbour are the only
        // pages that exist; a third page would not be built, and its texts would be missed.
        assertTrue(pager().getAdapter().getCount() <= 2);
        List<String> out = new ArrayList<>();
        // isShown drops views that are laid out but hidden, such as a Buy button on a held
        // package.
        for (View v : findAll(pager(), v -> v.getId() == id && v.isShown())) out.add(text(v));
        return out;
    }

    /** Taps "Buy <name>" on the packages pages: the payment screen with the price due. */
    private void buy(String name, String price) {
        // The button is matched by its exact text, "Buy " plus the package name, so with two
        // packages the right page's button is tapped.
        click(find(pager(), v -> v.getId() == R.id.tvBuy && ("Buy " + name).equals(text(v))));
        RadioGroup channels = d.findViewById(R.id.rgPaymentOptions);
        // The payment screen fills the channel radio buttons and the states spinner separately, so
        // both are waited for along with the fragment.
        waitFor("the payment screen", () -> AppUtil.getVisibleFragment(d) instanceof StateChooserFragment
                && channels.getChildCount() > 0 && ((Spinner) d.findViewById(R.id.spStates)).getAdapter() != null);
        assertEquals(price, text(d.findViewById(R.id.tvTotalDue)));
    }

    /** From the app's start through the drawer's Upgrade row and the offer to the payment screen of the package. */
    private void toPayment(String name, String price) {
        if (d == null) d = logIn();
        click(d.findViewById(R.id.imgLeftIcon));
        click(d.findViewById(R.id.llUpgrade));
        // Tapping the drawer row must also close the drawer, so the offer dialog is the top view
        // when offer() reads it.
        assertTrue(d.isDrawerClosed());
        offer();
        upgrade();
        buy(name, price);
    }

    /** Chooses Maharashtra and Pune and pays. */
    private void pay() {
        // The state is chosen first, because the city choice and the screen's own checks come in
        // the order state, then city.
        choose(d, R.id.spStates, "Maharashtra");
        choose(d, R.id.spCities, "Pune");
        click(d.findViewById(R.id.llPay));
    }
}
