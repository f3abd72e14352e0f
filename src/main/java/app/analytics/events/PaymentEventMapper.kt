/*
 * Builds analytics events for purchases and for adding a payment method. purchaseEvents first
 * finds the conversation exchange in which the current user is the guest. It derives the product,
 * guest-point quantity and value, total value and order id from that exchange and the event data.
 * It then emits a Google Analytics "purchase", an AppsFlyer "af_purchase" and, only when such an
 * exchange exists, a Google Analytics "exchange_status". Google Analytics params are passed
 * through buildBaseParams together with paramsData.
 */
package app.analytics.events

import android.os.Bundle
import analytics.AnalyticsData
import analytics.AnalyticsDataForProvider
import analytics.AnalyticsEvent
import analytics.AnalyticsProvider
import app.analytics.buildBaseParams
import app.payment.model.PaymentMethodToken
import app.payment.model.TokenType
import app.subscription.ProductCategory

object PaymentEventMapper {

    fun purchaseEvents(
        eventData: AnalyticsEvent.PurchaseEventData,
        paramsData: AnalyticsData,
        ): List<AnalyticsDataForProvider> = buildList {
        val userExchange = eventData.conversation?.exchanges?.find { it.guest?.id == paramsData.user?.id }
        // The subscription product is only reported for users who are not subscribed yet
        val product = (
                when (paramsData.user?.isSubscribed) {
                    true -> null
                    false -> userExchange?.productSelected ?: eventData.product
                    null -> null
                }
                )
        // Uses the exchange's order id when the exchange has an order. Otherwise, including when
        // there is no exchange, it falls back to the event's transactionId.
        val orderId = userExchange?.order.let { order -> if (order != null) order.id else eventData.transactionId }
        // Quantity is the count of full-price plus discounted guest points. Value weights each
        // count by its unit price. For example, 2 full at 5 and 3 discounted at 4 give quantity 5
        // and value 10 + 12 = 22.
        val gpQuantity = userExchange?.let {
            (it.additionalGpFullPrice ?: 0f) + (it.additionalGpDiscount ?: 0f)
        } ?: 0f
        val gpValue = userExchange?.let {
            (it.gpDiscountPrice ?: 0f) * (it.additionalGpDiscount ?: 0f) +
            (it.gpFullPrice ?: 0f) * (it.additionalGpFullPrice ?: 0f)
        } ?: 0f

        val productValue = (product?.price ?: 0f)
        // Continuing the example, a product of 30 and a discount of 5 give 30 + 22 − 5 = 47.
        val totalValue = productValue + gpValue - (eventData.discount ?: 0f)
        val currency = paramsData.user?.currencyStr

        // Any token type other than the two card types, including null, is reported as paypal.
        val paymentMethod = when (eventData.tokenType) {
            TokenType.CARD_TOKEN,
            TokenType.CARD_ID -> "card"
            else -> "paypal"
        }

        val googleItems = ArrayList<Bundle>()
        val googleParams = buildMap {
            if (currency != null) put("currency", currency)
            // Float.toBigDecimal goes through the float's decimal string, so 9.99f is sent as 9.99
            // rather than the wider binary expansion a direct widening would produce.
            put("value", totalValue.toBigDecimal().toDouble())
            eventData.coupon?.let { put("coupon", it) }
            put("payment_type", paymentMethod)
            // The order id is sent as an Int.
            orderId?.let { put("transaction_id", it) }

            // A product with no type gets an item bundle without item_name. The discount is put at
            // the top level of the params, and only when a product exists.
            if (product != null) {
                val gaProduct = product.type?.id?.let { category ->
                    when (category) {
                        ProductCategory.CLASSIC ->
                            "regular_subscription"
                        ProductCategory.COLLECTION ->
                            "collection_subscription"
                    }
                }
                val productBundle = Bundle().apply {
                    gaProduct?.let { putString("item_name", it) }
                    product.price?.let { putDouble("price", it.toBigDecimal().toDouble()) }
                    putInt("quantity", 1)
                }
                eventData.discount?.let { put("discount", it) }
                googleItems.add(productBundle)
            }
            // The bundle price is the total guest-point value, not a unit price. A fractional
            // quantity such as 2.5 is truncated to 2.
            if (gpQuantity > 0) {
                val gpBundle = Bundle().apply {
                    putString("item_name", "guest_points")
                    putDouble("price", gpValue.toBigDecimal().toDouble())
                    putInt("quantity", gpQuantity.toInt())
                }
                googleItems.add(gpBundle)
            }
            // The items list is always sent, even when it is empty.
            put("items", googleItems)
        }
        add(
            AnalyticsDataForProvider(
            eventName = "purchase",
            provider = AnalyticsProvider.GOOGLE_ANALYTICS,
            params = buildBaseParams(paramsData, googleParams),
        )
        )

        val afParams = buildMap {
            // AppsFlyer receives the raw Float total, without the BigDecimal conversion used for
            // Google Analytics.
            put("af_revenue", totalValue)
            if (currency != null) put("af_currency", currency)
            orderId?.let { put("af_order_id", it) }
        }
        add(
            AnalyticsDataForProvider(
            eventName = "af_purchase",
            provider = AnalyticsProvider.APPS_FLYER,
            params = afParams,
        )
        )

        userExchange?.let {
            // Exactly two exchanges in the conversation count as reciprocal. Any other count is
            // reported as a guest-point exchange.
            val gaExchangeType = if (eventData.conversation?.exchanges?.size == 2) {
                "reciprocal_exchange"
            } else "guest_point_exchange"

            val exchangeParams = mapOf(
                "exchange_status" to "finalized",
                "exchange_type" to gaExchangeType
            )
            add(
                AnalyticsDataForProvider(
                    eventName = "exchange_status",
                    provider = AnalyticsProvider.GOOGLE_ANALYTICS,
                    params = exchangeParams
                )
            )
        }
    }

    fun addPaymentInfoEvents(
        eventData: AnalyticsEvent.AddPaymentInfoEventData,
        paramsData: AnalyticsData,
    ): List<AnalyticsDataForProvider> = buildList {
        // The when is an expression with no else branch, so it must cover every PaymentMethodToken
        // case. The two listed subtypes map to paypal and card.
        val paymentMethod = when (eventData.token) {
            is PaymentMethodToken.Braintree -> "paypal"
            is PaymentMethodToken.CreditCard -> "card"
        }

        val googleParams = mapOf(
            "payment_type" to paymentMethod,
        )
        add(
            AnalyticsDataForProvider(
                eventName = "add_payment_info",
                provider = AnalyticsProvider.GOOGLE_ANALYTICS,
                params = buildBaseParams(paramsData, googleParams),
            )
        )
    }
}
