/*
 * Hosts the home rules Compose screen inside a fragment by returning a ComposeView as its view.
 * The screen gets the activity-scoped HomeViewModel and a back callback that forwards to the host
 * activity.
 */
package com.gardevel.android.components.home.view.rules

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

class HomeViewRulesFragment : BaseFragment() {
    override val screenName = "HomeViewRulesScreen"
    /**
     * Scoped to the host activity, so every fragment of that activity that asks this way gets the
     * same HomeViewModel instance and its state.
     */
    private val homeViewModel by activityViewModels<HomeViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment's view lifecycle, so it is released
        // when the view is destroyed even if the fragment itself stays.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            HomeExchangeTheme {
                // The safe call on activity means the back callback does nothing once the fragment
                // is detached.
                HomeViewRulesScreen(
                    homeViewModel = homeViewModel,
                    onBack = { activity?.onBackPressed() },
                )
            }
        }
    }
}
