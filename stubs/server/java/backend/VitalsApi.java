// Part of the backend stand-in (stubs/server): the app's real REST backend can't be had.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Vitals trackers of a member (blood pressure, sugar, SpO2 and pulse, temperature) and the general
 * symptoms diary with its photos; each kept per member, listed oldest first, deleted by id, and
 * exported as a PDF report.
 */
public final class VitalsApi {
    private VitalsApi() {
    }

    /** One tracker reading; v1/v2 hold systolic/diastolic, the sugar value, SpO2/pulse or the temperature. */
    public static final class Reading {
        public String id;
        public String memberId;
        public String recordedOn;
        public double v1;
        public double v2;
        public int sugarTypeId;
    }

    /** A diary entry; fileIds are documents in Store.files. */
    public static final class Symptom {
        public String id;
        public String memberId;
        public String comments;
        public String recordedOn;
        public List<String> fileIds = new ArrayList<>();
    }

    public static final class State {
        public final Map<String, List<Reading>> readings = new LinkedHashMap<>();
        public final List<Symptom> symptoms = new ArrayList<>();

        public List<Reading> of(String kind) {
            return readings.computeIfAbsent(kind, k -> new ArrayList<>());
        }
    }

    public static State state(Store s) {
        return s.part(State.class, State::new);
    }

    private static final String BP = "bp", SUGAR = "sugar", OXYGEN = "oxygen", TEMPERATURE = "temperature";

    public static void register(Router r, Store s) {
        String p = "api/vitalstracker/";
        r.get(p + "getsugartypes", q -> Envelope.ok(s.list("sugarTypes")));
        r.post(p + "addsugar", q -> add(q, SUGAR, "sugerUnit", null));
        r.get(p + "getsugarbyuser/{id}", q -> list(q, SUGAR));
        r.delete(p + "deletesugarbyid/{id}", q -> delete(q, SUGAR));
        r.post(p + "addbloodpressure", q -> add(q, BP, "systolicBloodPressure", "diastolicBloodPressure"));
        r.get(p + "getbloodpressurebyuser/{id}", q -> list(q, BP));
        r.delete(p + "deletebpbyid/{id}", q -> delete(q, BP));
        r.post(p + "addoxygensaturation", q -> add(q, OXYGEN, "spo2Point", "pulsePoint"));
        r.get(p + "getoxygensaturationbyuser/{id}", q -> list(q, OXYGEN));
        r.delete(p + "deleteoxygensaturationbyid/{id}", q -> delete(q, OXYGEN));
        r.post(p + "addtemperature", q -> add(q, TEMPERATURE, "temperaturePoint", null));
        r.get(p + "gettemperaturebyuser/{id}", q -> list(q, TEMPERATURE));
        r.delete(p + "deletetemperaturebyid/{id}", q -> delete(q, TEMPERATURE));
        r.post(p + "addgeneralsymptoms", VitalsApi::addSymptom);
        r.get(p + "getgeneralsymptomsbyuser/{id}", VitalsApi::diary);
        r.get(p + "getgeneralsymptomsbyid/{id}", VitalsApi::symptom);
        r.delete(p + "deletegeneralsymptomsbyid/{id}", VitalsApi::deleteSymptom);
        r.get(p + "exportbloodpressurebyuser/{id}", q -> export(q, BP));
        r.get(p + "exportsugarbyuser/{id}", q -> export(q, SUGAR));
        r.get(p + "exportoxygensaturationbyuser/{id}", q -> export(q, OXYGEN));
        r.get(p + "exporttemperaturebyuser/{id}", q -> export(q, TEMPERATURE));
        r.get(p + "exportgeneralsymptomsbyuser/{id}", q -> export(q, "symptoms"));
    }

    private static Double number(String s) {
        try {
            return s == null ? null : Double.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** POST add*: {userId, value fields, recordedOn} (sugar also sugarTypeId). */
    private static Res add(Req q, String kind, String field1, String field2) {
        Store.Member m = q.member(q.str("userId"));
        if (m == null) return Envelope.fail(1, "Member not found");
        Double a = number(q.str(field1));
        Double b = field2 == null ? Double.valueOf(0) : number(q.str(field2));
        if (a == null || b == null || a < 0 || b < 0) return Envelope.fail(1, "Please enter a valid reading");
        int sugarTypeId = 0;
        if (kind.equals(SUGAR)) {
            sugarTypeId = q.num("sugarTypeId", 0);
            if (q.store.find("sugarTypes", "id", String.valueOf(sugarTypeId)) == null) return Envelope.fail(1, "Please select the sugar type");
            a = (double) Math.round(a);
        }
        String on = Store.normDate(q.str("recordedOn"));
        if (Store.parseDate(on) == null) return Envelope.fail(1, "Please enter the date and time of the reading");
        keep(q.store, kind, m.id, on, a, b, sugarTypeId);
        return Envelope.ok(null);
    }

    /** Stores a reading of the kind for the member, recorded on the date and time given. */
    public static Reading keep(Store s, String kind, String memberId, String recordedOn, double v1, double v2, int sugarTypeId) {
        Reading x = new Reading();
        x.id = UUID.randomUUID().toString();
        x.memberId = memberId;
        x.recordedOn = recordedOn;
        x.v1 = v1;
        x.v2 = v2;
        x.sugarTypeId = sugarTypeId;
        state(s).of(kind).add(x);
        return x;
    }

    private static List<Reading> readings(Req q, String kind, String memberId) {
        List<Reading> list = new ArrayList<>();
        for (Reading x : state(q.store).of(kind)) if (x.memberId.equals(memberId)) list.add(x);
        list.sort(Comparator.comparing(x -> x.recordedOn));
        return list;
    }

    private static String plain(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    private static String sugarType(Store s, int id) {
        JsonObject t = s.find("sugarTypes", "id", String.valueOf(id));
        return t == null ? "" : Json.str(t, "name");
    }

    /** A reading as the app's model reads it. */
    private static JsonObject json(Store s, String kind, Reading x) {
        switch (kind) {
            case BP:
                return Json.obj("id", x.id, "recordedOn", x.recordedOn, "systolicBloodPressure", plain(x.v1), "diastolicBloodPressure", plain(x.v2));
            case SUGAR:
                return Json.obj("id", x.id, "recordedOn", x.recordedOn, "sugarTypeName", sugarType(s, x.sugarTypeId), "sugerUnit", (int) x.v1);
            case OXYGEN:
                return Json.obj("id", x.id, "recordedOn", x.recordedOn, "spo2Point", x.v1, "pulsePoint", (int) x.v2);
            default:
                return Json.obj("id", x.id, "recordedOn", x.recordedOn, "temperaturePoint", x.v1);
        }
    }

    /** GET get*byuser/{id}: the member's readings oldest first (blood pressure adds the threshold lines). */
    private static Res list(Req q, String kind) {
        Store.Member m = q.member(q.param("id"));
        if (m == null) return Envelope.fail(1, "Member not found");
        JsonArray a = new JsonArray();
        for (Reading x : readings(q, kind, m.id)) a.add(json(q.store, kind, x));
        if (!kind.equals(BP)) return Envelope.ok(a);
        return Envelope.ok(Json.obj("bloodPressureThreshold", q.store.object("bloodPressureThreshold"), "usersBloodPressureInfo", a));
    }

    /** DELETE delete*byid/{id} (DeleteResponseModel reads errorMessage). */
    private static Res delete(Req q, String kind) {
        for (Reading x : state(q.store).of(kind)) {
            if (x.id.equals(q.param("id")) && q.member(x.memberId) != null) {
                state(q.store).of(kind).remove(x);
                return Envelope.okCamel(null);
            }
        }
        return Envelope.failCamel(1, "Reading not found");
    }

    /** POST addgeneralsymptoms (multipart: userId, comments, RecordedOn, up to five files). */
    private static Res addSymptom(Req q) {
        Store.Member m = q.member(q.str("userId"));
        if (m == null) return Envelope.fail(1, "Member not found");
        String comments = q.str("comments");
        if (comments == null || comments.trim().isEmpty()) return Envelope.fail(1, "Please describe the symptoms");
        List<Req.Part> files = q.files();
        if (files.size() > 5) return Envelope.fail(1, "You can attach up to 5 files");
        String on = Store.normDate(q.str("RecordedOn"));
        if (Store.parseDate(on) == null) return Envelope.fail(1, "Please enter the date");
        List<String> fileIds = new ArrayList<>();
        for (Req.Part f : files) fileIds.add(q.store.addFile(m.id, f.filename, AccountApi.contentType(f), f.data).id);
        keepSymptom(q.store, m.id, comments.trim(), on, fileIds);
        return Envelope.ok(null);
    }

    /** Stores a diary entry of the member, recorded on the date and time given, with its documents. */
    public static Symptom keepSymptom(Store s, String memberId, String comments, String recordedOn, List<String> fileIds) {
        Symptom x = new Symptom();
        x.id = UUID.randomUUID().toString();
        x.memberId = memberId;
        x.comments = comments;
        x.recordedOn = recordedOn;
        x.fileIds.addAll(fileIds);
        state(s).symptoms.add(x);
        return x;
    }

    /** The member's entries, newest day first and newest entry first within a day. */
    private static List<Symptom> symptoms(Req q, String memberId) {
        List<Symptom> list = new ArrayList<>();
        for (Symptom x : state(q.store).symptoms) if (x.memberId.equals(memberId)) list.add(0, x);
        list.sort(Comparator.comparing((Symptom x) -> x.recordedOn).reversed());
        return list;
    }

    /** GET getgeneralsymptomsbyuser/{id}: userSymptomsTimeline grouped by day. */
    private static Res diary(Req q) {
        Store.Member m = q.member(q.param("id"));
        if (m == null) return Envelope.fail(1, "Member not found");
        Map<String, JsonArray> days = new LinkedHashMap<>();
        for (Symptom x : symptoms(q, m.id)) {
            days.computeIfAbsent(Store.midnight(x.recordedOn), k -> new JsonArray())
                    .add(Json.obj("id", x.id, "comments", x.comments, "recordedOn", x.recordedOn));
        }
        JsonArray timeline = new JsonArray();
        for (Map.Entry<String, JsonArray> d : days.entrySet()) timeline.add(Json.obj("timelineDate", d.getKey(), "generalSymptomsList", d.getValue()));
        return Envelope.ok(Json.obj("userSymptomsTimeline", timeline));
    }

    private static Symptom findSymptom(Req q) {
        for (Symptom x : state(q.store).symptoms) if (x.id.equals(q.param("id")) && q.member(x.memberId) != null) return x;
        return null;
    }

    /** GET getgeneralsymptomsbyid/{id}: the entry's documents (file name without extension, extension with its dot). */
    private static Res symptom(Req q) {
        Symptom x = findSymptom(q);
        if (x == null) return Envelope.fail(1, "Entry not found");
        return Envelope.ok(Json.obj("generalSymptomsDocuments", q.store.documents(x.fileIds)));
    }

    private static Res deleteSymptom(Req q) {
        Symptom x = findSymptom(q);
        if (x == null) return Envelope.failCamel(1, "Entry not found");
        state(q.store).symptoms.remove(x);
        for (String fid : x.fileIds) q.store.files.remove(fid);
        return Envelope.okCamel(null);
    }

    /** GET export*byuser/{id}: the member's readings (or diary) as a PDF table. */
    private static Res export(Req q, String kind) throws IOException {
        Store.Member m = q.member(q.param("id"));
        if (m == null) return Res.text(404, "Member not found");
        String title;
        String[] head;
        List<String[]> rows = new ArrayList<>();
        if (kind.equals("symptoms")) {
            title = "General symptoms";
            head = new String[] {"Date", "Symptoms", "Files"};
            for (Symptom x : symptoms(q, m.id)) rows.add(new String[] {x.recordedOn.substring(0, 10), x.comments, String.valueOf(x.fileIds.size())});
        } else {
            switch (kind) {
                case BP:
                    title = "Blood pressure";
                    head = new String[] {"Date and time", "Systolic (mmHg)", "Diastolic (mmHg)"};
                    break;
                case SUGAR:
                    title = "Blood sugar";
                    head = new String[] {"Date and time", "Sugar (mg/dl)", "When"};
                    break;
                case OXYGEN:
                    title = "SpO2 and pulse";
                    head = new String[] {"Date and time", "SpO2 (%)", "Pulse (bpm)"};
                    break;
                default:
                    title = "Temperature";
                    head = new String[] {"Date and time", "Temperature (F)"};
            }
            for (Reading x : readings(q, kind, m.id)) {
                String when = x.recordedOn.replace('T', ' ').substring(0, 16);
                rows.add(kind.equals(SUGAR) ? new String[] {when, plain(x.v1), sugarType(q.store, x.sugarTypeId)}
                        : kind.equals(TEMPERATURE) ? new String[] {when, plain(x.v1)} : new String[] {when, plain(x.v1), plain(x.v2)});
            }
        }
        return Res.bytes("application/pdf", pdf(title + " report", m.fullName, head, rows))
                .header("Content-Disposition", "attachment; filename=\"" + title.replace(' ', '_') + "_report.pdf\"");
    }

    /** A plain report: title, member, then the table's head and rows, one line each. */
    static byte[] pdf(String title, String name, String[] head, List<String[]> rows) throws IOException {
        List<String> lines = new ArrayList<>();
        lines.add("Member: " + name + "    Printed: " + Store.now().replace('T', ' '));
        lines.add(String.join("    ", head));
        for (String[] row : rows) lines.add(String.join("    ", row));
        if (rows.isEmpty()) lines.add("No readings recorded yet.");
        return Pdf.of(title, lines);
    }
}
