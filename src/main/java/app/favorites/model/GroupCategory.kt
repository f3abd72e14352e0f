/*
 * Holds a group category's id, label and order, and lets it be written to and rebuilt from a
 * Parcel, either alone or inside Group.
 */
package app.favorites.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GroupCategory(
    @SerializedName("id") val id: String? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("order") val order: Int? = null
) : Parcelable {
    /**
     * The two strings are read directly because writeString and readString carry null themselves.
     * Only the Int order needs a presence flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun describeContents() = 0

    /**
     * A null order writes just 0, and order 3 writes 1 then 3, matching the constructor's check.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(id)
        writeString(label)
        if (order == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(order)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupCategory> = GroupCategoryCreator()
    }

    class GroupCategoryCreator : Parcelable.Creator<GroupCategory> {
        override fun createFromParcel(parcel: Parcel): GroupCategory {
            return GroupCategory(parcel)
        }

        override fun newArray(size: Int): Array<GroupCategory?> {
            return Array(size) { null }
        }
    }
}
