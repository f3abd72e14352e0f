/*
 * Shows a Compose screen of ways to earn guest points and sends each tapped entry to the screen
 * that handles it. The fragment collects guest-point state from the activity-scoped
 * MyProfileViewModel and passes that view model on to GuestPointScreen. GuestPointScreen reports
 * taps back through a callback. The callback switches on the entry's type and calls one of the
 * private show methods, each of which asks navigationListener to replace the current fragment.
 * When navigationListener is null, every show method does nothing.
 */
package com.gardevel.android.components.guestpoints

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gardevel.android.R
import com.gardevel.android.components.common.HomeExchangeSmallTopBar
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.home.edit.HomeEditFragment
import com.gardevel.android.components.homeCreation.HomeCreationFragment
import com.gardevel.android.components.membership.MemberShipFragment
import com.gardevel.android.components.myProfile.MyProfileViewModel
import com.gardevel.android.components.profile.ProfileFragment
import com.gardevel.android.components.sponsorship.SponsorshipFragment
import com.gardevel.android.components.verification.VerificationHomeProfileFragment
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.theme.HomeExchangeTheme
import com.gardevel.android.ui.theme.divider

class GuestPointsFragment : BaseFragment() {

    /**
     * Scoped to the host activity, so this fragment shares one instance with any other fragment in
     * the same activity that asks for it this way.
     */
    private val myProfileViewModel by activityViewModels<MyProfileViewModel>()

    override val screenName: String get() {
        return "GuestPointsScreen"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, so a recreated
        // view starts with a fresh composition.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Collects only while the view lifecycle is at least STARTED; the HOME branch below
            // reads this value when the tap happens.
            val guestPointsUiState by myProfileViewModel.guestPointUiState.collectAsStateWithLifecycle()
            HomeExchangeTheme {
                // The back arrow calls the activity's onBackPressed, and the toolbar action text
                // opens the guest points details screen.
                Scaffold(
                    topBar = {
                        HomeExchangeSmallTopBar(
                            title = { Text(text = stringResource(R.string.earn_gp_toolbar_title)) },
                            navigationIcon = {
                                ImageWithPainterResource(
                                    modifier = Modifier.clickable { activity?.onBackPressed() },
                                    resId = R.drawable.ic_arrow_back,
                                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
                                )
                            },
                            actions = {
                                Text(
                                    text = stringResource(R.string.earn_gp_toolbar_item),
                                    modifier = Modifier.clickable { showGuestPointsDetailsFragment() },
                                    color = MaterialTheme.colorScheme.onSurface,
                                    style = MaterialTheme.typography.titleLarge
                                )
                            }
                        )

                    }
                ) { contentPadding ->
                    Divider(
                        modifier = Modifier.padding(contentPadding),
                        color = divider
                    )
                    // contentPadding keeps the content below the top bar; the second padding adds
                    // a fixed 24 dp inset inside it.
                    GuestPointScreen(
                        modifier = Modifier
                            .padding(contentPadding)
                            .padding(24.dp),
                        myProfileViewModel = myProfileViewModel,
                        onGuestPointViewClick = { guestPointsView ->
                            when (guestPointsView.type) {
                                GuestPointsViewType.ACCOUNT -> showProfileFragment()
                                GuestPointsViewType.HOME -> {
                                    // The branch reads the state as last collected. If it is not
                                    // Resource.Success, for example still loading or failed, the
                                    // tap opens nothing.
                                    myProfileViewModel.getUserHomes()
                                    if (guestPointsUiState is Resource.Success) {
                                        // A null data or null usersHomes becomes an empty list
                                        // through orEmpty, which leads to home creation. One or
                                        // more homes leads to home editing instead.
                                        val usersHomes =
                                            (guestPointsUiState as Resource.Success<GuestPointsUiState>).data?.usersHomes.orEmpty()
                                        if (usersHomes.isEmpty()) {
                                            showHomeCreationFragment()
                                        } else {
                                            showHomeEditFragment()
                                        }
                                    }
                                }
                                GuestPointsViewType.VERIFICATION -> {
                                    showHomeVerificationFragment()
                                }
                                GuestPointsViewType.MEMBERSHIP -> showMemberShipFragment()
                                // Any type not matched here falls to the empty else branch, so a
                                // tap on it is ignored.
                                GuestPointsViewType.REFER -> showSponsorShipFragment()
                                else -> {}
                            }
                        })
                }
            }
        }
    }

    /**
     * Each show method builds a new fragment instance on every call and asks for it to be added to
     * the back stack.
     */
    private fun showSponsorShipFragment() {
        navigationListener?.replaceFragment(
            fragment = SponsorshipFragment(),
            addToBackStack = true
        )
    }

    private fun showMemberShipFragment() {
        navigationListener?.replaceFragment(
            fragment = MemberShipFragment(),
            addToBackStack = true
        )
    }

    private fun showHomeEditFragment() {
        navigationListener?.replaceFragment(
            fragment = HomeEditFragment(),
            addToBackStack = true
        )
    }

    private fun showHomeCreationFragment() {
        navigationListener?.replaceFragment(
            fragment = HomeCreationFragment(),
            addToBackStack = true
        )
    }

    private fun showHomeVerificationFragment() {
        navigationListener?.replaceFragment(
            fragment = VerificationHomeProfileFragment(),
            addToBackStack = true
        )
    }

    /**
     * Only this navigation also passes clearBackStack = true along with addToBackStack = true.
     */
    private fun showGuestPointsDetailsFragment() {
        navigationListener?.replaceFragment(
            fragment = GuestPointsDetailsFragment(),
            addToBackStack = true,
            clearBackStack = true
        )
    }

    /**
     * The profile screen is opened with a null argument through its newInstance factory.
     */
    private fun showProfileFragment() {
        navigationListener?.replaceFragment(
            fragment = ProfileFragment.newInstance(null),
            addToBackStack = true
        )
    }
}
