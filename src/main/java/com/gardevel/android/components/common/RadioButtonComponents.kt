/*
 * Shows a vertical single-choice list of radio rows for options of any type, with each row
 * clickable across its full width. The selection lives in local remembered state that is seeded
 * once from selectedRadioButton. A click updates that state first and then passes the option to
 * onSelectedRadioButton. textContent draws each option's label.
 */
package com.gardevel.android.components.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.gardevel.android.ui.theme.divider

@Composable
fun <T> RadioButtonComponents(
    modifier: Modifier = Modifier,
    showDivider: Boolean = false,
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(16.dp),
    selectedRadioButton: T,
    radioOptions: List<T>,
    textContent: @Composable (T) -> Unit,
    onSelectedRadioButton: (T) -> Unit
) {
    // remember has no key, so selectedRadioButton is read only on first composition; later values
    // from the caller do not move the selection.
    val (selectedOption, onOptionSelected) = remember { mutableStateOf(selectedRadioButton) }
    Column(
        modifier = modifier.selectableGroup(),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.Start
    ) {
        // When showDivider is true, a divider is drawn above every row, including the first.
        radioOptions.forEach { option ->
            if (showDivider) Divider(
                color = divider
            )
            // Selection is compared with equals, so several equal options in radioOptions would
            // all show as selected.
            Row(modifier = Modifier
                .fillMaxWidth()
                .selectable(
                    selected = (option == selectedOption),
                    onClick = {
                        onOptionSelected(option)
                        onSelectedRadioButton(option)
                    }
                ),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically) {
                // onClick is null because the enclosing Row's selectable handles clicks.
                RadioButton(
                    selected = (option == selectedOption),
                    onClick = null,
                    colors = RadioButtonDefaults.colors(
                        selectedColor = MaterialTheme.colorScheme.primary
                    )
                )
                textContent(option)
            }
        }
    }
}
