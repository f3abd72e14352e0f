/*
 * Models a page of conversation edges with a total count, filled by Gson from "totalCount" and
 * "edges" and sent through a Parcel. The count is never null and defaults to 0, so only the edge
 * list uses a presence flag. The creator must read the fields in the order writeToParcel writes
 * them.
 */
package app.conversation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ConversationsList(
    @SerializedName("totalCount")
    val totalCount: Int = 0,
    @SerializedName("edges")
    val edges: List<ConversationEdges>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConversationsList) return false

        if (totalCount != other.totalCount) return false
        if (edges != other.edges) return false

        return true
    }

    override fun hashCode(): Int {
        var result = totalCount
        // Null edges add 0, so a list with count 3 and no edges hashes to 31 * 3 = 93.
        result = 31 * result + (edges?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ConversationsList(totalCount=$totalCount, edges=$edges)"
    }

    /**
     * Layout: the count, then 0 for null edges, or 1, the size and each edge's data. For example,
     * count 5 with two edges writes 5, 1, 2, then both edges.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.totalCount)

        if (edges == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(edges.size)
            edges.forEach { it.writeToParcel(parcel, flags) }
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConversationsList> = ConversationsListCreator()
    }

    class ConversationsListCreator: Parcelable.Creator<ConversationsList> {
        override fun createFromParcel(parcel: Parcel): ConversationsList {
            return ConversationsList(
                totalCount = parcel.readInt(),
                edges = parcel.readInt().let { if (it == 0) null else List(parcel.readInt()) { ConversationEdges.CREATOR.createFromParcel(parcel) } }
            )
        }

        override fun newArray(size: Int): Array<ConversationsList?> {
            return arrayOfNulls(size)
        }
    }
}
