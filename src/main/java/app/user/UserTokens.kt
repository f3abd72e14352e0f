/*
 * Parcelable token set. expiresIn goes first behind a presence int, followed by the two tokens as
 * nullable strings.
 */
package app.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * New credentials the server returns with an updated user; expiresIn is in seconds.
 */
data class UserTokens(
    @SerializedName("expires_in")
    val expiresIn: Int? = null,
    @SerializedName("access_token")
    val accessToken: String? = null,
    @SerializedName("refresh_token")
    val refreshToken: String? = null
) : Parcelable {
    /**
     * Must read in writeToParcel's order: the flag, the seconds, the access token, then the
     * refresh token.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 3600 writes 1 then 3600. Null writes 0 alone, and the reader then skips the value int.
        if (expiresIn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(expiresIn)
        }
        parcel.writeString(accessToken)
        parcel.writeString(refreshToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserTokens> {
        override fun createFromParcel(parcel: Parcel): UserTokens {
            return UserTokens(parcel)
        }

        override fun newArray(size: Int): Array<UserTokens?> {
            return arrayOfNulls(size)
        }
    }
}
