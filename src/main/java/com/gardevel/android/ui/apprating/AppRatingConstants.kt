package com.gardevel.android.ui.apprating

/**
 * Rating status strings that the rating screens pass to AppRatingPreferences.saveStatus.
 */
object AppRatingConstants {
    const val RATE_STATUS_NOT_RATED = "NOT_RATED"
    const val RATE_STATUS_DONE = "RATED"
    const val RATE_STATUS_REPORTED = "REPORTED"
}
