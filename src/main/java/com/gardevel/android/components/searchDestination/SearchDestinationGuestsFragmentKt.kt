/*
 * Holds one reusable composable lambda, `lambda-1`, that draws a guest-count heading as a Text
 * using the theme's typography.o() style.
 */
package com.gardevel.android.components.searchDestination

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.gardevel.android.R

internal object `ComposableSingletons$SearchDestinationGuestsFragmentKt` {
  internal var `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
      2023356142, false
      ) @Composable {
    // The only difference from the two "where" headings is the string resource,
    // search_destination_how_many_guest.
    Text(
        stringResource(R.string.search_destination_how_many_guest),
        style = MaterialTheme.typography.o())
  } as Function2<Composer, Int, Unit>
}
