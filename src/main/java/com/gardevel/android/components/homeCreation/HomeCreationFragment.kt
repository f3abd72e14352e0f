package com.gardevel.android.components.homeCreation

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gardevel.android.components.analytics.SendScreenAnalytics
import com.gardevel.android.components.home.edit.HomeEditFragment
import com.gardevel.android.components.legalRegistration.LegalRegistrationViewModel
import com.gardevel.android.components.membership.MemberShipFragment
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.theme.HomeExchangeTheme
import kotlinx.coroutines.launch

class HomeCreationFragment : BaseFragment() {

    /**
     * Scoped to the activity, so the step and the entered data outlive this fragment's view. The
     * legal registration model below is scoped to this fragment only.
     */
    internal val viewModel: HomeCreationViewModel by activityViewModels()
    private val legalRegistrationViewModel: LegalRegistrationViewModel by viewModels()

    override val screenName: String = "HomeCreationScreen"

    /**
     * Returns true after consuming back to go one step back. Steps 1 and 9 pass back to the base
     * class instead.
     */
    override fun onBackPressed(shouldBackPressed: Boolean): Boolean {
        // The first step and the final step leave the flow instead of going back one step
        return if (viewModel.currentStep.value != 1 && viewModel.currentStep.value != 9) {
            viewModel.updatePreviousStep()
            true
        } else {
            super.onBackPressed(shouldBackPressed)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the view tree lifecycle, so the screen is rebuilt when
            // the fragment's view is recreated.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                HomeCreationContent(composeView = this)
            }
        }
    }

    private fun openUrl(url: String) {
        // Does nothing when the fragment is not attached.
        val context = context ?: return
        CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(url))
    }

    private fun showHomeEditFragment(homeId: Int?) {
        navigationListener?.replaceFragment(
            HomeEditFragment.newInstance(homeId),
            HomeEditFragment::class.java.name,
            true,
            true
        )
    }

    private fun showSubscriptionPlanFragment() {
        navigationListener?.replaceFragment(
            MemberShipFragment(),
            addToBackStack = true,
            hideBottomNavigation = true
        )
    }

    @Composable
    private fun HomeCreationContent(composeView: ComposeView) {

        val selectedHomeType by viewModel.selectedHomeType.collectAsStateWithLifecycle()
        val selectedHomeTypePlace by viewModel.selectedHomeTypePlace.collectAsStateWithLifecycle()
        val isHomePrimary by viewModel.isHomePrimary.collectAsStateWithLifecycle()
        val stepProgress by viewModel.currentStepProgress.collectAsStateWithLifecycle()
        val currentStep by viewModel.currentStep.collectAsStateWithLifecycle()
        val location by viewModel.selectedLocation.collectAsStateWithLifecycle()
        val locationType by viewModel.selectedLocationType.collectAsStateWithLifecycle()
        val predictions by viewModel.predictions.collectAsStateWithLifecycle()
        val homeCreationState by viewModel.homeCreationUiState.collectAsStateWithLifecycle()
        val homeSurface by viewModel.homeSurface.collectAsStateWithLifecycle()
        val homeSurfaceUnit by viewModel.homeSurfaceUnit.collectAsStateWithLifecycle()
        val numberOfBedrooms by viewModel.numberOfBedrooms.collectAsStateWithLifecycle()
        val numberOfBathrooms by viewModel.numberOfBathrooms.collectAsStateWithLifecycle()
        val isUSASizeBeds by viewModel.isUSASizeBeds.collectAsStateWithLifecycle()
        val homeCreationBeds by viewModel.homeCreationBeds.collectAsStateWithLifecycle()
        val selectedAmenities by viewModel.selectedFavoriteAmenities.collectAsStateWithLifecycle()
        val homeDescription by viewModel.homeDescription.collectAsStateWithLifecycle()
        val homeImages by viewModel.selectedImages.collectAsStateWithLifecycle()
        val selectedSurroundings by viewModel.selectedSurroundings.collectAsStateWithLifecycle()
        val homeSummary by viewModel.homeSummary.collectAsStateWithLifecycle()
        // Remembered once: the calendar fields below are read from this same object on each
        // recomposition.
        val calendarState = remember { viewModel.calendarState }
        val hasLegalRegistration by viewModel.isLegalRegistrationRequired.collectAsStateWithLifecycle()
        val registrationState by legalRegistrationViewModel.registrationUiState.collectAsStateWithLifecycle()

        // The address text lives only in this composition. It is not stored in the view model and
        // is lost when the view is recreated.
        var predictionText by remember { mutableStateOf("") }

        // Loading is tracked only by this equality check. Every other state counts as not loading.
        val isLoading by remember {
            derivedStateOf {
                homeCreationState == HomeCreationUiState.Loading
            }
        }

        var showImportantNotices by remember { mutableStateOf(false) }

        // Assigned inside the theme block just below before it is passed on, so the empty default
        // is never what the screen receives.
        var onContinueClicked: () -> Unit = {}
        val onSkipClicked: () -> Unit = { showSubscriptionPlanFragment() }

        val scope = rememberCoroutineScope()

        val snackbarHostState = remember { SnackbarHostState() }

        // Holds the home id taken from the last create or update state. Until then it is null, and
        // HomeEditFragment is given a null id.
        var homeIdState by remember { mutableStateOf<Int?>(null) }

        // The back button is hidden on step 1 and step 9, which matches onBackPressed, where those
        // steps leave the flow.
        val shouldDisplayBackButton by remember { derivedStateOf { currentStep != 1 && currentStep != 9 } }

        // Skip is offered only on step 9 and opens the membership screen.
        val shouldDisplaySkipButton by remember { derivedStateOf { currentStep == 9 } }

        // Runs on every recomposition, so the success branches must move the state on at once.
        // Error, Loading and None are left alone here, and the error snackbar is handled by its
        // own effect below.
        homeCreationState.takeIf { it is HomeCreationUiState.Error || it == HomeCreationUiState.Loading || it == HomeCreationUiState.None }
            ?: run {
        when (homeCreationState) {
            is HomeCreationUiState.Success -> {
                // The smart cast can't be used because homeCreationState is a delegated property,
                // so each branch casts it by hand.
                val state = (homeCreationState as HomeCreationUiState.Success)
                homeIdState = state.homeId
                // Success moves to the next step once, then becomes AlreadyCreated right away. If
                // it stayed Success, every recomposition would call updateNextStep again and skip
                // steps.
                viewModel.updateNextStep()
                viewModel.updateHomeCreationState(HomeCreationUiState.AlreadyCreated(state.homeId))
            }
            is HomeCreationUiState.AlreadyCreated -> {
                val state = (homeCreationState as HomeCreationUiState.AlreadyCreated)
                homeIdState = state.homeId
            }
            is HomeCreationUiState.SuccessUpdate ->{
                val state = (homeCreationState as HomeCreationUiState.SuccessUpdate)
                viewModel.updateHomeCreationState(HomeCreationUiState.AlreadyCreated(state.homeId))
                homeIdState = state.homeId
                viewModel.updateNextStep()
            }
            is HomeCreationUiState.HomeCreationDone -> {
                val state = (homeCreationState as HomeCreationUiState.HomeCreationDone)
                homeIdState = state.homeId
            }

            else -> {}
        }
        }

        // Keyed on the whole state, so a new Error value shows its message once rather than on
        // every recomposition. An Error with a null message shows nothing.
        LaunchedEffect(key1 = homeCreationState) {
            val errorState = homeCreationState as? HomeCreationUiState.Error ?: return@LaunchedEffect
            errorState.errorMessage?.let { message ->
                scope.launch {
                    snackbarHostState.showSnackbar(message)
                }
            }
        }

        // Fetches the registration only when it becomes required and a home id is known. If
        // homeIdState is still null at that moment, nothing is fetched until hasLegalRegistration
        // changes again.
        LaunchedEffect(key1 = hasLegalRegistration){
            if (hasLegalRegistration) {
                homeIdState?.let { homeId ->
                    legalRegistrationViewModel.getRegistration(homeId)
                }
            }
        }

        // Step 1 may keep the keyboard open. Every later step closes it so it does not cover the
        // next screen.
        LaunchedEffect(key1 = currentStep){
            if (currentStep > 1) {
                val inputMethodManager =
                    context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                inputMethodManager?.hideSoftInputFromWindow(view?.windowToken, 0)
            }
        }

        var stepScreenName = ""
        // Sends one screen event per step, named after the screen and the step number, for example
        // "HomeCreationScreen3" on step 3.
        SendScreenAnalytics(currentStep) {
            stepScreenName = getScreenName() + currentStep
            stepScreenName
        }

        HomeExchangeTheme {
            onContinueClicked = viewModel::updateNextStep
            HomeCreationScreen(
                isLoading = isLoading,
                snackbarHostState = snackbarHostState,
                shouldDisplayBackButton = shouldDisplayBackButton,
                skipButton = shouldDisplaySkipButton,
                onCloseClick = {
                    val hasToExit = currentStep == 9
                    if (hasToExit) {
                        activity?.finish()
                    } else {
                        activity?.onBackPressed()
                    }
                },
                onBackButtonClick = {
                    activity?.onBackPressed()
                },
                skipButtonClick = onSkipClicked,
                progress = stepProgress,
                currentStep = currentStep,
                onContinueClick = onContinueClicked,
                homeType = selectedHomeType,
                onHomeTypeClick = { type, place ->
                    viewModel.selectHomeTypeAndPlace(type, place)
                },
                selectedHomeTypePlace = selectedHomeTypePlace,
                isHomePrimary = isHomePrimary,
                onSelectPrimaryHome = { isHomePrimary ->
                },
                addressText = predictionText,
                onAddressTextChanged = { text ->
                    predictionText = text
                },
                addressPredictions = predictions ?: emptyList(),
                onMapFocusChanged = { hasFocus ->
                    viewModel.clearPredictions()
                },
                onLocationTypeClick = { type ->
                    viewModel.updateSelectedLocationType(type)
                },
                selectedLocationType = locationType,
                selectedLocation = location,
                onPredictionSelected = { prediction ->
                    viewModel.updateSelectedLocation(prediction)
                },
                homeCreationState = homeCreationState.takeIf { it is HomeCreationUiState.Error }?.let { it as HomeCreationUiState.Error }?.errorMessage,
                onDismissErrorClick = {
                    viewModel.updateSelectedLocation(null)
                    viewModel.updateHomeCreationState(HomeCreationUiState.None)
                },
                onSurfaceChanged = { surfaceStr ->
                    viewModel.updateHomeSurface(surfaceStr)
                },
                surface =  homeSurface,
                selectedSurfaceUnit = homeSurfaceUnit,
                onSurfaceUnitClick = { unit ->
                    viewModel.updateHomeSurfaceUnit(unit)
                },
                onNumberOfBedroomsChanged = { bedrooms ->
                    viewModel.updateNumberOfBedrooms(bedrooms)
                },
                onNumberOfBathroomChanged = { bathrooms ->
                    viewModel.updateNumberOfBathrooms(bathrooms)
                },
                numberOfBedrooms = numberOfBedrooms,
                bedrooms = homeCreationBeds,
                bathrooms = numberOfBathrooms,
                isUSASizeBeds = isUSASizeBeds,
                onIsUSASizeBedsChanged = { isUSASizeBeds->
                    viewModel.updateIsUSASizeBeds(isUSASizeBeds)
                },
                onIncrementBedroomClick = { bed, bedNumber ->
                    if(bedNumber != null)
                    viewModel.updateHomeCreationBedsNumber(type = bed, count = bedNumber)
                },
                amenities = selectedAmenities,
                onAmenityClick = { amenity ->
                   viewModel.updateSelectedFavoriteAmenities(amenity)
                },
                homeDescription = homeDescription.description,
                onHomeDescriptionChanged = { description ->
                    viewModel.updateHomeDescription(description)
                },
                selectedHomeImages = homeImages,
                onImageClick ={ image->
                        viewModel.updateSelectedImages(image)
                },
                surroundings = selectedSurroundings,
                onSurroundingClick = { surrounding ->
                    viewModel.updateSelectedSurroundings(surrounding)
                },
                homeSummary = homeSummary,
                onHomeCreationDone = {
                    showHomeEditFragment(homeIdState)
                },
                onEditHomeDetailsClick = {
                    viewModel.updatePreviousStep()
                },
                onTermsAndConditionsClick = {  },
                onCodeOfConductClick = {  },
                onPrivacyPolicyClick = {  },
                onSurroundingIncrement = { new , max ->
                    viewModel.updateMaxSelectedSurroundings(new, max.takeIf { it > 0 })
                },

                currentMonth = calendarState.currentMonth,
                nextMonth = calendarState.nextMonth,
                currentMonthText = calendarState.currentMonthText,
                nextMonthText = calendarState.nextMonthText,
                selectedStartDate = calendarState.selectedStartDate,
                selectedEndDate = calendarState.selectedEndDate,
                isCalendarShrunk = calendarState.isCalendarShrunk,
                onDateClicked = {date->
                    viewModel.updateSelectedStartAndEndDate(date = date)
                },
                onChangeAvailability = { days ->
                    viewModel.updateAvailabilityType(days)
                },
                onToggleView = {
                    viewModel.updateIsCalendarShrunk()
                },
                onClearSelectedDates = {
                    viewModel.updateSelectedStartAndEndDate(null)
                },
                onAlwaysAvailableClick = {
                    viewModel.updateSelectedAlwaysAvailable()
                },
                selectedAvailabilityType = calendarState.selectedAvailabilityType,
                isHomeNotAvailable = calendarState.isHomeNotAvailable,
                shouldStartEndAnimation = calendarState.shouldStartEndAnimation,
                onChangeRegistrationOption = {
                    viewModel.onUpdateRegistrationOption(it)
                },
                currentLegalRegistrationOption = calendarState.legalRegistrationOption,
                currentLegalRegistrationState = registrationState?.type,
                onCountryRegistrationClick = { country ->
                    legalRegistrationViewModel.onUpdateCountryRegistration(country)
                },

                onPhoneNumberChanged = { phoneNumber ->
                    legalRegistrationViewModel.updatePhoneNumber(phoneNumber)
                },

                onStatusChanged = { status ->
                    legalRegistrationViewModel.updateAdministrativeStatus(status)
                },

                onRegistrationNumberChanged = { number ->
                    legalRegistrationViewModel.updateRegistrationNumber(number)
                },

                onTaxActivityNumberChanged = { number ->
                    legalRegistrationViewModel.updateTaxActivityNumber(number)
                },

                onVatNumberChanged = { number ->
                    legalRegistrationViewModel.updateVatNumber(number)
                },
                isImportantNoticesVisible = showImportantNotices,
                onImportantNoticesClick = {
                    showImportantNotices = true
                },
                selectedHomePlaceType = calendarState.selectedHomePlaceType,

            )

        }
    }
}
