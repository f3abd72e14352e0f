/*
 * SearchQuery holds the parts of a search request: Gson serializes it to JSON under the names
 * given in SerializedName, and Android passes it between components as a Parcelable. writeToParcel
 * writes the fields in a fixed order, and most nullable fields get an int flag before their value.
 * Creator.createFromParcel reads them back in exactly that order, so any field added, removed or
 * reordered must be changed in both places. bbox is @Transient, so Gson skips it, but it is still
 * written to and read from the parcel.
 */
package app.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchQuery(
    @SerializedName("home") val home: SearchHomeRequest? = null,
    @SerializedName("guestpoints") val guestpoints: GuestPoints? = null,
    @SerializedName("location") val location: LocationReq? = null,
    @SerializedName("sort") val sort: Sort? = null,
    @SerializedName("availability") val availability: SearchAvailability? = null,
    @SerializedName("guests_nb") val guestNb: Int? = null,
    @SerializedName("filters") val filters: List<String>? = null,
    @SerializedName("calendar") val calendar: SearchCalendar? = null,
    @SerializedName("extended") val extended: Boolean? = null,
    @SerializedName("luxury") val showLuxuryHomesOnly: Boolean? = null,
    @SerializedName("preferred_destination") val preferredDestination: PreferredDestination? = null,
    @Transient val bbox: List<Double>? = null
) : Parcelable {

    /**
     * The data-class copy() replaces only the listed fields; each nested object is replaced by the
     * result of its own deepCopy() or copy(), and a null field stays null.
     */
    fun deepCopy(): SearchQuery {
        // sort, guestNb, calendar, extended, showLuxuryHomesOnly and bbox are shared with this instance.
        val homeCopy = home?.deepCopy()
        val guestpointsCopy = guestpoints?.copy()
        val preferredDestinationCopy = preferredDestination?.deepCopy()

        val availabilityCopy = availability?.deepCopy()

        val locationCopy = location?.deepCopy()

        val filtersCopy = filters?.map { it } // Strings are immutable, so a shallow copy of the list is enough.

        // New copy instance with the nested objects copied.
        return copy(
            home = homeCopy,
            guestpoints = guestpointsCopy,
            preferredDestination = preferredDestinationCopy,
            availability = availabilityCopy,
            location = locationCopy,
            filters = filtersCopy,
        )
    }

    /**
     * Returning 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The layout rule is a presence int of 0 (null, nothing follows) or 1 (the value follows). For
     * example, guestNb = 3 writes 1 then 3, while a null guestNb writes a single 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        val parcel = out
        if (home == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            home.writeToParcel(parcel, flags)
        }
        if (guestpoints == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            guestpoints.writeToParcel(parcel, flags)
        }
        if (location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            location.writeToParcel(parcel, flags)
        }
        if (sort == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sort.writeToParcel(parcel, flags)
        }
        if (availability == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            availability.writeToParcel(parcel, flags)
        }
        if (guestNb == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(guestNb)
        }
        // filters has no presence flag because writeStringList already records a null list itself,
        // and createStringArrayList reads that form back.
        parcel.writeStringList(filters)
        if (calendar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            calendar.writeToParcel(parcel, flags)
        }
        if (extended == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Booleans take two ints, the presence flag and then 1 or 0. For example, extended =
            // false writes 1, 0.
            parcel.writeInt(if (extended) 1 else 0)
        }
        if (showLuxuryHomesOnly == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showLuxuryHomesOnly) 1 else 0)
        }
        if (preferredDestination == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            preferredDestination.writeToParcel(parcel, flags)
        }
        // bbox is written as a flag, a count and then each double. For example, four coordinates
        // write 1, 4 and then four doubles.
        if (bbox == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bbox.size)
            for (i in bbox) {
                parcel.writeDouble(i)
            }
        }
    }

    /**
     * Each read must match the type and position of the matching write in writeToParcel; one
     * mismatch shifts every later read and corrupts the remaining fields.
     */
    class Creator : Parcelable.Creator<SearchQuery> {
        override fun createFromParcel(parcelIn: Parcel): SearchQuery {
            var home: SearchHomeRequest?
            var guestpoints: GuestPoints?
            var location: LocationReq?
            var sort: Sort?
            var availability: SearchAvailability?
            var guestNb: Int?
            var filters: List<String>?
            var calendar: SearchCalendar?
            var extended: Boolean?
            var showLuxuryHomesOnly: Boolean?
            var preferredDestination: PreferredDestination?
            var bbox: List<Double>?

            parcelIn.run {
                // Each nested object is rebuilt by its own CREATOR, which must read exactly what
                // that type's writeToParcel wrote.
                if (readInt() == 0) home = null else home =
                    SearchHomeRequest.CREATOR.createFromParcel(this)
                if (readInt() == 0) guestpoints = null else guestpoints =
                    GuestPoints.CREATOR.createFromParcel(this)
                if (readInt() == 0) location = null else location =
                    LocationReq.CREATOR.createFromParcel(this)
                if (readInt() == 0) sort = null else sort = Sort.CREATOR.createFromParcel(this)
                if (readInt() == 0) availability =
                    null else availability = SearchAvailability.CREATOR.createFromParcel(this)
                if (readInt() == 0) guestNb = null else guestNb = readInt()
                // This read has no flag, matching the flagless writeStringList call.
                filters = createStringArrayList()
                if (readInt() == 0) calendar = null else calendar =
                    SearchCalendar.CREATOR.createFromParcel(this)
                // The first int is the presence flag, and the second becomes true for any non-zero
                // value.
                extended = if (readInt() == 0) null else readInt() != 0
                showLuxuryHomesOnly = if (readInt() == 0) null else readInt() != 0
                if (readInt() == 0) preferredDestination =
                    null else preferredDestination = PreferredDestination.CREATOR.createFromParcel(this)
                // The list is pre-sized to the stored count, and add(i, …) appends in order
                // because i always equals the current size.
                bbox = if (readInt() == 0) null else {
                    val bboxArraySize = readInt()
                    ArrayList<Double>(bboxArraySize).apply {
                        for (i in 0 until bboxArraySize) {
                            add(i, readDouble())
                        }
                    }
                }
            }

            // The arguments are positional, so their order must follow the constructor's parameter
            // order.
            return SearchQuery(
                home,
                guestpoints,
                location,
                sort,
                availability,
                guestNb,
                filters,
                calendar,
                extended,
                showLuxuryHomesOnly,
                preferredDestination,
                bbox
            )
        }

        /**
         * newArray lets Android allocate arrays of SearchQuery when it unparcels typed arrays.
         */
        override fun newArray(size: Int): Array<SearchQuery?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchQuery> = app.search.SearchQuery.Creator()
    }
}
