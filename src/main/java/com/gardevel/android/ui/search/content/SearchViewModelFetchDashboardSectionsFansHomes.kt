/*
 * Fetches the dashboard fans homes section by delegating to fetchTheyLoveMyHome.
 */
package com.gardevel.android.ui.search.content

private suspend fun SearchViewModel.fetchDashboardFansHomes() = fetchTheyLoveMyHome()
