/*
 * Details of an availability: a conversation id and an optional user, both parcelable.
 */
package app.home2

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AvailabilitiesDetails(
    @SerializedName("conversation_id")
    val conversationId: Int = 0,
    @SerializedName("user")
    val user: AvailabilitiesUser?=null
) : Parcelable
