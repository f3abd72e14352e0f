/*
 * A no-argument callback that clears the chosen search location and closes the soft keyboard of
 * the given view.
 */
package com.gardevel.android.components.searchFilters

import androidx.compose.ui.platform.ComposeView
import com.gardevel.android.ui.ktextensions.hideKeyboard
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * The fragment is held rather than its view model, so viewModel is read again at each call.
 */
internal class SearchFiltersReverseSearchClear(
  private val fragment: SearchFiltersFragment,
  private val composeView: ComposeView,
) : Lambda<Unit>(0), Function0<Unit> {
  /**
   * Clearing passes null as the selected location; here the keyboard is hidden only after the view
   * model is updated.
   */
  public override operator fun invoke() {
    fragment.viewModel.updateSelectedLocation(null)
    composeView.hideKeyboard()
  }
}
