/*
 * Holds a product's attributes block as Gson reads it from JSON, and passes it between Android
 * components as a Parcelable. A Parcel carries no field names, so writeToParcel and the CREATOR's
 * createFromParcel must handle the fields in the same order. Strings are written directly, and the
 * nullable deposit is written after a presence flag.
 */
package app.subscription

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class ProductAttributes(
    @SerializedName("details") private val details: String? = null,
    @SerializedName("image") private val image: String? = null,
    @SerializedName("url") private val url: String? = null,
    @SerializedName("deposit") private val deposit: Int? = null,
    @SerializedName("max_coverage") private val maxCoverage: String? = null,
    @SerializedName("furniture_deductible") private val furnitureDeductible: String? = null,
    @SerializedName("uncompliance") private val uncompliance: String? = null,
    @SerializedName("stripe_plan") private val stripePlan: String? = null,
    @SerializedName("stripe_coupon") private val stripeCoupon: String? = null
) : Parcelable
{
    // Writes all nine fields in constructor order. ProductResponse calls this directly to embed
    // the attributes inline in its own parcel.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.also {
            it.writeString(details)
            it.writeString(image)
            it.writeString(url)

            // writeInt cannot hold null, so a lone 0 marks a missing deposit, while a deposit of
            // 250 writes 1 and then 250. createFromParcel reads the flag first to decide whether a
            // second int follows.
            if(deposit == null)
            {
                it.writeInt(0)
            }
            else
            {
                it.writeInt(1)
                it.writeInt(deposit)
            }

            it.writeString(maxCoverage)
            it.writeString(furnitureDeductible)
            it.writeString(uncompliance)
            it.writeString(stripePlan)
            it.writeString(stripeCoupon)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductAttributes> {
        override fun createFromParcel(parcel: Parcel): ProductAttributes {
            // Constructor arguments are evaluated left to right, so each read takes the next value
            // in the order writeToParcel wrote it.
            return ProductAttributes(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if(parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        /**
         * Used by the platform when unparcelling arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<ProductAttributes?> {
            return arrayOfNulls(size)
        }
    }
}
