// Part of the backend stand-in (stubs/server): the app's real REST backend can't be had.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Account: mobile validation, sign-up, tokens, PIN, profile, profile picture, app menu, device and
 * push registration, trial, video-call id.
 */
public final class AccountApi {
    private AccountApi() {
    }

    /**
     * Binds each account route to its handler. The four routes bound through open are exactly
     * those whose handlers never read q.user; every route bound through post, get or put reads the
     * request's user or checks an id against it. Segments in braces, such as {user_id}, are read
     * back with q.param.
     */
    public static void register(Router r, Store s) {
        r.open("POST", "api/validatemobile", AccountApi::validateMobile);
        r.open("POST", "api/createuser", AccountApi::createUser);
        r.open("POST", "api/createuser/refreshtoken", AccountApi::refreshToken);
        r.open("POST", "api/validatepin", AccountApi::validatePin);
        r.post("api/addupdatepin", AccountApi::updatePin);
        r.get("api/createuser/v2/{user_id}/{app_version_id}", AccountApi::getUser);
        r.put("api/createuser/{user_id}", AccountApi::updateProfile);
        r.post("api/createuser/addprofilepic", AccountApi::uploadProfilePic);
        r.get("api/createuser/getappmenu", q -> Envelope.ok(appMenu(s)));
        r.post("api/fcmdevicetoken", AccountApi::registerFcm);
        r.post("api/updatedevicedetails", AccountApi::updateDevice);
        r.post("api/trialaccountinfo", q -> Envelope.ok(trial(q.user)));
        r.post("api/enabletrial", AccountApi::enableTrial);
        r.post("api/createuser/updatequickbloxid", AccountApi::updateQuickBloxId);
    }

    /** Indian mobile numbers: 10 digits starting 6-9. */
    static boolean validMobile(String m) {
        // matches must cover the whole string, so "9876543210" passes while "09876543210" (11
        // characters) and "5876543210" (starts with 5) fail; null gives false instead of throwing.
        return m != null && m.matches("[6-9][0-9]{9}");
    }

    /**
     * POST /api/validatemobile {platform, deviceId, existingDeviceId, mobileNumber, name, appVersionNo}.
     * data.error 0 = known account (its details), 2 = new number, 1 = the number cannot be verified.
     */
    private static Res validateMobile(Req q) {
        String mobile = q.str("mobileNumber");
        // The order of checks matters: a malformed number answers code 1 before the store is
        // asked, so code 2 only ever means a well-formed number with no account.
        if (!validMobile(mobile)) return Envelope.fail(1, "This mobile number could not be verified. Please enter a valid 10-digit mobile number.");
        Store.User u = q.store.userByMobile(mobile);
        if (u == null) return Envelope.fail(2, "This mobile number is not registered yet.");
        // The PIN is never sent as stored. An unset PIN goes out as an empty string and a set one
        // as its SHA-256 hex, so PIN "1234" travels as a 64-character digest.
        return Envelope.ok(Json.obj(
                "id", u.id,
                "name", u.name,
                "mobileNumber", u.mobile,
                "mobilePin", u.pin.isEmpty() ? "" : sha256(u.pin),
                "trialEnabled", u.trialEnabled,
                "trialDaysLeft", u.trialDaysLeft(),
                "loginMode", u.loginMode));
    }

    /**
     * POST /api/createuser (CreateUserRequestModel): with mobileRegistrationId = a known account (signing
     * in again on a device), else a new account for mobileNumber (an existing number signs in).
     */
    private static Res createUser(Req q) {
        Store s = q.store;
        String regId = q.str("mobileRegistrationId");
        Store.User u;
        // A non-empty registration id takes precedence: mobileNumber is then ignored, and
        // platform, deviceId and appVersionNo keep their stored values.
        if (regId != null && !regId.isEmpty()) {
            u = s.userByRegistrationId(regId);
            if (u == null) return Envelope.fail(1, "Account not found. Please register again.");
        } else {
            String mobile = q.str("mobileNumber");
            if (!validMobile(mobile)) return Envelope.fail(1, "Please enter a valid 10-digit mobile number.");
            u = s.userByMobile(mobile);
            // A number that already has an account reuses it, so signing up twice with one number
            // does not make a second user.
            if (u == null) u = s.createUser(mobile, q.str("fullName"));
            u.platform = nz(q.str("platform"));
            u.deviceId = nz(q.str("deviceId"));
            u.appVersionNo = nz(q.str("appVersionNo"));
        }
        // The profile fields from here on apply in both branches. A blank or whitespace-only name
        // is skipped, and each number passes its current value to parseInt as the fallback
        // argument.
        String name = q.str("fullName");
        if (name != null && !name.trim().isEmpty()) u.name = name.trim();
        u.gender = Json.parseInt(q.str("gender"), u.gender);
        u.stateId = Json.parseInt(q.str("stateId"), u.stateId);
        u.cityId = Json.parseInt(q.str("cityId"), u.cityId);
        String dob = Store.normDate(q.str("dateOfBirth"));
        // A date that normDate turns into null leaves the stored one.
        if (dob != null) u.dateOfBirth = dob;
        String blood = q.str("bloodGroup");
        // Any non-null blood group replaces the stored one, even an empty string.
        if (blood != null) u.bloodGroup = blood;
        // The request spells this key concentIds. When it is an array, it replaces the whole
        // consent list, and each entry is parsed with 0 as the fallback.
        JsonElement consents = q.obj().get("concentIds");
        if (consents != null && consents.isJsonArray()) {
            List<Integer> ids = new ArrayList<>();
            for (JsonElement e : consents.getAsJsonArray()) ids.add(Json.parseInt(e.getAsString(), 0));
            u.consentIds = ids;
        }
        // Every successful call issues a new token through issueToken.
        return Envelope.ok(tokenAnswer(s, u, s.issueToken(u)));
    }

    /** CreateUserResponseModel's user_data. */
    static JsonObject tokenAnswer(Store s, Store.User u, Store.Token t) {
        // expiredIn is the store's tokenExpirySeconds setting and is not read from the token.
        // refreshToken is the value held on the user.
        return Json.obj(
                "token", t.token,
                "userId", u.userId,
                "id", u.id,
                "refreshToken", u.refreshToken,
                "expiredIn", s.tokenExpirySeconds,
                "appUserType", u.appUserTypeId);
    }

    /** POST /api/createuser/refreshtoken {userId, refreshToken}. */
    private static Res refreshToken(Req q) {
        // nz turns a missing refresh token into "" before the lookup in the store's map of refresh
        // token to owner id.
        String owner = q.store.refreshTokens.get(nz(q.str("refreshToken")));
        String userId = q.str("userId");
        // userId is optional. When it is absent or empty, the token alone decides. When it is
        // given, it must equal the owner, so user "7"'s token sent with userId "8" fails with code
        // 1.
        if (owner == null || (userId != null && !userId.isEmpty() && !userId.equals(owner))) {
            return Envelope.fail(1, "Your session has expired. Please sign in again.");
        }
        Store.User u = q.store.userById(owner);
        return Envelope.ok(tokenAnswer(q.store, u, q.store.issueToken(u)));
    }

    /** POST api/validatepin {userId, pin}. */
    private static Res validatePin(Req q) {
        Store.User u = q.store.userById(q.str("userId"));
        if (u == null) return Envelope.fail(1, "Account not found");
        // The comparison uses the plain stored PIN, unlike validatemobile, which sends the hash.
        // An account with no PIN fails here even when an empty pin is sent.
        if (u.pin.isEmpty() || !u.pin.equals(q.str("pin"))) return Envelope.fail(1, "The PIN does not match");
        return Envelope.ok(null);
    }

    /** POST api/addupdatepin {userId, pin}: stores the signed-in user's PIN (login mode becomes PIN). */
    private static Res updatePin(Req q) {
        // q.user is read only after isUser has accepted the body's userId.
        if (!q.isUser(q.str("userId"))) return Envelope.fail(1, "Account not found");
        Store.User u = q.user;
        String pin = q.str("pin");
        // Exactly four ASCII digits: "0123" is accepted, while "123" and "12345" are not.
        if (pin == null || !pin.matches("[0-9]{4}")) return Envelope.fail(1, "The PIN must have 4 digits");
        u.pin = pin;
        // The login-mode code comes from the store's loginModes object under key "pin", with 2
        // passed as the fallback.
        u.loginMode = Json.integer(q.store.object("loginModes"), "pin", 2);
        return Envelope.ok(null);
    }

    /** GET api/createuser/v2/{user_id}/{app_version_id}: UserResponseModel's user_data. */
    private static Res getUser(Req q) {
        if (!q.isUser(q.param("user_id"))) return Envelope.fail(1, "User not found");
        Store.User u = q.user;
        return Envelope.ok(userJson(q.store, u));
    }

    static JsonObject userJson(Store s, Store.User u) {
        // With no doctor id, no lookup is made, and hospitalLogoUrl and doctorName go out as empty
        // strings, just as they do when find returns null.
        JsonObject doctor = u.doctorId.isEmpty() ? null : s.find("doctors", "id", u.doctorId);
        JsonArray access = new JsonArray();
        // Vitals access: an enabled entry while the trial runs or once a vitals package is bought; none otherwise.
        if (u.vitalsPackage || u.onTrial()) access.add(Json.obj("accessCode", 1, "accessName", "Vitals", "enabled", true));
        // mobileRegistrationId repeats id. userTypeId is fixed at 1, while appUserTypeID carries
        // the account's own type. numberOfChild counts the children stored under userId, not under
        // id.
        return Json.obj(
                "id", u.id,
                "mobileRegistrationId", u.id,
                "fullName", u.name,
                "mobileNumber", u.mobile,
                "dateOfBirth", u.dateOfBirth,
                "gender", u.gender,
                "bloodGroup", u.bloodGroup,
                "numberOfChild", s.children(u.userId).size(),
                "profilePicUrl", u.profilePicId == null ? "" : s.downloadUrl(u.profilePicId),
                "hospitalLogoUrl", doctor == null ? "" : Json.str(doctor, "hospitalLogoUrl"),
                "doctorId", u.doctorId,
                "doctorName", doctor == null ? "" : Json.str(doctor, "doctorName"),
                "userTypeId", 1,
                "appUserTypeID", u.appUserTypeId,
                "usersAccessDetails", access,
                "trialMessage", trialMessage(u),
                "insuranceSurveyUrl", s.expand(s.data.get("insuranceSurveyUrl")),
                "quickBloxId", u.quickBloxId);
    }

    private static String trialMessage(Store.User u) {
        // No message when the trial was never enabled or when appUserTypeId is 3 or more.
        // Otherwise 1 day left gives "Your free trial ends in 1 day.", 5 gives "... 5 days.", and
        // 0 or less gives the ended message.
        if (!u.trialEnabled || u.appUserTypeId >= 3) return "";
        int left = u.trialDaysLeft();
        return left > 0 ? "Your free trial ends in " + left + (left == 1 ? " day." : " days.") : "Your free trial has ended.";
    }

    /** PUT api/createuser/{user_id} {bloodGroup}. */
    private static Res updateProfile(Req q) {
        if (!q.isUser(q.param("user_id"))) return Envelope.fail(1, "User not found");
        Store.User u = q.user;
        String blood = q.str("bloodGroup");
        // Only bloodGroup can change here. Without it the call still succeeds and returns the ids
        // unchanged.
        if (blood != null) u.bloodGroup = blood;
        return Envelope.ok(Json.obj("userId", u.userId, "id", u.id, "appUserType", u.appUserTypeId));
    }

    /** POST api/createuser/addprofilepic (multipart: userId = the user or one of the user's members, and the picture). */
    private static Res uploadProfilePic(Req q) {
        String id = q.str("userId");
        // Only the first uploaded part is used. Without any part, the call fails before the id is
        // looked at.
        List<Req.Part> files = q.files();
        if (files.isEmpty()) return Envelope.fail(1, "Please choose a picture.");
        Req.Part f = files.get(0);
        Store.Member m = q.member(id);
        boolean self = q.user.userId.equals(id);
        // The picture goes to the user when id equals the user's userId, and otherwise to the
        // member that q.member finds. If neither matches, the call answers code 1 and nothing is
        // stored.
        if (!self && m == null) return Envelope.fail(1, "User not found");
        // The file is stored before the owner's picture id is switched to it. No earlier picture
        // file is removed here.
        Store.StoredFile file = q.store.addFile(id, f.filename, contentType(f), f.data);
        if (self) q.user.profilePicId = file.id;
        else m.profilePicId = file.id;
        return Envelope.ok(Json.obj("id", file.id));
    }

    static String contentType(Req.Part f) {
        // The file extension wins over the part's declared type and is matched in any case, so
        // "SCAN.PDF" gives application/pdf even if declared image/png. Only an unknown extension
        // falls back to the declared type, then to octet-stream. "x.pptx" does not end in ".ppt",
        // so each check sees only its own extension.
        String n = f.filename == null ? "" : f.filename.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".webp")) return "image/webp";
        if (n.endsWith(".pdf")) return "application/pdf";
        if (n.endsWith(".ppt")) return "application/vnd.ms-powerpoint";
        if (n.endsWith(".pptx")) return "application/vnd.openxmlformats-officedocument.presentationml.presentation";
        if (n.endsWith(".doc")) return "application/msword";
        if (n.endsWith(".docx")) return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
        if (f.contentType != null && !f.contentType.isEmpty()) return f.contentType;
        return "application/octet-stream";
    }

    private static JsonArray appMenu(Store s) {
        JsonArray a = new JsonArray();
        // Each stored menu entry goes through expand before it is sent, as the insurance survey
        // URL does in userJson.
        for (JsonObject m : s.appMenu) a.add(s.expand(m));
        return a;
    }

    /** POST api/fcmdevicetoken {deviceId (model), userId, fcmToken, androidId}. */
    private static Res registerFcm(Req q) {
        // No id check is made: the device details always go to the request's own user. A missing
        // field is stored as "", which clears any earlier value.
        Store.User u = q.user;
        u.deviceModel = nz(q.str("deviceId"));
        u.fcmToken = nz(q.str("fcmToken"));
        u.androidId = nz(q.str("androidId"));
        return Envelope.ok(null);
    }

    /** POST api/updatedevicedetails {mobileNumber, existingDeviceId, newDeviceId}. */
    private static Res updateDevice(Req q) {
        Store.User u = q.user;
        String mobile = q.str("mobileNumber");
        // mobileNumber is optional, but when sent it must match the account's number. Then both
        // device ids are overwritten, with "" for any that is absent.
        if (mobile != null && !mobile.isEmpty() && !mobile.equals(u.mobile)) return Envelope.fail(1, "This mobile number does not belong to your account.");
        u.existingDeviceId = nz(q.str("existingDeviceId"));
        u.deviceId = nz(q.str("newDeviceId"));
        return Envelope.ok(null);
    }

    /** TrialInfoResponseModel's user_data. */
    static JsonObject trial(Store.User u) {
        return Json.obj("trialEnabled", u.trialEnabled, "trialDaysLeft", u.trialDaysLeft());
    }

    /** POST api/enabletrial: starts the trial if the account never had one. */
    private static Res enableTrial(Req q) {
        Store.User u = q.user;
        // Only the first call starts the trial. Later calls keep the original start time and day
        // count and just report them, so calling again does not restart it.
        if (!u.trialEnabled) {
            u.trialEnabled = true;
            // The start is wall-clock milliseconds, and the day count is taken from the store's
            // current trialDays setting.
            u.trialStartedAt = System.currentTimeMillis();
            u.trialDays = q.store.trialDays;
        }
        return Envelope.ok(trial(u));
    }

    /** POST api/createuser/updatequickbloxid {userId, quickBloxId}. */
    private static Res updateQuickBloxId(Req q) {
        if (!q.isUser(q.str("userId"))) return Envelope.fail(1, "User not found");
        Store.User u = q.user;
        // The id is parsed with 0 as the fallback. Zero or a negative value is rejected, so "-5"
        // fails and "42" is stored.
        long id = Json.parseInt(q.str("quickBloxId"), 0);
        if (id <= 0) return Envelope.fail(1, "Invalid video call id");
        u.quickBloxId = id;
        return Envelope.ok(null);
    }

    /** The PIN as the app compares it (AppUtil.isPINValid): SHA-256, lower-case hex. */
    static String sha256(String text) {
        try {
            StringBuilder b = new StringBuilder();
            // The text is encoded as UTF-8 before hashing, and the 32-byte digest becomes 64 hex
            // characters.
            for (byte x : java.security.MessageDigest.getInstance("SHA-256").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8))) {
                // %02x keeps leading zeros and prints a negative byte unsigned: 0x0a gives "0a"
                // and -1 gives "ff".
                b.append(String.format("%02x", x));
            }
            return b.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            // Every Java platform is required to provide SHA-256, so this is not reached in
            // practice.
            throw new IllegalStateException(e);
        }
    }

    static String nz(String s) {
        // The handlers store "" instead of null for a missing field.
        return s == null ? "" : s;
    }
}
