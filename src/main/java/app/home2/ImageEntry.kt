/*
 * Image reference with id, display order and CDN link, read from JSON and parcelable. Entries sort
 * by display order, and a missing order counts as 0. Both ints use the presence-flag encoding,
 * while the link is written as a nullable string.
 */
package app.home2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ImageEntry(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("order", alternate = ["order_display"]) val order: Int? = null,
    @SerializedName("cdn_link") val cdnLink: String? = null,
) : Parcelable, Comparable<ImageEntry> {
    /**
     * A null order counts as 0, so an entry with order 3 compared with one lacking an order yields
     * 3 and sorts after it.
     */
    override fun compareTo(other: ImageEntry): Int {
        return (order ?: 0) - (other.order ?: 0)
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageEntry) return false

        if (id != other.id) return false
        if (order != other.order) return false
        if (cdnLink != other.cdnLink) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id ?: 0
        result = 31 * result + (order ?: 0)
        result = 31 * result + (cdnLink?.hashCode() ?: 0)

        return result
    }

    override fun toString() = "ImageEntry(id=$id, orderDisplay=$order, cdnLink=$cdnLink)"

    /**
     * The field order here, id then order then cdnLink, must match the reads in ImageEntryCreator.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (this.id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.id)
        }
        if (this.order == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.order)
        }
        out.writeString(this.cdnLink)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ImageEntry> = ImageEntryCreator()
    }

    class ImageEntryCreator : Parcelable.Creator<ImageEntry> {
        /**
         * Named arguments are evaluated in the order written, so the reads run id, order, cdnLink,
         * matching writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): ImageEntry {
            return ImageEntry(
                id = with(parcel) {
                    // The first readInt is the presence flag; the second is read only when the
                    // flag is nonzero.
                    if (readInt() == 0) null else readInt()
                },
                order = with(parcel) {
                    if (readInt() == 0) null else readInt()
                },
                cdnLink = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ImageEntry?> = arrayOfNulls(size)
    }
}
