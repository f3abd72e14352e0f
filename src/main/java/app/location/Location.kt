/*
 * Holds a place's identifiers, coordinates, optional home link and optional bounding box, and
 * converts it to and from an Android Parcel. writeToParcel and LocationCreator.createFromParcel
 * must handle the fields in the same order, because a Parcel stores values by position, not by
 * name. Each of the two nullable non-string fields is preceded by an int flag: 0 for null, 1 for
 * present.
 */
package app.location

import android.os.Parcel
import android.os.Parcelable

data class Location(
    val id: String? = null,
    val label: String? = null,
    val layer: String? = null,
    val input: String? = null,

    val latitude: Double = 0.0,
    val longitude: Double = 0.0,

    val homeId: Int? = null,
    val bbox: List<Double>? = null
) : Parcelable {
    override fun describeContents() = 0

    class LocationCreator : Parcelable.Creator<Location> {
        /**
         * Reads the values in the order writeToParcel wrote them. For homeId the flag is read
         * first, so the second readInt happens only when that flag was nonzero.
         */
        override fun createFromParcel(parcel: Parcel): Location =
            Location(
                id = parcel.readString(),
                label = parcel.readString(),
                layer = parcel.readString(),
                input = parcel.readString(),
                latitude= parcel.readDouble(),
                longitude = parcel.readDouble(),
                homeId = if (parcel.readInt() == 0) null else parcel.readInt(),
                bbox = parcel.let {
                    // The layout is flag, then count, then the values. For example, bbox [1.0,
                    // 2.0] is read as 1, 2, 1.0, 2.0, and a flag of 0 yields null.
                    if (it.readInt() != 0) {
                        val list = mutableListOf<Double>()
                        repeat(it.readInt()) { list.add(parcel.readDouble()) }
                        return@let list
                    }
                    return@let null
                }
            )

        override fun newArray(size: Int) = arrayOfNulls<Location?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Location> = LocationCreator()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeString(label)
            writeString(layer)
            writeString(input)
            writeDouble(latitude)
            writeDouble(longitude)
            if (homeId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(homeId)
            }
            if (bbox == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(bbox.size)
                bbox.forEach { writeDouble(it) }
            }
        }
    }

}
