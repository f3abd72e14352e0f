package app.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Object that describes the verification status of a user's phone number and email
 *
 * @property isPhoneVerified Indicates whether the user verified their phone number
 * @property isEmailVerified Indicates whether the user verified their email address
 */
data class UserVerification(
    @SerializedName("phoneIsVerified")
    val isPhoneVerified: Boolean? = null,
    @SerializedName("emailIsVerified")
    val isEmailVerified: Boolean? = null
): Parcelable {
    /**
     * Each field is read as a presence flag followed by a value, so a null Boolean survives the
     * round trip; the order must match writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // Writes 0 for null, or 1 and then 1 or 0 for the value, so true becomes two ints 1, 1 and
        // false becomes 1, 0.
        when (isPhoneVerified) {
            null ->     parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (isPhoneVerified) 1 else 0)
            }
        }

        // Uses the same flag-then-value layout, after the phone field, so the reader consumes the
        // ints in the same sequence.
        when (isEmailVerified) {
            null ->     parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (isEmailVerified) 1 else 0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserVerification> {
        override fun createFromParcel(parcel: Parcel): UserVerification {
            return UserVerification(parcel)
        }

        override fun newArray(size: Int): Array<UserVerification?> {
            return arrayOfNulls(size)
        }
    }
}
