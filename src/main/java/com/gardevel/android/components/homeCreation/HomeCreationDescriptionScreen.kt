/*
 * Renders the description step of home creation as a stateless form: a heading, then fields for
 * the name, the home description and the neighborhood. Every value comes in as a parameter and
 * every edit goes out through a callback, so the caller owns the text and must feed each accepted
 * change back for it to appear. The name field drops edits that would exceed 100 characters. The
 * neighborhood field scrolls the list to itself when focused, using a list state and coroutine
 * scope shared within the composable. The screen wrapper takes only the private-room flag from the
 * view model and passes everything else straight through.
 */
package com.gardevel.android.components.homeCreation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.gardevel.android.R as AppResources
import com.gardevel.android.ui.theme.HomeExchangeTheme
import kotlinx.coroutines.launch

@Composable
fun HomeCreationDescriptionContent(
    isPrivateRoom: Boolean,
    houseName: String,
    homeDescription: String,
    neighborhood: String,
    onHouseNameChanged: (String) -> Unit,
    onHouseDescriptionChanged: (String) -> Unit,
    onNeighborhoodChanged: (String) -> Unit
) {
    // Needed because animateScrollToItem is a suspend function, while the focus callback that
    // triggers it is not a coroutine.
    val coroutineScope = rememberCoroutineScope()
    // Shared by the LazyColumn and the neighborhood focus handler, so the handler can move the
    // same list it sits in.
    val scrollState = rememberLazyListState()
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = scrollState,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Item 0; the private-room flag picks the heading wording here and for the name section
        // below.
        item {
            Text(
                text = stringResource(
                    if (isPrivateRoom) AppResources.string.new_home_description_title_private_room else AppResources.string.new_home_description_title
                ),
                style = MaterialTheme.typography.headlineSmall
            )
        }
        // Item 1 holds the name label and field together, so both scroll as one unit.
        item {
            Text(
                text = stringResource(
                    if (isPrivateRoom) AppResources.string.new_home_description_section_name_private_room else AppResources.string.new_home_description_section_name
                ),
                modifier = Modifier.padding(bottom = 8.dp),
                style = MaterialTheme.typography.bodyLarge.copy(
                    fontWeight = FontWeight.Medium,
                )
            )
            // The field is controlled by houseName, so a rejected edit leaves the shown text as it
            // was. Pasting text that would make the length 101 is ignored outright rather than cut
            // down to 100. The counter below shows the current length, for example "42 / 100".
            // Length counts UTF-16 chars.
            OutlinedTextField(
                value = houseName,
                onValueChange = { newValue ->
                    if (newValue.length <= 100) {
                        onHouseNameChanged(newValue)
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                placeholder = {
                    Text(
                        text = stringResource(
                            if (isPrivateRoom) AppResources.string.new_home_description_section_name_hint_private_room else AppResources.string.new_home_description_section_name_hint
                        )
                    )
                },
                supportingText = {
                    Text(
                        text = "${houseName.length} / 100",
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.End
                    )
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text, imeAction = ImeAction.Next
                )
            )
        }
        // Item 2; unlike the name, the description has no length cap and hands each edit straight
        // to the caller.
        item {
            Text(
                text = stringResource(AppResources.string.new_home_description_section_home),
                modifier = Modifier.padding(bottom = 8.dp),
                style = MaterialTheme.typography.bodyLarge.copy(
                    fontWeight = FontWeight.Medium,
                )
            )
            OutlinedTextField(
                value = homeDescription,
                onValueChange = onHouseDescriptionChanged,
                modifier = Modifier.fillMaxWidth(),
                placeholder = {
                    Text(stringResource(AppResources.string.hint_text))
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                ),
                minLines = 6,
            )
        }
        // Item 3, the last item; its field uses ImeAction.Done, while the earlier two use Next.
        item {
            Text(
                stringResource(AppResources.string.new_home_description_section_neighborhood),
                modifier = Modifier.padding(bottom = 8.dp),
                style = MaterialTheme.typography.bodyLarge.copy(
                    fontWeight = FontWeight.Medium
                )
            )
            OutlinedTextField(
                value = neighborhood,
                onValueChange = onNeighborhoodChanged,
                modifier = Modifier.fillMaxWidth().onFocusChanged { focusState ->
                    if (focusState.isFocused) {
                        // Index 3 is this item, counting the heading as 0. A new animation is
                        // launched each time the field gains focus, and none is launched when it
                        // loses focus.
                        coroutineScope.launch {
                            // scroll to the neighborhood item
                            scrollState.animateScrollToItem(3)
                        }
                    }
                },
                placeholder = {
                    Text(stringResource(AppResources.string.new_home_description_section_neighborhood_hint))
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                minLines = 6,
            )
        }
    }
}

/**
 * The callbacks are no-ops, so typing in the preview never changes the fixed placeholder text.
 */
@Preview
@Composable
fun HomeCreationDescriptionContentPreview() {
    HomeExchangeTheme {
        HomeCreationDescriptionContent(
            isPrivateRoom = false,
            houseName = "House Title Placeholder",
            homeDescription = "Home Description Placeholder",
            neighborhood = "Neighborhood Description Placeholder",
            onHouseNameChanged = {},
            onHouseDescriptionChanged = {},
            onNeighborhoodChanged = {}
        )
    }
}

/**
 * The title parameter becomes houseName; only isPrivateRoom is read from the view model, and it is
 * read on each composition.
 */
@Composable
fun HomeCreationDescriptionScreen(
    homeCreationViewModel: HomeCreationViewModel,
    title: String,
    description: String,
    neighborhood: String,
    onHouseNameChanged: (String) -> Unit,
    onHouseDescriptionChanged: (String) -> Unit,
    onNeighborhoodChanged: (String) -> Unit
) {
    HomeCreationDescriptionContent(
        isPrivateRoom = homeCreationViewModel.isPrivateRoom,
        houseName = title,
        homeDescription = description,
        neighborhood = neighborhood,
        onHouseNameChanged = onHouseNameChanged,
        onHouseDescriptionChanged = onHouseDescriptionChanged,
        onNeighborhoodChanged = onNeighborhoodChanged
    )
}
