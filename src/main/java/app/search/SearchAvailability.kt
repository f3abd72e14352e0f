/*
 * Holds availability filters for a search: an optional date range, sent to Gson as date_range, and
 * an optional reciprocal flag. Both fields are nullable, so each is parcelled behind an int
 * presence flag that the creator reads back in the same order.
 */
package app.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchAvailability(
    @SerializedName("date_range")
    val period: Period? = null,
    @SerializedName("reciprocal")
    val reciprocal: Boolean? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchAvailability> = SearchAvailabilityCreator()
    }

    /**
     * Copies period so that the copy holds its own range object.
     */
    fun deepCopy() = copy(
        period = period?.copy(),
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (period == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            period.writeToParcel(parcel, flags)
        }
        // A nullable Boolean takes up to two ints, presence then value. True writes 1,1, false
        // writes 1,0, and null writes only 0.
        if (reciprocal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (reciprocal) 1 else 0)
        }
    }

    class SearchAvailabilityCreator : Parcelable.Creator<SearchAvailability> {
        override fun createFromParcel(parcel: Parcel): SearchAvailability {
            return SearchAvailability(
                period = if (parcel.readInt() != 0) Period.CREATOR.createFromParcel(parcel) else null,
                reciprocal = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<SearchAvailability?> {
            return arrayOfNulls(size)
        }
    }
}
