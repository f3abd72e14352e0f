/*
 * Shows the phone-number step of verification as a Compose screen hosted in a fragment.
 * onCreateView returns a ComposeView that wraps VerificationPhoneScreen in the app theme, under a
 * top bar whose back arrow calls the activity's back press. The view model is scoped to the host
 * activity, so its state outlives this fragment being replaced by VerificationPhoneCodeFragment
 * when the screen asks to move on.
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import com.gardevel.android.R
import com.gardevel.android.components.common.HomeExchangeSmallTopBar
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.theme.HomeExchangeTheme
import com.gardevel.android.ui.theme.divider

class VerificationPhoneFragment : BaseFragment() {

    /**
     * Created lazily on first access and owned by the host activity, so other fragments of the
     * same activity that request it through activityViewModels get this same instance.
     */
    private val verificationViewModel by activityViewModels<VerificationViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Keeps the composition alive until the fragment's view lifecycle is destroyed, rather
            // than disposing it when the view is only detached from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                HomeExchangeTheme {
                    Scaffold(
                        topBar = {
                            HomeExchangeSmallTopBar(
                                title = {
                                    Text(text = stringResource(R.string.profile_edit_verification_phone_title))
                                },
                                navigationIcon = {
                                    ImageWithPainterResource(
                                        Modifier.clickable { activity?.onBackPressed() },
                                        R.drawable.ic_arrow_back,
                                        ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
                                    )
                                }
                            )
                        }
                    ) { contentInsets ->
                        HorizontalDivider(
                            modifier = Modifier.padding(contentInsets),
                            color = divider
                        )
                        // The insets padding comes before the 24dp padding and the scroll, so the
                        // margins stay fixed while the content scrolls inside them. The new
                        // fragment is added to the back stack, so going back returns here; if
                        // navigationListener is null, the request does nothing.
                        VerificationPhoneScreen(
                            modifier = Modifier
                                .padding(contentInsets)
                                .padding(24.dp)
                                .verticalScroll(rememberScrollState()),
                            verificationViewModel = verificationViewModel,
                            onNavigateToPhoneCodeFragment = {
                                navigationListener?.replaceFragment(
                                    VerificationPhoneCodeFragment(),
                                    addToBackStack = true,
                                    animated = true
                                )
                            }
                        )
                    }
                }
            }
        }
    }

    override val screenName: String get() {
        return "ProfileEditVerificationPhoneScreen"
    }

}
