/*
 * Lets the user report a conversation partner. A radio choice sets a formatted subject, and a
 * free-text field fills the message and gates the submit button. The button sends subject, message
 * and the interlocutor and conversation ids from the fragment arguments to the view model's
 * contactSupport. That view model's contactSupport LiveData then drives the screen: loading shows
 * a loader, success shows a toast and finishes the activity, and error hides the loader before
 * handling the error. Arguments are written by newInstanceBundle and read lazily, and the binding
 * is usable only while the view exists.
 */
package com.gardevel.android.ui.exchange.actions.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentReportConversationBinding
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.ktextensions.longToast
import com.gardevel.android.ui.ktextensions.widgets.afterTextChanged
import com.gardevel.android.ui.ktextensions.widgets.enable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReportConversationFragment : Hilt_ReportConversationFragment() {

    override val viewModel: ReportConversationViewModel by viewModels()

    override val screenName: String = "conversation_report_screen"

    private fun contactSupport() {
        // Sends whatever subject and message were last stored by the listeners in init; the ids
        // stay null when their argument keys were never written.
        viewModel.contactSupport(message, subject, interlocutorId, conversationId)
    }

    private fun init() {
        toolbarListener?.setToolbarTitle(getString(R.string.inbox_message_report_abuse))
        // The button starts disabled and is only enabled by the text listener below, once the
        // message reaches the minimum length.
        setBtnEnable(false)

        binding.reportTitle.text = getString(R.string.inbox_message_report_abuse_title, interlocutorName)

        // Each option formats its reason into the same conversation_report_subject template;
        // isOther is true only for the Other option.
        binding.radioGroupReport.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.radio_btn_rent) {
                // Rent
                subject = getString(R.string.conversation_report_subject, getString(R.string.inbox_message_report_abuse_rent))
                isOther = false
            } else if (checkedId == R.id.radio_btn_deposite) {
                // Asks for deposit
                subject = getString(R.string.conversation_report_subject, getString(R.string.inbox_message_report_abuse_ask_deposit))
                isOther = false
            } else if (checkedId == R.id.radio_btn_passport) {
                // Ask for identity document
                subject = getString(R.string.conversation_report_subject, getString(R.string.inbox_message_report_abuse_ask_id))
                isOther = false

            } else if (checkedId == R.id.radio_btn_spam) {
                // Spam
                subject = getString(R.string.conversation_report_subject, getString(R.string.inbox_message_report_abuse_spam))
                isOther = false

            } else if (checkedId == R.id.radio_btn_other) {
                // Other
                subject = getString(R.string.conversation_report_subject, getString(R.string.inbox_message_report_abuse_other))
                isOther = true
            }
        }

        binding.otherEditText.afterTextChanged {
            message = it.toString()
            // The elvis binds before the comparison, so null text counts as length 0: "ab" keeps
            // the button disabled, "abc" enables it.
            setBtnEnable(it?.length ?: 0 >= 3)
        }

        binding.reportValidateBtn.setOnClickListener {
            contactSupport()
        }
    }

    private fun observeViewModel() {
        viewModel.contactSupport.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    showLoader()
                }
                is Resource.Success -> {
                    longToast(R.string.inbox_message_report_abuse_snackbar)
                    // Finishing the hosting activity closes the report screen after the
                    // confirmation toast.
                    activity?.finish()
                }
                is Resource.Error -> {
                    // The error is handled only inside the hideLoader callback, after the loader
                    // is dismissed.
                    hideLoader {
                        handleError(it.errorUi)
                    }
                }
                else -> {}
            }
        }


    }

    private fun setBtnEnable(enable: Boolean) {
        with(binding.reportValidateBtn) {
            enable(enable)
            isEnabled = enable
        }
    }


    companion object {

        private const val ARG_INTERLOCUTOR_ID = "com.gardevel.android.presentation.exchange.actions.report.InterlocutorId"
        private const val ARG_INTERLOCUTOR_NAME = "com.gardevel.android.presentation.exchange.actions.report.InterlocutorName"
        private const val ARG_CONVERSATION_ID = "com.gardevel.android.presentation.exchange.actions.report.ConversationId"

        /**
         * Returns a Bundle receiver lambda; null values are skipped, so their keys are never
         * written.
         */
        fun newInstanceBundle(
            interlocutorId: Int?,
            interlocutorName: String?,
            conversationId: Int?
        ): Bundle.() -> Unit = {
            interlocutorId?.let { putInt(ARG_INTERLOCUTOR_ID, it) }
            interlocutorName?.let { putString(ARG_INTERLOCUTOR_NAME, it) }
            conversationId?.let { putInt(ARG_CONVERSATION_ID, it) }
        }
    }

    private var _binding: FragmentReportConversationBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    private val conversationId by lazy {
        // The containsKey check matters because getInt returns 0 for a missing key; with it, an id
        // that was never written reads as null instead of 0.
        arguments?.takeIf { it.containsKey(ARG_CONVERSATION_ID) }?.getInt(ARG_CONVERSATION_ID)
    }

    private val interlocutorId by lazy {
        arguments?.takeIf { it.containsKey(ARG_INTERLOCUTOR_ID) }?.getInt(ARG_INTERLOCUTOR_ID)
    }

    private val interlocutorName by lazy {
        arguments?.takeIf { it.containsKey(ARG_INTERLOCUTOR_NAME) }?.getString(ARG_INTERLOCUTOR_NAME)
    }

    private var message: String = ""
    private var subject: String = ""
    private var isOther: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReportConversationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference stops the fragment holding views after they are destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init registers the listeners on the freshly inflated binding before the LiveData
        // observer starts reacting.
        init()
        observeViewModel()
    }
}
