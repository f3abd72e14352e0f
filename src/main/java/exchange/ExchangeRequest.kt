/*
 * Carries an exchange request's fields, mapped to JSON keys by Gson annotations, and lets the
 * request pass through an Android Parcel. writeToParcel writes the fields in declaration order and
 * the Parcel constructor reads them back in that same order, so the two must change together. Each
 * nullable Int or Boolean goes out as a presence flag, 0 for null and 1 otherwise, followed by its
 * value only when present; the Strings go through writeString and readString directly. CREATOR
 * rebuilds instances through that constructor.
 */
package exchange

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ExchangeRequest(
    @SerializedName("insurance") val insurance: Boolean? = null,
    @SerializedName("insurance_selected") val insuranceSelected: Int? = null,
    @SerializedName("guest_nb") val guestNb: Int? = null,
    @SerializedName("home") val home: String? = null,
    @SerializedName("guestpoint_amount") val guestpointAmount: Int? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("home_deposit") val homeDeposit: Int? = null,
    @SerializedName("start_on") val startOn: String? = null,
    @SerializedName("end_on") val endOn: String? = null,
    @SerializedName("product_selected") val productSelected: Int? = null,
) : Parcelable {

    /**
     * Each argument reads its flag before its value, so the ints 1,0 give insurance = false, while
     * a lone 0 gives null and no value is consumed.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(out: android.os.Parcel, i: Int) {
        if (insurance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The Boolean is stored as 1 for true and 0 for false, and is decoded by readInt() !=
            // 0.
            out.writeInt(if (insurance) 1 else 0)
        }
        if (insuranceSelected == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(insuranceSelected)
        }
        if (guestNb == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(guestNb)
        }
        // writeString carries null itself, so no presence flag precedes the Strings.
        out.writeString(home)
        if (guestpointAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(guestpointAmount)
        }
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        if (homeDeposit == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(homeDeposit)
        }
        out.writeString(startOn)
        out.writeString(endOn)
        if (productSelected == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(productSelected)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : android.os.Parcelable.Creator<ExchangeRequest> {
            override fun createFromParcel(parcel: android.os.Parcel): ExchangeRequest {
                return ExchangeRequest(parcel)
            }

            override fun newArray(size: Int): Array<ExchangeRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
