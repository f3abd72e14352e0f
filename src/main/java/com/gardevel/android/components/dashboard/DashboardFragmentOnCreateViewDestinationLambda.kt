/*
 * A no-argument callback that holds the dashboard fragment. Invoking it resets the search state on
 * the fragment's searchViewModel and only then calls showDestinationPage, an order it must keep.
 */
package com.gardevel.android.components.dashboard

import com.gardevel.android.components.searchDestination.model.SearchDestinationType

internal class DashboardFragmentOnCreateViewDestinationLambda(
    private val fragment: DashboardFragment,
) : Function0<Unit> {
    /**
     * Clears any previous destination and location so the destination page opens blank.
     */
    override fun invoke() {
        fragment.searchViewModel.updateSearchDestinationType(
            SearchDestinationType.None,
        )
        fragment.searchViewModel.updateSelectedLocation(null)
        fragment.showDestinationPage()
    }
}
