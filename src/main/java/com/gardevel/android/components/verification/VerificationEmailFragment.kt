/*
 * Shows the email verification screen, built in Compose, inside a fragment: onCreateView returns a
 * ComposeView whose content wraps VerificationEmailScreen in the app theme and a Scaffold with a
 * titled top bar. The view model comes from the host activity, so this screen shares verification
 * state with any other fragment of that activity that asks for VerificationViewModel. The top
 * bar's back arrow hands off to the activity's back handling.
 */
package com.gardevel.android.components.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import com.gardevel.android.R
import com.gardevel.android.components.common.HomeExchangeSmallTopBar
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.theme.HomeExchangeTheme

class VerificationEmailFragment : BaseFragment() {
    /**
     * The activity owns this instance, so its state outlives this fragment's view and is shared
     * with sibling fragments. It is resolved lazily and must not be read before the fragment is
     * attached.
     */
    private val verificationViewModel: VerificationViewModel by activityViewModels()

    override val screenName: String
        get() = "ProfileEditVerificationEmailScreen"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view leaves the window or is released from a
            // pool. If the view is re-attached, it is composed again, so remembered state such as
            // the scroll position starts fresh.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            setContent {
                HomeExchangeTheme {
                    // The Scaffold's paddingValues are applied first so content clears the top
                    // bar, then a 24dp inset. verticalScroll comes after both paddings, so the
                    // padding stays outside the scrolling area.
                    Scaffold(
                        topBar = {
                            HomeExchangeSmallTopBar(
                                title = { Text(stringResource(R.string.title_verification_email)) },
                                navigationIcon = {
                                    ImageWithPainterResource(
                                        modifier = Modifier.clickable {
                                            // The safe call makes a tap do nothing if the fragment
                                            // is already detached.
                                            activity?.onBackPressed()
                                        },
                                        resId = R.drawable.ic_arrow_back,
                                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
                                    )
                                }
                            )
                        },
                    ) { paddingValues ->
                        VerificationEmailScreen(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(paddingValues)
                                .padding(24.dp)
                                .verticalScroll(rememberScrollState()),
                            verificationViewModel = verificationViewModel
                        )
                    }
                }
            }
        }
    }
}
