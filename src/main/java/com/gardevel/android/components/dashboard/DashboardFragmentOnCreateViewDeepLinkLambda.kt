/*
 * Reacts to each MainActivityUiState. For every HandleDeepLink event that holds a DeepLink.Search,
 * it loads the link's searchRequest into the search and filter view models, starts the search, and
 * consumes the event on the main view model. It then opens the search fragment. Every view model
 * update happens before showSearchFragment, so the view models already hold the request when the
 * search fragment is shown. Events of other types, and deep links of other kinds, are skipped
 * without being consumed.
 */
package com.gardevel.android.components.dashboard

import com.gardevel.android.components.searchDestination.model.getFlexibilityType
import com.gardevel.android.components.searchDestination.model.getSearchDestinationType
import com.gardevel.android.ui.search.content.model.SearchHomesEvent
import com.gardevel.android.ui.deeplinks.DeepLink
import com.gardevel.android.ui.navigation.MainActivityEvent
import com.gardevel.android.ui.navigation.MainActivityUiState

/**
 * Observer for main activity state that turns a pending search deep link into an opened search
 * screen.
 */
internal class DashboardFragmentOnCreateViewDeepLinkLambda(
    private val fragment: DashboardFragment,
) : Function1<MainActivityUiState, Unit> {
    override fun invoke(state: MainActivityUiState) {
        // Null events mean nothing to handle; only HandleDeepLink events carrying a Search link
        // are acted on, all others are left in place.
        state.events?.forEach { event ->
            val deepLink = (event as? MainActivityEvent.HandleDeepLink)?.deepLink

            if (deepLink is DeepLink.Search) {
                // The destination type is derived once and fed to both updates so flexibility
                // always matches the destination.
                val searchDestinationType = deepLink.searchRequest.getSearchDestinationType()
                fragment.searchViewModel.updateSearchDestinationType(searchDestinationType)
                fragment.searchViewModel.updateFlexibilityType(searchDestinationType.getFlexibilityType())
                // Filters are set before the search is started so the request runs against the
                // same filters.
                fragment.searchFiltersViewModel.updateSearchRequest(deepLink.searchRequest)
                fragment.searchViewModel.processEvent(
                    SearchHomesEvent.WithRequest(deepLink.searchRequest),
                )
                // Consumed before navigating so the same deep link is not handled again on the
                // next state emission.
                fragment.mainViewModel.consumeEvent(event)
                fragment.showSearchFragment()
            }
        }
    }
}
