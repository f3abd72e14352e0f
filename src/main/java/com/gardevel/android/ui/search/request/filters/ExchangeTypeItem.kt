/*
 * Renders one exchange-type option of a lazy list, looked up by index in exchangeTypes, marked
 * with the currently selected type and wired to update the view model when chosen. Before
 * composing, it records in its flags whether the item scope and index changed, then skips the body
 * when those flags and the composer allow.
 */
package com.gardevel.android.ui.search.request.filters

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.gardevel.android.components.exchangeType.ExchangeType
import com.gardevel.android.components.searchFilterModel.SearchFilterDataAll

class ExchangeTypeItem (
    private val exchangeTypes: List<SearchFilterDataAll.SearchFilterExchangeType>,
    private val filters: SearchFilters,
    private val selectedExchangeType: State<SearchFilterDataAll.SearchFilterExchangeType?>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        item: LazyItemScope,
        index: Int,
        composer: Composer,
        it: Int,
    ) {
        // The flags parameter is copied into a local so the change bits below can be added to it.
        var it = it
        // Record whether the scope and the index changed since the last composition
        if (it and 0xe == 0) {
            it = it or if (composer.changed(item)) 0x4 else 0x2
        }
        // Bits 0x70 carry the index state: 0x20 when it changed, 0x10 when not, unless the caller
        // already set them.
        if (it and 0x70 == 0) {
            it = it or if (composer.changed(index)) 0x20 else 0x10
        }
        // Skips only when the flags masked with 0x2db equal 0x92, for example 0x2 (scope
        // unchanged) plus 0x10 (index unchanged) plus 0x80 from the caller, and the composer
        // reports skipping.
        if (it and 0x2db == 0x92 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    it,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)",
                )
            }

            ExchangeType(
                exchangeOption = exchangeTypes[index],
                selectedExchange = readExchangeType(selectedExchangeType),
                onUpdate =
                    ExchangeTypeChangeHandler(
                        viewModel = filters.viewModel,
                    ),
                composer,
                (SearchFilterDataAll.SearchFilterExchangeType.`$stable` or 0x40) or
                    (
                        (
                            (it and 0xe) shr 0x3
                        ) and 0xe
                    ),
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
