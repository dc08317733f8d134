// Part of the backend stand-in (stubs/server): the app's real REST backend can't be had.
package backend;

import com.google.gson.JsonArray;

/**
 * GET api/createuser/todayappointment: the signed-in user's consultation slots of today
 * ({appointmentSlotStart, appointmentSlotEnd}). No appointments are stored in this module, so the
 * list stays empty until the experts module books and answers them.
 */
public final class TodayApi {
    private TodayApi() {
    }

    public static void register(Router r, Store s) {
        r.get("api/createuser/todayappointment", q -> Envelope.ok(new JsonArray()));
    }
}
