/*
 * Sponsored user list with a total; an absent list stays null rather than empty.
 */
package app.sponsorship

import com.google.gson.annotations.SerializedName

data class SponsoredUsers(
    @SerializedName("sponsored_users")
    val users: List<SponsoredUser>? = null,
    @SerializedName("total")
    val total: Int? = null
)
