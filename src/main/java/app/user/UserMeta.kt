/*
 * Hand-written Parcelable for one optional flag. writeToParcel and UserMetaCreator share a layout
 * of two ints. The companion's CREATOR is how Android finds the creator, so changing one side
 * alone breaks unparcelling.
 */
package app.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * What the current user already did with the owner of a home; sent beside homes in search and
 * favourites.
 */
data class UserMeta(
    @SerializedName("already_contacted")
    val alreadyContacted: Boolean? = null
) : Parcelable {

    /**
     * Returns a copy with the contacted flag set, so lists holding the old value see a change.
     */
    fun withAlreadyContacted(alreadyContacted: Boolean): UserMeta =
        copy(alreadyContacted = alreadyContacted)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flag is written as a 0/1 presence marker followed by 1 for true or 0 for false.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Null writes 0, true writes 1 then 1, and false writes 1 then 0, so all three states
        // survive the parcel.
        if (alreadyContacted == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (alreadyContacted) 1 else 0)
        }
    }

    class UserMetaCreator : Parcelable.Creator<UserMeta> {

        override fun createFromParcel(parcel: Parcel): UserMeta {
            // The value int is read only when the presence int is non-zero, which mirrors the
            // writer.
            return UserMeta(
                alreadyContacted = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<UserMeta?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Makes CREATOR a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserMeta> = UserMetaCreator()
    }
}
