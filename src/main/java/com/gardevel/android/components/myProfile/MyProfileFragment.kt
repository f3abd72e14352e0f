/*
 * Shows the account screen as Compose content inside a fragment. It turns the one-shot events of
 * the activity-scoped MyProfileViewModel into navigation, snackbars, a sign-out dialog and a
 * currency picker sheet. The composition collects myProfileUiState, and a LaunchedEffect reads its
 * event, acts on it and then calls resetEvent so each event is handled once. Navigation requests
 * go through onNavigate to private helpers. Each helper replaces this fragment through
 * navigationListener, opens a Custom Tab or a view intent, or starts a separate activity. The
 * currency sheet keeps its open flag and its selection in local Compose state and sends the chosen
 * code back through updateUserCurrency.
 */
package com.gardevel.android.components.myProfile

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.ui.unit.dp
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Scaffold
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gardevel.android.R
import com.gardevel.android.components.common.DefaultAlertDialog
import com.gardevel.android.components.common.GenericBottomSheet
import com.gardevel.android.components.common.HomeExchangeModalBottomSheet
import com.gardevel.android.components.common.PrimaryButton
import com.gardevel.android.components.common.RadioButtonComponents
import com.gardevel.android.components.guestpoints.GuestPointsFragment
import com.gardevel.android.components.home.HomeViewModel
import com.gardevel.android.components.home.common.availabilities.HomeAvailabilitiesFragment
import com.gardevel.android.components.home.edit.HomeEditFragment
import com.gardevel.android.components.homeCreation.HomeCreationFragment
import com.gardevel.android.components.membership.MemberShipFragment
import com.gardevel.android.components.myProfile.favorites.HomesFavorites
import com.gardevel.android.components.payment.PaymentViewModel
import com.gardevel.android.components.profile.ProfileFragment
import com.gardevel.android.components.profile.comments.ProfileCommentsFragment
import com.gardevel.android.components.settings.SettingsFragment
import com.gardevel.android.components.sponsorship.SponsorshipFragment
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.home.ui.blocker.HomeBlocker
import com.gardevel.android.ui.home.ui.blocker.HomeBlockerAction
import com.gardevel.android.ui.home.ui.blocker.HomeBlockerDialogFragment
import com.gardevel.android.ui.home.ui.blocker.HomeBlockerOrigin
import com.gardevel.android.ui.navigation.MainActivityViewModel
import com.gardevel.android.ui.preferreddestinations.ui.PreferredDestinationsFragment
import com.gardevel.android.ui.theme.HomeExchangeTheme
import analytics.AnalyticsEvent
import app.home2.HomeResponse
import dates.ContextHelper
import kotlinx.coroutines.launch
import java.util.Currency as JavaCurrency

class MyProfileFragment : BaseFragment() {
    /**
     * Fixed name this screen reports to BaseFragment; the currency sheet tracks its own separate
     * screen view.
     */
    override val screenName: String
        get() {
        return "AccountScreen"
    }

    /**
     * All four view models come from activityViewModels, so they belong to the hosting activity
     * and are shared with the other fragments it shows. Flags set on them here outlive this
     * fragment.
     */
    private val viewModel: MyProfileViewModel by activityViewModels()
    private val paymentViewModel: PaymentViewModel by activityViewModels()
    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()
    private val homeViewModel: HomeViewModel by activityViewModels()

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Runs on every view creation, so returning to this screen from a pushed fragment makes
        // the bottom navigation visible again. Nothing happens when no listener is set.
        bottomNavListener?.showBottomNavigation()

        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed when the
            // view is destroyed and not only when the ComposeView is detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                val uiState by viewModel.myProfileUiState.collectAsStateWithLifecycle()
                val shouldShowLogOutDialog by
                viewModel.shouldShowLogOutDialog.collectAsStateWithLifecycle()
                // Skipping the partial state makes the currency sheet open straight to full
                // height.
                val sheetState = androidx.compose.material3.rememberModalBottomSheetState(skipPartiallyExpanded = true)
                val context = LocalContext.current
                // Plain remember, so the sheet's open state lives only as long as this
                // composition. Both the Currency event and CurrencyUpdated flip it through
                // onCloseBottomSheet.
                var showBottomSheet by remember { mutableStateOf(false) }
                // Toggles the currency bottom sheet, so it both opens and closes it
                val onCloseBottomSheet: () -> Unit = { showBottomSheet = !showBottomSheet }

                // Maps a destination to its helper. The Currency section has no case in the inner
                // when and falls to else, so the sheet is opened by the LaunchedEffect instead.
                val onNavigate: (MyProfileDestination) -> Unit = {
                    when (it) {
                        MyProfileDestination.None -> Unit
                        is MyProfileDestination.Section -> when (it.section) {
                            ProfileListItem.Contact -> {
                                val url = when {
                                    // Only an explicit true picks the collection URL. A null user
                                    // or a null collection flag falls back to the default contact form.
                                    uiState.user?.isHeCollection == true -> R.string.collection_contact_form_url
                                    else -> R.string.contact_form_url
                                }
                                showUrl(context, getString(url))
                            }
                            ProfileListItem.Favorites -> showHomesFavorite()
                            ProfileListItem.Faq -> {
                                val url = when {
                                    // Same rule as the contact URL: only isHeCollection == true selects
                                    // the collection FAQ.
                                    uiState.user?.isHeCollection == true -> R.string.collection_faq_url
                                    else -> R.string.faq_url
                                }
                                showUrl(context, getString(url))
                            }
                            ProfileListItem.Forum -> showUrl(context, getString(R.string.forum_url))
                            is ProfileListItem.MemberShip -> showSubscriptionFragment()
                            ProfileListItem.PreferredDestinations -> showPreferredDestinations()
                            ProfileListItem.RateApplication -> launchLink()
                            ProfileListItem.Settings -> showSettingFragment()
                            ProfileListItem.SponsorShip -> showSponsorshipFragment()
                            else -> Unit
                        }
                        is MyProfileDestination.Ratings -> showRatingFragment(it.userId)
                        is MyProfileDestination.ProfileEdit -> showProfileFragment()
                        is MyProfileDestination.HomeEdit -> showHomeEditFragment(it.homeId)
                        is MyProfileDestination.HomeEditCalendar -> showHomeAvailabilitiesFragment(it.homeId)
                        is MyProfileDestination.GuestPoints -> showGuestPoints()
                        is MyProfileDestination.HomeCreation -> showHomeCreationFragment()
                        is MyProfileDestination.IncompleteHome -> showIncompleteBlocker(it.home)
                    }
                }
                val scope = rememberCoroutineScope()
                val snackBarHostState = remember { SnackbarHostState() }

                // Built from the string array on every recomposition. Each entry must be a code
                // that JavaCurrency.getInstance accepts, because getInstance throws on unknown
                // codes rather than returning null.
                val currencies = (context.resources?.getStringArray(R.array.currencies)?.toList() ?: emptyList())
                    .mapNotNull { JavaCurrency.getInstance(it) }
                // The stored currency code, read again on each recomposition. The save button
                // compares the selection against it.
                val appCurrency = viewModel.getUserCurrency()
                // The initial selection is the listed currency whose code equals appCurrency, or
                // null when none matches. Because remember has no key, later recompositions keep
                // whatever the user picked.
                var selectedItem by remember {
                    mutableStateOf(currencies.firstOrNull { it.currencyCode == appCurrency })
                }

                // Restarts whenever uiState changes. Every handled branch ends with resetEvent, so
                // the same event is not replayed when the next state arrives. For example,
                // Navigate with Section(Currency) first runs onNavigate, which does nothing, then
                // flips showBottomSheet from false to true and clears the event.
                LaunchedEffect(uiState) {
                    when (val event = uiState.event) {
                        is MyProfileUiEvent.Navigate -> {
                            onNavigate(event.destination)
                            if (
                                event.destination is MyProfileDestination.Section &&
                                event.destination.section == ProfileListItem.Currency
                            )
                            {
                                onCloseBottomSheet()
                            }
                            viewModel.resetEvent()
                        }
                        is MyProfileUiEvent.ShowError -> {
                            // An error without content shows no snackbar, but the event is still
                            // reset below.
                            event.error.content?.let { errorMessage ->
                                scope.launch {
                                    // showSnackbar suspends until the snackbar is gone, so it is
                                    // launched in the remembered scope and does not hold up this
                                    // effect.
                                    snackBarHostState.showSnackbar(context.getString(errorMessage))
                                }
                            }
                            viewModel.resetEvent()
                        }
                        is MyProfileUiEvent.ShowLogOutAlert -> {
                            // The dialog itself is driven by the shouldShowLogOutDialog flow
                            // collected above, not by this event.
                            viewModel.shouldShowLogOutDialog(true)
                            viewModel.resetEvent()
                        }
                        is MyProfileUiEvent.CurrencyUpdated -> {
                            // A toggle rather than a plain close. This relies on the sheet already
                            // being open when the update succeeds.
                            onCloseBottomSheet()
                            viewModel.resetEvent()
                        }
                        else -> Unit
                    }
                }

                HomeExchangeTheme {
                    Scaffold(
                        snackbarHost = {
                            SnackbarHost(snackBarHostState) {
                                Text(text = it.visuals.message)
                            }
                        },
                    ) {
                        // Applies the Scaffold's inner padding so the content is not drawn under
                        // the snackbar host area.
                        Column(modifier = Modifier.fillMaxSize().padding(it)) {
                            HorizontalDivider()
                            MyProfileScreen(
                                modifier = Modifier.verticalScroll(rememberScrollState()),
                                viewModel = viewModel
                            )

                            // Drawn inside the Column for as long as the flag stays true. Only the
                            // No button in ShowLogOutDialog sets it back to false.
                            if (shouldShowLogOutDialog) {
                                ShowLogOutDialog()
                            }
                        }
                    }

                    if (showBottomSheet) {
                        // Tracked from the composable body, so it runs each time this block is
                        // composed while the sheet is visible.
                        analyticsManager.track(AnalyticsEvent.ScreenViewEvent("CurrencyScreen"))
                        HomeExchangeModalBottomSheet(
                            sheetState = sheetState,
                            onCloseBottomSheet = onCloseBottomSheet,
                        ) {
                            GenericBottomSheet(
                                modifier = Modifier.padding(16.dp),
                                title = stringResource(R.string.menu_item_currency),
                                verticalArrangement = Arrangement.spacedBy(16.dp),
                                onCloseBottomSheet = onCloseBottomSheet,
                            ) {
                                // The weight gives the currency list the leftover height in the
                                // sheet and scrolls it there, keeping the save button after it.
                                Column(
                                    modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()),
                                ) {
                                    RadioButtonComponents(
                                        selectedRadioButton = selectedItem,
                                        radioOptions = currencies,
                                        textContent = { Text(text = it?.currencyCode.orEmpty()) },
                                        onSelectedRadioButton = {
                                            selectedItem = it
                                        },
                                    )
                                }
                                // Enabled only when a currency is selected and it differs from the
                                // stored one. With appCurrency "EUR", EUR selected leaves the
                                // button disabled, while picking USD enables it and sends "USD".
                                // isLoading comes from uiState while the update runs.
                                PrimaryButton(
                                    modifier = Modifier.fillMaxWidth(),
                                    text = stringResource(id = R.string.common_save),
                                    isLoading = uiState.isLoading,
                                    enabled = selectedItem?.currencyCode != null &&
                                            selectedItem?.currencyCode != appCurrency,
                                    onClick = {
                                        viewModel.updateUserCurrency(selectedItem?.currencyCode ?: "")
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun ShowLogOutDialog() {
        // The confirm button calls unregister on the activity-scoped MainActivityViewModel. The
        // dismiss request handler is empty, so only the No button clears the dialog flag.
        DefaultAlertDialog(
            dialogTitle = getString(R.string.sign_out_confirm_title),
            dialogText = ComposableSingletonsMyProfileFragment.signOutDialogText,
            confirmButton = {
                TextButton(onClick = mainActivityViewModel::unregister, content = ComposableSingletonsMyProfileFragment.yesButtonLabel)
            },
            dismissButton = {
                TextButton(onClick = { viewModel.shouldShowLogOutDialog(false) }, content = ComposableSingletonsMyProfileFragment.noButtonLabel)
            },
            onDismissRequest = {},
        )
    }

    /**
     * Opens the page in a Custom Tab built with default options, using the caller's Compose
     * context.
     */
    private fun showUrl(context: Context, url: String) {
        val builder = CustomTabsIntent.Builder().build()
        builder.launchUrl(context, Uri.parse(url))
    }

    /**
     * Hands the store link to whichever app handles ACTION_VIEW for it.
     */
    private fun launchLink() {
        val url = getString(R.string.play_store_link)
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun showIncompleteBlocker(home: HomeResponse?) {
        // A missing home or homeId ends the call without showing anything, which is why the later
        // !! on homeId is reached only with a value.
        if (home == null || home.homeId == null) return

        // A null completionRate is passed as 0.
        val fragment =
            HomeBlockerDialogFragment.newInstance(
                HomeBlocker.Incomplete(
                    homeToCompleteId = home.homeId!!,
                    homeToCompleteRate = home.completionRate ?: 0,
                    origin = HomeBlockerOrigin.PUT_INCOMPLETE_HOME_ONLINE,
                )
            )
        // Only CompleteHome leads anywhere; other actions are ignored here. The context check
        // skips navigation once the dialog fragment is no longer attached.
        fragment.setListener { action ->
            if (action is HomeBlockerAction.CompleteHome) {
                if (fragment.context != null) {
                    navigationListener?.replaceFragment(
                        fragment = HomeEditFragment.newInstance(home.homeId),
                        tag = HomeEditFragment::class.java.name,
                        addToBackStack = true,
                    )
                }
            }
        }
        // Uses the child fragment manager, so the dialog belongs to this fragment.
        fragment.show(childFragmentManager, HomeBlockerDialogFragment::class.java.name)
    }

    private fun showProfileFragment() {
        // Passing null to newInstance asks for the profile screen without a specific user.
        navigationListener?.replaceFragment(
            fragment = ProfileFragment.newInstance(null),
            tag = ProfileFragment::class.java.name,
            addToBackStack = true,
        )
    }

    private fun showHomeEditFragment(homeId: Int?) {
        navigationListener?.replaceFragment(
            fragment = HomeEditFragment.newInstance(homeId),
            tag = HomeEditFragment::class.java.name,
            addToBackStack = true,
        )
    }

    /**
     * HomeAvailabilitiesFragment gets no arguments. Instead, the home is requested on the
     * activity-scoped homeViewModel with the current country before the fragment replaces this
     * one.
     */
    private fun showHomeAvailabilitiesFragment(homeId: Int?) {
        homeViewModel.fetchCurrentUserHome(homeId,ContextHelper.currentCountry(requireContext()))
        navigationListener?.replaceFragment(
            fragment = HomeAvailabilitiesFragment(),
            tag = HomeAvailabilitiesFragment::class.java.name,
            addToBackStack = true,
        )
    }

    private fun showHomesFavorite() {
        navigationListener?.replaceFragment(
            fragment = HomesFavorites(),
            tag = HomesFavorites::class.java.name,
            addToBackStack = true,
            animated = true,
        )
    }

    /**
     * Pushed without a tag, unlike the edit and settings screens.
     */
    private fun showHomeCreationFragment() {
        navigationListener?.replaceFragment(
            fragment = HomeCreationFragment(),
            addToBackStack = true,
        )
    }

    private fun showSettingFragment() {
        navigationListener?.replaceFragment(
            fragment = SettingsFragment(),
            tag = SettingsFragment::class.java.name,
            addToBackStack = true,
            animated = true,
        )
 }
         /**
          * Opens in a separate slide activity instead of replacing this fragment, in edit mode,
          * with the literal "me" as userId and the first name taken from viewModel.
          */
         private fun showPreferredDestinations() {
        startSlideActivity(
            PreferredDestinationsFragment::class.java.name,
            putMore = PreferredDestinationsFragment.instanceBundle(
                isInEditMode = true,
                userId = "me",
                userFirstName = viewModel.userFirstName()
            )
        )
    }

    private fun showSponsorshipFragment() {
        navigationListener?.replaceFragment(
            fragment = SponsorshipFragment(),
            addToBackStack = true,
        )
    }

    /**
     * Pushed without a tag or animation.
     */
    private fun showGuestPoints() {
        navigationListener?.replaceFragment(
            fragment = GuestPointsFragment(),
            addToBackStack = true,
        )
    }

    /**
     * Both flags live on the activity-scoped payment view model, so they are set to false here
     * before the membership screen opens. This keeps an earlier payment or exchange flow from
     * affecting it.
     */
    private fun showSubscriptionFragment() {
        paymentViewModel.updateIsPaying(false)
        paymentViewModel.updateIsFromExchange(false)
        navigationListener?.replaceFragment(
            fragment = MemberShipFragment(),
            addToBackStack = true,
            animated = true,
        )
    }

    /**
     * A null userId is passed on unchanged to ProfileCommentsFragment.newInstance.
     */
    private fun showRatingFragment(userId: Int?) {
        navigationListener?.replaceFragment(
            fragment = ProfileCommentsFragment.newInstance(userId),
            addToBackStack = true,
        )
    }
}
