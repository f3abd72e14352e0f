/*
 * Toggles or fetches the translation of one rating comment held in the home UI state. If the
 * rating already carries a non-blank translation, only its visibility flips. Otherwise the comment
 * is translated for the UI state's country, and the first result is stored and shown.
 */
package com.gardevel.android.components.home

import com.gardevel.android.components.home.common.models.HomeRatingUi
import com.gardevel.android.components.home.common.models.HomeViewUiState
import kotlinx.coroutines.flow.update

internal suspend fun HomeViewModel.translateCommentBody(homeRating: HomeRatingUi) {
    if (homeRating.translatedComment.isNotBlank()) {
        _homeViewUiState.update {
            // Ratings are matched by equality with the passed snapshot, so a rating changed since
            // the caller read it is not toggled.
            it.copy(
                comments = it.comments.map { uiComment ->
                    if (uiComment == homeRating) uiComment.copy(showTranslatedComment = !uiComment.showTranslatedComment)
                    else uiComment
                }
            )
        }

        return
    }

    val comment = homeRating.comment
    val translations = translationRepository.translate(comment, _homeViewUiState.value.commonProperties.country)  // Translate the comment
    val translatedText = translations?.firstOrNull()?.text  // Get the first translation if available

    // A null or empty translation list leaves the state untouched.
    translatedText?.let { translated ->
        _homeViewUiState.update {
            it.copy(
                comments = it.comments.map { uiComment ->
                    if (uiComment == homeRating) uiComment.copy(
                        translatedComment = translated,
                        showTranslatedComment = true
                    )
                    else uiComment
                }
            )
        }
    }
}
