/*
 * Describes a preferred destination as bounds, a location id, an admin level and an address. Gson
 * skips address because its field is @Transient, yet writeToParcel still writes it, so it survives
 * Parcel round trips but not JSON. Bounds goes behind an int presence flag, and the creator reads
 * every field in the written order.
 */
package app.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PreferredDestination(
    @SerializedName("bounds")
    val bounds: Bounds? = null,
    @SerializedName("location_id")
    val locationId: String? = null,
    @SerializedName("admin_level")
    private val adminLevel: String? = null,
    @Transient
    private val address: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreferredDestination> = PreferredDestinationCreator()
    }

    /**
     * Copies bounds through its own deepCopy. The string fields carry over as they are.
     */
    fun deepCopy() = copy(
        bounds = bounds?.deepCopy()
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
        parcel.writeString(locationId)
        parcel.writeString(adminLevel)
        parcel.writeString(address)
    }

    class PreferredDestinationCreator : Parcelable.Creator<PreferredDestination> {
        override fun createFromParcel(parcel: Parcel): PreferredDestination {
            return PreferredDestination(
                bounds = if (parcel.readInt() != 0) Bounds.CREATOR.createFromParcel(parcel) else null,
                locationId = parcel.readString(),
                adminLevel = parcel.readString(),
                address = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PreferredDestination?> {
            return arrayOfNulls(size)
        }
    }
}
