/*
 * Fetches the dashboard favorite homes section by delegating to fetchFavorites.
 */
package com.gardevel.android.ui.search.content

private suspend fun SearchViewModel.fetchDashboardFavoriteHomes() = fetchFavorites()
