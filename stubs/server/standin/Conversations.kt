// Stands in for the backend's conversations and messages (stats, search, favourite and archive
// flags) and the exchanges they carry through their states (request, approve, finalize, cancel
// with a reason, reciprocal, give back deposit or guest points), with the ratings of users and homes.
package standin

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.temporal.ChronoUnit

class Message(val id: Int, val authorId: Int, val content: String, val sentAt: String, val typeAuto: Int? = null)

class Exchange(val id: Int, val conversationId: Int, var homeId: Int, var hostId: Int, var guestId: Int) {
    var startOn: LocalDate = LocalDate.MIN
    var endOn: LocalDate = LocalDate.MIN
    var guestNb = 1
    /** 1 with guest points, 2 reciprocal (app.conversation.ExchangeType). */
    var type = 1
    /** app.conversation.ExchangeStatus codes. */
    var status = 0
    var gpAmount = 0
    var gpStatus: Int? = null
    var deposit: Int? = null
    var depositHandled = false
    var gpDecisionPending = false
    var finalizedWithSubscription = false
    var cancelledBy: Int? = null
    var cancelReason: JsonObject? = null
    var updateRequester: Int? = null
    val nights get() = ChronoUnit.DAYS.between(startOn, endOn).toInt()
    val finalized get() = status in listOf(3, 7, 8, 9, 10)
    val cancelled get() = status == 5 || status == 6
}

class Conversation(val id: Int, val creatorId: Int, val otherId: Int, val createdAt: String) {
    val messages = ArrayList<Message>()
    val exchanges = ArrayList<Exchange>()
    val favoriteBy = HashSet<Int>()
    val archivedBy = HashSet<Int>()
    val readBy = HashMap<Int, Int>()
    var updatedAt = createdAt
    fun other(userId: Int) = if (userId == creatorId) otherId else creatorId
    fun has(userId: Int) = userId == creatorId || userId == otherId
}

class Rating(val id: Int, val authorId: Int, val conversationId: Int, val userId: Int?, val homeId: Int?, val json: JsonObject, val score: Double)

class Conversations(private val server: StandInServer) {
    val byId = LinkedHashMap<Int, Conversation>()
    val ratings = ArrayList<Rating>()
    /** Messages sent to support (POST v1/contact). */
    val contactMessages = ArrayList<JsonObject>()
    private var nextId = 1
    private var nextMessage = 1
    private var nextExchange = 1
    private var nextRating = 1

    fun clear() {
        byId.clear(); ratings.clear(); contactMessages.clear()
        nextId = 1; nextMessage = 1; nextExchange = 1; nextRating = 1
    }

    private val exchanges get() = byId.values.flatMap { it.exchanges }

    /**
     * A conversation of the data file: its two members (the first wrote first), its messages, each read by its author,
     * and its exchanges (a home, its guest, dates as days from today, a status and type as the app's codes), under the
     * given ids when it has them.
     */
    fun load(data: JsonObject) {
        val (creator, other) = data.strings("between").map { server.accounts.byEmail(it)!!.id }
        val conv = data.int("id")?.let { Conversation(it, creator, other, server.nowIso()).also { c -> byId[c.id] = c } }
            ?: newConversation(creator, other)
        data.a("exchanges")?.objects()?.forEach { x ->
            val home = server.homes.get(x.int("home_id")!!)
            conv.exchanges.add(Exchange(x.int("id") ?: nextExchange++, conv.id, home.id, home.ownerId, server.accounts.byEmail(x.str("guest")!!)!!.id).apply {
                startOn = server.today().plusDays(x.str("start_on")!!.toLong())
                endOn = server.today().plusDays(x.str("end_on")!!.toLong())
                guestNb = x.int("guest_nb") ?: 1; type = x.int("type") ?: 1; status = x.int("status") ?: 0
                gpAmount = if (type == 1) nights * (home.doc.int("guestpoint") ?: 0) else 0
                deposit = x.int("deposit") ?: home.doc.int("deposit")
                if (finalized && type == 1) gpStatus = 1
                gpDecisionPending = x.bool("gp_decision_pending") ?: false
            })
        }
        data.a("messages")?.objects()?.forEach { m ->
            val author = server.accounts.byEmail(m.str("from")!!)!!.id
            conv.messages.add(Message(nextMessage++, author, m.str("content").orEmpty(), server.nowIso()))
            conv.readBy[author] = conv.messages.size
        }
        conv.updatedAt = server.nowIso()
    }

    fun exchangeCount(userId: Int) = exchanges.count { it.finalized && (it.guestId == userId || it.hostId == userId) }
    fun exchangeCountOfHome(homeId: Int) = exchanges.count { it.finalized && it.homeId == homeId }
    fun hasComingExchange(homeId: Int) = exchanges.any { it.finalized && it.homeId == homeId && !it.endOn.isBefore(server.today()) }
    fun between(a: Int, b: Int) = byId.values.filter { it.has(a) && it.has(b) }
    fun startedBy(userId: Int) = byId.values.any { it.creatorId == userId }
    fun ratingsOf(userId: Int) = ratings.filter { it.userId == userId }.map { it.json to it.score }
    fun homeRatings(homeId: Int) = ratings.filter { it.homeId == homeId }.map { it.json to it.score }

    fun bookings(homeId: Int) = exchanges.filter { it.finalized && it.homeId == homeId }.map { e ->
        val guest = server.accounts.byId[e.guestId]
        obj("start_on" to e.startOn.toString(), "end_on" to e.endOn.toString(), "type" to "BOOKED",
            "details" to obj("conversation_id" to e.conversationId, "user" to guest?.let {
                obj("id" to it.id, "first_name" to it.doc.str("first_name"), "last_name" to it.doc.str("last_name"))
            }))
    }

    private fun get(c: Call, id: Int = c.pathInt("conversationId")): Conversation =
        byId[id]?.takeIf { it.has(c.me) } ?: throw HttpError(404, "app.msg.inexistent")

    // ---- JSON ---------------------------------------------------------------------------------

    fun exchangeJson(e: Exchange, viewer: Int): JsonObject {
        val rated = ratings.filter { it.conversationId == e.conversationId }
        val host = server.accounts.byId[e.hostId]
        // Once the exchange is finalized each member sees the other's phone, where the app reads it.
        fun member(a: Account?) = a?.let { server.accounts.userJson(it, it.id == viewer) }
            ?.also { j -> if (e.finalized) a.phone?.let { j.addProperty("phone", it) } }
        return obj(
            "id" to e.id,
            "status" to e.status,
            "home" to server.homes.byId[e.homeId]?.let { server.homes.homeJson(it, viewer) },
            "start_on" to e.startOn.toString(),
            "end_on" to e.endOn.toString(),
            "guestpoint_amount" to e.gpAmount,
            "status_gp" to e.gpStatus,
            "guest_nb" to e.guestNb,
            "night_nb" to e.nights,
            "guest" to member(server.accounts.byId[e.guestId]),
            "host" to member(host),
            "has_to_handle_deposit" to (viewer == e.hostId && e.finalized && (e.deposit ?: 0) > 0 && !e.depositHandled && e.endOn.isBefore(server.today())),
            "has_to_handle_gp" to (viewer == e.hostId && e.gpDecisionPending),
            "has_to_rate" to (e.finalized && rated.none { it.authorId == viewer && it.userId != null }),
            "finalized_with_existing_subscription" to e.finalizedWithSubscription,
            "home_deposit" to e.deposit,
            "rating_users" to rated.filter { it.userId != null }.map { it.json },
            "additional_informations" to if (e.finalized && host != null) obj("is" to "owner", "phone" to host.phone, "email" to host.email,
                "address" to server.homes.byId[e.homeId]?.doc?.str("address")) else null,
            "user_annulation_id" to e.cancelledBy,
        )
    }

    private fun status(conv: Conversation, viewer: Int) = if (viewer in conv.archivedBy) 0 else 1

    fun entryJson(conv: Conversation, viewer: Int): JsonObject {
        val last = conv.messages.lastOrNull()
        val other = server.accounts.byId[conv.other(viewer)]
        val home = conv.exchanges.firstOrNull()?.let { server.homes.byId[it.homeId] }
        return obj(
            "id" to conv.id,
            "title" to (home?.title ?: other?.doc?.str("first_name")),
            "message_count" to conv.messages.size,
            "unread_messages_count" to (conv.messages.size - (conv.readBy[viewer] ?: 0)).coerceAtLeast(0),
            "accepted" to if (conv.exchanges.any { it.status >= 1 && !it.cancelled }) "1" else "0",
            "created_at" to conv.createdAt,
            "updated_at" to conv.updatedAt,
            "creator_id" to conv.creatorId.toString(),
            "last_message_id" to last?.id?.toString(),
            "status" to status(conv, viewer),
            "favorite" to (viewer in conv.favoriteBy),
            "interlocutor" to other?.let { server.accounts.userJson(it, false) },
            "last_message" to last?.let { obj("content" to it.content, "status" to 1, "send_at" to it.sentAt, "type" to if (it.typeAuto == null) 0 else 1) },
            "exchanges" to conv.exchanges.map { exchangeJson(it, viewer) },
            "modificators" to conv.exchanges.mapNotNull { it.updateRequester }.map { obj("update_requester" to it) },
        )
    }

    private fun messageJson(m: Message, conv: Conversation?, viewer: Int): JsonObject {
        val author = server.accounts.byId[m.authorId]
        return obj(
            "status" to 1, "type" to if (m.typeAuto == null) 0 else 1, "type_auto" to m.typeAuto,
            "author" to author?.let { obj("id" to it.id, "locale" to it.doc.str("locale"), "first_name" to it.doc.str("first_name"), "images" to it.images) },
            "conversation" to conv?.let { entryJson(it, viewer) },
            "send_at" to m.sentAt, "content" to m.content,
        )
    }

    private fun listJson(list: List<Conversation>, viewer: Int) = obj(
        "extensions" to obj("runtime" to "0"),
        "data" to obj("conversations" to obj("totalCount" to list.size,
            "edges" to list.map { obj("cursor" to it.id.toString(), "node" to entryJson(it, viewer)) })),
    )

    // ---- conversations ------------------------------------------------------------------------

    private fun mine(c: Call, role: Int?) = byId.values.filter { conv ->
        conv.has(c.me) && when (role) {
            1 -> conv.exchanges.any { it.guestId == c.me } || conv.exchanges.isEmpty() && conv.creatorId == c.me
            2 -> conv.exchanges.any { it.hostId == c.me } || conv.exchanges.isEmpty() && conv.otherId == c.me
            else -> true
        }
    }.sortedByDescending { it.updatedAt }

    private fun matches(conv: Conversation, me: Int, badge: String): Boolean {
        val archived = me in conv.archivedBy
        val lastAuthor = conv.messages.lastOrNull()?.authorId
        return when (badge.uppercase()) {
            "ARCHIVED" -> archived
            "DELETED" -> false
            "FAVORITES" -> !archived && me in conv.favoriteBy
            "UNREAD" -> !archived && conv.messages.size > (conv.readBy[me] ?: 0)
            "UNANSWERED" -> !archived && lastAuthor != null && lastAuthor != me
            "SENT" -> !archived && lastAuthor == me
            "PREAPPROVED" -> !archived && conv.exchanges.any { it.status == 1 }
            "FINALIZED" -> conv.exchanges.any { it.finalized }
            "CANCELED" -> conv.exchanges.any { it.cancelled }
            else -> !archived
        }
    }

    /** GET v1/conversations: badge filter and role (0 any, 1 guest, 2 host); or the pending form with client statuses and paging. */
    fun list(c: Call): Reply {
        val statuses = c.queryAll("filters[exchanges.clientStatus][]").mapNotNull { it.toIntOrNull() }
        var list = mine(c, c.queryInt("role"))
        if (statuses.isNotEmpty()) {
            list = list.filter { conv -> conv.exchanges.any { it.status in statuses } }
            if (c.query("order_by[updatedAt]").equals("ASC", true)) list = list.reversed()
            val page = (c.queryInt("page") ?: 1).coerceAtLeast(1)
            list = list.drop((page - 1) * 20).take(20)
        } else {
            list = list.filter { matches(it, c.me, c.query("badge") ?: "ALL") }
        }
        return ok(listJson(list, c.me))
    }

    fun stats(c: Call): Reply {
        val all = mine(c, null)
        fun n(badge: String) = all.count { matches(it, c.me, badge) }
        // The app adds each pair: a "new" count holds the conversations one side has not written in yet.
        fun new(badge: String, author: (Conversation) -> Int) =
            all.count { conv -> matches(conv, c.me, badge) && conv.messages.none { it.authorId == author(conv) } }
        val unreadNew = new("UNREAD") { c.me }
        val sentNew = new("SENT") { it.other(c.me) }
        return ok(obj(
            "status" to obj("0" to n("ARCHIVED").toString(), "2" to (n("UNREAD") - unreadNew).toString(), "3" to n("UNANSWERED"),
                "4" to (n("SENT") - sentNew).toString(), "5" to sentNew.toString(), "6" to n("FINALIZED"), "8" to "0",
                "9" to unreadNew.toString(), "12" to n("CANCELED")),
            "favorite" to n("FAVORITES"),
            "preapproved" to n("PREAPPROVED"),
        ))
    }

    fun fetch(c: Call): Reply = ok(obj("extensions" to obj("runtime" to "0"),
        "data" to obj("conversation" to entryJson(get(c), c.me))))

    fun messages(c: Call): Reply {
        val conv = get(c)
        conv.readBy[c.me] = conv.messages.size
        return ok(obj("data" to obj("messages" to conv.messages.map { messageJson(it, null, c.me) }),
            "extensions" to obj("runtime" to "0")))
    }

    fun search(c: Call): Reply {
        val q = c.body().str("query").orEmpty().trim()
        val found = mine(c, null).filter { conv ->
            val other = server.accounts.byId[conv.other(c.me)]
            q.isEmpty() || listOfNotNull(other?.doc?.str("first_name"), other?.doc?.str("last_name"),
                conv.exchanges.firstOrNull()?.let { server.homes.byId[it.homeId]?.title }).any { it.contains(q, true) } ||
                conv.messages.any { it.content.contains(q, true) }
        }
        return ok(obj("total_conversations" to found.size, "conversations" to found.map { entryJson(it, c.me) }))
    }

    fun favorite(c: Call, on: Boolean): Reply {
        get(c).favoriteBy.apply { if (on) add(c.me) else remove(c.me) }
        return noContent()
    }

    fun archive(c: Call, on: Boolean): Reply {
        get(c).archivedBy.apply { if (on) add(c.me) else remove(c.me) }
        return noContent()
    }

    // ---- messages and exchange requests -------------------------------------------------------

    /** POST v1/messages, v2/messages: a message, and with dates and a home an exchange request. */
    fun send(c: Call): Reply {
        val b = c.body()
        val me = server.accounts.get(c.me)
        val content = b.str("content").orEmpty()
        val start = b.str("start_on")?.let(::parseDate)
        val end = b.str("end_on")?.let(::parseDate)
        val home = b.int("home")?.let { server.homes.byId[it] }
        var conv = b.int("conversation")?.let { get(c, it) }
        val receiver = conv?.other(me.id) ?: b.int("receiver") ?: home?.ownerId ?: badRequest("error.msg.receiver_missing")
        if (receiver == me.id) badRequest("error.msg.cant_trade_with_yourself")
        val other = server.accounts.get(receiver)
        if (other.doc.bool("verified_only") == true && !server.accounts.isVerified(me)) badRequest("error.msg.contact_by_verified_only")
        if (start != null && end != null && home != null) {
            if (home.ownerId != receiver && home.ownerId != me.id) badRequest("error.msg.exchange_type_not_available")
            if (!home.online) badRequest("error.msg.offline_home")
            if (!end.isAfter(start)) badRequest("error.msg.return_before_departure_impossible")
            val type = b.int("exchange_type")?.takeIf { it == 1 || it == 2 } ?: 1
            val guestId = if (home.ownerId == me.id) receiver else me.id
            if (type == 2 && server.homes.ownedBy(guestId).none { it.online }) badRequest("error.msg.no_reciprocal_if_home_offline")
            if (exchanges.any { it.homeId == home.id && it.finalized && it.startOn.isBefore(end) && start.isBefore(it.endOn) }) {
                badRequest("error.msg.not_available")
            }
            if (conv == null) conv = between(me.id, receiver).firstOrNull() ?: newConversation(me.id, receiver)
            if (conv.exchanges.any { it.homeId == home.id && !it.cancelled && !it.finalized }) badRequest("error.exchanges.not_possible_to_modify")
            conv.exchanges.add(Exchange(nextExchange++, conv.id, home.id, home.ownerId, guestId).apply {
                startOn = start; endOn = end; guestNb = b.int("nb_guest") ?: 1; this.type = type
                gpAmount = if (type == 1) nights * (home.doc.int("guestpoint") ?: 0) else 0
                deposit = home.doc.int("deposit")
            })
        } else if (content.isBlank()) {
            badRequest("error.msg.empty")
        }
        if (conv == null) conv = between(me.id, receiver).firstOrNull() ?: newConversation(me.id, receiver)
        val message = Message(nextMessage++, me.id, content, server.nowIso())
        conv.messages.add(message)
        conv.readBy[me.id] = conv.messages.size
        conv.updatedAt = message.sentAt
        conv.archivedBy.clear()
        return created(messageJson(message, conv, me.id))
    }

    private fun newConversation(creator: Int, other: Int) =
        Conversation(nextId++, creator, other, server.nowIso()).also { byId[it.id] = it }

    private fun systemMessage(conv: Conversation, author: Int, text: String, typeAuto: Int) {
        conv.messages.add(Message(nextMessage++, author, text, server.nowIso(), typeAuto))
        conv.updatedAt = server.nowIso()
    }

    // ---- exchanges ----------------------------------------------------------------------------

    private fun exchangesReply(conv: Conversation, viewer: Int) = ok(arr(conv.exchanges.map { exchangeJson(it, viewer) }))

    private fun alreadyApproved(code: String, conversations: String) =
        HttpError(409, code, obj("errors" to obj("code" to code, "conversationsId" to conversations)))

    fun approve(c: Call): Reply {
        val conv = get(c)
        val mine = conv.exchanges.filter { it.hostId == c.me && !it.cancelled }
        if (mine.isEmpty()) forbidden()
        val open = mine.filter { it.status == 0 }
        if (open.isEmpty()) throw alreadyApproved("error.exchanges.already_approved_or_finalised", conv.id.toString())
        for (e in open) {
            val clash = exchanges.filter { o -> o.id != e.id && o.homeId == e.homeId && o.status == 1 && o.startOn.isBefore(e.endOn) && e.startOn.isBefore(o.endOn) }
            if (clash.isNotEmpty()) throw alreadyApproved("error.exchanges.host_already_have_preapproved_exchange", clash.joinToString(",") { it.conversationId.toString() })
        }
        open.forEach { it.status = 1; it.updateRequester = null }
        systemMessage(conv, c.me, "", 1)
        return exchangesReply(conv, c.me)
    }

    private fun doFinalize(c: Call, conv: Conversation, withSubscription: Boolean): Reply {
        val ready = conv.exchanges.filter { it.status == 1 }
        if (ready.isEmpty()) {
            if (conv.exchanges.any { it.finalized }) badRequest("error.exchanges.already_finalised")
            badRequest("app.exchanges.finalization_error")
        }
        val me = server.accounts.get(c.me)
        if (!me.paid) throw HttpError(402, "app.exchanges.finalization_error")
        for (e in ready.filter { it.type == 1 }) {
            if ((server.accounts.byId[e.guestId]?.guestPoints ?: 0) < e.gpAmount) badRequest("error.exchanges.not_enough_guestpoints")
        }
        for (e in ready) {
            e.status = 3
            e.finalizedWithSubscription = withSubscription
            if (e.type == 1) {
                server.accounts.transferPoints(server.accounts.byId[e.guestId], server.accounts.byId[e.hostId], e.gpAmount, 1,
                    server.homes.byId[e.homeId]?.title)
                e.gpStatus = 1
            }
        }
        systemMessage(conv, c.me, "", 3)
        return exchangesReply(conv, c.me)
    }

    fun finalize(c: Call): Reply = doFinalize(c, get(c), true)

    /** The stand-in billing charges nothing: only an account marked paid by the test gets through. */
    fun finalizeWithBilling(c: Call): Reply = doFinalize(c, get(c), false)

    fun cancel(c: Call): Reply {
        val conv = get(c)
        val open = conv.exchanges.filter { !it.cancelled && it.status != 8 }
        if (open.isEmpty()) badRequest("error.cancellation")
        val reason = c.body().o("reason") ?: JsonObject()
        for (e in open) {
            val wasFinalized = e.finalized
            e.status = if (c.me == e.guestId) 5 else 6
            e.cancelledBy = c.me
            e.cancelReason = reason
            if (wasFinalized && e.type == 1 && e.gpAmount > 0) {
                if (c.me == e.hostId) {
                    server.accounts.transferPoints(server.accounts.byId[e.hostId], server.accounts.byId[e.guestId], e.gpAmount, 2, null)
                    e.gpStatus = 2
                } else {
                    e.gpDecisionPending = true
                }
            }
        }
        systemMessage(conv, c.me, reason.str("comment").orEmpty(), 5)
        return exchangesReply(conv, c.me)
    }

    fun edit(c: Call): Reply {
        val id = c.pathInt("exchangeId")
        val conv = byId.values.firstOrNull { conv -> conv.has(c.me) && conv.exchanges.any { it.id == id } } ?: notFound("exchanges.not_found")
        val e = conv.exchanges.first { it.id == id }
        if (e.finalized) badRequest("error.exchanges.not_possible_to_modify_after_finalisation")
        if (e.cancelled) badRequest("error.exchanges.not_possible_to_modify")
        val b = c.body()
        val start = b.str("start_on")?.let(::parseDate) ?: e.startOn
        val end = b.str("end_on")?.let(::parseDate) ?: e.endOn
        if (!end.isAfter(start)) badRequest("error.msg.return_before_departure_impossible")
        e.startOn = start; e.endOn = end
        b.int("guest_nb")?.let { e.guestNb = it }
        b.int("home_deposit")?.let { e.deposit = it }
        e.gpAmount = b.int("guestpoint_amount") ?: if (e.type == 1) e.nights * (server.homes.byId[e.homeId]?.doc?.int("guestpoint") ?: 0) else 0
        if (e.status == 1) e.status = 0
        e.updateRequester = c.me
        return exchangesReply(conv, c.me)
    }

    fun changeToReciprocal(c: Call): Reply {
        val conv = get(c)
        val home = server.homes.get(c.pathInt("homeId"))
        if (!conv.has(home.ownerId)) forbidden()
        if (conv.exchanges.any { it.homeId == home.id && !it.cancelled }) badRequest("error.exchanges.already_reciprocal")
        val first = conv.exchanges.lastOrNull { !it.cancelled } ?: notFound("exchanges.not_found")
        if (first.finalized) badRequest("error.exchanges.not_possible_to_modify_after_finalisation")
        first.type = 2; first.gpAmount = 0
        if (first.status == 1) first.status = 0
        conv.exchanges.add(Exchange(nextExchange++, conv.id, home.id, home.ownerId, conv.other(home.ownerId)).apply {
            startOn = first.startOn; endOn = first.endOn; guestNb = first.guestNb; type = 2; deposit = home.doc.int("deposit")
        })
        first.updateRequester = c.me
        return exchangesReply(conv, c.me)
    }

    fun deleteReciprocal(c: Call): Reply {
        val conv = get(c)
        val e = conv.exchanges.firstOrNull { it.id == c.pathInt("exchangeId") } ?: notFound("exchanges.not_found")
        if (e.finalized) badRequest("error.exchanges.not_possible_to_modify_after_finalisation")
        conv.exchanges.remove(e)
        conv.exchanges.filter { !it.cancelled && !it.finalized }.forEach { o ->
            o.type = 1
            o.gpAmount = o.nights * (server.homes.byId[o.homeId]?.doc?.int("guestpoint") ?: 0)
            if (o.status == 1) o.status = 0
        }
        return exchangesReply(conv, c.me)
    }

    fun givebackDeposit(c: Call): Reply {
        val conv = get(c)
        val e = conv.exchanges.lastOrNull { it.hostId == c.me && it.finalized } ?: forbidden()
        if (e.depositHandled || (e.deposit ?: 0) == 0) badRequest("error.exchanges.deposit_decision_already_taken")
        e.depositHandled = true
        e.deposit = if ((c.body().int("given_back") ?: 0) > 0) 0 else e.deposit
        return ok(exchangeJson(e, c.me))
    }

    fun givebackGuestPoints(c: Call): Reply {
        val conv = get(c)
        val e = conv.exchanges.lastOrNull { it.hostId == c.me } ?: forbidden()
        if (!e.gpDecisionPending) badRequest("error.exchanges.gp_refund_decision_already_taken")
        e.gpDecisionPending = false
        if ((c.body().int("given_back") ?: 0) > 0) {
            server.accounts.transferPoints(server.accounts.byId[e.hostId], server.accounts.byId[e.guestId], e.gpAmount, 2, null)
            e.gpStatus = 2
        } else {
            e.gpStatus = 3
        }
        return ok(exchangeJson(e, c.me))
    }

    /** GET v1/exchanges/user/me?filter=upcoming|past|ongoing with limit and offset; the past ones most recent first. */
    fun userExchanges(c: Call): Reply {
        val filter = c.query("filter") ?: "upcoming"
        val today = server.today()
        val all = exchanges.filter { it.finalized && (it.guestId == c.me || it.hostId == c.me) }.filter {
            when (filter) {
                "past" -> it.endOn.isBefore(today)
                "ongoing" -> !it.startOn.isAfter(today) && !it.endOn.isBefore(today)
                else -> it.startOn.isAfter(today)
            }
        }.sortedBy { it.startOn }.let { if (filter == "past") it.reversed() else it }
        val page = all.drop(c.queryInt("offset") ?: 0).take(c.queryInt("limit") ?: all.size)
        return ok(obj(filter to obj("total" to all.size, "exchanges" to page.map { e ->
            val other = server.accounts.byId[if (e.guestId == c.me) e.hostId else e.guestId]
            val home = server.homes.byId[e.homeId]
            obj("id" to e.id, "type" to if (e.guestId == c.me) "guest" else "host", "conversation_id" to e.conversationId,
                "start_on" to e.startOn.toString(), "end_on" to e.endOn.toString(), "night_nb" to e.nights, "guest_nb" to e.guestNb,
                "profil_image" to other?.images?.firstOrNull()?.str("cdn_link"), "translation_admin" to home?.doc?.o("translated_admins"),
                "first_name" to other?.doc?.str("first_name"), "last_name" to other?.doc?.str("last_name"),
                "can_rate" to if (e.endOn.isBefore(today) && ratings.none { it.conversationId == e.conversationId && it.authorId == c.me }) 1 else 0,
                "exchange_type" to e.type.toString(),
                "home" to home?.let { obj("id" to it.id, "image_url" to it.images.firstOrNull()?.str("cdn_link"),
                    "is_he_collection" to (it.doc.bool("is_he_collection") ?: false), "address" to it.doc.str("address")) })
        })))
    }

    fun cancellationReasons(c: Call): Reply = ok(arr(listOf("health_issues", "home_damages", "trust_issues",
        "double_booking", "family_issues", "work_related", "transportation_issues", "moving_home", "other")
        .mapIndexed { i, name -> obj("id" to i + 1, "name" to name) }))

    fun restrictions(c: Call): Reply {
        val me = server.accounts.get(c.me)
        return ok(obj("has_post_expired_subscription_exchange" to (!me.paid &&
            exchanges.any { it.finalized && it.finalizedWithSubscription && it.guestId == me.id && it.startOn.isAfter(server.today()) })))
    }

    fun contact(c: Call): Reply {
        // The body is only appended to contactMessages for a test to read; nothing is delivered to
        // a support team as a real contact endpoint would do.
        contactMessages.add(c.body())
        return noContent()
    }

    // ---- ratings ------------------------------------------------------------------------------

    private fun rate(c: Call, conversationId: Int, home: Boolean): Reply {
        val conv = get(c, conversationId)
        val e = conv.exchanges.lastOrNull { it.finalized && (!home || it.guestId == c.me) } ?: badRequest("error.ratings.not_allowed")
        if (ratings.any { it.conversationId == conv.id && it.authorId == c.me && (it.homeId != null) == home }) badRequest("error.ratings.already_rated")
        val b = c.body()
        val criteria = listOf("communication", "expectation", "clean", "polite", "trust").mapNotNull { b.int(it) }
        val author = server.accounts.get(c.me)
        val json = obj(
            "id" to nextRating, "feedback" to b.str("feedback"), "communication" to b.int("communication"),
            "expectation" to b.int("expectation"), "clean" to b.int("clean"), "trust" to b.int("trust"), "polite" to b.int("polite"),
            "home" to server.homes.byId[e.homeId]?.let { obj("id" to it.id, "title" to it.title) },
            "author" to obj("id" to author.id, "first_name" to author.doc.str("first_name"), "images" to author.images),
            "extra_data" to obj("nb_night" to e.nights, "firstname" to author.doc.str("first_name"), "start_on" to e.startOn.toString(),
                "type" to if (e.guestId == c.me) "guest" else "host"),
        )
        ratings.add(Rating(nextRating++, c.me, conv.id, if (home) null else conv.other(c.me), if (home) e.homeId else null, json,
            if (criteria.isEmpty()) 0.0 else criteria.average()))
        return noContent()
    }

    /** A review of a past stay from the data file: its guest rated the host and the home, as [rate] keeps them. */
    fun loadReview(data: JsonObject) {
        val author = server.accounts.byEmail(data.str("author_email").orEmpty()) ?: return
        val home = server.homes.byId[data.int("home_id")] ?: return
        val criteria = listOf("communication", "expectation", "clean", "polite", "trust").mapNotNull { data.int(it) }
        for (ofHome in listOf(false, true)) {
            val json = obj(
                "id" to nextRating, "feedback" to data.str("feedback"), "communication" to data.int("communication"),
                "expectation" to data.int("expectation"), "clean" to data.int("clean"), "trust" to data.int("trust"), "polite" to data.int("polite"),
                "home" to obj("id" to home.id, "title" to home.title),
                "author" to obj("id" to author.id, "first_name" to author.doc.str("first_name"), "images" to author.images),
                "extra_data" to obj("nb_night" to data.int("nights"), "firstname" to author.doc.str("first_name"), "start_on" to data.str("start_on"),
                    "type" to "guest"),
            )
            ratings.add(Rating(nextRating++, author.id, 0, if (ofHome) null else home.ownerId, if (ofHome) home.id else null, json,
                if (criteria.isEmpty()) 0.0 else criteria.average()))
        }
    }

    fun rateUser(c: Call): Reply = rate(c, c.pathInt("executorId"), home = false)
    fun rateHome(c: Call): Reply = rate(c, c.pathInt("conversationId"), home = true)
}
