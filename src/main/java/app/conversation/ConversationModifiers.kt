/*
 * Holds the optional update_requester number from JSON and carries it across a Parcel, keeping
 * null distinct from every integer value.
 */
package app.conversation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ConversationModifiers(
    @SerializedName("update_requester")
    val updateRequester: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConversationModifiers) return false

        if (updateRequester != other.updateRequester) return false

        return true
    }

    override fun hashCode(): Int {
        return updateRequester.hashCode()
    }

    override fun toString(): String {
        return "ConversationModifiers(updateRequester=$updateRequester)"
    }

    /**
     * Writes a presence flag before the value because writeInt cannot hold null: null becomes the
     * single int 0, while 7 becomes 1 then 7.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (updateRequester == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(updateRequester)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConversationModifiers> = ConversationModifiersCreator()
    }

    class ConversationModifiersCreator: Parcelable.Creator<ConversationModifiers> {
        override fun createFromParcel(parcel: Parcel): ConversationModifiers {
            // Reads in the same order as writeToParcel: the flag first, then a second int only
            // when the flag is non-zero, so a flag of 0 consumes one int and yields null.
            return ConversationModifiers(
                updateRequester = parcel.readInt().let { if (it == 0) null else parcel.readInt() }
            )
        }

        override fun newArray(size: Int): Array<ConversationModifiers?> {
            return arrayOfNulls(size)
        }
    }
}
