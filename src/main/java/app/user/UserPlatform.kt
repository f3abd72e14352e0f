/*
 * Parcelable wrapper of one platform name, written and read as a single nullable string.
 */
package app.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A platform (app or web) the user has used.
 */
data class UserPlatform(
    @SerializedName("platform")
    val platform: String? = null
) : Parcelable {
    /**
     * Reads the one string that writeToParcel writes; a null survives, since writeString and
     * readString both handle null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(platform)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR produces the static CREATOR field that Android looks for.
     */
    companion object CREATOR : Parcelable.Creator<UserPlatform> {
        override fun createFromParcel(parcel: Parcel): UserPlatform {
            return UserPlatform(parcel)
        }

        override fun newArray(size: Int): Array<UserPlatform?> {
            return arrayOfNulls(size)
        }
    }
}
