/*
 * Draws the filters top bar, which has a title, a back arrow that pops the screen and a reset
 * action. The reset action's color and clickability follow a shared boolean state.
 */
package com.gardevel.android.ui.search.request.filters

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.gardevel.android.components.common.HomeExchangeTopBar
import com.gardevel.android.components.common.ImageWithVector
import com.gardevel.android.ui.theme.getLight_gray
import com.gardevel.android.R

/**
 * shouldEnableReset is a State whose .value is read during composition, so changing it recomposes
 * the bar.
 */
class SearchFiltersTopBar(private val filters: SearchFilters, private val viewModel: SearchFiltersViewModel, private val shouldEnableReset: State<Boolean>) {

    @Composable
    fun show() {
        HomeExchangeTopBar({
            Text(text = stringResource(id = R.string.filters))
        }, navigationIcon = {
            ImageWithVector(
                imageVector = Icons.Default.ArrowBack,
                onClick = { filters.popBack() },
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
            )
        }, actions = {
            Text(
                text = stringResource(id = R.string.reset),
                color = if (shouldEnableReset.value) MaterialTheme.colorScheme.primary else getLight_gray(),
                modifier = if (shouldEnableReset.value) Modifier.clickable {
                    // The back press is sent before resetSearchAndPopBack runs, so the reset
                    // happens after navigation has begun.
                    filters.popBack()
                    viewModel.resetSearchAndPopBack()
                } else Modifier,
                style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.SemiBold)
            )
        })

    }
}
