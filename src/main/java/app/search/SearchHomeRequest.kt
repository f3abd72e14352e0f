/*
 * Holds the filters of a home search, mapped to JSON keys for Gson and sent between Android
 * components as a Parcelable. Size filters nest in SearchHomeSize and, below it,
 * SearchHomeSizeBeds. Each level writes its fields into the same Parcel stream and reads them back
 * through its own CREATOR in the same order. A null field means that filter is unset, and changes
 * are made by building new instances.
 */
package app.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchHomeRequest (@SerializedName("amenities")
                              val amenities: List<String>? = null,
                              @SerializedName("exclude_animals")
                              val excludeAnimals: List<String>? = null,
                              @SerializedName("eco_level")
                              val ecoLevel: Int? = null,
                              @SerializedName("is_private_room")
                              val isPrivateRoom: Boolean? = null,
                              @SerializedName("size")
                              val size: SearchHomeSize? = null,
                              @SerializedName("type")
                              val type: String? = null,
                              @SerializedName("is_primary")
                              val isPrimary: Boolean? = null,
                              @SerializedName("surrounding")
                              val surroundings: List<String>? = null) : Parcelable {
    /**
     * Creates a deep-copy instance.
     */
    fun deepCopy(): SearchHomeRequest {
        // toList builds fresh lists for amenities and excludeAnimals, and size is copied through
        // its own deepCopy; every other field is carried over unchanged by the data class copy.
        return this.copy(amenities = this.amenities?.toList(),
                excludeAnimals = this.excludeAnimals?.toList(),
                size = this.size?.deepCopy())
    }

    /**
     * Helper function to more nicely create an updated copy.
     */
    fun copyWith(amenities: List<String>?,
                 excludeAnimals: List<String>?,
                 ecoLevel: Int?,
                 isPrivateRoom: Boolean?,
                 size: SearchHomeSize?,
                 type: String?,
                 isPrimary: Boolean?,
                 surroundings: List<String>?): SearchHomeRequest {
        // Every argument is required, so the caller must pass each field, and passing null clears
        // it rather than keeping the current value.
        return SearchHomeRequest(amenities = amenities,
                excludeAnimals = excludeAnimals,
                ecoLevel = ecoLevel,
                isPrivateRoom = isPrivateRoom,
                size = size,
                type = type,
                isPrimary = isPrimary,
                surroundings = surroundings)
    }

    /**
     * Tests whether this particular request has any useful information.
     */
    fun isEmptyRequest(): Boolean {
        // An empty but non-null amenities list counts as information, while excludeAnimals counts
        // as empty when null or empty. A size with nothing set is treated like a missing one.
        return this.amenities == null &&
                (this.size == null || this.size.isEmptySize()) &&
                this.type == null &&
                this.isPrimary == null &&
                this.ecoLevel == null &&
                (this.excludeAnimals.isNullOrEmpty())
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable scalar is written as a presence int (0 for null, 1 when set), followed by the
     * value when present. For example, ecoLevel 3 writes 1 then 3, and isPrivateRoom false writes
     * 1 then 0. The order here must match createFromParcel exactly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(amenities)
        dest.writeStringList(excludeAnimals)
        if (ecoLevel == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(ecoLevel)
        }
        if (isPrivateRoom == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (isPrivateRoom) 1 else 0)
        }
        if (size == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // The size fields are written inline after their presence flag, so the reader must
            // hand the same parcel to SearchHomeSize.CREATOR at this point.
            size.writeToParcel(dest, flags)
        }
        dest.writeString(type)
        if (isPrimary == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (isPrimary) 1 else 0)
        }
        dest.writeStringList(surroundings)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SearchHomeRequest> = object : Parcelable.Creator<SearchHomeRequest> {
            override fun createFromParcel(parcel: Parcel): SearchHomeRequest {
                // Kotlin evaluates named arguments in the order written, which keeps these reads
                // aligned with writeToParcel. A list written as null by writeStringList comes back
                // as null from createStringArrayList.
                return SearchHomeRequest(
                        amenities = parcel.createStringArrayList(),
                        excludeAnimals = parcel.createStringArrayList(),
                        ecoLevel = if (parcel.readInt() == 0) null
                        else parcel.readInt(),
                        isPrivateRoom = if (parcel.readInt() == 0) null
                        else parcel.readInt() != 0,
                        size = if (parcel.readInt() == 0) null
                        else SearchHomeSize.CREATOR.createFromParcel(parcel),
                        type = parcel.readString(),
                        isPrimary = if (parcel.readInt() == 0) null
                        else parcel.readInt() != 0,
                        surroundings = parcel.createStringArrayList())
            }
            override fun newArray(size: Int): Array<SearchHomeRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
