/*
 * Holds a member's current plan, end date and prices. formattedEndDate and hasBisBenefit derive
 * display text and a plan check from those fields without storing anything.
 */
package subscription

import dates.DateFormatter
import java.time.LocalDate

/**
 * The current membership: its plan, until when it runs and what renewing costs.
 */
data class Subscription(
    val originalPrice: Price,
    val renewPrice: Price,
    val endDate: LocalDate,
    val planType: PlanType,
    val isAutoRenewActivated: Boolean,
    val hasLoyaltyPrice: Boolean
) {
    /**
     * Recomputed on every read through DateFormatter.formatSlash, so it always follows endDate.
     */
    val formattedEndDate: String
        get() = with(DateFormatter) { endDate.formatSlash() }

    /**
     * Whether the short-let-term privileges apply, which swap in the "bis" commission benefit;
     * they come with the collection plan.
     */
    fun hasBisBenefit(): Boolean = planType == PlanType.COLLECTION
}
