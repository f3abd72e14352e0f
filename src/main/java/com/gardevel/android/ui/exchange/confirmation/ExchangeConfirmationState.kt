/*
 * Holds the details shown when an exchange is confirmed and lets Android pass them between
 * components through a Parcel. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order, so the two must change together.
 * Each nullable Int is stored as a 1/0 presence flag, followed by its value only when the flag is
 * 1.
 */
package com.gardevel.android.ui.exchange.confirmation

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class ExchangeConfirmationState(
    val exchangeStartDate: Date,

    val exchangeEndDate: Date,

    val exchangeId: Int?,

    val hostAddress: String?,

    val hostCity: String?,

    val hostFirstname: String,

    val hostImage: String?,

    val conversationId: Int?,

    val isNewSubscriber: Boolean,
) : Parcelable {

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeSerializable(exchangeStartDate)
            writeSerializable(exchangeEndDate)
            // Null writes only 0. A value such as 42 writes 1 and then 42, so the reader knows
            // whether to read a second Int.
            exchangeId?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(hostAddress)
            writeString(hostCity)
            writeString(hostFirstname)
            writeString(hostImage)
            conversationId?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeInt(if (isNewSubscriber) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<ExchangeConfirmationState> {
        override fun createFromParcel(parcel: Parcel): ExchangeConfirmationState =
            parcel.run {
                // Reads must match the write order exactly. hostFirstname is never written as
                // null, so the !! on its read holds for parcels made by writeToParcel.
                ExchangeConfirmationState(
                    exchangeStartDate = readSerializable() as Date,
                    exchangeEndDate = readSerializable() as Date,
                    exchangeId = readInt().takeIf { it != 0 }?.let { readInt() },
                    hostAddress = readString(),
                    hostCity = readString(),
                    hostFirstname = readString()!!,
                    hostImage = readString(),
                    conversationId = readInt().takeIf { it != 0 }?.let { readInt() },
                    isNewSubscriber = readInt() != 0
                )
            }

        override fun newArray(size: Int): Array<ExchangeConfirmationState?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExchangeConfirmationState> = Creator()
    }
}
