/*
 * Runs the email verification screen. When the view model publishes the user's email, the
 * description is filled in and the send button is wired; a tap tracks a UX event and asks the view
 * model to send the email. The send result arrives through sendVerificationEmail: loading shows
 * the loader, and success or error is handled in the callback given to hideLoader. The binding
 * exists only between onCreateView and onDestroyView, and observers are tied to viewLifecycleOwner
 * so they stop with the view.
 */
package com.gardevel.android.ui.verification.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentVerificationEmailBinding
import com.gardevel.android.ui.global.EventObserver
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.ktextensions.string
import com.gardevel.android.ui.ktextensions.widgets.setSafeOnClickListener
import java.util.Locale

class VerificationEmailFragment : Hilt_VerificationEmailFragment() {

    private var _binding: FragmentVerificationEmailBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView, so use it only while the
     * view exists.
     */
    private val binding get() = _binding!!
    override val viewModel: VerificationEmailViewModel by viewModels()
    override val screenName: String = "verify_email_screen"

    companion object {
        fun newInstance(): VerificationEmailFragment {
            return VerificationEmailFragment()
        }
    }

    /**
     * Runs on every userEmail emission, so it rewrites the description and sets the click listener
     * again each time.
     */
    private fun init(email: String) {
        with(binding) {
            // The nullable-typed id selects the boxed overload of string()
            description.text = String.format(
                Locale.getDefault(),
                string(R.string.verification_email_description as Int?),
                email
            )
            sendEmailButton.setSafeOnClickListener {
                viewModel.trackUxEvent("Verify_email")
                viewModel.sendEmailVerification()
            }
        }
    }

    private fun observeViewModel() {
        viewModel.userEmail.observe(viewLifecycleOwner) {
            init(it.userEmail)
        }
        viewModel.sendVerificationEmail.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is Resource.Loading -> {
                    showLoader()
                }
                is Resource.Success -> {
                    // The sent texts replace the prompt in place, so the email-address description
                    // is not shown again unless userEmail emits once more.
                    hideLoader {
                        binding.title.text = string(R.string.verification_email_sent_title as Int?)
                        binding.description.text =
                            string(R.string.verification_email_sent_description as Int?)
                    }
                }
                is Resource.Error -> {
                    hideLoader { handleError(it.errorUi) }
                }
                is Resource.None -> Unit
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVerificationEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the fragment from holding onto a destroyed view hierarchy.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume so the title comes back when the user returns to this screen;
        // nothing happens if no toolbar listener is attached.
        toolbarListener?.setToolbarTitle(
            string(R.string.verification_email_page_title)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered here, after the binding exists, because init writes to binding.
        observeViewModel()
    }
}
