/*
 * Hosts the Compose map screen in a fragment. onCreateView returns a ComposeView that renders
 * HomeLocationMapScreen inside the app theme, passing the activity-scoped HomeViewModel and
 * sending back presses to the activity.
 */
package com.gardevel.android.components.home.common.map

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

class HomeLocationMapFragment : BaseFragment() {

    /**
     * Shared with the other fragments of the same activity, not created for each fragment.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()

    override val screenName: String = "HomeMapViewScreen"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, rather than
        // when the view detaches.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            HomeExchangeTheme {
                HomeLocationMapScreen(
                    homeViewModel = homeViewModel,
                    onBack = { activity?.onBackPressed() },
                )
            }
        }
    }
}
