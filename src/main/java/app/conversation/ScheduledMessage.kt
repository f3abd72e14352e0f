/*
 * Holds one scheduled message, made of its content, its send time and integer status and type
 * codes read from JSON by Gson, and copies it through a Parcel.
 */
package app.conversation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ScheduledMessage(
    @SerializedName("content")   val content: String? = null,
    @SerializedName("status")    private val status: Int?    = null,
    @SerializedName("send_at")   val sendAt: String? = null,
    @SerializedName("type")      private val type: Int?      = null
) : Parcelable{
    override fun describeContents(): Int = 0

    /**
     * Writes content, status, sendAt and type in that order. A null integer writes only a 0 flag
     * and any other writes a 1 flag and then the value, while the strings go straight through
     * writeString.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.content)
        if(this.status == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(this.status)
        }
        dest.writeString(this.sendAt)
        if(this.type == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(this.type)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField val CREATOR: Parcelable.Creator<ScheduledMessage> = ScheduledMessageCreator()
    }

    class ScheduledMessageCreator : Parcelable.Creator<ScheduledMessage> {
        /**
         * Reads the fields back in the order they were written; a 0 flag gives null without
         * reading a value.
         */
        override fun createFromParcel(source: Parcel): ScheduledMessage = ScheduledMessage(
             content = source.readString(),
             status  = if(source.readInt() == 0) null else source.readInt(),
             sendAt  = source.readString(),
             type    = if(source.readInt() == 0) null else source.readInt()
        )
        override fun newArray(size: Int): Array<ScheduledMessage?> = arrayOfNulls(size)
    }
}
