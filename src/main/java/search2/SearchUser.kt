/*
 * Holds a Gson-parsed, parcelable user from search results and maps it to a UserResponse,
 * converting its images along the way.
 */
package search2

import android.os.Parcelable
import app.home2.ImageEntry
import app.user.UserMeta
import app.user.UserResponse
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchUser(
    @SerializedName(value = "id")
    val id: Int? = null,
    @SerializedName(value = "first_name")
    val firstName: String? = null,
    @SerializedName(value = "response_rate")
    val responseRate: Int? = null,
    @SerializedName(value = "images")
    val images: ArrayList<SearchImageEntry>? = null,
    @SerializedName(value = "messages_count")
    val messagesCount: Int? = null,
    @SerializedName(value = "user_meta")
    val userMeta: UserMeta? = null,
) : Parcelable {
    /**
     * housesStays becomes exchangeNb, and a null id becomes 0; messagesCount and userMeta are not
     * carried over.
     */
    fun toUserProfile(housesStays: Int?): UserResponse {
        return UserResponse(
            id = this.id ?: 0,
            firstName = this.firstName,
            responseRate = this.responseRate,
            images = this.images?.map {
                // Each image keeps its id, and its link becomes cdnLink; null images stay null.
                ImageEntry(
                    id = it.id,
                    cdnLink = it.link
                )
            }?.toMutableList(),
            exchangeNb = housesStays
        )
    }
}
