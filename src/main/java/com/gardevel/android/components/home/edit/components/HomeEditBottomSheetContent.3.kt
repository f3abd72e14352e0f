package com.gardevel.android.components.home.edit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.analytics.LocalAnalyticsManager
import com.gardevel.android.components.analytics.SendScreenAnalytics
import com.gardevel.android.components.common.CustomOutlineTextFieldWithCopyPast
import com.gardevel.android.components.languagePicker.LanguagePicker
import com.gardevel.android.ui.theme.gray
import enums.DescriptionType
import analytics.AnalyticsEvent
import models.HomeDescription
import utils.currentLocale

@Composable
fun HomeDescriptionBottomSheetContent(
    isLoading: Boolean,
    descriptions: List<HomeDescription>,
    descriptionType: DescriptionType,
    onSave: (List<HomeDescription>) -> Unit,
    onCloseBottomSheet: () -> Unit,
) {
    val context = LocalContext.current
    val analyticsManager = LocalAnalyticsManager.current
    // Starts at the device locale; switching languages changes only which entry is shown and
    // edited, never discards text typed for another locale.
    val currentLocale = remember { mutableStateOf(context.currentLocale()) }
    // Seeded from descriptions only on first composition; later changes to the descriptions
    // parameter are ignored while this sheet stays composed, so edits across languages survive
    // recomposition.
    var descriptionsState by remember { mutableStateOf(descriptions) }
    // Empty when the selected locale has no entry yet or the field is null, so the text field
    // starts blank instead of failing.
    val currentText = descriptionsState.firstOrNull { it.locale == currentLocale.value }
        ?.let { description ->
            when (descriptionType) {
                DescriptionType.TITLE -> description.title
                DescriptionType.GOOD_PLACE -> description.goodPlace
                DescriptionType.GOOD_FEATURE -> description.goodFeature
                DescriptionType.OTHER -> description.other
            }
        }
        .orEmpty()
    val title = when (descriptionType) {
        DescriptionType.TITLE -> stringResource(R.string.home_publication_title_edit)
        DescriptionType.GOOD_PLACE -> stringResource(R.string.home_description2_edit_title)
        DescriptionType.GOOD_FEATURE -> stringResource(R.string.home_description1_edit_title)
        DescriptionType.OTHER -> stringResource(R.string.home_description3_edit_title)
    }

    // Each description type reports its own screen name, so the one shared sheet shows up as four
    // distinct screens in analytics.
    SendScreenAnalytics(
        onStart = {
            analyticsManager.logEvent(
                AnalyticsEvent.ScreenViewEvent(
                    when (descriptionType) {
                        DescriptionType.TITLE -> "HomeEditTitleScreen"
                        DescriptionType.GOOD_PLACE -> "HomeEditDescriptionPlaceScreen"
                        DescriptionType.GOOD_FEATURE -> "HomeEditDescriptionFeatureScreen"
                        DescriptionType.OTHER -> "HomeEditDescriptionOtherScreen"
                    },
                ),
            )
        },
    )

    HomeEditGenericContentBottomSheet(
        title = stringResource(R.string.home_details_edit_title),
        isLoading = isLoading,
        onSave = remember(onSave) {
            {
                // Reads descriptionsState at click time, so the remembered lambda still saves the
                // latest edits even though it is only rebuilt when onSave changes.
                onSave(descriptionsState)
            }
        },
        onClose = onCloseBottomSheet,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = title,
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.subtitle1,
            )
            LanguagePicker(
                selected = currentLocale.value,
                onChange = { newLocale ->
                    currentLocale.value = newLocale
                },
            )
        }
        CustomOutlineTextFieldWithCopyPast(
            modifier = Modifier.fillMaxWidth(),
            text = currentText,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Default,
            ),
            maxLines = Int.MAX_VALUE,
            minLines = 4,
            maxCharacters = if (descriptionType == DescriptionType.TITLE) 100 else Int.MAX_VALUE,
            onValueChange = { text ->
                // Updates the description of the selected locale, or adds one if it is missing
                val index = descriptionsState.indexOfFirst { it.locale == currentLocale.value }
                if (index != -1) {
                    val description = descriptionsState[index]
                    val newDescription = when (descriptionType) {
                        DescriptionType.TITLE -> description.copy(title = text)
                        DescriptionType.GOOD_PLACE -> description.copy(goodPlace = text)
                        DescriptionType.GOOD_FEATURE -> description.copy(goodFeature = text)
                        DescriptionType.OTHER -> description.copy(other = text)
                    }
                    // A new list is assigned rather than mutating in place, because mutableStateOf
                    // only notices a changed reference; in-place edits would not recompose the
                    // field.
                    descriptionsState = descriptionsState.toMutableList().also { it[index] = newDescription }
                } else {
                    val newDescriptions = descriptionsState.toMutableList()
                    val newDescription = when (descriptionType) {
                        DescriptionType.TITLE -> HomeDescription(currentLocale.value, title = text)
                        DescriptionType.GOOD_PLACE -> HomeDescription(currentLocale.value, goodPlace = text)
                        DescriptionType.GOOD_FEATURE -> HomeDescription(currentLocale.value, goodFeature = text)
                        DescriptionType.OTHER -> HomeDescription(currentLocale.value, other = text)
                    }
                    newDescriptions.add(newDescription)
                    descriptionsState = newDescriptions
                }
            },
        )
        if (descriptionType == DescriptionType.TITLE) {
            // Counts the characters of the title in the selected locale only, e.g. 42 for a
            // 42-character title.
            Text(
                text = stringResource(R.string.home_edit_title_characters_count, currentText.length),
                modifier = Modifier.padding(top = 8.dp).align(Alignment.End),
                color = gray,
                style = MaterialTheme.typography.caption,
            )
        }
    }
}
