/*
 * Shows the yes/no allergy question and, only when the answer equals the localized "yes" string,
 * the grid of ANIMAL category amenities. Answers travel as their displayed text, so the caller
 * must store exactly one of these strings; any other value keeps the grid hidden.
 */
package com.gardevel.android.components.homeCreation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.common.RadioButtonComponents
import listing.model.Amenity
import listing.model.AmenityCategory

/**
 * Allergies question: a yes/no choice ([selectedOption] is the localized answer); on "yes" the
 * animal amenities are offered for selection.
 */
@Composable
fun HomeAllergiesSelection(
    selectedOption: String,
    selectedAllergiesAmenities: List<Amenity>,
    showTitle: Boolean = true,
    onSelectedOption: (String) -> Unit,
    onAmenitySelected: (Amenity) -> Unit,
) {
    // Resolved here so that the options and the comparison below use the same text for the current
    // locale.
    val yes = stringResource(R.string.yes)
    val no = stringResource(R.string.no)
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Callers that show their own heading pass false.
        if (showTitle) {
            Text(
                text = stringResource(R.string.home_allergies_title),
                style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.SemiBold),
            )
        }
        RadioButtonComponents(
            selectedRadioButton = selectedOption,
            radioOptions = listOf(yes, no),
            textContent = { option -> Text(text = option, style = MaterialTheme.typography.bodyLarge) },
            onSelectedRadioButton = onSelectedOption,
        )
        // Switching back to no hides the grid but does not clear the amenities already selected;
        // clearing them is up to the caller.
        if (selectedOption == yes) {
            HomeAmenitiesContent(
                amenities = Amenity.byCategory(AmenityCategory.ANIMAL),
                selectedAmenities = selectedAllergiesAmenities,
                onAmenitySelected = onAmenitySelected,
            )
        }
    }
}
