/*
 * Hosts the Compose edit details screen in a fragment: onCreateView returns a ComposeView that
 * wraps HomeEditDetailsScreen in the app theme and provides the base fragment's analyticsManager
 * through LocalAnalyticsManager.
 */
package com.gardevel.android.components.home.edit.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import com.gardevel.android.components.analytics.LocalAnalyticsManager
import com.gardevel.android.components.home.HomeViewModel
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.theme.HomeExchangeTheme

class HomeEditDetailsFragment : BaseFragment() {
    /**
     * Scoped to the hosting activity, so every fragment of that activity shares one instance; it
     * is created lazily on first access.
     */
    internal val homeViewModel: HomeViewModel by activityViewModels()

    override val screenName: String get() {
        return "HomeEditDetailsScreen"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // on detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                HomeExchangeTheme {
                    CompositionLocalProvider(
                        LocalAnalyticsManager provides analyticsManager,
                    ) {
                        // Back goes to the activity; if detached, activity is null and nothing
                        // happens.
                        HomeEditDetailsScreen(homeViewModel, onBack = { activity?.onBackPressed() })
                    }
                }
            }
        }
    }
}
