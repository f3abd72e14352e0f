/*
 * Holds one guest review for display: five integer scores, extra rating data, guest details, the
 * stay and comment text.
 */
package com.gardevel.android.components.home.models

import rating.RatingExtraData as ExtraData

/**
 * Only the scores, extraData, guestId and startDate have no defaults, so callers must always
 * supply them.
 */
data class HomeRatingUi(
    val communication: Int,
    val expectation: Int,
    val clean: Int,
    val politeness: Int,
    val trustworthiness: Int,
    val extraData: ExtraData,
    val guestId: Int,
    val guestFirstName: String = "",
    val guestProfileImage: String = "",
    val nbNight: Int = 0,
    val startDate: String,
    val comment: String = "",
    val translatedComment: String = "",
    val showTranslatedComment: Boolean = false
)
