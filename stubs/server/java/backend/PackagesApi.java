// Part of the backend stand-in (stubs/server): the app's real REST backend can't be had.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Packages, read side: the packages on offer (data "packages": category 0 = main packages,
 * 1 = vitals packages), the user's own and still available packages, and the offer text.
 * Which packages a user holds follows the stored account: appUserTypeId and vitalsPackage.
 * A vitals package has no user type of its own: it is offered under the user's type, which it leaves as it is.
 */
public final class PackagesApi {
    private PackagesApi() {
    }

    public static void register(Router r, Store s) {
        r.get("api/MaatriPackage/mypackagedetailsv2", q -> Envelope.ok(details(s, q.user)));
        r.get("api/MaatriPackage/getallpackages/{app_version_id}", q -> Envelope.ok(ofCategory(s, q.user, 0)));
        r.get("api/MaatriPackage/getallpackages/1/{app_version_id}", q -> Envelope.ok(ofCategory(s, q.user, 1)));
        r.get("api/userpaymentlog/maatrioffertext", q -> Envelope.ok(offerText(s)));
    }

    /** True when the account holds the package. */
    public static boolean holds(Store.User u, JsonObject p) {
        return Json.integer(p, "category", 0) == 1 ? u.vitalsPackage : Json.integer(p, "appUserTypeId", -1) == u.appUserTypeId;
    }

    /** PackageDetailsResponseModelNew's user_data. */
    private static JsonObject details(Store s, Store.User u) {
        JsonArray mine = new JsonArray(), available = new JsonArray();
        for (JsonObject p : Json.objects(s.list("packages"))) (holds(u, p) ? mine : available).add(pack(p, u));
        return Json.obj("myPackageDetails", mine, "availablePackages", available);
    }

    /** PackageUgradeInfoResponseModel's user_data: the packages of one category. */
    private static JsonArray ofCategory(Store s, Store.User u, int category) {
        JsonArray a = new JsonArray();
        for (JsonObject p : Json.objects(s.list("packages"))) if (Json.integer(p, "category", 0) == category) a.add(pack(p, u));
        return a;
    }

    /** A package with the model fields; each detail row repeats its package's fields. */
    static JsonObject pack(JsonObject p, Store.User u) {
        int type = Json.integer(p, "appUserTypeId", u.appUserTypeId);
        JsonArray rows = new JsonArray();
        for (JsonObject d : Json.objects(p.getAsJsonArray("packageDetails"))) {
            int ordinal = Json.integer(d, "ordinal", 0);
            rows.add(Json.obj("packageDetailId", Json.str(d, "packageDetailId"), "packageDetailsName", Json.str(d, "packageDetailsName"),
                    "ordinal", ordinal, "packageOrdinal", ordinal, "packageId", p.get("packageId"), "packageEntityId", p.get("packageId"),
                    "packageName", p.get("packageName"), "packageSubTitle", p.get("packageSubTitle"),
                    "appUserTypeId", type, "packageAmount", p.get("packageAmount")));
        }
        return Json.obj("packageId", p.get("packageId"), "packageName", p.get("packageName"), "packageSubTitle", p.get("packageSubTitle"),
                "packageAmount", p.get("packageAmount"), "appUserTypeId", type, "packageTnC", p.get("packageTnC"),
                "packageDetails", rows);
    }

    /** OfferTextResponseModel's user_data: the offer as HTML text. */
    private static String offerText(Store s) {
        JsonObject o = s.object("offerText");
        return "<b>" + Json.str(o, "title") + "</b><br/>" + Json.str(o, "offerText");
    }
}
