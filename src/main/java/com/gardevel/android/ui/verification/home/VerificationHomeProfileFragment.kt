/*
 * Shows the guest points verification screen: a description that names the reward, bolds two
 * document names and makes the support email tappable, plus a button; both the email text and the
 * button open an email composer addressed to support. The fragment starts collecting the view
 * model's UI state in onCreate. While the state is loading it shows a loader; otherwise it hides
 * the loader and builds the description.
 */
package com.gardevel.android.ui.verification.home

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentVerificationHomeProfileBinding
import com.gardevel.android.ui.ktextensions.longToast
import com.gardevel.android.ui.ktextensions.string
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.ktextensions.widgets.visible
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VerificationHomeProfileFragment : Hilt_VerificationHomeProfileFragment() {

    override val screenName: String = "guestpoints_verification_screen"

    override val viewModel: VerificationHomeProfileViewModel by viewModels()

    /**
     * Set only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentVerificationHomeProfileBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, not once per view; the collector reads the binding only
        // while STARTED, which comes after onCreateView has set it.
        observeViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentVerificationHomeProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Formats the text first, then finds where each inserted piece landed so spans can be placed
     * on it; each non-loading state rebuilds the text and listeners.
     */
    private fun initUI(uiState: VerificationHomeUiState) {
        val proofOfAddress = string(R.string.verification_home_profile_proof_of_address)
        val idDoc = string(R.string.verification_home_profile_id_doc)
        val contactSupport = string(R.string.verification_home_profile_support_email)
        val description = String.format(
            Locale.getDefault(),
            string(R.string.verification_home_profile_gp_reward_description),
            uiState.guestPointsReward,
            proofOfAddress,
            idDoc,
            contactSupport
        )
        // indexOf gives the first match in the formatted text; for example, if the
        // proof-of-address text starts at index 40 and is 16 characters long, its bold span covers
        // 40 up to, but not including, 56.
        val proofOfAddressIndex = description.indexOf(proofOfAddress)
        val idDocLIndex = description.indexOf(idDoc)
        val contactSupportIndex = description.indexOf(contactSupport)

        val spannableDescription = SpannableString(description)
        spannableDescription.setSpan(
            StyleSpan(Typeface.BOLD),
            proofOfAddressIndex,
            proofOfAddressIndex + proofOfAddress.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableDescription.setSpan(
            StyleSpan(Typeface.BOLD),
            idDocLIndex,
            idDocLIndex + idDoc.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Clicking the support email starts the same email flow as the button.
        spannableDescription.setSpan(
            CustomClickableSpan(),
            contactSupportIndex,
            contactSupportIndex + contactSupport.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.verificationHomeProfileDescription.apply {
            text = spannableDescription
            setLinkTextColor(themeColor(R.attr.primary))
            linksClickable = true
            // LinkMovementMethod passes taps on the text to the ClickableSpan; without it the span
            // gets no clicks.
            movementMethod = LinkMovementMethod.getInstance()
        }
        binding.verificationHomeProfileCta.setOnClickListener {
            sendDocuments()
        }
        binding.verificationHomeProfileGroup.visible()
    }

    inner class CustomClickableSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            sendDocuments()
        }
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            // Collection stops when the fragment drops below STARTED and restarts when it returns,
            // so the current state is applied again each time.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collectLatest { uiState ->
                    if (uiState.isLoading) {
                        binding.verificationHomeProfileLoader.showDelayed(lifecycle)
                    } else {
                        // The description is built from inside the loader's hide callback rather
                        // than right away.
                        binding.verificationHomeProfileLoader.hideDelayed {
                            initUI(uiState)
                        }
                    }
                }
            }
        }
    }

    private fun sendDocuments() {
        val intent = Intent(Intent.ACTION_SENDTO)
        // ACTION_SENDTO with a bare mailto: URI limits handlers to email apps; the recipient and
        // subject come from the extras.
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(string(R.string.verification_home_profile_support_email)))
        intent.putExtra(Intent.EXTRA_SUBJECT, string(R.string.verification_home_profile_email_subject))

        // If no app can handle the chooser, the exception is caught and a toast says no email app
        // is installed.
        try {
            startActivity(Intent.createChooser(intent, getString(R.string.send_email)))
        } catch (ignored: ActivityNotFoundException) {
            longToast(R.string.no_email_app_installed)
        }
    }
}
