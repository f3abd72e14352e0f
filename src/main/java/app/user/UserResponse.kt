/*
 * Holds a user record that Gson fills from JSON through the SerializedName keys, and lets Android
 * pass that record between components as a Parcelable. writeToParcel writes the fields in one
 * fixed order, and CREATOR.createFromParcel reads them back in that same order, so any field that
 * is added, removed or reordered must change on both sides together. Nullable primitives, lists
 * and nested objects written without type information are each preceded by an int presence flag: 0
 * for null, 1 for present. The helper methods and avatarUrl work out simple answers from the
 * parsed fields without changing them.
 */
package app.user

import android.os.Parcel
import android.os.Parcelable
import app.home2.ImageEntry
import com.gardevel.core.data.home.datasources.api.adapters.VerifiedOnlyAdapter
import com.gardevel.core.data.user.datasources.api.adapters.UserTokensAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * Gson can build the object through it, which leaves keys missing from the JSON at these defaults:
 * 0 for id and null everywhere else. The JsonAdapter annotations send verified_only and tokens
 * through their own Gson adapters instead of the default mapping.
 */
data class UserResponse(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("response_rate")
    val responseRate: Int? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("locale")
    val locale: String? = null,
    @SerializedName("user_information")
    val userInformation: UserInformation? = null,
    @SerializedName("description")
    val descriptions: List<Description?>? = null,
    @SerializedName("verified_status")
    val verifiedStatus: Int? = null,
    @SerializedName("images")
    val images: List<ImageEntry?>? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("profil")
    val profil: Profile? = null,
    @SerializedName("global_rating")
    val generalRate: Float? = null,
    @SerializedName("number_exchange")
    val exchangeNb: Int? = null,
    @SerializedName("number_guestpoint")
    val guestPoints: Long? = null,
    @SerializedName("had_home_full_filled_once")
    val isHadHomeCompleted: Boolean? = null,
    @SerializedName("had_profil_full_filled_once")
    val isHadProfileCompleted: Boolean? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("password") val password: String? = null,
    @SerializedName("verification") val verification: UserVerification? = null,
    @SerializedName("tours") val tours: List<UserTour>? = null,
    @SerializedName("is_subscribed") val isSubscribed: Boolean? = null,
    @SerializedName("subscription") val subscription: UserSubscription? = null,
    @SerializedName("currency") val currencyStr: String? = null,
    @SerializedName("verified_only")
    @JsonAdapter(VerifiedOnlyAdapter::class)
    val verifiedOnly: Boolean? = null,
    @SerializedName("has_godfather") val hasGodfather: Boolean? = null,
    @SerializedName("is_he_collection") val isHeCollection: Boolean? = null,
    @SerializedName("he_collection_version") val heCollectionVersion: Int? = null,
    @SerializedName("tokens")
    @JsonAdapter(UserTokensAdapter::class)
    val tokens: UserTokens? = null,
    @SerializedName("has_already_started_conversation") val hasAlreadyStartedConversation: Boolean? = null,
    @SerializedName("last_loyalty_achievement") val lastLoyaltyAchievement: Int? = null,
    @SerializedName("user_platform") val platforms: List<UserPlatform>? = null,
    @SerializedName("can_collection_member_contact")
    val canCollectionMemberContactOtherMembers: Boolean? = null,
) : Parcelable {

    // True only when no subscription object was parsed or unparcelled; isSubscribed is not looked
    // at.
    fun hasNoSubscription(): Boolean {
        return subscription == null
    }

    // Returns true only when isSubscribed is explicitly false and a subscription object exists. A
    // null isSubscribed, a true isSubscribed or a missing subscription each give false.
    fun isActiveSubscriber(): Boolean {
        return isSubscribed == false && subscription != null
    }

    // Hands the meaning of the raw verifiedStatus code, null included, to VerificationStatus.
    fun isVerified(): Boolean {
        return VerificationStatus.isVerified(verifiedStatus)
    }

    // Worked out on each read rather than stored, so it is not part of the constructor, equals or
    // the parcel.
    val avatarUrl: String
        get() {
            // Gives an empty string when images is null or empty, or when the first entry's
            // cdnLink is an empty string. Only the first image is checked; later ones are ignored.
            return if (images.isNullOrEmpty() || images[0]?.cdnLink?.isEmpty() == true) {
                ""
            } else {
                // Covers the remaining null cases, since a null first entry or a null cdnLink also
                // gives "". For images = [null, img] the result is "" even if img has a link.
                images[0]?.cdnLink ?: ""
            }
        }

    // Zero means the parcel carries no file descriptors.
    override fun describeContents(): Int = 0

    // The order of these writes is the wire format, and createFromParcel must read the same
    // sequence. Kotlin smart-casts each nullable val after its null check, so the else branches
    // write plain primitives.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id is non-null, so it is written without a presence flag.
        parcel.writeInt(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(email)
        // Every nullable primitive uses this presence-flag pattern: 0 alone for null, otherwise 1
        // followed by the value. Example: responseRate = 87 writes 1, 87, while null writes just
        // 0.
        if (responseRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(responseRate)
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        parcel.writeString(locale)
        // writeParcelable records the class name, or a null marker, by itself, so userInformation
        // and profil need no separate flag.
        parcel.writeParcelable(userInformation, flags)
        // Lists are written as a flag, then the size, then each element. This lets the reader tell
        // a null list (0) from an empty one (1, 0).
        if (descriptions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(descriptions.size)
            // Elements may be null; writeParcelable encodes a null entry, and the reader restores
            // it as null.
            for (description in descriptions) {
                parcel.writeParcelable(description, flags)
            }
        }
        if (verifiedStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(verifiedStatus)
        }
        if (images == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(images.size)
            for (image in images) {
                parcel.writeParcelable(image, flags)
            }
        }
        parcel.writeString(createdAt)
        parcel.writeParcelable(profil, flags)
        if (generalRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(generalRate)
        }
        if (exchangeNb == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(exchangeNb)
        }
        if (guestPoints == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(guestPoints)
        }
        // Booleans get a flag and then 1 for true or 0 for false, which keeps three states: null
        // writes 0, false writes 1, 0, and true writes 1, 1.
        if (isHadHomeCompleted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isHadHomeCompleted) 1 else 0)
        }
        if (isHadProfileCompleted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isHadProfileCompleted) 1 else 0)
        }
        parcel.writeString(phone)
        parcel.writeString(password)
        // verification, subscription, tokens, tours and platforms are written through their own
        // writeToParcel with no class name. The flag is therefore the only way the reader can tell
        // whether an object follows.
        if (verification == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            verification.writeToParcel(parcel, flags)
        }
        if (tours == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tours.size)
            for (tour in tours) {
                // Tour elements are non-null, so each one is written directly without a per-item
                // marker.
                tour.writeToParcel(parcel, flags)
            }
        }
        if (isSubscribed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSubscribed) 1 else 0)
        }
        if (subscription == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            subscription.writeToParcel(parcel, flags)
        }
        parcel.writeString(currencyStr)
        if (verifiedOnly == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (verifiedOnly) 1 else 0)
        }
        if (hasGodfather == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasGodfather) 1 else 0)
        }
        if (isHeCollection == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isHeCollection) 1 else 0)
        }
        if (heCollectionVersion == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(heCollectionVersion)
        }
        // tokens uses the same flag-plus-writeToParcel scheme; its JSON adapter plays no part in
        // parcelling.
        if (tokens == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tokens.writeToParcel(parcel, flags)
        }
        if (hasAlreadyStartedConversation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasAlreadyStartedConversation) 1 else 0)
        }
        if (lastLoyaltyAchievement == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lastLoyaltyAchievement)
        }
        if (platforms == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(platforms.size)
            for (platform in platforms) {
                platform.writeToParcel(parcel, flags)
            }
        }
        // This is the last field written, so a new field appended here must also be read last in
        // createFromParcel.
        if (canCollectionMemberContactOtherMembers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (canCollectionMemberContactOtherMembers) 1 else 0)
        }
    }

    // Overrides the data-class toString with an explicit list of every constructor property in
    // declaration order.
    override fun toString(): String =
        "UserResponse(id=$id, firstName=$firstName, lastName=$lastName, email=$email, " +
                "responseRate=$responseRate, status=$status, locale=$locale, " +
                "userInformation=$userInformation, descriptions=$descriptions, " +
                "verifiedStatus=$verifiedStatus, images=$images, createdAt=$createdAt, " +
                "profil=$profil, generalRate=$generalRate, exchangeNb=$exchangeNb, " +
                "guestPoints=$guestPoints, isHadHomeCompleted=$isHadHomeCompleted, " +
                "isHadProfileCompleted=$isHadProfileCompleted, phone=$phone, password=$password, " +
                "verification=$verification, tours=$tours, isSubscribed=$isSubscribed, " +
                "subscription=$subscription, currencyStr=$currencyStr, verifiedOnly=$verifiedOnly, " +
                "hasGodfather=$hasGodfather, isHeCollection=$isHeCollection, " +
                "heCollectionVersion=$heCollectionVersion, tokens=$tokens, " +
                "hasAlreadyStartedConversation=$hasAlreadyStartedConversation, " +
                "lastLoyaltyAchievement=$lastLoyaltyAchievement, platforms=$platforms, " +
                "canCollectionMemberContactOtherMembers=$canCollectionMemberContactOtherMembers)"

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcel looks up by name when
         * it recreates the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserResponse> = object : Parcelable.Creator<UserResponse> {
            // Creates an array of nulls of the requested size, for Parcelable array support.
            override fun newArray(size: Int): Array<UserResponse?> = arrayOfNulls(size)

            // Reads in the exact order of writeToParcel. Kotlin evaluates named arguments in the
            // order they are written here, so each readInt() flag is used up just before its
            // value, and this argument order fixes the read sequence.
            override fun createFromParcel(parcel: Parcel): UserResponse = UserResponse(
                id = parcel.readInt(),
                firstName = parcel.readString(),
                lastName = parcel.readString(),
                email = parcel.readString(),
                responseRate = if (parcel.readInt() == 0) null else parcel.readInt(),
                status = if (parcel.readInt() == 0) null else parcel.readInt(),
                locale = parcel.readString(),
                userInformation = parcel.readParcelable(UserResponse::class.java.classLoader),
                descriptions = if (parcel.readInt() == 0) null else ArrayList<Description?>().apply {
                    // The size int follows the flag, and repeat reads that many elements. A size
                    // of 0 gives an empty list, not null.
                    repeat(parcel.readInt()) {
                        // The class loader of UserResponse is used to resolve each element's class
                        // from the name that writeParcelable stored.
                        add(parcel.readParcelable(UserResponse::class.java.classLoader))
                    }
                },
                verifiedStatus = if (parcel.readInt() == 0) null else parcel.readInt(),
                images = if (parcel.readInt() == 0) null else ArrayList<ImageEntry?>().apply {
                    // Images use the same flag, size and element layout as descriptions, and null
                    // entries come back as null.
                    repeat(parcel.readInt()) {
                        add(parcel.readParcelable(UserResponse::class.java.classLoader))
                    }
                },
                createdAt = parcel.readString(),
                profil = parcel.readParcelable(UserResponse::class.java.classLoader),
                generalRate = if (parcel.readInt() == 0) null else parcel.readFloat(),
                exchangeNb = if (parcel.readInt() == 0) null else parcel.readInt(),
                guestPoints = if (parcel.readInt() == 0) null else parcel.readLong(),
                isHadHomeCompleted = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                isHadProfileCompleted = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                phone = parcel.readString(),
                password = parcel.readString(),
                verification = if (parcel.readInt() == 0) null else UserVerification.CREATOR.createFromParcel(parcel),
                tours = if (parcel.readInt() == 0) null else ArrayList<UserTour>().apply {
                    // Each tour is built directly by UserTour.CREATOR, to match the untagged
                    // writes in writeToParcel.
                    repeat(parcel.readInt()) {
                        add(UserTour.CREATOR.createFromParcel(parcel))
                    }
                },
                isSubscribed = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                subscription = if (parcel.readInt() == 0) null else UserSubscription.CREATOR.createFromParcel(parcel),
                currencyStr = parcel.readString(),
                verifiedOnly = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                hasGodfather = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                isHeCollection = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                heCollectionVersion = if (parcel.readInt() == 0) null else parcel.readInt(),
                tokens = if (parcel.readInt() == 0) null else UserTokens.CREATOR.createFromParcel(parcel),
                hasAlreadyStartedConversation = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                lastLoyaltyAchievement = if (parcel.readInt() == 0) null else parcel.readInt(),
                platforms = if (parcel.readInt() == 0) null else ArrayList<UserPlatform>().apply {
                    // Platforms likewise come back through UserPlatform.CREATOR with no per-item
                    // marker, so the stored count must match exactly how many were written.
                    repeat(parcel.readInt()) {
                        add(UserPlatform.CREATOR.createFromParcel(parcel))
                    }
                },
                canCollectionMemberContactOtherMembers = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )
        }
    }
}
