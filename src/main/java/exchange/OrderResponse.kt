/*
 * Holds an order's id, status and optional user, read from JSON by Gson and passed through Android
 * Parcels. writeToParcel writes id, user and status in that order, and the Parcel constructor
 * reads them back in the same order.
 */
package exchange

import android.os.Parcel
import android.os.Parcelable
import app.user.User
import com.google.gson.annotations.SerializedName

data class OrderResponse(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("user") val user: User? = null,
    @SerializedName("status") val status: Int = 0
) : Parcelable {

    /**
     * The user is read with this class's class loader, and a null user that was written comes back
     * as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readParcelable(OrderResponse::class.java.classLoader),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeParcelable(user, flags)
        parcel.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "OrderResponse(id=$id, user=$user, status=$status)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderResponse> {
            override fun createFromParcel(parcel: Parcel): OrderResponse {
                return OrderResponse(parcel)
            }

            override fun newArray(size: Int): Array<OrderResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
