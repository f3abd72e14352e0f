/*
 * Collects a home's legal registration number. LegalRegistrationScreen connects a view model to
 * LegalRegistrationContent, which holds no state: the number, field name, helper text and invalid
 * flag arrive in a LegalRegistrationUi, and keystrokes leave through onNumberChanged. Because the
 * field shows the number from that model, typed text appears only once the caller passes an
 * updated model back. A preview draws the content from sample data.
 */
package com.gardevel.android.components.legalRegistration

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.common.CustomOutlineTextField
import com.gardevel.android.components.legalRegistration.model.LegalRegistrationUi

/**
 * Only the model is passed, so the number-change, help and FAQ callbacks all use their empty
 * defaults.
 */
@Composable
internal fun LegalRegistrationContentPreview() {
    // Sample data only. The mask Regex(".*") matches any input, so it puts no format limit on the
    // entry, while required stays true.
    LegalRegistrationContent(
        legalRequirement = LegalRegistrationUi(
            id = "1",
            number = "123456789",
            fieldName = "Legal Registration",
            fieldValidation = Regex(".*"),
            isAlreadyCreated = true,
            helperResId = R.string.legal_registration_input_helper,
            faqUrlResId = R.string.faq_url,
        )
    )
}

/**
 * Legal registration number of a home: the typed number goes to the view model, which validates
 * it against the requirement's pattern on submit.
 */
@Composable
fun LegalRegistrationScreen(
    viewModel: LegalRegistrationViewModel,
    uiState: LegalRegistrationUi,
    onHelpClicked: () -> Unit = {},
    onFaqClicked: () -> Unit = {},
) {
    // Each keystroke is forwarded to fillRegistrationNumber; the new number reaches the field only
    // through the next uiState.
    LegalRegistrationContent(
        legalRequirement = uiState,
        onNumberChanged = { viewModel.fillRegistrationNumber(it) },
        onHelpClicked = onHelpClicked,
        onFaqClicked = onFaqClicked,
    )
}

/**
 * Every callback defaults to a no-op, so the content can be drawn without a view model.
 */
@Composable
fun LegalRegistrationContent(
    legalRequirement: LegalRegistrationUi,
    onNumberChanged: (String) -> Unit = {},
    onHelpClicked: () -> Unit = {},
    onFaqClicked: () -> Unit = {},
) {
    // Padding comes after verticalScroll, so it sits inside the scrolled content, and
    // rememberScrollState keeps the scroll position across recompositions.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 24.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(
            text = stringResource(R.string.legal_registration_title),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.headlineSmall,
        )
        Text(
            text = stringResource(R.string.legal_registration_description),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium,
        )
        // The inner column keeps the error row directly under the field instead of 16 dp below it.
        Column {
            CustomOutlineTextField(
                modifier = Modifier.fillMaxWidth(),
                value = legalRequirement.number,
                singleLine = true,
                isError = legalRequirement.isNumberInvalid,
                onValueChange = onNumberChanged,
                label = { Text(text = legalRequirement.fieldName) },
                supportingText = { Text(text = stringResource(legalRequirement.helperResId)) },
            )
            // The field's error styling and this row both follow isNumberInvalid; the
            // AnimatedVisibility scope is handed to the error row.
            AnimatedVisibility(visible = legalRequirement.isNumberInvalid) {
                LegalRegistrationInvalidNumberError(this)
            }
        }
        // Both links make their whole text clickable and only forward the tap to the caller.
        Text(
            text = stringResource(R.string.legal_registration_faq_title),
            modifier = Modifier.clickable { onFaqClicked() },
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodyMedium,
        )
        Text(
            text = stringResource(R.string.legal_registration_help),
            modifier = Modifier.clickable { onHelpClicked() },
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
