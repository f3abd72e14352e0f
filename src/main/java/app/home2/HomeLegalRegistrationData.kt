/*
 * One name/value pair of a legal registration, parsed from JSON by Gson and parceled as name then
 * value. It is also written and read inline inside HomeLegalRegistration's parcel. Its read and
 * write must each handle exactly these two strings, or the surrounding list would be misread.
 */
package app.home2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HomeLegalRegistrationData(
    @SerializedName("name")
    val name: String?= null,
    @SerializedName("value")
    val value: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.name)
        out.writeString(this.value)
    }

    class HomeLegalRegistrationDataCreator : Parcelable.Creator<HomeLegalRegistrationData> {

        override fun createFromParcel(parcel: Parcel): HomeLegalRegistrationData {
            return HomeLegalRegistrationData(
                name = parcel.readString(),
                value = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HomeLegalRegistrationData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Used both by the framework and directly by HomeLegalRegistration's creator for each list
         * item.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HomeLegalRegistrationData> = HomeLegalRegistrationDataCreator()
    }
}
