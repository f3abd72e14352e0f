package com.gardevel.android.ui.preferreddestinations.ui.add.viewpager.views.capacity

import android.os.Parcel
import android.os.Parcelable

/**
 * Null fields mean "not set"; the parcel form is a presence flag followed by the value for each
 * field.
 */
data class PreferredDestinationCapacity (
    val adults:Int? = null,
    val children:Int? = null,
    val babies:Int? = null,
):Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreferredDestinationCapacity> = object : Parcelable.Creator<PreferredDestinationCapacity> {
            override fun createFromParcel(parcel: Parcel): PreferredDestinationCapacity {
                // Reads must follow writeToParcel's order of adults, children, babies. Each flag
                // read comes first, and the value read happens only when the flag is non-zero,
                // keeping the stream aligned.
                return PreferredDestinationCapacity(
                    if( parcel.readInt() == 0 ) null else parcel.readInt(),
                    if( parcel.readInt() == 0 ) null else parcel.readInt(),
                    if( parcel.readInt() == 0 ) null else parcel.readInt(),
                )
            }
            override fun newArray(size: Int): Array<PreferredDestinationCapacity?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * Describe the kinds of special objects contained in this Parcelable's marshaled representation
     *
     * @return a bitmask indicating the set of special object types marshalled by the
     * Parcelable.
     */
    override fun describeContents(): Int {
        return 0
    }
    /**
     * Check if object contains any field
     *
     * @return boolean value indicating data was filled
     */
    fun isEmpty(): Boolean {
        // True only when all three counts are null; a count of zero passed in directly does not
        // count as empty.
        return (
            adults == null &&
            children == null &&
            babies == null
        )
    }

    /**
     * Flatten this object in to a Parcel.
     *
     *
     * @param dest The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     * May be 0 or [.PARCELABLE_WRITE_RETURN_VALUE].
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        (adults).also {
            // Writes 0 alone for null, or 1 followed by the value. For example, adults = 2 writes
            // 1, 2, and a null writes just 0.
            if(it == null) {
                dest.writeInt(0)
            }
            else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        (children).also {
            if(it == null) {
                dest.writeInt(0)
            }
            else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        (babies).also {
            if(it == null) {
                dest.writeInt(0)
            }
            else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
    }

}
