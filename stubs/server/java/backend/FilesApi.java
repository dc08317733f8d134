// Part of the backend stand-in (stubs/server): the app's real REST backend can't be had.
package backend;

/**
 * Serves stored uploads back at their downloadUrl. These routes are open: the app loads them with
 * Glide, DownloadService and WebViews, which send no bearer token.
 */
public final class FilesApi {
    private FilesApi() {
    }

    public static void register(Router r, Store s) {
        r.open("GET", "api/userdocuments/{documentId}", q -> file(s.files.get(q.param("documentId"))));
        r.open("GET", "api/userdocuments/getprofilepic/{userId}", q -> profilePic(s, q.param("userId")));
    }

    static Res file(Store.StoredFile f) {
        if (f == null) return Res.text(404, "No such document");
        return Res.bytes(f.contentType, f.bytes)
                .header("Content-Disposition", "inline; filename=\"" + (f.name == null ? "file" : f.name.replace("\"", "")) + "\"");
    }

    /** The current profile picture of a user (by userId) or of a member (by member id). */
    private static Res profilePic(Store s, String id) {
        Store.User u = s.userById(id);
        String docId = u != null ? u.profilePicId : s.members.containsKey(id) ? s.members.get(id).profilePicId : null;
        return file(docId == null ? null : s.files.get(docId));
    }
}
