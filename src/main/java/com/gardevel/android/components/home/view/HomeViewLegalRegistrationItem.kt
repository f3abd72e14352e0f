/*
 * Renders the legal registration block of a home view as a lazy-list item, passing the current
 * value of the legal registration held in the shared properties.
 */
package com.gardevel.android.components.home.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.gardevel.android.components.home.common.models.HomeViewUiState

class HomeViewLegalRegistrationItem(
    private val state: HomeViewUiState
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {
        HomeViewLegalRegistration(state.commonProperties.legalRegistration.value)
    }
}
