/*
 * Holds a stay length as a kind string and an optional night count, mapped by Gson from "kind" and
 * "number_of_nights", and parcelled field by field in that order.
 */
package app.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Duration(
    @SerializedName("kind") val kind: String? = null,
    @SerializedName("number_of_nights") val numberOfNights: Int? = null,
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(kind)
        // The count is nullable, so a 0/1 flag goes first: null writes [0], and 3 writes [1, 3].
        if (numberOfNights == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(numberOfNights)
        }
    }
    override fun describeContents(): Int = 0
    override fun toString(): String = "Duration(kind=$kind, numberOfNight=$numberOfNights)"

    companion object { @JvmField val CREATOR: Parcelable.Creator<Duration> = DurationCreator() }
    class DurationCreator : Parcelable.Creator<Duration> {
        /**
         * Reads in write order: the string, then the flag, and the second int only when the flag
         * is nonzero.
         */
        override fun createFromParcel(parcel: Parcel): Duration = Duration(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )
        override fun newArray(size: Int): Array<Duration?> = arrayOfNulls(size)
    }
}
