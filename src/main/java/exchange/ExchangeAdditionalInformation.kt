/*
 * Carries optional contact and location details of an exchange, read from JSON by Gson and passed
 * between Android components as a Parcelable. writeToParcel and createFromParcel must agree on
 * order: four nullable strings, then a presence flag and, when that flag is 1, the nested
 * position's fields inline in the same parcel.
 */
package exchange

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ExchangeAdditionalInformation(
    @SerializedName(value = "is")
    val userType: String? = null,
    @SerializedName(value = "phone")
    val phone: String? = null,
    @SerializedName(value = "email")
    val email: String? = null,
    @SerializedName(value = "address")
    val address: String? = null,
    @SerializedName(value = "position")
    val position: ExchangeHomePosition? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(userType)
            writeString(phone)
            writeString(email)
            writeString(address)
            // writeString can store null, but the nested position has no null form, so an int flag
            // of 0 or 1 records whether its fields follow.
            if (position == null) {
                writeInt(0)
            } else {
                writeInt(1)
                position.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    // Parcelable
    companion object CREATOR : Parcelable.Creator<ExchangeAdditionalInformation> {
        override fun createFromParcel(parcel: Parcel): ExchangeAdditionalInformation {
            return ExchangeAdditionalInformation(
                userType = parcel.readString(),
                phone = parcel.readString(),
                email = parcel.readString(),
                address = parcel.readString(),
                position = if (parcel.readInt() == 0) null else ExchangeHomePosition.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ExchangeAdditionalInformation?> {
            return arrayOfNulls(size)
        }
    }
}
