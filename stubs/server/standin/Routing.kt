// Stands in for the HTTP layer of the app's backend, geocoder and translation service: the routing
// table entries, the view of one request a handler gets, the answers and the JSON helpers the
// stand-in stores share.
package standin

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import okhttp3.HttpUrl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.time.LocalDate

/** Whether a route needs a valid access token, takes one when given, or ignores the header. */
enum class Access { TOKEN, OPTIONAL, NONE }

/** One entry of the routing table: method, path pattern ({name} matches one segment), handler. */
class Route(val method: String, pattern: String, val access: Access, val handler: (Call) -> Reply) {
    private val segments = pattern.trim('/').split('/')

    /** The path parameters when the path matches, else null. */
    fun match(method: String, path: List<String>): Map<String, String>? {
        if (method != this.method || path.size != segments.size) return null
        val params = HashMap<String, String>()
        for ((i, seg) in segments.withIndex()) {
            if (seg.startsWith("{") && seg.endsWith("}")) params[seg.substring(1, seg.length - 1)] = path[i]
            else if (seg != path[i]) return null
        }
        return params
    }
}

/** An answer: status, JSON body text (empty for none), or raw bytes of the given type. */
class Reply(val code: Int, val body: String = "", val bytes: ByteArray? = null, val type: String = "application/json; charset=utf-8") {
    fun toResponse(): MockResponse = MockResponse().setResponseCode(code).apply {
        if (bytes != null) setHeader("Content-Type", type).setBody(Buffer().write(bytes))
        else if (body.isNotEmpty()) setHeader("Content-Type", type).setBody(body)
    }
}

/** Thrown by a handler to answer an error; the body is built by [errorBody]. */
class HttpError(val code: Int, val key: String, val body: JsonObject = errorBody(key)) : RuntimeException(key)

/** StandardError shape: {"errors":{"code":key}}. */
fun errorBody(key: String): JsonObject = obj("errors" to obj("code" to key))

/** UserFormError shape: {"errors":"key"} (also read by StandardError). */
fun formError(code: Int, key: String) = HttpError(code, key, obj("errors" to key))

fun notFound(what: String = "not_found"): Nothing = throw HttpError(404, "error.$what")
fun forbidden(): Nothing = throw HttpError(403, "error.forbidden")
fun badRequest(key: String): Nothing = throw HttpError(400, key)

/** One request as a handler sees it. */
class Call(val request: RecordedRequest, val params: Map<String, String>, val userId: Int?) {
    val url: HttpUrl = request.requestUrl!!
    val text: String by lazy { request.body.clone().readUtf8() }

    /** The signed-in user; routes with [Access.TOKEN] always have one. */
    val me: Int get() = userId ?: throw HttpError(401, "error.unauthorized")

    fun path(name: String): String = params.getValue(name)
    fun pathInt(name: String): Int = path(name).toIntOrNull() ?: notFound()
    fun query(name: String): String? = url.queryParameter(name)
    fun queryInt(name: String): Int? = query(name)?.toIntOrNull()
    fun queryAll(name: String): List<String> = url.queryParameterValues(name).filterNotNull()
    fun header(name: String): String? = request.getHeader(name)

    fun json(): JsonElement = if (text.isBlank()) JsonNull.INSTANCE else try {
        JsonParser.parseString(text)
    } catch (e: Exception) {
        badRequest("error.invalid_json")
    }

    fun body(): JsonObject = json().let { if (it.isJsonObject) it.asJsonObject else JsonObject() }

    /** Multipart parts as (form name, file name, bytes). */
    fun parts(): List<Triple<String?, String?, ByteArray>> {
        val type = request.getHeader("Content-Type") ?: return emptyList()
        val boundary = type.substringAfter("boundary=", "").trim('"').ifEmpty { return emptyList() }
        val raw = request.body.clone().readByteArray()
        val text = String(raw, Charsets.ISO_8859_1)
        return text.split("--$boundary").drop(1).filter { !it.startsWith("--") }.map { part ->
            val head = part.substringBefore("\r\n\r\n")
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val disposition = head.lines().firstOrNull { it.startsWith("Content-Disposition", true) }.orEmpty()
            Triple(
                Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1),
                Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1),
                content.toByteArray(Charsets.ISO_8859_1),
            )
        }
    }
}

val gson: Gson = GsonBuilder().create()

fun ok(body: JsonElement) = Reply(200, gson.toJson(body))
fun created(body: JsonElement) = Reply(201, gson.toJson(body))
fun noContent() = Reply(204)

/** A JSON object from pairs; null values are left out, like Gson does for the app's models. */
fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply {
    for ((k, v) in pairs) if (v != null) add(k, toJson(v))
}

fun arr(items: Iterable<Any?>): JsonArray = JsonArray().apply { items.forEach { if (it != null) add(toJson(it)) } }

fun toJson(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject().apply { v.forEach { (k, x) -> if (x != null) add(k.toString(), toJson(x)) } }
    is Iterable<*> -> arr(v)
    else -> gson.toJsonTree(v)
}

fun JsonObject.el(k: String): JsonElement? = get(k)?.takeUnless { it.isJsonNull }
fun JsonObject.str(k: String): String? = el(k)?.let { if (it.isJsonPrimitive) it.asString else null }
fun JsonObject.int(k: String): Int? = el(k)?.let { e ->
    if (!e.isJsonPrimitive) null
    else e.asJsonPrimitive.let { p -> if (p.isBoolean) (if (p.asBoolean) 1 else 0) else p.asString.toDoubleOrNull()?.toInt() }
}
fun JsonObject.dbl(k: String): Double? = el(k)?.let { if (it.isJsonPrimitive) it.asString.toDoubleOrNull() else null }
fun JsonObject.bool(k: String): Boolean? = el(k)?.let { e ->
    if (!e.isJsonPrimitive) null
    else e.asJsonPrimitive.let { p -> if (p.isBoolean) p.asBoolean else p.asString.let { it == "1" || it.equals("true", true) } }
}
fun JsonObject.o(k: String): JsonObject? = el(k)?.let { if (it.isJsonObject) it.asJsonObject else null }
fun JsonObject.a(k: String): JsonArray? = el(k)?.let { if (it.isJsonArray) it.asJsonArray else null }
fun JsonObject.strings(k: String): List<String> = a(k)?.mapNotNull { if (it.isJsonPrimitive) it.asString else null }.orEmpty()
fun JsonArray.objects(): List<JsonObject> = mapNotNull { if (it.isJsonObject) it.asJsonObject else null }

/** Copies every non-null field of [from] into [into]; objects merge field by field, the rest replace. */
fun merge(into: JsonObject, from: JsonObject, skip: Set<String> = emptySet()) {
    for ((k, v) in from.entrySet()) {
        if (v.isJsonNull || k in skip) continue
        val old = into.get(k)
        if (v.isJsonObject && old != null && old.isJsonObject) merge(old.asJsonObject, v.asJsonObject)
        else into.add(k, v.deepCopy())
    }
}

/** The date of an ISO date or date-time text ("2026-07-01", "2026-07-01T10:00:00Z"), else null. */
fun parseDate(s: String): LocalDate? = try {
    LocalDate.parse(s.take(10))
} catch (e: Exception) {
    null
}
