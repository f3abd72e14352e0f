/*
 * A single shared instance that fits any (HomeRatingUi) -> Unit parameter, such as HomeComment's
 * onTranslateComment.
 */
package com.gardevel.android.components.home.common

import com.gardevel.android.components.home.common.models.HomeRatingUi

/**
 * No-op callback taking a HomeRatingUi; the rating passed in is discarded.
 */
internal object HomeCommentTranslateLambda: Function1<HomeRatingUi, Unit> {
    override fun invoke(rating: HomeRatingUi) {
        // do nothing
    }
}
