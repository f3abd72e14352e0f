/*
 * Maps a FinalizedExchangeResponse into two shapes: an ExchangeEntity through toExchangeModel, and
 * an exchange.Exchange through toReservation. Both build a UserResponse and a HomeResponse, each
 * with a single ImageEntry made from the one image URL. Both use Date(Long.MIN_VALUE) when a start
 * or end string is null. An exchange counts as reciprocal when exchangeType equals
 * ExchangeType.RECIPROCAL.code, and canRate is true only when the raw value is exactly 1.
 */
package app.exchange

import app.exchange2.ExchangeEntity
import dates.DateFormatter
import app.home2.HomeResponse
import app.home2.ImageEntry
import app.home2.toHomeModel
import app.entity.toEntity
import app.user.UserResponse
import exchange.ExchangeRole
import java.util.Date

/**
 * Keeps nullable fields such as conversationId, gestNb and nbNights as they come, and passes the
 * caller's userId both to the entity and to toHomeModel. When home is null, a HomeResponse made of
 * nulls is still built. Start and end are stored as epoch milliseconds via .time.
 */
fun FinalizedExchangeResponse.toExchangeModel(userId: Int): ExchangeEntity =
    ExchangeEntity(
        id = id,
        userId = userId,
        conversationId = conversationId,
        type = type,
        start = (startOn?.let { DateFormatter.parse(it) } ?: Date(Long.MIN_VALUE))
            .let {
                // Only the start date is normalized, and the Long.MIN_VALUE fallback goes through
                // normalize as well; end is taken exactly as parsed.
                DateFormatter.normalize(it)
            }.time,
        end = (endOn?.let { DateFormatter.parse(it) } ?: Date(Long.MIN_VALUE)).time,
        guestNb = gestNb,
        nbNights = nbNights,
        isReciprocal = exchangeType == ExchangeType.RECIPROCAL.code,
        canRate = canRate == 1,
        user = (
            UserResponse(
                firstName = firstName,
                lastName = lastName,
                images = listOf(
                    ImageEntry(
                        cdnLink = profileImage
                    )
                )
            )
        ).toEntity(),
        home = HomeResponse(
            id = home?.id,
            address = home?.address,
            images = listOf(ImageEntry(cdnLink = home?.imageUrl)),
            mTranslatedAdmins = translationAdmin,
            isHeCollection = home?.isCollection
        ).toHomeModel(userId),
    )

/**
 * Unlike toExchangeModel, this mapper replaces nulls: a null conversationId, guest count or night
 * count becomes 0, and a null type becomes ExchangeRole.GUEST. Home and user stay as raw responses
 * rather than entities. gpAmount is always 0 and canCancel is always false.
 */
fun FinalizedExchangeResponse.toReservation(): exchange.Exchange =
    exchange.Exchange(
        id = id,
        conversationId = conversationId ?: 0,
        userType = type?.let { ExchangeRole.fromLabel(it) } ?: ExchangeRole.GUEST,
        endOn = endOn?.let { DateFormatter.parse(it) } ?: Date(Long.MIN_VALUE),
        startOn = (startOn?.let { DateFormatter.parse(it) } ?: Date(Long.MIN_VALUE))
            .let {
                // Same start-only normalization as toExchangeModel, so endOn never passes through
                // normalize.
                DateFormatter.normalize(it)
            },

        home = HomeResponse(
            id = home?.id,
            address = home?.address,
            images = listOf(ImageEntry(cdnLink = home?.imageUrl)),
            mTranslatedAdmins = translationAdmin,
            isHeCollection = home?.isCollection
        ),
        guestNb = gestNb ?: 0,
        nightNb = nbNights ?: 0,
        interlocutor = UserResponse(
            firstName = firstName,
            lastName = lastName,
            images = listOf(ImageEntry(cdnLink = profileImage)),
        ),
        canRate = canRate == 1,
        isReciprocal = (exchangeType == ExchangeType.RECIPROCAL.code),
        gpAmount = 0,
        canCancel = false,
    )
