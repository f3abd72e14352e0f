/*
 * Holds one description with its label and locale, and lets it be written to and rebuilt from a
 * Parcel as an element of Group.descriptions.
 */
package app.favorites.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GroupDescription(
    @SerializedName("description") val description: String? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("locale") val locale: String? = null
) : Parcelable {
    /**
     * The fields are read in the same order writeToParcel writes them: description, label, locale.
     * No presence flags are needed because readString returns null for a null that writeString
     * stored.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(description)
        writeString(label)
        writeString(locale)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupDescription> = GroupDescriptionCreator()
    }

    class GroupDescriptionCreator : Parcelable.Creator<GroupDescription> {
        override fun createFromParcel(parcel: Parcel): GroupDescription {
            return GroupDescription(parcel)
        }

        override fun newArray(size: Int): Array<GroupDescription?> {
            return Array(size) { null }
        }
    }
}
