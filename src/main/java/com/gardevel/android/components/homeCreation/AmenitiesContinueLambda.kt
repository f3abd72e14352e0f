/*
 * Runs when Continue is pressed on the amenities step, reading the Compose states passed to its
 * constructor so each press acts on their current values. The answer is compared with the
 * localized "no" string, so the state must hold that exact resource text.
 */
package com.gardevel.android.components.homeCreation

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView
import com.gardevel.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import listing.model.Amenity

/**
 * Continue handler of the amenities step: answering "no" drops the pet amenities, the amenities are
 * saved for an already created home and the list scrolls back to its top for the next visit.
 */
internal class AmenitiesContinueLambda(
    private val scope: CoroutineScope,
    private val composeView: ComposeView,
    private val fragment: HomeCreationFragment,
    private val selectedOptionState: MutableState<String>,
    private val scrollState: ScrollState,
    private val selectedAmenitiesState: State<List<Amenity>>,
    private val homeIdState: MutableState<Int?>,
    private val homeCreationUiStateState: State<HomeCreationUiState>,
) : () -> Unit {
    override fun invoke() {
        if (selectedOptionState.value == composeView.context.getString(R.string.no)) {
            fragment.viewModel.removePetAmenities()
        }
        // Only an already created home is updated, and only when at least one amenity is selected;
        // otherwise nothing is sent.
        if (selectedAmenitiesState.value.isNotEmpty() && homeCreationUiStateState.value is HomeCreationUiState.AlreadyCreated) {
            fragment.viewModel.updateHomeWithAmenities(homeIdState.value)
        }
        // Scrolling suspends, so it runs in the given scope instead of inside this non-suspending
        // call.
        scope.launch { scrollState.scrollTo(0) }
    }
}
