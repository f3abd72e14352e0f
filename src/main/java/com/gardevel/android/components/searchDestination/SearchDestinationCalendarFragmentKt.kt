/*
 * Holds one reusable composable lambda, `lambda-1`, that draws the localized
 * search_destination_where string as a Text using the theme's typography.o() style.
 */
package com.gardevel.android.components.searchDestination

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.gardevel.android.R

internal object `ComposableSingletons$SearchDestinationCalendarFragmentKt` {
  internal var `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
      947407246, false
      ) @Composable {
    // The text is the same "where" string that SearchDestinationFragmentKt uses, not one specific
    // to the calendar.
    Text(
        stringResource(R.string.search_destination_where),
        style = MaterialTheme.typography.o())
  } as Function2<Composer, Int, Unit>
}
