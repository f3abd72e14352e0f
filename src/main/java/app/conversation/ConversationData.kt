/*
 * Holds an optional conversations list and an optional single conversation entry, filled by Gson
 * from the JSON keys "conversations" and "conversation" and passed between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed order, and ConversationDataCreator reads
 * them back in that same order, so any change to one must be mirrored in the other.
 */
package app.conversation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ConversationData (
    @SerializedName("conversations")
    val conversations: ConversationsList? = null,
    @SerializedName("conversation")
    val conversation: ConversationEntry? = null
    ): Parcelable {

    class ConversationDataCreator : Parcelable.Creator<ConversationData> {
        override fun createFromParcel(parcel: Parcel): ConversationData {
            // Reads follow the write order, conversations first and then conversation. A fully
            // null object takes up just two zero ints in the parcel.
            return ConversationData(
                if (parcel.readInt() == 0) null
                else {
                    // The nested creator reads the list's own fields starting at the current
                    // parcel position, which is right after the marker.
                    ConversationsList.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) null
                else {
                    ConversationEntry.CREATOR.createFromParcel(parcel)
                }
            )
        }
        override fun newArray(size: Int): Array<ConversationData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Each nullable entry is preceded by a marker: 0 for null, 1 for present
    override fun writeToParcel(out: Parcel, flags: Int) {
        conversations.let {
            if(it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out,flags)
            }
        }
        conversation.let {
            if(it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out,flags)
            }
        }
    }

    override fun toString(): String {
        return "ConversationData(conversations=$conversations, conversation=$conversation)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConversationData> = ConversationDataCreator()
    }


}
