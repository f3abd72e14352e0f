/*
 * Renders the size filter as a lazy list item, with separate State for the bedroom count, the
 * bathroom count and the extra-bed flag. Each value is read during composition, and each change
 * callback is bound to its own view model update method.
 */
package com.gardevel.android.components.searchFilters

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.gardevel.android.components.size.Size

class SearchFiltersSizeContent(private val fragment: SearchFiltersFragment,
                               private val numberOfBedrooms: State<Int>,
                               private val numberOfBathrooms: State<Int>,
                               private val isExtraBedChecked: State<Boolean>) : LazyComposeLambda {
    @Composable
    override operator fun invoke(lazyItemScope: LazyItemScope) {
        // Counts are passed through as plain Int values, and no range checks happen at this level.
        Size(
            numberOfBedrooms = numberOfBedrooms.value,
            numberOfBathrooms = numberOfBathrooms.value,
            isExtraBedChecked = isExtraBedChecked.value,
            onBedroomValueChanged = fragment.viewModel::updateNumberOfBedRooms,
            onBathroomValueChanged = fragment.viewModel::updateNumberOfBathRooms,
            onExtraBedValueChanged = fragment.viewModel::updateNoExtraBed
        )
    }
}
