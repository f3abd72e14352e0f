/*
 * Renders a title and a short description above an autocomplete field, and passes the caller's
 * location list, current selection text and callbacks straight through to
 * ReverseSearchAutoComplete. The composable keeps no state of its own. The parent owns the query,
 * the predictions and the selection, so updated locations only appear once the caller supplies
 * them after onLoadPredictions.
 */
package com.gardevel.android.components.reverseSearch

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.location.Location
import com.gardevel.android.R
import com.gardevel.android.ui.theme.HomeExchangeTheme

/**
 * Every value shown comes from the parameters, so a recomposition reflects whatever the caller
 * passes next.
 */
@Composable
fun RevertSearch(
    modifier: Modifier = Modifier,
    selectedLocation: String,
    locations: List<Location>,
    onLoadPredictions:(String) -> Unit,
    onSelectedLocation:(Location) -> Unit,
    onClearSearch: () -> Unit,
) {
    Column(
        modifier = modifier
    ) {
        Text(
            text = stringResource(R.string.reverse_search),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleLarge
        )

        Text(
            text = stringResource(R.string.filter_reverse_search),
            modifier = Modifier.padding(vertical = 8.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium
        )


        // Adds 8dp below the description, on top of the description's own 8dp vertical padding.
        Spacer(modifier = Modifier.height(8.dp))

        ReverseSearchAutoComplete(
            locations = locations,
            selectedLocation = selectedLocation,
            onQueryChanged = { onLoadPredictions(it) },
            onSelectedLocation = { onSelectedLocation(it) },
            onClearSearch = onClearSearch,
        )
    }

}

@Preview(showBackground = true)
@Composable
private fun RevertSearchPreview() {
    // Dynamic color is off, so the preview uses the theme's fixed palette; the empty inputs and
    // no-op callbacks render only the static layout.
    HomeExchangeTheme(dynamicColor = false) {
        RevertSearch(
            selectedLocation = "",
            locations = emptyList(),
            onLoadPredictions = {},
            onSelectedLocation = {},
            onClearSearch = {},
        )
    }
}
