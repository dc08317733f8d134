// Part of the backend stand-in (stubs/server): the app's real REST backend can't be had.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Vaccinations: the schedule of a member (data "vaccines": category 1 = adult list for the mother or
 * a family member, 2 = child list, or the pet list for a pet), brands, received vaccines with a photo,
 * and the vaccination card PDF.
 * Records of the mother (her own id or her pregnancy) are kept under her userId, others under the member id.
 */
public final class VaccinationApi {
    private VaccinationApi() {
    }

    public static final class Record {
        public String ownerId;
        public String vaccinationId;
        public int brandId;
        public String brandName;
        public String vaccinationReceivedFrom;
        public String vaccinationReceivedOn;
        public String dueDate;
        /** Stored photo, or null. */
        public String imageId;
        public boolean received;
    }

    public static final class State {
        /** By ownerId + "/" + vaccinationId. */
        public final Map<String, Record> records = new LinkedHashMap<>();
    }

    public static void register(Router r, Store s) {
        r.get("api/uservaccinations/getvaccinationbycategory/{id}/{category}/{localId}", q -> {
            String owner = owner(q, q.param("id"), q.param("category"));
            return owner == null ? Envelope.fail(1, "Member not found") : Envelope.ok(schedule(q, owner, q.param("id"), q.param("category")));
        });
        r.get("api/uservaccinations/getvaccinebrands/{vaccination_id}/{localeId}", q -> Envelope.ok(brands(s, q.param("vaccination_id"))));
        r.post("api/uservaccinations", VaccinationApi::save);
        r.get("api/uservaccinations/getvaccinationreport/{vaccination_id}/{user_id}", q -> view(q, owner(q, q.param("user_id"), "2")));
        r.get("api/uservaccinations/getvaccinationreportformother/{vaccination_id}/{user_id}",
                q -> view(q, owner(q, q.param("user_id"), "1") == null ? null : q.user.userId));
        r.get("api/uservaccinations/generatevaccinationreport/{id}/{category}", VaccinationApi::card);
    }

    /** Whose records a call for this id and category reads; null when the id is not the user's. */
    static String owner(Req q, String id, String category) {
        if (q.isUser(id)) return "1".equals(category) ? id : null;
        Store.Member m = q.member(id);
        if (m == null || (!"1".equals(category) && !"2".equals(category))) return null;
        return "1".equals(category) && m.userTypeId == 2 && m.babyTypeId == 1 ? q.user.userId : m.id;
    }

    static List<JsonObject> vaccines(Store s, Store.Member m, String category) {
        String kind = "1".equals(category) ? "adult" : m != null && m.userTypeId == 7 ? "pet" : "child";
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : Json.objects(s.list("vaccines"))) if (kind.equals(Json.str(v, "category"))) list.add(v);
        return list;
    }

    static String dueDate(Store.Member m, JsonObject v) {
        Date dob = m == null || !v.has("dueInDays") ? null : Store.parseDate(m.dateOfBirth);
        return dob == null ? null : Store.format(new Date(dob.getTime() + Json.integer(v, "dueInDays", 0) * Store.DAY_MS));
    }

    /** Groups of vaccines ({name, duedateInMonths, vaccineList}) in the order of the data file. */
    private static JsonArray schedule(Req q, String owner, String id, String category) {
        Store.Member m = q.store.members.get(id);
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        State st = q.store.part(State.class, State::new);
        for (JsonObject v : vaccines(q.store, m, category)) {
            String name = Json.str(v, "group");
            JsonObject g = groups.get(name);
            if (g == null) {
                int months = v.has("dueInDays") ? Json.integer(v, "dueInDays", 0) / 30 : Json.integer(v, "intervalMonths", 0);
                g = Json.obj("name", name, "duedateInMonths", months, "vaccineList", new JsonArray());
                groups.put(name, g);
            }
            Record rec = st.records.get(owner + "/" + Json.str(v, "id"));
            g.getAsJsonArray("vaccineList").add(Json.obj(
                    "id", Json.str(v, "id"),
                    "name", Json.str(v, "name"),
                    "description", Json.str(v, "description"),
                    "dueDate", dueDate(m, v),
                    "received", rec != null && rec.received,
                    "vaccinationReceivedOn", rec == null ? null : rec.vaccinationReceivedOn,
                    "vaccinationReceivedFrom", rec == null ? null : rec.vaccinationReceivedFrom,
                    "brandName", rec == null ? null : rec.brandName));
        }
        return Json.arr(groups.values());
    }

    private static JsonArray brands(Store s, String vaccinationId) {
        JsonArray a = new JsonArray();
        for (JsonObject b : Json.objects(s.list("vaccineBrands"))) {
            if (b.getAsJsonArray("vaccineIds").toString().contains("\"" + vaccinationId + "\"")) {
                a.add(Json.obj("brandId", Json.integer(b, "brandId", 0), "brandName", Json.str(b, "brandName")));
            }
        }
        return a;
    }

    /**
     * POST api/uservaccinations (multipart): userId (member id), motherId (mother's own record), vaccineName,
     * vaccinationId, brandId, vaccinationReceivedFrom, vaccinationReceivedOn yyyy-MM-dd, dueDate, received, photo parts.
     */
    private static Res save(Req q) {
        String motherId = q.str("motherId");
        String owner;
        if (motherId != null && !motherId.isEmpty()) owner = q.isUser(motherId) ? motherId : null;
        else owner = q.member(q.str("userId")) == null ? null : q.str("userId");
        if (owner == null) return Envelope.fail(1, "Member not found");
        String vaccinationId = q.str("vaccinationId");
        if (q.store.find("vaccines", "id", vaccinationId) == null) return Envelope.fail(1, "Vaccine not found");
        JsonObject brand = null;
        for (JsonObject b : Json.objects(brands(q.store, vaccinationId))) if (Json.integer(b, "brandId", -1) == q.num("brandId", 0)) brand = b;
        if (brand == null) return Envelope.fail(1, "Please select a brand of this vaccine.");
        String from = q.str("vaccinationReceivedFrom");
        if (from == null || from.trim().isEmpty()) return Envelope.fail(1, "Please enter the clinic name.");
        Date on = Store.parseDate(Store.normDate(q.str("vaccinationReceivedOn")));
        if (on == null) return Envelope.fail(1, "Please enter the date the vaccine was received.");
        if (on.getTime() > System.currentTimeMillis()) return Envelope.fail(1, "The received date cannot be in the future.");
        Record rec = new Record();
        rec.ownerId = owner;
        rec.vaccinationId = vaccinationId;
        rec.brandId = Json.integer(brand, "brandId", 0);
        rec.brandName = Json.str(brand, "brandName");
        rec.vaccinationReceivedFrom = from.trim();
        rec.vaccinationReceivedOn = Store.format(on);
        rec.dueDate = Store.normDate(q.str("dueDate"));
        rec.received = !"false".equalsIgnoreCase(q.str("received"));
        for (Req.Part p : q.files()) {
            rec.imageId = q.store.addFile(owner, p.filename, p.contentType == null ? "image/jpeg" : p.contentType, p.data).id;
        }
        q.store.part(State.class, State::new).records.put(owner + "/" + vaccinationId, rec);
        return Envelope.ok(Json.obj("vaccinationId", vaccinationId, "received", rec.received));
    }

    /** The photo of a received vaccine: user_data.imageUrl ("" when none was sent). */
    private static Res view(Req q, String owner) {
        Record rec = owner == null ? null : q.store.part(State.class, State::new).records.get(owner + "/" + q.param("vaccination_id"));
        if (rec == null) return Envelope.fail(1, "No record of this vaccination");
        return Envelope.ok(Json.obj("imageUrl", rec.imageId == null ? "" : q.store.downloadUrl(rec.imageId)));
    }

    /** The vaccination card: every vaccine of the list with its due date and, once received, when, where and which brand. */
    private static Res card(Req q) throws IOException {
        String id = q.param("id"), category = q.param("category");
        String owner = owner(q, id, category);
        if (owner == null) return Res.text(404, "Member not found");
        Store.Member m = q.store.members.get(id);
        String name = owner.equals(q.user.userId) ? q.user.name : m.fullName;
        List<String> lines = new ArrayList<>();
        State st = q.store.part(State.class, State::new);
        for (JsonObject v : vaccines(q.store, m, category)) {
            Record rec = st.records.get(owner + "/" + Json.str(v, "id"));
            String due = dueDate(m, v);
            lines.add(Json.str(v, "name") + " (" + Json.str(v, "group") + ")" + (due == null ? "" : ", due " + day(due)));
            lines.add(rec == null || !rec.received ? "    Not received yet"
                    : "    Received " + day(rec.vaccinationReceivedOn) + " at " + rec.vaccinationReceivedFrom + ", " + rec.brandName);
        }
        return Res.bytes("application/pdf", Pdf.of(name + "'s vaccination card", lines));
    }

    static String day(String stored) {
        Date d = Store.parseDate(stored);
        return d == null ? "" : new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(d);
    }
}
