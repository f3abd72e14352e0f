/*
 * Hosts the Compose comments screen for a single user inside a fragment. newInstance stores the
 * optional user id in the arguments, and onCreateView reads it back to render
 * HomeViewCommentsScreen inside the app theme with a fragment-scoped ProfileViewModel. Tapping a
 * user pushes a ProfileFragment onto the back stack through navigationListener, and the back
 * callback hands control to the activity's back handling.
 */
package com.gardevel.android.components.profile.comments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.gardevel.android.components.profile.ProfileFragment
import com.gardevel.android.components.profile.ProfileViewModel
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.theme.HomeExchangeTheme

class ProfileCommentsFragment : BaseFragment() {

    companion object {
        private const val ARG_USER_ID = "ARG_USER_ID"

        fun newInstance(userId : Int?): ProfileCommentsFragment {
            val fragment = ProfileCommentsFragment()
            val args = Bundle()
            // A null id leaves the key out, so argUserId later reads null instead of a number.
            if(userId != null) {
                args.putInt(ARG_USER_ID, userId)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override val screenName: String get() {
        return "CommentsScreen"
    }

    private val profileViewModel: ProfileViewModel by viewModels()
    /**
     * Checking containsKey keeps a missing id as null rather than getInt's default of 0. The lazy
     * value is read once, on first access.
     */
    private val argUserId: Int? by lazy { arguments?.takeIf { it.containsKey(ARG_USER_ID) }?.getInt(ARG_USER_ID) }

    private fun showUserProfile(userId: Int?) {
        // If navigationListener is null, the safe call skips navigation and the tap does nothing.
        navigationListener?.replaceFragment(
            fragment = ProfileFragment.newInstance(userId),
            addToBackStack = true
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                HomeExchangeTheme {
                    // Without a user id nothing is composed, so the fragment shows an empty view.
                    argUserId?.let {
                        HomeViewCommentsScreen(
                            profileViewModel,
                            it,
                            ::showUserProfile,
                        ) {
                            activity?.onBackPressed()
                        }
                    }
                }
            }
        }
    }
}
