package com.gardevel.android.components.home.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.gardevel.android.R
import com.gardevel.android.components.home.common.models.HomeSection
import com.gardevel.android.components.home.common.models.HomeViewUiState

/**
 * List item displaying information about the home's surroundings.
 */
@Composable
internal fun LazyItemScope.SurroundingsItem(
    state: HomeViewUiState,
) {
    // Get a formatted string of the surroundings list which will be used in
    // the section description
    val context = LocalContext.current

    // An example is "beach, forest" for two surroundings; an empty list gives an empty
    // description.
    val surroundingsDescription = state.commonProperties.surroundings
        .joinToString(
            separator = ", ",
            transform = SurroundingDescription(context)
        )

    // The joined names are passed in so the content only formats them into its string resource.
    HomeSection(title = stringResource(R.string.home_view_surroundings)) {
        SurroundingsSectionContent(description = surroundingsDescription, state = state)
    }
}
