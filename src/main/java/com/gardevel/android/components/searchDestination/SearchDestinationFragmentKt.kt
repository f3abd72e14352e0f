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

internal object `ComposableSingletons$SearchDestinationFragmentKt` {
  /**
   * The key passed here differs from the key in the calendar fragment's object, so the two lambdas
   * stay distinct even though they draw identical text.
   */
  internal var `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -1126502834, false
      ) @Composable {
    Text(
        stringResource(R.string.search_destination_where),
        style = MaterialTheme.typography.o())
  } as Function2<Composer, Int, Unit>
}
