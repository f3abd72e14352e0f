/*
 * A subscription period from the server, with a date check and a hand-written Parcelable.
 * isActiveOn compares ISO day strings. The parcel constructor and writeToParcel share this order:
 * created, start, end, then autoRenew behind a presence int.
 */
package app.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The subscription period of a user.
 */
data class UserSubscription(
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("start_on")
    val startOn: String? = null,
    @SerializedName("end_on")
    val endOn: String? = null,
    @SerializedName("auto_renew")
    val autoRenew: Boolean? = null
) : Parcelable {
    /**
     * Whether the period covers the given ISO day (yyyy-MM-dd, time part ignored), today when
     * null; without an end date the subscription counts as not active.
     */
    fun isActiveOn(isoDate: String?): Boolean {
        // take(10) keeps the yyyy-MM-dd part, so a full timestamp is compared as its day. With no
        // end date the method returns false at once.
        val end = endOn?.take(10) ?: return false
        // LocalDate.now() uses the device's default time zone and prints as yyyy-MM-dd.
        val day = isoDate?.take(10) ?: java.time.LocalDate.now().toString()
        val start = startOn?.take(10)
        // Zero-padded ISO days sort as strings in date order. Both ends are inclusive, so the end
        // day itself still counts. A missing start leaves only the end check.
        return day <= end && (start == null || start <= day)
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdAt)
        parcel.writeString(startOn)
        parcel.writeString(endOn)
        // Null writes 0, true writes 1 then 1, and false writes 1 then 0.
        if (autoRenew == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (autoRenew) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserSubscription> {
        override fun createFromParcel(parcel: Parcel): UserSubscription {
            return UserSubscription(parcel)
        }

        override fun newArray(size: Int): Array<UserSubscription?> {
            return arrayOfNulls(size)
        }
    }
}
