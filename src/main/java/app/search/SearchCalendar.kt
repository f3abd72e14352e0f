/*
 * Search calendar settings, sent as JSON and parcelled by hand. writeToParcel and CalendarCreator
 * share one binary layout, in this order: the exchange types, then the date ranges, the
 * flexibility and the duration. Each of the last three sits behind a 0/1 presence int. The nested
 * Period and Duration values are written and read by their own parcel code, so their two sides
 * must match as well.
 */
package app.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchCalendar(
    @SerializedName("exchange_types") val exchangeTypes: List<String>? = null,
    @SerializedName("date_ranges")  val dateRanges: List<Period>? = null,
    @SerializedName("flexibility")  val flexibility: Int? = null,
    @SerializedName("duration")     val duration: Duration? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeStringList writes its own null marker, so exchangeTypes needs no separate presence
        // flag.
        parcel.writeStringList(exchangeTypes)
        // A null list writes a lone 0. An empty list writes 1 and then a count of 0, so the reader
        // can tell null from empty.
        if (dateRanges == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The element count goes ahead of the elements so the reader knows how many Period
            // records to read. A null list writes only the 0 flag and no count.
            parcel.writeInt(dateRanges.size)
            dateRanges.forEach { it.writeToParcel(parcel, flags) }
        }
        // A flexibility of 3 writes 1 then 3, and null writes 0 alone.
        if (flexibility == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeInt(flexibility) }
        // The duration's own fields follow its flag, written by Duration itself.
        if (duration == null) { parcel.writeInt(0) } else { parcel.writeInt(1); duration.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0
    override fun toString(): String {
        return "Calendar(exchangeTypes=$exchangeTypes, dateRanges=$dateRanges, flexibility=$flexibility, duration=$duration)"
    }

    companion object { @JvmField val CREATOR: Parcelable.Creator<SearchCalendar> = CalendarCreator() }
    class CalendarCreator : Parcelable.Creator<SearchCalendar> {
        /**
         * Reads fields in exactly the order writeToParcel wrote them: string list, date-range flag
         * with count, flexibility flag, duration flag. Any change on one side must be mirrored on
         * the other.
         */
        override fun createFromParcel(parcel: Parcel): SearchCalendar = SearchCalendar(
            parcel.createStringArrayList(),
            if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                // Presizes the list to the written count. Zero gives an empty list, not null.
                ArrayList<Period>(size).apply {
                    // Each Period consumes exactly what its writeToParcel wrote, so the
                    // flexibility flag after it is read from the right place.
                    repeat(size) { add(Period.CREATOR.createFromParcel(parcel)) }
                }
            },
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else Duration.CREATOR.createFromParcel(parcel)
        )
        override fun newArray(size: Int): Array<SearchCalendar?> = arrayOfNulls(size)
    }
}
