/*
 * Renders the allergies entry of the home list as a HomeSection titled from a string resource,
 * whose body is AllergiesSectionContent built from the same HomeViewUiState.
 */
package com.gardevel.android.components.home.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.gardevel.android.R
import com.gardevel.android.components.home.common.models.HomeSection
import com.gardevel.android.components.home.common.models.HomeViewUiState

/**
 * List item displaying the home's allergies.
 */
@Composable
internal fun LazyItemScope.AllergiesItem(
    state: HomeViewUiState,
) {
    HomeSection(title = stringResource(R.string.home_allergies_title)) {
        // The whole state is passed down so the content can read the allergies list itself.
        AllergiesSectionContent(state = state)
    }
}
