package app.entity

import app.home2.ImageEntry
import app.common.TextValue
import app.user.Description
import app.user.Profile
import app.user.UserInformation
import app.user.UserPlatform
import app.user.UserResponse
import app.user.UserSubscription
import app.user.UserTour
import app.user.UserVerification
import app.user.VerificationStatus

/**
 * uid is the only required property and becomes UserResponse.id. lastName, email and phone are
 * TextValue wrappers, while firstName is a plain String, so only those three need unwrapping when
 * mapped. verifiedStatus holds the integer code of a VerificationStatus, not the enum itself.
 * Unlike images, the descriptions, tours and platforms lists are handed over without
 * toMutableList(). As a data class, equals, hashCode and copy() cover all thirty-one properties,
 * and the lists are compared through their own equals.
 */
data class UserEntity(
    val uid: Int,
    val firstName: String? = null,
    val lastName: TextValue? = null,
    val email: TextValue? = null,
    val phone: TextValue? = null,
    val locale: String? = null,
    val currencyStr: String? = null,
    val responseRate: Int? = null,
    val status: Int? = null,
    val verifiedStatus: Int = VerificationStatus.NOT_VERIFIED.code,
    val isSubscribed: Boolean = false,
    val guestPoints: Long? = null,
    val createdAt: String? = null,
    val generalRate: Float? = null,
    val exchangeNb: Int? = null,
    val isHadHomeCompleted: Boolean = false,
    val isHadProfileCompleted: Boolean = false,
    val verifiedOnly: Boolean? = null,
    val hasGodfather: Boolean? = null,
    val isHeCollection: Boolean? = null,
    val hasAlreadyStartedConversation: Boolean? = null,
    val heCollectionVersion: Int? = null,
    val canCollectionMemberContactOtherMembers: Boolean? = null,
    val profile: Profile? = null,
    val userInformation: UserInformation? = null,
    val verification: UserVerification? = null,
    val userSubscription: UserSubscription? = null,
    val images: List<ImageEntry>? = null,
    val descriptions: List<Description>? = null,
    val tours: List<UserTour>? = null,
    val platforms: List<UserPlatform>? = null) {

    /**
     * Maps to UserResponse. The TextValue fields (lastName, email, phone) are unwrapped to their
     * text, and a null TextValue stays null. The images are copied into a new mutable list, so
     * changes to the response's images never reach this entity. Fields are renamed on the way, for
     * example profile becomes profil and userSubscription becomes subscription.
     */
    fun toDomainModel() = UserResponse(
        id = uid,
        firstName = firstName,
        lastName = lastName?.text,
        email = email?.text,
        responseRate = responseRate,
        status = status,
        locale = locale,
        userInformation = userInformation,
        descriptions = descriptions,
        verifiedStatus = verifiedStatus,
        images = images?.toMutableList(),
        createdAt = createdAt,
        profil = profile,
        generalRate = generalRate,
        exchangeNb = exchangeNb,
        guestPoints = guestPoints,
        isHadHomeCompleted = isHadHomeCompleted,
        isHadProfileCompleted = isHadProfileCompleted,
        phone = phone?.text,
        verification = verification,
        tours = tours,
        isSubscribed = isSubscribed,
        subscription = userSubscription,
        currencyStr = currencyStr,
        verifiedOnly = verifiedOnly,
        hasGodfather = hasGodfather,
        isHeCollection = isHeCollection,
        heCollectionVersion = heCollectionVersion,
        hasAlreadyStartedConversation = hasAlreadyStartedConversation,
        platforms = platforms,
        canCollectionMemberContactOtherMembers = canCollectionMemberContactOtherMembers
    )
}
