/*
 * Renders the house-rules section of a home view as a lazy-list item, and a tap on the section
 * asks the callback to open the rules screen.
 */
package com.gardevel.android.components.home.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gardevel.android.R
import com.gardevel.android.components.home.common.HomeAmenitiesListing
import com.gardevel.android.components.home.common.models.HomeSection
import com.gardevel.android.components.home.common.models.HomeViewUiState

class HomeRulesItem(
    private val onShowScreen: (HomeSection) -> Unit,
    private val state: HomeViewUiState
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {
        HomeSection(
            title = stringResource(R.string.home_home_rules_title),
            onClick = { onShowScreen(HomeSection.Rules) },
        ) {
            // Reuses the amenities listing composable, fed the rules list from the shared
            // properties instead of the amenities.
            HomeAmenitiesListing(attributes = state.commonProperties.rules)
        }
    }
}
