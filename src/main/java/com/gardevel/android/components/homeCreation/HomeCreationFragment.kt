/*
 * Runs a multi-step home creation flow inside a fragment whose whole UI is a Compose tree hosted
 * in a ComposeView. The step counter and the form values live in an activity-scoped
 * HomeCreationViewModel and are read here as lifecycle-aware state, while legal registration state
 * comes from a fragment-scoped view model. Back presses move the counter down, and result states
 * such as Success or HomeCreationDone move it up once and are then swapped for AlreadyCreated. The
 * step UI is handed the fragment itself, so it can call the navigation and link helpers declared
 * here.
 */
package com.gardevel.android.components.homeCreation

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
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
import kotlin.jvm.internal.Ref

class HomeCreationFragment : BaseFragment() {

    /**
     * Scoped to the hosting activity, so step and form state outlive this fragment's view and are
     * shared with any other fragment of that activity that asks for the same type.
     */
    internal val viewModel: HomeCreationViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so registration state is dropped together with it.
     */
    internal val legalRegistrationViewModel: LegalRegistrationViewModel by viewModels()

    /**
     * Also used as the prefix of the per-step analytics name: step 3 gives "HomeCreationScreen3".
     */
    override val screenName: String = "HomeCreationScreen"

    /**
     * Returning true reports the press as handled; on step 4, for example, the counter drops to 3,
     * while steps 1 and 9 fall through to the base handling.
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
            // Ties the composition to the fragment's view lifecycle, so it is disposed when the
            // view is destroyed, for example when the fragment goes onto the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                HomeCreationContent(composeView = this)
            }
        }
    }

    internal fun openUrl(url: String) {
        // A detached fragment has no context, and the link is then silently ignored.
        val context = context ?: return
        CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(url))
    }

    /**
     * Does nothing while navigationListener is null; a null homeId is passed on unchanged.
     */
    internal fun showHomeEditFragment(homeId: Int?) {
        navigationListener?.replaceFragment(
            HomeEditFragment.newInstance(homeId),
            HomeEditFragment::class.java.name,
            true,
            true
        )
    }

    /**
     * Added to the back stack, so back returns to this flow.
     */
    internal fun showSubscriptionPlanFragment() {
        navigationListener?.replaceFragment(
            MemberShipFragment(),
            addToBackStack = true
        )
    }

    /**
     * Collects every view model flow, reacts to one-shot result states during composition, and
     * hands all the state to HomeCreationStepLambda.
     */
    @Composable
    private fun HomeCreationContent(composeView: ComposeView) {

        val selectedHomeType = viewModel.selectedHomeType.collectAsStateWithLifecycle()
        val selectedHomeTypePlace = viewModel.selectedHomeTypePlace.collectAsStateWithLifecycle()
        val isHomePrimary = viewModel.isHomePrimary.collectAsStateWithLifecycle()
        val stepProgress = viewModel.currentStepProgress.collectAsStateWithLifecycle()
        val currentStepState = viewModel.currentStep.collectAsStateWithLifecycle()
        // The State object is kept as well as its delegated value, so children receive the live
        // state rather than a snapshot.
        val currentStep by currentStepState
        val location = viewModel.selectedLocation.collectAsStateWithLifecycle()
        val locationType = viewModel.selectedLocationType.collectAsStateWithLifecycle()
        val predictions = viewModel.predictions.collectAsStateWithLifecycle()
        val homeCreationStateState = viewModel.homeCreationUiState.collectAsStateWithLifecycle()
        val homeCreationState by homeCreationStateState
        val homeSurface = viewModel.homeSurface.collectAsStateWithLifecycle()
        val homeSurfaceUnit = viewModel.homeSurfaceUnit.collectAsStateWithLifecycle()
        val numberOfBedrooms = viewModel.numberOfBedrooms.collectAsStateWithLifecycle()
        val numberOfBathrooms = viewModel.numberOfBathrooms.collectAsStateWithLifecycle()
        val isUSASizeBeds = viewModel.isUSASizeBeds.collectAsStateWithLifecycle()
        val homeCreationBeds = viewModel.homeCreationBeds.collectAsStateWithLifecycle()
        val selectedAmenities = viewModel.selectedFavoriteAmenities.collectAsStateWithLifecycle()
        val homeDescription = viewModel.homeDescription.collectAsStateWithLifecycle()
        val homeImages = viewModel.selectedImages.collectAsStateWithLifecycle()
        val selectedSurroundings = viewModel.selectedSurroundings.collectAsStateWithLifecycle()
        val homeSummary = viewModel.homeSummary.collectAsStateWithLifecycle()
        // remember keeps the first calendarState instance across recompositions.
        val calendarState = remember { viewModel.calendarState }
        val hasLegalRegistration = viewModel.isLegalRegistrationRequired.collectAsStateWithLifecycle()
        val registrationState = legalRegistrationViewModel.registrationUiState.collectAsStateWithLifecycle()

        // Reads the delegated homeCreationState, so the flag follows state changes even though it
        // is remembered without a key.
        val isLoading = remember {
            derivedStateOf {
                homeCreationState == HomeCreationUiState.Loading
            }
        }

        // A fresh mutable holder each recomposition; it starts as a no-op and is pointed at
        // updateNextStep inside the theme block before the Scaffold reads it.
        val onContinueClicked = Ref.ObjectRef<() -> Unit>().apply { element = {} }
        val onSkipClicked: () -> Unit = { showSubscriptionPlanFragment() }

        val scope = rememberCoroutineScope()

        val snackbarHostState = remember { SnackbarHostState() }

        // Stays null until a result state carries a home id.
        val homeIdState = remember { mutableStateOf<Int?>(null) }

        // These rules mirror onBackPressed: no back button on steps 1 and 9, and a skip button
        // only on step 9.
        val shouldDisplayBackButton = remember { derivedStateOf { currentStep != 1 && currentStep != 9 } }

        val shouldDisplaySkipButton = remember { derivedStateOf { currentStep == 9 } }

        // Error, Loading and None leave the run block unexecuted. Every other handled state is
        // replaced with AlreadyCreated after acting, so the next recomposition cannot advance the
        // step twice: Success(42) stores 42, moves one step on, and becomes AlreadyCreated(42),
        // which only stores 42 again.
        homeCreationState.takeIf { it is HomeCreationUiState.Error || it == HomeCreationUiState.Loading || it == HomeCreationUiState.None }
            ?: run {
        when (homeCreationState) {
            is HomeCreationUiState.Success -> {
                val state = (homeCreationState as HomeCreationUiState.Success)
                homeIdState.value = state.homeId
                viewModel.updateNextStep()
                viewModel.updateHomeCreationState(HomeCreationUiState.AlreadyCreated(state.homeId))
            }
            is HomeCreationUiState.AlreadyCreated -> {
                val state = (homeCreationState as HomeCreationUiState.AlreadyCreated)
                homeIdState.value = state.homeId
            }
            is HomeCreationUiState.SuccessUpdate ->{
                val state = (homeCreationState as HomeCreationUiState.SuccessUpdate)
                viewModel.updateHomeCreationState(HomeCreationUiState.AlreadyCreated(state.homeId))
                homeIdState.value = state.homeId
                viewModel.updateNextStep()
            }
            is HomeCreationUiState.HomeCreationDone -> {
                val state = (homeCreationState as HomeCreationUiState.HomeCreationDone)
                homeIdState.value = state.homeId
                // The home is online: on to the legal registration or the summary, once.
                viewModel.updateHomeCreationState(HomeCreationUiState.AlreadyCreated(state.homeId))
                viewModel.updateNextStep()
            }

            else -> {}
        }
        }

        // Restarts on every new state and stops at once unless it is an Error; the snackbar runs
        // in the remembered scope, so a later state change restarting this effect does not cancel
        // it.
        LaunchedEffect(key1 = homeCreationState) {
            val errorState = homeCreationState as? HomeCreationUiState.Error ?: return@LaunchedEffect
            errorState.error?.content?.let(::getString)?.let { message ->
                scope.launch {
                    snackbarHostState.showSnackbar(message)
                }
            }
        }

        // Runs again whenever the registration requirement flips, with the home id holder so the
        // registration can target the created home.
        LaunchedEffect(key1 = hasLegalRegistration.value){
            initLegalRegistration(hasLegalRegistration, homeIdState, this@HomeCreationFragment)
        }

        LaunchedEffect(key1 = currentStep){
            // From step 2 on, each step change hides the keyboard; without an attached view the
            // window token is null.
            if (currentStep > 1) {
                val inputMethodManager =
                    context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                inputMethodManager?.hideSoftInputFromWindow(view?.windowToken, 0)
            }
        }

        // Filled by the analytics block with the step's screen name and passed down to the step
        // UI.
        val stepScreenName = Ref.ObjectRef<String?>()
        SendScreenAnalytics(currentStep) {
            stepScreenName.element = screenName + currentStep
            stepScreenName.element!!
        }

        // Remembered so the continue state and the chosen option survive recompositions; the
        // option starts as an empty string.
        val isContinueButtonEnabled = remember { mutableStateOf(false) }
        val selectedOption = remember { mutableStateOf("") }
        HomeExchangeTheme {
            onContinueClicked.element = viewModel::updateNextStep
            // HomeCreationStepLambda returns a function, which is invoked with the Scaffold's
            // inner padding so step content is laid out clear of the top bar.
            Scaffold(
                topBar = { HomeCreationTopBar(stepProgress, this@HomeCreationFragment) },
                snackbarHost = { HomeCreationSnackbarHost(snackbarHostState) },
            ) { innerPadding ->
                HomeCreationStepLambda(
                    onContinueClicked, this@HomeCreationFragment, composeView, calendarState, currentStepState,
                    selectedHomeType, isContinueButtonEnabled, selectedHomeTypePlace, isHomePrimary,
                    homeCreationStateState, homeIdState, locationType, location, predictions, onSkipClicked,
                    selectedSurroundings, homeSurface, homeCreationBeds, isUSASizeBeds, homeSurfaceUnit,
                    numberOfBedrooms, numberOfBathrooms, selectedOption, selectedAmenities, scope,
                    homeDescription, homeImages, registrationState, homeSummary, shouldDisplayBackButton,
                    shouldDisplaySkipButton, isLoading, stepScreenName
                )(innerPadding)
            }
        }
    }
}
