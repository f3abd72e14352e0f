package com.gardevel.android.components.extensions

import com.gardevel.android.components.home.common.models.HomeRatingUi
import rating.RatingExtraData
import rating.RatingResponse

/**
 * A rating as the rating list shows it: missing scores count as 0, the author gives the guest's
 * id, name and picture, and the extra data the stay's nights and start date.
 */
fun RatingResponse.toHomeRatingUi(): HomeRatingUi =
    HomeRatingUi(
        communication = communication ?: 0,
        expectation = expectation ?: 0,
        clean = clean ?: 0,
        politeness = polite ?: 0,
        trustworthiness = trust ?: 0,
        extraData = extraData ?: RatingExtraData(),
        guestId = author?.id ?: 0,
        guestFirstName = author?.firstName ?: extraData?.firstName.orEmpty(),
        guestProfileImage = author?.avatarUrl.orEmpty(),
        nbNight = extraData?.nbNight ?: 0,
        startDate = extraData?.startOn.orEmpty(),
        comment = feedback.orEmpty(),
    )
