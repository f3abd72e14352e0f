/*
 * Defines event payloads for an exchange request flow: an open base type, Parcelable subclasses
 * that each pair an id with a chosen value, and a set of integer codes. Each subclass writes its
 * fields to a Parcel in a fixed order, and its nested Creator reads them back in that same order.
 * Writer and reader must be changed together.
 */
package com.gardevel.android.ui.exchange.details.infos.event

import android.os.Parcel
import android.os.Parcelable
import com.gardevel.android.ui.exchange.details.request.type.ExchangeType
import java.util.Date

/**
 * Has no state of its own and serves only as the common supertype of the events below.
 */
open class ExchangeRequestEvent {

    data class DatesSelectedEvent(val exchangeId: Int,
                                  val startDate: Date?,
                                  val endDate: Date?): ExchangeRequestEvent(), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, i: Int) {
            out.writeInt(exchangeId)
            // writeSerializable keeps a null date as null, so createFromParcel can cast the value
            // back to Date? without losing the no-date case.
            out.writeSerializable(startDate)
            out.writeSerializable(endDate)
        }

        class Creator : Parcelable.Creator<DatesSelectedEvent> {
            /**
             * Reads follow the write order: exchangeId, then startDate, then endDate.
             */
            override fun createFromParcel(parcel: Parcel) = DatesSelectedEvent(parcel.readInt(), parcel.readSerializable() as Date?, parcel.readSerializable() as Date?)
            override fun newArray(size: Int) = arrayOfNulls<DatesSelectedEvent>(size)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<DatesSelectedEvent> = Creator()
        }
    }

    data class NbGuestsSelectedEvent(val exchangeId: Int, val nbGuests: Int) : ExchangeRequestEvent(), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, i: Int) {
            out.writeInt(exchangeId)
            out.writeInt(nbGuests)
        }

        class Creator : Parcelable.Creator<NbGuestsSelectedEvent> {
            /**
             * Both fields are Int, so reading them out of order would silently swap exchangeId and
             * nbGuests instead of failing.
             */
            override fun createFromParcel(parcel: Parcel) = NbGuestsSelectedEvent(parcel.readInt(), parcel.readInt())
            override fun newArray(size: Int) = arrayOfNulls<NbGuestsSelectedEvent>(size)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<NbGuestsSelectedEvent> = Creator()
        }
    }

    data class GuestPointsSelectedEvent(val exchangeId: Int, val guestPoints: Int): ExchangeRequestEvent(), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, i: Int) {
            out.writeInt(exchangeId)
            out.writeInt(guestPoints)
        }

        class Creator : Parcelable.Creator<GuestPointsSelectedEvent> {
            override fun createFromParcel(parcel: Parcel) = GuestPointsSelectedEvent(parcel.readInt(), parcel.readInt())
            override fun newArray(size: Int) = arrayOfNulls<GuestPointsSelectedEvent>(size)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<GuestPointsSelectedEvent> = Creator()
        }
    }

    /**
     * Five distinct integer constants, 1 through 5, one per named case.
     */
    object ExchangeRequestCodes {
        const val DATES = 1
        const val GUESTS = 2
        const val GUEST_POINTS = 3
        const val FINALIZE = 4
        const val TYPE = 5
    }

    data class ExchangeTypeSelectedEvent(val type: ExchangeType, val homeId: Int?, val conversationId: Int?) : ExchangeRequestEvent(), Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, i: Int) {
            // The type is stored by enum name, and valueOf throws if that name is not a constant
            // of ExchangeType.
            out.writeString(type.name)
            // Nullable ints are written as a presence flag followed by the value
            if (homeId == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(homeId)
            }
            if (conversationId == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(conversationId)
            }
        }

        class Creator : Parcelable.Creator<ExchangeTypeSelectedEvent> {
            /**
             * Arguments are evaluated left to right, so each flag is read just before its value,
             * and the value is read only when the flag is nonzero. For example, homeId null and
             * conversationId 7 is written as 0, 1, 7 and read back as null, then 7.
             */
            override fun createFromParcel(parcel: Parcel) = ExchangeTypeSelectedEvent(ExchangeType.valueOf(parcel.readString()!!), if (parcel.readInt() == 0) null else parcel.readInt(), if (parcel.readInt() == 0) null else parcel.readInt())
            override fun newArray(size: Int) = arrayOfNulls<ExchangeTypeSelectedEvent>(size)
        }

        companion object {

            @JvmField val CREATOR: Parcelable.Creator<ExchangeTypeSelectedEvent> = Creator()
        }
    }
}
