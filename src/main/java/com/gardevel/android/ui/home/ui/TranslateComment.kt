/*
 * Translates a non-blank comment into the user's locale and hands only the first result, if any,
 * to the callback.
 */
package com.gardevel.android.ui.home.ui

import translations.RatingTranslation

internal suspend fun HomeViewModel.translateComment(
    comment: String?,
    currentUserLocale: String,
    result: (RatingTranslation) -> Unit
) {
    if (comment.isNullOrBlank()) return

    val results = translationRepository.translate(comment, currentUserLocale)
    results?.firstOrNull()?.let { result(it) }
}
