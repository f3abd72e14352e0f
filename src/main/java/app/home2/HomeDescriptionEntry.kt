/*
 * Holds one locale's home description texts (title, good place, good feature, other) as read from
 * JSON by Gson field names, and carries them between Android components as a Parcelable.
 * writeToParcel and the nested creator handle the same five strings in the same order, so both
 * must change together.
 */
package app.home2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 自宅説明（ロケールごと）
 */
data class HomeDescriptionEntry(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("good_place")
    val goodPlace: String? = null,
    @SerializedName("other")
    val other: String? = null,
    @SerializedName("good_feature")
    val goodFeature: String? = null,
    @SerializedName("locale")
    val locale: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The five strings go out in a fixed order that createFromParcel reads back. Reordering either
     * side silently swaps fields. Null values survive the round trip as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.title)
        out.writeString(this.goodPlace)
        out.writeString(this.other)
        out.writeString(this.goodFeature)
        out.writeString(this.locale)
    }

    class HomeDescriptionEntryCreator : Parcelable.Creator<HomeDescriptionEntry> {

        override fun createFromParcel(parcel: Parcel): HomeDescriptionEntry {
            return HomeDescriptionEntry(
                title = parcel.readString(),
                goodPlace = parcel.readString(),
                other = parcel.readString(),
                goodFeature = parcel.readString(),
                locale = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HomeDescriptionEntry?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeDescriptionEntry> = HomeDescriptionEntryCreator()
    }
}
