// Part of the backend stand-in (stubs/server): the app's real REST backend can't be had.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

/**
 * The stand-in's state: users, tokens, members, uploaded files, audit log, app menu and app version,
 * plus the reference data read from /backend-data.json.
 * <p>
 * Every request runs while holding this object's monitor. Test code reads and changes the state through
 * the synchronized methods below, or inside {@code synchronized (store) { ... }} when it touches fields.
 * A module keeps its own state in a class of its own, obtained with {@link #part(Class, Supplier)}.
 */
public final class Store {
    public static final long DAY_MS = 24L * 60 * 60 * 1000;
    public static final String DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss";

    /** The reference data file as loaded (one top-level key per kind). Read it, don't change it. */
    public final JsonObject data;

    /** Lifetime of new access tokens (data file "tokenExpirySeconds"); a test may shorten it. */
    public int tokenExpirySeconds;
    /** Trial length given to new accounts (data file "trialDays"). */
    public int trialDays;
    /** What GET api/createuser/getcurrentversion/1 answers (copy of data "appVersion"); a test may change it. */
    public final JsonObject appVersion;
    /** What GET api/createuser/getappmenu answers (copy of data "appMenu"); a test may toggle isActive. */
    public final List<JsonObject> appMenu = new ArrayList<>();

    public final Map<String, User> users = new LinkedHashMap<>();       // by userId
    public final Map<String, Token> tokens = new LinkedHashMap<>();     // by access token
    public final Map<String, String> refreshTokens = new LinkedHashMap<>(); // refresh token -> userId
    public final Map<String, Member> members = new LinkedHashMap<>();   // by member id
    public final Map<String, StoredFile> files = new LinkedHashMap<>(); // by document id
    public final List<Audit> auditLog = new ArrayList<>();

    private final Map<Class<?>, Object> parts = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private String baseUrl = "http://localhost:8080/";

    public Store(JsonObject data) {
        this.data = data;
        this.tokenExpirySeconds = Json.integer(data, "tokenExpirySeconds", 3600);
        this.trialDays = Json.integer(data, "trialDays", 14);
        this.appVersion = data.has("appVersion") ? data.getAsJsonObject("appVersion").deepCopy() : new JsonObject();
        for (JsonObject m : Json.objects(data.getAsJsonArray("appMenu"))) appMenu.add(m.deepCopy());
    }

    /** Reads /backend-data.json from the class path (or stubs/server/resources when run from the repository). */
    public static Store load() throws IOException {
        InputStream in = Store.class.getResourceAsStream("/backend-data.json");
        if (in == null) {
            Path p = Paths.get("stubs/server/resources/backend-data.json");
            if (!Files.exists(p)) throw new IOException("backend-data.json not found on the class path");
            in = Files.newInputStream(p);
        }
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Store(JsonParser.parseReader(r).getAsJsonObject());
        }
    }

    // ---------------------------------------------------------------- reference data

    public synchronized String baseUrl() {
        return baseUrl;
    }

    synchronized void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /** A reference list from the data file, with "{baseUrl}" filled in (a fresh copy). */
    public JsonArray list(String key) {
        JsonElement e = data.get(key);
        return e != null && e.isJsonArray() ? expand(e).getAsJsonArray() : new JsonArray();
    }

    /** A reference object from the data file, with "{baseUrl}" filled in (a fresh copy). */
    public JsonObject object(String key) {
        JsonElement e = data.get(key);
        return e != null && e.isJsonObject() ? expand(e).getAsJsonObject() : new JsonObject();
    }

    /** A deep copy with every "{baseUrl}" in strings replaced by this server's base URL. */
    public JsonElement expand(JsonElement e) {
        if (e == null) return null;
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            return new JsonPrimitive(e.getAsString().replace("{baseUrl}", baseUrl()));
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(expand(x));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) o.add(x.getKey(), expand(x.getValue()));
            return o;
        }
        return e.deepCopy();
    }

    /** The entry of a reference list whose key equals value (compared as text), or null. */
    public JsonObject find(String listKey, String key, String value) {
        for (JsonObject o : Json.objects(list(listKey))) if (value != null && value.equals(Json.str(o, key))) return o;
        return null;
    }

    /** Module state: one instance per class, made on first use. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T part(Class<T> type, Supplier<T> make) {
        Object o = parts.get(type);
        if (o == null) {
            o = make.get();
            parts.put(type, o);
        }
        return (T) o;
    }

    // ---------------------------------------------------------------- users and tokens

    public synchronized User userByMobile(String mobile) {
        for (User u : users.values()) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    public synchronized User userByRegistrationId(String id) {
        for (User u : users.values()) if (u.id.equals(id)) return u;
        return null;
    }

    public synchronized User userById(String userId) {
        return userId == null ? null : users.get(userId);
    }

    /** A new account as POST /api/createuser makes it: free (appUserTypeId 0), trial on for trialDays. */
    public synchronized User createUser(String mobile, String name) {
        User u = new User();
        u.id = UUID.randomUUID().toString();
        u.userId = UUID.randomUUID().toString();
        u.mobile = mobile;
        u.name = name == null ? "" : name;
        u.createdOn = now();
        u.trialEnabled = true;
        u.trialStartedAt = System.currentTimeMillis();
        u.trialDays = trialDays;
        users.put(u.userId, u);
        return u;
    }

    /** A new access token for the user (expiry tokenExpirySeconds); the user's refresh token is kept or made. */
    public synchronized Token issueToken(User u) {
        Token t = new Token();
        t.token = randomToken();
        t.userId = u.userId;
        t.expiresAt = System.currentTimeMillis() + tokenExpirySeconds * 1000L;
        tokens.put(t.token, t);
        if (u.refreshToken == null) {
            u.refreshToken = randomToken();
            refreshTokens.put(u.refreshToken, u.userId);
        }
        return t;
    }

    /** Makes every access token of the user expired (the next call gets 401 with token-expired: true). */
    public synchronized void expireTokens(String mobile) {
        User u = userByMobile(mobile);
        for (Token t : tokens.values()) if (u != null && t.userId.equals(u.userId)) t.expiresAt = System.currentTimeMillis() - 1000;
    }



    /** Sets the trial so that trialDaysLeft reads days (0 = expired). */
    public synchronized void setTrialDaysLeft(String mobile, int days) {
        User u = userByMobile(mobile);
        u.trialEnabled = true;
        if (days > u.trialDays) u.trialDays = days;
        u.trialStartedAt = System.currentTimeMillis() - (long) (u.trialDays - days) * DAY_MS;
    }

    /** What getcurrentversion answers, e.g. ("3.4", false) for the optional update dialog. */
    public synchronized void setAppVersion(String versionNameAndroid, boolean updateRequired) {
        appVersion.addProperty("versionNameAndroid", versionNameAndroid);
        appVersion.addProperty("updateRequired", updateRequired);
    }

    /** Turns an app menu entry on or off (appMenuId 3 = Online Consultancy, 2 = lab test, 4 = physical appointment). */
    public synchronized void setMenuActive(int appMenuId, boolean active) {
        for (JsonObject m : appMenu) if (Json.integer(m, "appMenuId", -1) == appMenuId) m.addProperty("isActive", active);
    }

    // ---------------------------------------------------------------- members and files

    /** The user's members of a type (2 baby, 4 family member, 7 pet), in the order added. */
    public synchronized List<Member> membersOf(String userId, int userTypeId) {
        List<Member> list = new ArrayList<>();
        for (Member m : members.values()) if (m.motherId.equals(userId) && m.userTypeId == userTypeId) list.add(m);
        return list;
    }

    /** The user's born children (babies of babyTypeId 2), in the order added. */
    public synchronized List<Member> children(String userId) {
        List<Member> list = new ArrayList<>();
        for (Member m : membersOf(userId, 2)) if (m.babyTypeId == 2) list.add(m);
        return list;
    }

    public synchronized Member addMember(String motherId, int userTypeId, String fullName) {
        Member m = new Member();
        m.id = UUID.randomUUID().toString();
        m.motherId = motherId;
        m.userTypeId = userTypeId;
        m.fullName = fullName;
        m.createdOn = now();
        members.put(m.id, m);
        return m;
    }

    public synchronized StoredFile addFile(String ownerId, String name, String contentType, byte[] bytes) {
        StoredFile f = new StoredFile();
        f.id = UUID.randomUUID().toString();
        f.ownerId = ownerId;
        f.name = name;
        f.contentType = contentType;
        f.bytes = bytes;
        f.createdOn = now();
        files.put(f.id, f);
        return f;
    }

    /** Where the app downloads a stored file. */
    public String downloadUrl(String documentId) {
        return baseUrl() + "api/userdocuments/" + documentId;
    }

    /** Stored files as the app's document rows: downloadUrl, fileName without and fileExtension with its dot. */
    public synchronized JsonArray documents(List<String> fileIds) {
        JsonArray a = new JsonArray();
        for (String id : fileIds) {
            StoredFile f = files.get(id);
            if (f == null) continue;
            int dot = f.name == null ? -1 : f.name.lastIndexOf('.');
            a.add(Json.obj("downloadUrl", downloadUrl(id), "fileName", dot < 0 ? f.name : f.name.substring(0, dot),
                    "fileExtension", dot < 0 ? "" : f.name.substring(dot)));
        }
        return a;
    }

    // ---------------------------------------------------------------- helpers

    public String randomToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    public static String now() {
        return format(new Date());
    }

    /** A date as stored: yyyy-MM-dd'T'HH:mm:ss. */
    public static String format(Date d) {
        return new SimpleDateFormat(DATE_TIME).format(d);
    }

    /** The day of a stored date, at 00:00:00. */
    public static String midnight(String stored) {
        return stored.substring(0, 10) + "T00:00:00";
    }

    /** A date the app sent (yyyy-MM-dd, yyyy-MM-dd'T'HH:mm:ss, dd-MM-yyyy, ...) as yyyy-MM-dd'T'HH:mm:ss; other text unchanged. */
    public static String normDate(String in) {
        if (in == null || in.trim().isEmpty()) return null;
        String s = in.trim();
        String[] patterns = {DATE_TIME, "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "yyyy/MM/dd", "dd-MM-yyyy", "dd/MM/yyyy", "dd MMM yyyy"};
        for (String p : patterns) {
            SimpleDateFormat f = new SimpleDateFormat(p, java.util.Locale.ENGLISH);
            f.setLenient(false);
            java.text.ParsePosition pos = new java.text.ParsePosition(0);
            Date d = f.parse(s, pos);
            if (d != null && pos.getIndex() == s.length()) return format(d);
        }
        return s;
    }

    /** A stored yyyy-MM-dd'T'HH:mm:ss date as a Date, or null. */
    public static Date parseDate(String s) {
        if (s == null) return null;
        try {
            return new SimpleDateFormat(DATE_TIME).parse(s);
        } catch (ParseException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- records

    /** An account (the app's "mother"/main user). */
    public static final class User {
        /** Registration id: validatemobile's user_data.id, createuser's id, getUser's id/mobileRegistrationId. */
        public String id;
        /** The app's USERID: path of getUser, getbabies, …; motherId of members. */
        public String userId;
        public String name;
        public String mobile;
        /** Plain 4-digit PIN, "" until api/addupdatepin stores one. */
        public String pin = "";
        /** 0 = none yet; set to data "loginModes.pin" when a PIN is stored. */
        public int loginMode;
        public List<Integer> consentIds = new ArrayList<>();
        public List<Integer> interestIds = new ArrayList<>();
        public int gender;
        public int stateId;
        public int cityId;
        public String dateOfBirth = "";
        public String bloodGroup = "";
        /** Document id of the profile picture, or null. */
        public String profilePicId;
        public long quickBloxId;
        /** 0 = free/trial, 1 = basic, 3 and 4 = paid packages. */
        public int appUserTypeId;
        /** True when a vitals package was bought: getUser then lists an enabled vitals access entry. */
        public boolean vitalsPackage;
        public boolean trialEnabled;
        public long trialStartedAt;
        public int trialDays;
        /** The user's own doctor (set from the doctor chosen for her pregnancy), "" when none. */
        public String doctorId = "";
        public String deviceId = "";
        public String existingDeviceId = "";
        public String deviceModel = "";
        public String androidId = "";
        public String fcmToken = "";
        public String platform = "";
        public String appVersionNo = "";
        public String refreshToken;
        public String createdOn;
        public Address address;

        /** Days of trial left (0 when off or over). */
        public int trialDaysLeft() {
            if (!trialEnabled) return 0;
            long used = (System.currentTimeMillis() - trialStartedAt) / DAY_MS;
            return (int) Math.max(0, trialDays - used);
        }

        public boolean onTrial() {
            return trialEnabled && trialDaysLeft() > 0;
        }
    }

    /** A baby (userTypeId 2; babyTypeId 1 pregnancy, 2 child), family member (4) or pet (7). */
    public static final class Member {
        public String id;
        /** The owning user's userId. */
        public String motherId;
        public int userTypeId;
        public int babyTypeId;
        public String fullName;
        /** yyyy-MM-dd'T'HH:mm:ss or null; a pregnancy carries its expected delivery date here. */
        public String dateOfBirth;
        public String lmpDate;
        public String expectedDeliveryDate;
        public int gender;
        public String bloodGroup;
        public String doctorId;
        public boolean associatedWithOtherDoc;
        public String otherDocName;
        public int relationShipId;
        public String relationName;
        public int petTypeId;
        public String petTypeName;
        public String mobileNumber;
        public String profilePicId;
        public boolean assessmentSubmitted;
        public String createdOn;
    }

    public static final class Token {
        public String token;
        public String userId;
        public long expiresAt;

        public boolean isExpired() {
            return System.currentTimeMillis() >= expiresAt;
        }
    }

    public static final class StoredFile {
        public String id;
        public String ownerId;
        public String name;
        public String contentType;
        public byte[] bytes;
        public String createdOn;
    }

    public static final class Audit {
        public String auditId;
        public String userId;
        public String loggedOn;
        public String userAppVersion;
        public String userActivity;
    }

    public static final class Address {
        public String addressLine1;
        public String addressLine2;
        public String postalCode;
        public int stateId;
        public int cityId;
    }
}
