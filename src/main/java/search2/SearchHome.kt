/*
 * Holds one home from a search result, filled from JSON by Gson through the serialized names, and
 * passes it between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * work as a pair: each field is written and read back in the same fixed order, so adding, removing
 * or reordering a field needs the same change on both sides. toSearchRequest turns this search
 * model into a HomeResponse. It converts the nested images and user and fills defaults where the
 * search data lacks a value.
 */
package search2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.home2.Coordinates
import app.home2.HomeDescriptionEntry
import app.home2.HomeResponse
import app.home2.ImageEntry
import app.home2.TranslatedAdmins

/**
 * Every property is nullable with a null default, so Gson leaves absent JSON keys as null and
 * callers must handle null for each one.
 */
data class SearchHome(
    @SerializedName("is_verified") val isVerified: Int? = null,
    @SerializedName("location") val location: SearchLocation? = null,
    @SerializedName("images") val images: ArrayList<SearchImageEntry>? = null,
    @SerializedName("exchange_count") val exchangeCount: Int? = null,
    @SerializedName("descriptions") val descriptions: List<HomeDescriptionEntry>? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("capacity") val capacity: Int? = null,
    @SerializedName("rating") val rating: Float? = null,
    @SerializedName("guestpoint_per_night") val guestpointPerNight: Int? = null,
    @SerializedName("user") val user: SearchUser? = null,
    @SerializedName("is_private_room") val isPrivateRoom: Boolean? = null,
    @SerializedName("loyalty_level") val loyaltyLevel: Int? = null,
    @SerializedName("translated_admins") val translatedAdmins: TranslatedAdmins? = null,
    @SerializedName("is_collection") val isCollection: Boolean? = null,
    @SerializedName("min_nights") val minNumberOfNights: Int? = null
) : Parcelable {

    /**
     * Builds the HomeResponse by copying matching fields and adapting the rest: images become
     * ImageEntry with link carried into cdnLink, and the user profile receives exchangeCount as
     * its stay count. A null isPrivateRoom falls to the else branch, so sharedPart is 1 both for
     * false and for null.
     */
    fun toSearchRequest(): HomeResponse {
        return HomeResponse(
            id = this.id,
            isVerified = this.isVerified,
            homeLocation = Coordinates(
                latitude = this.location?.latitude ?: 0.0,
                longitude = this.location?.longitude ?: 0.0
            ),
            homeDescription = this.descriptions,
            globalRating = this.rating,
            guestpoint = this.guestpointPerNight,
            images = this.images?.map { imageEntry ->
                ImageEntry(
                    id = imageEntry.id,
                    cdnLink = imageEntry.link
                )
            } as ArrayList<ImageEntry>?,
            capacity = this.capacity,
            user = this.user?.toUserProfile(housesStays = this.exchangeCount),
            mTranslatedAdmins = this.translatedAdmins,
            isHeCollection = this.isCollection,
            // Stay type 2 for a private room, otherwise 1
            sharedPart = if (isPrivateRoom == true) 2 else 1,
            lastAchievement = this.loyaltyLevel,
            userMeta = this.user?.userMeta,
            minNumberOfNights = minNumberOfNights
        )
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is preceded by a 0/1 marker telling whether it is present
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Markers are ints, so an absent Int takes one slot and a present one takes two;
        // createFromParcel reads the marker first and only then the value.
        if (isVerified == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(isVerified)
        }
        // location has no presence marker; writeParcelable records a null on its own, and the
        // reader relies on readParcelable returning null in that case.
        out.writeParcelable(location, flags)
        if (images == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The length follows the marker so the reader knows how many entries to read; an empty
            // list writes marker 1 and size 0 and reads back as an empty list, not null.
            out.writeInt(images.size)
            for (parcelable in images) {
                out.writeParcelable(parcelable, flags)
            }
        }
        if (exchangeCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(exchangeCount)
        }
        if (descriptions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(descriptions.size)
            // Each description is written as a Parcelable, so HomeDescriptionEntry has to
            // implement Parcelable for this call to compile.
            for (parcelable in descriptions) {
                out.writeParcelable(parcelable, flags)
            }
        }
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        if (capacity == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(capacity)
        }
        if (rating == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // rating is the only scalar written with writeFloat, so the reader must call readFloat
            // at the same position.
            out.writeFloat(rating)
        }
        if (guestpointPerNight == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(guestpointPerNight)
        }
        // user carries both a marker and writeParcelable's own null handling; the marker is what
        // the reader checks first.
        if (user == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The user is written with writeParcelable, so reading goes through readParcelable.
            out.writeParcelable(user, flags)
        }
        if (isPrivateRoom == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Booleans are stored as 1 or 0 after the presence marker; for example, false is
            // written as marker 1 then 0 and read back through the != 0 test.
            out.writeInt(if (isPrivateRoom) 1 else 0)
        }
        if (loyaltyLevel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(loyaltyLevel)
        }
        // Like location, translatedAdmins is written without a marker, so TranslatedAdmins has to
        // be Parcelable.
        out.writeParcelable(translatedAdmins, flags)
        if (isCollection == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isCollection) 1 else 0)
        }
        if (minNumberOfNights == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(minNumberOfNights)
        }
    }

    /**
     * Parcelable.Creator that rebuilds SearchHome from a parcel; being a companion named CREATOR,
     * it is exposed as the static CREATOR field that Android looks up.
     */
    companion object CREATOR : Parcelable.Creator<SearchHome> {
        /**
         * Lists are built with nullable element types because readParcelable may return null; the
         * casts in the final constructor call reinterpret them as the declared types without
         * checking the elements.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): SearchHome {
            val isVerifiedFlag = parcel.readInt()
            val isVerified = if (isVerifiedFlag == 0) null else parcel.readInt()
            // Reads in exactly the order writeToParcel writes, and any mismatch shifts every later
            // read; SearchHome's class loader is passed so nested Parcelables can be resolved.
            val location = parcel.readParcelable<SearchLocation>(SearchHome::class.java.classLoader)
            val imagesFlag = parcel.readInt()
            val images: ArrayList<SearchImageEntry?>?
            if (imagesFlag == 0) {
                images = null
            } else {
                val size = parcel.readInt()
                // The size read from the parcel serves as both the initial capacity and the loop
                // bound.
                images = ArrayList<SearchImageEntry?>(size)
                var i = 0
                while (i < size) {
                    images.add(parcel.readParcelable<SearchImageEntry>(SearchHome::class.java.classLoader))
                    i++
                }
            }
            // Inline form of the same marker pattern: the first readInt is the marker and the
            // second the value, evaluated left to right.
            val exchangeCount: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val descriptionsFlag = parcel.readInt()
            val descriptions: ArrayList<HomeDescriptionEntry?>?
            if (descriptionsFlag == 0) {
                descriptions = null
            } else {
                val size = parcel.readInt()
                descriptions = ArrayList<HomeDescriptionEntry?>(size)
                var i = 0
                while (i < size) {
                    descriptions.add(parcel.readParcelable<HomeDescriptionEntry>(SearchHome::class.java.classLoader))
                    i++
                }
            }
            val id: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val capacity: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val rating: Float? = if (parcel.readInt() == 0) null else parcel.readFloat()
            val guestpointPerNight: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            // user is read only when its marker is 1, matching the writer.
            val user: SearchUser? = if (parcel.readInt() == 0) null else parcel.readParcelable<SearchUser>(SearchHome::class.java.classLoader)
            // Any nonzero stored value reads as true.
            val isPrivateRoom: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val loyaltyLevel: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val translatedAdmins = parcel.readParcelable<TranslatedAdmins>(SearchHome::class.java.classLoader)
            val isCollection: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val minNumberOfNights: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            // Arguments are passed by position in the constructor's declared order, so this order
            // and the property order must stay aligned.
            return SearchHome(isVerified, location, images as ArrayList<SearchImageEntry>?,
                exchangeCount, descriptions as List<HomeDescriptionEntry>?, id, capacity, rating, guestpointPerNight,
                user, isPrivateRoom, loyaltyLevel, translatedAdmins, isCollection, minNumberOfNights)
        }

        /**
         * Allocates an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<SearchHome?> {
            return arrayOfNulls(size)
        }
    }
}
