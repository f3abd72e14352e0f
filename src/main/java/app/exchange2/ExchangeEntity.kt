package app.exchange2

import app.entity.UserEntity
import app.home.HomeEntity

/**
 * Row of the exchanges table: one exchange of the user userId, with the other member (user) and
 * the home stored flattened under the "interlocutor_" and "home_" column prefixes. start and end
 * are times in milliseconds.
 */
data class ExchangeEntity(
    val id: Int,
    val userId: Int? = null,
    val conversationId: Int? = null,
    val type: String? = null,
    val start: Long? = null,
    val end: Long? = null,
    val guestNb: Int? = null,
    val nbNights: Int? = null,
    val gpAmount: Int? = null,
    val isReciprocal: Boolean? = null,
    val canRate: Boolean? = null,
    val canCancel: Boolean? = null,
    val user: UserEntity? = null,
    val home: HomeEntity? = null
)
