/*
 * Renders one step of a ten-step home creation flow, with a shared bottom bar beneath it. The
 * creator passes HomeCreationStepLambda the owning HomeCreationFragment and all the state it
 * observes. Its invoke composable picks the screen to show from the current step value. For each
 * step it recomputes whether Continue is enabled, writes that flag into
 * isContinueButtonEnabledState and stores a step-specific action in the shared onContinueClicked
 * holder. The bottom bar is composed after the step content, so for steps 1 to 10 it gets the flag
 * and action that the current step has just set, while back, skip and loading come from their own
 * states.
 */
package com.gardevel.android.components.homeCreation

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.calendar.model.CalendarState
import com.gardevel.android.components.homeCreation.components.HomeCreationBottomContent
import com.gardevel.android.components.legalRegistration.LegalRegistrationScreen
import com.gardevel.android.components.legalRegistration.model.LegalRegistrationUi
import com.gardevel.android.components.legalRegistration.model.LegalRegistrationUiEvent
import com.gardevel.android.ui.home.ui.information.surface.SurfaceUnit
import com.gardevel.android.ui.theme.light_gray
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import listing.model.HomeType
import listing.model.Amenity
import app.location.Location
import unnamed.HomeTypeScreen

/**
 * Holds read-only State views and a few MutableStates that the composable both reads and writes.
 * onContinueClicked and screenName are Ref.ObjectRef holders, so the creator and this class share
 * one mutable slot; each composition of a step replaces onContinueClicked.element with that step's
 * action.
 */
internal class HomeCreationStepLambda(
    private val onContinueClicked: Ref.ObjectRef<() -> Unit>,
    private val fragment: HomeCreationFragment,
    private val composeView: ComposeView,
    private val calendarState: CalendarState,
    private val currentStepState: State<Int>,
    private val selectedHomeTypeState: State<HomeType>,
    private val isContinueButtonEnabledState: MutableState<Boolean>,
    private val selectedHomeTypePlaceState: State<HomeTypeOfPlace>,
    private val isHomePrimaryState: State<Boolean>,
    private val homeCreationUiStateState: State<HomeCreationUiState>,
    private val homeIdState: MutableState<Int?>,
    private val selectedLocationTypeState: State<LocationType?>,
    private val selectedLocationState: State<Location>,
    private val predictionsState: State<List<Location>>,
    private val onSkipClicked: () -> Unit,
    private val selectedSurroundingsState: State<List<Amenity>>,
    private val surfaceState: State<Int>,
    private val homeCreationBedsState: State<HomeCreationBeds>,
    private val isUsaSizeBedState: State<Boolean>,
    private val surfaceUnitState: State<SurfaceUnit>,
    private val numberOfBedroomsState: State<Int>,
    private val numberOfBathroomsState: State<Int>,
    private val selectedOptionState: MutableState<String>,
    private val selectedAmenitiesState: State<List<Amenity>>,
    private val scope: CoroutineScope,
    private val homeDescriptionState: State<HomeDescription>,
    private val selectedImagesState: State<List<Uri>>,
    private val legalRegistrationUiStateState: State<LegalRegistrationUi>,
    private val homeSummaryState: State<HomeSummary>,
    private val shouldDisplayBackButtonState: State<Boolean>,
    private val shouldDisplaySkipButtonState: State<Boolean>,
    private val isLoadingState: State<Boolean>,
    private val screenName: Ref.ObjectRef<String?>
) {
    // Lets an instance be passed wherever a composable taking PaddingValues is expected, for
    // example as scaffold content. Each recomposition re-reads every State it touches, so changing
    // any of them re-runs the enable checks and swaps the continue action.
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // innerPadding comes from the caller, and the extra 24.dp is applied inside it, so content
        // sits 24.dp clear of the area the caller reserves.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(innerPadding)
                .padding(24.dp)
        ) {
            // weight(1f) gives the step content all the height the divider and bottom bar leave
            // free, which keeps the bar pinned to the bottom however short a step screen is.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                // Steps are numbered 1 to 10. Any other value shows no step screen and leaves
                // onContinueClicked and the enable flag as the last step set them, while the
                // bottom bar still renders with them.
                when (HomeCreationLambdas.currentStep(this@HomeCreationStepLambda.currentStepState)) {
                    // home type
                    1 -> {
                        // Continue stays disabled until a home type other than HomeType.NONE is
                        // picked. The type place and primary flag are not part of this check.
                        HomeCreationLambdas.setContinueEnabled(
                            isContinueButtonEnabledState = this@HomeCreationStepLambda.isContinueButtonEnabledState,
                            isEnabled = HomeCreationLambdas.selectedHomeType(this@HomeCreationStepLambda.selectedHomeTypeState) != HomeType.NONE
                        )
                        // The action is rebuilt from the fragment's viewModel on every
                        // recomposition of this step, so the bottom bar always gets an action
                        // bound to the current viewModel.
                        this@HomeCreationStepLambda.onContinueClicked.element = homeCreationUpdateStep(viewModel = this@HomeCreationStepLambda.fragment.viewModel)
                        HomeTypeScreen(
                            homeCreationViewModel = this@HomeCreationStepLambda.fragment.viewModel,
                            selectedHomeType = HomeCreationLambdas.selectedHomeType(this@HomeCreationStepLambda.selectedHomeTypeState),
                            selectedHomeTypePlace = HomeCreationLambdas.selectedHomeTypePlace(this@HomeCreationStepLambda.selectedHomeTypePlaceState),
                            isPrimary = HomeCreationLambdas.isHomePrimary(this@HomeCreationStepLambda.isHomePrimaryState)
                        )
                    }

                    // location
                    2 -> {
                        // Both conditions must hold: a location type has been chosen (non-null),
                        // and the selected location's label is neither null nor empty. For
                        // example, a chosen type with label "" keeps Continue disabled, and a
                        // filled label with no type does the same.
                        HomeCreationLambdas.setContinueEnabled(
                            isContinueButtonEnabledState = this@HomeCreationStepLambda.isContinueButtonEnabledState,
                            isEnabled = HomeCreationLambdas.selectedLocationType(this@HomeCreationStepLambda.selectedLocationTypeState) != null && !HomeCreationLambdas.selectedLocation(this@HomeCreationStepLambda.selectedLocationState).label.isNullOrEmpty()
                        )
                        // SaveLocationLambda is handed the uiState and homeIdState themselves, not
                        // their current values, so it can read the latest values when Continue is
                        // pressed.
                        this@HomeCreationStepLambda.onContinueClicked.element = SaveLocationLambda(homeCreationFragment = this@HomeCreationStepLambda.fragment, uiState = this@HomeCreationStepLambda.homeCreationUiStateState, homeIdState = this@HomeCreationStepLambda.homeIdState)
                        HomeCreationLocationScreen(
                            homeCreationViewModel = this@HomeCreationStepLambda.fragment.viewModel,
                            selectedLocation = HomeCreationLambdas.selectedLocation(this@HomeCreationStepLambda.selectedLocationState),
                            selectedLocationType = HomeCreationLambdas.selectedLocationType(this@HomeCreationStepLambda.selectedLocationTypeState),
                            locations = HomeCreationLambdas.predictions(this@HomeCreationStepLambda.predictionsState),
                            onPrivacyPolicyClick = OpenPrivacyPolicyLambda(homeCreationFragment = this@HomeCreationStepLambda.fragment)
                        )
                    }

                    // surroundings
                    3 -> {
                        // Surroundings are optional, so Continue is enabled unconditionally below.
                        // The save action also receives onSkipClicked alongside the selected
                        // surroundings and home id state.
                        this@HomeCreationStepLambda.onContinueClicked.element = SaveSurroundingsLambda(onSkipClicked = this@HomeCreationStepLambda.onSkipClicked, homeCreationFragment = this@HomeCreationStepLambda.fragment, selectedSurroundingsState = this@HomeCreationStepLambda.selectedSurroundingsState, homeIdState = this@HomeCreationStepLambda.homeIdState)
                        HomeCreationLambdas.setContinueEnabled(
                            isContinueButtonEnabledState = this@HomeCreationStepLambda.isContinueButtonEnabledState,
                            isEnabled = true
                        )
                        AdditionalInformationScreen(viewModel = this@HomeCreationStepLambda.fragment.viewModel, selectedSurroundings = HomeCreationLambdas.selectedSurroundings(this@HomeCreationStepLambda.selectedSurroundingsState))
                    }

                    // space: needs a surface and at least one bed
                    4 -> {
                        // Requires a non-zero surface and at least one non-zero count among the
                        // seven bed kinds. For example, surface 40 with every bed count 0 gives
                        // false; surface 40 with single = 1 gives true; surface 0 gives false
                        // whatever the beds. Bedrooms and bathrooms are not checked.
                        HomeCreationLambdas.setContinueEnabled(
                            isContinueButtonEnabledState = this@HomeCreationStepLambda.isContinueButtonEnabledState,
                            isEnabled = HomeCreationLambdas.surface(this@HomeCreationStepLambda.surfaceState) != 0 && listOf(HomeCreationLambdas.homeCreationBeds(this@HomeCreationStepLambda.homeCreationBedsState).single, HomeCreationLambdas.homeCreationBeds(this@HomeCreationStepLambda.homeCreationBedsState).double, HomeCreationLambdas.homeCreationBeds(this@HomeCreationStepLambda.homeCreationBedsState).bigDoubleBed, HomeCreationLambdas.homeCreationBeds(this@HomeCreationStepLambda.homeCreationBedsState).children, HomeCreationLambdas.homeCreationBeds(this@HomeCreationStepLambda.homeCreationBedsState).singlePutUpBed, HomeCreationLambdas.homeCreationBeds(this@HomeCreationStepLambda.homeCreationBedsState).doublePutUpBed, HomeCreationLambdas.homeCreationBeds(this@HomeCreationStepLambda.homeCreationBedsState).childrenPutUpBed).any { it != 0 }
                        )
                        // Unlike the steps before it, this action gets no State for the surface or
                        // bed values, only the fragment and homeIdState.
                        this@HomeCreationStepLambda.onContinueClicked.element = SaveSurfaceAndBedsLambda(homeCreationFragment = this@HomeCreationStepLambda.fragment, homeIdState = this@HomeCreationStepLambda.homeIdState)
                        // surfaceUnit is passed as its label text rather than the SurfaceUnit
                        // value, and the bed size flag travels separately as usaSizeBeds.
                        HomeCreationSpaceScreen(
                            homeCreationViewModel = this@HomeCreationStepLambda.fragment.viewModel,
                            surface = HomeCreationLambdas.surface(this@HomeCreationStepLambda.surfaceState),
                            usaSizeBeds = HomeCreationLambdas.isUsaSizeBed(this@HomeCreationStepLambda.isUsaSizeBedState),
                            surfaceUnit = HomeCreationLambdas.surfaceUnit(this@HomeCreationStepLambda.surfaceUnitState).label,
                            numberOfBedrooms = HomeCreationLambdas.bedrooms(this@HomeCreationStepLambda.numberOfBedroomsState),
                            numberOfBathrooms = HomeCreationLambdas.bathrooms(this@HomeCreationStepLambda.numberOfBathroomsState),
                            homeCreationBeds = HomeCreationLambdas.homeCreationBeds(this@HomeCreationStepLambda.homeCreationBedsState)
                        )
                    }

                    // amenities
                    5 -> {
                        // Remembered inside the step-5 branch, so the scroll position resets
                        // whenever this step leaves composition. The same instance goes to both
                        // the continue action and the amenities screen, so both work on one scroll
                        // position.
                        val scrollState = rememberScrollState()
                        if (HomeCreationLambdas.selectedOption(this@HomeCreationStepLambda.selectedOptionState).length == 0) {
                            HomeCreationLambdas.setContinueEnabled(
                                isContinueButtonEnabledState = this@HomeCreationStepLambda.isContinueButtonEnabledState,
                                isEnabled = false
                            )
                        } else if (HomeCreationLambdas.selectedOption(this@HomeCreationStepLambda.selectedOptionState).contentEquals(this@HomeCreationStepLambda.composeView.context.getString(R.string.no)) || HomeCreationLambdas.selectedAmenities(this@HomeCreationStepLambda.selectedAmenitiesState).isEmpty()) {
                            HomeCreationLambdas.setContinueEnabled(
                                isContinueButtonEnabledState = this@HomeCreationStepLambda.isContinueButtonEnabledState,
                                isEnabled = false
                            )
                        }
                        HomeCreationLambdas.setContinueEnabled(
                            isContinueButtonEnabledState = this@HomeCreationStepLambda.isContinueButtonEnabledState,
                            isEnabled = !HomeCreationLambdas.selectedAmenities(this@HomeCreationStepLambda.selectedAmenitiesState).isEmpty()
                        )
                        // The action gets selectedOptionState and selectedAmenitiesState as
                        // states, so it sees the option and amenities as they are at click time,
                        // not at composition time.
                        this@HomeCreationStepLambda.onContinueClicked.element = AmenitiesContinueLambda(
                            scope = this@HomeCreationStepLambda.scope,
                            composeView = this@HomeCreationStepLambda.composeView,
                            fragment = this@HomeCreationStepLambda.fragment,
                            selectedOptionState = this@HomeCreationStepLambda.selectedOptionState,
                            scrollState = scrollState,
                            selectedAmenitiesState = this@HomeCreationStepLambda.selectedAmenitiesState,
                            homeIdState = this@HomeCreationStepLambda.homeIdState,
                            homeCreationUiStateState = this@HomeCreationStepLambda.homeCreationUiStateState
                        )
                        // The option-change callback is remembered, so the screen keeps the same
                        // callback instance across recompositions. It writes into
                        // selectedOptionState, which this composable reads when it decides the
                        // enable flag.
                        HomeCreationAmenitiesScreen(
                            homeCreationViewModel = this@HomeCreationStepLambda.fragment.viewModel,
                            selectedOption = HomeCreationLambdas.selectedOption(this@HomeCreationStepLambda.selectedOptionState),
                            selectedAmenities = HomeCreationLambdas.selectedAmenities(this@HomeCreationStepLambda.selectedAmenitiesState),
                            scrollState = scrollState,
                            onSelectedOption = remember { TitleChangedLambda(this@HomeCreationStepLambda.selectedOptionState) }
                        )
                    }

                    // description
                    6 -> {
                        // The three text fields are seeded once from homeDescriptionState when
                        // step 6 enters composition. Later changes to homeDescriptionState do not
                        // overwrite what the user is typing until the step leaves and re-enters
                        // composition.
                        val title = remember { mutableStateOf(HomeCreationLambdas.homeDescription(this@HomeCreationStepLambda.homeDescriptionState).title) }
                        val description = remember { mutableStateOf(HomeCreationLambdas.homeDescription(this@HomeCreationStepLambda.homeDescriptionState).description) }
                        val neighborhood = remember { mutableStateOf(HomeCreationLambdas.homeDescription(this@HomeCreationStepLambda.homeDescriptionState).neighborhood) }
                        // Title, description and neighbourhood are optional here, so Continue is
                        // always enabled for this step.
                        HomeCreationLambdas.setContinueEnabled(
                            isContinueButtonEnabledState = this@HomeCreationStepLambda.isContinueButtonEnabledState,
                            isEnabled = true
                        )
                        // The local MutableStates are passed themselves, so
                        // DescriptionContinueLambda reads the user's latest edits when pressed
                        // rather than the values at composition time.
                        this@HomeCreationStepLambda.onContinueClicked.element = DescriptionContinueLambda(fragment = this@HomeCreationStepLambda.fragment, composeView = this@HomeCreationStepLambda.composeView, onSkipClicked = this@HomeCreationStepLambda.onSkipClicked, title = title, description = description, neighborhood = neighborhood, homeCreationUiStateState = this@HomeCreationStepLambda.homeCreationUiStateState)
                        // Each change callback is remembered and writes into its own local state.
                        // That write recomposes this branch with the new text value passed back to
                        // the screen.
                        HomeCreationDescriptionScreen(
                            homeCreationViewModel = this@HomeCreationStepLambda.fragment.viewModel,
                            title = title.value,
                            description = description.value,
                            neighborhood = neighborhood.value,
                            onHouseNameChanged = remember { TitleChangedLambda(title) },
                            onHouseDescriptionChanged = remember { DescriptionChangedLambda(description) },
                            onNeighborhoodChanged = remember { NeighborhoodChangedLambda(neighborhood) }
                        )
                    }

                    // images
                    7 -> {
                        // Images are optional, so Continue is always enabled. The upload action
                        // also receives onSkipClicked and the compose view.
                        HomeCreationLambdas.setContinueEnabled(
                            isContinueButtonEnabledState = this@HomeCreationStepLambda.isContinueButtonEnabledState,
                            isEnabled = true
                        )
                        // The upload action gets selectedImagesState, so it uploads the images
                        // selected at click time.
                        this@HomeCreationStepLambda.onContinueClicked.element = UploadImagesLambda(onSkipClicked = this@HomeCreationStepLambda.onSkipClicked, homeCreationFragment = this@HomeCreationStepLambda.fragment, view = this@HomeCreationStepLambda.composeView, selectedImagesState = this@HomeCreationStepLambda.selectedImagesState, uiState = this@HomeCreationStepLambda.homeCreationUiStateState, homeIdState = this@HomeCreationStepLambda.homeIdState)
                        HomeCreationImageScreen(homeCreationViewModel = this@HomeCreationStepLambda.fragment.viewModel, selectedImageUri = HomeCreationLambdas.selectedImages(this@HomeCreationStepLambda.selectedImagesState))
                    }

                    // availability
                    8 -> {
                        // Availability is optional, so Continue is always enabled for this step.
                        HomeCreationLambdas.setContinueEnabled(
                            isContinueButtonEnabledState = this@HomeCreationStepLambda.isContinueButtonEnabledState,
                            isEnabled = true
                        )
                        // The same calendarState instance goes to the save action and to the
                        // screen below, so the action saves the selection the screen edits.
                        this@HomeCreationStepLambda.onContinueClicked.element = SaveAvailabilityLambda(calendarState = this@HomeCreationStepLambda.calendarState, onSkipClicked = this@HomeCreationStepLambda.onSkipClicked, homeCreationFragment = this@HomeCreationStepLambda.fragment, uiState = this@HomeCreationStepLambda.homeCreationUiStateState, homeIdState = this@HomeCreationStepLambda.homeIdState)
                        HomeCreationAvailabilityScreen(homeCreationViewModel = this@HomeCreationStepLambda.fragment.viewModel, calendarState = this@HomeCreationStepLambda.calendarState)
                    }

                    // legal registration
                    9 -> {
                        // Maps the legal registration event onto the overall creation state: Error
                        // becomes HomeCreationUiState.Error and Success becomes SuccessUpdate for
                        // the current home. resetEvent is called right after each mapping.
                        if (HomeCreationLambdas.legalState(this@HomeCreationStepLambda.legalRegistrationUiStateState).event == LegalRegistrationUiEvent.Error) {
                            this@HomeCreationStepLambda.fragment.viewModel.updateHomeCreationState(homeCreationUiState = HomeCreationUiState.Error())
                            this@HomeCreationStepLambda.fragment.legalRegistrationViewModel.resetEvent()
                        } else if (HomeCreationLambdas.legalState(this@HomeCreationStepLambda.legalRegistrationUiStateState).event == LegalRegistrationUiEvent.Success) {
                            // The !! requires homeIdState to hold an id by the time registration
                            // succeeds; a null id throws here during composition.
                            this@HomeCreationStepLambda.fragment.viewModel.updateHomeCreationState(homeCreationUiState = HomeCreationUiState.SuccessUpdate(homeId = HomeCreationLambdas.homeId(this@HomeCreationStepLambda.homeIdState)!!))
                            this@HomeCreationStepLambda.fragment.legalRegistrationViewModel.resetEvent()
                        }
                        // This check runs independently of the event checks above, so a loading
                        // flag switches the creation state to Loading even on the same pass that
                        // handled an event.
                        if (HomeCreationLambdas.legalState(this@HomeCreationStepLambda.legalRegistrationUiStateState).isLoading) {
                            this@HomeCreationStepLambda.fragment.viewModel.updateHomeCreationState(homeCreationUiState = HomeCreationUiState.Loading)
                        }
                        // Enabled only when the registration number has a non-whitespace
                        // character. For example, "" and "   " both disable Continue, and "A1"
                        // enables it.
                        HomeCreationLambdas.setContinueEnabled(
                            isContinueButtonEnabledState = this@HomeCreationStepLambda.isContinueButtonEnabledState,
                            isEnabled = !HomeCreationLambdas.legalState(this@HomeCreationStepLambda.legalRegistrationUiStateState).number.isBlank()
                        )
                        this@HomeCreationStepLambda.onContinueClicked.element = UpdateRegistrationNumberLambda(homeCreationFragment = this@HomeCreationStepLambda.fragment, homeIdState = this@HomeCreationStepLambda.homeIdState)
                        // The FAQ callback gets the legal UI state holder, and the help callback
                        // only the fragment.
                        LegalRegistrationScreen(
                            viewModel = this@HomeCreationStepLambda.fragment.legalRegistrationViewModel,
                            uiState = HomeCreationLambdas.legalState(this@HomeCreationStepLambda.legalRegistrationUiStateState),
                            onHelpClicked = OpenContactFormLambda(this@HomeCreationStepLambda.fragment),
                            onFaqClicked = OpenFaqLambda(this@HomeCreationStepLambda.fragment, this@HomeCreationStepLambda.legalRegistrationUiStateState)
                        )
                    }

                    // summary
                    10 -> {
                        // The context is read here because LocalContext.current can only be read
                        // in composable code, not inside the effect's coroutine.
                        val context = LocalContext.current
                        // Keyed on Unit, the effect runs once each time step 10 enters composition
                        // and not on later recompositions, so the summary loads once per visit.
                        LaunchedEffect(Unit) { UpdateHomeSummaryLambda(homeCreationFragment = this@HomeCreationStepLambda.fragment, context = context, homeIdState = this@HomeCreationStepLambda.homeIdState).invoke() }
                        HomeCreationLambdas.setContinueEnabled(
                            isContinueButtonEnabledState = this@HomeCreationStepLambda.isContinueButtonEnabledState,
                            isEnabled = true
                        )
                        // On the summary step, Continue hands control to ResetStepLambda with only
                        // the fragment.
                        this@HomeCreationStepLambda.onContinueClicked.element = ResetStepLambda(homeCreationFragment = this@HomeCreationStepLambda.fragment)
                        // The link to complete missing information gets homeIdState, so it opens
                        // editing for whichever home id is current when tapped.
                        NewHomeCreationSummaryScreen(
                            homeCreationViewModel = this@HomeCreationStepLambda.fragment.viewModel,
                            homeSummary = HomeCreationLambdas.homeSummary(this@HomeCreationStepLambda.homeSummaryState),
                            onCompleteMissingInformationClicked = ShowHomeEditLambda(homeCreationFragment = this@HomeCreationStepLambda.fragment, homeIdState = this@HomeCreationStepLambda.homeIdState)
                        )
                    }

                    else -> {}
                }
            }
            // A light grey line at 30 percent alpha separates the step content from the bottom
            // bar.
            HorizontalDivider(
                color = light_gray.copy(
                    alpha = 0.3f
                )
            )
            // Composed after the when block, so onContinueClicked.element already holds the action
            // the current step set on this pass. Back is forwarded to the fragment's activity and
            // does nothing when there is no activity. A new HomeCreationSkipClicked is created on
            // each recomposition and passed as a method reference.
            HomeCreationBottomContent(
                modifier = Modifier.padding(top = 16.dp),
                showBackButton = HomeCreationLambdas.showBackButton(this@HomeCreationStepLambda.shouldDisplayBackButtonState),
                showSkipButton = HomeCreationLambdas.showSkipButton(this@HomeCreationStepLambda.shouldDisplaySkipButtonState),
                isLoading = HomeCreationLambdas.isLoading(this@HomeCreationStepLambda.isLoadingState),
                isContinueEnabled = HomeCreationLambdas.isContinueEnabled(this@HomeCreationStepLambda.isContinueButtonEnabledState),
                onContinueClicked = this@HomeCreationStepLambda.onContinueClicked.element,
                onBackClicked = { this@HomeCreationStepLambda.fragment.activity?.onBackPressed() },
                onSkipClicked = HomeCreationSkipClicked(fragment = this@HomeCreationStepLambda.fragment)::invoke
            )
        }
    }
}
