/*
 * Holds the string keys, codes, date patterns and resource-backed enums that other classes share,
 * so they all agree on the same names and numbers. Two static helpers turn server codes into
 * display labels, returning a fallback label for any unknown code. The drawer enums work as a set:
 * drawerMenu lists the groups and their child counts, and MyAccountSubmenu and OthersSubmenu hold
 * the children for the two groups whose count is not zero.
 */
package com.ixrelor.Utils;

import android.Manifest;

import com.ixrelor.R;

/**
 * App-wide keys and values: preference keys, intent extras, date patterns, notification ids,
 * drawer menus and the backend base URLs.
 */
public class Constants {

    /**
     * A static final boolean with a constant value is inlined into every class that reads it when
     * that class is compiled, so changing it only takes effect once those classes are rebuilt too.
     */
    public static final boolean isProduction = false;

    // App preference keys (SharedPreferenceUtil app_preference file)
    public static final String USERID = "USERID";
    public static final String TOKEN = "TOKEN";
    public static final String REFRESHTOKEN = "REFRESHTOKEN";
    public static final String EXPIREDIN = "EXPIREDIN";
    public static final String TOKENREFRESHTIMESTAMP = "TOKENREFRESHTIMESTAMP";
    public static final String ID = "ID";
    public static final String MOBILE_REGISTRATION_ID = "MOBILE_REGISTRATION_ID";
    public static final String NAME = "NAME";
    public static final String NUMBER = "NUMBER";
    public static final String ENCRYPTED_PIN = "ENCRYPTED_PIN";
    public static final String PINNUMBER = "PINNUMBER";
    public static final String LoginUsing = "LoginUsing";
    public static final String LoginServerMode = "LoginServerMode";
    public static final String LOGINORSIGNUP = "LOGINORSIGNUP";
    public static final String isLaunched = "isLaunched";
    public static final String trialVersion = "trialVersion";
    public static final String daysLeft = "daysLeft";
    public static final String trialMessage = "trialMessage";
    public static final String updateDeviceID = "updateDeviceID";
    public static final String CONSENTIDS = "CONSENTIDS";
    public static final String selectedGender = "selectedGender";
    public static final String selectedState = "selectedState";
    public static final String selectedCity = "selectedCity";
    public static final String FCM_TOKEN = "FCM_TOKEN";
    public static final String quickBloxID = "quickBloxID";
    public static final String APP_USER_TYPE_ID = "APP_USER_TYPE_ID";
    public static final String INSURANCE_SURVEY_URL = "INSURANCE_SURVEY_URL";
    public static final String BABY_ID = "BABY_ID";
    public static final String BABY_TYPE_ID = "BABY_TYPE_ID";
    public static final String BABY_dob = "BABY_dob";
    public static final String USER_NAME = "USER_NAME";
    public static final String TRACKPREGNANCY = "TRACKPREGNANCY";

    // Values of LOGINORSIGNUP
    public static final String LOGIN = "LOGIN";
    public static final String SIGNUP = "SIGNUP";

    // Intent extra keys
    public static final String ComeFrom = "ComeFrom";
    public static final String DOCTORS = "DOCTORS";
    public static final String DOCTORSTYPE = "DOCTORSTYPE";
    public static final String CHILDOBJECT = "CHILDOBJECT";
    public static final String REGISTEREDBABYID = "REGISTEREDBABYID";
    public static final String REGISTEREDBABYTYPEID = "REGISTEREDBABYTYPEID";

    // Language codes
    public static final String EN = "en";
    public static final String HI = "hi";

    // Files
    public static final String DIRECTORY = "Records";
    public static final String PDF = ".pdf";
    public static final String PPT = ".ppt";
    // Marker in a path returned by AppUtil.getPathNew for files that must be copied first.
    public static final String FROM_DRIVE = "FROM_DRIVE";

    // Date patterns, named after their shape
    public static final String yyyy_MM_dd_T_HH_mm_ss = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String yyyy_MM_dd = "yyyy-MM-dd";
    /**
     * Holds the same pattern text as yyyy_MM_dd, so both give identical output; they are separate
     * constants, so editing one leaves the other unchanged.
     */
    public static final String yyyy__MM__dd = "yyyy-MM-dd";
    public static final String dd_MM_yyyy = "dd-MM-yyyy";
    public static final String dd_MMM_yyyy = "dd MMM yyyy";
    public static final String dd_MMM_yyyy_hh_mm_a = "dd MMM yyyy hh:mm a";
    public static final String dd_MMM = "dd MMM";
    /**
     * In SimpleDateFormat-style patterns, hh is the 12-hour clock (01–12) and a is the AM/PM
     * marker, so a time of 13:05 formats as "01:05 PM".
     */
    public static final String hh_mm_a = "hh:mm a";
    /**
     * Drops the minutes from hh_mm_a, so 13:05 formats as "01 PM".
     */
    public static final String hh_a = "hh a";

    // Login methods kept locally under LoginUsing (0 = none chosen)
    public static final int Fingerprint = 1;
    /**
     * The value 0 is not defined as a constant here; it stands for no method chosen, so code
     * reading LoginUsing must treat 0 apart from these two values.
     */
    public static final int PIN = 2;
    // Login modes as the server reports them (validatemobile loginMode)
    public static final int FingerprintServer = 1;
    /**
     * Numerically equal to Fingerprint and PIN, so comparing a server mode with a local method
     * gives the right result while the two pairs keep the same values.
     */
    public static final int PINServer = 2;

    // Notification / banner targets (ComeFrom extra, banner redirectTo)
    public static final int DefaultNotificationId = 0;
    public static final int HomeNotification = 1;
    public static final int VaccinationNotification = 2;
    public static final int AdultVaccinationNotification = 3;
    public static final int TimelineNotification = 4;
    public static final int GrowthNotification = 5;
    public static final int HealthCardNotification = 6;
    public static final int MaatriCareNotification = 7;
    public static final int ExpertPanelNotification = 8;
    public static final int AddBabyNotification = 9;
    public static final int AddMemberNotification = 10;
    public static final int AddPetNotification = 11;
    public static final int MemberSelectorNotification = 12;
    public static final int InvoiceListingNotification = 13;
    public static final int UpdateAddressNotification = 14;
    public static final int OpenMaatriBadgesNotification = 15;
    public static final int OpenAllReportNotification = 16;
    public static final int OpenSurveyMenuNotification = 17;
    public static final int OpenVitalNotification = 18;
    public static final int PurchageVitalPackateNotification = 19;
    public static final int UpgradeToVitalNotification = 20;
    public static final int DevAss = 21;
    public static final int LearningDificalityNotification = 22;
    /**
     * The ids run without gaps from 0 to 23, and each target is identified only by its int value.
     */
    public static final int BirthdayNotification = 23;

    // QuickBlox
    public static final int ERR_LOGIN_ALREADY_TAKEN_HTTP_STATUS = 422;
    public static final int EXTRA_LOGIN_RESULT_CODE = 1002;

    /**
     * Lists the dangerous permissions as a single array so they can be checked or requested
     * together, in this order.
     */
    public static final String[] permissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    /**
     * Gender codes as sent to the server: 1 male, 2 female.
     */
    public static String getGender(Object gender) {
        // String.valueOf turns null into "null", so null falls through to the empty string; for
        // example, Integer 2 gives "2" and returns "Female", while Double 1.0 gives "1.0" and
        // returns "".
        String value = String.valueOf(gender).trim();
        if (value.equals("1"))
            return "Male";
        if (value.equals("2"))
            return "Female";
        return "";
    }

    /**
     * Doctor type ids: 1 gynaecologist, 2 paediatrician.
     */
    public static String getDoctoryType(Object doctorTypeId) {
        // Follows the same matching as getGender, but any other value, including null, returns the
        // generic "Doctor" label instead of an empty string.
        String value = String.valueOf(doctorTypeId).trim();
        if (value.equals("1"))
            return "Gynaecologist";
        if (value.equals("2"))
            return "Paediatrician";
        return "Doctor";
    }

    /**
     * All three point at the one backend; the system property lets a run point it elsewhere.
     */
    public enum baseUrls {
        /**
         * getUrl ignores which constant it is called on, so all three return the same base URL.
         */
        MAIN_AND_REPORT, GROWTH, MEMORY;

        public String getUrl() {
            // The default applies only when the ixrelor.baseUrl system property is unset; the
            // value is read again on every call, so setting the property later changes later
            // results.
            return System.getProperty("ixrelor.baseUrl", "http://localhost:8080/");
        }
    }

    /**
     * Side drawer groups, in drawer order (group position == ordinal).
     */
    public enum drawerMenu {
        /**
         * MYACCOUNT's count of 5 matches the five MyAccountSubmenu constants, and OTHERS's count
         * of 2 matches the two OthersSubmenu constants; adding a child without updating its count
         * leaves the two out of step.
         */
        MYACCOUNT("My Account", R.drawable.ic_family, 5),
        ONLINECONSULTANCY("Online Consultancy", R.drawable.videocall_active, 0),
        DOCTOREXPERTS("Doctor Experts", R.drawable.ic_doctors_active, 0),
        BOOKALABTEST("Book a Lab Test", R.drawable.ic_diagnostics_icon, 0),
        BOOKPHYSICALAPPOINTMENT("Book a Physical Appointment", R.drawable.clock, 0),
        ALLSURVEY("All Surveys", R.drawable.add_report, 0),
        HELP("Help", R.drawable.ic_check_icon, 0),
        CONTACTUS("Contact Us", R.drawable.phonecall_active, 0),
        OTHERS("Others", R.drawable.ic_products_icon, 2),
        LOGOUT("Logout", R.drawable.ic_arrow_left_black, 0);

        /**
         * Stores the display label; it differs from the enum's built-in name(), which returns the
         * constant identifier, e.g. "MYACCOUNT" rather than "My Account".
         */
        private final String name;
        private final int icon;
        private final int submenuCount;

        drawerMenu(String name, int icon, int submenuCount) {
            this.name = name;
            this.icon = icon;
            this.submenuCount = submenuCount;
        }

        public String getName() {
            return name;
        }

        public int getIcon() {
            return icon;
        }

        public int getSubmenuCount() {
            return submenuCount;
        }
    }

    /**
     * Declaration order sets the child order in the My Account group.
     */
    public enum MyAccountSubmenu {
        PROFILE("Profile"),
        ADDADDRESS("Add Address"),
        PACKAGE("Package"),
        BADGES("Badges"),
        INVOICES("Invoices");

        private final String name;

        MyAccountSubmenu(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Declaration order sets the child order in the Others group.
     */
    public enum OthersSubmenu {
        ABOUT("About"),
        PRIVACYPOLICY("Privacy Policy");

        private final String name;

        OthersSubmenu(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public enum timelineTypes {
        ALL, REPORTS
    }

    /**
     * Credentials for the video-call service; the local stand-in ignores them.
     */
    public enum quickBloxConsts {
        QUICKBLOX_APPLICATION_ID("1"),
        QUICKBLOX_AUTH_KEY("local-auth-key"),
        QUICKBLOX_AUTH_SECRET("local-auth-secret"),
        QUICKBLOX_ACCOUNT_KEY("local-account-key"),
        QUICKBLOX_USER_PASSWORD("familyCall2020");

        private final String constValue;

        quickBloxConsts(String constValue) {
            this.constValue = constValue;
        }

        /**
         * Every value is stored as a String, so callers that need the numeric application id must
         * parse it themselves.
         */
        public String getConstValue() {
            return constValue;
        }
    }
}
