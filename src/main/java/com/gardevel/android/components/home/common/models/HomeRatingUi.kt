/*
 * Holds one guest rating of a home: five integer scores, extra rating data, guest id, name and
 * image, night count, start date, and the comment with its translation and a flag for showing it.
 */
package com.gardevel.android.components.home.common.models

import rating.RatingExtraData

data class HomeRatingUi(
    val communication: Int,
    val expectation: Int,
    val clean: Int,
    val politeness: Int,
    val trustworthiness: Int,
    val extraData: RatingExtraData,
    val guestId: Int,
    val guestFirstName: String = "",
    val guestProfileImage: String = "",
    val nbNight: Int = 0,
    val startDate: String,
    val comment: String = "",
    val translatedComment: String = "",
    val showTranslatedComment: Boolean = false
)
