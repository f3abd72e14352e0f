/*
 * Shows a screen where the user picks or types a reason for cancelling an exchange, confirms it in
 * a dialog, and sends it as a support request through the view model. The arguments written by
 * newInstanceBundle are read back in onCreate into fields that init and contactSupport use later.
 * The reason is kept in message, which both the radio buttons and the remark field overwrite, so
 * the user's last action decides what is sent. observeViewModel then reacts to the result: on
 * success it closes the host activity with RESULT_OK, and on error it passes the error to
 * handleError once the loader is hidden.
 */
package com.gardevel.android.ui.exchange.actions.cancel

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentExchangeCancelBinding
import com.gardevel.android.ui.global.base.BaseViewModelFragment
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.ktextensions.hideKeyboard
import com.gardevel.android.ui.ktextensions.widgets.afterTextChanged
import com.gardevel.android.ui.ktextensions.widgets.disable
import com.gardevel.android.ui.ktextensions.widgets.enable
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.visible
import dagger.hilt.android.AndroidEntryPoint
import dialogs.AlertDialogBuilder
import exchange.ContactSupportRequest
import java.util.Locale

@AndroidEntryPoint
class ExchangeCancelFragment : BaseViewModelFragment<FragmentExchangeCancelBinding, ExchangeCancelViewModel>() {

    /**
     * Non-null only between onCreateView and onDestroyView, so getBinding fails with an exception
     * if it is called outside that span.
     */
    private var _binding: FragmentExchangeCancelBinding? = null

    override val viewModel: ExchangeCancelViewModel by viewModels()

    override val screenName = "exchange_cancel_screen"

    /**
     * These defaults stay in effect when the fragment has no arguments.
     */
    private var conversationId: Int = 0
    private var isHost: Boolean = false
    private var isReciprocal: Boolean = false
    private var message: String? = null
    private var interlocutorName: String? = null
    private var interlocutorId: Int? = null
    private var interlocutorMail: String? = null

    companion object {
        private const val ARG_IS_HOST =
            "com.gardevel.android.exchange.actions.cancel.IsHost"
        private const val ARG_IS_RECIPROCAL =
            "com.gardevel.android.exchange.actions.cancel.IsReciprocal"
        private const val ARG_INTERLOCUTOR_NAME =
            "com.gardevel.android.exchange.actions.cancel.InterlocutorName"
        private const val ARG_INTERLOCUTOR_ID =
            "com.gardevel.android.exchange.actions.cancel.InterlocutorId"
        private const val ARG_INTERLOCUTOR_MAIL =
            "com.gardevel.android.exchange.actions.cancel.InterlocutorMail"

        /**
         * Returns a lambda that fills a Bundle the caller supplies, rather than building one. The
         * conversation id key is a plain literal that onCreate must repeat exactly. interlocutorId
         * is written only when it is non-null, while the name and mail are always written, even
         * when they are null.
         */
        fun newInstanceBundle(
            conversationId: Int,
            isHost: Boolean,
            isReciprocal: Boolean,
            interlocutorName: String? = null,
            interlocutorId: Int? = null,
            interlocutorMail: String? = null
        ): (bundle: Bundle) -> Unit {
            return {
                it.apply {
                    putInt("com.gardevel.android.conversation.id", conversationId)
                    putBoolean(ARG_IS_HOST, isHost)
                    putBoolean(ARG_IS_RECIPROCAL, isReciprocal)
                    interlocutorId?.let { id ->
                        putInt(ARG_INTERLOCUTOR_ID, id)
                    }
                    putString(ARG_INTERLOCUTOR_MAIL, interlocutorMail)
                    putString(ARG_INTERLOCUTOR_NAME, interlocutorName)
                }
            }
        }
    }

    private fun getBinding(): FragmentExchangeCancelBinding {
        return _binding!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // Each key here must match the one written in newInstanceBundle, or the read silently
            // falls back to its default.
            conversationId = getInt("com.gardevel.android.conversation.id")
            isHost = getBoolean(ARG_IS_HOST)
            isReciprocal = getBoolean(ARG_IS_RECIPROCAL)
            // getString with a default returns "" both when the key is absent and when null was
            // stored, so the name and mail end up empty rather than null.
            interlocutorName = getString(ARG_INTERLOCUTOR_NAME, "")
            // A missing id reads as 0, so interlocutorId is never null once arguments are present,
            // and contactSupport then sends "user 0".
            interlocutorId = getInt(ARG_INTERLOCUTOR_ID, 0)
            interlocutorMail = getString(ARG_INTERLOCUTOR_MAIL, "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentExchangeCancelBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        observeViewModel()
    }

    private fun init() {
        getBinding().also {
            toolbarListener?.setToolbarTitle(getString(R.string.inbox_details_cancel_exchange_title))

            // The first reason is only offered to hosts or in reciprocal exchanges
            if (!isHost && !isReciprocal) {
                it.radioOne.gone()
            }

            // Validation starts disabled, so the user must first select a reason or type a remark
            // before they can confirm.
            it.cancelValidate.disable()

            it.cancelValidate.setOnClickListener { _ ->
                AlertDialogBuilder(requireActivity())
                    .setTitle(getString(R.string.inbox_details_cancel_exchange_confirm_title))
                    .setNegativeButton(R.string.no) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .setPositiveButton(R.string.yes) { dialog, _ ->
                        dialog.dismiss()
                        // The request is sent only after the positive answer; dismissing the
                        // dialog or choosing no leaves the screen unchanged.
                        contactSupport()
                    }.create().show()
            }

            // Typing overwrites message with the remark text and enables the button only while
            // that text is non-empty. An empty remark, for example after deleting everything,
            // disables it again.
            it.remark.afterTextChanged { remark ->
                message = remark.toString()
                if (message?.isNotEmpty() == true) {
                    it.cancelValidate.enable()
                } else {
                    it.cancelValidate.disable()
                }
            }

            // The label is built from the same string resource that radio_two later uses for
            // message, filled in with interlocutorName; an empty name leaves the placeholder
            // blank.
            it.radioTwo.text = String.format(
                Locale.getDefault(),
                getString(R.string.inbox_details_cancel_exchange_reason_unconfortable),
                interlocutorName
            )
            // The first three reasons hide the remark field and keyboard, enable validation and
            // set message to a fixed localized text. radio_four instead reopens the free-text
            // remark.
            it.exchangeCancelRadioGroup.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.radio_one -> {
                        it.cancelValidate.enable()
                        it.remark.gone()
                        view?.hideKeyboard()
                        message = getString(R.string.inbox_details_cancel_exchange_reason_unavailable)
                    }
                    R.id.radio_two -> {
                        it.cancelValidate.enable()
                        it.remark.gone()
                        view?.hideKeyboard()
                        message = getString(
                            R.string.inbox_details_cancel_exchange_reason_unconfortable,
                            interlocutorName
                        )
                    }
                    R.id.radio_three -> {
                        it.cancelValidate.enable()
                        it.remark.gone()
                        view?.hideKeyboard()
                        message = getString(R.string.inbox_details_cancel_exchange_reason_emergency)
                    }
                    R.id.radio_four -> {
                        // When the user switches back to the free-text option, the remark typed
                        // earlier is kept, so the button state and message are restored from it
                        // rather than reset.
                        if (it.remark.text.isNotEmpty()) {
                            it.cancelValidate.enable()
                        } else {
                            it.cancelValidate.disable()
                        }
                        message = it.remark.text.toString()
                        it.remark.visible()
                        it.remark.requestFocus()
                        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        // SHOW_IMPLICIT asks the input method to show the keyboard for the focused
                        // remark without forcing it.
                        imm.showSoftInput(it.remark, InputMethodManager.SHOW_IMPLICIT)
                    }
                }
            }
        }
    }

    private fun observeViewModel() {
        viewModel.cancelExchange.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> showLoader()
                is Resource.Success -> {
                    // Finishing the activity runs inside the hideLoader callback, so the loader is
                    // hidden first and the confirmation event is tracked before the activity
                    // closes.
                    hideLoader {
                        viewModel.trackUxEvent("exchange_cancel_confirmation")
                        activity?.run {
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    }
                }

                is Resource.Error -> {
                    hideLoader {
                        handleError(resource.errorUi)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Builds the support request from the fields set in onCreate and the current message. For
     * example, interlocutorId 42 and conversationId 7 give the custom fields "user 42" and
     * "conversation 7", and the subject is the host or guest string with 7 formatted in, depending
     * on isHost.
     */
    private fun contactSupport() {
        val labels: MutableList<String> = ArrayList()
        labels.add("cancellation")
        val customFields: MutableList<String> = ArrayList()
        customFields.add(String.format(Locale.getDefault(), "user %d", interlocutorId))
        customFields.add(String.format(Locale.getDefault(), "conversation %d", conversationId))
        val supportRequest = ContactSupportRequest(
            email = interlocutorMail ?: "",
            message = message ?: "",
            locale = Locale.getDefault().language,
            subject = String.format(
                Locale.getDefault(),
                if (isHost)
                    getString(R.string.cancel_exchange_by_host_subject)
                else
                    getString(R.string.cancel_exchange_by_guest_subject),
                conversationId
            ),
            status = "new",
            priority = "urgent",
            tags = labels,
            extraInformations = customFields
        )
        // The outcome comes back asynchronously through the cancelExchange LiveData that
        // observeViewModel watches.
        viewModel.cancelExchange(conversationId, supportRequest)
    }
}
