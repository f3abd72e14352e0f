/*
 * Holds two composable lambdas for membership UI as internal properties of a single object, so
 * every caller shares the same lambda instance. The first draws a full-width "add payment method"
 * row with a trailing arrow. The second draws a bold loyalty-price label. Both read colors and
 * type styles from MaterialTheme when they compose, so they follow whichever theme encloses the
 * call site.
 */
package com.gardevel.android.components.membership

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.common.ImageWithPainterResource

internal object ComposableSingletonsMemberShipComponents {
    /**
     * The ColumnScope receiver means this can only be passed where column content is expected,
     * although the row inside uses no column-specific modifiers.
     */
    internal var lambda_1: @Composable ColumnScope.() -> Unit = {
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .padding(horizontal = 24.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
      ) {
        // Because the row uses SpaceBetween, this label sits at the start edge, the arrow sits at
        // the end edge, and all free width goes between them.
        Text(
          text = stringResource(R.string.subscription_payment_method_add),
          color = MaterialTheme.colorScheme.onSurface,
          style = MaterialTheme.typography.bodyLarge,
        )

        // The arrow is tinted onSurface so that it matches the label color.
        ImageWithPainterResource(
          resId = R.drawable.ic_arrow_right,
          colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface),
        )
      }
    }

    /**
     * This has no receiver, so it fits any plain content slot; the 8dp by 4dp padding insets the
     * text within its own bounds.
     */
    internal var lambda_2: @Composable () -> Unit = {
      Text(
        text = stringResource(R.string.subscription_loyalty_price),
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
      )
    }
}
