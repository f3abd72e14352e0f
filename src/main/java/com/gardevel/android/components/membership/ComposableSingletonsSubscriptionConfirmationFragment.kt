/*
 * Holds one shared composable lambda that shows the subscription confirmation string in bold
 * bodyLarge style. No color is passed, so Text uses its default content color.
 */
package com.gardevel.android.components.membership

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.gardevel.android.R

internal object ComposableSingletonsSubscriptionConfirmationFragment {
    internal var lambda_1: @Composable () -> Unit = {
      Text(
        text = stringResource(R.string.subscription_confirmation),
        style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold),
      )
    }
}
