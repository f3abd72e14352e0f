/*
 * A lazy-list item that renders Size from three observed states, the bedroom count, the bathroom
 * count and the extra-bed flag. Each change goes straight to the matching view model update. The
 * item keeps no state of its own, so a change appears only when the passed State objects change.
 */
package com.gardevel.android.ui.search.request.filters

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.gardevel.android.components.size.Size

data class SizeFilterContent(
    private val filters: SearchFilters,
    private val numberOfBedrooms: State<Int>,
    private val numberOfBathrooms: State<Int>,
    private val isExtraBedChecked: State<Boolean>,
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override operator fun invoke(
        scopeComposable: LazyItemScope,
    ) {
        // isExtraBedChecked goes to noExtraBed as it is, without inversion.
        Size(
            numberOfBedrooms = numberOfBedrooms.value,
            numberOfBathrooms = numberOfBathrooms.value,
            noExtraBed = isExtraBedChecked.value,
            onNumberBedroomsChange = filters.viewModel::updateNumberOfBedRooms,
            onNumberBathroomsChange = filters.viewModel::updateNumberOfBathRooms,
            onIsExtraBedsChange = filters.viewModel::updateNoExtraBed,
        )
    }
}
