/*
 * Holds the adults, children and babies counts under SearchHomeSize. Each count is parceled as a
 * presence int followed by the value when set, and CREATOR reads them back in the same order
 * inside the parent's stream.
 */
package app.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SearchHomeSizeBeds (@SerializedName("adults")
                               val adults: Int? = null,
                               @SerializedName("children")
                               val children: Int? = null,
                               @SerializedName("babies")
                               val babies: Int? = null) : Parcelable {

    /**
     * Helper function to more nicely create an updated copy.
     */
    fun copyWith(adults: Int?,
                 children: Int?,
                 babies: Int?): SearchHomeSizeBeds {
        // Each count must be passed; null unsets it rather than keeping the current value.
        return SearchHomeSizeBeds(adults = adults,
                children = children,
                babies = babies)
    }

    fun isEmptyBeds(): Boolean {
        // A count of 0 is a set value, so only all three being null makes the beds empty.
        return this.adults == null && this.children == null && this.babies == null;
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, adults 2, children null and babies 1 write the ints 1, 2, 0, 1, 1.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (adults == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(adults)
        }
        if (children == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(children)
        }
        if (babies == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(babies)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SearchHomeSizeBeds> = object : Parcelable.Creator<SearchHomeSizeBeds> {
            override fun createFromParcel(parcel: Parcel): SearchHomeSizeBeds {
                // Named arguments run in the order written, so these three reads consume the flags
                // and values exactly as writeToParcel laid them out.
                return SearchHomeSizeBeds(
                        adults = if (parcel.readInt() == 0) null else parcel.readInt(),
                        children = if (parcel.readInt() == 0) null else parcel.readInt(),
                        babies = if (parcel.readInt() == 0) null else parcel.readInt())
            }
            override fun newArray(size: Int): Array<SearchHomeSizeBeds?> {
                return arrayOfNulls(size)
            }
        }
    }
}
