/*
 * Hosts the sponsorship screen in a fragment by returning a ComposeView that draws
 * SponsorShipScreen inside the app theme. The view model is scoped to this fragment. The screen
 * talks back through three callbacks: back goes to the activity, inviting friends tracks an
 * analytics event and opens a share chooser, and tapping a user pushes a profile fragment onto the
 * back stack.
 */
package com.gardevel.android.components.sponsorship

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.AnalyticsEvent
import analytics.AnalyticsPlacement
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.gardevel.android.R
import com.gardevel.android.components.profile.ProfileFragment
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.ktextensions.string
import com.gardevel.android.ui.theme.HomeExchangeTheme

class SponsorshipFragment : BaseFragment() {

    private val sponsorshipViewModel: SponsorshipViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the view tree's lifecycle owner is destroyed, so it
        // follows the fragment's view lifecycle instead of staying attached to the window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            HomeExchangeTheme {
                // The analytics event is tracked before the chooser starts, so it is recorded on
                // each invite tap, whether or not the user finishes sharing.
                SponsorShipScreen(
                    sponsorShipViewModel = sponsorshipViewModel,
                    onPopBack = { activity?.onBackPressed() },
                    onInviteFriendsClick = { sponsorshipKey ->
                        analyticsManager.track(
                            AnalyticsEvent.ScreenEvent(
                                area = screenName,
                                text = "sponsorship_code_send",
                                placement = AnalyticsPlacement.BUTTON
                            )
                        )

                        val link = getString(R.string.sponsorship_link, sponsorshipKey)
                        val sendIntent: Intent = Intent().apply {
                            action = Intent.ACTION_SEND
                            type = "text/plain"

                            // The key is first formatted into the sponsorship_link string, and
                            // that link is then formatted into the share message, so EXTRA_TEXT
                            // holds the full message, not the bare link.
                            putExtra(
                                Intent.EXTRA_TEXT,
                                getString(R.string.referral_share_message, link)
                            )
                        }
                        val shareIntent =
                            Intent.createChooser(sendIntent, string(R.string.action_share))
                        startActivity(shareIntent)
                    },
                    onUserProfileClick = { userId ->
                        navigationListener?.replaceFragment(
                            ProfileFragment.newInstance(userId),
                            addToBackStack = true
                        )
                    }
                )
            }
        }
    }

    /**
     * Supplies the area value of the sponsorship_code_send event tracked above.
     */
    override val screenName: String
        get() = "SponsorshipScreen"
}
