/*
 * Passes a received translation's text to the adapter for one fixed rating.
 */
package com.gardevel.android.ui.home.ui

import com.gardevel.android.ui.rating.ui.widget.RatingsAdapter
import translations.RatingTranslation

private class RatingTranslationUpdater(private val adapter: RatingsAdapter, private val rating: RatingsAdapter.RatingView.Rating) : (RatingTranslation) -> Unit {
    override fun invoke(ratingTranslation: RatingTranslation) {
        adapter.updateTranslation(rating, ratingTranslation.translation)
    }
}
