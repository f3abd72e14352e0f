/*
 * Renders a search-filter section with a heading, two counter rows for bedrooms and bathrooms, and
 * a checkbox row. It holds no state of its own. The counts and the checked flag come from the
 * caller, and each user action is only passed on through the matching callback. The UI therefore
 * changes only when the caller recomposes it with new values. SizePreview draws it inside the app
 * theme with fixed sample values and empty callbacks.
 */
package com.gardevel.android.components.size

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.common.IncreaseDecreaseComponents
import com.gardevel.android.ui.theme.HomeExchangeTheme

/**
 * The caller owns all three values and must pass back updated ones after each callback, or the
 * counters and checkbox keep showing the old state.
 */
@Composable
fun Size(
    numberOfBedrooms: Int,
    numberOfBathrooms: Int,
    isExtraBedChecked: Boolean,
    onBedroomValueChanged: (value: Boolean) -> Unit,
    onBathroomValueChanged: (value: Boolean) -> Unit,
    onExtraBedValueChanged: (value: Boolean) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.search_size),
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.colorScheme.onSurface
        )
        // The count is passed through unchanged, and textId is a plurals resource, so the label
        // can vary with the count.
        IncreaseDecreaseComponents(
            value = numberOfBedrooms,
            textId = R.plurals.search_filter_bedrooms,
            onValueChanged = onBedroomValueChanged
        )
        IncreaseDecreaseComponents(
            value = numberOfBathrooms,
            textId = R.plurals.search_filter_bathrooms,
            onValueChanged = onBathroomValueChanged
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the 24dp checkbox reacts to taps, because the Text beside it has no click
            // handler. It always shows isExtraBedChecked, so a tap has no visible effect until the
            // caller supplies the new value.
            Checkbox(
                checked = isExtraBedChecked,
                onCheckedChange = { it -> onExtraBedValueChanged(it) },
                modifier = Modifier.size(24.dp),
                colors = CheckboxDefaults.colors(
                    checkedColor = MaterialTheme.colorScheme.primary,
                )
            )
            Text(
                text = stringResource(R.string.search_no_bed_up),
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

@Composable
fun SizePreview() {
    HomeExchangeTheme(dynamicColor = false) {
        // Sample state is 1 bedroom, 2 bathrooms and the checkbox checked. The empty lambdas mean
        // that taps in the preview change nothing.
        Size(
            numberOfBathrooms = 2,
            numberOfBedrooms = 1,
            isExtraBedChecked = true,
            onBedroomValueChanged = {},
            onBathroomValueChanged = {},
            onExtraBedValueChanged = {}
        )
    }
}
