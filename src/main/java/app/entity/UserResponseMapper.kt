package app.entity

import app.common.TextValue
import app.user.UserResponse
import app.user.VerificationStatus

/**
 * Maps a user response to its database row, the reverse of [UserEntity.toDomainModel]. The last
 * name, email and phone are wrapped as raw texts for the encrypting converter; null entries of the
 * descriptions and images are dropped.
 */
fun UserResponse.toEntity() = UserEntity(
    uid = id,
    firstName = firstName,
    lastName = lastName?.let { TextValue.Raw(it) },
    email = email?.let { TextValue.Raw(it) },
    phone = phone?.let { TextValue.Raw(it) },
    locale = locale,
    currencyStr = currencyStr,
    responseRate = responseRate,
    status = status,
    verifiedStatus = verifiedStatus ?: VerificationStatus.NOT_VERIFIED.code,
    isSubscribed = isSubscribed ?: false,
    guestPoints = guestPoints,
    createdAt = createdAt,
    generalRate = generalRate,
    exchangeNb = exchangeNb,
    isHadHomeCompleted = isHadHomeCompleted ?: false,
    isHadProfileCompleted = isHadProfileCompleted ?: false,
    verifiedOnly = verifiedOnly,
    hasGodfather = hasGodfather,
    isHeCollection = isHeCollection,
    hasAlreadyStartedConversation = hasAlreadyStartedConversation,
    heCollectionVersion = heCollectionVersion,
    canCollectionMemberContactOtherMembers = canCollectionMemberContactOtherMembers,
    profile = profil,
    userInformation = userInformation,
    verification = verification,
    userSubscription = subscription,
    images = images?.filterNotNull(),
    descriptions = descriptions?.filterNotNull(),
    tours = tours,
    platforms = platforms
)
