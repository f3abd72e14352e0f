/*
 * Draws the guest points slider as the content of one lazy list item. Each composition reads the
 * current range from the state delegate and hands it to GuestPointSliderRange, together with a
 * reference to the view model's updateGuestPointRange. Slider changes therefore go to the view
 * model directly rather than through a fragment handler.
 */
package com.gardevel.android.components.searchFilters

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.gardevel.android.components.guestPointSliderRange.GuestPointSliderRange
import kotlin.jvm.internal.Lambda

internal class SearchFiltersGuestPointRangeItem(
  private val `$fragment`: SearchFiltersFragment,
  private val `$guestPointRange$delegate`: State<ClosedFloatingPointRange<Float>>,
) : Lambda<Unit>(3), (LazyItemScope, Composer, Int) -> Unit {
  public override fun invoke(
    `$this$item`: LazyItemScope,
    `$composer`: Composer,
    `$changed`: Int,
  ) {
    // Nothing changed and the composer may skip: jump over this group
    if ((`$changed` and 0x51) == 16 && `$composer`.skipping) {
      // Skipping keeps the slider emitted last time. The state is not read, and no new update
      // reference is built.
      `$composer`.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(-362152064, `$changed`, -1,
            "com.gardevel.android.components.searchFilters.SearchFiltersFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SearchFiltersFragment.kt:236)")
      }
      // The range is read from state on each composition, so the slider reflects whatever value
      // the view model last stored.
      GuestPointSliderRange(invokeLambda9(`$guestPointRange$delegate`),
          SearchFiltersGuestPointRangeUpdate(`$fragment`.viewModel), `$composer`, 0)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
