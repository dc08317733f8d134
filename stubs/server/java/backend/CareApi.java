// Part of the backend stand-in (stubs/server): the app's real REST backend can't be had.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Care topics (data "careMenus"), their sub-topics ("careSubmenus"; those with "wellness" are the wellness
 * tests) and articles ("careArticles"), as MaatriCareResponseModel rows; and the article guides as PDFs
 * (GET /pages/guides/{articleId}.pdf). Other isUrl items link to StartApi's /pages/*.
 */
public final class CareApi {
    private CareApi() {
    }

    public static void register(Router r, Store s) {
        r.get("api/maatricaremenu/getall", q -> Envelope.ok(menus(s)));
        r.get("api/maatricaresubmenu/getbymenuid/{menuId}", q -> Envelope.ok(submenus(s, q.param("menuId"), false)));
        r.get("api/maatricaresubmenu/redirecttowellness", q -> Envelope.ok(submenus(s, null, true)));
        r.get("api/maatricarearticle/getbysubmenuid/{submenuId}", q -> articles(s, q.param("submenuId")));
        r.open("GET", "pages/guides/{name}", q -> guide(s, q.param("name")));
    }

    /** The fields every level's adapter reads: id (opens the next level), menuName, imageUrl, isUrl, menuUrl, hasChild. */
    private static JsonObject row(JsonObject o, String idKey) {
        return Json.obj("id", Json.integer(o, idKey, 0), "menuName", Json.str(o, "menuName"), "imageUrl", Json.str(o, "imageUrl"),
                "isUrl", Json.bool(o, "isUrl"), "menuUrl", Json.str(o, "menuUrl"), "hasChild", Json.bool(o, "hasChild"));
    }

    private static JsonArray menus(Store s) {
        JsonArray a = new JsonArray();
        for (JsonObject m : Json.objects(s.list("careMenus"))) {
            JsonObject o = row(m, "menuId");
            o.addProperty("maatricareId", Json.integer(m, "menuId", 0));
            a.add(o);
        }
        return a;
    }

    /** The sub-topics of a topic, or the wellness tests. */
    private static JsonArray submenus(Store s, String menuId, boolean wellness) {
        JsonArray a = new JsonArray();
        for (JsonObject m : Json.objects(s.list("careSubmenus"))) {
            if (wellness ? !Json.bool(m, "wellness") : !Json.str(m, "menuId").equals(menuId)) continue;
            JsonObject o = row(m, "submenuId");
            o.addProperty("maatricareId", Json.integer(m, "menuId", 0));
            o.addProperty("maatricareSubmenuId", Json.integer(m, "submenuId", 0));
            a.add(o);
        }
        return a;
    }

    /** The articles of a sub-topic; MaatriCareDetailFragment shows maatricareArticleName as the detail text. */
    private static Res articles(Store s, String submenuId) {
        if (s.find("careSubmenus", "submenuId", submenuId) == null) return Envelope.fail(1, "Topic not found");
        JsonArray a = new JsonArray();
        for (JsonObject m : Json.objects(s.list("careArticles"))) {
            if (!Json.str(m, "submenuId").equals(submenuId)) continue;
            JsonObject o = row(m, "articleId");
            o.addProperty("maartricareArticleId", Json.integer(m, "articleId", 0));
            o.addProperty("maatricareSubmenuId", Json.integer(m, "submenuId", 0));
            o.addProperty("maatricareArticleName", Json.str(m, "detail"));
            a.add(o);
        }
        return Envelope.ok(a);
    }

    /** "{articleId}.pdf": a one-page PDF with the article's title and detail. */
    private static Res guide(Store s, String name) throws Exception {
        JsonObject m = s.find("careArticles", "articleId", name.replaceAll("\\.pdf$", ""));
        if (m == null || !name.endsWith(".pdf")) return Res.text(404, "Not found");
        return Res.bytes("application/pdf", Pdf.of(Json.str(m, "menuName"), java.util.Collections.singletonList(Json.str(m, "detail"))));
    }
}
