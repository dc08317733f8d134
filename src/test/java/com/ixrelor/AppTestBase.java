package com.ixrelor;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixrelor.Activity.BaseActivity;
import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Activity.LoginActivity;
import com.ixrelor.Activity.PinActivity;
import com.ixrelor.Fragments.DashboardFragment;
import com.ixrelor.Fragments.StartJourneySanskritFragment;
import com.ixrelor.QuickBlox.db.QbUsersDbManager;
import com.ixrelor.QuickBlox.utils.WebRtcSessionManager;
import com.ixrelor.Utils.AppUtil;
import com.ixrelor.Utils.Constants;
import com.ixrelor.Utils.SharedPreferenceUtil;
import com.paytm.pgsdk.PaytmPGService;
import com.quickblox.chat.QBChatService;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.Store;

/**
 * Starts the backend stand-in on a free port for each test and points the app at it; helpers to
 * start the app from its launcher, follow the activities it starts and idle the main looper while
 * network answers arrive.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final String MOBILE = "9876543210";
    protected static final String NAME = "Asha";
    protected static final String PIN = "1234";

    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        resetAppStatics();
        // As on a device, the public folders (the app's Records) lie under the external storage
        // root, which the app's FileProvider shares as its external-path.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        server = BackendServer.start(0);
        System.setProperty("ixrelor.baseUrl", server.baseUrl());
    }

    /**
     * Robolectric keeps one class loader for all tests, so the app's static caches would outlive
     * the test's application: clear them as a new process would start.
     */
    private static void resetAppStatics() throws Exception {
        for (String name : new String[] {"sessionPreferences", "sessionEditor", "appPreferences", "appEditor"}) {
            setStatic(SharedPreferenceUtil.class, name, null);
        }
        setStatic(QbUsersDbManager.class, "instance", null);
        setStatic(WebRtcSessionManager.class, "instance", null);
        BaseActivity.selectedPosition = 0;
        // FileProvider keeps the roots it resolved for the first test's folders.
        setStatic(FileProvider.class, "sCache", new java.util.HashMap<>());
        // Glide keeps the first test's context, caches and bitmap pool otherwise.
        Glide.tearDown();
        PaytmPGService.setGateway(null);
    }

    /** Logs the chat out: its stand-in keeps the login process-wide, and a new process starts logged out. */
    protected static void resetChatLogin() throws Exception {
        setStatic(QBChatService.class, "instance", null);
    }

    private static void setStatic(Class<?> cls, String name, Object value) throws Exception {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** The app's own preference file, as SharedPreferenceUtil opens it. */
    protected static SharedPreferences appPrefs() {
        return app().getSharedPreferences("app_preference", Context.MODE_PRIVATE);
    }

    /**
     * An account whose sign-up finished earlier on this device: the server holds it (free account
     * on trial, PIN synced) and the app's preferences hold what the app's own sign-up stores
     * (CreateAccountActivity, OTPVarifiedActivity choosing PIN, PinActivity, ProfileCreatedActivity).
     */
    protected Store.User registered() {
        Store st = server.store();
        Store.User user;
        Store.Token token;
        synchronized (st) {
            user = st.createUser(MOBILE, NAME);
            user.pin = PIN;
            user.loginMode = Constants.PINServer;
            token = st.issueToken(user);
        }
        appPrefs().edit()
                .putBoolean(Constants.isLaunched, true)
                .putString(Constants.ID, user.id)
                .putString(Constants.MOBILE_REGISTRATION_ID, user.id)
                .putString(Constants.NAME, NAME)
                .putString(Constants.NUMBER, MOBILE)
                .putBoolean(Constants.trialVersion, user.trialEnabled)
                .putLong(Constants.daysLeft, Double.doubleToRawLongBits(user.trialDaysLeft()))
                .putInt(Constants.LoginUsing, Constants.PIN)
                .putString(Constants.PINNUMBER, PIN)
                .putString(Constants.TOKEN, token.token)
                .putString(Constants.USERID, user.userId)
                .putString(Constants.REFRESHTOKEN, user.refreshToken)
                .putLong(Constants.EXPIREDIN, Double.doubleToRawLongBits(st.tokenExpirySeconds))
                .putLong(Constants.TOKENREFRESHTIMESTAMP, System.currentTimeMillis())
                .putInt("userType", user.appUserTypeId)
                .commit();
        return user;
    }

    /** Starts the app from its launcher and logs in with the PIN: the dashboard the user lands on. */
    protected DashBoardActivity logIn() {
        Activity login = afterSplash(launch());
        assertTrue(login instanceof LoginActivity);
        click(login.findViewById(R.id.llLogin));
        Activity pin = next(login);
        assertTrue(pin instanceof PinActivity);
        typePin(pin, PIN);
        Activity dashboard = next(pin);
        assertTrue(dashboard instanceof DashBoardActivity);
        return (DashBoardActivity) dashboard;
    }

    /**
     * The screen the splash opens: it leaves 1 s after the version check answers, so the clock
     * moves on while waiting for that answer.
     */
    protected static Activity afterSplash(Activity splash) {
        waitFor("the splash to move on", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(splash).peekNextStartedActivity() != null;
        });
        return next(splash);
    }

    /** Taps the PIN's digits on the PIN screen's keypad. */
    protected static void typePin(Activity pinActivity, String pin) {
        View root = pinActivity.findViewById(R.id.virtualKeypad);
        int[] keys = {R.id.tvZero, R.id.tvOne, R.id.tvTwo, R.id.tvThree, R.id.tvFour,
                R.id.tvFive, R.id.tvSix, R.id.tvSeven, R.id.tvEight, R.id.tvNine};
        for (char c : pin.toCharArray()) {
            click(root.findViewById(keys[c - '0']));
        }
    }

    /**
     * Lets the calls still in flight answer within this test (OkHttp names a thread after the URL
     * it is calling), so that no late callback reaches the next test's set-up.
     */
    @After
    public void stopServer() {
        idleUntil(5000, () -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().startsWith("OkHttp http")));
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Idles the main looper until the condition holds (network answers arrive on other threads). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        if (!idleUntil(20000, condition)) {
            fail("timed out waiting for " + what);
        }
    }

    /** Idles the main looper until the condition holds or the time is up; whether it holds. */
    private static boolean idleUntil(long millis, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the service of this class the app started last, as the system would (Robolectric runs none by itself). */
    protected static <T extends Service> void runService(Class<T> type) {
        Intent[] started = new Intent[1];
        waitFor(type.getSimpleName(), () -> {
            Intent i;
            while ((i = shadowOf(app()).getNextStartedService()) != null) {
                if (i.getComponent().getClassName().equals(type.getName())) started[0] = i;
            }
            return started[0] != null;
        });
        Robolectric.buildService(type, started[0]).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The billing stand-in answers every payment as paid (test code only). */
    protected static void paymentsSucceed() {
        PaytmPGService.setGateway(order -> {
            Bundle b = new Bundle();
            b.putString("ORDERID", order.get("ORDER_ID"));
            b.putString("TXNID", "TXN1");
            b.putString("STATUS", "TXN_SUCCESS");
            return b;
        });
    }

    /** Starts the app as the launcher does: the manifest's MAIN/LAUNCHER activity. */
    protected static Activity launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertNotNull("the manifest declares a launcher activity", intent);
        return start(intent);
    }

    /** Starts the activity that {@code from} started last, as the system would. */
    protected static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started an activity", intent);
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    protected static Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The message of the dialog that is showing. */
    protected static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        return text(dialog.findViewById(android.R.id.message));
    }

    /** The screen shown in the dashboard's fragment container. */
    protected static Fragment visible(DashBoardActivity d) {
        return AppUtil.getVisibleFragment(d);
    }

    /** Waits until the dashboard shows a screen of the type, with its view; that screen. */
    protected static <T> T on(DashBoardActivity d, Class<T> type) {
        waitFor(type.getSimpleName(), () -> type.isInstance(visible(d)) && visible(d).getView() != null);
        return type.cast(visible(d));
    }

    /** The view with this id on the screen shown. */
    protected static View view(DashBoardActivity d, int id) {
        return visible(d).getView().findViewById(id);
    }

    /** Sets the text of the field on the screen shown. */
    protected static void type(DashBoardActivity d, int id, String text) {
        ((EditText) view(d, id)).setText(text);
    }

    /** Taps the button on the screen shown and returns the toast it shows. */
    protected static String submit(DashBoardActivity d, int button) {
        ShadowToast.reset();
        click(view(d, button));
        return toast();
    }

    /** The web view of the screen shown, once given its page (URLLoaderFragment loads it 90 ms after it opens). */
    protected static WebView webView(DashBoardActivity d) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return (WebView) find(visible(d).getView(), v -> v instanceof WebView);
    }

    /** A press of the back key. */
    /** The pop that back asks for is done at once, before any reply already waiting on the main looper. */
    protected static void back(Activity a) {
        a.onBackPressed();
        if (a instanceof FragmentActivity)
            ((FragmentActivity) a).getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** A member the server holds for the user (2 baby, 4 family member, 7 pet); babyTypeId 1 pregnancy, 2 child. */
    protected Store.Member member(Store.User user, int userTypeId, int babyTypeId, String name, String dateOfBirth) {
        Store st = server.store();
        synchronized (st) {
            Store.Member m = st.addMember(user.userId, userTypeId, name);
            m.babyTypeId = babyTypeId;
            m.dateOfBirth = dateOfBirth;
            return m;
        }
    }

    /** yyyy-MM-dd of the day the given number of days from today. */
    protected static String day(int fromToday) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, fromToday);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /** yyyy-MM-dd'T'HH:mm:ss of the day the given months and days ago. */
    protected static String ago(int months, int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -months);
        c.add(Calendar.DATE, -days);
        return Store.format(c.getTime());
    }

    /** A small PNG picture. */
    protected static byte[] png() {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A blank one-page PDF. */
    protected static byte[] pdf() {
        try (PDDocument doc = new PDDocument()) {
            doc.addPage(new PDPage());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            doc.save(out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Asserts that the text of the PDF file holds each of the texts. */
    protected static void assertPdf(File pdf, String... expected) throws IOException {
        try (PDDocument doc = PDDocument.load(pdf)) {
            String text = new PDFTextStripper().getText(doc);
            for (String e : expected) assertTrue(e + " in " + text, text.contains(e));
        }
    }

    /** The home screen's row of the baby, member or pet, or null (also while another screen shows). */
    protected static View homeRow(DashBoardActivity d, String name) {
        Fragment home = visible(d);
        if (!(home instanceof StartJourneySanskritFragment) || home.getView() == null) return null;
        for (int id : new int[] {R.id.llChildCountContainer, R.id.llMemberCountContainer}) {
            ViewGroup rows = home.getView().findViewById(id);
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (name.equals(text(rows.getChildAt(i).findViewById(R.id.tvChildName)))) return rows.getChildAt(i);
            }
        }
        return null;
    }

    /** The member's avatar once the home screen lists it. */
    protected static View avatar(DashBoardActivity d, String name) {
        waitFor(name + " on the home screen", () -> homeRow(d, name) != null);
        return homeRow(d, name).findViewById(R.id.ivChild);
    }

    /** Taps the member's avatar on the home screen: the member's dashboard. */
    protected static void openMember(DashBoardActivity dashboard, String name) {
        click(avatar(dashboard, name));
        waitFor("the dashboard", () -> visible(dashboard) instanceof DashboardFragment);
    }

    /** The first view under root (depth first) that matches. */
    protected static View find(View root, Predicate<View> match) {
        if (match.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every view under root (depth first) that matches. */
    protected static List<View> findAll(View root, Predicate<View> match) {
        List<View> found = new ArrayList<>();
        if (match.test(root)) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(findAll(((ViewGroup) root).getChildAt(i), match));
            }
        }
        return found;
    }

    /**
     * The row holding a view that matches: that view's ancestor placed directly in the view with the
     * id container. Scrolls the list item by item until one is shown; null when none is.
     */
    protected static View listRow(RecyclerView list, int container, Predicate<View> match) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View found = find(list, match);
            while (found != null && ((View) found.getParent()).getId() != container) {
                found = (View) found.getParent();
            }
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A finger tap (touch down and up), which unlike performClick respects a view made unclickable. */
    protected static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the drawer from the toolbar and taps the group row of the item. */
    protected static void drawer(DashBoardActivity d, Constants.drawerMenu item) {
        drawer(d, item.ordinal(), -1);
    }

    /**
     * Once the app menu has arrived, opens the drawer (when closed) and taps a group row (child -1) or
     * a row of the group's submenu, expanding the group first.
     */
    protected static void drawer(DashBoardActivity d, int group, int child) {
        ExpandableListView menu = d.findViewById(R.id.elvMenu);
        waitFor("the app menu", () -> menu.getExpandableListAdapter()
                .getGroupView(Constants.drawerMenu.BOOKALABTEST.ordinal(), false, null, menu).getTag(R.id.obj) != null);
        if (d.isDrawerClosed()) click(d.findViewById(R.id.imgLeftIcon));
        if (child >= 0 && !menu.isGroupExpanded(group)) drawer(d, group, -1);
        int flat = menu.getFlatListPosition(child < 0 ? ExpandableListView.getPackedPositionForGroup(group)
                : ExpandableListView.getPackedPositionForChild(group, child));
        View row = child < 0 ? menu.getExpandableListAdapter().getGroupView(group, false, null, menu)
                : menu.getExpandableListAdapter().getChildView(group, child, false, null, menu);
        menu.performItemClick(row, flat, menu.getItemIdAtPosition(flat));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the side drawer from the home screen and taps My account, then the item. */
    protected static void account(DashBoardActivity d, Constants.MyAccountSubmenu item) {
        drawer(d, Constants.drawerMenu.MYACCOUNT.ordinal(), item.ordinal());
    }

    /** Selects the spinner's entry shown as name, once the spinner has choices. */
    protected static void choose(Activity a, int spinnerId, String name) {
        Spinner s = a.findViewById(spinnerId);
        waitFor("the choices", () -> s.getAdapter() != null && s.getAdapter().getCount() > 1);
        for (int i = 0; i < s.getAdapter().getCount(); i++) {
            if (name.equals(text(s.getAdapter().getView(i, null, s)))) s.setSelection(i);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the day in the date dialog that is showing and confirms it; the dialog. */
    protected static Dialog pickDate(Calendar day) {
        Dialog picker = ShadowDialog.getLatestDialog();
        ((DatePicker) picker.findViewById(R.id.datePicker)).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        click(picker.findViewById(R.id.tvConfirm));
        return picker;
    }

    /** The list's row at the position, scrolled into view. */
    protected static View rowAt(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // the layout runs on the next frame: let the clock reach it (the list may shrink meanwhile)
        waitFor("row " + position, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return list.findViewHolderForAdapterPosition(position) != null || position >= list.getAdapter().getItemCount();
        });
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The row whose view with this id shows the text, or null. */
    protected static View row(RecyclerView list, int textId, String text) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            View r = rowAt(list, i);
            if (r != null && text.equals(text(r.findViewById(textId)))) {
                return r;
            }
        }
        return null;
    }

    /** The shown texts of the views with this id, row by row. */
    protected static List<String> texts(RecyclerView list, int textId) {
        List<String> out = new ArrayList<>();
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            View row = rowAt(list, i);
            View t = row == null ? null : row.findViewById(textId);
            if (t != null && t.isShown()) {
                out.add(text(t));
            }
        }
        return out;
    }
}
