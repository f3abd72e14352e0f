/*
 * Hosts the home image gallery screen in a Compose view and turns its navigation requests into
 * fragment replacements. The screen shares the activity-scoped HomeViewModel, sends its back
 * action to the activity, and sends section requests through showScreen, which opens the edit or
 * creation fragment. Orientation is unlocked on creation and forced back to portrait when back is
 * handled.
 */
package com.gardevel.android.components.home.view.gallery

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import com.gardevel.android.components.home.HomeViewModel
import com.gardevel.android.components.home.common.models.HomeSection
import com.gardevel.android.components.home.edit.HomeEditFragment
import com.gardevel.android.components.homeCreation.HomeCreationFragment
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.theme.HomeExchangeTheme

class HomeViewImageGalleryFragment : BaseFragment() {
    /**
     * Scoped to the activity, so the gallery reads the same instance as other fragments of that
     * activity.
     */
    private val homeViewModel: HomeViewModel by activityViewModels<HomeViewModel>()

    private fun openHomeCreationFragment() {
        // With no navigation listener attached, the request is dropped silently.
        navigationListener?.let {
            it.replaceFragment(
                HomeCreationFragment(), HomeCreationFragment::class.java.name,
                true
            )
        }
    }

    private fun openHomeEdit(homeId: Int?) {
        navigationListener?.let {
            val fragment = HomeEditFragment.newInstance(homeId = homeId)
            it.replaceFragment(fragment, HomeEditFragment::class.java.name, true)
        }
    }

    private fun showScreen(homeSection: HomeSection) {
        // Only HomeEdit and NewHome lead anywhere; every other section is ignored here.
        when (homeSection) {
            is HomeSection.HomeEdit -> openHomeEdit(homeId = homeSection.homeId)
            is HomeSection.NewHome -> openHomeCreationFragment()
            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unspecified lets the system choose orientation, so the gallery can rotate while shown.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    override fun onBackPressed(interceptOnlyNow: Boolean): Boolean {
        // Portrait is restored before delegating, whatever the base class returns about consuming
        // the press.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        return super.onBackPressed(interceptOnlyNow)
    }

    override val screenName: String get() {
        return "HomeImagesGalleryScreen"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is tied to the fragment's view lifecycle and is released when that
            // view is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                HomeExchangeTheme {
                    HomeViewImageGalleryScreen(homeViewModel, {
                        // Back from the screen goes through the activity's back handling instead
                        // of popping the fragment directly.
                        activity?.onBackPressed()
                    }, ::showScreen)
                }
            }
        }
    }
}
