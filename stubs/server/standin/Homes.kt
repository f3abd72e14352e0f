// Stands in for the backend's homes (listings): creation and updates, photos, availabilities,
// legal registration and the verification list, in the JSON shapes of HomeResponse and SearchHome.
package standin

import com.google.gson.JsonObject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class Home(val id: Int, var ownerId: Int) {
    /** HomeResponse fields other than id, user, images and the computed ones. */
    val doc = JsonObject()
    val images = ArrayList<JsonObject>()
    var availabilities: List<JsonObject> = emptyList()
    var availabilitiesUpdatedAt = ""
    val legal = LinkedHashMap<String, JsonObject>()
    var createdAt = 0L

    val status get() = doc.int("status") ?: 5
    val online get() = status == 5
    val lat get() = doc.o("location")?.dbl("latitude")
    val lon get() = doc.o("location")?.dbl("longitude")
    val title get() = doc.a("descriptions")?.objects()?.firstNotNullOfOrNull { it.str("title") }
}

class Homes(private val server: StandInServer) {
    val byId = LinkedHashMap<Int, Home>()
    /** Uploaded photo bytes by their path under images/ ("homes/{homeId}/{file}"). */
    val imageBytes = HashMap<String, ByteArray>()
    private var nextId = 1
    private var nextImage = 1

    fun clear() { byId.clear(); imageBytes.clear(); nextId = 1; nextImage = 1 }

    fun get(id: Int): Home = byId[id]?.takeUnless { it.status == -10 } ?: notFound("homes.not_found")
    fun ownedBy(userId: Int) = byId.values.filter { it.ownerId == userId && it.status != -10 }
    private fun owned(c: Call, id: Int) = get(id).also { if (it.ownerId != c.me) forbidden() }

    private val computed = setOf("id", "user", "images", "global_rating", "completion_rate", "legal_registration_homes",
        "max_guestpoints_per_night", "user_meta", "legal_registration_required")

    fun create(ownerId: Int, data: JsonObject, id: Int? = null): Home {
        val home = Home(id ?: nextId, ownerId)
        nextId = maxOf(nextId, home.id + 1)
        home.createdAt = server.now() * 1000 + home.id
        merge(home.doc, data, skip = computed + setOf("availabilities", "owner", "owner_email", "image_urls", "created_on"))
        if (!home.doc.has("status")) home.doc.addProperty("status", 5)
        if (!home.doc.has("is_verified")) home.doc.addProperty("is_verified", 0)
        home.availabilitiesUpdatedAt = server.nowIso()
        byId[home.id] = home
        return home
    }

    fun load(data: JsonObject) {
        val owner = data.str("owner_email")?.let { server.accounts.byEmail(it)?.id } ?: data.int("owner") ?: 1
        val home = create(owner, data, data.int("id"))
        data.strings("image_urls").forEach { addImage(home, it) }
        home.availabilities = data.a("availabilities")?.objects().orEmpty()
        // A home of the data file went online on its "created_on" day, else long before today.
        home.createdAt = (data.str("created_on")?.let(::parseDate)?.atStartOfDay(java.time.ZoneOffset.UTC)?.toInstant()?.toEpochMilli() ?: 0L) * 1000 + home.id
    }

    private fun addImage(home: Home, link: String) {
        home.images.add(obj("id" to nextImage++, "order" to home.images.size + 1, "cdn_link" to link))
    }

    fun completion(home: Home): Int {
        val d = home.doc
        val checks = listOf(d.o("detail") != null, d.a("descriptions")?.size() ?: 0 > 0, home.images.size >= 3,
            d.str("address") != null, d.o("location") != null, d.o("feature") != null)
        return checks.count { it } * 100 / checks.size
    }

    /** HomeResponse JSON as seen by [viewer]. */
    fun homeJson(home: Home, viewer: Int?): JsonObject {
        val j = home.doc.deepCopy()
        j.addProperty("id", home.id)
        j.add("images", arr(home.images.sortedBy { it.int("order") }))
        server.accounts.byId[home.ownerId]?.let { j.add("user", server.accounts.userJson(it, full = it.id == viewer)) }
        val ratings = server.conversations.homeRatings(home.id)
        j.add("global_rating", toJson(if (ratings.isEmpty()) 0.0 else ratings.map { it.second }.average()))
        j.addProperty("completion_rate", completion(home))
        j.add("legal_registration_homes", arr(home.legal.values))
        server.places.legalRule(home.doc.str("location_id"))?.let { j.add("legal_registration_required", arr(listOf(it))) }
        j.addProperty("max_guestpoints_per_night", home.doc.int("guestpoint") ?: 0)
        if (viewer != null && viewer != home.ownerId) {
            j.add("user_meta", obj("already_contacted" to server.conversations.between(viewer, home.ownerId).isNotEmpty()))
        }
        return j
    }

    /** SearchHome JSON (search results, recommendations). */
    fun searchJson(home: Home): JsonObject {
        val owner = server.accounts.byId[home.ownerId]
        val ratings = server.conversations.homeRatings(home.id)
        return obj(
            "id" to home.id,
            "is_verified" to (home.doc.int("is_verified") ?: 0),
            "location" to home.doc.o("location"),
            "images" to home.images.sortedBy { it.int("order") }.map { obj("id" to it.int("id"), "link" to it.str("cdn_link")) },
            "exchange_count" to server.conversations.exchangeCountOfHome(home.id),
            "descriptions" to home.doc.a("descriptions"),
            "capacity" to home.doc.int("capacity"),
            "rating" to (if (ratings.isEmpty()) null else ratings.map { it.second }.average()),
            "guestpoint_per_night" to (home.doc.int("guestpoint") ?: 0),
            "user" to owner?.let { a ->
                obj("id" to a.id, "first_name" to a.doc.str("first_name"), "response_rate" to (a.doc.int("response_rate") ?: 100),
                    "images" to a.images.map { obj("id" to it.int("id"), "link" to it.str("cdn_link")) })
            },
            "is_private_room" to (home.doc.int("shared_part") == 2),
            "translated_admins" to home.doc.o("translated_admins"),
            "is_collection" to (home.doc.bool("is_he_collection") ?: false),
            "min_nights" to home.doc.int("min_nights"),
        )
    }

    // ---- routes -------------------------------------------------------------------------------

    fun list(c: Call): Reply = ok(arr(ownedBy(c.pathInt("userId")).filter { it.ownerId == c.userId || it.online }.map { homeJson(it, c.userId) }))

    fun fetch(c: Call): Reply = ok(homeJson(get(c.pathInt("homeId")).also {
        if (!it.online && it.ownerId != c.userId) notFound("homes.not_found")
    }, c.userId))

    fun create(c: Call): Reply {
        server.accounts.get(c.me)
        return created(homeJson(create(c.me, c.body()).also(::locate), c.me))
    }

    /** Where the geocoder's place of the home's location_id lies: its point and its admin names. */
    private fun locate(home: Home) {
        val p = server.places.byId(home.doc.str("location_id") ?: return) ?: return
        home.doc.add("location", obj("longitude" to p.lon, "latitude" to p.lat))
        home.doc.add("translated_admins", obj("country" to p.country, "admin1" to p.region, "admin2" to p.locality, "admin3" to p.locality))
    }

    fun update(c: Call): Reply {
        val home = owned(c, c.pathInt("homeId"))
        val b = c.body()
        val status = b.int("status")
        if (status != null && status != 5 && server.conversations.hasComingExchange(home.id)) {
            throw HttpError(409, "The home can't be offline because it's in a future or current exchange")
        }
        b.str("location_id")?.let { server.places.byId(it) ?: badRequest("error.location.not_found") }
        merge(home.doc, b, skip = computed)
        if (b.has("location_id")) locate(home)
        return ok(homeJson(home, c.me))
    }

    fun delete(c: Call): Reply {
        val home = owned(c, c.pathInt("homeId"))
        if (server.conversations.hasComingExchange(home.id)) throw HttpError(409, "error.conversations.impossible_to_delete_if_not_over")
        home.doc.addProperty("status", -10)
        return noContent()
    }

    fun availabilitiesJson(home: Home) = obj(
        "updated_at" to home.availabilitiesUpdatedAt,
        "data" to home.availabilities + server.conversations.bookings(home.id),
    )

    fun availabilities(c: Call): Reply = ok(availabilitiesJson(get(c.pathInt("homeId"))))

    fun updateAvailabilities(c: Call): Reply {
        val home = owned(c, c.pathInt("homeId"))
        val types = setOf("AVAILABLE", "RECIPROCAL", "NON_RECIPROCAL", "UNAVAILABLE")
        val list = c.body().a("data")?.objects().orEmpty().filter { it.str("type") in types }
        for (p in list) {
            val from = p.str("start_on")?.let(::parseDate) ?: badRequest("error.availabilities.invalid_date")
            val to = p.str("end_on")?.let(::parseDate) ?: badRequest("error.availabilities.invalid_date")
            if (to.isBefore(from)) badRequest("error.availabilities.end_before_start")
        }
        // Day by day, a later period wins over an earlier one and UNAVAILABLE frees its days; the days left
        // are stored as periods of one type each.
        val days = java.util.TreeMap<java.time.LocalDate, String>()
        for (p in list) {
            var day = parseDate(p.str("start_on")!!)!!
            val end = parseDate(p.str("end_on")!!)!!
            while (!day.isAfter(end)) {
                if (p.str("type") == "UNAVAILABLE") days.remove(day) else days[day] = p.str("type")!!
                day = day.plusDays(1)
            }
        }
        val periods = ArrayList<JsonObject>()
        for ((day, type) in days) {
            val last = periods.lastOrNull()
            if (last != null && last.str("type") == type && parseDate(last.str("end_on")!!) == day.minusDays(1)) {
                last.addProperty("end_on", day.toString())
            } else {
                periods.add(obj("start_on" to day.toString(), "end_on" to day.toString(), "type" to type))
            }
        }
        home.availabilities = periods
        home.availabilitiesUpdatedAt = server.nowIso()
        return ok(availabilitiesJson(home))
    }

    private fun imagesJson(home: Home) = obj("images" to home.images.sortedBy { it.int("order") }, "completion_rate" to completion(home))

    fun uploadImages(c: Call): Reply {
        val home = owned(c, c.pathInt("homeId"))
        val parts = c.parts().filter { it.third.isNotEmpty() }
        if (parts.isEmpty()) badRequest("error.image.missing")
        parts.forEach { part ->
            imageBytes["homes/${home.id}/${nextImage}.jpg"] = part.third
            addImage(home, server.url("/images/homes/${home.id}/${nextImage}.jpg"))
        }
        return ok(imagesJson(home))
    }

    fun deleteImages(c: Call): Reply {
        val home = owned(c, c.pathInt("homeId"))
        val ids = c.body().a("images")?.mapNotNull { it.asString.toIntOrNull() }.orEmpty().toSet()
        home.images.filter { it.int("id") in ids }.forEach { imageBytes.remove(it.str("cdn_link")?.toHttpUrlOrNull()?.encodedPath?.removePrefix("/images/")) }
        home.images.removeIf { it.int("id") in ids }
        home.images.forEachIndexed { i, img -> img.addProperty("order", i + 1) }
        return ok(imagesJson(home))
    }

    fun orderImages(c: Call): Reply {
        val home = owned(c, c.pathInt("homeId"))
        for (o in c.body().a("images")?.objects().orEmpty()) {
            home.images.firstOrNull { it.int("id") == o.int("id") }?.addProperty("order", o.int("order_display") ?: o.int("order"))
        }
        return ok(imagesJson(home))
    }

    fun verification(c: Call): Reply = ok(obj("homes" to ownedBy(c.me).map { h ->
        obj("id" to h.id, "shared_part" to h.doc.int("shared_part"), "title" to h.title,
            "image_url" to h.images.minByOrNull { it.int("order") ?: 0 }?.str("cdn_link"),
            "verification" to obj("label" to if ((h.doc.int("is_verified") ?: 0) > 0) "verified" else "not_verified"),
            "is_he_collection" to (h.doc.bool("is_he_collection") ?: false))
    }))

    /** POST/PUT v1/homes/{homeId}/legal-registration. */
    fun legalRegistration(c: Call): Reply {
        val home = owned(c, c.pathInt("homeId"))
        val b = c.body()
        val id = b.str("legal_registration_id") ?: badRequest("error.legal_registration.missing_id")
        val data = b.a("data")?.objects().orEmpty()
        if (data.any { it.str("value").isNullOrBlank() }) badRequest("error.legal_registration.missing_value")
        val rule = server.places.legalRule(home.doc.str("location_id"))?.takeIf { it.str("id") == id }
            ?: badRequest("error.legal_registration.not_required")
        val patterns = rule.o("search_rules")?.a("rules")?.objects().orEmpty().flatMap { it.a("patterns")?.objects().orEmpty() }.mapNotNull { it.str("pattern") }
        if (patterns.isNotEmpty() && data.any { v -> patterns.none { Regex(it).matches(v.str("value")!!) } }) badRequest("error.legal_registration.invalid_value")
        if (c.request.method == "POST" && home.legal.containsKey(id)) badRequest("error.legal_registration.already_exists")
        if (c.request.method == "PUT" && !home.legal.containsKey(id)) notFound("legal_registration.not_found")
        val reg = obj("id" to id, "data" to data.map { obj("name" to it.str("name"), "value" to it.str("value")) })
        home.legal[id] = reg
        return ok(reg)
    }

    fun ratings(c: Call): Reply = ok(arr(server.conversations.homeRatings(get(c.pathInt("homeId")).id).map { it.first }))
}
