// Part of the backend stand-in (stubs/server): the app's real REST backend can't be had.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Home: the family (babies, family members, pets), their registration, doctors to choose from,
 * banners, audit log and the user's address.
 */
public final class HomeApi {
    private HomeApi() {
    }

    public static void register(Router r, Store s) {
        r.get("api/baby/getbabies/v2/{mother_id}/{app_version_id}", q -> q.isUser(q.param("mother_id")) ? Envelope.ok(members(s, q.user, 2)) : notFound());
        r.get("api/createuser/getalltrustcircle/{mother_id}", q -> q.isUser(q.param("mother_id")) ? Envelope.ok(trustCircle(s, q.user)) : notFound());
        r.get("api/createuser/getallfamilymembersbytypes/{doctor_id}/{networktype_id}", HomeApi::membersForDoctor);
        r.post("api/baby", HomeApi::registerBaby);
        r.post("api/createuser/addtrustcircle", HomeApi::registerFamilyMember);
        r.post("api/createuser/addpet", HomeApi::registerPet);
        r.get("api/createuser/getallrelationsname", q -> Envelope.ok(relations(s)));
        r.get("api/createuser/getpettypes", q -> Envelope.ok(petTypes(s)));
        r.post("api/baby/updatedateofbirth", HomeApi::updateDob);
        r.get("api/baby/getpediatriciandoctors", q -> Envelope.ok(doctorsOfType(s, 2)));
        r.get("api/baby/getgynecologistdoctors", q -> Envelope.ok(doctorsOfType(s, 1)));
        r.get("api/banner/getbannerurl/{user_id}", q -> q.isUser(q.param("user_id")) ? Envelope.ok(banners(s, q.user)) : notFound());
        r.post("api/auditlog", HomeApi::addAudit);
        r.post("api/createuser/addupdateusersaddress", HomeApi::addAddress);
        r.get("api/createuser/getusersaddress/{user_id}", q -> q.isUser(q.param("user_id"))
                ? Envelope.okCamel(q.user.address == null ? null : address(q.user.address)) : Envelope.failCamel(1, "User not found"));
    }

    private static Res notFound() {
        return Envelope.fail(1, "User not found");
    }

    /** A member as GetBabiesResponseModel / RegisterChildResponseModel / UpdateDobResponseModel read it. */
    public static JsonObject member(Store s, Store.Member m) {
        JsonObject doctor = m.doctorId == null || m.doctorId.isEmpty() ? null : s.find("doctors", "id", m.doctorId);
        String doctorName = doctor != null ? Json.str(doctor, "doctorName") : m.associatedWithOtherDoc ? m.otherDocName : null;
        return Json.obj(
                "id", m.id,
                "motherId", m.motherId,
                "userTypeId", m.userTypeId,
                "babyTypeId", m.babyTypeId,
                "fullName", m.fullName,
                "dateOfBirth", m.dateOfBirth,
                "lmpDate", m.lmpDate,
                "expectedDeliveryDate", m.expectedDeliveryDate,
                "numberOfWeeks", m.babyTypeId == 1 ? weeksSince(m.lmpDate) : null,
                "gender", m.gender,
                "bloodGroup", m.bloodGroup,
                "relationShipId", m.userTypeId == 4 ? m.relationShipId : null,
                "relationName", m.userTypeId == 7 ? m.petTypeName : m.relationName,
                "petTypeId", m.userTypeId == 7 ? String.valueOf(m.petTypeId) : null,
                "mobileNumber", m.mobileNumber,
                "profilePicUrl", m.profilePicId == null ? "" : s.downloadUrl(m.profilePicId),
                "doctorId", m.doctorId,
                "doctorName", doctorName,
                "associatedWithOtherDoc", m.associatedWithOtherDoc,
                "otherDocName", m.otherDocName,
                "assessmentSubmitted", m.assessmentSubmitted,
                "createdOn", m.createdOn);
    }

    static int weeksSince(String date) {
        Date d = Store.parseDate(date);
        if (d == null) return 0;
        long days = (System.currentTimeMillis() - d.getTime()) / Store.DAY_MS;
        return (int) Math.max(0, days / 7);
    }

    private static JsonArray members(Store s, Store.User u, int userTypeId) {
        JsonArray a = new JsonArray();
        for (Store.Member m : s.membersOf(u.userId, userTypeId)) a.add(member(s, m));
        return a;
    }

    /** Family members, then pets. */
    private static JsonArray trustCircle(Store s, Store.User u) {
        JsonArray a = members(s, u, 4);
        a.addAll(members(s, u, 7));
        return a;
    }

    /** Who can be the patient of this doctor: pets for vets (network type 2), children for pediatricians, else babies and family. */
    private static Res membersForDoctor(Req q) {
        Store s = q.store;
        JsonObject doctor = s.find("doctors", "id", q.param("doctor_id"));
        if (doctor == null) return Envelope.fail(1, "Doctor not found");
        int networkType = Json.parseInt(q.param("networktype_id"), Json.integer(doctor, "networkDoctorTypeId", 1));
        JsonArray a = new JsonArray();
        if (networkType == 2) return Envelope.ok(members(s, q.user, 7));
        for (Store.Member m : s.membersOf(q.user.userId, 2)) {
            if (Json.integer(doctor, "doctorTypeId", 0) != 2 || m.babyTypeId == 2) a.add(member(s, m));
        }
        if (Json.integer(doctor, "doctorTypeId", 0) != 2) a.addAll(members(s, q.user, 4));
        return Envelope.ok(a);
    }

    /**
     * POST api/baby: a pregnancy {motherId, doctorId, lmpDate, expectedDeliveryDate, babyTypeId 1, fullName}
     * or a child {motherId, gender, dateOfBirth, bloodGroup, babyTypeId 2, fullName, doctorId | associatedWithOtherDoc + otherDocName}.
     */
    private static Res registerBaby(Req q) {
        Store s = q.store;
        if (!q.isUser(q.str("motherId"))) return notFound();
        String name = Json.trim(q.str("fullName"));
        int type = q.num("babyTypeId", 0);
        if (name.isEmpty()) return Envelope.fail(1, "Please enter the baby's name");
        if (type != 1 && type != 2) return Envelope.fail(1, "Unknown journey type");
        String doctorId = Json.trim(q.str("doctorId"));
        boolean otherDoc = "true".equalsIgnoreCase(q.str("associatedWithOtherDoc"));
        if (!doctorId.isEmpty() && s.find("doctors", "id", doctorId) == null) return Envelope.fail(1, "Doctor not found");
        Store.Member m;
        if (type == 1) {
            String lmp = Store.normDate(q.str("lmpDate"));
            String edd = Store.normDate(q.str("expectedDeliveryDate"));
            if (lmp == null || edd == null) return Envelope.fail(1, "Please enter the last menstrual period and the expected delivery date");
            m = s.addMember(q.user.userId, 2, name);
            m.lmpDate = lmp;
            m.expectedDeliveryDate = edd;
            m.dateOfBirth = edd;
            if (q.user.doctorId.isEmpty() && !doctorId.isEmpty()) q.user.doctorId = doctorId;
        } else {
            String dob = Store.normDate(q.str("dateOfBirth"));
            if (dob == null) return Envelope.fail(1, "Please enter the baby's date of birth");
            m = s.addMember(q.user.userId, 2, name);
            m.dateOfBirth = dob;
            m.gender = q.num("gender", 0);
            m.bloodGroup = q.str("bloodGroup");
            m.associatedWithOtherDoc = otherDoc;
            m.otherDocName = otherDoc ? Json.trim(q.str("otherDocName")) : null;
        }
        m.babyTypeId = type;
        m.doctorId = doctorId.isEmpty() ? null : doctorId;
        return Envelope.ok(member(s, m));
    }

    /** POST api/createuser/addtrustcircle {name, relationshipId, mobileNumber, dateOfBirth, bloodGroup, motherId, gender}. */
    private static Res registerFamilyMember(Req q) {
        Store s = q.store;
        if (!q.isUser(q.str("motherId"))) return notFound();
        String name = Json.trim(q.str("name"));
        if (name.isEmpty()) return Envelope.fail(1, "Please enter the member's name");
        JsonObject relation = s.find("relations", "relationId", String.valueOf(q.num("relationshipId", 0)));
        if (relation == null) return Envelope.fail(1, "Please select the relationship");
        Store.Member m = s.addMember(q.user.userId, 4, name);
        m.relationShipId = Json.integer(relation, "relationId", 0);
        m.relationName = Json.str(relation, "relationName");
        m.mobileNumber = Json.trim(q.str("mobileNumber"));
        m.dateOfBirth = Store.normDate(q.str("dateOfBirth"));
        m.bloodGroup = q.str("bloodGroup");
        m.gender = q.num("gender", 0);
        return Envelope.ok(member(s, m));
    }

    /** POST api/createuser/addpet {name, petTypeId, mobileNumber, dateOfBirth (optional), motherId}. */
    private static Res registerPet(Req q) {
        Store s = q.store;
        if (!q.isUser(q.str("motherId"))) return notFound();
        String name = Json.trim(q.str("name"));
        if (name.isEmpty()) return Envelope.fail(1, "Please enter the pet's name");
        JsonObject type = s.find("petTypes", "id", String.valueOf(q.num("petTypeId", 0)));
        if (type == null) return Envelope.fail(1, "Please select the pet type");
        Store.Member m = s.addMember(q.user.userId, 7, name);
        m.petTypeId = Json.integer(type, "id", 0);
        m.petTypeName = Json.str(type, "name");
        m.mobileNumber = Json.trim(q.str("mobileNumber"));
        m.dateOfBirth = Store.normDate(q.str("dateOfBirth"));
        return Envelope.ok(member(s, m));
    }

    private static JsonArray relations(Store s) {
        JsonArray a = new JsonArray();
        for (JsonObject o : Json.objects(s.list("relations"))) a.add(Json.obj("relationId", Json.integer(o, "relationId", 0), "relationName", Json.str(o, "relationName")));
        return a;
    }

    private static JsonArray petTypes(Store s) {
        JsonArray a = new JsonArray();
        for (JsonObject o : Json.objects(s.list("petTypes"))) a.add(Json.obj("id", Json.integer(o, "id", 0), "name", Json.str(o, "name")));
        return a;
    }

    /** POST api/baby/updatedateofbirth {userId = member id, dateOfBirth}. */
    private static Res updateDob(Req q) {
        Store s = q.store;
        Store.Member m = q.member(q.str("userId"));
        if (m == null) return Envelope.fail(1, "Member not found");
        String dob = Store.normDate(q.str("dateOfBirth"));
        if (dob == null) return Envelope.fail(1, "Please enter the date of birth");
        m.dateOfBirth = dob;
        return Envelope.ok(member(s, m));
    }

    /** Specialities' user_data: the doctors of one type (1 gynecologist, 2 pediatrician). */
    private static JsonArray doctorsOfType(Store s, int doctorTypeId) {
        JsonArray a = new JsonArray();
        for (JsonObject d : Json.objects(s.list("doctors"))) {
            if (Json.integer(d, "doctorTypeId", 0) != doctorTypeId) continue;
            a.add(Json.obj(
                    "id", Json.str(d, "id"),
                    "fullName", Json.str(d, "doctorName"),
                    "doctorTypeId", doctorTypeId,
                    "profilePicUrl", Json.str(d, "profilePicUrl")));
        }
        // the app's "other doctor" choice: a doctor outside the list, named by the user
        JsonObject other = s.object("otherDoctor");
        if (Json.integer(other, "doctorTypeId", 0) == doctorTypeId) a.add(other);
        return a;
    }

    /**
     * The home banners. Each names the user or member it is about (users); a banner about a kind of member
     * the user doesn't have ("child" = a born child, "adult" = a family member, "member" = anyone but a
     * pregnancy) is left out.
     */
    private static JsonArray banners(Store s, Store.User u) {
        JsonObject ids = s.object("redirectIds");
        List<Store.Member> children = s.children(u.userId), adults = s.membersOf(u.userId, 4), everyone = new ArrayList<>(children);
        everyone.addAll(adults);
        everyone.addAll(s.membersOf(u.userId, 7));
        JsonArray a = new JsonArray();
        for (JsonObject b : Json.objects(s.list("banners"))) {
            String target = Json.str(b, "target");
            JsonObject users;
            if ("child".equals(target) || "adult".equals(target) || "member".equals(target)) {
                List<Store.Member> from = "child".equals(target) ? children : "adult".equals(target) ? adults : everyone;
                if (from.isEmpty()) continue;
                users = Json.obj("name", from.get(0).fullName, "userId", from.get(0).id);
            } else {
                users = Json.obj("name", u.name, "userId", u.userId);
            }
            a.add(Json.obj(
                    "name", Json.str(b, "name"),
                    "bannerUrl", Json.str(b, "bannerUrl"),
                    "redirectTo", Json.integer(ids, Json.str(b, "redirectTo"), 0),
                    "isInAppUrl", Json.bool(b, "isInAppUrl"),
                    "externalUrl", Json.str(b, "externalUrl"),
                    "menuId", Json.integer(b, "menuId", 0),
                    "users", users));
        }
        return a;
    }

    /** POST api/auditlog {userAppVersion, userActivity}. */
    private static Res addAudit(Req q) {
        Store.Audit a = new Store.Audit();
        a.auditId = UUID.randomUUID().toString();
        a.userId = q.user.userId;
        a.loggedOn = Store.now();
        a.userAppVersion = q.str("userAppVersion");
        a.userActivity = q.str("userActivity");
        q.store.auditLog.add(a);
        Double version = null;
        try {
            version = a.userAppVersion == null ? null : Double.valueOf(a.userAppVersion);
        } catch (NumberFormatException ignored) {
        }
        return Envelope.ok(Json.obj("auditId", a.auditId, "userId", a.userId, "loggedOn", a.loggedOn,
                "userAppVersion", version, "userActivity", a.userActivity));
    }

    /** POST api/createuser/addupdateusersaddress {addressLine1, addressLine2, postalCode, stateId, cityId, userId}. */
    private static Res addAddress(Req q) {
        if (!q.isUser(q.str("userId"))) return Envelope.failCamel(1, "User not found");
        Store.Address ad = new Store.Address();
        ad.addressLine1 = Json.trim(q.str("addressLine1"));
        ad.addressLine2 = Json.trim(q.str("addressLine2"));
        ad.postalCode = Json.trim(q.str("postalCode"));
        ad.stateId = q.num("stateId", 0);
        ad.cityId = q.num("cityId", 0);
        JsonObject city = q.store.find("cities", "cityId", String.valueOf(ad.cityId));
        if (q.store.find("states", "stateId", String.valueOf(ad.stateId)) == null) return Envelope.failCamel(1, "Please select a state");
        if (city == null || Json.integer(city, "stateId", -1) != ad.stateId) return Envelope.failCamel(1, "Please select a city");
        if (!ad.postalCode.matches("[1-9][0-9]{5}")) return Envelope.failCamel(1, "Please enter a valid 6-digit pincode");
        q.user.address = ad;
        return Envelope.okCamel(address(ad));
    }

    private static JsonObject address(Store.Address ad) {
        return Json.obj("addressLine1", ad.addressLine1, "addressLine2", ad.addressLine2, "postalCode", ad.postalCode,
                "stateId", ad.stateId, "cityId", ad.cityId);
    }
}
