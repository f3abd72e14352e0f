/*
 * Describes a search location as optional bounds, country and polygon for Gson and Android
 * Parcels. Each nullable nested object is parcelled behind an int presence flag (0 absent, 1
 * present) ahead of its own fields. The creator reads the flags and fields back in exactly that
 * order.
 */
package app.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LocationReq(
    @SerializedName("bounds")
    val bounds: Bounds? = null,
    @SerializedName("country")
    private val country: String? = null,
    @SerializedName("polygon")
    val polygon: LocationPolygon? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationReq> = LocationReqCreator()
    }

    /**
     * Copies bounds through Bounds.deepCopy and copies the polygon, so edits to their fields on
     * the copy leave this instance alone. The country string is shared.
     */
    fun deepCopy() = copy(
        bounds = bounds?.deepCopy(),
        polygon = polygon?.copy(),
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (bounds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bounds.writeToParcel(parcel, flags)
        }
        parcel.writeString(country)
        if (polygon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            polygon.writeToParcel(parcel, flags)
        }
    }

    class LocationReqCreator : Parcelable.Creator<LocationReq> {
        /**
         * Each readInt consumes a presence flag. When it is 0 the nested creator is skipped, so no
         * bytes of that object are read and the next field lines up.
         */
        override fun createFromParcel(parcel: Parcel): LocationReq {
            return LocationReq(
                bounds = if (parcel.readInt() != 0) Bounds.CREATOR.createFromParcel(parcel) else null,
                country = parcel.readString(),
                polygon = if (parcel.readInt() != 0) LocationPolygon.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<LocationReq?> {
            return arrayOfNulls(size)
        }
    }
}
