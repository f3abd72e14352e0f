package app.exchange

import exchange.Exchange
import dates.DateFormatter
import app.home2.HomeResponse
import app.home2.ImageEntry
import app.home2.toHomeModel
import app.user.UserMapper
import app.user.UserResponse
import exchange.ExchangeRole
import java.util.Date

/**
 * A missing or unparseable date becomes Date(Long.MIN_VALUE); start is normalized, end is not.
 */
fun FinalizedExchange.toExchangeModel(userId: Int): Exchange =
    Exchange(
        id = id,
        userId = userId,
        conversationId = conversationId,
        type = type,
        start = (startOn?.let { DateFormatter.parse(it) } ?: Date(Long.MIN_VALUE))
            .let {
                DateFormatter.normalize(it)
            }.time,
        end = (endOn?.let { DateFormatter.parse(it) } ?: Date(Long.MIN_VALUE)).time,
        guestNb = guestNb,
        nbNights = nbNights,
        isReciprocal = exchangeType == ExchangeType.RECIPROCAL.code,
        canRate = canRate,
        user = UserMapper.toUser(
            UserResponse(
                firstName = firstName,
                lastName = lastName,
                images = listOf(
                    ImageEntry(
                        cdnLink = profileImage
                    )
                )
            )
        ),
        home = HomeResponse(
            id = home?.id,
            address = home?.address,
            images = listOf(ImageEntry(cdnLink = home?.imageUrl)),
            translationAdmin = translationAdmin,
            isCollection = home?.isCollection
        ).toHomeModel(userId),
    )

/**
 * Null numbers become 0, a null type becomes GUEST, and canRate is true only when it equals 1.
 */
fun FinalizedExchange.toReservation(): exchange.Exchange =
    exchange.Exchange(
        id = id,
        conversationId = conversationId ?: 0,
        type = type?.let { ExchangeRole.lookup.fromValue(it) } ?: ExchangeRole.GUEST,
        end = endOn?.let { DateFormatter.parse(it) } ?: Date(Long.MIN_VALUE),
        start = (startOn?.let { DateFormatter.parse(it) } ?: Date(Long.MIN_VALUE))
            .let {
                DateFormatter.normalize(it)
            },

        home = HomeResponse(
            id = home?.id,
            address = home?.address,
            images = listOf(ImageEntry(cdnLink = home?.imageUrl)),
            translationAdmin = translationAdmin,
            isCollection = home?.isCollection
        ),
        guestNb = guestNb ?: 0,
        nbNights = nbNights ?: 0,
        user = UserResponse(
            id = id,
            firstName = firstName,
            lastName = lastName,
            images = listOf(ImageEntry(cdnLink = profileImage)),
        ),
        canRate = canRate == 1,
        isReciprocal = (exchangeType == ExchangeType.RECIPROCAL.code),
        rating = 0,
        isRated = false,
    )
