/*
 * Hosts the home-edit-images Compose screen in a fragment. onCreateView returns a ComposeView
 * whose content is themed and bound to an activity-scoped view model.
 */
package com.gardevel.android.components.home.edit.images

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

public class HomeEditImagesFragment : BaseFragment() {
  /**
   * Scoped to the host activity, so this fragment shares one HomeViewModel instance, and its
   * state, with other fragments in the same activity.
   */
  private val homeViewModel: HomeViewModel by activityViewModels()

  override val screenName: String
    get() = "HomeEditImagesScreen"

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View = ComposeView(requireContext()).apply {
      // Ties disposal to the fragment's view lifecycle rather than window detachment, so the
      // composition is released when the view is destroyed.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent {
          // Back from the screen goes to the activity's back handling; requireActivity throws if
          // the fragment is detached.
          HomeExchangeTheme(
                  content = {
                      HomeEditImagesScreen(
                              homeViewModel = homeViewModel,
                              onBack = { requireActivity().onBackPressed() }
                              )
                })
        }
    }
}
