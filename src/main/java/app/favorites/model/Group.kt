/*
 * Carries a group as Gson-decoded data that can also be passed through an Android Parcel. The
 * Parcel constructor reads fields in exactly the order writeToParcel writes them, and it delegates
 * nested category and description objects to their own CREATOR or writeToParcel, so any field
 * change must be made on both sides.
 */
package app.favorites.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Group(
    @SerializedName("id") val id: String? = null,
    @SerializedName("type") val type: Int? = null,
    @SerializedName("category") val category: GroupCategory? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("descriptions") val descriptions: List<GroupDescription>? = null
) : Parcelable {
    // Nullable fields other than strings are preceded by a 0/1 presence flag.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else GroupCategory.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ArrayList<GroupDescription>().also { list ->
            val size = parcel.readInt()
            // The element count follows the presence flag, and each loop pass reads one
            // GroupDescription.
            for (i in 0 until size) {
                list.add(GroupDescription.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun describeContents() = 0

    /**
     * The write order (id, type, category, image, descriptions) must match the constructor's read
     * order. For example, type 5 writes 1 then 5, while a null type writes only 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(id)
        if (type == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(type)
        }
        if (category == null) {
            writeInt(0)
        } else {
            writeInt(1)
            category.writeToParcel(this, flags)
        }
        writeString(image)
        if (descriptions == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The size is written before the elements so the reader knows how many to read. An
            // empty list writes 1 then 0 and is read back as an empty list, not as null.
            writeInt(descriptions.size)
            for (description in descriptions) {
                description.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Group> = GroupCreator()
    }

    class GroupCreator : Parcelable.Creator<Group> {
        override fun createFromParcel(parcel: Parcel): Group {
            return Group(parcel)
        }

        override fun newArray(size: Int): Array<Group?> {
            return Array<Group?>(size) { null }
        }
    }
}
