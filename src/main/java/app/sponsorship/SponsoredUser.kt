/*
 * One sponsored_users entry; the JSON key milestones fills the singular milestone field, and image
 * reuses ImageEntry. Unlike the godfather types, it is not Parcelable.
 */
package app.sponsorship

import app.home2.ImageEntry
import com.google.gson.annotations.SerializedName

data class SponsoredUser(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("image")
    val image: ImageEntry? = null,
    @SerializedName("milestones")
    val milestone: SponsoredUserMiltestone? = null
)
