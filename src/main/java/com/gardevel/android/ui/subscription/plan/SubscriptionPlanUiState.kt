/*
 * Holds the prices, reward, eligibility and chosen plan for the subscription plan screen, and
 * formats the amounts for display.
 */
package com.gardevel.android.ui.subscription.plan

import com.gardevel.android.ui.currency.utils.formatCurrency
import subscription.PlanOption
import subscription.SubscriptionDetails
import app.home2.Eligibility

/**
 * selectedPlan starts as CLASSIC, while the collection price and image may be absent.
 */
data class SubscriptionPlanUiState(
    val classicPlanPrice: SubscriptionDetails,
    val collectionPlanPrice: SubscriptionDetails? = null,
    val firstClassicSubscriptionGpReward: Int,
    val collectionStatus: Eligibility,
    val collectionHomeImage: String? = null,
    val selectedPlan: PlanOption = PlanOption.CLASSIC
) {

    fun formattedClassicPrice(): String {
        return formatCurrency(classicPlanPrice.amount, classicPlanPrice.currency)
    }

    fun formattedCollectionPrice(): String {
        // Returns an empty string when no collection price is set, so callers need no null check.
        return collectionPlanPrice?.let { formatCurrency(it.amount, it.currency) }.orEmpty()
    }

    fun isCollectionPlanSelected(): Boolean {
        return selectedPlan == PlanOption.COLLECTION
    }

    // Falls back to the classic price when no collection price is available.
    fun selectedPlanPrice(): String {
        // The null check matters because, with COLLECTION selected but no collection price,
        // formattedCollectionPrice would return an empty string.
        return if (selectedPlan == PlanOption.COLLECTION && collectionPlanPrice != null) {
            formattedCollectionPrice()
        } else {
            formattedClassicPrice()
        }
    }
}
