/*
 * Holds one image of a search result, its numeric id and link, and parcels them as an int followed
 * by a string, which createFromParcel reads back in the same order.
 */
package search2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchImageEntry(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("link") val link: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * id is non-null, so it needs no marker; writeString handles a null link itself.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(link)
    }

    companion object CREATOR : Parcelable.Creator<SearchImageEntry> {
        override fun createFromParcel(parcel: Parcel): SearchImageEntry {
            return SearchImageEntry(parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<SearchImageEntry?> {
            return arrayOfNulls(size)
        }
    }
}
