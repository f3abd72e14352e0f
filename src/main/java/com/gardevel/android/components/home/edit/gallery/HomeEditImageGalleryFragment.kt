/*
 * Shows the image gallery of the home being edited, inside a Compose view. The HomeViewModel is
 * scoped to the host activity, so the screen reads the same edit state as anything else bound to
 * that activity. Orientation is unlocked when the fragment is created and locked back to portrait
 * when back is pressed. The screen's back action is sent through the activity's back handling.
 */
package com.gardevel.android.components.home.edit.gallery

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import com.gardevel.android.components.home.HomeViewModel
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.theme.HomeExchangeTheme

/** Fragment hosting the home image gallery screen. */
internal class HomeEditImageGalleryFragment : BaseFragment() {
    override val screenName: String
        get() = "HomeImagesGalleryScreen"
    /**
     * Activity-scoped, so a rotation allowed by this fragment keeps the same view model and its
     * loaded home.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()

    /**
     * Portrait is restored before the base handling runs, so the screen returned to is not left in
     * landscape.
     */
    override fun onBackPressed(navigationResult: Boolean): Boolean {
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        return super.onBackPressed(navigationResult)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unspecified lets the system rotate freely, for example to view images in landscape.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Dispose the Composition when viewLifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                HomeExchangeTheme {
                    HomeEditImageGalleryScreen(homeViewModel) {
                        // The activity may be null once detached, in which case the back request
                        // is dropped.
                        activity?.onBackPressed()
                    }
                }
            }
        }
    }
}
