/*
 * Edits the home's surface as a controlled field next to unit chips: the field always shows the
 * surface the caller passes in, so a keystroke appears only after onSurfaceChanged leads the
 * caller to recompose with the new value.
 */
package com.gardevel.android.components.homeCreation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.gardevel.android.components.common.ChipsSingleSelection
import com.gardevel.android.components.common.CustomOutlineTextField
import com.gardevel.android.ui.home.ui.information.surface.SurfaceUnit

/**
 * Surface of the home: a number field and the unit chips. [surfaceUnit] is the unit's label;
 * input that is not a number is ignored, an empty field counts as 0.
 */
@Composable
fun HomeSurfaceInput(
    surface: Int,
    surfaceUnit: String,
    onSurfaceUnitSelected: (SurfaceUnit) -> Unit,
    onSurfaceChanged: (Int) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Zero is shown as an empty field, so typing 0 reports 0 and the field clears; text too
        // large for an Int, such as 99999999999, parses to null and is ignored.
        CustomOutlineTextField(
            modifier = Modifier.weight(1f),
            value = if (surface == 0) "" else surface.toString(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
            onValueChange = { text ->
                if (text.isEmpty()) onSurfaceChanged(0) else text.toIntOrNull()?.let(onSurfaceChanged)
            },
        )
        // Every SurfaceUnit entry becomes a chip, and the label string is mapped back to its unit
        // to mark the selected one.
        ChipsSingleSelection(
            listOfItems = SurfaceUnit.entries,
            selectedItem = SurfaceUnit.fromLabel(surfaceUnit),
            chipsContent = { unit -> Text(text = unit.label, style = MaterialTheme.typography.bodyMedium) },
            onSelectedItemClicked = onSurfaceUnitSelected,
        )
    }
}
