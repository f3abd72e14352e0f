// Stands in for the backend's membership products, subscriptions, coupons and saved payment
// methods (Stripe cards, Braintree accounts). No payment is ever taken here: every subscription
// answers unpaid until a test marks the account paid on the server object.
package standin

import com.google.gson.JsonObject

class Payments(private val server: StandInServer) {
    /** Products of the data file (ProductResponse shape); type.id "7" is classic, "8" collection (ProductCategory). */
    val products = ArrayList<JsonObject>()
    /** Coupons of the data file: name, type ("guestpoint" or "price"), discount. */
    val coupons = ArrayList<JsonObject>()
    /** Saved methods per user. */
    val cards = HashMap<Int, MutableList<JsonObject>>()
    val braintree = HashMap<Int, MutableList<JsonObject>>()
    /** Subscriptions taken (only by accounts a test marked paid): id, user, product, coupon. */
    val orders = ArrayList<JsonObject>()
    private var next = 1

    fun clear() { products.clear(); coupons.clear(); cards.clear(); braintree.clear(); orders.clear(); next = 1 }

    /** A saved method of the data file: its owner's e-mail, and a card's or a PayPal account's fields. */
    fun loadMethod(data: JsonObject) {
        val owner = server.accounts.byEmail(data.str("owner_email").orEmpty())?.id ?: return
        val method = data.deepCopy().also { it.remove("owner_email") }
        if (method.str("type") == "paypal") braintree.getOrPut(owner) { ArrayList() }.add(method)
        else cards.getOrPut(owner) { ArrayList() }.add(method)
    }

    private fun isCollection(p: JsonObject) = p.o("type")?.str("id") == "8"
    fun classic() = products.filter { !isCollection(it) }

    fun classicProducts(c: Call): Reply = ok(arr(classic()))
    fun collectionProduct(c: Call): Reply = ok(products.firstOrNull(::isCollection) ?: notFound("products.not_found"))

    /** GET v1/subscriptions/me: the subscription only when a test marked the account paid. */
    fun subscription(c: Call): Reply {
        val a = server.accounts.get(c.me)
        val product = classic().firstOrNull()
        return ok(obj(
            "subscription" to if (a.paid) obj("order" to obj("id" to a.id, "user" to obj("id" to a.id), "status" to 1), "product" to product,
                "end_on" to a.paidUntil, "auto_renew" to a.autoRenew) else null,
            "next_product" to product,
            "is_loyalty_expired" to false,
        ))
    }

    /**
     * POST v1/subscriptions (card, card token, Braintree id or nonce): never charged, so unpaid (402) unless a test
     * marked the account paid; then the subscription of the product the body names ("collection" or the classic one).
     */
    fun subscribe(c: Call): Reply {
        val a = server.accounts.get(c.me)
        if (!a.paid) throw HttpError(402, "error.payment.unpaid")
        val b = c.body()
        val product = if (b.str("product") == "collection") products.firstOrNull(::isCollection) else classic().firstOrNull()
        val order = obj("id" to orders.size + 1, "user" to obj("id" to a.id), "status" to 1,
            "product" to product?.int("id"), "coupon" to b.str("coupon_name"))
        orders.add(order)
        return created(obj("order" to order, "product" to product, "end_on" to a.paidUntil, "auto_renew" to a.autoRenew))
    }

    fun updateSubscription(c: Call): Reply {
        val a = server.accounts.get(c.me)
        if (!a.paid) notFound("subscriptions.not_found")
        a.autoRenew = c.body().bool("auto_renew") ?: a.autoRenew
        return noContent()
    }

    fun applyCoupon(c: Call): Reply {
        val name = c.body().str("coupon_name").orEmpty()
        val coupon = coupons.firstOrNull { it.str("name").equals(name, true) } ?: notFound("coupon.invalid")
        // product_type 1 asks for the collection plan's price, 0 for the classic one.
        val product = if (c.queryInt("product_type") == 1) products.firstOrNull(::isCollection) else classic().firstOrNull()
        val price = product?.dbl("price") ?: 0.0
        val discount = coupon.dbl("discount") ?: 0.0
        val type = coupon.str("type") ?: "price"
        return ok(obj("couponName" to coupon.str("name"), "discount" to discount, "couponType" to type,
            "newPrice" to if (type == "price") (price - discount).coerceAtLeast(0.0) else price))
    }

    /**
     * Unlike a real Braintree client token, which the gateway issues as an encoded authorization,
     * this is plain readable text made of the user id and a random number.
     */
    fun braintreeClientToken(c: Call): Reply = ok(toJson("standin-braintree-${c.me}-${server.random.nextInt(1_000_000)}"))

    private fun methodsJson(userId: Int) = obj(
        "stripe" to obj("sources" to cards[userId].orEmpty()),
        "braintree" to obj("sources" to braintree[userId].orEmpty()),
    )

    fun methods(c: Call): Reply = ok(methodsJson(c.me))

    /** POST v1/payment-methods: a Stripe token or a Braintree nonce becomes a saved method. */
    fun create(c: Call): Reply {
        val b = c.body()
        val a = server.accounts.get(c.me)
        val stripe = b.str("stripeToken")
        val nonce = b.str("braintreeNonce")
        when {
            !stripe.isNullOrBlank() -> {
                val list = cards.getOrPut(a.id) { ArrayList() }
                // Brand, last four digits and expiry come from the token text and fixed values
                // here (December, three years on), while Stripe reads them from the card the token
                // stands for; a token with no digits gives last4 "0000".
                val digits = stripe.filter(Char::isDigit)
                val brand = listOf("visa", "mastercard", "amex").firstOrNull { stripe.contains(it, true) } ?: "unknown"
                list.forEach { it.addProperty("is_default", false) }
                list.add(obj("type" to "card", "id" to "card_${next++}", "brand" to brand, "exp_month" to 12,
                    "exp_year" to server.today().year + 3, "last4" to digits.takeLast(4).padStart(4, '0'),
                    "is_expired" to false, "is_default" to true))
            }
            !nonce.isNullOrBlank() -> {
                // Any nonce becomes a PayPal account under the member's own e-mail, while
                // Braintree resolves a nonce to the method it was made for, which can also be a
                // card.
                val list = braintree.getOrPut(a.id) { ArrayList() }
                list.forEach { it.addProperty("is_default", false) }
                list.add(obj("id" to "bt_${next++}", "type" to "paypal", "email" to a.email, "is_default" to true))
            }
            else -> badRequest("error.payment_methods.missing_source")
        }
        return created(methodsJson(a.id))
    }

    /** PUT v1/payment-methods: makes the card or Braintree account of the body the default. */
    fun setDefault(c: Call): Reply {
        val b = c.body()
        val id = b.str("card_id") ?: b.str("braintree_id") ?: badRequest("error.payment_methods.missing_source")
        val all = cards[c.me].orEmpty() + braintree[c.me].orEmpty()
        if (all.none { it.str("id") == id }) notFound("payment_methods.not_found")
        all.forEach { it.addProperty("is_default", it.str("id") == id) }
        return ok(methodsJson(c.me))
    }

    fun delete(c: Call): Reply {
        val id = c.path("cardId")
        val removed = cards[c.me]?.removeIf { it.str("id") == id } == true || braintree[c.me]?.removeIf { it.str("id") == id } == true
        if (!removed) notFound("payment_methods.not_found")
        return ok(methodsJson(c.me))
    }
}
