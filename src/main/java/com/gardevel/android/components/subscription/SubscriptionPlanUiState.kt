/*
 * Holds the state for choosing between the classic and collection subscription plans and turns its
 * prices into currency strings. When the collection plan is selected but has no price, the
 * selected-plan helpers fall back to the classic price, so they always return a value.
 */
package com.gardevel.android.components.subscription

import com.gardevel.android.ui.currency.utils.formatCurrency
import dates.DateFormatter
import app.home2.Eligibility
import java.time.LocalDate
import subscription.PlanType
import subscription.Price

data class SubscriptionPlanUiState(
    val classicPlanPrice: Price,
    val collectionPlanPrice: Price? = null,
    val firstClassicSubscriptionGpReward: Int,
    val collectionStatus: Eligibility,
    val collectionHomeImage: String? = null,
    val selectedPlan: PlanType = PlanType.CLASSIC,
    val renewalDate: String = DateFormatter.format(
        LocalDate.now().plusYears(1)
    )
) {
    fun formattedClassicPrice(): String =
        classicPlanPrice.amount.formatCurrency(classicPlanPrice.currency)

    /**
     * A missing collection price yields an empty string, not null.
     */
    fun formattedCollectionPrice(): String =
        collectionPlanPrice?.let { it.amount.formatCurrency(it.currency) }.orEmpty()

    val isCollectionPlanSelected: Boolean
        get() = selectedPlan == PlanType.COLLECTION

    fun selectedPlanPrice(): Price =
        when {
            // For example, with COLLECTION selected and collectionPlanPrice null, this returns
            // classicPlanPrice.
            selectedPlan == PlanType.COLLECTION && collectionPlanPrice != null -> collectionPlanPrice
            else -> classicPlanPrice
        }

    fun selectedPlanPriceFormatted(): String =
        when {
            // Uses the same condition as selectedPlanPrice so the shown string matches the
            // returned Price.
            selectedPlan == PlanType.COLLECTION && collectionPlanPrice != null -> formattedCollectionPrice()
            else -> formattedClassicPrice()
        }

    companion object {
        /**
         * Placeholder state with classic selected and fixed EUR prices.
         */
        fun empty() = SubscriptionPlanUiState(
            classicPlanPrice = Price(200f, "EUR"),
            collectionPlanPrice = Price(1000f, "EUR"),
            firstClassicSubscriptionGpReward = 0,
            collectionStatus = Eligibility.NOT_ELIGIBLE,
            collectionHomeImage = null,
            selectedPlan = PlanType.CLASSIC
        )
    }
}
