package com.gardevel.android.components.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.gardevel.android.R
import com.gardevel.android.components.home.view.HomeViewFragment
import com.gardevel.android.components.membership.MemberShipFragment
import com.gardevel.android.components.profile.comments.ProfileCommentsFragment
import com.gardevel.android.components.verification.VerificationOptionsFragment
import com.gardevel.android.ui.global.WebViewFragment
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.preferreddestinations.ui.PreferredDestinationsFragment
import com.gardevel.android.ui.profile.ui.confidentialinfo.ProfileConfidentialInfoFragment
import com.gardevel.android.ui.profile.ui.description.ProfileEditDescriptionFragment
import com.gardevel.android.ui.profile.ui.groups.ProfileGroupsFragment
import com.gardevel.android.ui.profile.ui.languages.ProfileEditLanguagesFragment
import com.gardevel.android.ui.profile.ui.sponsorship.ProfileSponsorshipFragment
import com.gardevel.android.ui.profile.ui.sponsorship.badges.ProfileSponsorshipBadgesFragment
import com.gardevel.android.ui.theme.HomeExchangeTheme
import app.sponsorship.SponsorResponse
import app.user.Description
import kotlinx.coroutines.launch

class ProfileFragment : BaseFragment() {

    internal val viewModel: ProfileViewModel by viewModels()

    /**
     * Bundle.getInt returns 0 when the key is absent or holds null, so both newInstance(null) and
     * a newInstanceBundle(null) bundle read as 0, the own-profile mode.
     */
    internal val userId: Int
        get() = requireArguments().getInt(USER_ID)

    override val screenName: String
        get() = if (userId != 0) {
            "ProfileViewScreen"
        } else {
            "ProfileEditScreen"
        }

    /**
     * Returns a bare ComposeView; the whole UI, including the report bottom sheet and snackbar, is
     * drawn by ProfileComposerScreen from the state built here.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so remembered
            // state and effects end when the view is destroyed even while the fragment itself
            // stays on the back stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                val profileState by viewModel.profileState.collectAsStateWithLifecycle()
                val snackbarHostState = remember { SnackbarHostState() }
                val coroutineScope = rememberCoroutineScope()
                val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

                val showReportDialog = remember { mutableStateOf(false) }
                val showBottomSheet = remember { mutableStateOf(false) }

                // Passed to ProfileComposerScreen as its title list, holding the single
                // report-abuse string resource.
                val image = listOf(R.string.inbox_message_report_abuse)

                // Remembered so the same lambda instance is passed on every recomposition.
                val onCloseBottomSheet = remember { { showBottomSheet.value = false } }

                // Index into options below; starting at 0 means the first entry, report_picture,
                // is preselected.
                val selectedIndex = remember { mutableIntStateOf(0) }

                val options = listOf(
                    R.string.report_picture,
                    R.string.report_text,
                    R.string.report_home_mislocated,
                    R.string.type_other
                )

                val selectedItemText = remember { mutableStateOf("") }


                // Keyed on Unit, so the load runs once per composition, for example again after
                // the view is recreated. The own profile is fetched for ID 0; otherwise the ID is
                // passed as a string, e.g. 57 becomes "57".
                LaunchedEffect(key1 = Unit) {
                    if (userId == 0) {
                        viewModel.fetchCurrentUser()
                    } else {
                        viewModel.fetchUser(userId.toString())
                    }
                }

                // Restarts whenever profileState changes, including its first value, and shows the
                // error snackbar when that state is an error.
                LaunchedEffect(profileState ) {
                    // The snackbar runs in the remembered scope rather than in this effect, so a
                    // later state change restarting the effect does not cancel a snackbar already
                    // on screen.
                    if (profileState is ProfileState.ProfileError) coroutineScope.launch {
                        snackbarHostState.showSnackbar(
                            getString(R.string.error)
                        )
                    }

                }

                HomeExchangeTheme {
                    ProfileComposerScreen(
                        title = image,
                        showBottomSheet = showBottomSheet,
                        closeBottomSheet = onCloseBottomSheet,
                        selectedIndex = selectedIndex,
                        options = options,
                        selectedItemText = selectedItemText,
                        showReportDialog = showReportDialog,
                        sheetState = sheetState,
                        snackbarHostState = snackbarHostState,
                        profileState = profileState)
                }
            }
        }
    }

    /**
     * Builds a plain-text send intent addressed to the report mailbox and lets the user pick a
     * mail app through the chooser. The body is prefixed with the reported user's ID; for ID 42
     * and body "spam" the text is "User ID: 42", a blank line, then "spam".
     */
    internal fun onSendReportEmail(userId: Int, subject: String?, body: String?) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(
                Intent.EXTRA_EMAIL, arrayOf(getString(R.string.report_abuse_mail))
            )
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, "User ID: $userId\n\n$body")
        }
        startActivity(
            Intent.createChooser(
                intent, getString(R.string.send_email)
            )
        )
    }

    /**
     * Null title or URL are sent to the web view as empty strings.
     */
    internal fun showAmbassadorFragment(title: String?, url: String?) {
        startSlideActivity(
            WebViewFragment::class.java.name, putMore = WebViewFragment.newInstanceBundle(title.orEmpty(), url.orEmpty())
        )
    }

    internal fun showClubFragment() {
        // Copies the view model's clubs into a new ArrayList, or an empty one when it returns
        // null; the "clubs" tag tells the shared groups screen which set it is showing.
        val clubs = ArrayList(viewModel.clubs() ?: arrayListOf())

        startSlideActivity(
            ProfileGroupsFragment::class.java.name,
            putMore = ProfileGroupsFragment.newInstanceBundle(clubs, "clubs")
        )
    }

    internal fun showConfidentialFragment() {
        startSlideActivity(
            ProfileConfidentialInfoFragment::class.java.name
        )
    }

    /**
     * The edit screen takes a list, so a single description is wrapped in a one-item list and a
     * null description becomes an empty list.
     */
    internal fun showDescriptionFragment(description: Description?) {
        startSlideActivity(
            ProfileEditDescriptionFragment::class.java.name,
            putMore = ProfileEditDescriptionFragment.newInstanceBundle(
                if (description != null) arrayListOf(description) else arrayListOf()
            )
        )
    }

    internal fun showGroupFragment() {
        // Same shape as showClubFragment, but with the view model's groups and the "groups" tag.
        val groups = ArrayList(viewModel.groups() ?: arrayListOf())

        startSlideActivity(
            ProfileGroupsFragment::class.java.name,
            putMore = ProfileGroupsFragment.newInstanceBundle(groups, "groups")
        )
    }

    internal fun showHomeViewFragment(homeBaseHostId: Int?) {
        navigationListener?.replaceFragment(
            HomeViewFragment.newInstance(
                homeBaseHostId
            ), HomeViewFragment::class.java.name, addToBackStack = true
        )
    }

    internal fun showLanguageFragment() {
        startSlideActivity(
            ProfileEditLanguagesFragment::class.java.name
        )
    }

    /**
     * Opens the destinations screen read-only (isInEditMode = false) for the given user.
     */
    internal fun showPreferredDestinationFragment(
        userId: String?, userFirstName: String?
    ) {
        startSlideActivity(
            PreferredDestinationsFragment::class.java.name,
            putMore = PreferredDestinationsFragment.instanceBundle(
                isInEditMode = false,
                userId = userId,
                userFirstName = userFirstName
            )
        )
    }

    /**
     * Pushes a new profile onto the back stack; a null userId ends up as 0 in the new fragment and
     * so opens the own profile.
     */
    internal fun showProfileFragment(userId: Int?) {
        navigationListener?.replaceFragment(
            newInstance(userId), addToBackStack = true
        )
    }

    /**
     * Asks the navigation listener to both clear the back stack and add this transaction to it
     * when showing the comments.
     */
    internal fun showRatingFragment(profileId: Int?) {
        navigationListener?.replaceFragment(
            ProfileCommentsFragment.newInstance(profileId),
            addToBackStack = true,
            clearBackStack = true
        )
    }

    internal fun showSponsorShipBadgeFragment(
        type: String, sponsorShip: SponsorResponse?
    ) {
        startSlideActivity(
            ProfileSponsorshipBadgesFragment::class.java.name,
            putMore = ProfileSponsorshipBadgesFragment.newInstanceBundle(
                type, sponsorShip
            )
        )
    }

    /**
     * When no user is loaded, hasGodfather defaults to true before being passed to the sponsorship
     * screen.
     */
    internal fun showSponsorShipFragment() {
        startSlideActivity(
            ProfileSponsorshipFragment::class.java.name,
            putMore = ProfileSponsorshipFragment.newInstanceBundle(
                viewModel.getUser()?.hasGodfather ?: true
            )
        )
    }

    internal fun showSubscriptionPlanFragment() {
        navigationListener?.replaceFragment(
            MemberShipFragment(), addToBackStack = true
        )
    }

    internal fun showVerificationFragment() {
        navigationListener?.replaceFragment(
            VerificationOptionsFragment(), addToBackStack = true, clearBackStack = true
        )
    }

    companion object {
        private const val USER_ID = "userId"

        /**
         * bundleOf stores the key even for a null userId; userId then reads it back as 0.
         */
        fun newInstance(userId: Int?) = ProfileFragment().apply {
            arguments = bundleOf(
                USER_ID to userId
            )
        }

        /**
         * Returns a bundle-filling lambda for startSlideActivity instead of a fragment; with a
         * null userId nothing is written, so the receiving fragment also reads 0.
         */
        fun newInstanceBundle(userId: Int?): Bundle.() -> Unit = {
            userId?.let { id ->
                putInt(USER_ID, id)
            }
        }
    }
}
