/*
 * Shows a dashboard section title from a string resource inside a lazy list item, with 16dp
 * horizontal padding and the theme's small title style. showShimmer is forwarded to shimmerEffect,
 * which comes ahead of the padding in the modifier chain.
 */
package com.gardevel.android.components.dashboard

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gardevel.android.components.extensions.shimmerEffect

@Composable
fun LazyItemScope.DashboardItemTitle(
    showShimmer: Boolean,
    @StringRes title: Int,
) {
    Text(
        modifier = Modifier
            .shimmerEffect(showShimmer)
            .padding(horizontal = 16.dp),
        text = stringResource(id = title),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.titleSmall,
    )
}
