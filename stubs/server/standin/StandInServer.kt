// Stands in for the app's own backend (api, core and web hosts), the geocoder behind
// LocationAutocompleteApi and the translation service, none of which can be reached here: one
// MockWebServer on the loopback interface, one dispatcher with the routing table below and an
// in-memory store per area. Tests and the start command start it, load the data file, point the
// app at it with pointAppAt and stop it.
package standin

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import java.io.File
import java.net.InetAddress
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Base64
import java.util.Collections

/**
 * Answers the app's HTTP calls from memory: start installs a dispatcher on a loopback
 * MockWebServer, and each request goes through dispatch under the server's lock, which logs it,
 * picks the first route whose method and path match, checks the bearer token against accounts and
 * hands a Call to that area's handler. The area objects share this server for its clock and URLs.
 * loadData resets them and fills them from a JSON file, turning links that begin with "/" into
 * URLs on this server and signed day counts into dates from today. Tests then read and change
 * state through the synchronized helpers, and pointAppAt copies baseUrl into the properties the
 * app reads.
 */
class StandInServer {
    private val web = MockWebServer()
    /**
     * Seeded with a fixed value, so every run draws the same sequence of numbers.
     */
    val random = java.util.Random(7)

    /** Lifetime of the access tokens issued from now on. */
    @Volatile var accessTokenLifetimeSeconds = 3600
    private var clockOffsetMillis = 0L

    /** The version answer (GET v1/version/android): maintenance is sent as is_blocked. */
    @Volatile var maintenance = false
    @Volatile var requiredVersionCode = 0
    @Volatile var lastCompatibleAppVersion: String? = null
    @Volatile var updateRequired = false

    /** While true the server can't be reached: each connection is dropped before an answer, as a phone off the network meets it. */
    @Volatile var unreachable = false

    val accounts = Accounts(this)
    val homes = Homes(this)
    val searches = Searches(this)
    val favorites = Favorites(this)
    val conversations = Conversations(this)
    val payments = Payments(this)
    val places = Places()

    /** "METHOD path?query" of every request served, in order. */
    val requestLog: MutableList<String> = Collections.synchronizedList(ArrayList())

    /** The headers each request of [requestLog] came with, beside its line. */
    val requestHeaders: MutableList<Pair<String, okhttp3.Headers>> = Collections.synchronizedList(ArrayList())

    // ---- the routing table --------------------------------------------------------------------

    private val routes: List<Route> = listOf(
        // auth, version
        Route("POST", "v1/oauth/token", Access.NONE, accounts::token),
        Route("GET", "v1/version/android", Access.NONE) { version() },
        // users (UserApi)
        Route("POST", "v1/users", Access.NONE, accounts::register),
        Route("POST", "v1/users/verify-email", Access.NONE, accounts::verifyEmailToken),
        Route("POST", "v1/users/resend-verification-email", Access.NONE, accounts::resendEmail),
        Route("POST", "v1/users/me/photo", Access.TOKEN, accounts::uploadPhoto),
        Route("POST", "v1/users/me/tours", Access.TOKEN, accounts::updateTour),
        Route("POST", "v1/users/me/verifications/phone", Access.TOKEN, accounts::verifyPhone),
        Route("POST", "v1/users/me/verifications/phone/code", Access.TOKEN, accounts::verifyPhoneCode),
        Route("POST", "v1/users/{userId}/verifications/email", Access.TOKEN, accounts::verifySendEmail),
        Route("GET", "v1/users/{userId}/homes", Access.OPTIONAL, homes::list),
        Route("GET", "v1/users/{userId}/ratings", Access.OPTIONAL, accounts::ratings),
        Route("GET", "v1/users/{userId}/loyalty", Access.TOKEN, accounts::loyalty),
        Route("GET", "v1/users/{userId}/achievements", Access.TOKEN, accounts::achievements),
        Route("GET", "v1/users/{userId}/alerts", Access.TOKEN, searches::listAlerts),
        Route("GET", "v1/users/{userId}/recommendations", Access.TOKEN, searches::recommendations),
        Route("GET", "v1/users/{userId}", Access.TOKEN, accounts::fetch),
        Route("PATCH", "v1/users/{userId}", Access.TOKEN, accounts::update),
        Route("DELETE", "v1/users/{userId}", Access.TOKEN, accounts::delete),
        Route("POST", "v1/fcm-tokens", Access.TOKEN, accounts::registerFcm),
        Route("DELETE", "v1/fcm-tokens", Access.TOKEN, accounts::deleteFcm),
        Route("GET", "v1/guest-points/values", Access.TOKEN, accounts::guestPointValues),
        Route("GET", "v1/guest-points/transfers", Access.TOKEN, accounts::transfers),
        Route("GET", "v1/groups", Access.OPTIONAL, favorites::groups),
        Route("GET", "v1/sponsorship/sponsor", Access.TOKEN, accounts::sponsorInfo),
        Route("GET", "v1/sponsorship/sponsored-users", Access.TOKEN, accounts::sponsoredUsers),
        Route("GET", "v1/sponsorship/key", Access.TOKEN, accounts::sponsorshipKey),
        Route("POST", "v1/sponsorship/godfather", Access.TOKEN, accounts::associateGodfather),
        // homes (HomeApi)
        Route("GET", "v1/homes/me/verification", Access.TOKEN, homes::verification),
        Route("POST", "v1/homes", Access.TOKEN, homes::create),
        Route("GET", "v1/homes/{homeId}", Access.OPTIONAL, homes::fetch),
        Route("PATCH", "v1/homes/{homeId}", Access.TOKEN, homes::update),
        Route("DELETE", "v1/homes/{homeId}", Access.TOKEN, homes::delete),
        Route("GET", "v1/homes/{homeId}/availabilities", Access.OPTIONAL, homes::availabilities),
        Route("PUT", "v1/homes/{homeId}/availabilities", Access.TOKEN, homes::updateAvailabilities),
        Route("POST", "v1/homes/{homeId}/images", Access.TOKEN, homes::uploadImages),
        Route("DELETE", "v1/homes/{homeId}/images", Access.TOKEN, homes::deleteImages),
        Route("PUT", "v1/homes/{homeId}/images/order", Access.TOKEN, homes::orderImages),
        Route("GET", "v1/homes/{homeId}/ratings", Access.OPTIONAL, homes::ratings),
        Route("POST", "v1/homes/{homeId}/legal-registration", Access.TOKEN, homes::legalRegistration),
        Route("PUT", "v1/homes/{homeId}/legal-registration", Access.TOKEN, homes::legalRegistration),
        // search, alerts (SearchApi on the web host under api/, HomeExchangeApi on the core host)
        Route("POST", "api/v1/search/homes", Access.OPTIONAL, searches::searchWeb),
        Route("POST", "api/v1/search/homes-collections", Access.OPTIONAL, searches::searchWeb),
        Route("POST", "v1/search", Access.OPTIONAL, searches::search),
        Route("GET", "v1/alerts/onboarding", Access.TOKEN, searches::onboarding),
        Route("POST", "v1/alerts", Access.TOKEN, searches::createAlert),
        Route("DELETE", "v1/alerts/{id}", Access.TOKEN, searches::deleteAlert),
        Route("GET", "v1/last-searches", Access.TOKEN, searches::lastSearches),
        // favourites (FavoritesApi)
        Route("GET", "v2/favorites/me", Access.TOKEN, favorites::list),
        Route("GET", "v2/favorites/me-id-only", Access.TOKEN, favorites::ids),
        Route("POST", "v1/favorites", Access.TOKEN, favorites::add),
        Route("DELETE", "v1/favorites/{homeId}", Access.TOKEN, favorites::remove),
        // conversations, messages, ratings (ConversationsApi, UserApi, HomeApi)
        Route("GET", "v1/conversations/stats", Access.TOKEN, conversations::stats),
        Route("POST", "v1/conversations/search", Access.TOKEN, conversations::search),
        Route("GET", "v1/conversations", Access.TOKEN, conversations::list),
        Route("GET", "v1/conversations/{conversationId}", Access.TOKEN, conversations::fetch),
        Route("GET", "v1/conversations/{conversationId}/messages", Access.TOKEN, conversations::messages),
        Route("POST", "v1/conversations/{conversationId}/favorite", Access.TOKEN) { conversations.favorite(it, true) },
        Route("DELETE", "v1/conversations/{conversationId}/favorite", Access.TOKEN) { conversations.favorite(it, false) },
        Route("PATCH", "v1/conversations/{conversationId}/archive", Access.TOKEN) { conversations.archive(it, true) },
        Route("PATCH", "v1/conversations/{conversationId}/unarchive", Access.TOKEN) { conversations.archive(it, false) },
        Route("POST", "v1/conversations/{executorId}/ratings", Access.TOKEN, conversations::rateUser),
        Route("POST", "v1/conversations/{conversationId}/home-ratings", Access.TOKEN, conversations::rateHome),
        Route("POST", "v1/messages", Access.TOKEN, conversations::send),
        Route("POST", "v2/messages", Access.TOKEN, conversations::send),
        // exchanges (ExchangeApi)
        Route("GET", "v1/exchanges/user/me", Access.TOKEN, conversations::userExchanges),
        Route("GET", "v1/exchanges/cancellation_reasons", Access.TOKEN, conversations::cancellationReasons),
        Route("GET", "v1/exchanges/restrictions", Access.TOKEN, conversations::restrictions),
        Route("PATCH", "v1/exchanges/{conversationId}/cancel", Access.TOKEN, conversations::cancel),
        Route("PATCH", "v1/exchanges/{conversationId}/approve", Access.TOKEN, conversations::approve),
        Route("PATCH", "v1/exchanges/{conversationId}/finalize", Access.TOKEN, conversations::finalize),
        Route("PATCH", "v1/exchanges/{conversationId}/finalizeWithBilling", Access.TOKEN, conversations::finalizeWithBilling),
        Route("PATCH", "v1/exchanges/{conversationId}/delete-reciprocal/{exchangeId}", Access.TOKEN, conversations::deleteReciprocal),
        Route("PATCH", "v1/exchanges/{conversationId}/change-to-reciprocal/{homeId}", Access.TOKEN, conversations::changeToReciprocal),
        Route("PATCH", "v1/exchanges/{conversationId}/giveback-deposit", Access.TOKEN, conversations::givebackDeposit),
        Route("PATCH", "v1/exchanges/{conversationId}/giveback-guestpoints", Access.TOKEN, conversations::givebackGuestPoints),
        Route("PATCH", "v1/exchanges/{exchangeId}", Access.TOKEN, conversations::edit),
        Route("POST", "v1/contact", Access.TOKEN, conversations::contact),
        // subscription, payment (SubscriptionApi, PaymentApi)
        Route("GET", "v1/subscriptions/me", Access.TOKEN, payments::subscription),
        Route("PATCH", "v1/subscriptions/me", Access.TOKEN, payments::updateSubscription),
        Route("POST", "v1/subscriptions", Access.TOKEN, payments::subscribe),
        Route("GET", "v1/products/subscription", Access.OPTIONAL, payments::classicProducts),
        Route("GET", "v1/products/collection", Access.OPTIONAL, payments::collectionProduct),
        Route("POST", "v1/coupon", Access.TOKEN, payments::applyCoupon),
        Route("GET", "v1/braintree-client-token", Access.TOKEN, payments::braintreeClientToken),
        Route("GET", "v1/payment-methods", Access.TOKEN, payments::methods),
        Route("POST", "v1/payment-methods", Access.TOKEN, payments::create),
        Route("PUT", "v1/payment-methods", Access.TOKEN, payments::setDefault),
        Route("DELETE", "v1/payment-methods/{cardId}", Access.TOKEN, payments::delete),
        // geocoder, translation, the photos the server hands out
        Route("GET", "places/v1/autocomplete", Access.NONE, places::autocomplete),
        Route("POST", "translate", Access.NONE, Translator::route),
        Route("GET", "images/{kind}/{owner}/{file}", Access.NONE) { c ->
            homes.imageBytes["${c.path("kind")}/${c.path("owner")}/${c.path("file")}"]?.let { Reply(200, bytes = it, type = "image/jpeg") }
                ?: Reply(200, bytes = PIXEL, type = "image/png")
        },
    )

    private fun version() = ok(obj(
        "is_blocked" to maintenance,
        "required_version_code" to requiredVersionCode,
        "last_compatible_app_version" to lastCompatibleAppVersion,
        "is_update_required" to updateRequired,
    ))

    private fun dispatch(request: RecordedRequest): MockResponse = synchronized(this) {
        if (unreachable) return MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)
        val url = request.requestUrl ?: return Reply(400).toResponse()
        val method = request.method ?: "GET"
        requestLog.add("$method ${url.encodedPath}${url.encodedQuery?.let { "?$it" } ?: ""}")
        requestHeaders.add(requestLog.last() to request.headers)
        val path = url.pathSegments.filter { it.isNotEmpty() }
        for (route in routes) {
            val params = route.match(method, path) ?: continue
            return try {
                val token = request.getHeader("Authorization")?.removePrefix("Bearer ")?.trim()
                val userId = token?.let { accounts.userOf(it) }
                // A token that maps to no account fails TOKEN routes and also OPTIONAL ones: an
                // OPTIONAL route treats the caller as anonymous only when no Authorization header
                // is sent. NONE routes never see a user id, even when the token is valid.
                if (route.access == Access.TOKEN && userId == null || route.access == Access.OPTIONAL && token != null && userId == null) {
                    throw HttpError(401, "error.unauthorized")
                }
                route.handler(Call(request, params, if (route.access == Access.NONE) null else userId)).toResponse()
            } catch (e: HttpError) {
                Reply(e.code, gson.toJson(e.body)).toResponse()
            } catch (e: Exception) {
                // Any failure in a handler other than an HttpError becomes a 500 with the generic
                // error body, so the exception's own message never reaches the app.
                Reply(500, gson.toJson(errorBody("error.standard.message"))).toResponse()
            }
        }
        return Reply(404, gson.toJson(errorBody("error.not_found"))).toResponse()
    }

    // ---- life cycle ---------------------------------------------------------------------------

    /** Starts on the loopback interface; port 0 takes a free one. */
    fun start(port: Int = 0): StandInServer {
        web.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = this@StandInServer.dispatch(request)
        }
        web.start(InetAddress.getByName("127.0.0.1"), port)
        return this
    }

    fun shutdown() = web.shutdown()

    val port: Int get() = web.port

    /** Root URL, ending in "/". */
    val baseUrl: String get() = web.url("/").toString()

    fun url(path: String): String = web.url(path).toString()

    // ---- clock --------------------------------------------------------------------------------

    fun now(): Long = System.currentTimeMillis() + clockOffsetMillis
    fun today(): LocalDate = Instant.ofEpochMilli(now()).atZone(ZoneOffset.UTC).toLocalDate()
    fun nowIso(): String = Instant.ofEpochMilli(now()).toString()

    /** Moves the server's clock forward, so tokens expire and dates pass without waiting. */
    @Synchronized fun advanceClock(seconds: Long) { clockOffsetMillis += seconds * 1000 }

    // ---- data ---------------------------------------------------------------------------------

    /** Forgets everything. */
    @Synchronized fun reset() {
        accounts.clear(); homes.clear(); searches.clear(); favorites.clear(); conversations.clear(); payments.clear(); places.clear()
        requestLog.clear(); requestHeaders.clear()
    }

    /** Loads the data file (stubs/server/standin/data.json unless told another), over an empty server. */
    fun loadData(file: File = defaultDataFile()): StandInServer = loadData(JsonParser.parseString(file.readText()).asJsonObject)

    @Synchronized fun loadData(data: JsonObject): StandInServer {
        reset()
        data.a("places")?.objects()?.forEach(places::load)
        data.a("accounts")?.objects()?.forEach { a ->
            accounts.load(a.deepCopy().also { c -> c.str("image")?.let { c.addProperty("image", absolute(it)) } })
        }
        data.a("homes")?.objects()?.forEach { h ->
            val copy = h.deepCopy()
            copy.add("image_urls", arr(h.strings("image_urls").map(::absolute)))
            copy.a("availabilities")?.objects()?.forEach { p ->
                listOf("start_on", "end_on").forEach { k -> p.str(k)?.let { p.addProperty(k, relativeDate(it)) } }
            }
            copy.str("created_on")?.let { copy.addProperty("created_on", relativeDate(it)) }
            homes.load(copy)
        }
        data.a("products")?.objects()?.let { payments.products.addAll(it) }
        data.a("coupons")?.objects()?.let { payments.coupons.addAll(it) }
        data.a("payment_methods")?.objects()?.forEach(payments::loadMethod)
        data.a("groups")?.objects()?.forEach { g -> favorites.groups.add(g.deepCopy().also { c -> c.str("image")?.let { c.addProperty("image", absolute(it)) } }) }
        data.a("last_searches")?.objects()?.forEach(searches::loadLastSearch)
        data.a("alerts")?.objects()?.forEach(searches::loadAlert)
        data.a("favorites")?.objects()?.forEach(favorites::load)
        data.a("reviews")?.objects()?.forEach { r -> conversations.loadReview(r.deepCopy().also { c -> c.str("start_on")?.let { c.addProperty("start_on", relativeDate(it)) } }) }
        data.a("conversations")?.objects()?.forEach(conversations::load)
        return this
    }

    private fun absolute(link: String) = if (link.startsWith("/")) url(link) else link

    /** "+30" / "-3" are days from today; any other text is kept. */
    private fun relativeDate(s: String) = s.toLongOrNull()?.takeIf { s.startsWith("+") || s.startsWith("-") }
        ?.let { today().plusDays(it).toString() } ?: s

    // ---- what tests read and set --------------------------------------------------------------

    @Synchronized fun userId(email: String): Int? = accounts.byEmail(email)?.id

    /** The only way an account becomes paid (a subscriber): the stand-in never takes a payment. */
    @Synchronized fun markPaid(userId: Int, paid: Boolean = true) {
        val a = accounts.get(userId)
        a.paid = paid
        a.paidUntil = if (paid) today().plusYears(1).toString() else null
    }

    @Synchronized fun markPaid(email: String, paid: Boolean = true) = markPaid(userId(email) ?: notFound(), paid)

    /** The last e-mail verification token "sent" to the account. */
    @Synchronized fun emailVerificationToken(email: String): String? {
        val id = userId(email) ?: return null
        return accounts.emailTokens.entries.lastOrNull { it.value == id }?.key
    }

    /** The last phone code "sent" by SMS to the account, null when none is pending. */
    @Synchronized fun phoneCode(userId: Int): String? = accounts.phoneCodes[userId]?.second

    @Synchronized fun setGuestPoints(userId: Int, points: Long) { accounts.get(userId).guestPoints = points }

    /** Lets the Facebook grant sign in the account of [email] with this Facebook id and token. */
    @Synchronized fun addFacebookLogin(email: String, fbId: String, fbToken: String) {
        val a = accounts.byEmail(email) ?: accounts.create(email, "")
        a.facebookId = fbId
        a.facebookToken = fbToken
    }

    /** Ends every access token now (refresh tokens stay valid). */
    @Synchronized fun expireAccessTokens() = accounts.expireAccessTokens()

    /** Ends every session: access and refresh tokens are all forgotten. */
    @Synchronized fun endSessions() = accounts.endSessions()

    @Synchronized fun fcmTokens(userId: Int): Set<String> = accounts.get(userId).fcmTokens.toSet()

    @Synchronized fun contactMessages(): List<JsonObject> = conversations.contactMessages.map { it.deepCopy() }

    companion object {
        private val PIXEL: ByteArray = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==")

        /** stubs/server/standin/data.json, from the project directory (or the gtg.standin.data property). */
        @JvmStatic fun defaultDataFile(): File {
            System.getProperty("gtg.standin.data")?.let { return File(it) }
            val candidates = listOf("stubs/server/standin/data.json", "../stubs/server/standin/data.json", "/work/main/stubs/server/standin/data.json")
            return candidates.map(::File).firstOrNull { it.isFile } ?: File(candidates.first())
        }

        /** Start command: [port] [data file]; prints the URL and serves until stopped. */
        @JvmStatic fun main(args: Array<String>) {
            val server = StandInServer().start(args.getOrNull(0)?.toIntOrNull() ?: 0)
            server.loadData(args.getOrNull(1)?.let(::File) ?: defaultDataFile())
            Runtime.getRuntime().addShutdownHook(Thread { server.shutdown() })
            println("STANDIN_URL=${server.baseUrl}")
            Thread.currentThread().join()
        }
    }
}

private val urlProperties = listOf("gtg.baseUrl.api", "gtg.baseUrl.core", "gtg.baseUrl.web", "gtg.baseUrl.geocoder", "gtg.baseUrl.translation")

/**
 * Points the app at [server]: sets the system properties app.api.di.BaseUrls reads (the web host
 * takes the "api/" path its relative search paths resolve under).
 */
fun pointAppAt(server: StandInServer) {
    val root = server.baseUrl
    System.setProperty("gtg.baseUrl.api", root)
    System.setProperty("gtg.baseUrl.core", root)
    System.setProperty("gtg.baseUrl.web", root + "api/")
    System.setProperty("gtg.baseUrl.geocoder", root)
    System.setProperty("gtg.baseUrl.translation", root)
}

/** Gives the app back its given base URLs. */
fun unpointApp() = urlProperties.forEach { System.clearProperty(it) }
