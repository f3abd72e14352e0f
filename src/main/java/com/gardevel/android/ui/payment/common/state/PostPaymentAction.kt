package com.gardevel.android.ui.payment.common.state

/**
 * Describes what should happen after a payment.
 */
enum class PostPaymentAction {

    /**
     * After the payment, the user is subscribed.
     */
    SUBSCRIBE_USER,

    /**
     * After the payment, the exchange is finalized.
     */
    FINALIZE_EXCHANGE
}
