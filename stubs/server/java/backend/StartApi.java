// Part of the backend stand-in (stubs/server): the app's real REST backend can't be had.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Start-up and reference lists: languages, app version, consents, states/cities, payment channels,
 * welcome pages, interests; plus the small HTML pages (GET /pages/*) and images (GET /images/*) that
 * the reference data links to.
 */
public final class StartApi {
    private StartApi() {
    }

    public static void register(Router r, Store s) {
        r.open("GET", "api/Localization/getlocalizationlanguages", q -> Envelope.ok(languages(s)));
        r.open("GET", "api/createuser/getcurrentversion/1", q -> Envelope.ok(s.expand(s.appVersion)));
        r.open("GET", "api/userconcent/getbylocaleId/{localeId}", q -> Envelope.ok(consents(s, Json.parseInt(q.param("localeId"), 1))));
        r.open("GET", "api/userpaymentlog/getallstates", q -> Envelope.ok(s.list("states")));
        r.open("GET", "api/userpaymentlog/getallcitiesbystateid/{stateId}", q -> Envelope.ok(cities(s, q.param("stateId"))));
        r.get("api/userpaymentlog/getallpaymentchannels", q -> Envelope.ok(s.list("paymentChannels")));
        r.open("GET", "api/user/getwelcomepages/{mobileNumber}", q -> Envelope.okCamel(s.list("welcomePages")));
        r.get("api/usersinterest/{localeid}", q -> Envelope.okCamel(s.list("interests")));
        r.post("api/usersinterest", q -> addInterests(q));
        r.open("GET", "pages/*", q -> page(s, q.param("*")));
        r.open("GET", "images/{name}", q -> Res.bytes("image/png", image(q.param("name"))));
    }

    private static JsonArray languages(Store s) {
        JsonArray out = new JsonArray();
        for (JsonObject l : Json.objects(s.list("languages"))) {
            out.add(Json.obj("id", Json.integer(l, "id", 0), "languageCode", Json.str(l, "languageCode")));
        }
        return out;
    }

    /** The consents of the locale; English ones when the locale has none. */
    private static JsonArray consents(Store s, int localeId) {
        JsonArray out = new JsonArray();
        for (int pass = 0; pass < 2 && out.size() == 0; pass++) {
            int want = pass == 0 ? localeId : 1;
            for (JsonObject c : Json.objects(s.list("consents"))) {
                if (Json.integer(c, "localeId", 1) == want) out.add(Json.obj("id", Json.str(c, "id"), "name", Json.str(c, "name")));
            }
        }
        return out;
    }

    private static JsonArray cities(Store s, String stateId) {
        JsonArray out = new JsonArray();
        for (JsonObject c : Json.objects(s.list("cities"))) if (Json.str(c, "stateId").equals(stateId)) out.add(c);
        return out;
    }

    /** POST api/usersinterest {userId, interestTypeIds: "1,3,7"}. */
    private static Res addInterests(Req q) {
        if (!q.isUser(q.str("userId"))) return Envelope.failCamel(1, "User not found.");
        Store.User u = q.user;
        List<Integer> ids = new ArrayList<>();
        String csv = q.str("interestTypeIds");
        if (csv != null) {
            for (String p : csv.split(",")) {
                int id = Json.parseInt(p, -1);
                if (id < 0) continue;
                if (q.store.find("interests", "typeId", String.valueOf(id)) == null) return Envelope.failCamel(1, "Unknown interest " + id + ".");
                if (!ids.contains(id)) ids.add(id);
            }
        }
        u.interestIds = ids;
        return Envelope.okCamel("Your interests have been saved.");
    }

    private static Res page(Store s, String slug) {
        JsonObject pages = s.object("pages");
        String key = slug == null ? "" : slug;
        String title;
        String text = "";
        if (pages.has(key)) {
            title = Json.str(pages.getAsJsonObject(key), "title");
            text = Json.str(pages.getAsJsonObject(key), "text");
        } else {
            String last = key.contains("/") ? key.substring(0, key.indexOf('/')) : key;
            title = last.isEmpty() ? "Page" : Character.toUpperCase(last.charAt(0)) + last.substring(1).replace('-', ' ');
        }
        return Res.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head>"
                + "<body><h1>" + esc(title) + "</h1><p>" + esc(text) + "</p></body></html>");
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A plain picture with the name written on it; banners are wide, others square. */
    static byte[] image(String name) throws IOException {
        String label = name.replaceAll("\\.[A-Za-z]+$", "").replace('-', ' ');
        boolean wide = label.startsWith("banner");
        int w = wide ? 640 : 200, h = wide ? 260 : 200;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(Color.getHSBColor((label.hashCode() & 0xff) / 255f, 0.35f, 0.9f));
        g.fillRect(0, 0, w, h);
        try {
            g.setColor(Color.DARK_GRAY);
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, wide ? 28 : 16));
            int tw = g.getFontMetrics().stringWidth(label);
            g.drawString(label, Math.max(4, (w - tw) / 2), h / 2);
        } catch (Throwable noFonts) {
            // a machine without fonts gets the plain colour
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
