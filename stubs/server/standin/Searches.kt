// Stands in for the backend's home search (web and personalised search over the stored homes by
// place or bounds, dates, guests and every filter of the request, sorted and paged), the search
// alerts, the last searches and the dashboard recommendations.
package standin

import com.google.gson.JsonObject
import java.time.LocalDate

class Searches(private val server: StandInServer) {
    val alerts = LinkedHashMap<Int, Pair<Int, JsonObject>>()
    val lastSearches = ArrayList<Pair<Int, JsonObject>>()
    private var nextAlert = 1
    private var nextSearch = 1
    private val newHomeDays = 30L

    fun clear() { alerts.clear(); lastSearches.clear(); nextAlert = 1; nextSearch = 1 }

    /** HomeFeature bits by amenity, as listing.model.Amenity lays them out (field name, bit). */
    private val amenities: Map<String, Pair<String, Int>> = buildMap {
        fun cat(field: String, vararg names: String) = names.forEachIndexed { i, n -> put(n, field to i) }
        cat("outdoor", "garden", "balconyterrace", "bbq", "swimmingpool", "tenniscourt", "parking", "jacuzzi")
        cat("practical", "washingmachine", "dryer", "dishwasher", "fridge", "freezer", "microwave", "oven", "ac",
            "heatingsystem", "fireplace", "bathtub", "elevator", "disabledaccess")
        cat("multimedia", "wifi", "internet", "tv", "smarttv", "satellitecable", "homecinema", "gameconsole", "computer", "phone")
        cat("various", "gym", "sauna", "piano", "pooltable", "pingpongtable")
        cat("transportation", "car", "bike", "motorcycle", "scooter", "motorboat", "sailboat", "electriccar")
        cat("personal", "cleaner", "doorman", "babysitter")
        cat("rule", "smokers", "pets", "children")
        cat("favor", "plants", "cattofeed", "dogtofeed")
        cat("kids", "babygear", "kidstoys", "kidsplayground", "securedpool")
        cat("remote", "dedicatedworkspace", "highspeedconnection")
        cat("eco", "renewableenergyprovider", "lowconsumptionmachines", "selectivewastesorting", "vegetablegarden",
            "publictransitaccess", "solarpanels", "electriccarplug")
        cat("animal", "dog", "cat", "otheranimals")
        cat("surrounding", "isolated", "island", "cities", "villages", "countryside", "seaside", "lakes", "river", "mountains")
        // search labels of app.alert.model.HomeAmenity / HomeRule that name an amenity differently
        put("parkingspace", getValue("parking")); put("playground", getValue("kidsplayground"))
        put("cleaningperson", getValue("cleaner")); put("smokerswelcome", getValue("smokers"))
        put("petswelcome", getValue("pets")); put("childrenwelcome", getValue("children"))
    }

    private fun key(label: String) = label.lowercase().filter { it.isLetterOrDigit() }

    /** Whether the home has the amenity named by a search label; unknown labels filter nothing. */
    private fun has(home: Home, label: String): Boolean? {
        val (field, bit) = amenities[key(label)] ?: return null
        return ((home.doc.o("feature")?.int(field) ?: 0) and (1 shl bit)) != 0
    }

    private fun inBounds(home: Home, b: JsonObject?): Boolean {
        val ne = b?.o("ne") ?: return true
        val sw = b.o("sw") ?: return true
        val lat = home.lat ?: return false
        val lon = home.lon ?: return false
        return lat <= (ne.dbl("lat") ?: 90.0) && lat >= (sw.dbl("lat") ?: -90.0) &&
            lon <= (ne.dbl("lon") ?: 180.0) && lon >= (sw.dbl("lon") ?: -180.0)
    }

    private fun inPlace(home: Home, locationId: String?): Boolean {
        if (locationId.isNullOrEmpty()) return true
        val place = server.places.byId(locationId) ?: return home.doc.str("location_id") == locationId
        // a country's box also holds its neighbours' border towns: its homes are those of its name
        if (place.layer == "country") home.doc.o("translated_admins")?.str("country")?.let { return it == place.country }
        val box = place.bbox
        val lat = home.lat ?: return false
        val lon = home.lon ?: return false
        return lon >= box[0] && lat >= box[1] && lon <= box[2] && lat <= box[3]
    }

    /** Availability types a search for these exchange kinds accepts. */
    private fun acceptedTypes(kinds: List<String>, reciprocal: Boolean?): Set<String> {
        val set = HashSet<String>()
        val k = kinds.map { it.lowercase() }
        if (k.isEmpty() || "available" in k) set += listOf("AVAILABLE", "RECIPROCAL", "NON_RECIPROCAL")
        if ("reciprocal" in k || reciprocal == true) set += listOf("AVAILABLE", "RECIPROCAL")
        if ("guest-wanted" in k) set += listOf("AVAILABLE", "NON_RECIPROCAL")
        if (reciprocal == true) set.retainAll(setOf("AVAILABLE", "RECIPROCAL"))
        return set
    }

    /** Every night from [from] to [to] (exclusive) is open on the home in one of [types] and not booked. */
    private fun free(home: Home, from: LocalDate, to: LocalDate, types: Set<String>): Boolean {
        val periods = home.availabilities.filter { it.str("type") in types }.mapNotNull { p ->
            val s = p.str("start_on")?.let(::parseDate); val e = p.str("end_on")?.let(::parseDate)
            if (s == null || e == null) null else s to e
        }
        val booked = server.conversations.bookings(home.id).map { parseDate(it.str("start_on")!!)!! to parseDate(it.str("end_on")!!)!! }
        var night = from
        while (night.isBefore(to)) {
            if (periods.none { !night.isBefore(it.first) && !night.isAfter(it.second) }) return false
            if (booked.any { !night.isBefore(it.first) && night.isBefore(it.second) }) return false
            night = night.plusDays(1)
        }
        return true
    }

    private fun datesMatch(home: Home, q: JsonObject): Boolean {
        val calendar = q.o("calendar")
        val availability = q.o("availability")
        val types = acceptedTypes(calendar?.strings("exchange_types").orEmpty(), availability?.bool("reciprocal"))
        val ranges = ArrayList<Pair<LocalDate, LocalDate>>()
        availability?.o("date_range")?.let { r ->
            val f = r.str("from")?.let(::parseDate); val t = r.str("to")?.let(::parseDate)
            if (f != null && t != null) ranges += f to t
        }
        calendar?.a("date_ranges")?.objects()?.forEach { r ->
            val f = r.str("from")?.let(::parseDate); val t = r.str("to")?.let(::parseDate) ?: f
            if (f != null && t != null) ranges += f to t
        }
        if (ranges.isEmpty()) {
            if (calendar?.a("exchange_types") == null && availability?.bool("reciprocal") == null) return true
            val today = server.today()
            return home.availabilities.any { it.str("type") in types && (it.str("end_on")?.let(::parseDate)?.isBefore(today) == false) }
        }
        val flex = (calendar?.int("flexibility") ?: 0).toLong()
        val kind = calendar?.o("duration")?.str("kind")
        // a flexible stay has the length of its kind (app.search.PeriodType's labels); a week-end runs Friday to Sunday
        val nights = calendar?.o("duration")?.int("number_of_nights")?.toLong()
            ?: mapOf("week-end" to 2L, "one-week" to 7L, "two-weeks" to 14L, "one-month" to 28L)[kind]
        return ranges.any { (f, t) ->
            val from = f.minusDays(flex)
            val to = t.plusDays(flex)
            // fixed dates with a flexibility: the same stay, moved by up to that many days
            val stay = nights ?: java.time.temporal.ChronoUnit.DAYS.between(f, t).takeIf { flex > 0 && it > 0 }
            if (stay == null || stay <= 0) free(home, from, if (to.isAfter(from)) to else from.plusDays(1), types)
            else generateSequence(from) { it.plusDays(1) }.takeWhile { !it.plusDays(stay).isAfter(to) }
                .filter { kind != "week-end" || it.dayOfWeek == java.time.DayOfWeek.FRIDAY }
                .any { free(home, it, it.plusDays(stay), types) }
        }
    }

    private fun matches(home: Home, q: JsonObject, viewer: Int?): Boolean {
        if (!home.online || home.ownerId == viewer) return false
        val owner = server.accounts.byId[home.ownerId] ?: return false
        if (owner.deleted) return false
        val d = home.doc
        val detail = d.o("detail") ?: JsonObject()
        val location = q.o("location")
        if (!inBounds(home, location?.o("bounds")) || !inPlace(home, location?.o("polygon")?.str("location_id"))) return false
        if (location == null) q.o("preferred_destination")?.let { p ->
            if (!inBounds(home, p.o("bounds")) || !inPlace(home, p.str("location_id"))) return false
        }
        val h = q.o("home")
        val beds = h?.o("size")?.o("beds")
        val guests = q.int("guests_nb") ?: ((beds?.int("adults") ?: 0) + (beds?.int("children") ?: 0))
        if (guests > 0 && (d.int("capacity") ?: 0) < guests) return false
        h?.o("size")?.int("bedrooms")?.let { if ((detail.int("bedroom_nb") ?: 0) < it) return false }
        h?.o("size")?.int("bathrooms")?.let { if ((detail.int("bathroom_nb") ?: 0) < it) return false }
        if (h != null) {
            if (h.strings("amenities").any { has(home, it) == false }) return false
            if (h.strings("surrounding").any { has(home, it) == false }) return false
            if (h.strings("exclude_animals").any { has(home, it) == true }) return false
            h.int("eco_level")?.let { if (Integer.bitCount(home.doc.o("feature")?.int("eco") ?: 0) < it) return false }
            h.str("type")?.let { if ((if (it == "flat") 2 else if (it == "home") 1 else d.int("type")) != d.int("type")) return false }
            h.bool("is_primary")?.let { if ((detail.int("residence_type") == 1) != it) return false }
            h.bool("is_private_room")?.let { if ((d.int("shared_part") == 2) != it) return false }
        }
        q.o("guestpoints")?.let { gp ->
            val v = d.int("guestpoint") ?: 0
            if (gp.int("from")?.let { v < it } == true || gp.int("to")?.let { v > it } == true) return false
        }
        for (f in q.strings("filters")) when (f) {
            "response-rate-above-threshold" -> if ((owner.doc.int("response_rate") ?: 100) < 90) return false
            "home-verified" -> if ((d.int("is_verified") ?: 0) <= 0) return false
            "no-bed-up" -> if (listOf("double_bed_up", "single_bed_up", "children_bed_up", "baby_bed_up").any { (detail.int(it) ?: 0) > 0 }) return false
            else -> if (has(home, f) == false) return false
        }
        if (q.bool("luxury") == true && d.bool("is_he_collection") != true) return false
        return datesMatch(home, q)
    }

    /**
     * The query with its place or bounds grown by one box on each side, for an extended search
     * (the homes around the place); null when the query names no place.
     */
    private fun widened(q: JsonObject): JsonObject? {
        val location = q.o("location") ?: return null
        val box = location.o("polygon")?.str("location_id")?.let { server.places.byId(it)?.bbox }
            ?: location.o("bounds")?.let { b ->
                val ne = b.o("ne") ?: return null; val sw = b.o("sw") ?: return null
                listOf(sw.dbl("lon") ?: return null, sw.dbl("lat") ?: return null, ne.dbl("lon") ?: return null, ne.dbl("lat") ?: return null)
            } ?: return null
        val w = box[2] - box[0]; val h = box[3] - box[1]
        return q.deepCopy().also {
            it.add("location", obj("bounds" to obj("ne" to obj("lon" to box[2] + w, "lat" to box[3] + h),
                "sw" to obj("lon" to box[0] - w, "lat" to box[1] - h))))
        }
    }

    fun find(q: JsonObject, viewer: Int?): List<Home> {
        val strict = server.homes.byId.values.filter { matches(it, q, viewer) }
        // extended: the homes around the place that the search itself does not return
        val found = if (q.bool("extended") != true) strict
            else widened(q)?.let { wide -> server.homes.byId.values.filter { it !in strict && matches(it, wide, viewer) } }.orEmpty()
        return when (q.o("sort")?.str("type")) {
            "newest" -> found.sortedByDescending { it.createdAt }
            "most_recent_availabilities" -> found.sortedByDescending { it.availabilitiesUpdatedAt }
            else -> found.sortedWith(compareByDescending<Home> { h -> server.conversations.homeRatings(h.id).map { it.second }.average().takeIf { !it.isNaN() } ?: 0.0 }
                .thenByDescending { server.homes.completion(it) }.thenBy { it.id })
        }
    }

    private fun remember(viewer: Int?, request: JsonObject, q: JsonObject): Int? {
        viewer ?: return null
        val period = q.o("availability")?.o("date_range") ?: q.o("calendar")?.a("date_ranges")?.objects()?.firstOrNull()
        val place = request.o("last_search")?.str("place")
        val entry = obj("id" to nextSearch++, "place" to place, "start_on" to period?.str("from"), "end_on" to period?.str("to"),
            "query" to q, "place_id" to q.o("location")?.o("polygon")?.str("location_id"))
        lastSearches.add(viewer to entry)
        return entry.int("id")
    }

    private fun result(c: Call, paged: Boolean): Reply {
        val request = c.body()
        val q = request.o("search_query") ?: JsonObject()
        val found = find(q, c.userId)
        val page = if (paged) {
            val per = (c.queryInt("per_page") ?: 20).coerceAtLeast(1)
            found.drop(((c.queryInt("page") ?: 1).coerceAtLeast(1) - 1) * per).take(per)
        } else found.drop(request.int("offset") ?: 0).take(request.int("limit") ?: found.size)
        // a page after the first and the extended search of the same request are no new search
        val isNew = (request.int("offset") ?: 0) == 0 && (c.queryInt("page") ?: 1) <= 1 && q.bool("extended") != true
        return ok(obj("total" to found.size, "last_search_id" to (if (isNew) remember(c.userId, request, q) else null),
            "homes" to page.map { server.homes.searchJson(it) }))
    }

    /** POST api/v1/search/homes and homes-collections (web API). */
    fun searchWeb(c: Call): Reply = result(c, paged = false)

    /** POST v1/search?page=&per_page=&source= */
    fun search(c: Call): Reply = result(c, paged = true)

    /** A past search of the data file: its owner's "owner_email" and the fields a last search carries. */
    fun loadLastSearch(s: JsonObject) {
        val owner = server.accounts.byEmail(s.str("owner_email")!!)?.id ?: return
        lastSearches.add(owner to obj("id" to nextSearch++, "place" to s.str("place"), "start_on" to s.str("start_on"),
            "end_on" to s.str("end_on"), "query" to s.o("query"), "place_id" to s.str("place_id")))
    }

    fun lastSearches(c: Call): Reply {
        val mine = lastSearches.filter { it.first == c.me }.map { it.second }.reversed()
        return ok(arr(mine.take(c.queryInt("limit") ?: mine.size)))
    }

    /**
     * The dashboard's sections for a member: dream homes match one of their alerts (else their
     * last search); reverse-search homes belong to members with an alert over the place of one of
     * their homes; "they love my home" homes belong to members who keep one of their homes as a
     * favourite; new homes went online in the last [newHomeDays] days.
     */
    fun recommendations(c: Call): Reply {
        val id = c.path("userId").let { if (it == "me") c.me else it.toIntOrNull() ?: notFound() }
        val mine = server.homes.ownedBy(id)
        val others = find(JsonObject(), id)
        val wishes = alerts.values.filter { it.first == id }.map { alertQuery(it.second.o("params")) }
            .ifEmpty { listOfNotNull(lastSearches.lastOrNull { it.first == id }?.second?.o("query")) }
        val dream = wishes.flatMap { find(it, id) }.distinct()
        val reverse = others.filter { home ->
            alerts.values.any { (owner, alert) ->
                owner == home.ownerId && mine.any { inPlace(it, alert.o("params")?.o("polygon")?.str("location_id")) }
            }
        }
        val fans = others.filter { home -> mine.any { server.favorites.byUser[home.ownerId]?.contains(it.id) == true } }
        val since = server.today().minusDays(newHomeDays).atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli() * 1000
        val newHomes = others.filter { it.createdAt >= since }.sortedByDescending { it.createdAt }
        fun section(homes: List<Home>) = homes.take(10).map { server.homes.searchJson(it) }
        return ok(obj("dream_homes" to section(dream), "reverse_search_homes" to section(reverse),
            "they_love_my_home" to section(fans), "new_homes" to section(newHomes)))
    }

    /** The search query of an alert's params: its place, travellers and dates. */
    private fun alertQuery(p: JsonObject?): JsonObject {
        p ?: return JsonObject()
        val beds = p.o("beds")
        val ranges = p.a("date_ranges")?.objects().orEmpty().filter { it.str("from") != null }
        return obj(
            "location" to p.o("polygon")?.str("location_id")?.let { obj("polygon" to obj("location_id" to it)) },
            "guests_nb" to (p.int("home_capacity") ?: beds?.let { (it.int("adults") ?: 0) + (it.int("children") ?: 0) }),
            "calendar" to ranges.takeIf { it.isNotEmpty() }?.let { obj("date_ranges" to it, "flexibility" to p.int("flexibility")) },
        )
    }

    // ---- alerts -------------------------------------------------------------------------------

    private fun alertJson(id: Int, a: JsonObject) = obj("id" to id, "params" to a.o("params"), "status" to 1,
        "created_at" to a.str("created_at"), "description" to a.str("description"))

    fun createAlert(c: Call): Reply {
        val b = c.body()
        if (alerts.values.count { it.first == c.me } >= 10) throw formError(400, "nb_alerts_limit_reached")
        val id = nextAlert++
        val stored = obj("params" to (b.o("params") ?: JsonObject()), "description" to b.str("description"),
            "created_at" to server.nowIso(), "is_onboarding" to b.bool("is_onboarding"))
        alerts[id] = c.me to stored
        return created(alertJson(id, stored))
    }

    fun deleteAlert(c: Call): Reply {
        val id = c.pathInt("id")
        if (alerts[id]?.first != c.me) notFound("alerts.not_found")
        alerts.remove(id)
        return noContent()
    }

    /** An alert of the data file: {"user": e-mail, "params": ..., "description": ...}. */
    fun loadAlert(data: JsonObject) {
        val owner = data.str("user")?.let { server.accounts.byEmail(it)?.id } ?: return
        alerts[nextAlert++] = owner to obj("params" to (data.o("params") ?: JsonObject()), "description" to data.str("description"),
            "created_at" to server.nowIso())
    }

    fun listAlerts(c: Call): Reply {
        val id = c.path("userId").let { if (it == "me") c.me else it.toIntOrNull() ?: notFound() }
        return ok(arr(alerts.filter { it.value.first == id }.map { (k, v) -> alertJson(k, v.second) }))
    }

    /** GET v1/alerts/onboarding: the place of the latest search, else of the user's own home. */
    fun onboarding(c: Call): Reply {
        val placeId = lastSearches.lastOrNull { it.first == c.me && it.second.str("place_id") != null }?.second?.str("place_id")
            ?: server.homes.ownedBy(c.me).firstNotNullOfOrNull { it.doc.str("location_id") }
        val place = placeId?.let { server.places.byId(it) } ?: notFound("alerts.no_location")
        return ok(obj("id" to 1, "location_id" to place.id, "admin_level" to place.layer,
            "bounds" to obj("ne" to obj("lon" to place.bbox[2], "lat" to place.bbox[3]), "sw" to obj("lon" to place.bbox[0], "lat" to place.bbox[1]))))
    }
}
