// Stands in for the Pelias-style geocoder behind LocationAutocompleteApi (place autocomplete over
// the places of the data file, as a GeoJSON feature collection) and for the text translation
// service behind TranslationApi (the text tagged with the target language).
package standin

import com.google.gson.JsonObject

class Place(val id: String, val name: String, val label: String, val layer: String, val country: String?,
            val countryCode: String?, val region: String?, val locality: String?, val lon: Double, val lat: Double,
            /** minLon, minLat, maxLon, maxLat */
            val bbox: List<Double>,
            /** The legal registration a home here needs (LegalRegistrationRequired shape), if any. */
            val legal: JsonObject? = null)

class Places {
    val all = ArrayList<Place>()

    fun clear() = all.clear()

    fun byId(id: String) = all.firstOrNull { it.id == id }

    fun load(p: JsonObject) {
        val lon = p.dbl("lon") ?: 0.0
        val lat = p.dbl("lat") ?: 0.0
        val bbox = p.a("bbox")?.map { it.asDouble }?.takeIf { it.size == 4 } ?: listOf(lon - 0.1, lat - 0.1, lon + 0.1, lat + 0.1)
        all.add(Place(p.str("id")!!, p.str("name")!!, p.str("label") ?: p.str("name")!!, p.str("layer") ?: "locality",
            p.str("country"), p.str("country_code"), p.str("region"), p.str("locality"), lon, lat, bbox, p.o("legal_registration")))
    }

    /** The legal registration rule of the place [id] names, or of the locality it lies in. */
    fun legalRule(id: String?): JsonObject? {
        val p = byId(id ?: return null) ?: return null
        return p.legal ?: all.firstOrNull { it.layer == "locality" && it.name == p.locality }?.legal
    }

    /** GET places/v1/autocomplete?access-token=&layers=&sources=&size=&text= */
    fun autocomplete(c: Call): Reply {
        if (c.query("access-token").isNullOrBlank()) throw HttpError(401, "error.geocoder.missing_token")
        val text = c.query("text").orEmpty().trim().lowercase()
        val layers = c.query("layers")?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }.orEmpty()
        // Only prefix and substring matches are kept and sources is ignored; Pelias also filters
        // by sources and answers an empty text with an error, where this gives an empty
        // collection.
        val found = all.filter { p ->
            text.isNotEmpty() && (layers.isEmpty() || p.layer in layers) &&
                (p.name.lowercase().startsWith(text) || p.label.lowercase().contains(text))
        }.sortedBy { if (it.name.lowercase().startsWith(text)) 0 else 1 }.take(c.queryInt("size") ?: 10)
        return ok(obj("type" to "FeatureCollection", "features" to found.map { p ->
            obj("type" to "Feature",
                "geometry" to obj("type" to "Point", "coordinates" to listOf(p.lon, p.lat)),
                "properties" to obj("gid" to p.id, "layer" to p.layer, "name" to p.name, "label" to p.label,
                    "country" to p.country, "country_code" to p.countryCode, "region" to p.region, "locality" to p.locality),
                "bbox" to if (p.layer == "venue" || p.layer == "address") null else p.bbox)
        }))
    }
}

object Translator {
    /** A few marker words per language, so the detected language follows the text. */
    private val markers = mapOf(
        "fr" to setOf("le", "la", "les", "et", "bonjour", "maison", "est", "une", "des"),
        "es" to setOf("el", "los", "las", "y", "hola", "casa", "es", "una"),
        "de" to setOf("der", "die", "das", "und", "hallo", "haus", "ist", "ein"),
        "it" to setOf("il", "gli", "e", "ciao", "casa", "una", "della"),
    )

    fun detect(text: String): String {
        val words = text.lowercase().split(Regex("\\W+")).filter { it.isNotEmpty() }
        return markers.maxByOrNull { (_, m) -> words.count { it in m } }?.takeIf { (_, m) -> words.any { it in m } }?.key ?: "en"
    }

    /**
     * Returns the text with a "[to]" tag, not a translation into the target language as the real
     * service does.
     */
    fun translate(text: String, to: String) = "[$to] $text"

    /** POST translate?api-version=3.0&to= with [{"Text": ...}]. */
    fun route(c: Call): Reply {
        if (c.header("Ocp-Apim-Subscription-Key").isNullOrBlank()) throw HttpError(401, "error.translation.missing_key")
        // Only the first to is used; the real service returns one translation per to parameter.
        val to = c.queryAll("to").firstOrNull() ?: badRequest("error.translation.missing_target")
        val texts = c.json().takeIf { it.isJsonArray }?.asJsonArray?.objects() ?: badRequest("error.translation.invalid_body")
        return ok(arr(texts.map { t ->
            val text = t.str("Text").orEmpty()
            obj("detectedLanguage" to obj("language" to detect(text), "score" to 1.0),
                "translations" to listOf(obj("text" to translate(text, to), "to" to to)))
        }))
    }
}
