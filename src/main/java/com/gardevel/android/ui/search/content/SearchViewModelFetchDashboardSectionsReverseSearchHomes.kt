/*
 * Wraps the view model's reverse-search fetch as a suspend call, passing on the onboarding
 * calendar given at construction, which may be null.
 */
package com.gardevel.android.ui.search.content

import app.search.SearchCalendar
import app.home2.HomeResponse

/** Fetch reverse search results for the dashboard sections. */
internal class SearchViewModelFetchDashboardSectionsReverseSearchHomes(
  private val viewModel: SearchViewModel,
  private val onboardingFromLocation: SearchCalendar?,
) {
  suspend operator fun invoke(): List<HomeResponse> {
    return viewModel.fetchReverseSearches(onboardingFromLocation = onboardingFromLocation)
  }
}
