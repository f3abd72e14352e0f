/*
 * Hosts the beds screen in a fragment: onCreateView returns a ComposeView that wraps
 * HomeViewBedsScreen in the app theme and passes it the activity-scoped home view model and a back
 * action.
 */
package com.gardevel.android.components.home.view.beds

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

class HomeViewBedsFragment : BaseFragment() {
    override val screenName: String
        get() = "HomeViewBedsScreen"

    /**
     * Scoped to the host activity, so this fragment shares one HomeViewModel instance with the
     * activity's other fragments.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, not when the
            // view detaches from its window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                HomeExchangeTheme {
                    // If the fragment has no activity, the back action does nothing.
                    HomeViewBedsScreen(homeViewModel = homeViewModel, onBack = {
                        activity?.onBackPressed()
                    })
                }
            }
        }
    }
}
