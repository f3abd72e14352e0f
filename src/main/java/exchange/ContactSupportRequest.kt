/*
 * Carries the fields of a support contact message, named for JSON through Gson, and moves them
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * handle the same fields in the same order, six strings and then two string lists, because a
 * parcel is read back by position.
 */
package exchange

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ContactSupportRequest(
    @SerializedName(value = "email")
    val email: String,
    @SerializedName(value = "message")
    val message: String,
    @SerializedName(value = "locale")
    val locale: String,
    @SerializedName(value = "subject")
    val subject: String,
    @SerializedName(value = "status")
    val status: String,
    @SerializedName(value = "priority")
    val priority: String,
    @SerializedName(value = "tags")
    val tags: List<String>,
    @SerializedName(value = "extra_informations")
    val extraInformations: List<String>
) : Parcelable {
    /**
     * Every field is non-null, so each write stores a real value, which is what lets
     * createFromParcel assert non-null with !! on every read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(email)
            writeString(message)
            writeString(locale)
            writeString(subject)
            writeString(status)
            writeString(priority)
            writeStringList(tags)
            writeStringList(extraInformations)
        }
    }

    override fun describeContents(): Int = 0

    // Parcelable
    companion object CREATOR : Parcelable.Creator<ContactSupportRequest> {
        override fun createFromParcel(parcel: Parcel): ContactSupportRequest {
            // Named arguments are evaluated top to bottom, so these reads consume the parcel in
            // the same order writeToParcel filled it.
            return ContactSupportRequest(
                email = parcel.readString()!!,
                message = parcel.readString()!!,
                locale = parcel.readString()!!,
                subject = parcel.readString()!!,
                status = parcel.readString()!!,
                priority = parcel.readString()!!,
                tags = parcel.createStringArrayList()!!,
                extraInformations = parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<ContactSupportRequest?> {
            return arrayOfNulls(size)
        }
    }
}
