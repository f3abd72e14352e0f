/*
 * Supplies the lazy-list item that draws the Quality filter section. It holds the fragment and two
 * Boolean State holders. Each composition that is not skipped reads both states, wraps the
 * fragment's view model in SearchFiltersVerifiedHomesUpdate and SearchFiltersResponseRateUpdate,
 * and passes all four to Quality. Trace events bracket that call while a trace is running.
 */
package com.gardevel.android.components.searchFilters

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.gardevel.android.components.quality.Quality
import kotlin.jvm.internal.Lambda

/**
 * The fragment is held rather than its view model, so viewModel is read from it each time the item
 * composes.
 */
internal class SearchFiltersQualityItem(
  private val `$fragment`: SearchFiltersFragment,
  private val `$isVerifiedHomesChecked$delegate`: State<Boolean>,
  private val `$isResponseRateChecked$delegate`: State<Boolean>,
) : Lambda<Unit>(3), (LazyItemScope, Composer, Int) -> Unit {
  public override fun invoke(
    `$this$item`: LazyItemScope,
    `$composer`: Composer,
    `$changed`: Int,
  ) {
    // Nothing changed and the composer may skip: jump over this group
    if ((`$changed` and 0x51) == 16 && `$composer`.skipping) {
      // Skipping leaves the previous Quality output in place, so the view model references are not
      // rebuilt on an unchanged pass.
      `$composer`.skipToGroupEnd()
    } else {
      // traceEventStart and traceEventEnd must stay paired, so both sit behind the same
      // isTraceInProgress check around the Quality call.
      if (isTraceInProgress()) {
        traceEventStart(-2018054344, `$changed`, -1,
            "com.gardevel.android.components.searchFilters.SearchFiltersFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SearchFiltersFragment.kt:372)")
      }
      // Both checkbox values are read from their State delegates here, so a change to either one
      // recomposes only this item; toggles go straight to the view model, which must update those
      // states for the boxes to redraw.
      Quality(
          invokeLambda16(`$isVerifiedHomesChecked$delegate`),
          invokeLambda15(`$isResponseRateChecked$delegate`),
          SearchFiltersVerifiedHomesUpdate(`$fragment`.viewModel),
          SearchFiltersResponseRateUpdate(`$fragment`.viewModel),
          `$composer`, 0
          )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
