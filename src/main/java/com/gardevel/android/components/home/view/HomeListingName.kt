/*
 * Shows the home's listing name as a single line of bodyLarge text, with the name resolved through
 * the getListingName extension using the context.
 */
package com.gardevel.android.components.home.view

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.gardevel.android.components.home.common.extensions.getListingName
import com.gardevel.android.components.home.common.models.HomeViewUiState

@Composable
fun HomeListingName(
    context: Context,
    state: State<HomeViewUiState>,
) {
    val listingName = state.value.commonProperties.home.getListingName(
        context = context,
    )
    // With maxLines set to one and Ellipsis overflow, a long name is cut short with an ellipsis
    // rather than wrapping, and the 24dp end padding keeps it clear of the end of the row.
    Text(
        listingName,
        modifier = Modifier
            .padding(end = 24.dp),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography.bodyLarge,
    )
}
