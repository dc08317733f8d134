/*
 * Collects static helpers for the rest of the app, most of which fall back to MainApplication's
 * current context when none is passed. Date helpers share one strict multi-pattern parser, and
 * timeline helpers sort and group report lists newest first. Token helpers read the app
 * preferences, decide which API paths carry a bearer token and refresh the token off the main
 * thread. Upgrade helpers gate paid features by user type and trial state and lead to
 * PackageUpgradeFragment, while file helpers save response bodies in the public app folder and
 * share them through the FileProvider.
 */
package com.ixrelor.Utils;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfRenderer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;

import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.textfield.TextInputLayout;
import com.ixrelor.Activity.DashBoardActivity;
import com.ixrelor.Fragments.PackageUpgradeFragment;
import com.ixrelor.Model.CreateUserResponseModel;
import com.ixrelor.Model.OfferTextResponseModel;
import com.ixrelor.Model.PackageUgradeInfoResponseModel;
import com.ixrelor.Model.TimelineResponseModel;
import com.ixrelor.Model.UpdatePINResponseModel;
import com.ixrelor.Model.UserResponseModel;
import com.ixrelor.R;
import com.ixrelor.WebServiceCaller.ServiceGenerator;
import com.ixrelor.databinding.ProgressbarBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Static helpers shared by every screen: navigation inside DashBoardActivity, progress overlay,
 * toasts, fonts, dates, files and sharing, the session token, and the upgrade gates.
 */
public class AppUtil {

    private static final String TAG = "AppUtil";

    /**
     * Sent as the version parameter of both package-info requests in openUpgradePackages.
     */
    private static final String APP_VERSION = "3.3";
    private static final String FONT_PATH = "fonts/poppins_light.ttf";
    /**
     * The only channel createChannelId registers.
     */
    private static final String NOTIFICATION_CHANNEL_ID = "default_channel";
    // Attachments larger than this are not uploaded.
    private static final long MAX_FILE_SIZE = 10L * 1024 * 1024;
    /**
     * Compared with the trimmed length, so a title of exactly 50 characters passes.
     */
    private static final int MAX_TITLE_LENGTH = 50;
    private static final int MAX_DESCRIPTION_LENGTH = 500;

    /**
     * Loaded once on first use and reused for every view after that.
     */
    private static Typeface appTypeface;

    // Glide options
    public static final RequestOptions options = new RequestOptions()
            .placeholder(R.drawable.ic_my_child_icon_)
            .error(R.drawable.ic_my_child_icon_);
    public static final RequestOptions optionsCircle = new RequestOptions().circleCrop();
    public static final RequestOptions optionsCircle1 = new RequestOptions().circleCrop();
    public static final RequestOptions optionsCirclen = new RequestOptions().circleCrop();
    public static final RequestOptions optionsForDoctor = new RequestOptions()
            .placeholder(R.drawable.my_diary_doctor_icon_2x)
            .error(R.drawable.my_diary_doctor_icon_2x);
    public static final RequestOptions optionsForDoctorn = new RequestOptions()
            .placeholder(R.drawable.my_diary_doctor_icon_2x)
            .error(R.drawable.my_diary_doctor_icon_2x);
    // No placeholder or error image, so the view's own background shows when a load fails.
    public static final RequestOptions optionsNoError = new RequestOptions();
    /**
     * Asks Glide for the image's own pixel size instead of the target view's size.
     */
    public static final RequestOptions originalTarget = new RequestOptions().override(Target.SIZE_ORIGINAL);

    /**
     * Replaces the screen in the dashboard's fragment container. The back-stack entry is named
     * after the fragment's class, so callers can pop back to it by that name.
     */
    public static void transactFragment(DashBoardActivity activity, Fragment fragment) {
        if (activity == null || fragment == null)
            return;
        String name = fragment.getClass().getSimpleName();
        // commitAllowingStateLoss lets this run after the activity has saved its state without
        // throwing, at the cost that such a change may be lost if the activity is restored.
        activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragmentContainer, fragment, name)
                .addToBackStack(name)
                .commitAllowingStateLoss();
    }

    public static Fragment getVisibleFragment(DashBoardActivity activity) {
        if (activity == null)
            return null;
        // Returns whichever fragment now fills the dashboard container, or null when it is empty.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    public static void resetActionBarColor(DashBoardActivity activity) {
        if (activity == null)
            return;
        activity.setActionBarColor(R.color.white);
        // Window.setStatusBarColor exists only from API 21, so older devices keep their status bar
        // as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.white));
        }
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null)
            return;
        View view = activity.getCurrentFocus();
        if (view == null)
            view = activity.getWindow().getDecorView();
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null)
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Adds the progress layout as the last child of parent, so it sits over the content.
     */
    public static ProgressbarBinding showProgress(LayoutInflater inflater, ViewGroup parent) {
        // Without a parent the layout is inflated but never shown; stopProgress then has nothing
        // to detach.
        if (parent == null)
            return ProgressbarBinding.inflate(inflater);
        // Inflating against the parent with attachToRoot false gives the root the parent's layout
        // params before addView attaches it.
        ProgressbarBinding progressbarBinding = ProgressbarBinding.inflate(inflater, parent, false);
        parent.addView(progressbarBinding.getRoot());
        return progressbarBinding;
    }

    public static void stopProgress(ProgressbarBinding progressbarBinding, ViewGroup parent) {
        if (progressbarBinding == null)
            return;
        View root = progressbarBinding.getRoot();
        // The view comes out of its real parent first, so it is removed even when a different
        // parent is passed; the given parent is used only for a root with no ViewGroup parent.
        if (root.getParent() instanceof ViewGroup) {
            ((ViewGroup) root.getParent()).removeView(root);
        } else if (parent != null) {
            parent.removeView(root);
        }
    }

    public static void Toast(String message) {
        // Uses MainApplication's current context, which is also the fallback when the other
        // overload gets null.
        Toast(MainApplication.getCurrentContext(), message);
    }

    /**
     * Empty messages are skipped. Calls from a background thread are posted to the main thread.
     */
    public static void Toast(Context context, final String message) {
        if (message == null || message.trim().isEmpty())
            return;
        // A passed context wins and the current one is only a fallback; with neither, the message
        // is dropped.
        final Context toastContext = context != null ? context : MainApplication.getCurrentContext();
        if (toastContext == null)
            return;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            android.widget.Toast.makeText(toastContext, message, android.widget.Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    android.widget.Toast.makeText(toastContext, message, android.widget.Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Toasts the text of a failed response's error body, or why it could not be read.
     */
    public static void toastErrorBody(Context context, ResponseBody errorBody) {
        try {
            // string() reads and consumes the whole body, so the caller cannot read it again
            // afterwards.
            Toast(context, errorBody.string());
        } catch (IOException e) {
            Toast(context, e.getMessage());
        }
    }

    /**
     * A toast that stays up longer, for messages the user should read.
     */
    public static void ToastNew(String message) {
        // Unlike Toast, nothing is posted to the main thread, so this has to be called on it.
        Context context = MainApplication.getCurrentContext();
        if (context == null || message == null || message.trim().isEmpty())
            return;
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_LONG).show();
    }

    /**
     * The first context's assets load the font; later calls get the cached font whatever context
     * they pass.
     */
    private static Typeface getAppTypeface(Context context) {
        if (appTypeface == null)
            appTypeface = Typeface.createFromAsset(context.getAssets(), FONT_PATH);
        return appTypeface;
    }

    /**
     * Sets the app font on a text view, or on every text view inside a layout.
     */
    private static void applyTypeface(View view, int style) {
        if (view == null)
            return;
        Typeface typeface = getAppTypeface(view.getContext());
        // A TextView, EditText included, takes the font with the style and has no children to
        // walk.
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface, style);
            return;
        }
        // A TextInputLayout gets the font for its own hint and then falls through, so the edit
        // text inside it is set as well.
        if (view instanceof TextInputLayout) {
            ((TextInputLayout) view).setTypeface(Typeface.create(typeface, style));
        }
        // Recurses through every level, so one call on a screen's root covers the whole screen.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyTypeface(group.getChildAt(i), style);
            }
        }
    }

    public static void setRegularTypeface(View view) {
        applyTypeface(view, Typeface.NORMAL);
    }

    public static void setMediumTypeface(View view) {
        applyTypeface(view, Typeface.NORMAL);
    }

    public static void setSemiBoldTypeface(View view) {
        applyTypeface(view, Typeface.BOLD);
    }

    public static void setBoldTypeface(View view) {
        applyTypeface(view, Typeface.BOLD);
    }

    public static void setBoldsfTypeface(View view) {
        applyTypeface(view, Typeface.BOLD);
    }

    /**
     * Returns the same single app font; the current context must be set on the first call, since
     * the font is loaded from its assets.
     */
    public static Typeface getHindFont() {
        return getAppTypeface(MainApplication.getCurrentContext());
    }

    /**
     * Makes the leading label bold, e.g. ("Date : 1 Jan", "Date :") shows "Date :" in bold.
     */
    public static SpannableString boldSpannable(String text, String boldPart) {
        if (text == null)
            text = "";
        SpannableString spannable = new SpannableString(text);
        if (boldPart != null && !boldPart.isEmpty()) {
            // Only the first occurrence is bolded; when boldPart does not occur, the text comes
            // back plain.
            int start = text.indexOf(boldPart);
            if (start >= 0)
                spannable.setSpan(new StyleSpan(Typeface.BOLD), start, start + boldPart.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    public static boolean isNetworkAvailable(Context context) {
        // With no context at all the answer is false, as if offline.
        Context ctx = context != null ? context : MainApplication.getCurrentContext();
        if (ctx == null)
            return false;
        ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null)
            return false;
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // isConnected is false for a network that is still connecting, so only usable connections
        // count.
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Ten-digit mobile number.
     */
    public static boolean isValidPhone(String phone) {
        // Exactly ten digits and nothing else: "9876543210" passes, "+919876543210" and "98765
        // 43210" fail.
        return phone != null && phone.matches("\\d{10}");
    }

    public static boolean isValidTitle(String title) {
        // A null title fails while an empty one passes; only the upper limit is checked.
        return title != null && title.trim().length() <= MAX_TITLE_LENGTH;
    }

    public static boolean isValidDescription(String description) {
        // Unlike the title, a null description passes.
        return description == null || description.trim().length() <= MAX_DESCRIPTION_LENGTH;
    }

    public static boolean isFileSizeOk(String path) {
        if (path == null)
            return false;
        File file = new File(path);
        // A missing file fails; the limit is inclusive, so exactly 10,485,760 bytes passes.
        return file.exists() && file.length() <= MAX_FILE_SIZE;
    }

    /**
     * The server keeps the PIN as a SHA-256 hex digest (ENCRYPTED_PIN); the typed PIN is hashed
     * the same way and compared.
     */
    public static boolean isPINValid(String pin) {
        String saved = SharedPreferenceUtil.getEnCryptedPIN();
        // With no saved digest there is nothing to match, so every PIN is rejected.
        if (pin == null || saved == null || saved.isEmpty())
            return false;
        // Compared ignoring case, so a digest stored in upper-case hex still matches the
        // lower-case one sha256 builds.
        return saved.equalsIgnoreCase(sha256(pin));
    }

    private static String sha256(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(text.getBytes("UTF-8"));
            StringBuilder builder = new StringBuilder();
            for (byte b : hash) {
                // Each byte becomes two lower-case hex digits, so 32 bytes give 64 characters; a
                // negative byte prints as its unsigned value, e.g. -1 as "ff".
                builder.append(String.format("%02x", b));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException | IOException e) {
            Logger.LogError(TAG, "sha256: " + e.getMessage());
            return "";
        }
    }

    public static boolean isBabyExists(String name, ArrayList<String> names) {
        if (name == null || names == null)
            return false;
        for (String existing : names) {
            // Both sides are trimmed and compared ignoring case, so " Baby " matches "baby"; null
            // entries are skipped.
            if (existing != null && existing.trim().equalsIgnoreCase(name.trim()))
                return true;
        }
        return false;
    }

    private static Date parse(String value, String... patterns) {
        if (value == null)
            return null;
        // Patterns are tried in the order given and the first that parses wins. parse(String)
        // accepts a value whose start matches and ignores the rest, so longer patterns have to be
        // listed before shorter ones.
        for (String pattern : patterns) {
            try {
                // A fresh formatter per attempt keeps this usable from several threads, as
                // SimpleDateFormat instances are not thread-safe.
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
                // Strict, so "05-03-2024" is not read as year 5 by "yyyy-MM-dd".
                format.setLenient(false);
                return format.parse(value.trim());
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        return null;
    }

    private static Date parseDate(String value) {
        // These are the only date shapes that getAge, isDateIsToday, isTimePassed and the timeline
        // sort understand; anything else counts as unparsable.
        return parse(value, Constants.yyyy_MM_dd_T_HH_mm_ss, Constants.yyyy_MM_dd, Constants.dd_MM_yyyy,
                Constants.dd_MMM_yyyy, "dd/MM/yyyy");
    }

    /**
     * Reformats a date string; an unparsable value is returned unchanged.
     */
    public static String convertDateFormate(String date, String fromFormat, String toFormat) {
        // Null gives an empty string. Unlike parse, this formatter is lenient, and unparsable
        // input comes back unchanged, so callers may get the text still in the old format.
        if (date == null)
            return "";
        try {
            Date parsed = new SimpleDateFormat(fromFormat, Locale.ENGLISH).parse(date.trim());
            return new SimpleDateFormat(toFormat, Locale.ENGLISH).format(parsed);
        } catch (ParseException e) {
            Logger.LogError(TAG, "convertDateFormate: " + e.getMessage());
            return date;
        }
    }

    /**
     * Today's date, e.g. "05 Mar 2024".
     */
    public static String getDate() {
        return getDate(Calendar.getInstance(), Constants.dd_MMM_yyyy);
    }

    public static String getDate(Calendar calendar, String format) {
        // Locale.ENGLISH keeps month and am/pm names in English whatever the device language.
        return new SimpleDateFormat(format, Locale.ENGLISH).format(calendar.getTime());
    }

    public static Date getDateFromString(String date) {
        return parseDate(date);
    }

    /**
     * The current time, e.g. "09:05 am".
     */
    public static String getTime() {
        Calendar calendar = Calendar.getInstance();
        // Lower-cased so the marker reads "am"/"pm" instead of "AM"/"PM".
        return getTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)).toLowerCase();
    }

    public static String getTime(int hourOfDay, int minute) {
        // Only the hour and minute are replaced on today's date before formatting.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        return new SimpleDateFormat(Constants.hh_mm_a, Locale.ENGLISH).format(calendar.getTime());
    }

    public static int getWeeksBetween(Date from, Date to) {
        // Whole days come from integer division of milliseconds by 86,400,000, then whole weeks:
        // 20 days give 2. Partial days are dropped, and a "to" before "from" gives a negative
        // count.
        long days = (to.getTime() - from.getTime()) / (24L * 60 * 60 * 1000);
        return (int) (days / 7);
    }

    /**
     * True when first falls on the same day as second or earlier.
     */
    public static boolean isSameOrBefore(Calendar first, Calendar second) {
        // Only year and day of year are compared, so time of day never matters: 5 Mar 23:00 is
        // same-or-before 5 Mar 08:00.
        if (first.get(Calendar.YEAR) != second.get(Calendar.YEAR))
            return first.get(Calendar.YEAR) < second.get(Calendar.YEAR);
        return first.get(Calendar.DAY_OF_YEAR) <= second.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Age from a date of birth as "years-months", e.g. "2-7"; "0-0" when unknown.
     */
    public static String getAge(String dateOfBirth) {
        Date dob = parseDate(dateOfBirth);
        if (dob == null)
            return "0-0";
        Calendar birth = Calendar.getInstance();
        birth.setTime(dob);
        Calendar today = Calendar.getInstance();
        // Example: born 20 Aug 2021, today 5 Mar 2024 gives (2024 − 2021) × 12 + (2 − 7) = 31
        // months; the 5th is before the 20th, so 30, giving "2-6". Calendar.MONTH is zero-based on
        // both sides, so the difference is unaffected.
        int months = (today.get(Calendar.YEAR) - birth.get(Calendar.YEAR)) * 12
                + today.get(Calendar.MONTH) - birth.get(Calendar.MONTH);
        if (today.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))
            months--;
        // A birth date in the future would give a negative count; it shows as "0-0".
        if (months < 0)
            months = 0;
        return (months / 12) + "-" + (months % 12);
    }

    public static int getTotalMonths(String age) {
        if (age == null)
            return 0;
        // Reads the "years-months" text getAge builds: "2-6" gives 30, "3" gives 36, and a
        // non-numeric part gives 0.
        String[] parts = age.split("-");
        try {
            int years = Integer.parseInt(parts[0].trim());
            int months = parts.length > 1 ? Integer.parseInt(parts[1].trim()) : 0;
            return years * 12 + months;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean is5yearOlder(String age) {
        // 60 months is five years, so "5-0" already counts.
        return getTotalMonths(age) >= 60;
    }

    public static boolean isDateIsToday(String date) {
        Date parsed = parseDate(date);
        if (parsed == null)
            return false;
        Calendar day = Calendar.getInstance();
        day.setTime(parsed);
        Calendar today = Calendar.getInstance();
        // True for the same calendar year and day of year as now; an unparsable date is never
        // today.
        return day.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * A slot time on the given day. Slot times may be full date-times or times of day such as
     * "10:30 AM", "10:30:00" or "10:30".
     */
    private static Calendar slotOn(Calendar day, String time) {
        Date full = parse(time, Constants.yyyy_MM_dd_T_HH_mm_ss);
        // Cloned so the caller's day is not changed.
        Calendar slot = (Calendar) day.clone();
        // A full date-time is used as it stands, so the day argument does not apply to such
        // values.
        if (full != null) {
            slot.setTime(full);
            return slot;
        }
        Date timeOfDay = parse(time, Constants.hh_mm_a, "HH:mm:ss", "HH:mm");
        if (timeOfDay == null)
            return null;
        Calendar clock = Calendar.getInstance();
        clock.setTime(timeOfDay);
        // Only the clock fields are copied onto the day's date: "10:30 AM" on 5 Mar becomes 5 Mar
        // 10:30:00.000.
        slot.set(Calendar.HOUR_OF_DAY, clock.get(Calendar.HOUR_OF_DAY));
        slot.set(Calendar.MINUTE, clock.get(Calendar.MINUTE));
        slot.set(Calendar.SECOND, clock.get(Calendar.SECOND));
        slot.set(Calendar.MILLISECOND, 0);
        return slot;
    }

    /**
     * True when today's slot ending at endTime is over.
     */
    public static boolean isTimePassed(String endTime) {
        Calendar end = slotOn(Calendar.getInstance(), endTime);
        // An end time that cannot be read never counts as passed.
        return end != null && end.before(Calendar.getInstance());
    }

    /**
     * True when the slot starting at slotTime on the day of date has already started.
     */
    public static boolean isTimePassed(String date, String slotTime) {
        Date parsed = parseDate(date);
        Calendar day = Calendar.getInstance();
        // An unreadable date falls back to today.
        if (parsed != null)
            day.setTime(parsed);
        Calendar start = slotOn(day, slotTime);
        return start != null && start.before(Calendar.getInstance());
    }

    /**
     * True while now lies inside the slot. Callers pass today's slots, so time-only values are
     * taken on today's date.
     */
    public static boolean isCallTime(String startTime, String endTime, boolean isToday) {
        Calendar now = Calendar.getInstance();
        Calendar day = Calendar.getInstance();
        Calendar start = slotOn(day, startTime);
        Calendar end = slotOn(day, endTime);
        if (start == null || end == null)
            return false;
        // Both ends are inclusive. Start and end sit on the same date, so a slot whose end is
        // earlier than its start never matches.
        return !now.before(start) && !now.after(end);
    }

    /**
     * Duration between call accept and end as "mm:ss".
     */
    public static String getCallDuration(String callStart, String callEnd) {
        Date start = parse(callStart, Constants.yyyy_MM_dd_T_HH_mm_ss);
        Date end = parse(callEnd, Constants.yyyy_MM_dd_T_HH_mm_ss);
        if (start == null || end == null)
            return "";
        // Example: accepted 10:00:05 and ended 10:01:20 gives 75 s, shown as "01:15". Minutes are
        // not wrapped into hours (3,700 s gives "61:40"), and an end before the start gives
        // "00:00".
        long seconds = Math.max(0, (end.getTime() - start.getTime()) / 1000);
        return String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String getCallStatus(int callStatusId) {
        switch (callStatusId) {
            // 1 is also CallActivity's answered status, so an answered call reads "Completed";
            // unknown ids give an empty label.
            case 1:
                return "Completed";
            case 2:
                return "Rejected";
            case 3:
                return "Missed";
            case 4:
                return "Not answered";
            case 5:
                return "Not connected";
            default:
                return "";
        }
    }

    public static String getAppointMentStatusname(int appointmentStatusId) {
        switch (appointmentStatusId) {
            case 1:
                return "Upcoming";
            case 2:
            // Statuses 2 and 5 share this label.
            case 5:
                return "Completed";
            case 3:
                return "Missed";
            case 4:
                return "Cancelled";
            case 6:
                return "Live";
            default:
                return "";
        }
    }

    private static final Comparator<TimelineResponseModel.DataBean.UserDataBean.UserReportTimelineBean> NEWEST_FIRST =
            new Comparator<TimelineResponseModel.DataBean.UserDataBean.UserReportTimelineBean>() {
                @Override
                public int compare(TimelineResponseModel.DataBean.UserDataBean.UserReportTimelineBean first,
                                   TimelineResponseModel.DataBean.UserDataBean.UserReportTimelineBean second) {
                    return compareNewestFirst(first.getTimelineDate(), second.getTimelineDate());
                }
            };

    /**
     * Sorts descending by date. An unparsable date counts as Long.MIN_VALUE, so such entries go
     * last; two of them compare equal and, as Collections.sort is stable, keep their original
     * order.
     */
    private static int compareNewestFirst(String first, String second) {
        Date firstDate = parseDate(first);
        Date secondDate = parseDate(second);
        long a = firstDate == null ? Long.MIN_VALUE : firstDate.getTime();
        long b = secondDate == null ? Long.MIN_VALUE : secondDate.getTime();
        return Long.compare(b, a);
    }

    public static void sortListByDate(List<TimelineResponseModel.DataBean.UserDataBean.UserReportTimelineBean> list) {
        // Sorts in place; a null list is left alone.
        if (list != null)
            Collections.sort(list, NEWEST_FIRST);
    }

    /**
     * Splits one member's reports into timeline rows, one row per day (dd-MM-yyyy), newest first.
     */
    public static List<TimelineResponseModel.DataBean.UserDataBean.UserReportTimelineBean> nameToTimeline(
            TimelineResponseModel.DataBean.UserDataBean.UserReportTimelineBean bean) {
        List<TimelineResponseModel.DataBean.UserDataBean.UserReportTimelineBean> timeline = new ArrayList<>();
        if (bean == null || bean.getUserReportList() == null)
            return timeline;
        // Sorted on a copy, so the bean's own list keeps its order.
        List<TimelineResponseModel.DataBean.UserDataBean.UserReportTimelineBean.UserReportListBean> reports =
                new ArrayList<>(bean.getUserReportList());
        Collections.sort(reports, new Comparator<TimelineResponseModel.DataBean.UserDataBean.UserReportTimelineBean.UserReportListBean>() {
            @Override
            public int compare(TimelineResponseModel.DataBean.UserDataBean.UserReportTimelineBean.UserReportListBean first,
                               TimelineResponseModel.DataBean.UserDataBean.UserReportTimelineBean.UserReportListBean second) {
                return compareNewestFirst(first.getEffectiveDate(), second.getEffectiveDate());
            }
        });
        // LinkedHashMap keeps the groups in insertion order, which after the sort is newest day
        // first.
        LinkedHashMap<String, List<TimelineResponseModel.DataBean.UserDataBean.UserReportTimelineBean.UserReportListBean>> byDay =
                new LinkedHashMap<>();
        for (TimelineResponseModel.DataBean.UserDataBean.UserReportTimelineBean.UserReportListBean report : reports) {
            // The day key comes from convertDateFormate, which returns the raw text when it cannot
            // parse, so an unreadable date forms its own group. Example: reports at 5 Mar 18:00, 5
            // Mar 09:00 and 4 Mar give row "05-03-2024" with both 5 Mar reports and row
            // "04-03-2024" with one.
            String day = convertDateFormate(report.getEffectiveDate(), Constants.yyyy_MM_dd_T_HH_mm_ss, Constants.dd_MM_yyyy);
            List<TimelineResponseModel.DataBean.UserDataBean.UserReportTimelineBean.UserReportListBean> dayList = byDay.get(day);
            if (dayList == null) {
                dayList = new ArrayList<>();
                byDay.put(day, dayList);
            }
            dayList.add(report);
        }
        for (Map.Entry<String, List<TimelineResponseModel.DataBean.UserDataBean.UserReportTimelineBean.UserReportListBean>> entry : byDay.entrySet()) {
            TimelineResponseModel.DataBean.UserDataBean.UserReportTimelineBean row =
                    new TimelineResponseModel.DataBean.UserDataBean.UserReportTimelineBean();
            // Each row takes only the member name from the source; other fields of the source bean
            // are not carried over.
            row.setName(bean.getName());
            row.setTimelineDate(entry.getKey());
            row.setUserReportList(entry.getValue());
            timeline.add(row);
        }
        return timeline;
    }

    /**
     * Header logo: paid packages (types 3 and 4) get the premium logo.
     */
    public static int getLogoAsUserType(int userType) {
        if (userType == 3 || userType == 4)
            return R.drawable.ic_logo_prime;
        return R.drawable.ic_logo;
    }

    /**
     * Child avatar by gender (1 = boy).
     */
    public static int getKidsIcon(String dateOfBirth, Object gender) {
        // String.valueOf lets any form match: Integer 1, "1" and " 1 " all give the boy icon,
        // while null turns into "null" and does not.
        if ("1".equals(String.valueOf(gender).trim()))
            return R.drawable.ic_son_icon;
        return R.drawable.ic_my_child_icon_;
    }

    public static int getMemberIcon(Object relationShipId, Object gender, int userTypeId) {
        if (userTypeId == 7)
            return R.drawable.ic_pet_active;
        return R.drawable.ic_family;
    }

    public static int getMemberIcon(String dateOfBirth, Object gender, int userTypeId, Object petTypeId) {
        if (userTypeId == 7)
            return R.drawable.ic_pet_active;
        // Type 7 is checked first, so only non-pet type 2 members reach the gender-based child
        // icon.
        if (userTypeId == 2)
            return getKidsIcon(dateOfBirth, gender);
        return R.drawable.ic_family;
    }

    /**
     * Gender spinner position (1 male, 2 female) for a relation. Relation ids alternate: odd ids
     * are male relations, even ids female.
     */
    public static int getGenderSelection(int relationId) {
        if (relationId <= 0)
            return 0;
        // Example: relation 3 gives 1, relation 4 gives 2, and 0 or below gives position 0.
        return relationId % 2 == 1 ? 1 : 2;
    }

    private static String buildFingerprint() {
        // Built from build fields only, so devices of the same model share this string.
        return Build.BOARD + Build.BRAND + Build.DEVICE + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT;
    }

    /**
     * Device id sent to the server: built from the hardware fields and the Android id.
     */
    public static String getUniquePsuedoID() {
        String androidId = null;
        Context context = MainApplication.getCurrentContext();
        if (context != null)
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Without a context the Android id part falls back to an empty string, so the result no
        // longer depends on the device's Android id.
        if (androidId == null)
            androidId = "";
        // Each hashCode is a 32-bit int widened to a long for one half of the UUID; the same
        // fingerprint and Android id always give the same id.
        return new UUID(buildFingerprint().hashCode(), androidId.hashCode()).toString();
    }

    /**
     * Device id from the hardware fields alone, used to find an earlier registration of this
     * device.
     */
    public static String getUniquePsuedoIDForDUplicate() {
        String fingerprint = buildFingerprint();
        // Build.HARDWARE takes the place of the Android id, so this value depends on build fields
        // alone and does not change with the Android id.
        return new UUID(fingerprint.hashCode(), Build.HARDWARE.hashCode()).toString();
    }

    /**
     * Server id of the current app language, as saved from the language list at start-up.
     */
    public static int getSavedLocaleId() {
        String language = LocaleHelper.getLanguage(MainApplication.getCurrentContext());
        // Maps the language code from LocaleHelper to the id SharedPreferenceUtil stored for it.
        return SharedPreferenceUtil.getLanguageId(language);
    }

    public static void logEvent(String eventName, HashMap<String, Object> params) {
        // Copied into a fresh map, so a null params still sends the event, with no values.
        Map<String, Object> values = new HashMap<>();
        if (params != null)
            values.putAll(params);
        AppsFlyerLib.getInstance().trackEvent(MainApplication.getCurrentContext(), eventName, values);
    }

    /**
     * No crash reporter is bundled; the signed-in user is written to the log instead.
     */
    public static void logUserCrashlytics() {
        Logger.LogError(TAG, "user: " + SharedPreferenceUtil.getSavedUserId());
    }

    public static void createChannelId() {
        // Notification channels exist from API 26; below that there is nothing to create.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            return;
        Context context = MainApplication.getCurrentContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null)
            return;
        NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
        // Calling this again with the same id does not add a second channel.
        manager.createNotificationChannel(channel);
    }

    public static void contactUs() {
        Context context = MainApplication.getCurrentContext();
        // ACTION_SENDTO with a mailto: uri limits the chooser to email apps.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{context.getString(R.string.support_email)});
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        // A non-activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast(context, "No email app found.");
        }
    }

    private static SharedPreferences appPreferences() {
        // Initialises the preferences lazily from the current context; null comes back when
        // neither exists yet.
        if (SharedPreferenceUtil.getAppPreferences() == null && MainApplication.getCurrentContext() != null)
            SharedPreferenceUtil.initAppPref(MainApplication.getCurrentContext());
        return SharedPreferenceUtil.getAppPreferences();
    }

    public static String getToken() {
        SharedPreferences preferences = appPreferences();
        if (preferences == null)
            return "";
        // An empty string means no token is stored or the preferences are not ready.
        return preferences.getString(Constants.TOKEN, "");
    }

    // Paths called before sign-in has produced a token.
    private static final String[] PATHS_WITHOUT_TOKEN = {
            "/api/localization/getlocalizationlanguages",
            "/api/createuser/getcurrentversion/",
            "/api/validatemobile",
            "/api/createuser/refreshtoken",
            "/api/createuser/generatetoken",
            "/api/user/getwelcomepages/",
            "/api/userpaymentlog/getallstates",
            "/api/userpaymentlog/getallcitiesbystateid/",
            "/api/userconcent/getbylocaleid/",
            "/api/sendotp",
            "/api/validateotp",
            "/api/resendotp",
            "/api/validatepin"
    };

    /**
     * False for the calls made before a token exists (sign-up, language list, version check and
     * the like); every other API path carries the bearer token.
     */
    public static boolean isIncludeAutherization(String encodedPath) {
        // A null path is treated as needing the token.
        if (encodedPath == null)
            return true;
        // Lower-cased so the list matches whatever the case of the request path.
        String path = encodedPath.toLowerCase(Locale.ENGLISH);
        // POST /api/createuser itself creates the account; its sub-paths need the token.
        if (path.endsWith("/api/createuser") || path.endsWith("/api/createuser/"))
            return false;
        // Entries match anywhere in the path, and those ending in "/" cover every path below them,
        // e.g. /api/user/getwelcomepages/ followed by a mobile number.
        for (String open : PATHS_WITHOUT_TOKEN) {
            if (path.contains(open))
                return false;
        }
        return true;
    }

    /**
     * Exchanges the refresh token for a new token. It runs on its own thread, so the request
     * interceptor (which waits five seconds before retrying) finds the new token stored.
     */
    public static void refreshToken() {
        final SharedPreferences preferences = appPreferences();
        if (preferences == null)
            return;
        final HashMap<String, String> map = new HashMap<>();
        // Both values are read on the calling thread before the request starts.
        map.put("userId", preferences.getString(Constants.USERID, ""));
        map.put("refreshToken", preferences.getString(Constants.REFRESHTOKEN, ""));
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // execute is synchronous, which is why this runs on its own thread.
                    Response<CreateUserResponseModel> response = ServiceGenerator
                            .createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl())
                            .refreshToken(map).execute();
                    CreateUserResponseModel model = response.body();
                    // All five checks must pass; otherwise the stored tokens stay as they were and
                    // only the HTTP code is logged.
                    if (response.isSuccessful() && model != null && model.getError() == null
                            && model.getData() != null && model.getData().getError() == 0
                            && model.getData().getUser_data() != null) {
                        CreateUserResponseModel.DataBean.UserDataBean userData = model.getData().getUser_data();
                        SharedPreferenceUtil.getAppEditor().putString(Constants.TOKEN, userData.getToken());
                        SharedPreferenceUtil.getAppEditor().putString(Constants.REFRESHTOKEN, userData.getRefreshToken());
                        // Stored as the raw bits of the double, so a reader has to turn it back
                        // with Double.longBitsToDouble to get the value.
                        SharedPreferenceUtil.getAppEditor().putLong(Constants.EXPIREDIN, Double.doubleToRawLongBits(userData.getExpiredIn()));
                        // Records when the token was refreshed, in milliseconds since the epoch.
                        SharedPreferenceUtil.getAppEditor().putLong(Constants.TOKENREFRESHTIMESTAMP, System.currentTimeMillis());
                        SharedPreferenceUtil.savePref();
                    } else {
                        Logger.LogError(TAG, "refreshToken: failed with HTTP " + response.code());
                    }
                } catch (Exception e) {
                    Logger.LogError(TAG, "refreshToken: " + e.getMessage());
                }
            }
        }).start();
    }

    /**
     * Sends the locally kept PIN to the server for the signed-in user (fire and forget).
     */
    public static void updatePIN() {
        SharedPreferences preferences = appPreferences();
        if (preferences == null)
            return;
        String userId = preferences.getString(Constants.USERID, "");
        String pin = preferences.getString(Constants.PINNUMBER, "");
        // Nothing is sent unless both the user id and the PIN are stored.
        if (userId.isEmpty() || pin.isEmpty())
            return;
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("pin", pin);
        ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).updatePIN(map)
                .enqueue(new Callback<UpdatePINResponseModel>() {
                    @Override
                    public void onResponse(Call<UpdatePINResponseModel> call, Response<UpdatePINResponseModel> response) {
                        if (!response.isSuccessful())
                            Logger.LogError(TAG, "updatePIN: HTTP " + response.code());
                    }

                    @Override
                    public void onFailure(Call<UpdatePINResponseModel> call, Throwable t) {
                        Logger.LogError(TAG, "updatePIN: " + t.getMessage());
                    }
                });
    }

    private static boolean isFreeUser(int userType) {
        // Both trial gates below start from these two types.
        return userType == 0 || userType == 1;
    }

    /**
     * A free or basic user (type 0 or 1) without a running trial.
     */
    public static boolean isNonTrial(int userType) {
        return isFreeUser(userType) && !SharedPreferenceUtil.isOnTrialPeriod();
    }

    /**
     * A free or basic user (type 0 or 1) whose trial is running.
     */
    public static boolean isOnTrial(int userType) {
        return isFreeUser(userType) && SharedPreferenceUtil.isOnTrialPeriod();
    }

    /**
     * Blocks a paid feature for users without a package or running trial: shows why and returns
     * true.
     */
    public static boolean showDisabledToolTip(int userType) {
        // getCurrentContext must not be null here, as getString is called on it directly.
        if (isNonTrial(userType)) {
            Toast(MainApplication.getCurrentContext().getString(R.string.only_use_upgrade));
            return true;
        }
        return false;
    }

    /**
     * Blocks sharing during a trial: shows why and returns true.
     */
    public static boolean showDisabledToolTipOnTrial(int userType) {
        // The mirror of showDisabledToolTip: it fires only while the trial runs.
        if (isOnTrial(userType)) {
            Toast(MainApplication.getCurrentContext().getString(R.string.only_use_upgrade));
            return true;
        }
        return false;
    }

    /**
     * Index of the vitals entry (access code 1) in the dashboard's access list; the last such
     * entry wins, so an entry added after a purchase takes effect. 0 when there is none.
     */
    public static int getVitalPosition(DashBoardActivity activity) {
        List<UserResponseModel.DataBean.UserDataBean.UsersAccessDetail> accessDetails = activity.getUsersAccessDetails();
        int position = 0;
        if (accessDetails != null) {
            // Scans to the end and keeps the last match: access codes [1, 3, 1] give 2. A list
            // without code 1, or a null list, also gives 0.
            for (int i = 0; i < accessDetails.size(); i++) {
                if (accessDetails.get(i) != null && accessDetails.get(i).getAccessCode() == 1)
                    position = i;
            }
        }
        return position;
    }

    public static void showUpgradePopup() {
        Context context = MainApplication.getCurrentContext();
        showUpgradeDialog(context.getString(R.string.only_use_upgrade), false);
    }

    public static void showUpgradePopupVital() {
        showUpgradeDialog("The vitals tracker comes with a vitals package. Upgrade to start tracking.", true);
    }

    public static void showUpgradeInfoPopup(String message) {
        showUpgradeDialog(message, false);
    }

    /**
     * Confirms a completed purchase.
     */
    public static void showOfferUpgradedPrimeUserPopup(String message) {
        Context context = MainApplication.getCurrentContext();
        // The dialog needs an activity window, so the current context must be an activity.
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

    /**
     * Takes a CharSequence so the HTML offer text keeps its styling; Upgrade closes the dialog
     * before loading the packages.
     */
    private static void showUpgradeDialog(CharSequence message, final boolean vitalPackages) {
        Context context = MainApplication.getCurrentContext();
        new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.app_name))
                .setMessage(message)
                .setPositiveButton("Upgrade", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        openUpgradePackages(vitalPackages);
                    }
                })
                .setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Fetches the current offer and shows it; its Upgrade button opens the packages page.
     */
    public static void fetchOfferText() {
        ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl()).fetchOfferText()
                .enqueue(new Callback<OfferTextResponseModel>() {
                    @Override
                    public void onResponse(Call<OfferTextResponseModel> call, Response<OfferTextResponseModel> response) {
                        OfferTextResponseModel model = response.body();
                        // Checks run in order: no usable reply, then a top-level error, then inner
                        // error code 0 for success, otherwise the inner error message.
                        if (!response.isSuccessful() || model == null) {
                            Toast(MainApplication.getCurrentContext().getString(R.string.something_went_wrong_try_Again));
                        } else if (model.getError() != null) {
                            Toast(model.getError());
                        } else if (model.getData() != null && model.getData().getError() == 0) {
                            String offerText = model.getData().getUser_data();
                            if (offerText == null)
                                offerText = "";
                            // The offer text is HTML; an empty offer still opens the dialog.
                            showUpgradeDialog(HtmlCompat.fromHtml(offerText, HtmlCompat.FROM_HTML_MODE_LEGACY), false);
                        } else if (model.getData() != null) {
                            Toast(model.getData().getError_Message());
                        }
                    }

                    @Override
                    public void onFailure(Call<OfferTextResponseModel> call, Throwable t) {
                        Toast(t.getMessage());
                    }
                });
    }

    /**
     * Loads the packages on offer (the vitals packages when asked) and opens the upgrade pages.
     */
    private static void openUpgradePackages(boolean vitalPackages) {
        Context context = MainApplication.getCurrentContext();
        // Only the dashboard can host the packages page; from any other screen the tap does
        // nothing.
        if (!(context instanceof DashBoardActivity))
            return;
        final DashBoardActivity activity = (DashBoardActivity) context;
        // Checked before the request, so an offline user gets the network message instead of a
        // failure toast.
        if (!isNetworkAvailable(activity)) {
            Toast(activity.getString(R.string.network_error));
            return;
        }
        ServiceGenerator.ApiInterface service = ServiceGenerator.createService(Constants.baseUrls.MAIN_AND_REPORT.getUrl());
        Call<PackageUgradeInfoResponseModel> call = vitalPackages
                ? service.fetchPackageInfoTextVital(APP_VERSION)
                : service.fetchPackageInfoText(APP_VERSION);
        call.enqueue(new Callback<PackageUgradeInfoResponseModel>() {
            @Override
            public void onResponse(Call<PackageUgradeInfoResponseModel> call, Response<PackageUgradeInfoResponseModel> response) {
                PackageUgradeInfoResponseModel model = response.body();
                if (!response.isSuccessful() || model == null) {
                    Toast(activity.getString(R.string.something_went_wrong_try_Again));
                } else if (model.getError() != null) {
                    Toast(model.getError());
                } else if (model.getData() != null && model.getData().getError() == 0
                        && model.getData().getUser_data() != null && !model.getData().getUser_data().isEmpty()) {
                    // The list is copied into an ArrayList for the fragment. An empty list falls
                    // through to the next branch and shows the inner error message instead.
                    transactFragment(activity, PackageUpgradeFragment.newInstance(
                            new ArrayList<>(model.getData().getUser_data())));
                } else if (model.getData() != null) {
                    Toast(model.getData().getError_Message());
                }
            }

            @Override
            public void onFailure(Call<PackageUgradeInfoResponseModel> call, Throwable t) {
                Toast(t.getMessage());
            }
        });
    }

    public static void createMainFolder() {
        File folder = Environment.getExternalStoragePublicDirectory(Constants.DIRECTORY);
        // mkdirs also creates any missing parent folders.
        if (!folder.exists())
            folder.mkdirs();
    }

    private static File getMainFolderFile(String fileName) {
        createMainFolder();
        return new File(Environment.getExternalStoragePublicDirectory(Constants.DIRECTORY), fileName);
    }

    /**
     * The authority of the FileProvider the manifest declares.
     */
    private static String getFileProviderAuthority(Context context) {
        try {
            // Reads the providers declared in the manifest to find the FileProvider's authority;
            // several authorities are separated by ";" and the first is used.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS);
            if (info.providers != null) {
                for (ProviderInfo provider : info.providers) {
                    if (FileProvider.class.getName().equals(provider.name) && provider.authority != null)
                        return provider.authority.split(";")[0];
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger.LogError(TAG, "getFileProviderAuthority: " + e.getMessage());
        }
        // Used when none is declared or the lookup fails: the package name plus ".provider".
        return context.getPackageName() + ".provider";
    }

    private static Uri getUriForFile(Context context, File file) {
        return FileProvider.getUriForFile(context, getFileProviderAuthority(context), file);
    }

    /**
     * Returns the written file, or null for a null body or any write error; a file of the same
     * name is overwritten.
     */
    private static File saveToMainFolder(ResponseBody body, String fileName) {
        if (body == null)
            return null;
        File file = getMainFolderFile(fileName);
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            inputStream = body.byteStream();
            outputStream = new FileOutputStream(file);
            byte[] buffer = new byte[4096];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            outputStream.flush();
            return file;
        } catch (IOException e) {
            Logger.LogError(TAG, "saveToMainFolder: " + e.getMessage());
            return null;
        } finally {
            // Both streams are closed whether or not the copy succeeded.
            try {
                if (inputStream != null)
                    inputStream.close();
                if (outputStream != null)
                    outputStream.close();
            } catch (IOException e) {
                Logger.LogError(TAG, "saveToMainFolder: " + e.getMessage());
            }
        }
    }

    private static String getMimeType(String fileName, String fallback) {
        // Guessed from the extension: "report.pdf" gives "application/pdf", and an unknown
        // extension gives the fallback.
        String type = URLConnection.guessContentTypeFromName(fileName);
        return type != null ? type : fallback;
    }

    /**
     * Saves a downloaded file into the app folder. Type 1 then offers it in a share chooser with
     * the given text and title; type 2 only saves it (the caller reports the download).
     */
    public static void writeResponseBodyToDisk(DashBoardActivity activity, ResponseBody body, String fileName,
                                               String shareText, String shareTitle, int type) {
        File file = saveToMainFolder(body, fileName);
        if (file == null) {
            Toast(activity, activity.getString(R.string.something_went_wrong_try_Again));
            return;
        }
        // Any type other than 1 stops after saving.
        if (type == 1) {
            Uri uri = getUriForFile(activity, file);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType(getMimeType(fileName, "application/pdf"));
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.putExtra(Intent.EXTRA_SUBJECT, shareTitle);
            intent.putExtra(Intent.EXTRA_TEXT, shareText);
            // Grants the chosen app read access to the content uri, which it could not open
            // otherwise.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(Intent.createChooser(intent, shareTitle));
        }
    }

    /**
     * Saves a downloaded PDF, tags the image view with its content uri (R.id.downloaded_pdf_uri)
     * for sharing, and shows the first page in the view.
     */
    public static void pdfRendering(DashBoardActivity activity, ResponseBody body, String fileName, ImageView imageView) {
        File file = saveToMainFolder(body, fileName);
        if (file == null || imageView == null)
            return;
        // The tag is set before rendering is tried.
        imageView.setTag(R.id.downloaded_pdf_uri, getUriForFile(activity, file));
        ParcelFileDescriptor descriptor = null;
        PdfRenderer renderer = null;
        PdfRenderer.Page page = null;
        try {
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
            page = renderer.openPage(0);
            // The bitmap takes the page's own size; Math.max keeps both sides at least 1, since
            // createBitmap rejects zero.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, page.getWidth()), Math.max(1, page.getHeight()), Bitmap.Config.ARGB_8888);
            // PDF pages can be transparent, so the bitmap is filled with white first.
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            imageView.setImageBitmap(bitmap);
        } catch (Exception | LinkageError e) {
            // Shows the PDF icon when the page cannot be drawn; the file is still shareable.
            Logger.LogError(TAG, "pdfRendering: " + e.getMessage());
            imageView.setImageResource(R.drawable.ic_pdf_icon);
        } finally {
            // Page and renderer close first; the descriptor has its own guard, so it still closes
            // if closing either of them fails.
            try {
                if (page != null)
                    page.close();
                if (renderer != null)
                    renderer.close();
            } catch (Exception | LinkageError e) {
                Logger.LogError(TAG, "pdfRendering: " + e.getMessage());
            }
            try {
                if (descriptor != null)
                    descriptor.close();
            } catch (IOException e) {
                Logger.LogError(TAG, "pdfRendering: " + e.getMessage());
            }
        }
    }

    private static Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable hands back its own bitmap without drawing.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null)
            return ((BitmapDrawable) drawable).getBitmap();
        // Drawables without an intrinsic size, such as a plain colour, report -1 and are drawn at
        // 1×1.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    private static ArrayList<Uri> saveDrawables(Context context, List<Drawable> drawables) {
        ArrayList<Uri> uris = new ArrayList<>();
        if (drawables == null)
            return uris;
        // One timestamp for the batch: files are share_<millis>_<index>.png, with the index from
        // the input list, so skipped nulls leave gaps.
        long stamp = System.currentTimeMillis();
        for (int i = 0; i < drawables.size(); i++) {
            Drawable drawable = drawables.get(i);
            if (drawable == null)
                continue;
            File file = getMainFolderFile("share_" + stamp + "_" + i + ".png");
            OutputStream outputStream = null;
            try {
                outputStream = new FileOutputStream(file);
                drawableToBitmap(drawable).compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                outputStream.flush();
                // A uri is added only after the PNG is written, so failed images are left out of
                // the share.
                uris.add(getUriForFile(context, file));
            } catch (IOException e) {
                Logger.LogError(TAG, "saveDrawables: " + e.getMessage());
            } finally {
                try {
                    if (outputStream != null)
                        outputStream.close();
                } catch (IOException e) {
                    Logger.LogError(TAG, "saveDrawables: " + e.getMessage());
                }
            }
        }
        return uris;
    }

    private static void startShare(Context context, String title, String text, ArrayList<Uri> uris, String type) {
        Intent intent;
        // With no files to attach this is a plain-text share; otherwise a multi-file share with
        // read access granted.
        if (uris.isEmpty()) {
            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
        } else {
            intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            intent.setType(type);
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(intent, title);
        // A chooser started from a non-activity context needs a new task.
        if (!(context instanceof Activity))
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    /**
     * Shares the given pictures (e.g. memories, growth chart) with a title and text.
     */
    public static void shareIntent(DashBoardActivity activity, String title, String text, List<Drawable> drawables) {
        // Pictures are written as PNGs into the app folder before sharing.
        startShare(activity, title, text, saveDrawables(activity, drawables), "image/*");
    }

    public static void shareIntentImageAndPdf(DashBoardActivity activity, String title, String text,
                                              List<Drawable> drawables, List<Uri> pdfUris) {
        ArrayList<Uri> uris = saveDrawables(activity, drawables);
        if (pdfUris != null) {
            for (Uri uri : pdfUris) {
                if (uri != null)
                    uris.add(uri);
            }
        }
        startShare(activity, title, text, uris, "*/*");
    }

    /**
     * Shares from the current context; the uri can be the one pdfRendering stores in its image
     * view's tag.
     */
    public static void sharePdf(String title, String text, Uri pdfUri) {
        Context context = MainApplication.getCurrentContext();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_STREAM, pdfUri);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, title);
        if (!(context instanceof Activity))
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    public static String getFileNameFromPath(String path) {
        if (path == null)
            return "";
        // "/a/b/report.pdf" gives "report.pdf"; null gives an empty string.
        return new File(path).getName();
    }

    public static RequestBody getStringRequestBody(String value) {
        // A null value is sent as an empty text part.
        return RequestBody.create(MediaType.parse("text/plain"), value == null ? "" : value);
    }

    public static RequestBody getImageRequestBody(String path) {
        File file = new File(path);
        return RequestBody.create(MediaType.parse(getMimeType(file.getName(), "image/*")), file);
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        try {
            // Asks the provider for its _data column; a provider without one, or a failing query,
            // gives null. The cursor is closed in every case.
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA},
                    selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0)
                    return cursor.getString(index);
            }
        } catch (Exception e) {
            Logger.LogError(TAG, "getDataColumn: " + e.getMessage());
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }

    /**
     * Local file path of a picked image, or null when the provider does not expose one.
     */
    public static String getRealPathFromUri(DashBoardActivity activity, Uri uri) {
        if (uri == null)
            return null;
        // file uris already carry the path.
        if ("file".equalsIgnoreCase(uri.getScheme()))
            return uri.getPath();
        return getDataColumn(activity, uri, null, null);
    }

    /**
     * Local file path for document-provider uris (device storage, downloads, media); null when
     * there is none.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null)
            return null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            String documentId = DocumentsContract.getDocumentId(uri);
            String authority = uri.getAuthority();
            // Device storage ids look like "primary:DCIM/a.jpg" and map to the external storage
            // root plus "DCIM/a.jpg"; other volumes give null.
            if ("com.android.externalstorage.documents".equals(authority)) {
                String[] split = documentId.split(":");
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1)
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                // "raw:" ids already hold the path after the prefix; other ids must be numbers
                // looked up in public downloads, and non-numeric ones give null.
                if (documentId.startsWith("raw:"))
                    return documentId.substring(4);
                try {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(documentId));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if ("com.android.providers.media.documents".equals(authority)) {
                String[] split = documentId.split(":");
                Uri contentUri = null;
                // Media ids look like "image:42": the kind picks the table and 42 is the _id
                // queried.
                if ("image".equals(split[0]))
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                else if ("video".equals(split[0]))
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                else if ("audio".equals(split[0]))
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                if (contentUri != null && split.length > 1)
                    return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
            }
            return null;
        }
        // Other uris: content ones are queried for _data and file ones carry their path.
        if ("content".equalsIgnoreCase(uri.getScheme()))
            return getDataColumn(context, uri, null, null);
        if ("file".equalsIgnoreCase(uri.getScheme()))
            return uri.getPath();
        return null;
    }

    /**
     * Like getPath, but a content uri with no local file (cloud drives and other providers) gives
     * a path marked with Constants.FROM_DRIVE, telling the caller to copy the file first.
     */
    public static String getPathNew(Context context, Uri uri) {
        if (uri == null)
            return null;
        if ("file".equalsIgnoreCase(uri.getScheme()))
            return uri.getPath();
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String path = getDataColumn(context, uri, null, null);
            if (path != null)
                return path;
            // Example: a provider uri ending in "doc.pdf" gives FROM_DRIVE + "/doc.pdf".
            return Constants.FROM_DRIVE + "/" + uri.getLastPathSegment();
        }
        return null;
    }
}
