// Part of the backend stand-in (stubs/server): the app's real REST backend can't be had.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Surveys (data "surveys"): the list, each survey's form page (it submits to .../formResponse, where
 * the app notes the survey as taken) and the taken surveys of each user, which the list then shows inactive.
 */
public final class SurveyApi {
    private SurveyApi() {
    }

    public static final class State {
        /** By userId: the survey ids taken. */
        public final Map<String, Set<String>> taken = new HashMap<>();
    }

    public static void register(Router r, Store s) {
        r.get("api/survey/getallsurvey", q -> {
            Set<String> taken = s.part(State.class, State::new).taken.getOrDefault(q.user.userId, new LinkedHashSet<>());
            JsonArray a = new JsonArray();
            for (JsonObject o : Json.objects(s.list("surveys"))) {
                o.addProperty("isActive", Json.bool(o, "isActive") && !taken.contains(Json.str(o, "id")));
                a.add(o);
            }
            return Envelope.ok(a);
        });
        r.post("api/survey/addusersurvey", q -> {
            if (!q.isUser(q.str("userId"))) return Envelope.fail(1, "User not found");
            if (s.find("surveys", "id", q.str("surveyId")) == null) return Envelope.fail(1, "Survey not found");
            s.part(State.class, State::new).taken.computeIfAbsent(q.user.userId, k -> new LinkedHashSet<>()).add(q.str("surveyId"));
            return Envelope.ok(Json.obj("surveyId", q.str("surveyId")));
        });
        r.open("GET", "pages/survey/{id}", q -> {
            JsonObject survey = s.find("surveys", "id", q.param("id"));
            if (survey == null) return Res.text(404, "No such survey");
            return Res.html("<!DOCTYPE html><html><body><h1>" + Json.str(survey, "name") + "</h1>"
                    + "<form action=\"" + q.param("id") + "/formResponse\" method=\"get\"><p>Your answer</p>"
                    + "<input name=\"answer\"><input type=\"submit\" value=\"Submit\"></form></body></html>");
        });
        r.open("GET", "pages/survey/{id}/formResponse", q -> Res.html("<!DOCTYPE html><html><body><p>Thank you for taking the survey.</p></body></html>"));
    }
}
