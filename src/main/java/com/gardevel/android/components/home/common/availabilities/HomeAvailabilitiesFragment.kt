/*
 * Shows the home availabilities UI as a Compose view inside a fragment, picking an edit screen or
 * a view-only screen from the edit-mode flag on the activity-scoped HomeViewModel. The edit screen
 * can open a conversation or the calendar settings; each replaces this fragment and adds it to the
 * back stack. Both screens send their back action to the activity, and this fragment's back
 * handling clears the home edit state when only one back-stack entry remains.
 */
package com.gardevel.android.components.home.common.availabilities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gardevel.android.components.calendar.CalendarSettingsFragment
import com.gardevel.android.components.home.HomeViewModel
import com.gardevel.android.components.messaging.exchanges.ExchangeDetailsViewModel
import com.gardevel.android.components.messaging.messages.MessagesFragment
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.theme.HomeExchangeTheme

class HomeAvailabilitiesFragment : BaseFragment() {

    internal val homeViewModel: HomeViewModel by activityViewModels()
    /**
     * Scoped to the activity, so the conversation fetched here is held by the same instance that
     * other fragments get from the activity.
     */
    private val exchangeDetailsViewModel: ExchangeDetailsViewModel by activityViewModels()

    /**
     * Move to messages fragment with conversation mapped to given exchange id.
     */
    internal fun launchConversation(exchangeId: Int) {
        // The fetch is started on the shared view model before the messages fragment replaces this
        // one.
        exchangeDetailsViewModel.fetchConversation(exchangeId)
        navigationListener?.replaceFragment(
            fragment = MessagesFragment(),
            addToBackStack = true
        )
    }

    /**
     * Show calendar setting fragment.
     */
    internal fun showCalendarSettingFragment() {
        navigationListener?.replaceFragment(
            fragment = CalendarSettingsFragment(),
            addToBackStack = true
        )
    }

    // region: BaseFragment

    override val screenName: String get() {
        // Read each time it is accessed, so it follows the current mode. A null flag counts as
        // view mode.
        return if (homeViewModel.isHomeEditMode.value == true) {
            "HomeEditAvailabilitiesScreen"
        } else {
            "HomeViewAvailabilitiesScreen"
        }
    }

    override fun onBackPressed(overridden: Boolean): Boolean {
        // A null activity makes the count default to 1, which also resets. For example, a count of
        // 1 resets the edit state and then defers, while a count of 2 only defers. Both branches
        // return the base result.
        return if ((activity?.supportFragmentManager?.backStackEntryCount ?: 1) == 1) {
            homeViewModel.resetHomeEditState()
            super.onBackPressed(overridden)
        } else {
            super.onBackPressed(overridden)
        }
    }

    // endregion: BaseFragment

    // region: Fragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Dispose the Composition when viewLifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val isHomeEdit = homeViewModel.isHomeEditMode.collectAsStateWithLifecycle()
                // The first mode is captured and survives recreation. Only this saved value picks
                // the screen, so later changes to the flag do not switch screens.
                val isHomeEditSaved = rememberSaveable { mutableStateOf(isHomeEdit.value) }
                HomeExchangeTheme {
                    if (isHomeEditSaved.value) {
                        HomeEditAvailabilitiesScreen(
                            homeViewModel = homeViewModel,
                            onConversationClicked = { exchangeId ->
                                launchConversation(exchangeId)
                            },
                            onCalendarSettingsClicked = { showCalendarSettingFragment() },
                            onBack = { activity?.onBackPressed() }
                        )
                    } else {
                        // The view-only screen gets no conversation or calendar callbacks.
                        HomeViewAvailabilitiesScreen(
                            homeViewModel = homeViewModel,
                            onBack = {
                                activity?.onBackPressed()
                            }
                        )
                    }
                }
            }
        }
    }

    // endregion: Fragment
}
