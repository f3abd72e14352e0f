package rating

import app.user.User
import Z5.c_2

/**
 * Fields default to zero or null, so any key absent from the payload keeps that default.
 */
internal class RatingSummary {
    @c_2("guest_avg")
    val guestAvg: Float = 0f

    @c_2("host_avg")
    val hostAvg: Float = 0f

    @c_2("global_avg")
    val globalAvg: Float = 0f

    @c_2("user")
    private val user: User? = null

    @c_2("nb_exchanges_guest")
    val nbExchangesGuest: Int = 0

    @c_2("nb_exchanges_host")
    val nbExchangesHost: Int = 0

    @c_2("ratings")
    val ratings: List<RatingResponse>? = null
}
