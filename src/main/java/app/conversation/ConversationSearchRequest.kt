/*
 * Wraps an optional query text sent under the "query" JSON key, with Parcelable support so the
 * request can travel between Android components. It holds no other state.
 */
package app.conversation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ConversationSearchRequest(
    @SerializedName("query")
    private val query: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConversationSearchRequest) return false

        if (query != other.query) return false

        return true
    }

    /**
     * A null query hashes to 0 through Kotlin's nullable hashCode, which agrees with equals
     * treating two null queries as equal.
     */
    override fun hashCode(): Int {
        return query.hashCode()
    }

    override fun toString(): String {
        return "ConversationSearchRequest(query=$query)"
    }

    /**
     * Only the string is written, relying on writeString and readString to carry null, so the
     * creator must read exactly one string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(query)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConversationSearchRequest> = ConversationSearchRequestCreator()
    }

    class ConversationSearchRequestCreator : Parcelable.Creator<ConversationSearchRequest> {
        override fun createFromParcel(parcel: Parcel): ConversationSearchRequest {
            return ConversationSearchRequest(
                query = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ConversationSearchRequest?> {
            return arrayOfNulls(size)
        }
    }
}
