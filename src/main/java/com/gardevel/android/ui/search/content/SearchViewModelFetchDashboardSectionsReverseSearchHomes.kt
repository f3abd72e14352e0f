package com.gardevel.android.ui.search.content

import app.search.Calendar2
import app.home2.Home2

/** Fetch reverse search results for the dashboard sections. */
internal class SearchViewModelFetchDashboardSectionsReverseSearchHomes(
  private val viewModel: SearchViewModel,
  private val onboardingFromLocation: Calendar2?,
) {
  suspend operator fun invoke(): List<Home2> {
    // Passes the onboarding value through unchanged, including null when the home repository
    // already had locations.
    return viewModel.fetchReverseSearches(onboardingFromLocation = onboardingFromLocation)
  }
}
