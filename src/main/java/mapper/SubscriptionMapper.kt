/*
 * Maps the server DTO to the membership screen model. It chooses which product prices the renewal
 * and falls back to a default field by field.
 */
package mapper

import app.subscription.ProductCategory
import app.subscription.SubscriptionDto
import dates.DateConverter
import subscription.PlanType
import subscription.Price
import subscription.Subscription
import java.time.LocalDate

/**
 * The user's subscription as the membership screen shows it. The renewal prices come from the
 * next product (the current one when the server names none); a missing currency counts as "EUR",
 * as in SubscriptionRepository, and a missing end date as today.
 */
fun SubscriptionDto.map(): Subscription {
    val product = subscription?.product
    // Example: nextProduct null and a current product priced 9.99 with no originalPrice gives
    // originalPrice and renewPrice both 9.99.
    val renewProduct = nextProduct ?: product
    val currency = renewProduct?.currency ?: "EUR"
    // planType reads the current product, not renewProduct. Both booleans need an exact value:
    // autoRenew must be true, and isLoyaltyExpired must be false for hasLoyaltyPrice. A null in
    // either gives false.
    return Subscription(
        originalPrice = Price(renewProduct?.originalPrice ?: renewProduct?.price ?: 0f, currency),
        renewPrice = Price(renewProduct?.price ?: 0f, currency),
        endDate = subscription?.endOn?.let(DateConverter::toLocalDate) ?: LocalDate.now(),
        planType = if (product?.type?.id == ProductCategory.COLLECTION) PlanType.COLLECTION else PlanType.CLASSIC,
        isAutoRenewActivated = subscription?.autoRenew == true,
        hasLoyaltyPrice = isLoyaltyExpired == false
    )
}
