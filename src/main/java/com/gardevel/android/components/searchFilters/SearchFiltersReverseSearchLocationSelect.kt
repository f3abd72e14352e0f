/*
 * Callback for a Location picked from the predictions: it closes the keyboard of the captured
 * ComposeView and stores the pick in the fragment's view model.
 */
package com.gardevel.android.components.searchFilters

import androidx.compose.ui.platform.ComposeView
import com.gardevel.android.ui.ktextensions.hideKeyboard
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import app.location.Location

internal class SearchFiltersReverseSearchLocationSelect(
  private val composeView: ComposeView,
  private val fragment: SearchFiltersFragment,
) : Lambda<Unit>(1), Function1<Location, Unit> {
  /**
   * The keyboard is hidden before the selection is stored, so picking a prediction closes input
   * even if the update recomposes the list.
   */
  public override fun invoke(it: Location) {
    composeView.hideKeyboard()
    // The picked Location object goes straight to the view model, as the argument to
    // updateSelectedLocation.
    fragment.viewModel.updateSelectedLocation(it)
  }
}
