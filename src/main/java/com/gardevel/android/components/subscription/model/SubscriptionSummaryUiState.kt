/*
 * Holds the values a subscription summary displays, each defaulted so an instance can be built
 * without arguments.
 */
package com.gardevel.android.components.subscription.model

import dates.DateFormatter
import subscription.PlanType
import java.time.LocalDate

/**
 * The renewalDate default is evaluated at each construction, so it formats the date of that
 * moment.
 */
data class SubscriptionSummaryUiState(
    val price: Float = 0f,
    val currency: String = "EUR",
    val renewalDate: String = DateFormatter.format(
        LocalDate.now()
    ),
    val subscriptionType: PlanType = PlanType.CLASSIC,
)
