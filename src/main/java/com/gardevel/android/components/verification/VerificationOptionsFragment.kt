/*
 * Hosts a Compose screen that lists verification options and turns a tap on one into a fragment
 * transaction. A view model scoped to the activity supplies the screen's data and is shared with
 * any other fragment in the same activity that asks for it. Each tapped option is matched on its
 * type. For home and for phone without an error, an analytics event is tracked first. The fragment
 * is then replaced through the navigation listener and added to the back stack.
 */
package com.gardevel.android.components.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import analytics.AnalyticsEvent
import com.gardevel.android.R
import com.gardevel.android.components.common.HomeExchangeSmallTopBar
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.profile.ui.confidentialinfo.ProfileConfidentialInfoFragment
import com.gardevel.android.ui.theme.HomeExchangeTheme
import com.gardevel.android.ui.theme.divider

class VerificationOptionsFragment : BaseFragment() {

    /**
     * Scoped to the activity, so the same instance survives this fragment being replaced and is
     * reused when the user comes back.
     */
    private val verificationViewModel by activityViewModels<VerificationViewModel>()

    override val screenName: String
        get() = "ProfileEditVerificationScreen"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext throws if the fragment is not attached, which cannot happen while
        // onCreateView runs.
        val view = ComposeView(requireContext()).also { view ->
            view.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            view.setContent {
                HomeExchangeTheme {
                    Scaffold(
                        topBar = {
                            HomeExchangeSmallTopBar(
                                title = { Text(text = stringResource(id = R.string.verification_title)) },
                                navigationIcon = {
                                    ImageWithPainterResource(
                                        modifier = Modifier.clickable { activity?.onBackPressed() },
                                        resId = R.drawable.ic_arrow_back,
                                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onBackground)
                                    )
                                }
                            )
                        }
                    ) {
                        // Both the divider and the option screen take the Scaffold's content
                        // padding, so each starts below the top bar instead of under it.
                        HorizontalDivider(
                            modifier = Modifier
                                .padding(it),
                            color = divider
                        )
                        // The callback receives the tapped option; only its type and hasError are
                        // read, and any type other than home, email or phone is ignored.
                        VerificationOptionScreen(
                            modifier = Modifier.padding(it),
                            verificationViewModel = verificationViewModel,
                            onVerificationClicked = { verification ->
                                when (verification.type) {
                                    VerificationType.HOME -> {
                                        // The event is tracked before navigating, so it is
                                        // recorded even when navigationListener is null and no
                                        // navigation happens.
                                        analyticsManager.track(
                                            AnalyticsEvent.GenericToggleEvent(
                                                "verification", mapOf("text" to "verify_your_profile")
                                            )
                                        )
                                        // With addToBackStack set, pressing back pops the new
                                        // fragment and returns to this list.
                                        navigationListener?.replaceFragment(
                                            VerificationHomeProfileFragment(),
                                            addToBackStack = true
                                        )
                                    }
                                    VerificationType.EMAIL -> {
                                        // Unlike the other two types, email navigation tracks no
                                        // analytics event.
                                        navigationListener?.replaceFragment(
                                            VerificationEmailFragment(),
                                            addToBackStack = true
                                        )
                                    }
                                    VerificationType.PHONE -> {
                                        // When the phone option reports an error, the user is sent
                                        // to the confidential info screen instead of phone
                                        // verification, and no analytics event is sent on this
                                        // path.
                                        if (verification.hasError) {
                                            navigationListener?.replaceFragment(
                                                ProfileConfidentialInfoFragment(),
                                                addToBackStack = true
                                            )
                                        } else {
                                            analyticsManager.track(
                                                AnalyticsEvent.GenericToggleEvent(
                                                    "verification", mapOf("text" to "phone_verification")
                                                )
                                            )
                                            navigationListener?.replaceFragment(
                                                VerificationPhoneFragment(),
                                                addToBackStack = true
                                            )
                                        }
                                    }
                                    else -> {}
                                }
                            }
                        )
                    }
                }
            }
        }
        // The returned ComposeView is the fragment's whole view, with no XML layout involved.
        return view
    }
}
