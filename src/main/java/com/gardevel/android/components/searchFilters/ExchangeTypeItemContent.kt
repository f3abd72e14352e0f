/*
 * Draws one exchange-type row in a lazy list. Change flags for the scope and index decide whether
 * the row can be skipped. Otherwise the item at that index is drawn as an ExchangeType composable,
 * with selection read from the shared selectedExchangeType state. Taps go to a callback that wraps
 * the fragment's view model.
 */
package com.gardevel.android.components.searchFilters

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.State
import com.gardevel.android.components.exchangeType.ExchangeType
import kotlin.jvm.functions.Function4

class ExchangeTypeItemContent(
    private val items: List<Any?>,
    private val fragment: SearchFiltersFragment,
    private val selectedExchangeType: State<SearchFilterDataAll.SearchFilterExchangeType?>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // Scope bits (mask 0xe) are only filled in when the caller left them unset: 4 marks a
        // changed scope, 2 an unchanged one.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        // The index uses the next bit group (mask 0x70): 32 marks a changed index, 16 an unchanged
        // one.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skip the item when neither the scope nor the index changed
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            // An unchanged scope and index give 2 or 16 = 18. The test for 146 also needs bit 128,
            // which only the incoming changed value can supply.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)")
            }
            // Throws if index is outside items or the item there is not a
            // SearchFilterExchangeType.
            val exchangeType = items[index] as SearchFilterDataAll.SearchFilterExchangeType
            composer.startReplaceableGroup(315470873)
            ExchangeType(
                exchangeType = exchangeType,
                isSelected = OnCreateViewLambdas.invokeLambda4(selectedExchangeType),
                callback = ExchangeTypeCallback(viewModel = fragment.viewModel),
                composer,
                64
            )
            // Closes the group opened above; the pair only runs on the non-skipped path.
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
