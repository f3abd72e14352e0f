package com.gardevel.android.ui.exchange.details.rate.state

/**
 * Fields every rating variant shares, so handlers can read them without matching the subtype.
 */
sealed class ExchangeRateState {
    abstract val conversationId: Int
    abstract val interlocutorName: String
    abstract val commentary: String
    abstract val platformCommentary: String
}
