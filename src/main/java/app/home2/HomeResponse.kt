/*
 * Holds one home listing as the API returns it and carries it between Android components as a
 * Parcelable. Gson fills the constructor fields by their serialized keys, and three of them
 * (location, translated admins, contact allowed) go through their own adapters. The helper methods
 * turn the raw codes and lists into yes/no answers that screens can use. writeToParcel and
 * HomeResponseCreator.createFromParcel handle the same fields in one fixed order, so they must
 * always be changed together. If one of them reads or writes a field out of step with the other,
 * every value after that field is read wrongly.
 */
package app.home2

import android.os.Parcel
import android.os.Parcelable
import listing.model.ContactRole
import listing.model.HomeStatus
import listing.model.HomeType
import app.user.UserMeta
import app.user.UserResponse
import app.user.VerificationStatus
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gardevel.core.data.home.datasources.api.adapters.ContactAllowedAdapter
import com.gardevel.core.data.home.datasources.api.adapters.HomeLocationAdapter
import com.gardevel.core.data.home.datasources.api.adapters.TranslatedAdminsAdapter
import java.time.LocalDate

data class HomeResponse(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("detail") val detail: HomeDetail? = null,
    @SerializedName("is_verified") val isVerified: Int? = null,
    @SerializedName("location")
    @JsonAdapter(HomeLocationAdapter::class)
    val homeLocation: Coordinates? = null,
    @SerializedName("status") val status: Int? = null,
    @SerializedName("type") val type: Int? = null,
    @SerializedName("descriptions") val homeDescription: List<HomeDescriptionEntry>? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("location_id") val locationId: String? = null,
    @SerializedName("provider") val provider: String? = null,
    @SerializedName("global_rating") val globalRating: Float? = null,
    @SerializedName("guestpoint") val guestpoint: Int? = null,
    @SerializedName("images") val images: List<ImageEntry>? = null,
    @SerializedName("capacity") val capacity: Int? = null,
    @SerializedName("feature") val feature: HomeFeature? = null,
    @SerializedName("user") val user: UserResponse? = null,
    @SerializedName("max_guestpoints_per_night") val maxGPNight: Int? = null,
    @SerializedName("estimated_value") val estimatedValue: Int? = null,
    @SerializedName("completion_rate") val completionRate: Int? = null,
    @JsonAdapter(TranslatedAdminsAdapter::class)
    @SerializedName("translated_admins")
    val mTranslatedAdmins: TranslatedAdmins? = null,
    @JsonAdapter(ContactAllowedAdapter::class)
    @SerializedName("contact_allowed") val contactAllowed: Int? = null,
    @SerializedName("prefers_reciprocal") val isReciprocalFree: Boolean? = null,
    @SerializedName("is_he_collection") val isHeCollection: Boolean? = null,
    @SerializedName("is_search_he_collection_only") val isSearchHeCollectionOnly: Boolean? = null,
    @SerializedName("shared_part") val sharedPart: Int? = null,
    @SerializedName("user_last_achievement")
    private val lastAchievement: Int? = null,
    @SerializedName("user_meta") val userMeta: UserMeta? = null,
    @SerializedName("legal_registration_homes") val legalRegistrationHomes: List<HomeLegalRegistration>? = null,
    @SerializedName("legal_registration_required") val legalRegistrationRequired: List<LegalRegistrationRequired>? = null,
    @SerializedName("min_nights") val minNumberOfNights: Int? = null,
    @Transient val isFavorite: Boolean = false
) : Parcelable {

    // The same values under the names the screens read them by.
    val homeId: Int? get() = id
    val location: Coordinates? get() = homeLocation
    val descriptions: List<HomeDescriptionEntry>? get() = homeDescription
    val translatedAdmins: TranslatedAdmins? get() = mTranslatedAdmins
    val prefersReciprocal: Boolean? get() = isReciprocalFree
    val maxGuestpointsPerNight: Int? get() = maxGPNight

    // Returns null when there are no registration homes, when the first one has no data, or when
    // its data list is empty.
    fun getFirstLegalRegistrationDetail(): HomeLegalRegistrationData? {
        val firstRegistrationHome = legalRegistrationHomes?.firstOrNull()
        return firstRegistrationHome?.data?.firstOrNull()
    }

    // The home-level achievement wins, and the user's lastLoyaltyAchievement is used only when
    // that is null. lastAchievement is private, so callers read it through this method.
    fun getLastAchievementOrDefault(): Int? =
        lastAchievement ?: user?.lastLoyaltyAchievement

    // A missing value counts as allowed. For example, null gives true, 1 gives true, and only 0
    // gives false.
    fun isContactAllowed(): Boolean =
        contactAllowed == null || contactAllowed != 0

    fun isHomeVerified(): Boolean =
        VerificationStatus.isVerified(isVerified)

    // A missing sharedPart is treated as 0, so it gives false. Only the exact value 2 gives true.
    fun hasSharedPart(): Boolean =
        (sharedPart ?: 0) == 2

    // residenceType is checked against the codes of the two PRIMARY roles. When detail is null,
    // the lookup is done with null.
    fun hasPrimaryContactRole(): Boolean {
        val userOwnerContactRoles =
            listOf(ContactRole.PRIMARY.code, ContactRole.PRIMARY_DEFAULT.code)
        return userOwnerContactRoles.contains(detail?.residenceType)
    }

    // The raw status int is mapped through HomeStatus.fromCode and then compared, so a null status
    // depends on what fromCode returns for null.
    fun isOnline(): Boolean =
        HomeStatus.fromCode(status) == HomeStatus.ONLINE

    // A null type gives false without comparing it to the apartment code.
    fun isApartment(): Boolean =
        type != null && type == HomeType.APARTMENT.code

    // Keeps only the entries whose title has visible characters. It returns an empty list, not
    // null, when there are no descriptions.
    fun getDescriptionsWithText(): List<HomeDescriptionEntry> =
        homeDescription?.filter { description -> !description.title.isNullOrBlank() } ?: listOf()

    // Despite the name, this checks goodPlace on each entry. It gives false when the list is null
    // or empty.
    fun hasNonBlankDescriptionTitle(): Boolean =
        homeDescription?.any { description -> !description.goodPlace.isNullOrBlank() } ?: false

    // Checks goodFeature on each entry. It gives false when the list is null or empty.
    fun hasNonBlankDescriptionText(): Boolean =
        homeDescription?.any { description -> !description.goodFeature.isNullOrBlank() } ?: false

    // Only the first required-registration entry is looked at. When there are none, the answer is
    // false.
    fun hasLegalRegistrationStarted(): Boolean {
        val registrationRequired = legalRegistrationRequired?.firstOrNull() ?: return false
        val registrationDate = registrationRequired.date
        // An unparseable or missing date is turned into null here instead of throwing, which makes
        // the result false.
        val registrationLocalDate = runCatching { LocalDate.parse(registrationDate) }.getOrNull()
        // Uses !isAfter, so a registration dated today already counts as started, and only a
        // future date gives false.
        return registrationLocalDate != null && !registrationLocalDate.isAfter(LocalDate.now())
    }

    /** The home's number as members type it to find the home; empty without an id. */
    fun displayId(): String = id?.toString().orEmpty()

    // No file descriptors are written, so no content flags are set.
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable number or boolean is written as a presence int (0 means null, 1 means present)
    // followed by the value when it is present. For example, id 42 writes 1 and then 42, while a
    // null id writes only 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // writeParcelable records null and the concrete class by itself, so these nested objects
        // need no presence int of their own.
        parcel.writeParcelable(detail, flags)
        if (isVerified == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isVerified)
        }
        parcel.writeParcelable(homeLocation, flags)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        if (homeDescription == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Lists are written as presence int, then size, then the elements. An empty list
            // writes 1 and then 0, so the reader gets an empty list back rather than null.
            parcel.writeInt(homeDescription.size)
            for (i in homeDescription.indices) {
                // Elements are written without their own type header. The reader must therefore
                // call HomeDescriptionEntry.CREATOR directly rather than readParcelable.
                homeDescription[i].writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(address)
        parcel.writeString(locationId)
        parcel.writeString(provider)
        if (globalRating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(globalRating)
        }
        if (guestpoint == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(guestpoint)
        }
        if (images == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(images.size)
            for (i in images.indices) {
                // Unlike the descriptions above, images go through writeParcelable, so each
                // element carries its class header and may be null.
                parcel.writeParcelable(images[i], flags)
            }
        }
        if (capacity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(capacity)
        }
        parcel.writeParcelable(feature, flags)
        // user is written directly after its presence int, with no class header. The reader must
        // therefore rebuild it with UserResponse.CREATOR, which it does.
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
        if (maxGPNight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxGPNight)
        }
        if (estimatedValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(estimatedValue)
        }
        if (completionRate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(completionRate)
        }
        parcel.writeParcelable(mTranslatedAdmins, flags)
        if (contactAllowed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(contactAllowed)
        }
        // Booleans are stored as ints. After the presence 1 comes 1 for true or 0 for false, and
        // the reader maps any non-zero int back to true.
        if (isReciprocalFree == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isReciprocalFree) 1 else 0)
        }
        if (isHeCollection == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isHeCollection) 1 else 0)
        }
        if (isSearchHeCollectionOnly == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSearchHeCollectionOnly) 1 else 0)
        }
        if (sharedPart == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sharedPart)
        }
        if (lastAchievement == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lastAchievement)
        }
        if (userMeta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userMeta.writeToParcel(parcel, flags)
        }
        if (legalRegistrationHomes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(legalRegistrationHomes.size)
            for (i in legalRegistrationHomes.indices) {
                parcel.writeParcelable(legalRegistrationHomes[i], flags)
            }
        }
        if (legalRegistrationRequired == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(legalRegistrationRequired.size)
            for (i in legalRegistrationRequired.indices) {
                parcel.writeParcelable(legalRegistrationRequired[i], flags)
            }
        }
        if (minNumberOfNights == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minNumberOfNights)
        }
        // isFavorite is not nullable, so it is written as a bare 0 or 1 with no presence int. It
        // is the last value in the parcel.
        parcel.writeInt(if (isFavorite) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeResponse> = HomeResponseCreator()
    }

    class HomeResponseCreator : Parcelable.Creator<HomeResponse> {
        /**
         * The lists read through readParcelable are built with nullable elements and then cast to
         * non-null element lists when the object is built. That cast is unchecked, which is why
         * the warning is suppressed.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): HomeResponse {
            // The first int is the presence flag, and the id is read only when that flag is
            // non-zero. Each read below must follow the order of writeToParcel exactly.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val detail = parcel.readParcelable<HomeDetail>(HomeResponse::class.java.classLoader)
            val isVerified = if (parcel.readInt() == 0) null else parcel.readInt()
            val homeLocation = parcel.readParcelable<Coordinates>(HomeResponse::class.java.classLoader)
            val status = if (parcel.readInt() == 0) null else parcel.readInt()
            val type = if (parcel.readInt() == 0) null else parcel.readInt()
            val homeDescription = if (parcel.readInt() == 0) {
                null
            } else {
                val length = parcel.readInt()
                val list = ArrayList<HomeDescriptionEntry>(length)
                for (i in 0 until length) {
                    // Descriptions were written without class headers, so each one is rebuilt
                    // directly through HomeDescriptionEntry.CREATOR.
                    list.add(HomeDescriptionEntry.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val address = parcel.readString()
            val locationId = parcel.readString()
            val provider = parcel.readString()
            val globalRating = if (parcel.readInt() == 0) null else parcel.readFloat()
            val guestpoint = if (parcel.readInt() == 0) null else parcel.readInt()
            val images = if (parcel.readInt() == 0) {
                null
            } else {
                val length = parcel.readInt()
                // The ArrayList is given the written size as its initial capacity, and exactly
                // that many elements are then read.
                val list = ArrayList<ImageEntry?>(length)
                for (i in 0 until length) {
                    list.add(parcel.readParcelable(HomeResponse::class.java.classLoader))
                }
                list
            }
            val capacity = if (parcel.readInt() == 0) null else parcel.readInt()
            val feature = parcel.readParcelable<HomeFeature>(HomeResponse::class.java.classLoader)
            // This pairs with the headerless write of user. The same pattern is used for userMeta
            // further down.
            val user = if (parcel.readInt() == 0) null else UserResponse.CREATOR.createFromParcel(parcel)
            val maxGPNight = if (parcel.readInt() == 0) null else parcel.readInt()
            val estimatedValue = if (parcel.readInt() == 0) null else parcel.readInt()
            val completionRate = if (parcel.readInt() == 0) null else parcel.readInt()
            val mTranslatedAdmins = parcel.readParcelable<TranslatedAdmins>(HomeResponse::class.java.classLoader)
            val contactAllowed = if (parcel.readInt() == 0) null else parcel.readInt()
            val isReciprocalFree = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isHeCollection = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isSearchHeCollectionOnly = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val sharedPart = if (parcel.readInt() == 0) null else parcel.readInt()
            val lastAchievement = if (parcel.readInt() == 0) null else parcel.readInt()
            val userMeta = if (parcel.readInt() == 0) null else UserMeta.CREATOR.createFromParcel(parcel)
            val legalRegistrationHomes = if (parcel.readInt() == 0) {
                null
            } else {
                val length = parcel.readInt()
                val list = ArrayList<HomeLegalRegistration?>(length)
                for (i in 0 until length) {
                    list.add(parcel.readParcelable(HomeResponse::class.java.classLoader))
                }
                list
            }
            val legalRegistrationRequired = if (parcel.readInt() == 0) {
                null
            } else {
                val length = parcel.readInt()
                val list = ArrayList<LegalRegistrationRequired?>(length)
                for (i in 0 until length) {
                    list.add(parcel.readParcelable(HomeResponse::class.java.classLoader))
                }
                list
            }
            val minNumberOfNights = if (parcel.readInt() == 0) null else parcel.readInt()
            // This is a bare int with no presence flag, matching the last write in writeToParcel.
            val isFavorite = parcel.readInt() != 0

            // The arguments are positional, so their order has to match the constructor's
            // parameter order.
            return HomeResponse(
                id, detail, isVerified, homeLocation, status, type, homeDescription, address, locationId,
                provider, globalRating, guestpoint, images as List<ImageEntry>?, capacity, feature, user,
                maxGPNight, estimatedValue, completionRate, mTranslatedAdmins, contactAllowed, isReciprocalFree,
                isHeCollection, isSearchHeCollectionOnly, sharedPart, lastAchievement, userMeta,
                legalRegistrationHomes as List<HomeLegalRegistration>?,
                legalRegistrationRequired as List<LegalRegistrationRequired>?, minNumberOfNights, isFavorite
            )
        }

        /**
         * Supplies an array of the requested size filled with nulls, for when Android unpacks an
         * array of these objects.
         */
        override fun newArray(size: Int): Array<HomeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
