/*
 * Asks the view model for one user's preferred destinations, which come back as a list of alerts.
 */
package com.gardevel.android.components.profile

import app.alert.model.Alert

suspend fun fetchUserPreferredDestinationsDeferred(
    model: ProfileViewModel,
    userId: String
): List<Alert> = model.fetchPreferredDestinations(userId)
