/*
 * Renders a report form inside a bottom sheet, made of a radio group of reasons, a five-line
 * free-text field and a send button. The chosen reason and the message live in state objects
 * supplied by the caller, which the form reads and writes on every change. Pressing send closes
 * the sheet, then passes the fragment's userId, the resolved reason text and the message to the
 * fragment's onSendReportEmail.
 */
package com.gardevel.android.components.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.gardevel.android.R as AppResources
import com.gardevel.android.components.common.CustomOutlineTextField
import com.gardevel.android.components.common.GenericBottomSheet
import com.gardevel.android.components.common.PrimaryButton
import com.gardevel.android.components.common.RadioButtonComponents

/**
 * Each entry of listOfReasons is treated as a string resource ID and shown through stringResource,
 * and a selectedRadioButton value of 0 means no reason is chosen.
 */
class ReportReasonBottomSheet(
    private val onCloseBottomSheet: () -> Unit,
    private val listOfReasons : List<Int>,
    private val selectedRadioButton: MutableIntState,
    private val userReportMessage : MutableState<String>,
    private val fragment: ProfileFragment
) {

    @Composable
    fun ColumnScope.Content() {
        GenericBottomSheet(
            modifier = Modifier
                .padding(16.dp),
            title = stringResource(AppResources.string.profile_user_report_reason),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            onCloseBottomSheet = onCloseBottomSheet,
        ) {
            // The selection is read from selectedRadioButton and written back to it, so
            // recomposition picks up each change.
            RadioButtonComponents(
                selectedRadioButton = selectedRadioButton.intValue,
                radioOptions = listOfReasons,
                textContent = { it -> Text(stringResource(it)) },
                onSelectedRadioButton = { index -> selectedRadioButton.intValue = index },
            )
            // Setting both minimum and maximum lines to 5 keeps the field a fixed five-line box,
            // and each edit goes straight into userReportMessage.
            CustomOutlineTextField(
                modifier = Modifier
                    .fillMaxWidth(),
                value = userReportMessage.value,
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Default,
                ),
                minLines = 5,
                maxLines = 5,
                onValueChange = { text -> userReportMessage.value = text },
                placeholder = {
                    Text(text = "Type something...", modifier = Modifier.alpha(0.6f))
                })
            // On click, the stored selection is passed to fragment.getString, so it must be a
            // valid string resource ID, and both state values are read at click time.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(AppResources.string.send_btn_txt),
                // Sending is only possible once a reason has been selected
                enabled = selectedRadioButton.intValue != 0,
                onClick = {
                    onCloseBottomSheet()
                    fragment.onSendReportEmail(
                        fragment.userId,
                        fragment.getString(selectedRadioButton.intValue),
                        userReportMessage.value
                    )
                }
            )
        }
    }
}
