package app.alert.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AlertParamsBeds(
    @SerializedName("adults") val adults: Int? = null,
    @SerializedName("babies") val babies: Int? = null,
    @SerializedName("children") val children: Int? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Each count is written as a 0 flag for null, or a 1 flag followed by the value, so null and 0
     * stay distinct.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Int:                     if null write 0 else write 1 and value
        // Int objects:             if null write 0 else write 1 and value
        // String, List<String>:    write in case null
        // objects (non lists):     if null write 0 else write 1
        //                              and call objects writeToParcel(dest, flags)

        if (adults == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(adults) }                                // adults: Int? = null,
        if (babies == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(babies) }                                // babies: Int? = null,
        if (children == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(children) }                            // children: Int? = null,
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlertParamsBeds> = object : Parcelable.Creator<AlertParamsBeds> {

            // Reads adults, babies, children in the same order writeToParcel writes them;
            // reordering the properties requires changing both.
            override fun createFromParcel(parcel: Parcel): AlertParamsBeds =
                AlertParamsBeds(
                    if (parcel.readInt() == 0) null else parcel.readInt(),                                   // adults: Int? = null,
                    if (parcel.readInt() == 0) null else parcel.readInt(),                                   // babies: Int? = null,
                    if (parcel.readInt() == 0) null else parcel.readInt()                                    // children: Int? = null,
                )

            override fun newArray(size: Int): Array<AlertParamsBeds?> {
                return arrayOfNulls(size)
            }
        }
    }


}
