/*
 * Runs when Continue is pressed on the description step and reads the text states at the moment of
 * the press. Blank means empty or whitespace only, so three blank fields take the skip path and
 * store nothing.
 */
package com.gardevel.android.components.homeCreation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView

/**
 * Continue handler of the description step: with nothing typed the step is skipped, otherwise the
 * typed texts are stored and sent for the already created home.
 */
internal class DescriptionContinueLambda(
    private val fragment: HomeCreationFragment,
    private val composeView: ComposeView,
    private val onSkipClicked: () -> Unit,
    private val title: MutableState<String>,
    private val description: MutableState<String>,
    private val neighborhood: MutableState<String>,
    private val homeCreationUiStateState: State<HomeCreationUiState>,
) : () -> Unit {
    override fun invoke() {
        if (title.value.isBlank() && description.value.isBlank() && neighborhood.value.isBlank()) {
            onSkipClicked.invoke()
            return
        }
        // The texts are stored in the view model even when no home exists yet; the locale is the
        // language code of the first configured locale, e.g. "fr".
        fragment.viewModel.updateHomeDescription(
            HomeDescription(
                title = title.value,
                description = description.value,
                neighborhood = neighborhood.value,
                locale = composeView.context.resources.configuration.locales[0].language,
            )
        )
        // Read once into a local so the smart cast to AlreadyCreated gives access to homeId.
        val state = homeCreationUiStateState.value
        if (state is HomeCreationUiState.AlreadyCreated) {
            fragment.viewModel.updateHomeWithDescription(state.homeId)
        }
    }
}
