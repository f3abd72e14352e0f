/*
 * Represents one edge of a paged list: a cursor string paired with a conversation entry taken from
 * the JSON key "node". The parcel layout is the cursor string, then a presence marker, then the
 * entry's own data, and the creator reads these back in that same order.
 */
package app.conversation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ConversationEdges (
    @SerializedName("cursor")
    val cursor: String? = null,
    @SerializedName("node")
    val conversationEntry: ConversationEntry? = null
    ): Parcelable {
    class ConversationEdgesCreator : Parcelable.Creator<ConversationEdges> {
        override fun createFromParcel(parcel: Parcel): ConversationEdges {
            return ConversationEdges(
                parcel.readString(),
                if (parcel.readInt() == 0) null
                else {
                    // This is reached only when the marker read just before it is non-zero.
                    ConversationEntry.CREATOR.createFromParcel(parcel)
                }
            )
        }
        override fun newArray(size: Int): Array<ConversationEdges?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // The entry is preceded by a marker: 0 for null, 1 for present
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cursor)
        conversationEntry.let {
            if(it == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                it.writeToParcel(out,flags)
            }
        }
    }

    override fun toString(): String {
        return "ConversationEdges(cursor=$cursor, conversationEntry=$conversationEntry)"
    }

    companion object {
        /**
         * The static CREATOR field is required for Android to rebuild edges from a parcel,
         * including when they are nested in other objects.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ConversationEdges> = ConversationEdgesCreator()
    }


}
