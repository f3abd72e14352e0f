/*
 * Two conversions around cached exchanges: toExchangeResponse reads a stored row into the domain
 * Exchange, and updateWith rebuilds a row from the server's FinalizedExchangeResponse, then
 * carries over the stored userId, gpAmount and canCancel. Because the copy restores userId exactly
 * as stored, a row whose userId is null goes into toExchangeModel as 0 but comes back null.
 */
package entity

import app.exchange.FinalizedExchangeResponse
import app.exchange.toExchangeModel
import app.exchange2.ExchangeEntity
import app.home2.HomeResponse
import app.user.UserResponse
import exchange.Exchange
import exchange.ExchangeRole
import java.util.Date

/**
 * Turns a stored exchanges row back into the Exchange the tabs show, with the same defaults as
 * FinalizedExchangeResponse.toReservation: null numbers become 0, a null type becomes GUEST and a
 * missing date becomes Date(Long.MIN_VALUE).
 */
object ExchangeMapper {

    /**
     * Non-null fields pass through unchanged. Beyond the defaults above, a missing user becomes
     * UserResponse(id = 0), a missing home an empty HomeResponse(), and the three flags false.
     * Example: start = null with guestNb = 3 gives startOn Date(Long.MIN_VALUE) and guestNb 3.
     */
    fun toExchangeResponse(entity: ExchangeEntity): Exchange =
        Exchange(
            id = entity.id,
            conversationId = entity.conversationId ?: 0,
            userType = entity.type?.let { ExchangeRole.fromLabel(it) } ?: ExchangeRole.GUEST,
            startOn = Date(entity.start ?: Long.MIN_VALUE),
            endOn = Date(entity.end ?: Long.MIN_VALUE),
            guestNb = entity.guestNb ?: 0,
            nightNb = entity.nbNights ?: 0,
            interlocutor = entity.user?.toDomainModel() ?: UserResponse(id = 0),
            isReciprocal = entity.isReciprocal ?: false,
            gpAmount = entity.gpAmount ?: 0,
            canRate = entity.canRate ?: false,
            canCancel = entity.canCancel ?: false,
            home = entity.home?.toDetail() ?: HomeResponse()
        )

    /**
     * The stored row brought up to date with the server's copy: every field the server sends
     * replaces the stored one; the row keeps its owner and the fields the server's list leaves
     * out (guest points, cancellability).
     */
    fun updateWith(entity: ExchangeEntity, response: FinalizedExchangeResponse): ExchangeEntity =
        response.toExchangeModel(entity.userId ?: 0).copy(
            userId = entity.userId,
            gpAmount = entity.gpAmount,
            canCancel = entity.canCancel
        )
}
