package app.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Describes a tour entry of a user.
 *
 * @param tour Keystring identifying the tour
 * @param viewedAt String describing the datetime the tour was viewed
 */
data class UserTour(
    @SerializedName("tour")
    val tour: String? = null,
    @SerializedName("viewed_at")
    val viewedAt: String? = null
) : Parcelable {
    /**
     * Reads the two strings in the order writeToParcel writes them, tour then viewedAt; either may
     * come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tour)
        parcel.writeString(viewedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator by the name CREATOR when it rebuilds a UserTour from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<UserTour> {
        override fun createFromParcel(parcel: Parcel): UserTour {
            return UserTour(parcel)
        }

        override fun newArray(size: Int): Array<UserTour?> {
            return arrayOfNulls(size)
        }
    }
}
