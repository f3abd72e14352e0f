/*
 * Subscription.hasBisBenefit returns true only for COLLECTION, false for CLASSIC.
 */
package subscription

/**
 * The two membership plans.
 */
enum class PlanType {
    CLASSIC,
    COLLECTION
}
