// Part of the backend stand-in (stubs/server): the app's real REST backend can't be had.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Badges (data "badges"): a baby member whose development assessment was submitted earns the badge of the
 * rule "assessmentSubmitted" when the user's badges are listed; the badge comes with a PDF
 * certificate stored as a user document (served at api/userdocuments/{id}).
 */
public final class BadgesApi {
    private BadgesApi() {
    }

    public static final class Award {
        public String memberId;
        public int badgeId;
        public String name;
        public String documentId;
        public String awardedOn;
    }

    public static final class Awards {
        public final List<Award> list = new ArrayList<>();
    }

    public static void register(Router r, Store s) {
        r.get("api/userbadges/getbyuserId/{user_id}", q -> {
            if (!q.isUser(q.param("user_id"))) return Envelope.fail(1, "User not found");
            for (Store.Member m : s.membersOf(q.user.userId, 2)) if (m.assessmentSubmitted) award(s, m, "assessmentSubmitted");
            return Envelope.ok(list(q));
        });
    }

    /** Gives the member the badge of the rule (once), with its certificate. */
    private static void award(Store s, Store.Member m, String rule) throws IOException {
        JsonObject badge = s.find("badges", "rule", rule);
        Awards awards = s.part(Awards.class, Awards::new);
        int badgeId = Json.integer(badge, "badgeId", 0);
        for (Award a : awards.list) if (a.memberId.equals(m.id) && a.badgeId == badgeId) return;
        Award a = new Award();
        a.memberId = m.id;
        a.badgeId = badgeId;
        a.name = Json.str(badge, "name");
        a.awardedOn = Store.now();
        a.documentId = s.addFile(m.id, a.name + ".pdf", "application/pdf", certificate(a.name, m.fullName, a.awardedOn)).id;
        awards.list.add(a);
    }

    /** UserBadgesResponseModel's user_data: the user's badges grouped by the day they were earned. */
    private static JsonArray list(Req q) {
        Map<String, JsonArray> byDay = new LinkedHashMap<>();
        for (Award a : q.store.part(Awards.class, Awards::new).list) {
            Store.Member m = q.member(a.memberId);
            if (m == null) continue;
            byDay.computeIfAbsent(Store.midnight(a.awardedOn), k -> new JsonArray())
                    .add(Json.obj("documentId", a.documentId, "name", a.name + " - " + m.fullName, "fileName", a.name, "extension", ".pdf"));
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonArray> e : byDay.entrySet()) out.add(Json.obj("timelineDate", e.getKey(), "timeLineLiteCollection", e.getValue()));
        return out;
    }

    private static byte[] certificate(String badge, String memberName, String date) throws IOException {
        return Pdf.of("Certificate", java.util.Arrays.asList(memberName + " has earned the badge \"" + badge + "\".",
                "Awarded on " + date.substring(0, 10) + "."));
    }
}
