/*
 * Edits an address as local text and turns it into a picked Location. Typing non-blank text asks
 * the caller for matches, the caller supplies them back as allLocations, and tapping one reports
 * it. The text restarts from the selected location's label whenever the caller passes a different
 * selectedLocation, which is how a pick made by the parent shows up here. While isAddressVerified
 * is true, typing is ignored and the clear icon is hidden, so the field keeps showing the label
 * unchanged.
 */
package com.gardevel.android.components.homeCreation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.location.Location
import com.gardevel.android.R
import com.gardevel.android.components.common.CustomOutlineTextField

/**
 * Address search: typing asks [onFetchLocations] for suggestions, picking one reports it through
 * [onAddressSelected]. The clear icon empties the field and calls [onClearSearchIconCLicked].
 */
@Composable
fun HomeLocationInput(
    allLocations: List<Location>,
    selectedLocation: Location,
    isLoading: Boolean = false,
    showTitle: Boolean = true,
    isAddressVerified: Boolean = false,
    onFetchLocations: (query: String, refresh: Boolean) -> Unit,
    onAddressSelected: (Location) -> Unit,
    onClearSearchIconCLicked: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
) {
    // Keyed on selectedLocation, so a new selection replaces whatever was typed; a null label
    // starts the field empty.
    var query by remember(selectedLocation) { mutableStateOf(selectedLocation.label.orEmpty()) }
    // Suggestions are shown only while the text differs from the chosen address.
    val showSuggestions = query.isNotBlank() && query != selectedLocation.label

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        if (showTitle) {
            Text(text = stringResource(R.string.home_address_title), style = MaterialTheme.typography.titleMedium)
        }
        // Every edit passes false as refresh, and blank text is stored without a fetch, so
        // deleting back to an empty field sends no request.
        CustomOutlineTextField(
            modifier = Modifier.fillMaxWidth(),
            value = query,
            singleLine = true,
            onValueChange = { text ->
                // A verified address stays as it is.
                if (isAddressVerified) return@CustomOutlineTextField
                query = text
                if (text.isNotBlank()) onFetchLocations(text, false)
            },
            trailingIcon = {
                if (isLoading) {
                    // The spinner takes the icon slot while loading, so the clear icon cannot be
                    // tapped until loading ends.
                    CircularProgressIndicator()
                } else if (query.isNotEmpty() && !isAddressVerified) {
                    Icon(
                        imageVector = Icons.Filled.Clear,
                        contentDescription = null,
                        modifier = Modifier.clickable {
                            // Only the local text is emptied; selectedLocation keeps its value
                            // unless the caller changes it in the callback.
                            query = ""
                            onClearSearchIconCLicked()
                        },
                    )
                }
            },
        )
        if (showSuggestions) {
            // Entries whose label is null or blank are skipped, so no empty rows are drawn.
            allLocations.filter { !it.label.isNullOrBlank() }.forEach { location ->
                Text(
                    text = location.label.orEmpty(),
                    style = MaterialTheme.typography.bodyLarge,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // The text takes the picked label first; once the caller makes this
                            // location the selected one, text and label match and the list hides.
                            query = location.label.orEmpty()
                            onAddressSelected(location)
                        }
                        .padding(vertical = 8.dp),
                )
            }
        }
        Text(
            text = stringResource(R.string.new_home_location_privacy),
            style = MaterialTheme.typography.bodySmall.copy(textDecoration = TextDecoration.Underline),
            modifier = Modifier.clickable(onClick = onPrivacyPolicyClick),
        )
    }
}
