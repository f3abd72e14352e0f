/*
 * Holds a location id and a provider name, serialized by Gson under snake-case keys and passed
 * through Android Parcels. writeToParcel and the creator must keep the same field order: location
 * id, then provider.
 */
package app.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LocationPolygon(
    @SerializedName("location_id")
    val locationId: String? = null,
    @SerializedName("provider")
    private val provider: String? = "Jawg",
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationPolygon> = LocationPolygonCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(locationId)
        parcel.writeString(provider)
    }

    class LocationPolygonCreator : Parcelable.Creator<LocationPolygon> {
        /**
         * Reads the strings in the order they were written. A null written provider comes back as
         * an explicit null, so the constructor default is not reapplied.
         */
        override fun createFromParcel(parcel: Parcel): LocationPolygon {
            return LocationPolygon(
                locationId = parcel.readString(),
                provider = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LocationPolygon?> {
            return arrayOfNulls(size)
        }
    }
}
