/*
 * Supplies two shared composable lambdas for membership plan UI: a "recommended" tag label and a
 * benefits header row. The tag text is always white, whatever the theme, so its contrast depends
 * on the background the caller places behind it. The header row pairs a star icon with a bold
 * title, and its colors and typography come from MaterialTheme at composition time.
 */
package com.gardevel.android.components.membership

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.common.ImageWithPainterResource
import java.util.Locale

internal object ComposableSingletonsMemberShipPlanComponents {
    /**
     * Upper-casing uses Locale.getDefault(), so the case rules follow the device locale; in
     * Turkish, for example, a lowercase "i" becomes a dotted capital.
     */
    internal var lambda_1: @Composable ColumnScope.() -> Unit = {
      Text(
        text = stringResource(R.string.subscription_plan_collection_recommended).uppercase(Locale.getDefault()),
        modifier = Modifier.padding(horizontal = 6.dp, vertical = 4.dp),
        color = Color.White,
        style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
      )
    }

    /**
     * Padding of 16dp applies on all four sides, while spacedBy(16.dp) puts a fixed 16dp gap
     * between the icon and the text.
     */
    internal var lambda_2: @Composable () -> Unit = {
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
      ) {
        // The icon is fixed at 20dp and receives no colorFilter, so it is drawn without a tint.
        ImageWithPainterResource(
          modifier = Modifier.size(20.dp),
          resId = R.drawable.ic_star_large_stroke,
        )

        // fillMaxWidth here takes the width left over after the icon and the gap, so a long header
        // wraps within the row.
        Text(
          text = stringResource(R.string.subscription_plan_collection_benefits_header),
          modifier = Modifier.fillMaxWidth(),
          color = MaterialTheme.colorScheme.onSurface,
          style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
        )
      }
    }
}
