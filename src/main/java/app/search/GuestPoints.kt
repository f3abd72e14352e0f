/*
 * Holds an optional from/to range of guest points, mapped by Gson from "from" and "to", with no
 * defaults, so both must be passed at construction.
 */
package app.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GuestPoints(
    @SerializedName("from") val from: Int?,
    @SerializedName("to") val to: Int?
): Parcelable {

    /**
     * True only when neither end is set; a range with one end, such as from=2 and to=null, is not
     * empty.
     */
    fun isEmpty(): Boolean = from == null && to == null

    /**
     * Each end is written as a 0/1 flag, then its value when present, so the creator must read the
     * ends in the same from-then-to order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (from == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeInt(from) }
        if (to == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeInt(to) }
    }
    override fun describeContents(): Int = 0
    override fun toString(): String = "GuestPoints(from=$from, to=$to)"
    companion object { @JvmField val CREATOR: Parcelable.Creator<GuestPoints> = GuestPointsCreator() }
    class GuestPointsCreator : Parcelable.Creator<GuestPoints> {
        override fun createFromParcel(parcel: Parcel): GuestPoints = GuestPoints(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )
        override fun newArray(size: Int): Array<GuestPoints?> = arrayOfNulls(size)
    }
}
