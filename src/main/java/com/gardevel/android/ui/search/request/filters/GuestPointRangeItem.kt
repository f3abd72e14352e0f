/*
 * Renders the guest-point range slider as one lazy list item, feeding it the value passed through
 * readGuestPointRange and sending each range change to filters.viewModel through a fresh handler.
 * The body is skipped when the flags masked with 0x51 equal 0x10 and the composer allows skipping,
 * and trace events bracket it only while tracing is active.
 */
package com.gardevel.android.ui.search.request.filters

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.gardevel.android.components.guestPointSliderRange.GuestPointSliderRange

internal class GuestPointRangeItem (
    private val filters: SearchFilters,
    private val guestPointRange: State<ClosedFloatingPointRange<Float>>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        it: Int,
    ) {
        // For example it = 0x10 can skip, but any set 0x1 or 0x40 bit forces the slider to
        // compose.
        if (it and 0x51 == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -755761545,
                    it,
                    -1,
                    "com.gardevel.android.ui.search.request.filters.SearchFilters.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SearchFilters.kt:179)",
                )
            }

            GuestPointSliderRange(
                sliderPositionRange = readGuestPointRange(guestPointRange),
                onRangeUpdate =
                    GuestPointRangeChangeHandler(
                        viewModel = filters.viewModel,
                    ),
                composer,
                0,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
