/*
 * AlertParams holds the criteria of a saved search alert in two forms: Gson reads and writes it as
 * JSON under the keys in the SerializedName annotations, and Android passes it between components
 * as a Parcelable. writeToParcel and the private reader sqAlertParams must handle the same fields
 * in the same order, with the same null markers, or every later field is read from the wrong
 * bytes. The nested AlertParamsBeds, Duration, Period and LocationPolygon values are written and
 * read by their own writeToParcel methods and CREATOR objects.
 */
package app.alert.model

import android.os.Parcelable
import app.search.Duration
import app.search.LocationPolygon
import app.search.Period
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gardevel.core.data.home.datasources.api.adapters.BedsAdapter

/**
 * Every property has a default, so AlertParams() with no arguments is valid. Only dateFormat is
 * non-null, with the default "Y-m-d". The beds property is converted by BedsAdapter rather than
 * Gson's default field handling.
 */
data class AlertParams(
    @SerializedName("bathrooms") val bathrooms: Int? = null,
    @SerializedName("bedrooms") val bedrooms: Int? = null,
    @SerializedName("date_format") val dateFormat: String = "Y-m-d",
    @SerializedName("home_capacity") val homeCapacity: Int? = null,
    @JsonAdapter(BedsAdapter::class)
    @SerializedName("beds") val beds: AlertParamsBeds? = null,
    // End date
    @SerializedName("home_end_on") val homeEndOn: String? = null,
    // Start date
    @SerializedName("home_start_on") val homeStartOn: String? = null,
    @SerializedName("place") val place: String? = null,
    @SerializedName("filter") val filter: List<String>? = null,

    @SerializedName("duration") val duration: Duration? = null,
    @SerializedName("date_ranges") val dateRanges: List<Period>? = null,
    @SerializedName("flexibility") val flexibility: Int? = null,

    @SerializedName("polygon") val polygon: LocationPolygon? = null,
    @SerializedName("bounds") val bounds: String? = null,
    @SerializedName("collection") val searchCollectionHomesOnly: Boolean? = null
) : Parcelable {

    /**
     * This hand-written toString replaces the one the data class would generate, and it prints
     * beds as homeBeds and searchCollectionHomesOnly as isSearchCollectionHomesOnly.
     */
    override fun toString(): String {
        return "AlertParams(" +
                "bathrooms=$bathrooms, bedrooms=$bedrooms, " +
                "dateFormat=$dateFormat, homeCapacity=$homeCapacity, " +
                "homeBeds=$beds, " +
                "homeEndOn=$homeEndOn, homeStartOn=$homeStartOn, " +
                "place=$place, filter=$filter, " +
                "duration=$duration, dateRanges=$dateRanges, " +
                "flexibility=$flexibility, " +
                "polygon=$polygon, bounds=$bounds, " +
                "isSearchCollectionHomesOnly=$searchCollectionHomesOnly" +
                ")"

    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<AlertParams> {
            override fun createFromParcel(source: android.os.Parcel): AlertParams = sqAlertParams(source)
            // Returns an array of the given size with every slot null.
            override fun newArray(size: Int): Array<AlertParams?> = arrayOfNulls(size)
        }

        /**
         * Each nullable Int or object field starts with a marker int: 0 means null with no value
         * after it, and any other value means the value follows. For example, bathrooms = 2 is
         * stored as 1 then 2, and null is stored as a single 0. Strings and the string list carry
         * their own null encoding, so they have no marker.
         */
        private fun sqAlertParams(source: android.os.Parcel): AlertParams {
            // Kotlin evaluates constructor arguments left to right, so the order of these reads is
            // the order in which the parcel is consumed and must match writeToParcel.
            return AlertParams(
                if (source.readInt() == 0) null else source.readInt(),                              // bathrooms: Int? = null,
                if (source.readInt() == 0) null else source.readInt(),                              // bedrooms: Int? = null,
                source.readString()!!,                                                              // dateFormat: String = "Y-m-d",
                if (source.readInt() == 0) null else source.readInt(),                              // homeCapacity: Int? = null,
                if (source.readInt() == 0) null else AlertParamsBeds.CREATOR.createFromParcel(source),    // beds: AlertParamsBeds? = null,
                source.readString(),                                                                // homeEndOn: String? = null,
                source.readString(),                                                                // homeStartOn: String? = null,
                source.readString(),                                                                // place: String? = null,
                source.createStringArrayList(),                                                     // filter: List<String>? = null,
                if (source.readInt() == 0) null else app.search.Duration.CREATOR.createFromParcel(source),     // duration: Duration? = null,
                if (source.readInt() == 0) null else {                                              // dateRanges: List<Period>? = null,
                    // After the marker, the list size is read and then that many Period values. A
                    // stored size of 0 gives an empty list, not null.
                    val dateRanges = mutableListOf<Period>(); val dateRangesSize = source.readInt(); for (i in 0 until dateRangesSize) dateRanges += Period.CREATOR.createFromParcel(source); dateRanges
                },
                if (source.readInt() == 0) null else source.readInt(),                              // flexibility: Int? = null,
                if (source.readInt() == 0) null else app.search.LocationPolygon.CREATOR.createFromParcel(source),  // polygon: LocationPolygon? = null,
                source.readString(),                                                                // bounds: String? = null,
                if (source.readInt() == 0) null else (source.readInt() != 0)                        // searchCollectionHomesOnly: Boolean? = null
            )
        }
    }

    /**
     * Returns 0 because none of these fields holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * with(dest) makes each bare writeX call go to dest.
     */
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) = with(dest) {
        // Int:                     if null write 0 else write 1 and value
        // Int objects:             if null write 0 else write 1 and value
        // String, List<String>:    write in case null
        // objects (non lists):     if null write 0 else write 1
        //                              and call objects writeToParcel(dest, flags)

        if (bathrooms == null) writeInt(0) else { writeInt(1); writeInt(bathrooms) }                                            // bathrooms: Int? = null,
        if (bedrooms == null) writeInt(0) else { writeInt(1); writeInt(bedrooms) }                                              // bedrooms: Int? = null,
        // dateFormat is written with no marker because it is never null, and the reader relies on
        // this with readString()!!.
        writeString(dateFormat)                                                                                                 // dateFormat: String = "Y-m-d",
        if (homeCapacity == null) writeInt(0) else { writeInt(1); writeInt(homeCapacity) }                                      // homeCapacity: Int? = null,
        // AlertParamsBeds writes its three fields as marker and value pairs, in the order its
        // CREATOR reads them back.
        if (beds == null) writeInt(0) else { writeInt(1); beds.writeToParcel(dest, flags) }                                    // beds: AlertParamsBeds? = null,
        writeString(homeEndOn)                                                                                                  // homeEndOn: String? = null,
        writeString(homeStartOn)                                                                                                // homeStartOn: String? = null,
        writeString(place)                                                                                                      // place: String? = null,
        // writeStringList encodes null itself and is read back by createStringArrayList, so this
        // field has no marker.
        writeStringList(filter)                                                                                                 // filter: List<String>? = null,
        if (duration == null) writeInt(0) else { writeInt(1); duration.writeToParcel(dest, flags) }                                   // duration: Duration? = null,

        if (dateRanges == null) writeInt(0) else {                                                                              // dateRanges: List<Period>? = null,
            // The size is written before the elements so that the reader knows how many Period
            // values to read.
            writeInt(1); writeInt(dateRanges.size); for (a in dateRanges) a.writeToParcel(dest, flags)
        }

        if (flexibility == null) writeInt(0) else { writeInt(1); writeInt(flexibility) }                                        // flexibility: Int? = null,

        if (polygon == null) writeInt(0) else { writeInt(1); polygon.writeToParcel(dest, flags) }                               // polygon: LocationPolygon? = null,
        writeString(bounds)                                                                                                     // bounds: String? = null,
        // A Boolean takes up to two ints: true is stored as 1 then 1, false as 1 then 0, and null
        // as a single 0.
        if (searchCollectionHomesOnly == null) writeInt(0) else { writeInt(1); writeInt(if (searchCollectionHomesOnly) 1 else 0) }          // searchCollectionHomesOnly: Boolean? = null

        // The expression body must produce Unit to match writeToParcel's return type, and the last
        // if-expression alone does not.
        Unit
    }
}
