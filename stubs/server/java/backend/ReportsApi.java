// Part of the backend stand-in (stubs/server): the app's real REST backend can't be had.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Reports, prescriptions, sponsored blogs and the timeline of a member built from them and from the
 * memories (MemoriesApi). Prescriptions come from doctors: a member gets the data file's
 * "prescriptions" of its kind when its timeline or report list is first read.
 */
public final class ReportsApi {
    public static final int MEMORY = 1, GROWTH = 2, REPORT = 3, BLOG = 4, PRESCRIPTION = 5;

    private ReportsApi() {
    }

    /** A memory (1), report (3) or prescription (5) of a member, with its stored files. */
    public static final class Entry {
        public String id, memberId, createdBy, name, description = "", dailyComment, effectiveDate, referredBy, doctorId;
        public String diagnosis, symptoms, doctorAdvice, findings, testRecommended;
        public int type, reportTypeTagId;
        public final List<String> fileIds = new ArrayList<>();
    }

    public static final class State {
        public final Map<String, Entry> entries = new LinkedHashMap<>();
        /** Bodies of sharereportstodoctor, with the time shared. */
        public final List<JsonObject> shares = new ArrayList<>();
        final Set<String> seeded = new HashSet<>();
    }

    public static State state(Store s) {
        return s.part(State.class, State::new);
    }

    public static void register(Router r, Store s) {
        r.get("api/timeline/lite/{baby_id}", q -> timeline(q, true));
        r.get("api/timeline/{baby_id}", q -> timeline(q, false));
        r.get("api/userreport/getreporttypetags/{localId}", q -> Envelope.ok(tags(s)));
        r.post("api/userreport", ReportsApi::addReport);
        r.get("api/userreport/getbyreport/{id}", q -> view(q, REPORT));
        r.get("api/prescription/{id}", q -> view(q, PRESCRIPTION));
        r.get("api/prescription/getprescriptionreport/{id}", ReportsApi::prescriptionPdf);
        r.get("api/doctorblog/{id}", ReportsApi::blog);
        r.post("api/userreport/deleteuserstimelinedata", ReportsApi::delete);
        r.get("api/userreport/getbymotherv2/{user_id}", ReportsApi::motherReports);
        r.get("api/userreport/getbymother/{user_id}", ReportsApi::motherReports);
        r.post("api/networkdoctors/sharereportstodoctor", ReportsApi::shareToExpert);
    }

    /** An entry of the given type whose member is the user's, or null. */
    static Entry entry(Req q, String id, int type) {
        Entry e = id == null ? null : state(q.store).entries.get(id);
        return e != null && e.type == type && q.member(e.memberId) != null ? e : null;
    }

    static JsonObject tag(Store s, int id) {
        return s.find("reportTags", "reportTypeTagId", String.valueOf(id));
    }

    private static JsonArray tags(Store s) {
        JsonArray a = new JsonArray();
        for (JsonObject t : Json.objects(s.list("reportTags")))
            a.add(Json.obj("reportTypeTagId", Json.integer(t, "reportTypeTagId", 0), "name", Json.str(t, "name")));
        return a;
    }

    /** Stores the multipart's file parts for the member; returns their ids. */
    static List<String> storeFiles(Req q, String memberId) {
        List<String> ids = new ArrayList<>();
        for (Req.Part p : q.files()) ids.add(q.store.addFile(memberId, p.filename, p.contentType, p.data).id);
        return ids;
    }

    /** POST api/userreport (multipart userId, name, description, effectiveDate, reportTypeTagId, referredBy, files). */
    private static Res addReport(Req q) {
        Store.Member m = q.member(q.str("userId"));
        if (m == null) return Envelope.fail(1, "Member not found");
        String name = Json.trim(q.str("name"));
        if (name.isEmpty()) return Envelope.fail(1, "Please enter the report name");
        if (tag(q.store, q.num("reportTypeTagId", 0)) == null) return Envelope.fail(1, "Please select the report type");
        if (q.files().size() > 5) return Envelope.fail(1, "You can upload up to 5 files");
        Entry e = add(q.store, m, REPORT, q.user.userId, Store.normDate(q.str("effectiveDate")));
        e.name = name;
        e.description = Json.trim(q.str("description"));
        e.reportTypeTagId = q.num("reportTypeTagId", 0);
        e.referredBy = Json.trim(q.str("referredBy"));
        e.fileIds.addAll(storeFiles(q, m.id));
        return Envelope.ok(Json.obj("id", e.id));
    }

    public static Entry add(Store s, Store.Member m, int type, String createdBy, String date) {
        Entry e = new Entry();
        e.id = UUID.randomUUID().toString();
        e.memberId = m.id;
        e.type = type;
        e.createdBy = createdBy;
        e.effectiveDate = date == null ? Store.now() : date;
        state(s).entries.put(e.id, e);
        return e;
    }

    private static String daysAgo(int days) {
        return Store.format(new Date(System.currentTimeMillis() - days * Store.DAY_MS));
    }

    /** Gives the member the data file's prescriptions of its kind, once. */
    private static void seed(Store s, Store.Member m) {
        if (!state(s).seeded.add(m.id)) return;
        for (JsonObject p : Json.objects(s.list("prescriptions"))) {
            int baby = Json.integer(p, "babyTypeId", 0);
            if (Json.integer(p, "userTypeId", 0) != m.userTypeId || baby != 0 && baby != m.babyTypeId) continue;
            Entry e = add(s, m, PRESCRIPTION, Json.str(p, "doctorId"), daysAgo(Json.integer(p, "daysAgo", 0)));
            e.doctorId = e.createdBy;
            e.name = Json.str(p, "name");
            e.diagnosis = Json.str(p, "diagnosis");
            e.symptoms = Json.str(p, "symptoms");
            e.doctorAdvice = Json.str(p, "doctorAdvice");
            e.findings = Json.str(p, "findings");
            e.testRecommended = Json.str(p, "testRecommended");
        }
    }

    /** The member's entries (types given), newest first. */
    private static List<Entry> entries(Store s, Store.Member m, int... types) {
        seed(s, m);
        List<Entry> list = new ArrayList<>();
        for (Entry e : state(s).entries.values()) {
            if (!e.memberId.equals(m.id)) continue;
            for (int t : types) if (e.type == t) list.add(0, e);
        }
        list.sort((a, b) -> b.effectiveDate.compareTo(a.effectiveDate));
        return list;
    }

    /** A timeline row; typeKey is "reportTypeId" (lite) or "reportType" (report lists). */
    private static JsonObject row(Store s, Entry e, String typeKey) {
        JsonObject tag = tag(s, e.reportTypeTagId);
        return Json.obj("id", e.id, typeKey, e.type, "name", e.name, "description", e.description,
                "dailyComment", e.dailyComment, "effectiveDate", e.effectiveDate, "createdBy", e.createdBy,
                "reportTypeTagId", e.reportTypeTagId, "vaccinationCertification", tag != null && Json.bool(tag, "certificate"));
    }

    private static List<JsonObject> blogRows(Store s, Store.Member m, String typeKey) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : Json.objects(s.list("blogs"))) {
            if (!b.getAsJsonArray("userTypeIds").contains(new JsonPrimitive(m.userTypeId))) continue;
            rows.add(Json.obj("id", Json.str(b, "id"), typeKey, BLOG, "title", Json.str(b, "title"),
                    "description", Json.str(b, "description"), "dailyComment", Json.str(b, "dailyComment"),
                    "url", Json.bool(b, "url"), "blogUrl", Json.str(b, "blogUrl"),
                    "effectiveDate", daysAgo(Json.integer(b, "daysAgo", 0))));
        }
        return rows;
    }

    /** Rows grouped by day, newest day first: [{timelineDate, key: [rows]}] (name added when given). */
    private static JsonArray byDay(List<JsonObject> rows, String key, String name) {
        rows.sort((a, b) -> Json.str(b, "effectiveDate").compareTo(Json.str(a, "effectiveDate")));
        Map<String, JsonArray> days = new LinkedHashMap<>();
        for (JsonObject row : rows) days.computeIfAbsent(Store.midnight(Json.str(row, "effectiveDate")), d -> new JsonArray()).add(row);
        JsonArray a = new JsonArray();
        days.forEach((d, list) -> a.add(Json.obj("name", name, "timelineDate", d, key, list)));
        return a;
    }

    /** Growth entries (kept by the growth module) as timeline rows. */
    private static List<JsonObject> growthRows(Store s, Store.Member m, String typeKey) {
        List<JsonObject> rows = new ArrayList<>();
        for (GrowthApi.Growth g : GrowthApi.entries(s, m.id))
            rows.add(Json.obj("id", g.id, typeKey, GROWTH, "height", g.height, "weight", g.weight,
                    "bmi", g.bmi > 0 ? String.format(java.util.Locale.ENGLISH, "%.1f", g.bmi) : "",
                    "effectiveDate", g.effectiveDate, "createdBy", m.motherId));
        return rows;
    }

    /**
     * GET api/timeline/lite/{baby_id}: the member's memories, growth, reports, prescriptions and sponsored
     * blogs by day; GET api/timeline/{baby_id}: the same split by kind.
     */
    private static Res timeline(Req q, boolean lite) {
        Store.Member m = q.member(q.param("baby_id"));
        if (m == null) return Envelope.fail(1, "Member not found");
        String key = lite ? "reportTypeId" : "reportType";
        if (lite) {
            List<JsonObject> rows = blogRows(q.store, m, key);
            rows.addAll(growthRows(q.store, m, key));
            for (Entry e : entries(q.store, m, MEMORY, REPORT, PRESCRIPTION)) rows.add(row(q.store, e, key));
            return Envelope.ok(byDay(rows, "timeLineLiteCollection", null));
        }
        return Envelope.ok(Json.obj(
                "userMemoryTimeline", byDay(rows(q.store, entries(q.store, m, MEMORY)), "userReportList", m.fullName),
                "userReportTimeline", byDay(rows(q.store, entries(q.store, m, REPORT, PRESCRIPTION)), "userReportList", m.fullName),
                "doctorBlogTimeline", byDay(blogRows(q.store, m, key), "userReportList", m.fullName),
                "userGrowthTimeLine", byDay(growthRows(q.store, m, key), "userReportList", m.fullName)));
    }

    private static List<JsonObject> rows(Store s, List<Entry> entries) {
        List<JsonObject> rows = new ArrayList<>();
        for (Entry e : entries) rows.add(row(s, e, "reportType"));
        return rows;
    }

    /** GET api/userreport/getbymotherv2/{user_id}: per member with reports, {name, userReportList}. */
    private static Res motherReports(Req q) {
        if (!q.isUser(q.param("user_id"))) return Envelope.fail(1, "User not found");
        JsonArray list = new JsonArray();
        for (Store.Member m : q.store.members.values()) {
            if (!m.motherId.equals(q.user.userId)) continue;
            List<JsonObject> rows = rows(q.store, entries(q.store, m, REPORT, PRESCRIPTION));
            if (!rows.isEmpty())
                list.add(Json.obj("name", m.fullName, "userReportList", Json.arr(rows)));
        }
        return Envelope.ok(Json.obj("userReportTimeline", list));
    }

    /** ViewReportResponseModel's user_data for a report or memory; PrescriptionResponseModel's for a prescription. */
    static Res view(Req q, int type) {
        Entry e = entry(q, q.param("id"), type);
        if (e == null) return Envelope.fail(1, "Not found");
        Store.Member m = q.store.members.get(e.memberId);
        if (type == PRESCRIPTION)
            return Envelope.ok(Json.obj("id", e.id, "userId", m.id, "diagnosis", e.diagnosis, "effectiveDate", e.effectiveDate,
                    "symptoms", e.symptoms, "doctorAdvice", e.doctorAdvice, "findings", e.findings, "testRecommended", e.testRecommended));
        JsonObject tag = tag(q.store, e.reportTypeTagId);
        return Envelope.ok(Json.obj("id", e.id, "userId", m.id, "userTypeId", m.userTypeId, "tagName", tag == null ? null : Json.str(tag, "name"),
                "description", type == MEMORY ? e.dailyComment : e.description, "doctorName", e.referredBy,
                "effectiveDate", e.effectiveDate, "documents", q.store.documents(e.fileIds)));
    }

    /** The prescription as a PDF (PDFBox), from the stored prescription. */
    private static Res prescriptionPdf(Req q) throws Exception {
        Entry e = entry(q, q.param("id"), PRESCRIPTION);
        if (e == null) return Res.text(404, "No such prescription");
        JsonObject doctor = q.store.find("doctors", "id", e.doctorId);
        return Res.bytes("application/pdf", Pdf.of("Prescription: " + e.name, java.util.Arrays.asList(
                "Patient: " + q.store.members.get(e.memberId).fullName,
                "Doctor: " + (doctor == null ? "" : Json.str(doctor, "doctorName")), "Date: " + e.effectiveDate.substring(0, 10),
                "Symptoms: " + e.symptoms, "Diagnosis: " + e.diagnosis, "Findings: " + Json.trim(e.findings),
                "Advice: " + Json.trim(e.doctorAdvice), "Tests recommended: " + Json.trim(e.testRecommended), "Not for legal use.")));
    }

    /** GET api/doctorblog/{id}: a blog of the data file with its documents. */
    private static Res blog(Req q) {
        JsonObject b = q.store.find("blogs", "id", q.param("id"));
        if (b == null) return Envelope.fail(1, "Not found");
        return Envelope.ok(Json.obj("id", Json.str(b, "id"), "description", Json.str(b, "description"), "documents", b.get("documents")));
    }

    /**
     * POST api/userreport/deleteuserstimelinedata {reportTypeId, id}: memories of the user's members, and
     * reports the user uploaded; prescriptions are the doctor's and stay.
     */
    private static Res delete(Req q) {
        int type = q.num("reportTypeId", 0);
        if (type == GROWTH) {
            List<GrowthApi.Growth> all = q.store.part(GrowthApi.State.class, GrowthApi.State::new).entries;
            for (GrowthApi.Growth g : all)
                if (g.id.equals(q.str("id")) && q.member(g.memberId) != null) return Envelope.ok(all.remove(g));
            return Envelope.fail(1, "This entry can't be deleted");
        }
        Entry e = type == MEMORY || type == REPORT ? entry(q, q.str("id"), type) : null;
        if (e == null) return Envelope.fail(1, "This entry can't be deleted");
        if (type == REPORT && !q.user.userId.equals(e.createdBy)) return Envelope.fail(1, "Only the one who added a report can delete it");
        state(q.store).entries.remove(e.id);
        for (String f : e.fileIds) q.store.files.remove(f);
        return Envelope.ok(true);
    }

    /** POST api/networkdoctors/sharereportstodoctor {networkDoctorId[], sharedByMotherId, entityId, userId, entityTypeId 3/6}. */
    private static Res shareToExpert(Req q) {
        JsonObject b = q.obj();
        int type = Json.integer(b, "entityTypeId", 0);
        if (entry(q, Json.str(b, "entityId"), type == 6 ? PRESCRIPTION : type == 3 ? REPORT : -1) == null) return Envelope.fail(1, "Report not found");
        JsonArray doctors = b.has("networkDoctorId") ? b.getAsJsonArray("networkDoctorId") : new JsonArray();
        if (doctors.size() == 0) return Envelope.fail(1, "Please select at least one doctor");
        for (JsonElement d : doctors) if (q.store.find("doctors", "id", d.getAsString()) == null) return Envelope.fail(1, "Doctor not found");
        b.addProperty("sharedOn", Store.now());
        state(q.store).shares.add(b);
        return Envelope.ok(true);
    }
}
