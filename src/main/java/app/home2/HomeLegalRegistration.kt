/*
 * One legal registration record, an id plus an optional list of name/value entries, read from JSON
 * by Gson and passed as a Parcelable. The parcel layout is id, a presence flag for the list, then
 * the count and each item. The creator must read these in exactly that order.
 */
package app.home2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 法的資格必要資料
 */
data class HomeLegalRegistration(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("data")
    val data: List<HomeLegalRegistrationData>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.id)

        val dataList = this.data
        // The flag keeps null distinct from empty. Null writes only 0, and an empty list writes 1
        // then 0. Example: two items write 1, 2, then each item's two strings.
        if (null == dataList) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(dataList.size)
            for (item in dataList) {
                item.writeToParcel(out, flags)
            }
        }
    }

    class HomeLegalRegistrationCreator : Parcelable.Creator<HomeLegalRegistration> {

        override fun createFromParcel(parcel: Parcel): HomeLegalRegistration {
            return HomeLegalRegistration(
                id = parcel.readString(),
                data = if (parcel.readInt() == 0) null else mutableListOf<HomeLegalRegistrationData>().apply {
                    // The count is read once when the range is built, before any item is read.
                    // Each item is then rebuilt through the nested CREATOR in write order.
                    for (i in 0 until parcel.readInt()) {
                        add(HomeLegalRegistrationData.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<HomeLegalRegistration?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeLegalRegistration> = HomeLegalRegistrationCreator()
    }
}
