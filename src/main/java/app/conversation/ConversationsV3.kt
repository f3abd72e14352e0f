/*
 * Holds a conversations response parsed by Gson and flattens it to a list of conversation entries.
 * It also copies itself through a Parcel by writing a presence flag before each nested object,
 * which the creator reads back in the same order.
 */
package app.conversation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ConversationsV3(
    @SerializedName("extensions")  private val extensions: ConversationExtensions? = null,
    @SerializedName("data")  val data: ConversationData?            = null
) : Parcelable {

    /**
     * Walks data, then conversations, then edges, and drops edges that have no entry; a null
     * anywhere along that chain gives an empty list rather than null.
     */
    fun getConversations() : List<ConversationEntry> = data
        ?.conversations
        ?.edges
        ?.filter { it.conversationEntry != null }
        ?.map { it.conversationEntry!! }
        ?: ArrayList()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes 0 for a missing object, or 1 followed by the object's own Parcel content, so the
        // reader knows whether to call that type's creator.
        if (this.extensions == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            this.extensions.writeToParcel(dest, flags)
        }
        if (this.data == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            this.data.writeToParcel(dest, flags)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField val CREATOR: Parcelable.Creator<ConversationsV3> = ConversationsV3Creator()
    }

    class ConversationsV3Creator : Parcelable.Creator<ConversationsV3> {
        /**
         * Reads each flag and object in the order they were written: extensions first, then data.
         */
        override fun createFromParcel(source: Parcel): ConversationsV3 = ConversationsV3(
             extensions = if(source.readInt() == 0) null else ConversationExtensions.CREATOR.createFromParcel(source),
            data       = if(source.readInt() == 0) null else ConversationData.CREATOR.createFromParcel(source)
        )
        override fun newArray(size: Int): Array<ConversationsV3?> = arrayOfNulls(size)
    }

    override fun toString(): String = "ConversationsV3(extensions=$extensions, data=$data)"
}
