package app.subscription

import Z5.c_2
import android.os.Parcel
import android.os.Parcelable

/**
 * Every nullable non-String field is preceded by a 0/1 presence flag, and nested Parcelables write
 * their own fields inline with no length prefix. Reading one out of order shifts every field after
 * it.
 */
data class ProductResponse(
    @c_2("id") private val id: Int? = null,
    @c_2("attributes") private val attributes: ProductAttributes? = null,
    @c_2("title") private val title: String? = null,
    @c_2("description") private val description: String? = null,
    @c_2("type") val type: ProductType? = null,
    @c_2("price") val price: Float? = null,
    @c_2("original_price") val originalPrice: Float? = null,
    @c_2("currency") val currency: String? = null,
    @c_2("enable") private val enable: Boolean? = null,
    @c_2("deposit") val deposit: Int? = null,
    @c_2("order") private val order: ProductOrder? = null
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

            if(attributes == null)
            {
                it.writeInt(0)
            }
            else
            {
                it.writeInt(1)
                // The nested object's fields follow immediately, so ProductAttributes.CREATOR must
                // consume exactly what its writeToParcel produced.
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

            if(enable == null)
            {
                it.writeInt(0)
            }
            else
            {
                it.writeInt(1)
                // A Boolean takes two Ints: the presence flag, then 1 for true or 0 for false. For
                // example, false is written as 1,0 and null as a single 0.
                it.writeInt(if(enable) 1 else 0)
            }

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
        /**
         * Each argument is evaluated in order and consumes its own flag and value. For example, a
         * null id consumes one Int, while id 5 consumes two Ints, 1 and 5.
         */
        override fun createFromParcel(parcel: Parcel): ProductResponse {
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
