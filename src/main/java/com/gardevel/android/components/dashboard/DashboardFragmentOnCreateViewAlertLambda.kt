/*
 * Opens search from a dashboard alert in three steps. It sets the destination type derived from
 * the alert on the search view model, sends the alert as a FromAlert event, and then shows the
 * search fragment.
 */
package com.gardevel.android.components.dashboard

import com.gardevel.android.ui.search.content.model.SearchHomesEvent
import com.gardevel.android.components.searchDestination.model.AlertsModel
import com.gardevel.android.components.searchDestination.model.getGetSearchDestinationType

internal class DashboardFragmentOnCreateViewAlertLambda(
    private val fragment: DashboardFragment,
    private val alertModel: AlertsModel,
) : Function0<Unit> {
    override fun invoke() {
        fragment.searchViewModel.updateSearchDestinationType(
            alertModel.getGetSearchDestinationType(),
        )
        fragment.searchViewModel.processEvent(
            SearchHomesEvent.FromAlert(alertModel),
        )
        fragment.showSearchFragment()
    }
}
