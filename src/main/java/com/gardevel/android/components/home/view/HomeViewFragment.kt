/*
 * Hosts the home detail screen as a Compose view inside a fragment and turns the screen's
 * navigation requests into fragment transactions or a browser tab. The screen receives the
 * activity-scoped view models, the home id and the already-contacted flag read from the arguments,
 * and a callback that routes each HomeSection to one open method. Every pushed fragment goes
 * through navigationListener with addToBackStack, so back returns here. Leaving by back clears the
 * shared home view state before the base class handles it.
 */
package com.gardevel.android.components.home.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import com.gardevel.android.components.analytics.LocalAnalyticsManager
import com.gardevel.android.components.exchangeRequest.ExchangeRequestFragment
import com.gardevel.android.components.home.HomeViewModel
import com.gardevel.android.components.home.common.availabilities.HomeAvailabilitiesFragment
import com.gardevel.android.components.home.common.map.HomeLocationMapFragment
import com.gardevel.android.components.home.common.models.HomeSection
import com.gardevel.android.components.home.edit.HomeEditFragment
import com.gardevel.android.components.home.view.amenities.HomeViewAmenitiesFragment
import com.gardevel.android.components.home.view.beds.HomeViewBedsFragment
import com.gardevel.android.components.home.view.gallery.HomeViewImageGalleryFragment
import com.gardevel.android.components.home.view.rules.HomeViewRulesFragment
import com.gardevel.android.components.homeCreation.HomeCreationFragment
import com.gardevel.android.components.membership.MemberShipFragment
import com.gardevel.android.components.messaging.exchanges.ExchangeDetailsViewModel
import com.gardevel.android.components.messaging.messages.MessagesFragment
import com.gardevel.android.components.profile.ProfileFragment
import com.gardevel.android.components.profile.comments.ProfileCommentsFragment
import com.gardevel.android.components.search.SearchViewModel
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.theme.HomeExchangeTheme

class HomeViewFragment : BaseFragment() {

    override val screenName: String
        get() = "HomeViewScreen"

    /**
     * These view models are scoped to the host activity, so the same instances are shared with the
     * activity's other fragments and outlive this fragment.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    private val searchViewModel: SearchViewModel by activityViewModels()
    private val exchangeDetailsViewModel: ExchangeDetailsViewModel by activityViewModels()

    /**
     * Bundle.getInt returns 0 for a missing key, so this is null only when there is no arguments
     * bundle. When newInstance gets a null homeId, this reads as 0.
     */
    private val argHomeId: Int? by lazy {
        arguments?.getInt(ARG_HOME_ID)
    }

    /**
     * getBoolean already defaults to false for a missing key; the elvis operator covers a missing
     * bundle.
     */
    private val argAlreadyContacted: Boolean by lazy {
        arguments?.getBoolean(ARG_ALREADY_CONTACTED) ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view lifecycle rather than on window
            // detach, so it survives the view being detached and reattached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                HomeExchangeTheme {
                    // Composables below read the base fragment's analyticsManager through
                    // LocalAnalyticsManager instead of taking it as a parameter.
                    CompositionLocalProvider(LocalAnalyticsManager provides analyticsManager) {
                        HomeViewScreen(
                                homeViewModel = homeViewModel,
                                searchViewModel = searchViewModel,
                                homeId = argHomeId,
                                isAlreadyContacted = argAlreadyContacted,
                                onShowScreen = ::showScreen,
                                onBack = { activity?.onBackPressed() }
                        )
                    }
                }
            }
        }
    }

    override fun onBackPressed(fromUser: Boolean): Boolean {
        // The home view model is shared across the activity, so clearing its state here keeps this
        // home's state from showing the next time the screen opens.
        homeViewModel.resetHomeViewState()
        return super.onBackPressed(fromUser)
    }

    //region NAVIGATION
    private fun openAmenities() {
        navigationListener?.replaceFragment(HomeViewAmenitiesFragment(), addToBackStack = true)
    }

    private fun openAvailabilities() {
        navigationListener?.replaceFragment(HomeAvailabilitiesFragment(), addToBackStack = true)
    }

    private fun openBeds() {
        navigationListener?.replaceFragment(HomeViewBedsFragment(), addToBackStack = true)
    }

    private fun openComments(userId: Int?) {
        // A null user id makes this a no-op, unlike openProfile, which passes null on to its
        // fragment.
        userId?.let {
            navigationListener?.replaceFragment(ProfileCommentsFragment.newInstance(userId), addToBackStack = true)
        }
    }

    private fun openConversation(conversationId: Int?) {
        // The fetch is triggered on the activity-scoped model before the messages fragment,
        // created without arguments, is pushed.
        exchangeDetailsViewModel.fetchConversation(conversationId)
        navigationListener?.replaceFragment(MessagesFragment(), addToBackStack = true)
    }

    private fun openExchangeRequestFragment() {
        navigationListener?.replaceFragment(ExchangeRequestFragment(), addToBackStack = true)
    }

    private fun openHomeCreationFragment() {
        navigationListener?.replaceFragment(HomeCreationFragment(), addToBackStack = true)
    }

    private fun openHomeEdit(homeId: Int?) {
        navigationListener?.replaceFragment(HomeEditFragment.newInstance(homeId), addToBackStack = true)
    }

    private fun openImages() {
        navigationListener?.replaceFragment(HomeViewImageGalleryFragment(), addToBackStack = true)
    }

    private fun openMap() {
        navigationListener?.replaceFragment(HomeLocationMapFragment(), addToBackStack = true)
    }

    private fun openProfile(userId: Int?) {
        navigationListener?.replaceFragment(ProfileFragment.newInstance(userId), addToBackStack = true)
    }

    private fun openRules() {
        navigationListener?.replaceFragment(HomeViewRulesFragment(), addToBackStack = true)
    }

    private fun openSubscription() {
        navigationListener?.replaceFragment(MemberShipFragment(), addToBackStack = true)
    }

    private fun openWebView(url: String) {
        // With no context, for example once detached, the request is silently dropped.
        context?.let {
            CustomTabsIntent.Builder().build().launchUrl(it, Uri.parse(url))
        }
    }

    /**
     * Sections not listed fall into the else branch and do nothing.
     */
    private fun showScreen(screen: HomeSection) {
        when (screen) {
            is HomeSection.Amenities -> openAmenities()
            is HomeSection.Availabilities -> openAvailabilities()
            is HomeSection.Beds -> openBeds()
            is HomeSection.Comments -> openComments(screen.userId)
            // Matched by equality rather than a type check, so ExchangeRequest is a single object.
            HomeSection.ExchangeRequest -> openExchangeRequestFragment()
            is HomeSection.HomeEdit -> openHomeEdit(screen.homeId)
            is HomeSection.NewHome -> openHomeCreationFragment()
            is HomeSection.Images -> openImages()
            is HomeSection.Map -> openMap()
            is HomeSection.Profile -> openProfile(screen.userId)
            is HomeSection.Rules -> openRules()
            is HomeSection.Subscription -> openSubscription()
            is HomeSection.LastConversation -> openConversation(screen.conversationId)
            is HomeSection.WebView -> openWebView(screen.url)
            else -> {}
        }
    }
    //endregion

    companion object {
        private const val ARG_HOME_ID = "ARG_HOME_ID"
        private const val ARG_ALREADY_CONTACTED = "ARG_ALREADY_CONTACTED"

        /**
         * With homeId null the key is left out, so the new fragment reads its home id as 0, not
         * null.
         */
        fun newInstance(homeId: Int?, alreadyContacted: Boolean = false) = HomeViewFragment().apply {
            arguments = Bundle().apply {
                homeId?.let {
                    putInt(ARG_HOME_ID, it)
                }
                // Always written, so the flag is present even when the home id is not.
                putBoolean(ARG_ALREADY_CONTACTED, alreadyContacted)
            }
        }

        // Fills a bundle with the home id only
        fun newInstanceBundle(homeId: Int?): Bundle.() -> Unit = {
            homeId?.let {
                // Returns a lambda with a Bundle receiver that the caller applies to its own
                // bundle, and nothing is written until it runs. A null id leaves the bundle
                // untouched, and because the flag is never set, the fragment reads it as false.
                putInt(ARG_HOME_ID, it)
            }
        }
    }
}
