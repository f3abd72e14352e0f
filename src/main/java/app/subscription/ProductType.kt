/*
 * Pairs an optional ProductCategory with a label, read by Gson and parcelled for passing between
 * components. The category is parcelled as its constant name after a presence flag.
 * createFromParcel turns that name back into the constant with valueOf, which throws
 * IllegalArgumentException for a name that matches no constant.
 */
package app.subscription

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class ProductType(
    @SerializedName("id") val id: ProductCategory? = null,
    @SerializedName("label") private val label: String? = null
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
                it.writeString(id.name)
            }

            it.writeString(label)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductType>
    {
        override fun createFromParcel(parcel: Parcel): ProductType {
            return ProductType(
                    if(parcel.readInt() == 0) null else ProductCategory.valueOf(parcel.readString()!!),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductType?> {
            return arrayOfNulls(size)
        }
    }
}
