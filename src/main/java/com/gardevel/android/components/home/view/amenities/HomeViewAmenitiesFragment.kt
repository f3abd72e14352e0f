/*
 * Shows the home amenities screen inside a ComposeView, giving it the activity-scoped home view
 * model and passing the screen's back action to the activity's back handling.
 */
package com.gardevel.android.components.home.view.amenities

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

class HomeViewAmenitiesFragment : BaseFragment() {
    override val screenName: String
        get() = "HomeViewAmenitiesScreen"

    /**
     * Obtained from the activity, so every fragment of that activity that asks for it shares this
     * instance.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle ends, so it follows the
            // view rather than the fragment.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                HomeExchangeTheme {
                    HomeViewAmenitiesScreen(homeViewModel = homeViewModel, onBack = {
                        activity?.onBackPressed()
                    })
                }
            }
        }
    }
}
