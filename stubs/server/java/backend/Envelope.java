// Part of the backend stand-in (stubs/server): the app's real REST backend can't be had.
package backend;

import com.google.gson.JsonObject;

/**
 * The app's answer shape: {"error": null, "data": {"error": 0, "error_Message": "", "user_data": ...}}.
 * A refusal has a non-zero data.error and a plain message (the app toasts it).
 * A few models name the inner keys "errorMessage" / "userData" instead: use the camel variants for those.
 */
public final class Envelope {
    private Envelope() {
    }

    public static JsonObject body(int error, String message, Object userData, boolean camel) {
        JsonObject data = new JsonObject();
        data.addProperty("error", error);
        data.add(camel ? "errorMessage" : "error_Message", Json.tree(message == null ? "" : message));
        data.add(camel ? "userData" : "user_data", Json.tree(userData));
        JsonObject o = new JsonObject();
        o.add("error", com.google.gson.JsonNull.INSTANCE);
        o.add("data", data);
        return o;
    }

    public static Res ok(Object userData) {
        return Res.json(body(0, "", userData, false));
    }

    public static Res fail(int error, String message) {
        return Res.json(body(error, message, null, false));
    }

    public static Res okCamel(Object userData) {
        return Res.json(body(0, "", userData, true));
    }

    public static Res failCamel(int error, String message) {
        return Res.json(body(error, message, null, true));
    }
}
