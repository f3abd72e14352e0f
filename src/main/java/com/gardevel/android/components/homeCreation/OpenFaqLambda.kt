/*
 * Opens an FAQ URL whose string resource comes from the legal-registration UI state; the state is
 * read on each call, so later changes apply.
 */
package com.gardevel.android.components.homeCreation

import com.gardevel.android.components.legalRegistration.model.LegalRegistrationUi

class OpenFaqLambda(private val homeCreationFragment: HomeCreationFragment, private val legalRegistrationUiState: androidx.compose.runtime.State<LegalRegistrationUi>) : () -> Unit {
    override fun invoke() {
        homeCreationFragment.openUrl(homeCreationFragment.getString(HomeCreationLambdas.legalState(legalRegistrationUiState).faqUrlResId))
    }
}
