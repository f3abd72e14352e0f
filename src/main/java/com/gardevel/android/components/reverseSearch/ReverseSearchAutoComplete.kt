/*
 * Shows a search text field with a dropdown of location suggestions beneath it.
 * ReverseSearchAutoComplete keeps a local SearchState holding the typed label, the field's
 * measured size and an expanded flag. Each edit updates that state and passes the query to
 * onQueryChanged, and the caller is expected to answer with a new locations list. Entries that
 * have a homeId are drawn by LocationItemsForHome and the rest by LocationItems. Picking a plain
 * location writes its label into the field and closes the list, while picking a home only reports
 * its id.
 */
package com.gardevel.android.components.reverseSearch

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toSize
import com.gardevel.android.R
import com.gardevel.android.components.common.ImageWithVector
import com.gardevel.android.components.extensions.clearFocusOnKeyboardDismiss
import com.gardevel.android.ui.theme.disabledContainerColor
import com.gardevel.android.ui.theme.light_gray
import app.location.Location

/**
 * A full-width clickable row that shows the location's label, or blank text when the label is
 * null, and passes the whole Location back on click.
 */
@Composable
fun LocationItems(location: Location, onSelectedLocation: (Location) -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .clickable {
                onSelectedLocation(location)
            }
            .padding(12.dp)
    ) {
        Text(
            text = location.label ?: "",
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.onSurface,
        )
    }
}

/**
 * Shows a formatted string resource with homeId filled in, and returns only that id on click. The
 * caller therefore gets no Location object for home entries.
 */
@Composable
fun LocationItemsForHome(homeId: Int, onSelectedHome: (Int) -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .clickable {
                onSelectedHome(homeId)
            }
            .padding(12.dp)
    ) {
        Text(
            text = stringResource(R.string.search_prediction_see_home, homeId),
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.onSurface,
        )
    }
}


/**
 * Text is partly controlled by the caller: selectedLocation seeds the field and later replaces it,
 * but in between, user typing lives only in local state. Suggestions come solely from locations,
 * so the list shows whatever the caller last supplied for the query.
 */
@Composable
fun ReverseSearchAutoComplete(
    modifier: Modifier = Modifier,
    locations: List<Location>,
    selectedLocation: String,
    isEnabled: Boolean = true,
    onQueryChanged: (String) -> Unit,
    onSelectedLocation: (Location) -> Unit,
    onSelectedHome: (Int) -> Unit = {},
    onClearSearch: () -> Unit,
    leadingIcon: @Composable (() -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.Default
    ),
    keyboardActions: KeyboardActions = KeyboardActions(),
    placeHolder: @Composable (() -> Unit)? = {},
    shouldShowResults: Boolean = true,
) {
    // remember has no keys, so selectedLocation is read here only on the first composition. Later
    // changes reach the state only through the LaunchedEffect below.
    var state by remember {
        mutableStateOf(
            SearchState(
                locationLabel = selectedLocation,
                textFieldSize = Size.Zero,
                expanded = false
            )
        )
    }

    // The effect restarts only when selectedLocation changes, so user edits do not re-run it. The
    // typed text stays until the parent passes a different value. This also leaves expanded
    // untouched, so an open list stays open.
    LaunchedEffect(selectedLocation) {
        state = state.copy(locationLabel = selectedLocation)
    }

    // Every edit forces expanded to true, so the list reopens after a selection as soon as the
    // user types again.
    OutlinedTextField(
        value = state.locationLabel,
        onValueChange = {
            state = state.copy(locationLabel = it, expanded = true)
            onQueryChanged(it)
        },
        modifier = modifier
            .fillMaxWidth()
            .height(54.dp)
            .clearFocusOnKeyboardDismiss()
            .onGloballyPositioned { coordinates ->
                state = state.copy(
                    textFieldSize = coordinates.size.toSize()
                )
            }
            .clearFocusOnKeyboardDismiss(),
        enabled = isEnabled,
        textStyle = TextStyle(
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 16.sp
        ),
        label = null,
        placeholder = placeHolder,
        leadingIcon = leadingIcon,
        trailingIcon = if (state.locationLabel.isNotEmpty() && isEnabled) {
            {
                // The clear icon appears only when there is text and the field is enabled.
                // Clearing empties the label but leaves expanded as it is. The list still hides,
                // because its visibility check requires a non-empty label.
                ImageWithVector(
                    modifier = Modifier.size(18.dp),
                    imageVector = Icons.Default.Clear,
                    onClick = {
                        onClearSearch()
                        state = state.copy(locationLabel = "")
                    },
                    colorFilter = ColorFilter.tint(color = MaterialTheme.colorScheme.onSurface)
                )
            }
        } else null,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        shape = RoundedCornerShape(4.dp),
        colors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = MaterialTheme.colorScheme.primary,
            unfocusedBorderColor = light_gray,
            disabledContainerColor = disabledContainerColor,
            disabledBorderColor = disabledContainerColor,
        ),
    )

    // The list is visible only when all three hold: the user has edited since the last selection,
    // the text is not empty, and the caller allows results. With shouldShowResults false, the
    // field still reports queries but never shows suggestions.
    AnimatedVisibility(
        visible = state.expanded && state.locationLabel.isNotEmpty() && shouldShowResults
    ) {
        // The width reuses the text field's measured size, which onGloballyPositioned reports in
        // pixels, converted to dp with the current density so the list matches the field's drawn
        // width.
        LazyColumn(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surface)
                .width(with(LocalDensity.current) { state.textFieldSize.width.toDp() })
                .heightIn(max = 150.dp)
        ) {
            // LocationItemsForHome returns Unit, which is non-null, so the elvis branch runs only
            // when homeId is null. Because of this, each entry renders exactly one row type.
            items(locations) { location ->
                location.homeId?.let {
                    LocationItemsForHome(it, onSelectedHome)
                } ?: LocationItems(location) {
                    onSelectedLocation(it)
                    // After a selection, the chosen label replaces the typed query and the list
                    // closes. For example, if the user types "par" and picks a location labelled
                    // "Paris", the field then reads "Paris".
                    state = state.copy(locationLabel = it.label ?: "", expanded = false)
                }
            }
        }
    }
}
