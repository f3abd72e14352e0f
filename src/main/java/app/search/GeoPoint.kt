/*
 * Holds an optional longitude and latitude, mapped by Gson from "lon" and "lat", and parcels each
 * as an int presence flag followed by the double when present. GeoPointCreator reads the same
 * sequence back, and Bounds embeds these writes inline, so this layout also shapes every parcelled
 * Bounds.
 */
package app.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GeoPoint(
    @SerializedName("lon") val longitude: Double? = null,
    @SerializedName("lat") val latitude: Double? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (longitude == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeDouble(longitude) }
        if (latitude == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeDouble(latitude) }
    }
    override fun describeContents(): Int = 0
    override fun toString(): String = toCoordinateString()

    /**
     * Latitude comes first despite the field order, and a missing value prints as "null": lat 48.1
     * with lon null gives "48.1,null".
     */
    fun toCoordinateString(): String = "$latitude,$longitude"

    companion object { @JvmField val CREATOR: Parcelable.Creator<GeoPoint> = GeoPointCreator() }
    class GeoPointCreator : Parcelable.Creator<GeoPoint> {
        override fun createFromParcel(parcel: Parcel): GeoPoint = GeoPoint(
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble()
        )
        override fun newArray(size: Int): Array<GeoPoint?> = arrayOfNulls(size)
    }
}
