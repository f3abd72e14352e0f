/*
 * Suspends while the user repository fetches the loyalty date range for userId.
 */
package com.gardevel.android.ui.home.ui

import app.sponsorship.DateRange

suspend fun deferredLoyalty(model: HomeViewModel, userId: Int): DateRange {
    return model.userRepository.fetchLoyalty(userId)
}
