/*
 * Builds the search filters top bar, with a close icon, a title from SearchFiltersTopBarTitle and
 * a bold Reset text action. The shouldEnableReset State controls both whether Reset is clickable
 * and its colour. The action is live only while that value is true and is greyed out otherwise.
 */
package com.gardevel.android.components.searchFilters

import androidx.compose.foundation.clickable
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.gardevel.android.R as AppResources
import com.gardevel.android.components.common.HomeExchangeCenterTopBar
import com.gardevel.android.ui.theme.light_gray

class SearchFiltersTopBarContent(private val fragment: SearchFiltersFragment, private val shouldEnableReset: State<Boolean>) :
    ComposeFun {
    @Composable
    override operator fun invoke() {
        HomeExchangeCenterTopBar(
            navigationIcon = { Icon(imageVector = Icons.Default.Close, contentDescription = null) },
            title = SearchFiltersTopBarTitle(fragment),
            actions = {
                Text(
                    text = stringResource(id = AppResources.string.reset),
                    modifier = Modifier
                        .then(
                            if (shouldEnableReset.value) Modifier.clickable(onClick = SearchFiltersResetClick(fragment))
                            else Modifier
                        ),
                    color = if (shouldEnableReset.value) MaterialTheme.colors.primary else light_gray,
                    style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Bold)
                )
            }
        )
    }
}
