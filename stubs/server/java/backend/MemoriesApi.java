// Part of the backend stand-in (stubs/server): the app's real REST backend can't be had.
package backend;

import com.google.gson.JsonArray;

/** Memories of a member: a note with up to five photos, kept with the reports (ReportsApi.State, type 1). */
public final class MemoriesApi {
    private MemoriesApi() {
    }

    public static void register(Router r, Store s) {
        r.post("api/usermemory", MemoriesApi::addMemory);
        r.get("api/usermemory/{id}", q -> ReportsApi.view(q, ReportsApi.MEMORY));
        r.get("api/userdocuments/getallmemories/{baby_id}", MemoriesApi::photos);
    }

    /** POST api/usermemory (multipart userId, dailyComment, effectiveDate, photos). */
    private static Res addMemory(Req q) {
        Store.Member m = q.member(q.str("userId"));
        if (m == null) return Envelope.fail(1, "Member not found");
        String comment = Json.trim(q.str("dailyComment"));
        if (comment.isEmpty()) return Envelope.fail(1, "Please write how you feel today");
        if (q.files().size() > 5) return Envelope.fail(1, "You can add up to 5 photos");
        ReportsApi.Entry e = ReportsApi.add(q.store, m, ReportsApi.MEMORY, q.user.userId, Store.normDate(q.str("effectiveDate")));
        e.dailyComment = comment;
        e.fileIds.addAll(ReportsApi.storeFiles(q, m.id));
        return Envelope.ok(Json.obj("id", e.id));
    }

    /** GET api/userdocuments/getallmemories/{baby_id}: every memory photo of the member, the latest added first. */
    private static Res photos(Req q) {
        Store.Member m = q.member(q.param("baby_id"));
        if (m == null) return Envelope.fail(1, "Member not found");
        JsonArray a = new JsonArray();
        for (ReportsApi.Entry e : ReportsApi.state(q.store).entries.values())
            if (e.type == ReportsApi.MEMORY && e.memberId.equals(m.id)) a.addAll(q.store.documents(e.fileIds));
        JsonArray newestFirst = new JsonArray();
        for (int i = a.size() - 1; i >= 0; i--) newestFirst.add(a.get(i));
        return Envelope.ok(newestFirst);
    }
}
