/*
 * Renders the residence selector as one lazy list item, passing it the list read through
 * readResidence from selectedResidence and routing every change to filters.viewModel through a new
 * ResidenceChangeHandler. It skips the body when the flags masked with 0x51 equal 0x10 and the
 * composer allows it, and brackets the work with trace events only while tracing runs.
 */
package com.gardevel.android.ui.search.request.filters

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.gardevel.android.components.residence.Residence
import com.gardevel.android.components.searchFilterModel.SearchFilterDataAll

internal class ResidenceItem (
    private val filters: SearchFilters,
    private val selectedResidence: State<List<SearchFilterDataAll.SearchFilterResidence>>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        it: Int,
    ) {
        // Example: it = 0x10 may skip; it = 0x50 always recomposes the residence selector.
        if (it and 0x51 == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    601540475,
                    it,
                    -1,
                    "com.gardevel.android.ui.search.request.filters.SearchFilters.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SearchFilters.kt:234)",
                )
            }

            Residence(
                selectedResidence = readResidence(selectedResidence),
                onResidenceUpdate =
                    ResidenceChangeHandler(
                        viewModel = filters.viewModel,
                    ),
                composer,
                0x8,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
