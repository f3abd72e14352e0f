package com.gardevel.android.components.profile.comments

import com.gardevel.android.components.extensions.toHomeRatingUi
import rating.RatingSummary

/**
 * A null ratings list from the summary becomes an empty list, so the UI never sees null ratings.
 */
fun RatingSummary.toProfileGlobalRatings() =
    ProfileGlobalRatings(
        guestAverage = guestAvg,
        hostAverage = hostAvg,
        globalAverage = globalAvg,
        nbExchangesGuest = nbExchangesGuest,
        nbExchangesHost = nbExchangesHost,
        ratings = ratings?.map { it.toHomeRatingUi() } ?: listOf(),
    )
