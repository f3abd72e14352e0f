package com.gardevel.android.ui.search.content

import app.search.SearchCalendar

/** Fetch the onboarding location only when the home repository returns no items; otherwise null. */
internal class SearchViewModelFetchDashboardSectionsOnboardingFromLocation(
  private val viewModel: SearchViewModel,
) {
  suspend operator fun invoke(): SearchCalendar? {
    val hasLocations = viewModel.homeRepository
      .fetchOnboardingLocations()
      .orEmpty()
      .isNotEmpty()
    // A null or empty location list counts as none, so only then is the onboarding fetched;
    // otherwise the result is null.
    return if (hasLocations) null else viewModel.searchRepository.fetchOnboarding()
  }
}
