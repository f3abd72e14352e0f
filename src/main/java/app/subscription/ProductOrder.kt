/*
 * Wraps an optional order id that Gson reads from JSON, and passes it between components as a
 * Parcelable. In the parcel, a presence flag comes first and the id follows only when it exists.
 * ProductResponse embeds this object by calling writeToParcel and createFromParcel directly.
 */
package app.subscription

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class ProductOrder(
    @SerializedName("id") val id: Int? = null
) : Parcelable
{
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.also {
            if(id == null)
            {
                it.writeInt(0)
            }
            else
            {
                it.writeInt(1)
                it.writeInt(id)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductOrder>
    {
        override fun createFromParcel(parcel: Parcel): ProductOrder {
            return ProductOrder(
                    if(parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ProductOrder?> {
            return arrayOfNulls(size)
        }
    }
}
