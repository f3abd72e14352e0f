/*
 * Fetches dashboard alerts for the given user by delegating to fetchAlerts.
 */
package com.gardevel.android.ui.search.content

private suspend fun SearchViewModel.fetchDashboardAlerts(userId: Int) = fetchAlerts(
    userId = userId
)
