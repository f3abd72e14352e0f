/*
 * Defines the events a search screen can emit, each a nested subclass of SearchEvent that carries
 * the values one step produced, such as guest counts, dates, a place prediction, a search request,
 * a country, a previous search or a home id. Every subclass implements Parcelable by hand.
 * writeToParcel writes the fields and the matching CREATOR reads them back in the same order, so
 * the two must change together or later reads fall out of step. SearchRequestCodes groups integer
 * constants alongside the events.
 */
package com.gardevel.android.ui.search.common.events

import android.os.Parcel
import android.os.Parcelable
import search2.LastSearch
import app.search.SearchRequest
import places.PlacePrediction
import java.util.Date

/**
 * SearchEvent is open rather than sealed and has no members of its own, so a when over it needs an
 * else branch.
 */
open class SearchEvent {

    /**
     * None carries no data but still writes one int, which createFromParcel reads and discards;
     * returning the object itself keeps a single None instance after unparcelling.
     */
    data object None : SearchEvent(), Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
        @Suppress("UNUSED")
        @JvmField
        val CREATOR = object : Parcelable.Creator<None> {
            override fun createFromParcel(parcel: Parcel): None {
                // Consuming the int keeps the read position matched to what writeToParcel wrote,
                // even though the value is ignored.
                parcel.readInt()
                return None
            }
            override fun newArray(size: Int) = arrayOfNulls<None>(size)
        }
    }

    /**
     * Each count may be null independently, so unparcelling must restore null instead of
     * collapsing it to zero.
     */
    data class NbGuestsSelectedEvent(
        val adults: Int?,
        val children: Int?,
        val babies: Int?
    ) : SearchEvent(), Parcelable {
        override fun describeContents() = 0

        // Each nullable count is preceded by a presence flag (0 = null, 1 = value follows).
        override fun writeToParcel(out: Parcel, flags: Int) {
            if (adults == null) out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeInt(adults)
            }
            if (children == null) out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeInt(children)
            }
            if (babies == null) out.writeInt(0)
            else {
                out.writeInt(1)
                out.writeInt(babies)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<NbGuestsSelectedEvent> {
                override fun createFromParcel(parcel: Parcel): NbGuestsSelectedEvent {
                    // Reads mirror the writes flag by flag; for example NbGuestsSelectedEvent(2,
                    // null, 1) is written as 1, 2, 0, 1, 1 and read back as flag 1 then 2, flag 0
                    // then null, flag 1 then 1.
                    val adults =
                        if (parcel.readInt() == 0) null
                        else parcel.readInt()
                    val children =
                        if (parcel.readInt() == 0) null
                        else parcel.readInt()
                    val babies =
                        if (parcel.readInt() == 0) null
                        else parcel.readInt()
                    return NbGuestsSelectedEvent(adults, children, babies)
                }

                override fun newArray(size: Int) = arrayOfNulls<NbGuestsSelectedEvent>(size)
            }
        }
    }

    data class DatesSelectedEvent(
        val startDate: Date?,
        val endDate: Date?
    ) : SearchEvent(), Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // writeSerializable accepts null, and the reader's cast to Date? lets a null start or
            // end date survive the round trip; start is always written before end, and the reader
            // relies on that order.
            out.writeSerializable(startDate)
            out.writeSerializable(endDate)
        }

        companion object {
             @JvmField
             val CREATOR = object : Parcelable.Creator<DatesSelectedEvent> {
                 override fun createFromParcel(parcel: Parcel): DatesSelectedEvent {
                     return DatesSelectedEvent(
                         parcel.readSerializable() as Date?,
                         parcel.readSerializable() as Date?
                     )
                 }

                 override fun newArray(size: Int) = arrayOfNulls<DatesSelectedEvent>(size)
             }
        }
    }

    data class LocationPredictionSelectedEvent(val place: PlacePrediction) : SearchEvent(),
        Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // writeParcelable records the object's class name, so the reader must supply a class
            // loader to locate that type's CREATOR.
            out.writeParcelable(place, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<LocationPredictionSelectedEvent> {
                override fun createFromParcel(parcel: Parcel): LocationPredictionSelectedEvent {
                    // The event class's loader is used to resolve PlacePrediction; the !! turns a
                    // null read into a NullPointerException, which matches the non-null field.
                    return LocationPredictionSelectedEvent(parcel.readParcelable(LocationPredictionSelectedEvent::class.java.classLoader)!!)
                }

                override fun newArray(size: Int) = arrayOfNulls<LocationPredictionSelectedEvent>(size)
            }
        }
    }

    data class FiltersSelectedEvent(val searchRequest: SearchRequest) : SearchEvent(), Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The SearchRequest is nested whole inside this event's parcel, so its own Parcelable
            // format decides the rest of the bytes.
            out.writeParcelable(searchRequest, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<FiltersSelectedEvent> {
                override fun createFromParcel(parcel: Parcel): FiltersSelectedEvent {
                    return FiltersSelectedEvent(parcel.readParcelable(FiltersSelectedEvent::class.java.classLoader)!!)
                }

                override fun newArray(size: Int) = arrayOfNulls<FiltersSelectedEvent>(size)
            }
        }
    }

    data class LocalSearchSelectedEvent(val country: String) : SearchEvent(), Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // country is non-null, so writeString never writes null here and readString!! only
            // fails on a parcel this writer did not produce.
            out.writeString(country)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<LocalSearchSelectedEvent> {
                override fun createFromParcel(parcel: Parcel): LocalSearchSelectedEvent {
                    return LocalSearchSelectedEvent(parcel.readString()!!)
                }

                override fun newArray(size: Int) = arrayOfNulls<LocalSearchSelectedEvent>(size)
            }
        }
    }

    data class LastSearchSelectedEvent(val lastSearch: LastSearch) : SearchEvent(), Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // LastSearch is nested the same way as the other Parcelable payloads and read back
            // with this event's class loader.
            out.writeParcelable(lastSearch, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<LastSearchSelectedEvent> {
                override fun createFromParcel(parcel: Parcel): LastSearchSelectedEvent {
                    return LastSearchSelectedEvent(parcel.readParcelable(LastSearchSelectedEvent::class.java.classLoader)!!)
                }

                override fun newArray(size: Int) = arrayOfNulls<LastSearchSelectedEvent>(size)
            }
        }
    }

    /**
     * MapUpdateEvent has the same field and parcel layout as FiltersSelectedEvent; as data classes
     * of different types they never compare equal, even when they wrap the same request.
     */
    data class MapUpdateEvent(val searchRequest: SearchRequest) : SearchEvent(),
        Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(searchRequest, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MapUpdateEvent> {
                override fun createFromParcel(parcel: Parcel): MapUpdateEvent {
                    return MapUpdateEvent(parcel.readParcelable(MapUpdateEvent::class.java.classLoader)!!)
                }

                override fun newArray(size: Int) = arrayOfNulls<MapUpdateEvent>(size)
            }
        }
    }

    data class ContactHomeEvent(
        val homeId: Int
    ) : SearchEvent(), Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // A single int is the whole payload, read back directly with readInt.
            out.writeInt(homeId)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ContactHomeEvent> {
                override fun createFromParcel(parcel: Parcel): ContactHomeEvent {
                    return ContactHomeEvent(parcel.readInt())
                }

                override fun newArray(size: Int) = arrayOfNulls<ContactHomeEvent>(size)
            }
        }
    }

    /**
     * Six distinct Int constants, with 6 not used among them, so any two codes can be told apart
     * by value.
     */
    object SearchRequestCodes {
        const val DATES = 1
        const val ADDRESS = 2
        const val FILTERS = 3
        const val GUESTS = 4
        const val MAP = 5
        const val CONTACT = 7
    }
}
