/*
 * Callback that hands a received translation to the ratings view along with the rating captured at
 * construction, so that rating's comment gets updated.
 */
package com.gardevel.android.ui.profile.ui

import com.gardevel.android.ui.profile.ui.ratings.ProfileRatingsView
import com.gardevel.android.ui.rating.ui.widget.RatingsAdapter
import translations.RatingTranslation

internal class RatingCommentTranslator(
  private val view: ProfileRatingsView,
  private val rating: RatingsAdapter.RatingView.Rating
) : (RatingTranslation) -> Unit {

  override fun invoke(translation: RatingTranslation) {
    view.updateCommentTranslation(rating, translation)
  }
}
