/*
 * Puts the descriptions editor in a fragment by returning a ComposeView whose content is the
 * themed HomeEditDescriptionsScreen. The view model comes from the activity, so this fragment and
 * the other fragments of that activity share one HomeViewModel and one edit state. Back on the
 * screen is handed to the activity's back handling.
 */
package com.gardevel.android.components.home.edit.descriptions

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

/** Hosts [HomeEditDescriptionsScreen] on the activity-scoped home edit state. */
class HomeEditDescriptionsFragment : BaseFragment() {
    /**
     * activityViewModels returns the instance owned by the hosting activity; it outlives this
     * fragment and is the same object the other fragments receive.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()

    /**
     * The fixed name this fragment reports through BaseFragment's screenName.
     */
    override val screenName: String
        get() = "HomeEditDescriptionsScreen"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, rather than
        // when the ComposeView is detached.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            HomeExchangeTheme {
                HomeEditDescriptionsScreen(
                    homeViewModel = homeViewModel,
                    onBack = { requireActivity().onBackPressed() }
                )
            }
        }
    }
}
