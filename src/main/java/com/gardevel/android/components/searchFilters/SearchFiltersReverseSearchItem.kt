/*
 * Builds the lazy-list item that hosts RevertSearch. The display flag is read first; predictions
 * and the current location are read only while it is true, so while the search is hidden only
 * changes to the flag recompose this item. User actions go back through three callbacks: query
 * text to SearchFiltersPredictionsLoad, a picked prediction to
 * SearchFiltersReverseSearchLocationSelect, and clearing to SearchFiltersReverseSearchClear. The
 * last two also close the keyboard of the captured ComposeView, and all three reach the fragment's
 * view model.
 */
package com.gardevel.android.components.searchFilters

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.t_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import com.gardevel.android.components.reverseSearch.RevertSearch
import kotlin.jvm.internal.Lambda
import app.location.Location

/**
 * Lazy list item that shows location search; the ComposeView is captured so the select and clear
 * callbacks can dismiss the keyboard from the hosting view.
 */
internal class SearchFiltersReverseSearchItem(
  private val `$fragment`: SearchFiltersFragment,
  private val `$shouldDisplayReverseSearch$delegate`: State<Boolean>,
  private val `$predictions$delegate`: State<List<Location>>,
  private val `$reverseSearchLocation$delegate`: State<Location?>,
  private val `$this_apply`: ComposeView,
) : Lambda<Unit>(3), (LazyItemScope, Composer, Int) -> Unit {
  /**
   * Fresh callback objects are built on every composition that is not skipped, each bound to the
   * fragment's viewModel as it is at that moment.
   */
  public override fun invoke(
    `$this$item`: LazyItemScope,
    `$composer`: Composer,
    `$changed`: Int,
  ) {
    // Nothing changed and the composer may skip: jump over this group
    if ((`$changed` and 0x51) == 16 && `$composer`.skipping) {
      `$composer`.skipToGroupEnd()
    } else {
      // Tracing wraps the whole body, including the case where the flag is false and nothing is
      // drawn.
      if (isTraceInProgress()) {
        traceEventStart(628399073, `$changed`, -1,
            "com.gardevel.android.components.searchFilters.SearchFiltersFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SearchFiltersFragment.kt:217)")
      }
      // RevertSearch is emitted only while the flag is true; when false this item renders nothing
      // but still occupies its slot in the list.
      if (invokeLambda18(`$shouldDisplayReverseSearch$delegate`)) {
        // A null reverse search location shows as an empty label instead of failing; predictions
        // come straight from state and may be empty.
        RevertSearch(
            t_2.E(Modifier, null, false, 3, null).padding(top = 16.dp),
            (invokeLambda1(`$reverseSearchLocation$delegate`))?.getLabel() ?: "",
            invokeLambda0(`$predictions$delegate`),
            SearchFiltersPredictionsLoad(`$fragment`.viewModel),
            SearchFiltersReverseSearchLocationSelect(`$this_apply`, `$fragment`),
            SearchFiltersReverseSearchClear(`$fragment`, `$this_apply`),
            `$composer`, 518, 0)
      }
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
