/*
 * Holds a date range as two raw strings, serialized by Gson as from and to and written to Parcels
 * in that order. The strings are turned into Date values only on demand, through
 * DateFormatter.LocalDateFormatter.
 */
package app.search

import android.os.Parcel
import android.os.Parcelable
import dates.DateFormatter
import com.google.gson.annotations.SerializedName
import java.util.Date

data class Period(
    @SerializedName("from")
    val from: String? = null,
    @SerializedName("to")
    val to: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Period> = PeriodCreator()
    }

    // Blank values are treated as no date
    fun getToDate(): Date? {
        return to?.ifBlank { null }?.let { DateFormatter.LocalDateFormatter.parseDate(it) }
    }

    /**
     * Mirrors getToDate for the start of the range, so an empty or all-space from returns null
     * without reaching the parser.
     */
    fun getFromDate(): Date? {
        return from?.ifBlank { null }?.let { DateFormatter.LocalDateFormatter.parseDate(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(from)
        parcel.writeString(to)
    }

    class PeriodCreator : Parcelable.Creator<Period> {
        /**
         * Reads from, then to, matching writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): Period {
            return Period(
                 from = parcel.readString(),
                 to = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Period?> {
            return arrayOfNulls(size)
        }
    }
}
