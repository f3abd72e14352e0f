/*
 * Holds a non-null list of conversation entries read from the "conversations" JSON key and makes
 * it Parcelable. The parcel carries no null flag: writeToParcel puts the size then each entry, and
 * the creator reads that size and builds exactly that many entries in order.
 */
package app.conversation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Object for parsing json to data
 * */

class ConversationsV2(
    @SerializedName("conversations")
    val conversations: List<ConversationEntry>,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConversationsV2) return false

        if (conversations != other.conversations) return false

        return true
    }

    override fun hashCode(): Int {
        return conversations.hashCode()
    }

    override fun toString(): String {
        return "ConversationsV2(conversations=$conversations)"
    }

    /**
     * Unlike ConversationSearch, this layout has no presence flag. An empty list writes only 0 and
     * is read back as an empty list, and null cannot be encoded.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        conversations.let {
            parcel.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(parcel, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConversationsV2> = ConversationsV2Creator()
    }

    class ConversationsV2Creator : Parcelable.Creator<ConversationsV2> {
        override fun createFromParcel(parcel: Parcel): ConversationsV2 {
            return parcel.readInt().let { size ->
                ConversationsV2(
                    conversations = List(size) { ConversationEntry.CREATOR.createFromParcel(parcel) }
                )
            }
        }

        override fun newArray(size: Int): Array<ConversationsV2?> {
            return arrayOfNulls(size)
        }
    }
}
