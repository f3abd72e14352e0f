package com.gardevel.android.components.legalRegistration

import androidx.compose.runtime.Composable
import com.gardevel.android.R
import com.gardevel.android.components.legalRegistration.model.LegalRegistrationUi

@Composable
internal fun LegalRegistrationScreenLambda2() {
    // Sample data only. The mask Regex(".*") matches any input, so it puts no format limit on the
    // entry, while required stays true.
    LegalRegistrationContent(
        legalRequirement = LegalRegistrationUi(
            id = "1",
            country = "123456789",
            legalName = "Legal Registration",
            mask = Regex(".*"),
            required = true,
            labelLegal = R.string.legal_registration_input_helper,
            url = R.string.faq_url,
        )
    )
}
