/*
 * Draws one property-type row in a lazy list. Compose change flags for the scope and index decide
 * whether the row can be skipped. Otherwise the item at that index is drawn as a PropertyType
 * composable, with selection read from the shared selectedPropertyType state. Taps go to a
 * PropertyTypeCallback around the fragment's view model.
 */
package com.gardevel.android.components.searchFilters

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.State
import com.gardevel.android.components.propertyType.PropertyType
import kotlin.jvm.functions.Function4

class PropertyTypeItemContent(
    private val items: List<Any?>,
    private val fragment: SearchFiltersFragment,
    private val selectedPropertyType: State<SearchFilterDataAll.SearchFilterData?>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller left the scope bits (mask 0xe) unset, they are filled in: 4 means the
        // scope changed, 2 means it did not.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            // The index gets the next bit group (mask 0x70): 32 means changed, 16 means unchanged.
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skip the item when neither the scope nor the index changed
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            // An unchanged scope and index only give 2 or 16 = 18. The 146 test also needs bit 128
            // from the incoming changed value.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)")
            }
            // Throws if index is outside items or the item there is not a SearchFilterData.
            val propertyType = items[index] as SearchFilterDataAll.SearchFilterData
            composer.startReplaceableGroup(315473409)
            PropertyType(
                propertyType = propertyType,
                isSelected = OnCreateViewLambdas.invokeLambda3(selectedPropertyType),
                callback = PropertyTypeCallback(viewModel = fragment.viewModel),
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
