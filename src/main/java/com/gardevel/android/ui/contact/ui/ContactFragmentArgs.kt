/*
 * Carries the contact screen's inputs across a Parcel: home details, availabilities, contact
 * permission, origin tag, and optional exchange dates, guest counts and exchange type.
 * writeToParcel and CREATOR.createFromParcel must stay in lockstep. Each nullable Int, the list
 * and exchangeType get a 0/1 presence flag, while strings and dates are written directly. Any
 * added or reordered field needs the same change on both sides.
 */
package com.gardevel.android.ui.contact.ui

import android.os.Parcel
import android.os.Parcelable
import app.home2.HomeAvailabilityRequest
import com.gardevel.android.ui.exchange.details.request.type.ExchangeType
import java.util.Date

/**
 * Defaults let callers omit the exchange details, which then stay null.
 */
data class ContactFragmentArgs(
    val homeId: Int?,
    val homeCapacity: Int?,
    val homeUserId: Int?,
    val homeUserFirstname: String?,
    val homeShortLocation: String?,
    val homeAvailabilities: List<HomeAvailabilityRequest>?,
    val isContactAllowed: Boolean,
    val contactOriginTag: String?,
    val exchangeStartDate: Date? = null,
    val exchangeEndDate: Date? = null,
    val adults: Int? = null,
    val children: Int? = null,
    val babies: Int? = null,
    val exchangeType: ExchangeType? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Same flag-then-value layout as the other nullable Ints: null writes only 0, while 42
        // writes 1 then 42.
        out.writeInt(if (homeId == null) 0 else 1)
        homeId?.let { out.writeInt(it) }
        if (homeCapacity == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(homeCapacity)
        }
        if (homeUserId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(homeUserId)
        }
        out.writeString(homeUserFirstname)
        out.writeString(homeShortLocation)
        if (homeAvailabilities == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size comes first so the reader can pre-size its list and loop that many times;
            // an empty list writes 1, 0 and reads back as empty, not null.
            out.writeInt(homeAvailabilities.size)
            homeAvailabilities.forEach { out.writeParcelable(it, flags) }
        }
        // The reader treats any nonzero int as true.
        out.writeInt(if(isContactAllowed) 1 else  0)
        out.writeString(contactOriginTag)
        // Serialization records null itself, so dates need no presence flag.
        out.writeSerializable(exchangeStartDate)
        out.writeSerializable(exchangeEndDate)
        if (adults == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(adults)
        }
        if (children == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(children)
        }
        if (babies == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(babies)
        }
        if (exchangeType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Stored by name and restored with valueOf, which throws if the name no longer matches
            // a constant.
            out.writeString(exchangeType.name)
        }
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int  = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactFragmentArgs> =
            object : Parcelable.Creator<ContactFragmentArgs> {
                // Kotlin evaluates named arguments in source order, so this argument order is the
                // read order and must match the write order.
                override fun createFromParcel(parcel: Parcel) = ContactFragmentArgs(
                    homeId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    homeCapacity = if (parcel.readInt() == 0) null else parcel.readInt(),
                    homeUserId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    homeUserFirstname = parcel.readString(),
                    homeShortLocation = parcel.readString(),
                    homeAvailabilities = if (parcel.readInt() == 0)
                        null
                    else {
                        val size = parcel.readInt()
                        ArrayList<HomeAvailabilityRequest>(size).apply {
                            repeat(size) {
                                // This class's loader lets the element class be resolved; the !!
                                // throws if an element reads back null.
                                add(parcel.readParcelable<HomeAvailabilityRequest>(ContactFragmentArgs::class.java.classLoader)!!)
                            }
                        }
                    },
                    isContactAllowed = parcel.readInt() != 0,
                    contactOriginTag = parcel.readString(),
                    exchangeStartDate = parcel.readSerializable() as Date?,
                    exchangeEndDate = parcel.readSerializable() as Date?,
                    adults = if (parcel.readInt() == 0) null else parcel.readInt(),
                    children = if (parcel.readInt() == 0) null else parcel.readInt(),
                    babies = if (parcel.readInt() == 0) null else parcel.readInt(),
                    exchangeType = if (parcel.readInt() == 0) null else ExchangeType.valueOf(parcel.readString()!!)
                )

                // Required by Parcelable.Creator for reading arrays of this type.
                override fun newArray(size: Int) = arrayOfNulls<ContactFragmentArgs>(size)
            }
    }
}
