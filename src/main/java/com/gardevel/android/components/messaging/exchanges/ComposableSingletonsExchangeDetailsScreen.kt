/*
 * Composable lambdas for the exchange-details screen: a switch icon tinted to the theme, and a
 * slot that renders nothing.
 */
package com.gardevel.android.components.messaging.exchanges

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.common.ImageWithPainterResource

@Suppress("ktlint:standard:function-naming")
internal var switchIcon: @Composable () -> Unit = @Composable {
    ImageWithPainterResource(
        modifier =
            Modifier
                .padding(end = 8.dp),
        resId = R.drawable.ic_switch,
        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface),
    )
}

@Suppress("ktlint:standard:function-naming")
internal var exchangeDetailsScreenEmptyContent: @Composable () -> Unit = @Composable { }
