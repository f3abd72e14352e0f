/*
 * Holds an optional longitude and latitude that Gson reads from JSON and that Android components
 * pass to each other as a Parcelable. A Parcel stores values without names, so writeToParcel and
 * CoordinatesCreator must write and read the same sequence.
 */
package app.home2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Position of a home; either coordinate may be missing.
 */
data class Coordinates(
    @SerializedName("longitude")
    val longitude: Double? = null,
    @SerializedName("latitude")
    val latitude: Double? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each coordinate is written as a 0/1 presence flag followed by the value when present,
     * longitude first; createFromParcel reads them in the same order.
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

    class CoordinatesCreator : Parcelable.Creator<Coordinates> {

        override fun createFromParcel(parcel: Parcel): Coordinates {
            // Named arguments are evaluated in the order written, so longitude's flag and value
            // are read before latitude's. The if skips readDouble when the flag is 0.
            return Coordinates(
                longitude = if (parcel.readInt() == 0) null else parcel.readDouble(),
                latitude = if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<Coordinates?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Coordinates> = CoordinatesCreator()
    }
}
