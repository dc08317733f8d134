// Part of the backend stand-in (stubs/server): the app's real REST backend can't be had.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Development milestones (data "milestones": age ranges with their questions; "flaggedQuestionOptions"
 * marks the follow-up questions of a flagged question answered No), the answers of each child, the
 * submitted screenings and the assessment report PDF made from them.
 */
public final class DevelopmentApi {
    private DevelopmentApi() {
    }

    public static final class Answer {
        public boolean achieved;
        public String achievedOn;
    }

    public static final class State {
        /** By member id, then milestone id. */
        public final Map<String, Map<String, Answer>> answers = new HashMap<>();
        /** By member id: the age range ids whose screening was submitted. */
        public final Map<String, Set<Integer>> submitted = new HashMap<>();
    }

    public static void register(Router r, Store s) {
        r.get("api/developmentmilestone/getalldevpatternagespecific/{baby_id}/{localId}", DevelopmentApi::milestones);
        r.post("api/developmentmilestone/savemilestoneforuser", q -> {
            Res refused = store(q, q.obj(), false);
            return refused != null ? refused : Envelope.ok(Json.obj("milestoneId", q.str("milestoneId")));
        });
        r.post("api/developmentmilestone/saveallmilestoneV2", DevelopmentApi::submit);
        r.get("api/developmentmilestone/assessmentreport/{baby_id}", DevelopmentApi::report);
    }

    static State state(Store s) {
        return s.part(State.class, State::new);
    }

    static int months(Store.Member m) {
        Date dob = Store.parseDate(m.dateOfBirth);
        if (dob == null) return 0;
        Calendar b = Calendar.getInstance(), now = Calendar.getInstance();
        b.setTime(dob);
        int n = (now.get(Calendar.YEAR) - b.get(Calendar.YEAR)) * 12 + now.get(Calendar.MONTH) - b.get(Calendar.MONTH);
        if (now.get(Calendar.DAY_OF_MONTH) < b.get(Calendar.DAY_OF_MONTH)) n--;
        return Math.max(0, n);
    }

    /**
     * Up to 5 years: user_data[0] the first-year ranges, [1] the growing years up to 60 months;
     * over 5 years: user_data[0] the learning ranges.
     */
    private static Res milestones(Req q) {
        Store.Member m = q.member(q.param("baby_id"));
        if (m == null) return Envelope.fail(1, "Member not found");
        boolean over5 = months(m) > 60;
        JsonArray first = new JsonArray(), growing = new JsonArray();
        Map<String, Answer> answers = state(q.store).answers.getOrDefault(m.id, new HashMap<>());
        Set<Integer> done = state(q.store).submitted.getOrDefault(m.id, new LinkedHashSet<>());
        for (JsonObject range : Json.objects(q.store.list("milestones"))) {
            int start = Json.integer(range, "startMonth", 0), end = Json.integer(range, "endMonth", 0);
            if (over5 != start > 60) continue;
            JsonArray list = new JsonArray();
            for (JsonObject ms : Json.objects(range.getAsJsonArray("milestones"))) {
                Answer a = answers.get(Json.str(ms, "id"));
                list.add(Json.obj("id", Json.str(ms, "id"), "name", Json.str(ms, "name"),
                        "flaggedQuestion", Json.bool(ms, "flaggedQuestion"), "flaggedQuestionOptions", Json.bool(ms, "flaggedQuestionOptions"),
                        "achieved", a != null && a.achieved, "effectiveDate", a == null ? null : a.achievedOn));
            }
            int id = Json.integer(range, "id", 0);
            (over5 || end <= 12 ? first : growing).add(Json.obj("id", id, "name", Json.str(range, "name"), "startMonth", start,
                    "endMonth", end, "isAssessmentSaved", done.contains(id), "developmentMilestoneList", list));
        }
        JsonArray a = new JsonArray();
        a.add(Json.obj("lookupDevelopmentPatternAgeList", first));
        if (!over5) a.add(Json.obj("lookupDevelopmentPatternAgeList", growing));
        return Envelope.ok(a);
    }

    /** The range holding the milestone, or null. */
    static JsonObject rangeOf(Store s, String milestoneId) {
        for (JsonObject range : Json.objects(s.list("milestones"))) {
            for (JsonObject ms : Json.objects(range.getAsJsonArray("milestones"))) if (Json.str(ms, "id").equals(milestoneId)) return range;
        }
        return null;
    }

    /** Stores one answer {babyId, milestoneId, achievedOn, isAchieved[, developmentAgeId]}; a refusal, or null when stored. */
    private static Res store(Req q, JsonObject o, boolean withRange) {
        Store.Member m = q.member(Json.str(o, "babyId"));
        if (m == null) return Envelope.fail(1, "Member not found");
        JsonObject range = rangeOf(q.store, Json.str(o, "milestoneId"));
        if (range == null || withRange && Json.integer(range, "id", 0) != Json.integer(o, "developmentAgeId", -1)) {
            return Envelope.fail(1, "Milestone not found");
        }
        Answer a = new Answer();
        a.achieved = Json.bool(o, "isAchieved");
        a.achievedOn = Store.normDate(Json.str(o, "achievedOn"));
        if (a.achievedOn == null) a.achievedOn = Store.now();
        state(q.store).answers.computeIfAbsent(m.id, k -> new HashMap<>()).put(Json.str(o, "milestoneId"), a);
        return null;
    }

    /** POST api/developmentmilestone/saveallmilestoneV2: the screening answers; user_data is the report URL. */
    private static Res submit(Req q) {
        List<JsonObject> list = Json.objects(q.array());
        if (list.isEmpty()) return Envelope.fail(1, "Please answer the questions first.");
        String babyId = Json.str(list.get(0), "babyId");
        Store.Member m = q.member(babyId);
        if (m == null) return Envelope.fail(1, "Member not found");
        Set<Integer> done = state(q.store).submitted.computeIfAbsent(babyId, k -> new LinkedHashSet<>());
        Set<Integer> ranges = new LinkedHashSet<>();
        for (JsonObject o : list) {
            if (!babyId.equals(Json.str(o, "babyId"))) return Envelope.fail(1, "Answers of one child at a time, please.");
            if (done.contains(Json.integer(o, "developmentAgeId", 0))) return Envelope.fail(1, "This screening has already been submitted.");
            ranges.add(Json.integer(o, "developmentAgeId", 0));
        }
        for (JsonObject o : list) {
            Res refused = store(q, o, true);
            if (refused != null) return refused;
        }
        done.addAll(ranges);
        int age = months(m);
        for (JsonObject range : Json.objects(q.store.list("milestones"))) {
            if (done.contains(Json.integer(range, "id", 0)) && age >= Json.integer(range, "startMonth", 0) && age <= Json.integer(range, "endMonth", 0)) {
                m.assessmentSubmitted = true;
            }
        }
        return Envelope.ok(q.baseUrl() + "api/developmentmilestone/assessmentreport/" + babyId);
    }

    /** The assessment report: each submitted range with the answers, and the flagged questions answered No. */
    private static Res report(Req q) throws java.io.IOException {
        Store.Member m = q.member(q.param("baby_id"));
        Set<Integer> done = m == null ? null : state(q.store).submitted.get(m.id);
        if (done == null) return Res.text(404, "No assessment submitted");
        Map<String, Answer> answers = state(q.store).answers.get(m.id);
        List<String> lines = new ArrayList<>(), flagged = new ArrayList<>();
        for (JsonObject range : Json.objects(q.store.list("milestones"))) {
            if (!done.contains(Json.integer(range, "id", 0))) continue;
            lines.add(Json.str(range, "name"));
            for (JsonObject ms : Json.objects(range.getAsJsonArray("milestones"))) {
                Answer a = answers.get(Json.str(ms, "id"));
                if (a == null) continue;
                lines.add("    " + (a.achieved ? "Yes" : "No ") + "  " + Json.str(ms, "name"));
                if (!a.achieved && Json.bool(ms, "flaggedQuestion")) flagged.add("    " + Json.str(ms, "name"));
            }
        }
        lines.add(flagged.isEmpty() ? "No flagged milestone was missed." : "Please talk to your doctor about:");
        lines.addAll(flagged);
        return Res.bytes("application/pdf", Pdf.of(m.fullName + "'s assessment report", lines));
    }
}
