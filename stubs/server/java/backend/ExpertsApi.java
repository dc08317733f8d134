// Part of the backend stand-in (stubs/server): the app's real REST backend can't be had.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Expert doctors and online consultations: doctor lists, profile views, slots by date, free
 * consultations of the user's paid package, payment orders, bookings (status by time), call logs and
 * reports shared for an appointment.
 */
public final class ExpertsApi {
    public static final int UPCOMING = 1, MISSED = 3, COMPLETED = 5;

    private ExpertsApi() {
    }

    /** A booked consultation: a doctor's slot on a day for one of the user's members. */
    public static final class Appointment {
        public String id, userId, doctorId, patientId, bookedOn;
        /** yyyy-MM-dd, and the slot as HH:mm. */
        public String date, start, end;
        public int fee;
        public boolean freeConsultation;

        public Date startAt() {
            return at(date, start);
        }

        public Date endAt() {
            return at(date, end);
        }
    }

    public static final class State {
        /** Slot starts (HH:mm) by doctor id; taken from the data file on first use. */
        public final Map<String, List<String>> slots = new LinkedHashMap<>();
        public final Map<String, Appointment> appointments = new LinkedHashMap<>();
        /** Payment orders (orderId -> {userId, amount, used}). */
        public final Map<String, JsonObject> orders = new LinkedHashMap<>();
        /** Every booking request as sent, booked or not. */
        public final List<JsonObject> bookingLog = new ArrayList<>();
        public final List<JsonObject> callLogs = new ArrayList<>();
        public final List<JsonObject> shares = new ArrayList<>();
        public final Map<String, Integer> views = new LinkedHashMap<>();
    }

    public static State state(Store s) {
        return s.part(State.class, State::new);
    }

    public static void register(Router r, Store s) {
        r.get("api/networkdoctors/getalldoctors", q -> Envelope.ok(doctors(q, 0)));
        r.get("api/networkdoctors/getalldoctorsbytypes", q -> Envelope.ok(doctors(q, 1)));
        // 1: doctors taking online consultations; 2: veterinarians
        r.get("api/networkdoctors/getalldoctorsbytypes/{type}", q -> Envelope.ok(doctors(q, "1".equals(q.param("type")) ? -1 : Json.parseInt(q.param("type"), 0))));
        r.post("api/networkdoctors/addview", ExpertsApi::addView);
        r.get("api/onlineconsulation/getallappointmentslots/{doctorId}/{date}", ExpertsApi::slots);
        r.post("api/onlineconsulation/validatemaatrioffers", ExpertsApi::offers);
        r.post("api/onlineconsulation/generatechecksum", ExpertsApi::order);
        r.post("api/onlineconsulation/generatepatientappointmentv2", ExpertsApi::bookRequest);
        r.get("api/createuser/myonlineconsultancy", q -> Envelope.ok(myConsultations(q)));
        r.get("api/createuser/todayappointment", q -> Envelope.ok(today(q)));
        r.post("api/networkdoctors/addcalllogs", ExpertsApi::addCallLog);
        r.get("api/networkdoctors/getcallLogsbyquickblox/{quickBloxId}", ExpertsApi::callHistory);
        r.post("api/networkdoctors/sharereportstodoctorv2", ExpertsApi::share);
    }

    // ---------------------------------------------------------------- doctors

    /** kind 0 = every doctor, 1 = doctors for people, -1 = those taking online consultations, 2 = vets. */
    private static JsonArray doctors(Req q, int kind) {
        JsonArray a = new JsonArray();
        for (JsonObject d : Json.objects(q.store.list("doctors"))) {
            int type = Json.integer(d, "networkDoctorTypeId", 1);
            if (kind > 0 && type != kind || kind < 0 && (type != 1 || !Json.bool(d, "isAvailableForOnlineConsultation"))) continue;
            a.add(doctor(q, d));
        }
        return a;
    }

    /** ExpertDoctorsResponseModel's UserDataBean, with the user's upcoming appointments with the doctor. */
    private static JsonObject doctor(Req q, JsonObject d) {
        JsonObject o = Json.obj("profilePickUrl", d.get("profilePicUrl"));
        for (String k : new String[]{"id", "doctorName", "title", "timings", "offers", "profileUrl", "mobileNumber", "specialtyId",
                "gender", "specialityName", "latitude", "longitude", "hospitalAddress", "degree", "yearOfExperience", "opdFee",
                "doctorTypeId", "quickBloxId", "enableVideoCall", "enableAudioCall", "onlineConsultancyEnabled",
                "networkDoctorTypeId", "isAvailableForOnlineConsultation"}) {
            if (d.has(k)) o.add(k, d.get(k));
        }
        JsonArray upcoming = new JsonArray();
        for (Appointment a : mine(q)) {
            if (a.doctorId.equals(Json.str(d, "id")) && status(q.store, a) == UPCOMING) upcoming.add(appointment(q.store, a, false));
        }
        JsonArray groups = new JsonArray();
        if (upcoming.size() > 0) groups.add(Json.obj("appointmentStatusName", "Upcoming", "appointmentStatusId", UPCOMING, "myonlineConsultancy", upcoming));
        o.add("appointments", groups);
        return o;
    }

    private static JsonObject doctor(Store s, String id) {
        return id == null ? null : s.find("doctors", "id", id);
    }

    /** POST api/networkdoctors/addview {doctorId}. */
    private static Res addView(Req q) {
        String id = q.str("doctorId");
        if (doctor(q.store, id) == null) return Envelope.fail(1, "Doctor not found");
        state(q.store).views.merge(id, 1, Integer::sum);
        return Envelope.ok(Json.obj("doctorId", id, "views", state(q.store).views.get(id)));
    }

    // ---------------------------------------------------------------- slots and bookings

    public static List<String> slotStarts(Store s, String doctorId) {
        return state(s).slots.computeIfAbsent(doctorId, id -> {
            List<String> l = new ArrayList<>();
            for (JsonElement e : doctor(s, id).getAsJsonArray("slots")) l.add(e.getAsString());
            return l;
        });
    }

    private static String slotEnd(JsonObject doctor, String start) {
        Date d = at("2000-01-01", start);
        return new SimpleDateFormat("HH:mm").format(new Date(d.getTime() + Json.integer(doctor, "slotMinutes", 30) * 60000L));
    }

    private static boolean taken(Store s, String doctorId, String date, String start) {
        for (Appointment a : state(s).appointments.values()) {
            if (a.doctorId.equals(doctorId) && a.date.equals(date) && a.start.equals(start)) return true;
        }
        return false;
    }

    /** GET …/getallappointmentslots/{doctorId}/{yyyy-MM-dd}: the doctor's slots that day, booked ones left out. */
    private static Res slots(Req q) {
        JsonObject d = doctor(q.store, q.param("doctorId"));
        String date = day(q.param("date"));
        if (d == null) return Envelope.fail(1, "Doctor not found");
        if (date == null) return Envelope.fail(1, "Please choose a valid date");
        JsonArray a = new JsonArray();
        for (String start : slotStarts(q.store, Json.str(d, "id"))) {
            if (taken(q.store, Json.str(d, "id"), date, start)) continue;
            a.add(Json.obj("appointmentSlotId", Json.str(d, "id") + "@" + start,
                    "slotStartTime", clock(start), "slotEndTime", clock(slotEnd(d, start))));
        }
        return Envelope.ok(a);
    }

    /** The user's paid package (category 0 with the user's account type), or null. */
    private static JsonObject paidPackage(Store s, Store.User u) {
        for (JsonObject p : Json.objects(s.list("packages"))) {
            if (Json.integer(p, "category", 0) == 0 && PackagesApi.holds(u, p)) return p;
        }
        return null;
    }

    /** Free consultations left in the user's paid package. */
    private static int freeLeft(Store s, Store.User u) {
        JsonObject p = paidPackage(s, u);
        int left = p == null ? 0 : Json.integer(p, "opdFreeConsultations", 0);
        for (Appointment a : state(s).appointments.values()) if (a.userId.equals(u.userId) && a.freeConsultation) left--;
        return Math.max(0, left);
    }

    /** POST …/validate…offers {doctorId, parentId, packageId}: a free consultation covers the whole fee. */
    private static Res offers(Req q) {
        JsonObject d = doctor(q.store, q.str("doctorId"));
        if (d == null) return Envelope.fail(1, "Doctor not found");
        if (!q.isUser(q.str("parentId"))) return Envelope.fail(1, "User not found");
        int left = freeLeft(q.store, q.user);
        return Envelope.ok(Json.obj("numberOfOpdAvailable", left, "amountOff", left > 0 ? Json.integer(d, "opdFee", 0) : 0));
    }

    /** POST …/generatechecksum {CUST_ID, TXN_AMOUNT, MOBILE_NO}: a payment order for the billing service. */
    private static Res order(Req q) {
        if (!q.isUser(q.str("CUST_ID"))) return Envelope.fail(1, "User not found");
        String amount = q.str("TXN_AMOUNT");
        try {
            if (amount == null || Double.parseDouble(amount) < 0) throw new NumberFormatException();
        } catch (NumberFormatException e) {
            return Envelope.fail(1, "Invalid amount");
        }
        return PaymentApi.newOrder(q, state(q.store).orders, amount, new JsonObject());
    }

    /** Who may be seen by the doctor: vets see pets, pediatricians born children, others babies and family. */
    private static boolean patientOf(JsonObject d, Store.Member m) {
        if (Json.integer(d, "networkDoctorTypeId", 1) == 2) return m.userTypeId == 7;
        if (Json.integer(d, "doctorTypeId", 0) == 2) return m.userTypeId == 2 && m.babyTypeId == 2;
        return m.userTypeId == 2 || m.userTypeId == 4;
    }

    /**
     * POST …/generatepatientappointmentv2 {parentId, doctorId, patientId, appointmentSlotId, appointmentDate,
     * the offer flag, orderId, status, transactionId, …}. Books only a free consultation of the user's
     * package or a payment the billing service reported as TXN_SUCCESS for an order made here.
     */
    private static Res bookRequest(Req q) {
        Store s = q.store;
        state(s).bookingLog.add(q.obj());
        if (!q.isUser(q.str("parentId"))) return Envelope.fail(1, "User not found");
        JsonObject d = doctor(s, q.str("doctorId"));
        if (d == null || !Json.bool(d, "isAvailableForOnlineConsultation") || !Json.bool(d, "onlineConsultancyEnabled")) {
            return Envelope.fail(1, "This doctor does not take online consultations");
        }
        Store.Member m = q.member(q.str("patientId"));
        if (m == null || !patientOf(d, m)) return Envelope.fail(1, "Please choose a patient this doctor can see");
        String slot = q.str("appointmentSlotId"), date = day(q.str("appointmentDate"));
        String start = slot == null || !slot.startsWith(Json.str(d, "id") + "@") ? null : slot.substring(slot.indexOf('@') + 1);
        if (date == null || start == null || !slotStarts(s, Json.str(d, "id")).contains(start)) return Envelope.fail(1, "Please choose a time slot");
        if (taken(s, Json.str(d, "id"), date, start) || at(date, start).before(new Date())) {
            return Envelope.fail(1, "This slot is no longer available. Please choose another slot.");
        }
        boolean free = "true".equalsIgnoreCase(q.str("availedMaatriOffer"));
        JsonObject order = PaymentApi.paidOrder(q, state(s).orders);
        boolean paid = order != null;
        if (free && freeLeft(s, q.user) == 0) return Envelope.fail(1, "Your package has no free consultations left");
        if (!free && !paid) return Envelope.fail(1, "The payment was not completed, so the appointment was not booked.");
        if (paid) order.addProperty("used", true);
        book(s, q.user, Json.str(d, "id"), m.id, date, start).freeConsultation = free;
        return Envelope.ok(null);
    }

    /** Stores a booking of the doctor's slot (start HH:mm) on the date (yyyy-MM-dd) for the member. */
    public static Appointment book(Store s, Store.User u, String doctorId, String patientId, String date, String start) {
        JsonObject d = doctor(s, doctorId);
        Appointment a = new Appointment();
        a.id = UUID.randomUUID().toString();
        a.userId = u.userId;
        a.doctorId = doctorId;
        a.patientId = patientId;
        a.date = date;
        a.start = start;
        a.end = slotEnd(d, start);
        a.fee = Json.integer(d, "opdFee", 0);
        a.bookedOn = Store.now();
        state(s).appointments.put(a.id, a);
        return a;
    }

    // ---------------------------------------------------------------- consultations

    private static List<Appointment> mine(Req q) {
        List<Appointment> l = new ArrayList<>();
        for (Appointment a : state(q.store).appointments.values()) if (a.userId.equals(q.user.userId)) l.add(a);
        l.sort((x, y) -> x.startAt().compareTo(y.startAt()));
        return l;
    }

    private static List<JsonObject> logsOf(Store s, String appointmentId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : state(s).callLogs) if (appointmentId.equals(Json.str(c, "userAppointmentId"))) l.add(c);
        return l;
    }

    /** Upcoming until the slot ends (calls are made during it); then completed once a call was answered, else missed. */
    public static int status(Store s, Appointment a) {
        if (new Date().before(a.endAt())) return UPCOMING;
        for (JsonObject c : logsOf(s, a.id)) if (Json.integer(c, "callStatusId", 0) == 1) return COMPLETED;
        return MISSED;
    }

    private static String dueIn(Appointment a) {
        long min = (a.startAt().getTime() - System.currentTimeMillis()) / 60000;
        if (min <= 0) return "Call now";
        if (min >= 1440) return "Due in " + min / 1440 + (min < 2880 ? " day" : " days");
        return "Due in " + (min >= 60 ? min / 60 + " h " : "") + min % 60 + " min";
    }

    /** A MyonlineConsultancyBean (both models), with call logs and shared documents when full. */
    private static JsonObject appointment(Store s, Appointment a, boolean full) {
        JsonObject d = doctor(s, a.doctorId);
        Store.Member m = s.members.get(a.patientId);
        int status = status(s, a);
        JsonObject o = Json.obj("appointmantId", a.id, "appointmentDate", a.date + "T00:00:00",
                "appointmentSlotStart", clock(a.start), "appointmentSlotEnd", clock(a.end),
                "appointmentStatusId", status, "appointmentStatus", status == UPCOMING ? "Upcoming" : status == COMPLETED ? "Completed" : "Missed",
                "doctorId", a.doctorId, "doctorName", Json.str(d, "doctorName"), "opdFee", a.fee,
                "patientId", a.patientId, "patientName", m == null ? "" : m.fullName);
        if (!full) return o;
        o.add("doctorQuickBloxId", d.get("quickBloxId"));
        o.addProperty("callDueIn", status == UPCOMING ? dueIn(a) : "");
        JsonArray logs = new JsonArray();
        for (JsonObject c : logsOf(s, a.id)) {
            logs.add(Json.obj("callInitiateTime", c.get("callInitiateTime"), "callAcceptTime", c.get("callAcceptTime"),
                    "callEndTime", c.get("callEndTime"), "callStatusId", c.get("callStatusId"), "isVideoCall", c.get("isVideoCall")));
        }
        o.add("appointmentCallLogs", logs);
        JsonArray docs = new JsonArray();
        for (JsonObject sh : state(s).shares) {
            if (a.id.equals(Json.str(sh, "userAppointmentId"))) {
                docs.add(Json.obj("appointmentId", a.id, "entityId", sh.get("entityId"), "entityTypeId", sh.get("entityTypeId"), "name", sh.get("name")));
            }
        }
        o.add("documentsIds", docs);
        return o;
    }

    /** GET api/createuser/myonlineconsultancy: the user's appointments grouped by status. */
    private static JsonArray myConsultations(Req q) {
        Map<Integer, JsonArray> groups = new TreeMap<>();
        for (Appointment a : mine(q)) groups.computeIfAbsent(status(q.store, a), k -> new JsonArray()).add(appointment(q.store, a, true));
        JsonArray out = new JsonArray();
        groups.forEach((id, list) -> out.add(Json.obj("appointmentStatusId", id, "myonlineConsultancy", list)));
        return out;
    }

    /** GET api/createuser/todayappointment: today's upcoming slots. */
    private static JsonArray today(Req q) {
        String now = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        JsonArray a = new JsonArray();
        for (Appointment x : mine(q)) {
            if (x.date.equals(now) && status(q.store, x) == UPCOMING) {
                a.add(Json.obj("appointmentSlotStart", clock(x.start), "appointmentSlotEnd", clock(x.end)));
            }
        }
        return a;
    }

    // ---------------------------------------------------------------- calls and shares

    /** POST api/networkdoctors/addcalllogs (CallLogRequestModel). */
    private static Res addCallLog(Req q) {
        JsonObject c = q.obj();
        Appointment a = state(q.store).appointments.get(Json.str(c, "userAppointmentId"));
        if (a != null && !a.userId.equals(q.user.userId)) return Envelope.fail(1, "Appointment not found");
        c.addProperty("userId", q.user.userId);
        state(q.store).callLogs.add(c);
        return Envelope.ok(null);
    }

    /** GET …/getcallLogsbyquickblox/{quickBloxId}: the user's calls, named by the other side. */
    private static Res callHistory(Req q) {
        long id = Json.parseInt(q.param("quickBloxId"), 0);
        if (id == 0 || id != q.user.quickBloxId) return Envelope.fail(1, "User not found");
        JsonArray a = new JsonArray();
        for (JsonObject c : state(q.store).callLogs) {
            long caller = Json.parseInt(Json.str(c, "callerId"), 0), receiver = Json.parseInt(Json.str(c, "receiverId"), 0);
            if (caller != id && receiver != id) continue;
            JsonObject d = q.store.find("doctors", "quickBloxId", String.valueOf(caller == id ? receiver : caller));
            a.add(Json.obj("callerId", caller, "callInitiateTime", c.get("callInitiateTime"), "callStatusId", c.get("callStatusId"),
                    "isVideoCall", c.get("isVideoCall"), "name", d == null ? "" : Json.str(d, "doctorName"),
                    "profilePicUrl", d == null ? "" : Json.str(d, "profilePicUrl")));
        }
        return Envelope.ok(a);
    }

    /** POST …/sharereportstodoctorv2 [{networkDoctorId, userAppointmentId, sharedByMotherId, entityId, userId, entityTypeId}]. */
    private static Res share(Req q) {
        List<JsonObject> items = Json.objects(q.array());
        if (items.isEmpty()) return Envelope.failCamel(1, "Please choose the reports to share");
        for (JsonObject i : items) {
            Appointment a = state(q.store).appointments.get(Json.str(i, "userAppointmentId"));
            if (a == null || !a.userId.equals(q.user.userId) || !a.doctorId.equals(Json.str(i, "networkDoctorId"))
                    || !a.patientId.equals(Json.str(i, "userId")) || Json.str(i, "entityId") == null) {
                return Envelope.failCamel(1, "Appointment not found");
            }
        }
        for (JsonObject i : items) {
            boolean known = false;
            for (JsonObject sh : state(q.store).shares) {
                known |= Json.str(i, "userAppointmentId").equals(Json.str(sh, "userAppointmentId")) && Json.str(i, "entityId").equals(Json.str(sh, "entityId"));
            }
            if (known) continue;
            ReportsApi.Entry e = ReportsApi.state(q.store).entries.get(Json.str(i, "entityId"));
            i.addProperty("name", e == null ? "Report" : e.name);
            i.addProperty("sharedOn", Store.now());
            state(q.store).shares.add(i);
        }
        return Res.json(Envelope.body(0, "Your reports have been shared with the doctor.", null, true));
    }

    // ---------------------------------------------------------------- time

    /** The yyyy-MM-dd day of a date the app sent, or null. */
    private static String day(String in) {
        String d = Store.normDate(in);
        return d != null && d.matches("\\d{4}-\\d{2}-\\d{2}T.*") ? d.substring(0, 10) : null;
    }

    static Date at(String date, String hhmm) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(date + " " + hhmm);
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** "17:30" as the app shows slot times: "05:30 PM". */
    private static String clock(String hhmm) {
        return new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(at("2000-01-01", hhmm));
    }
}
