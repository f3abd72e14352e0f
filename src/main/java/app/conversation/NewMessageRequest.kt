/*
 * Holds the body of a new-message request, with Gson annotations mapping each property to its JSON
 * key, and copies it through a Parcel. Each nullable integer is written as a 0 or 1 flag, followed
 * by its value when present, while the three strings are written as they are. The creator must
 * read the fields in exactly the order that writeToParcel writes them.
 */
package app.conversation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NewMessageRequest(
    @SerializedName("receiver")      private val userId: Int?           = null,
    @SerializedName("conversation")  val conversationId: Int?           = null,
    @SerializedName("content")       val content: String?               = null,
    @SerializedName("start_on")      private val startDate: String?     = null,
    @SerializedName("end_on")        private val endDate: String?       = null,
    @SerializedName("nb_guest")      private val guestNb: Int?          = null,
    @SerializedName("exchange_type") val exchangeType: Int?             = null,
    @SerializedName("home")          private val homeId: Int?           = null
): Parcelable {

    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "NewMessageReq(userId=$userId, conversationId=$conversationId, content=$content, startDate=$startDate, endDate=$endDate, guestNb=$guestNb, exchangeType=$exchangeType, homeId=$homeId)"
    }

    /**
     * For example, a guestNb of 3 writes 1 and then 3, and a null homeId writes only 0, so a
     * reader that skipped one flag would shift every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(this.userId == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(this.userId)
        }
        if(this.conversationId == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(this.conversationId)
        }
        // Parcel.writeString accepts null, so the strings need no flag, and readString returns
        // that null on the other side.
        dest.writeString(this.content)
        dest.writeString(this.startDate)
        dest.writeString(this.endDate)
        if(this.guestNb == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(this.guestNb)
        }
        if(this.exchangeType == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(this.exchangeType)
        }
        if(this.homeId == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(this.homeId)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField val CREATOR: Parcelable.Creator<NewMessageRequest> = NewMessageRequestCreator()
    }

    class NewMessageRequestCreator : Parcelable.Creator<NewMessageRequest> {
        /**
         * Arguments are evaluated left to right, so each flag is read and tested before its value.
         * Adding a field means adding it at the same position both here and in writeToParcel.
         */
        override fun createFromParcel(source: Parcel): NewMessageRequest = NewMessageRequest(
             userId = if(source.readInt() == 0) null else source.readInt(),
             conversationId = if(source.readInt() == 0) null else source.readInt(),
             content = source.readString(),
             startDate = source.readString(),
             endDate = source.readString(),
             guestNb = if(source.readInt() == 0) null else source.readInt(),
             exchangeType = if(source.readInt() == 0) null else source.readInt(),
             homeId = if(source.readInt() == 0) null else source.readInt()
        )
        override fun newArray(size: Int): Array<NewMessageRequest?> = arrayOfNulls(size)
    }
}
