/*
 * Keeps two composable lambdas as fixed values: one draws the beds title in bold onSurface text,
 * and the other shows the beds content filled with a set sample of 1 single, 3 double and 2 cribs.
 */
package com.gardevel.android.components.home.view.beds

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.homeCreation.HomeCreationBeds

public object ComposableSingletonsHomeViewBedsScreen {
  // Title of the beds screen, indented from the start edge.
  @JvmField
  internal val titleLambda: @Composable () -> Unit = {
    Text(text = stringResource(R.string.home_beds_title), modifier =
        Modifier.padding(start = 16.dp), color = MaterialTheme.colorScheme.onSurface, style =
        MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Black))
  }

  // Beds content filled with sample data.
  @JvmField
  internal val contentLambda: @Composable () -> Unit = {
    HomeViewBedsContent(beds = HomeCreationBeds(single = 1,
        double = 3, cribs = 2))
  }
}
