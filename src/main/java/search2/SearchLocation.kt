/*
 * Holds the optional longitude and latitude of a search result and parcels them with a 0/1
 * presence marker before each value. The writer puts longitude first and latitude second, and
 * createFromParcel reads them back in that order, so any change to one side needs the same change
 * to the other.
 */
package search2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchLocation(
    @SerializedName("longitude") val longitude: Double? = null,
    @SerializedName("latitude") val latitude: Double? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A missing coordinate takes one int, while a present one takes the marker int plus a double.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (longitude == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(longitude)
        }
        if (latitude == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(latitude)
        }
    }

    companion object CREATOR : Parcelable.Creator<SearchLocation> {
        override fun createFromParcel(parcel: Parcel): SearchLocation {
            val longitudeFlag = parcel.readInt()
            val longitude = if (longitudeFlag == 0) null else parcel.readDouble()
            val latitudeFlag = parcel.readInt()
            val latitude = if (latitudeFlag == 0) null else parcel.readDouble()
            // Arguments follow the constructor order, longitude before latitude, while
            // toSearchRequest passes the two values to Coordinates by name.
            return SearchLocation(longitude, latitude)
        }

        override fun newArray(size: Int): Array<SearchLocation?> {
            return arrayOfNulls(size)
        }
    }
}
