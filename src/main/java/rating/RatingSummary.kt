/*
 * Averages, exchange counts and ratings for one user, filled by Gson through the no-argument
 * constructor.
 */
package rating

import app.user.User
import com.google.gson.annotations.SerializedName

class RatingSummary {
    @SerializedName("guest_avg")
    val guestAvg: Float = 0f

    @SerializedName("host_avg")
    val hostAvg: Float = 0f

    @SerializedName("global_avg")
    val globalAvg: Float = 0f

    @SerializedName("user")
    private val user: User? = null

    @SerializedName("nb_exchanges_guest")
    val nbExchangesGuest: Int = 0

    @SerializedName("nb_exchanges_host")
    val nbExchangesHost: Int = 0

    /**
     * Null when the JSON lacks the key, while the averages and counts stay at zero.
     */
    @SerializedName("ratings")
    val ratings: List<RatingResponse>? = null
}
