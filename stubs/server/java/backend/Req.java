// Part of the backend stand-in (stubs/server): the app's real REST backend can't be had.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** One request as a handler sees it. */
public final class Req {
    public final Map<String, String> params;
    public final Headers headers;
    public final byte[] body;
    public final Store store;
    /** The signed-in user (valid bearer token), or null on open routes without one. */
    public Store.User user;

    private JsonElement json;
    private List<Part> parts;

    Req(Map<String, String> params, Headers headers, byte[] body, Store store) {
        this.params = params;
        this.headers = headers;
        this.body = body;
        this.store = store;
    }

    public String param(String name) {
        return params.get(name);
    }

    public String baseUrl() {
        return store.baseUrl();
    }

    /** True when the id is the signed-in user's userId. */
    public boolean isUser(String userId) {
        return user != null && user.userId.equals(userId);
    }

    /** The signed-in user's member with this id, or null. */
    public Store.Member member(String id) {
        Store.Member m = id == null ? null : store.members.get(id);
        return m != null && user != null && m.motherId.equals(user.userId) ? m : null;
    }

    /** The body parsed as JSON (object or array); JSON null when empty. */
    public JsonElement json() {
        if (json == null) {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            json = text.isEmpty() ? com.google.gson.JsonNull.INSTANCE : JsonParser.parseString(text);
        }
        return json;
    }

    public JsonObject obj() {
        JsonElement e = json();
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    public JsonArray array() {
        JsonElement e = json();
        return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    public boolean isMultipart() {
        String ct = headers.getFirst("Content-Type");
        return ct != null && ct.toLowerCase().startsWith("multipart/");
    }

    /** A body field: a multipart text part, else a key of the JSON object body. Null when absent. */
    public String str(String key) {
        if (isMultipart()) {
            Part p = part(key);
            return p == null ? null : p.text();
        }
        return Json.str(obj(), key);
    }

    public int num(String key, int dflt) {
        return Json.parseInt(str(key), dflt);
    }

    /** Multipart parts in order (empty for other bodies). */
    public List<Part> parts() {
        if (parts == null) parts = isMultipart() ? Part.parse(body, headers.getFirst("Content-Type")) : Collections.<Part>emptyList();
        return parts;
    }

    public Part part(String name) {
        for (Part p : parts()) if (name.equals(p.name)) return p;
        return null;
    }

    /** The parts that carry a file name. */
    public List<Part> files() {
        List<Part> list = new ArrayList<>();
        for (Part p : parts()) if (p.filename != null) list.add(p);
        return list;
    }

    /** One multipart/form-data part. */
    public static final class Part {
        private static final Pattern NAME = Pattern.compile("(?:^|;)\\s*name=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);
        private static final Pattern FILENAME = Pattern.compile("(?:^|;)\\s*filename=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);

        public final String name;
        public final String filename;
        public final String contentType;
        public final byte[] data;

        Part(String name, String filename, String contentType, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.data = data;
        }

        /** The value as text; a JSON string literal (Gson-converted part) is unquoted. */
        public String text() {
            String s = new String(data, StandardCharsets.UTF_8);
            if (contentType != null && contentType.contains("json") && s.startsWith("\"")) {
                try {
                    return JsonParser.parseString(s).getAsString();
                } catch (RuntimeException ignored) {
                }
            }
            return s;
        }

        static List<Part> parse(byte[] body, String contentType) {
            List<Part> list = new ArrayList<>();
            Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
            if (!bm.find()) return list;
            byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                if (start + 1 < body.length && body[start] == '\r' && body[start + 1] == '\n') start += 2;
                int next = indexOf(body, delim, start);
                if (next < 0) break;
                int end = next;
                if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') end -= 2;
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headerEnd >= 0 && headerEnd <= end) {
                    String head = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                    String disposition = null, type = null;
                    for (String line : head.split("\r\n")) {
                        int c = line.indexOf(':');
                        if (c < 0) continue;
                        String h = line.substring(0, c).trim().toLowerCase();
                        if (h.equals("content-disposition")) disposition = line.substring(c + 1).trim();
                        if (h.equals("content-type")) type = line.substring(c + 1).trim();
                    }
                    String name = null, filename = null;
                    if (disposition != null) {
                        Matcher m = NAME.matcher(disposition);
                        if (m.find()) name = m.group(1);
                        m = FILENAME.matcher(disposition);
                        if (m.find()) filename = m.group(1);
                    }
                    int dataStart = headerEnd + 4;
                    byte[] data = new byte[Math.max(0, end - dataStart)];
                    System.arraycopy(body, dataStart, data, 0, data.length);
                    list.add(new Part(name, filename, type, data));
                }
                pos = next;
            }
            return list;
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
                return i;
            }
            return -1;
        }
    }
}
