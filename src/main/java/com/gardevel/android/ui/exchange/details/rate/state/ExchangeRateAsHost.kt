/*
 * Holds a host's three scores and two comments. A score of zero means not yet rated, because
 * isComplete accepts only values above zero.
 */
package com.gardevel.android.ui.exchange.details.rate.state

data class ExchangeRateAsHost(
    val politeness: Int = 0,
    val trustworthiness: Int = 0,
    val cleanliness: Int = 0,
    override val conversationId: Int,
    override val interlocutorName: String,
    override val commentary: String = "",
    override val platformCommentary: String = ""
) : ExchangeRateState()
