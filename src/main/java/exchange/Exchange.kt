/*
 * Holds one exchange of a home with an interlocutor and derives display values from it. nights,
 * dateRange, interlocutorName and extras are computed once at construction, while locationName is
 * recomputed on each read. The companion builds a zeroed instance and a sample that ends four days
 * after now.
 */
package exchange

import app.home2.HomeResponse
import app.home2.TranslatedAdmins
import app.user.UserResponse
import dates.DateFormatter
import dates.toDate
import dates.toLocalDate
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale

data class Exchange(
    val id: Int,
    val conversationId: Int,
    val userType: ExchangeRole,
    val startOn: java.util.Date,
    val endOn: java.util.Date,
    val guestNb: Int,
    val nightNb: Int,
    val interlocutor: UserResponse,
    val isReciprocal: Boolean,
    val gpAmount: Int,
    val canRate: Boolean,
    val canCancel: Boolean,
    val home: HomeResponse
) {
    /**
     * Takes the most specific admin level that is set, admin3 before admin2 before admin1, and
     * yields an empty string when translatedAdmins or all three levels are null.
     */
    val locationName: String
        get() = home.translatedAdmins?.let {
            it.admin3 ?: it.admin2 ?: it.admin1
        } ?: ""

    /**
     * Counts calendar days between the two dates, so an end date four days after the start gives
     * 4.
     */
    val nights = ChronoUnit.DAYS.between(startOn.toLocalDate(), endOn.toLocalDate()).toInt()
    val dateRange = String.format(Locale.getDefault(), "%s - %s", DateFormatter.formatDateLong(startOn), DateFormatter.formatDateLong(endOn))
    /**
     * A missing name part becomes an empty string, so a first name of Jordan with no last name
     * gives "Jordan " with a trailing space.
     */
    val interlocutorName = String.format(Locale.getDefault(), "%s %s", interlocutor.firstName ?: "", interlocutor.lastName ?: "")
    /**
     * Null when the interlocutor has no image list or the list is empty.
     */
    val extras = interlocutor.images?.firstOrNull()

    companion object  ExchangeCompanion {
        /**
         * A placeholder exchange with id 0 that no fetched exchange equals.
         */
        fun empty(): Exchange = Exchange(0, 0, ExchangeRole.HOST, Date(0), Date(0), 0,
            0, UserResponse(), false, 0, false,
            false, HomeResponse())

        fun createSample(): Exchange {
            val role = ExchangeRole.HOST
            val startingDate = Date()
            val endingDate = Date().toLocalDate().plusDays(4).toDate()
            val interlocutor =  UserResponse(firstName = "Jordan")
            val homeTemp = HomeResponse(address = "10 rue principale", mTranslatedAdmins = TranslatedAdmins("France", "paris"))

            return Exchange(0, 0, role, startingDate, endingDate, 0,
                0, interlocutor, false, 0, false,
                false, homeTemp)
        }
    }
}
