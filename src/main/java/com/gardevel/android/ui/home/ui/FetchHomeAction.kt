/*
 * Requests the home data again from the activity's view model. It uses the activity's edit-mode
 * and light-response arguments and the given model's search request.
 */
package com.gardevel.android.ui.home.ui

internal class FetchHomeAction(
    private val homeActivity: HomeActivity,
    private val model: HomeViewModel,
) : () -> Unit {
    override fun invoke() {
        homeActivity.viewModel.fetchHome(
            homeActivity.argIsInEditMode,
            homeActivity.argLightHomeResponse,
            model.searchRequest
        )
    }
}
