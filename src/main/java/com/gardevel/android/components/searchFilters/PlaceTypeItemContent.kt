/*
 * Draws one place-type row in a lazy list. Compose change flags for the scope and index decide
 * whether the row can be skipped. Otherwise the item at that index is drawn as a PlaceType
 * composable, with selection read from the shared selectedPlaceType state. Taps go to a
 * PlaceTypeCallback that wraps the fragment's view model.
 */
package com.gardevel.android.components.searchFilters

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.State
import com.gardevel.android.components.placeType.PlaceType
import kotlin.jvm.functions.Function4

class PlaceTypeItemContent(
    private val items: List<Any?>,
    private val fragment: SearchFiltersFragment,
    private val selectedPlaceType: State<SearchFilterDataAll.SearchFilterData?>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // Scope bits (mask 0xe) are set only when the caller left them unset: 4 means the scope
        // changed, 2 means it did not.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            // Index bits (mask 0x70) work the same way: 32 means changed, 16 means unchanged.
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skip the item when neither the scope nor the index changed
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            // Unchanged scope and index yield 2 or 16 = 18. Matching 146 also requires bit 128, so
            // the caller's changed value must carry it.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)")
            }
            // Throws if index is out of range or the item is not a SearchFilterData.
            val placeType = items[index] as SearchFilterDataAll.SearchFilterData
            composer.startReplaceableGroup(315474501)
            PlaceType(
                placeType = placeType,
                isSelected = OnCreateViewLambdas.invokeLambda10(selectedPlaceType),
                callback = PlaceTypeCallback(viewModel = fragment.viewModel),
                composer,
                SearchFilterDataAll.SearchFilterData.`$stable` or 0x40
            )
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
