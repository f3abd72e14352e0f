/*
 * Shows the exchange-request success screen inside a ComposeView and gives it the activity-scoped
 * HomeViewModel, so the screen reads the same home UI state as other fragments in that activity.
 * The close button goes through the activity's back handling, and this fragment's back override
 * pops the fragment stack back to the home view entry.
 */
package com.gardevel.android.components.exchangeRequest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.material3.Surface
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels

import com.gardevel.android.components.home.HomeViewModel
import com.gardevel.android.components.home.view.HomeViewFragment
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.theme.HomeExchangeTheme

class ExchangeRequestSuccessFragment : BaseFragment() {

    /**
     * Scoped to the host activity, so this is the same HomeViewModel instance other fragments of
     * that activity obtain.
     */
    private val viewModel: HomeViewModel by activityViewModels()

    override fun onBackPressed(force: Boolean): Boolean {
        // Flag 0 pops every entry above the one named after HomeViewFragment's class but keeps
        // that entry itself; true is returned whatever force is.
        activity?.supportFragmentManager?.popBackStack(HomeViewFragment::class.java.name, 0)
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to the
            // ComposeView detaching from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                HomeExchangeTheme {
                    Surface {
                        ExchangeRequestSuccessScreen(viewModel) {
                            // Close is delegated to the activity's back handling instead of
                            // popping the stack here.
                            activity?.onBackPressed()
                        }
                    }
                }
            }
        }
    }

    override val screenName = "ContactSuccessScreen"
}
