/*
 * Holds both sets of scores. updateAsGuest fills the OfHost trio, which step 0 checks.
 * updateAsHost fills the OfGuest trio, which step 1 checks. Both then share one commentary and one
 * platform commentary.
 */
package com.gardevel.android.ui.exchange.details.rate.state

data class ExchangeRateReciprocal(
    val politenessOfGuest: Int = 0,
    val trustworthinessOfGuest: Int = 0,
    val cleanlinessOfGuest: Int = 0,
    val accordanceOfHost: Int = 0,
    val communicationOfHost: Int = 0,
    val cleanlinessOfHost: Int = 0,
    override val conversationId: Int,
    override val interlocutorName: String,
    override val commentary: String = "",
    override val platformCommentary: String = ""
) : ExchangeRateState()
