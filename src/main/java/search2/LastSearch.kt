/*
 * Holds one recent search, mapped from JSON by Gson field names, and flattens it into an Android
 * Parcel. writeToParcel and createFromParcel must keep the same order: id, place, arrival date,
 * departure date, query, place id. The nullable id and query are each preceded by a 0/1 presence
 * flag, and strings rely on Parcel's own null handling.
 */
package search2

import app.search.SearchQuery
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LastSearch(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("place") val place: String? = null,
    @SerializedName("start_on") val arrivalDate: String? = null,
    @SerializedName("end_on") val departureDate: String? = null,
    @SerializedName("query") val searchQuery: SearchQuery? = null,
    @SerializedName("place_id") val placeId: String? = null,
) : Parcelable {
    /** The name a recent search is listed under: the place searched. */
    val title: String? get() = place

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // For id 42 the parcel gets 1 then 42, and for null only 0, so the reader checks the flag
        // before reading a value.
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }

        out.writeString(place)
        out.writeString(arrivalDate)
        out.writeString(departureDate)
        if (searchQuery == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested query writes its fields inline, so SearchQuery.CREATOR must read exactly
            // what it writes or placeId is read from the wrong position.
            searchQuery.writeToParcel(out, flags)
        }

        out.writeString(placeId)
    }

    companion object CREATOR : Parcelable.Creator<LastSearch> {
        override fun createFromParcel(parcel: Parcel): LastSearch {
            return LastSearch(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) SearchQuery.CREATOR.createFromParcel(parcel) else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LastSearch?> {
            return arrayOfNulls(size)
        }
    }
}
