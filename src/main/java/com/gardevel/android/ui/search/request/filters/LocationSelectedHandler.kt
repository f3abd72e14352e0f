/*
 * Callback taking a place prediction that first hides the keyboard and then stores that prediction
 * as the selected location in the view model.
 */
package com.gardevel.android.ui.search.request.filters

import androidx.compose.ui.platform.ComposeView

import com.gardevel.android.ui.ktextensions.hideKeyboard

import places.PlacePrediction

class LocationSelectedHandler(private val composeView: ComposeView, private val viewModel: SearchFiltersViewModel) :
    (PlacePrediction) -> Unit {
    override fun invoke(location: PlacePrediction) {
        composeView.hideKeyboard()
        viewModel.updateSelectedLocation(location)
    }
}
