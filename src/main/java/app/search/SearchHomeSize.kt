/*
 * Carries the room counts and the optional beds breakdown of a home search, nested inside
 * SearchHomeRequest. Its fields go into the parent's Parcel stream as presence-flagged ints, with
 * the beds object written inline, and CREATOR reads them back in the same order.
 */
package app.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchHomeSize (@SerializedName("bedrooms")
                           val bedrooms: Int? = null,
                           @SerializedName("bathrooms")
                           val bathrooms: Int? = null,
                           @SerializedName("beds")
                           val beds: SearchHomeSizeBeds? = null) : Parcelable {
    /**
     * Creates a deep-copy instance.
     */
    fun deepCopy(): SearchHomeSize {
        // A plain data class copy is enough for beds because its fields are immutable Int values,
        // so the result shares nothing mutable with the original.
        return this.copy(beds = this.beds?.copy())
    }

    /**
     * Helper function to more nicely create an updated copy.
     */
    fun copyWith(bedrooms: Int?,
                 bathrooms: Int?,
                 beds: SearchHomeSizeBeds?): SearchHomeSize {
        // All three values must be passed; null clears a field instead of keeping it.
        return SearchHomeSize(bedrooms = bedrooms,
                bathrooms = bathrooms,
                beds = beds)
    }

    /**
     * Tests whether this particular instance has any useful information.
     */
    fun isEmptySize(): Boolean {
        // A beds object with no counts set is treated like a missing one. So bedrooms 0 makes the
        // size non-empty, but an empty beds object does not.
        return this.bedrooms == null && this.bathrooms == null &&
                (this.beds == null || this.beds.isEmptyBeds())
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, bedrooms 2 with bathrooms and beds unset writes the ints 1, 2, 0, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (bedrooms == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(bedrooms)
        }
        if (bathrooms == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(bathrooms)
        }
        if (beds == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            beds.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchHomeSize> = object : Parcelable.Creator<SearchHomeSize> {
            override fun createFromParcel(parcel: Parcel): SearchHomeSize {
                // Named arguments run in the order written, so each presence flag is read just
                // before its value, matching writeToParcel.
                return SearchHomeSize(
                        bedrooms = if (parcel.readInt() == 0) null else parcel.readInt(),
                        bathrooms = if (parcel.readInt() == 0) null else parcel.readInt(),
                        beds = if (parcel.readInt() == 0) null
                        else SearchHomeSizeBeds.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<SearchHomeSize?> {
                return arrayOfNulls(size)
            }
        }
    }
}
