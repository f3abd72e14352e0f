/*
 * Fetches the dashboard new homes section by delegating to fetchNewHomes.
 */
package com.gardevel.android.ui.search.content

private suspend fun SearchViewModel.fetchDashboardNewHomes() = fetchNewHomes()
