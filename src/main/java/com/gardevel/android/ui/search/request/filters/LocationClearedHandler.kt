/*
 * Callback with no arguments that clears the selected location in the filters view model and then
 * hides the compose view's keyboard.
 */
package com.gardevel.android.ui.search.request.filters

import com.gardevel.android.components.searchFilters.SearchFiltersViewModel
import androidx.compose.ui.platform.ComposeView

import com.gardevel.android.ui.ktextensions.hideKeyboard

class LocationClearedHandler(private val viewModel: SearchFiltersViewModel, private val composeView: ComposeView) : () -> Unit {
    override fun invoke() {
        viewModel.updateSelectedLocation(null)
        composeView.hideKeyboard()
    }
}
