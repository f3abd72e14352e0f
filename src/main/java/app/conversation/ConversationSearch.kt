/*
 * Carries a search result, an optional total count plus an optional list of conversation entries,
 * as parsed by Gson and moved through a Parcel. writeToParcel and the creator must handle the same
 * sequence: a flag and value for the count, then a flag, a size and each entry for the list.
 */
package app.conversation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ConversationSearch(
    @SerializedName("total_conversations")
    val totalConversations: Int? = null,
    @SerializedName("conversations")
    val conversations: List<ConversationEntry>? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConversationSearch) return false

        if (totalConversations != other.totalConversations) return false
        if (conversations != other.conversations) return false

        return true
    }

    /**
     * Multiplying by 31 makes both fields affect the result in order, and a null field contributes
     * 0 through Kotlin's nullable hashCode.
     */
    override fun hashCode(): Int {
        var result = totalConversations.hashCode()
        result = 31 * result + conversations.hashCode()
        return result
    }

    override fun toString(): String {
        return "ConversationSearch(totalConversations=$totalConversations, conversationEntries=$conversations)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (totalConversations == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(totalConversations)
        }

        // For the list the layout is 1, the size, then each entry's own parcel data. An empty list
        // writes 1 and 0 and reads back as an empty list rather than null.
        if (conversations == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(conversations.size)
            conversations.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConversationSearch> = ConversationSearchCreator()
    }

    class ConversationSearchCreator: Parcelable.Creator<ConversationSearch> {
        override fun createFromParcel(parcel: Parcel): ConversationSearch {
            return ConversationSearch(
                totalConversations = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                conversations = parcel.readInt().let { if (it == 0) null else List(parcel.readInt()) { ConversationEntry.CREATOR.createFromParcel(parcel) } },
            )
        }

        override fun newArray(size: Int): Array<ConversationSearch?> {
            return arrayOfNulls(size)
        }
    }
}
