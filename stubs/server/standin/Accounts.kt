// Stands in for the backend's accounts: sign-up, the OAuth token endpoint (password, Facebook and
// refresh grants, expiring tokens), users and profiles, photos, tours, FCM tokens, e-mail and phone
// verification, guest points and their transfers, sponsorship and loyalty.
package standin

import com.google.gson.JsonObject
import java.util.UUID

class Account(val id: Int, var email: String, var password: String) {
    /** The profile fields the account shows (UserResponse names), changed by PATCH. */
    val doc = JsonObject()
    var paid = false
    var paidUntil: String? = null
    var autoRenew = true
    var emailVerified = false
    var phoneVerified = false
    var phone: String? = null
    var facebookId: String? = null
    var facebookToken: String? = null
    var guestPoints = 0L
    val transfers = ArrayList<JsonObject>()
    val tours = LinkedHashMap<String, String>()
    val fcmTokens = LinkedHashSet<String>()
    val images = ArrayList<JsonObject>()
    var godfatherId: Int? = null
    var sponsorshipKey = "SPONSOR$id"
    var createdAt = ""
    var deleted = false
}

class Tokens(val access: String, val refresh: String, val userId: Int, val expiresAt: Long)

class Accounts(private val server: StandInServer) {
    val byId = LinkedHashMap<Int, Account>()
    private val tokens = HashMap<String, Tokens>()
    private val refreshTokens = HashMap<String, Tokens>()
    /** E-mail verification tokens "sent" by mail: token to account id. */
    val emailTokens = LinkedHashMap<String, Int>()
    /** Phone codes "sent" by SMS: account id to (phone, code). */
    val phoneCodes = HashMap<Int, Pair<String, String>>()
    private var nextId = 1
    private var nextImage = 1

    fun clear() {
        byId.clear(); tokens.clear(); refreshTokens.clear(); emailTokens.clear(); phoneCodes.clear()
        nextId = 1; nextImage = 1
    }

    fun get(id: Int): Account = byId[id]?.takeUnless { it.deleted } ?: notFound("users.not_found")
    fun byEmail(email: String): Account? = byId.values.firstOrNull { !it.deleted && it.email.equals(email.trim(), true) }

    /** Creates an account (sign-up or data file). */
    fun create(email: String, password: String, id: Int? = null): Account {
        val account = Account(id ?: nextId, email.trim(), password)
        nextId = maxOf(nextId, account.id + 1)
        account.createdAt = server.nowIso()
        byId[account.id] = account
        return account
    }

    fun load(data: JsonObject) {
        val account = create(data.str("email")!!, data.str("password") ?: "", data.int("id"))
        merge(account.doc, data, skip = setOf("id", "email", "password", "paid", "email_verified", "phone_verified",
            "facebook_id", "facebook_token", "number_guestpoint", "phone", "image", "transfers", "godfather_id"))
        account.paid = data.bool("paid") ?: false
        account.emailVerified = data.bool("email_verified") ?: false
        account.phoneVerified = data.bool("phone_verified") ?: false
        account.phone = data.str("phone")
        account.facebookId = data.str("facebook_id")
        account.facebookToken = data.str("facebook_token")
        account.guestPoints = data.int("number_guestpoint")?.toLong() ?: 0L
        data.str("image")?.let { addImage(account, it) }
        data.getAsJsonArray("transfers")?.forEach { account.transfers.add(it.asJsonObject) }
        account.godfatherId = data.int("godfather_id")
    }

    // ---- tokens -------------------------------------------------------------------------------

    private fun issue(userId: Int): Tokens {
        val t = Tokens("at-" + UUID.randomUUID(), "rt-" + UUID.randomUUID(), userId,
            server.now() + server.accessTokenLifetimeSeconds * 1000L)
        tokens[t.access] = t
        refreshTokens[t.refresh] = t
        return t
    }

    private fun tokenJson(t: Tokens) = obj(
        "token_type" to "bearer",
        "expires_in" to server.accessTokenLifetimeSeconds,
        "refresh_token" to t.refresh,
        "access_token" to t.access,
    )

    /** The account of a bearer token; null when unknown, expired or of a deleted account. */
    fun userOf(accessToken: String): Int? {
        val t = tokens[accessToken] ?: return null
        if (t.expiresAt <= server.now()) return null
        return t.userId.takeIf { byId[it]?.deleted == false }
    }

    /** Ends every access token at once (refresh tokens stay valid). */
    fun expireAccessTokens() {
        val expired = tokens.values.map { Tokens(it.access, it.refresh, it.userId, 0L) }
        expired.forEach { tokens[it.access] = it; refreshTokens[it.refresh] = it }
    }

    /** Ends every session: access and refresh tokens are all forgotten, as after a server-side sign-out. */
    fun endSessions() {
        tokens.clear()
        refreshTokens.clear()
    }

    /** The app reads a sign-in error's "message" before its "error", so a plain refusal has none. */
    private fun grantError(code: Int, error: String, description: String, message: String? = null) =
        HttpError(code, error, obj("error" to error, "error_description" to description, "message" to message))

    /** POST v1/oauth/token: the grant_type selects password, Facebook or refresh. */
    fun token(c: Call): Reply {
        val b = c.body()
        val grant = b.str("grant_type")
        val account = when {
            grant == "refresh_token" -> {
                val old = refreshTokens.remove(b.str("refresh_token").orEmpty())
                    ?: throw grantError(400, "invalid_grant", "Invalid refresh token")
                tokens.remove(old.access)
                byId[old.userId]?.takeUnless { it.deleted } ?: throw grantError(400, "invalid_grant", "Invalid refresh token")
            }
            b.has("fb_id") || b.has("fb_token") || grant?.contains("facebook") == true -> {
                val id = b.str("fb_id").orEmpty()
                byId.values.firstOrNull { !it.deleted && it.facebookId == id && id.isNotEmpty() && it.facebookToken == b.str("fb_token") }
                    ?: throw grantError(400, "invalid_grant", "Invalid Facebook credentials")
            }
            grant == "password" -> {
                val a = byEmail(b.str("username").orEmpty())
                if (a == null || a.password != b.str("password")) throw grantError(400, "invalid_grant", "Invalid credentials")
                if (!a.emailVerified) throw grantError(400, "invalid_grant", "E-mail not verified", "email.error.validation")
                // A collection applicant is refused until the application is accepted ("in_review", "incomplete").
                a.doc.str("collection_application")?.let { throw grantError(400, "invalid_grant", "Collection application not accepted", "collection.application.$it") }
                a
            }
            else -> throw grantError(400, "unsupported_grant_type", "Unsupported grant type")
        }
        return ok(tokenJson(issue(account.id)))
    }

    // ---- users --------------------------------------------------------------------------------

    fun addImage(a: Account, link: String): JsonObject {
        val image = obj("id" to nextImage++, "order" to a.images.size + 1, "cdn_link" to link)
        a.images.add(image)
        return image
    }

    fun isVerified(a: Account) = a.doc.int("verified_status")?.let { it > 0 } ?: (a.emailVerified && a.phoneVerified)

    /** UserResponse JSON; [full] adds the private fields the owner sees. */
    fun userJson(a: Account, full: Boolean): JsonObject {
        val j = a.doc.deepCopy()
        val ratings = server.conversations.ratingsOf(a.id)
        j.add("id", toJson(a.id))
        j.add("images", arr(a.images))
        j.add("global_rating", toJson(if (ratings.isEmpty()) 0.0 else ratings.map { it.second }.average()))
        j.add("number_exchange", toJson(server.conversations.exchangeCount(a.id)))
        if (!j.has("response_rate")) j.add("response_rate", toJson(100))
        if (!j.has("status")) j.add("status", toJson(1))
        // A verified member who takes contact from verified members only has the status that says so (2).
        if (!j.has("verified_status")) j.add("verified_status", toJson(if (!isVerified(a)) 0 else if (j.bool("verified_only") == true) 2 else 1))
        j.add("is_he_collection", toJson(j.bool("is_he_collection") ?: false))
        j.add("created_at", toJson(a.createdAt))
        if (full) {
            j.add("email", toJson(a.email))
            a.phone?.let { j.add("phone", toJson(it)) }
            j.add("number_guestpoint", toJson(a.guestPoints))
            j.add("verification", obj("phoneIsVerified" to a.phoneVerified, "emailIsVerified" to a.emailVerified))
            j.add("tours", arr(a.tours.map { (tour, at) -> obj("tour" to tour, "viewed_at" to at) }))
            j.add("is_subscribed", toJson(a.paid))
            if (a.paid) j.add("subscription", obj("created_at" to a.createdAt, "start_on" to server.today().toString(),
                "end_on" to a.paidUntil, "auto_renew" to a.autoRenew))
            j.add("has_godfather", toJson(a.godfatherId != null))
            val info = j.o("user_information") ?: JsonObject().also { j.add("user_information", it) }
            info.addProperty("sponsorship_key", a.sponsorshipKey)
            j.add("had_home_full_filled_once", toJson(server.homes.ownedBy(a.id).isNotEmpty()))
            j.add("has_already_started_conversation", toJson(server.conversations.startedBy(a.id)))
        } else {
            j.remove("user_information")
        }
        return j
    }

    /** GET v1/users/{userId}; "me" is the signed-in user. */
    fun fetch(c: Call): Reply {
        val id = c.path("userId").let { if (it == "me") c.me else it.toIntOrNull() ?: notFound() }
        return ok(userJson(get(id), full = id == c.userId))
    }

    /** POST v1/users: sign-up; the new account's tokens come back with it. */
    fun register(c: Call): Reply {
        val b = c.body()
        val email = b.str("email")?.trim().orEmpty()
        val password = b.str("password").orEmpty()
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) throw formError(400, "zero-bounce.email.error")
        if (byEmail(email) != null) throw formError(400, "email_not_unique")
        if (password.length < 8) throw formError(400, "password_policy")
        val a = create(email, password)
        b.str("username")?.takeIf { it.isNotBlank() && !it.contains("@") }?.let { a.doc.addProperty("first_name", it) }
        b.str("locale")?.let { a.doc.addProperty("locale", it) }
        b.str("currency")?.let { a.doc.addProperty("currency", it) }
        b.str("tenant_id")?.let { a.doc.addProperty("tenant_id", it) }
        sendEmailToken(a)
        val j = userJson(a, full = true)
        val t = issue(a.id)
        j.add("tokens", obj("expires_in" to server.accessTokenLifetimeSeconds, "access_token" to t.access, "refresh_token" to t.refresh))
        return created(j)
    }

    /** PATCH v1/users/{userId}: the fields set in the body change. */
    fun update(c: Call): Reply {
        val id = c.path("userId").let { if (it == "me") c.me else it.toIntOrNull() ?: notFound() }
        if (id != c.me) forbidden()
        val a = get(id)
        val b = c.body()
        b.str("email")?.takeIf { !it.equals(a.email, true) }?.let {
            if (byEmail(it) != null) throw formError(400, "email_not_unique")
            a.email = it.trim(); a.emailVerified = false; sendEmailToken(a)
        }
        b.str("password")?.takeIf { it.isNotEmpty() }?.let {
            if (it.length < 8) throw formError(400, "password_policy")
            a.password = it
        }
        b.o("profil")?.str("partner_email")?.let {
            if (it.equals(a.email, true)) throw formError(400, "partner_email_conflict")
        }
        merge(a.doc, b, skip = setOf("id", "email", "password", "tokens", "verification", "tours", "is_subscribed",
            "subscription", "number_guestpoint", "images", "phone", "global_rating", "number_exchange", "created_at",
            "has_godfather", "verified_status"))
        b.str("phone")?.let { a.phone = it.ifBlank { null } }
        return ok(userJson(a, full = true))
    }

    /** POST v1/users/me/photo (multipart). */
    fun uploadPhoto(c: Call): Reply {
        val a = get(c.me)
        val part = c.parts().firstOrNull() ?: badRequest("error.image.missing")
        a.images.clear()
        // No file is kept here, unlike a real photo upload, which stores the image: the link only
        // records the part's name and byte count, so a 2048-byte part named "me" gives
        // /images/users/{id}/me-2048.jpg.
        addImage(a, server.url("/images/users/${a.id}/${part.second ?: "photo"}-${part.third.size}.jpg"))
        return ok(userJson(a, full = true))
    }

    fun updateTour(c: Call): Reply {
        val tour = c.body().str("tour") ?: badRequest("error.tour.missing")
        get(c.me).tours[tour] = server.nowIso()
        return noContent()
    }

    fun delete(c: Call): Reply {
        if (c.pathInt("userId") != c.me) forbidden()
        val a = get(c.me)
        a.deleted = true
        tokens.values.removeIf { it.userId == a.id }
        refreshTokens.values.removeIf { it.userId == a.id }
        server.homes.ownedBy(a.id).forEach { it.doc.addProperty("status", -10) }
        return noContent()
    }

    fun registerFcm(c: Call): Reply {
        get(c.me).fcmTokens.add(c.body().str("fcm_token") ?: badRequest("error.fcm_token.missing"))
        return noContent()
    }

    fun deleteFcm(c: Call): Reply {
        get(c.me).fcmTokens.remove(c.body().str("fcm_token"))
        return noContent()
    }

    // ---- verification -------------------------------------------------------------------------

    fun sendEmailToken(a: Account): String {
        // Nothing is mailed, unlike a real verification e-mail: the token is only returned and
        // held in emailTokens, and removing the account's earlier entries first means only the
        // newest token verifies.
        val token = UUID.randomUUID().toString().replace("-", "")
        emailTokens.entries.removeIf { it.value == a.id }
        emailTokens[token] = a.id
        return token
    }

    fun verifySendEmail(c: Call): Reply {
        if (c.pathInt("userId") != c.me) forbidden()
        sendEmailToken(get(c.me))
        return noContent()
    }

    fun verifyEmailToken(c: Call): Reply {
        val id = emailTokens.remove(c.body().str("token").orEmpty()) ?: badRequest("error.users.invalid_verification_token")
        val a = get(id)
        a.emailVerified = true
        return ok(obj("email" to a.email, "user_id" to a.id, "verified" to true))
    }

    fun resendEmail(c: Call): Reply {
        val a = byEmail(c.body().str("email").orEmpty()) ?: notFound("users.not_found")
        if (!a.emailVerified) sendEmailToken(a)
        return noContent()
    }

    /** POST v1/users/me/verifications/phone: "sends" a six-digit code to the phone of the body. */
    fun verifyPhone(c: Call): Reply {
        val b = c.body()
        val phone = listOf("phone", "phone_number", "phoneNumber", "number").firstNotNullOfOrNull { b.str(it) }
            ?: b.entrySet().firstNotNullOfOrNull { (_, v) -> v.takeIf { it.isJsonPrimitive }?.asString?.takeIf { s -> s.count(Char::isDigit) >= 6 } }
            ?: badRequest("error.users.phone_missing")
        val code = String.format("%06d", server.random.nextInt(1_000_000))
        phoneCodes[c.me] = phone to code
        return noContent()
    }

    fun verifyPhoneCode(c: Call): Reply {
        val b = c.body()
        val (phone, code) = phoneCodes[c.me] ?: badRequest("error.users.no_code_sent")
        if (b.str("code") != code) badRequest("error.users.invalid_code")
        val a = get(c.me)
        a.phone = b.str("phone") ?: phone
        a.phoneVerified = true
        phoneCodes.remove(c.me)
        return noContent()
    }

    // ---- guest points, ratings, sponsorship, loyalty --------------------------------------------

    /** Moves guest points; a transfer entry is kept for each side. */
    fun transferPoints(from: Account?, to: Account?, points: Int, reason: Int, listing: String?) {
        if (points == 0) return
        val date = server.nowIso()
        from?.let { it.guestPoints -= points; it.transfers.add(obj("points" to -points, "reason" to reason, "date" to date, "listing" to listing?.let { t -> obj("title" to t) })) }
        to?.let { it.guestPoints += points; it.transfers.add(obj("points" to points, "reason" to reason, "date" to date, "listing" to listing?.let { t -> obj("title" to t) })) }
    }

    /** The rewards in guest points; "guest_points" is the reward its callers offer (verification, a first membership), not a balance. */
    fun guestPointValues(c: Call): Reply = ok(obj(
        "complete_profile" to 50, "complete_home" to 100, "verified" to 50, "membership" to 1500, "guest_points" to 300,
    ))

    fun transfers(c: Call): Reply = ok(arr(get(c.me).transfers.reversed()))

    fun ratings(c: Call): Reply = ok(arr(server.conversations.ratingsOf(get(c.pathInt("userId")).id).map { it.first }))

    fun sponsorshipKey(c: Call): Reply = ok(obj("key" to get(c.me).sponsorshipKey))

    private fun imageOf(a: Account) = a.images.firstOrNull()?.str("cdn_link")

    fun associateGodfather(c: Call): Reply {
        val key = c.body().str("sponsorship_key").orEmpty()
        val me = get(c.me)
        val godfather = byId.values.firstOrNull { !it.deleted && it.sponsorshipKey.equals(key, true) } ?: notFound("sponsorship.invalid_key")
        if (godfather.id == me.id) badRequest("error.sponsorship.self")
        if (me.godfatherId != null) badRequest("error.sponsorship.already_sponsored")
        me.godfatherId = godfather.id
        return ok(obj("id" to godfather.id, "first_name" to godfather.doc.str("first_name"), "image" to obj("cdn_link" to imageOf(godfather))))
    }

    /** GET v1/sponsorship/sponsor?email=: the godfather of the account with that e-mail. */
    fun sponsorInfo(c: Call): Reply {
        val a = byEmail(c.query("email").orEmpty()) ?: get(c.me)
        val godfather = a.godfatherId?.let { byId[it] }
        return ok(obj(
            "nb_sponsored_user" to byId.values.count { it.godfatherId == a.id && !it.deleted },
            "sponsor_info" to godfather?.let { obj("first_name" to it.doc.str("first_name"), "image" to obj("cdn_link" to imageOf(it))) },
        ))
    }

    fun sponsoredUsers(c: Call): Reply {
        val all = byId.values.filter { it.godfatherId == c.me && !it.deleted }
        val users = all.take(c.queryInt("limit") ?: all.size).map { u ->
            obj("id" to u.id, "first_name" to u.doc.str("first_name"), "image" to u.images.firstOrNull(),
                "milestones" to obj("home_completed" to server.homes.ownedBy(u.id).isNotEmpty(), "subscribed" to u.paid))
        }
        return ok(obj("sponsored_users" to users, "total" to all.size))
    }

    fun loyalty(c: Call): Reply {
        val n = server.conversations.exchangeCount(get(c.pathInt("userId")).id)
        return ok(arr(listOf(obj("name" to "exchanges", "level" to when { n >= 10 -> 3; n >= 5 -> 2; n >= 1 -> 1; else -> 0 }))))
    }

    fun achievements(c: Call): Reply {
        val a = get(c.pathInt("userId"))
        return ok(obj("name" to "first_exchange", "unlocked" to (server.conversations.exchangeCount(a.id) > 0)))
    }
}
