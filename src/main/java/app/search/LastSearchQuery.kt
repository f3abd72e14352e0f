/*
 * Holds a recent search as an optional numeric id and a place string, mapped by Gson from "id" and
 * "place" and parcelled in that order.
 */
package app.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LastSearchQuery(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("place") val place: String? = null

): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A flag int precedes the id because writeInt cannot carry null; a null id writes only the
        // 0 for that field.
        if (id == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(place)
    }
    override fun describeContents(): Int = 0
    override fun toString(): String = "LastSearchQuery(id=$id, place=$place)"

    companion object { @JvmField val CREATOR: Parcelable.Creator<LastSearchQuery> = LastSearchQueryCreator() }
    class LastSearchQueryCreator : Parcelable.Creator<LastSearchQuery> {
        /**
         * Reads the flag, then the id only if the flag is nonzero, then the place; any other order
         * would misread the fields that follow.
         */
        override fun createFromParcel(parcel: Parcel): LastSearchQuery = LastSearchQuery(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        )
        override fun newArray(size: Int): Array<LastSearchQuery?> = arrayOfNulls(size)
    }
}
