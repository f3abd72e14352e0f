/*
 * Wraps one optional runtime string so Gson can fill it from the "runtime" JSON key and Android
 * components can pass it as a Parcelable. Equality, hashing and the parcel layout all rest on that
 * single field.
 */
package app.conversation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ConversationExtensions(
    @SerializedName("runtime")
    private val runtime: String? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConversationExtensions) return false

        if (runtime != other.runtime) return false

        return true
    }

    override fun hashCode(): Int {
        return runtime.hashCode()
    }

    override fun toString(): String {
        return "ConversationExtensions(runtime=$runtime)"
    }

    /**
     * The parcel holds only the string. writeString accepts null and readString in the creator
     * gives it back as null, so no presence flag is needed.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.runtime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConversationExtensions> = ConversationExtensionsCreator()
    }

    class ConversationExtensionsCreator: Parcelable.Creator<ConversationExtensions> {
        override fun createFromParcel(parcel: Parcel): ConversationExtensions {
            return ConversationExtensions(parcel.readString())
        }

        override fun newArray(size: Int): Array<ConversationExtensions?> {
            return arrayOfNulls(size)
        }
    }
}
