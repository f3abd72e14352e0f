/*
 * Models a product from the API, including its nested attributes, type and order, and passes it
 * between Android components as a Parcelable. writeToParcel writes each nullable field as a
 * presence int followed by its value, and writes child objects by calling their own writeToParcel
 * in place. createFromParcel must read every flag and value in exactly that order, because a
 * single mismatch shifts every later read. Only type, price, originalPrice, currency and deposit
 * are public.
 */
package app.subscription

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class ProductResponse(
    @SerializedName("id") private val id: Int? = null,
    @SerializedName("attributes") private val attributes: ProductAttributes? = null,
    @SerializedName("title") private val title: String? = null,
    @SerializedName("description") private val description: String? = null,
    @SerializedName("type") val type: ProductType? = null,
    @SerializedName("price") val price: Float? = null,
    @SerializedName("original_price") val originalPrice: Float? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("enable") private val enable: Boolean? = null,
    @SerializedName("deposit") val deposit: Int? = null,
    @SerializedName("order") private val order: ProductOrder? = null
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

            // Nested objects are written inline with no class name, so the reader must know the
            // type and call that class's CREATOR itself.
            if(attributes == null)
            {
                it.writeInt(0)
            }
            else
            {
                it.writeInt(1)
                attributes.writeToParcel(it, flags)
            }

            it.writeString(title)
            it.writeString(description)

            if(type == null)
            {
                it.writeInt(0)
            }
            else
            {
                it.writeInt(1)
                type.writeToParcel(it, flags)
            }

            if(price == null)
            {
                it.writeInt(0)
            }
            else
            {
                it.writeInt(1)
                it.writeFloat(price)
            }

            if(originalPrice == null)
            {
                it.writeInt(0)
            }
            else
            {
                it.writeInt(1)
                it.writeFloat(originalPrice)
            }

            it.writeString(currency)

            // A Boolean takes two ints: false writes 1 then 0, true writes 1 then 1, and null
            // writes a lone 0.
            if(enable == null)
            {
                it.writeInt(0)
            }
            else
            {
                it.writeInt(1)
                it.writeInt(if(enable) 1 else 0)
            }

            // This deposit is separate from the one inside attributes; each is parcelled on its
            // own.
            if(deposit == null)
            {
                it.writeInt(0)
            }
            else
            {
                it.writeInt(1)
                it.writeInt(deposit)
            }

            if(order == null)
            {
                it.writeInt(0)
            }
            else
            {
                it.writeInt(1)
                order.writeToParcel(it, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductResponse>
    {
        override fun createFromParcel(parcel: Parcel): ProductResponse {
            // Each argument runs left to right, so a value is read right after its flag, and only
            // when that flag is nonzero.
            return ProductResponse(
                    if(parcel.readInt() == 0) null else parcel.readInt(),
                    if(parcel.readInt() == 0) null else ProductAttributes.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    if(parcel.readInt() == 0) null else ProductType.CREATOR.createFromParcel(parcel),
                    if(parcel.readInt() == 0) null else parcel.readFloat(),
                    if(parcel.readInt() == 0) null else parcel.readFloat(),
                    parcel.readString(),
                    if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if(parcel.readInt() == 0) null else parcel.readInt(),
                    if(parcel.readInt() == 0) null else ProductOrder.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ProductResponse?> {
            return arrayOfNulls(size)
        }
    }
}
