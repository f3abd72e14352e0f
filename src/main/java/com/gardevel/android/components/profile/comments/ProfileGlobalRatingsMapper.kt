package com.gardevel.android.components.profile.comments

import com.gardevel.android.components.extensions.toHomeRatingUi
import rating.RatingResponse
import rating.RatingSummary

/**
 * A null ratings list from the summary becomes an empty list, so the UI never sees null ratings.
 */
internal fun RatingSummary.toProfileGlobalRatings() =
    ProfileGlobalRatings(
        guestAverage = guestAvg,
        hostAverage = hostAvg,
        globalAverage = globalAvg,
        nbExchangesGuest = nbExchangesGuest,
        nbExchangesHost = nbExchangesHost,
        ratings = ratings?.map { it.toHomeRatingUi() } ?: listOf(),
    )

/**
 * The user ratings endpoint answers with the ratings only, without the summary's averages and
 * exchange counts, so those keep their defaults.
 */
fun List<RatingResponse>.toProfileGlobalRatings() =
    ProfileGlobalRatings(
        ratings = map { it.toHomeRatingUi() },
    )
