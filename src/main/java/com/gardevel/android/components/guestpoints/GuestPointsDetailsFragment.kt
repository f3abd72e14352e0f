/*
 * Hosts the guest points details screen in a fragment by returning a ComposeView whose content is
 * built in Compose. The content is a themed scaffold: a top bar with a localized title and a back
 * arrow, then a divider and the details screen. The profile view model is created for this
 * fragment and passed down to the screen composable, which reads its data from it.
 */
package com.gardevel.android.components.guestpoints

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import com.gardevel.android.R
import com.gardevel.android.components.common.HomeExchangeSmallTopBar
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.myProfile.MyProfileViewModel
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.theme.HomeExchangeTheme
import com.gardevel.android.ui.theme.divider

class GuestPointsDetailsFragment: BaseFragment() {

    override val screenName: String = "GuestPointsDetailsScreen"

    /**
     * viewModels() ties this instance to the fragment, so it lasts across configuration changes
     * for as long as the fragment does.
     */
    private val myProfileViewModel: MyProfileViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle ends, rather than
            // when the view detaches from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                HomeExchangeTheme {
                    Scaffold(topBar = {
                        HomeExchangeSmallTopBar(
                            title = {
                                Text(text = stringResource(id = R.string.guest_points))
                            },
                            navigationIcon = {
                                ImageWithPainterResource(
                                    modifier = Modifier.clickable {
                                        // The tap goes to the host activity's back handling; if
                                        // the fragment has no activity, activity is null and
                                        // nothing happens.
                                        activity?.onBackPressed()
                                    },
                                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary),
                                    resId = R.drawable.ic_arrow_back
                                )
                            })
                    }) {
                        // Both the divider and the screen use the scaffold's inner padding, which
                        // keeps them clear of the top bar.
                        Divider(modifier = Modifier.padding(it), color = divider)
                        GuestPointsDetailsScreen(
                           modifier = Modifier.padding(it),
                            myProfileViewModel = myProfileViewModel
                        )
                    }
                }
            }
        }
    }
}
