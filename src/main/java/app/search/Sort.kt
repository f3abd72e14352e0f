package app.search

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class Sort(
        @SerializedName("type")
        val type: String? = null
): Parcelable {

    /**
     * This class is used as a Creator for deserializing the [Sort] object from a Parcel.
     */
    internal class SortCreator: Parcelable.Creator<Sort> {

        override fun createFromParcel(parcel: Parcel): Sort {
            // Reads the single string written by writeToParcel; a null type round-trips as null.
            return Sort(parcel.readString())
        }

        override fun newArray(size: Int): Array<Sort?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
    }

    companion object {
        /**
         * Used to deserialize this object from a parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Sort> = SortCreator()
    }
}
