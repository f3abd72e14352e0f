/*
 * Holds one composable lambda that draws a semibold title from a string resource, using the
 * theme's onSurface color.
 */
package com.gardevel.android.components.messaging.exchanges

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.gardevel.android.R

@Suppress("ktlint:standard:function-naming")
internal var subscriptionMainTitle: @Composable () -> Unit = @Composable {
    Text(
        text = stringResource(id = R.string.subscription_main_title),
        modifier =
            Modifier
                .padding(start = 16.dp),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.SemiBold),
    )
}
