/*
 * Shows a Compose screen for entering a phone verification code inside a fragment, with a top bar
 * titled "Phone" and a back arrow. The screen gets the verification view model, which is scoped to
 * the activity. When the screen calls its trailing callback, the fragment returns to the options
 * step by popping the back stack.
 */
package com.gardevel.android.components.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import com.gardevel.android.R
import com.gardevel.android.components.common.HomeExchangeSmallTopBar
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.theme.HomeExchangeTheme
import com.gardevel.android.ui.theme.divider

class VerificationPhoneCodeFragment : BaseFragment() {

    /**
     * Being scoped to the activity, this view model outlives this fragment and is the same
     * instance for any fragment in the activity that also uses activityViewModels.
     */
    internal val verificationViewModel: VerificationViewModel by activityViewModels()

    /**
     * A fixed name that overrides the base fragment's property.
     */
    override val screenName: String
        get() = "ProfileEditVerificationPhoneCodeScreen"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is released when the fragment's view is destroyed. This lets it be
            // rebuilt if the fragment comes back from the back stack with a new view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                HomeExchangeTheme {
                    Scaffold(
                        topBar = {
                            HomeExchangeSmallTopBar(
                                title = {
                                    Text(text = "Phone")
                                },
                                navigationIcon = {
                                    ImageWithPainterResource(
                                        modifier = Modifier.clickable {
                                            // The activity is null once the fragment is detached,
                                            // so a late click does nothing.
                                            activity?.onBackPressed()
                                        },
                                        resId = R.drawable.ic_arrow_back,
                                        colorFilter = ColorFilter.tint(
                                            color = MaterialTheme.colorScheme.onSurface
                                        )
                                    )
                                }
                            )
                        }) { padding ->
                        HorizontalDivider(modifier = Modifier.padding(padding), color = divider)
                        // The scaffold padding that the divider uses is also applied here, so the
                        // screen starts below the top bar. It then adds a 24dp inset and vertical
                        // scrolling for tall content.
                        VerificationPhoneCodeScreen(
                            modifier = Modifier
                                .padding(padding)
                                .padding(24.dp)
                                .verticalScroll(
                                    rememberScrollState()
                                ),
                            verificationViewModel
                        ) {
                            // Flag 0 pops the entries above the one named after
                            // VerificationOptionsFragment but keeps that entry, so it becomes the
                            // visible screen.
                            activity?.supportFragmentManager?.popBackStack(
                                VerificationOptionsFragment::class.java.name,
                                0
                            )
                        }
                    }
                }
            }
        }
    }
}
