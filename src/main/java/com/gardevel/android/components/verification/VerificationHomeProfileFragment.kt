/*
 * Shows the account-verification screen in Compose, hosted inside a ComposeView, and shares a
 * VerificationViewModel with the hosting activity. The top bar's back arrow hands control to the
 * activity's back handling. The body draws a divider and then VerificationHomeScreen. Both
 * callbacks passed to that screen lead to sendDocuments, which logs an analytics event and opens
 * an email chooser addressed to the given email; if nothing can handle the email intent, a toast
 * is shown instead.
 */
package com.gardevel.android.components.verification

import analytics.AnalyticsEvent
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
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
import com.gardevel.android.ui.ktextensions.longToast
import com.gardevel.android.ui.ktextensions.string
import com.gardevel.android.ui.theme.HomeExchangeTheme
import com.gardevel.android.ui.theme.divider

class VerificationHomeProfileFragment : BaseFragment() {

    /**
     * Scoped to the activity, so this fragment and any other fragment using activityViewModels
     * there get the same instance, which outlives this fragment's view.
     */
    private val verificationViewModel: VerificationViewModel by activityViewModels()

    override val screenName: String = "ProfileEditVerificationAccountScreen"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to the
            // window, so the composition is released when the view is destroyed, for example on
            // back-stack transitions.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {

                HomeExchangeTheme {
                    Scaffold(
                        topBar = {
                            HomeExchangeSmallTopBar(
                                title = {},
                                navigationIcon = {
                                    ImageWithPainterResource(
                                        Modifier
                                            .clickable {
                                                // activity is null once the fragment is detached,
                                                // and then the click does nothing.
                                                activity?.onBackPressed()
                                            },
                                        resId = R.drawable.ic_arrow_back,
                                        colorFilter = ColorFilter.tint(
                                            MaterialTheme.colorScheme.onSurface
                                        )
                                    )
                                }
                            )
                        }
                    ) {
                        // it is the Scaffold's content padding, which places the divider just
                        // below the top bar.
                        HorizontalDivider(
                            modifier = Modifier.padding(it),
                            color = divider
                        )
                        // The Scaffold padding is applied here as well, plus a 24dp inset. The
                        // last two arguments are the same function reference, so either action in
                        // the screen starts the same email flow.
                        VerificationHomeScreen(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(it)
                                .padding(24.dp),
                            verificationViewModel = verificationViewModel,
                            ::sendDocuments,
                            ::sendDocuments
                        )
                    }
                }
            }
        }
    }

    private fun sendDocuments(email: String) {
        // The event is tracked before the intent is built, so it is recorded even when no email
        // app is found.
        analyticsManager.track(
            AnalyticsEvent.Event(
                "verification",
                mapOf("text" to "upload_verification_document")
            )
        )
        // SENDTO with a bare mailto: URI matches only apps that handle mailto links. The recipient
        // goes in EXTRA_EMAIL as a one-element array.
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        intent.putExtra(
            Intent.EXTRA_SUBJECT,
            string(R.string.verification_home_profile_email_subject)
        )
        // The chooser lets the user pick an email app. If no activity resolves, startActivity
        // throws ActivityNotFoundException, which is caught below.
        try {
            startActivity(Intent.createChooser(intent, getString(R.string.send_email)))
        } catch (e: ActivityNotFoundException) {
            longToast(R.string.no_email_app_installed)
        }
    }
}
