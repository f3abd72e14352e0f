/*
 * Lets the user write a message, offers a swipeable pager of ready-made help messages, and posts
 * the text through a ContactViewModel shared with the parent fragment. Typing, taps and pager
 * selections go to the view model, and its uiState flow comes back to drive the loader, the send
 * button, the edit text, error handling and the success event. Collection starts in onCreate and
 * reruns whenever the fragment is started. After a successful send, the activity gets a result
 * intent carrying the home id and is then finished.
 */
package com.gardevel.android.ui.contact.ui

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentContactMessageBinding
import com.gardevel.android.ui.errors.utils.listener.ErrorAction
import com.gardevel.android.ui.errors.utils.listener.ErrorActionListener
import com.gardevel.android.ui.global.delegates.IntentExtraParcelableDelegate
import com.gardevel.android.ui.home.ui.HomeActivity
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.focusAndShowKeyboard
import com.gardevel.android.ui.ktextensions.hideKeyboard
import com.gardevel.android.ui.ktextensions.isKeyboardVisible
import com.gardevel.android.ui.ktextensions.setResult
import com.gardevel.android.ui.ktextensions.themeColor
import com.gardevel.android.ui.ktextensions.widgets.afterTextChanged
import com.gardevel.android.ui.ktextensions.widgets.disable
import com.gardevel.android.ui.ktextensions.widgets.enable
import com.gardevel.android.ui.ktextensions.widgets.visibleOrGone
import com.gardevel.android.ui.search.common.events.SearchEvent
import com.gardevel.android.ui.verification.home.VerificationHomeProfileFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ContactMessageFragment : Hilt_ContactMessageFragment(),
    HelpPagerListener, ErrorActionListener {

    companion object {
        /**
         * Extension property on Intent, backed by IntentExtraParcelableDelegate; postSucceeded
         * uses it to put the ContactHomeEvent into the result intent.
         */
        var Intent.contactHomeEvent: SearchEvent.ContactHomeEvent by IntentExtraParcelableDelegate()
    }

    private var _binding: FragmentContactMessageBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override val screenName = "contact_message_screen"
    /**
     * Scoped to the parent fragment so that other fragments under the same parent share this
     * state; requireParentFragment throws if this fragment is not nested.
     */
    override val viewModel by viewModels<ContactViewModel>(ownerProducer = { requireParentFragment() })

    //region View

    /**
     * Setup the ViewPager with help cases.
     */
    private fun initAutomaticMessage(sate: ContactUiSate) {
        val autoMessageVp = binding.contactMessageAutoVp
        // Runs on every state emission but builds the adapter only once, so later changes to the
        // first name, location or helper message do not reach the pager.
        if (autoMessageVp.adapter == null) {
            autoMessageVp.adapter = HelpPagerAdapter(
                requireContext(),
                firstName = sate.homeUserFirstname.orEmpty(),
                shortLocation = sate.homeShortLocation.orEmpty(),
                adminMesssage = sate.lastHelperMessage,
                listener = this
            )

            val autoMessageIndicator = binding.contactMessageAutoVpIndicator
            autoMessageIndicator.setViewPager(autoMessageVp)
        }
    }

    private fun initView() {
        binding.contactMessageSendContentEt.apply {
            setHint(R.string.contact_message_placeholder)
            setOnClickListener {
                // Hide tips
                toggleAutoMessages(show = false)
            }
            // Also fires when onMessageSelected requests focus, which hides the tips in that path
            // too.
            setOnFocusChangeListener { v, hasFocus ->
                // Hide tips
                if (hasFocus)
                    toggleAutoMessages(show = false)
            }
            afterTextChanged {
                if (it != null) {
                    viewModel.updateMessage(it.toString())
                }
            }
        }

        binding.contactMessageSendHelpBtn.setOnClickListener {
            toggleAutoMessages()
        }

        binding.contactMessageSendBtn.setOnClickListener {
            // Taps with an empty field are ignored; the keyboard is hidden before the post starts.
            if (binding.contactMessageSendContentEt.text.isNotEmpty()) {
                view.hideKeyboard()
                viewModel.postMessage()
            }
        }
    }

    //endregion

    //region Observers

    private fun observeViewModel() = lifecycleScope.launch {
        repeatOnLifecycle(state = Lifecycle.State.STARTED) {
            // collectLatest cancels any block still running for an older state as soon as a newer
            // one arrives.
            viewModel.uiState.collectLatest {
                initAutomaticMessage(sate = it)
                if (it.isLoading) {
                    showLoader()
                    // The button stays disabled for as long as loading lasts, so the message
                    // cannot be posted twice.
                    updateButton(enable = false)
                } else {
                    // Update message only if required to not interrupt user interaction
                    updateMessage(it.message)
                    hideLoader {
                        updateButton(it.isMessageValid)

                        it.error?.let { error ->
                            handleError(error,
                                        binding.contactMessageSendBtn,
                                        this@ContactMessageFragment)
                            // Handled errors are reported back to the view model so that later
                            // emissions of the same state do not show them again.
                            viewModel.consumeError()
                        }
                        it.event?.let { event ->
                            when (event) {
                                is ContactUiEvent.MessageSuccessfullySent -> postSucceeded()
                                else -> {}
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Return the success result with homeId.
     */
    private fun postSucceeded() {
        // Return the result of contact with home id
        activity?.let {
            // Provide the homeId selected in result
            viewModel.uiState.value?.homeId?.toInt()?.let { homeId ->
                it.setResult {
                    Intent().apply {
                        contactHomeEvent = SearchEvent.ContactHomeEvent(homeId)
                    }
                }
            }

            // Finish the activity
            it.finish()
        }
    }

    //endregion

    //region Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started in onCreate rather than onViewCreated, so each fragment instance has one
        // collector, and repeatOnLifecycle pauses it while the fragment is stopped.
        observeViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentContactMessageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding, since the fragment can outlive its view.
        _binding = null
    }

    //endregion

    //region Click listeners

    override fun onMessageSelected(message: String) {
        // Putting active message in edit text
        binding.contactMessageSendContentEt.setText(message)
        // Display keyboard
        binding.contactMessageSendContentEt.apply {
            // Puts the cursor after the inserted text, e.g. at 12 for a 12-character message.
            setSelection(text.length)
            focusAndShowKeyboard()
            requestFocus()
        }
        // Hide tips
        toggleAutoMessages(show = false)
    }

    //endregion

    //region ErrorActionListener

    override fun onErrorAction(errorAction: ErrorAction) {
        // Codes are matched as exact strings; any other code is ignored here.
        when (errorAction.code) {
            "error.msg.contact_by_verified_only" -> {
                startBackActivity(VerificationHomeProfileFragment::class.java.name)
            }
            "error.msg.uncomplete_home" -> {
                // If the view model returns no home, no activity is started.
                viewModel.retrieveHomeToComplete()?.let { home ->
                    startActivity(HomeActivity.intent(requireContext(), home, true))
                }
            }
        }
    }

    //endregion

    //region Helpers

    private fun updateButton(enable: Boolean) {
        binding.contactMessageSendBtn.apply {
            if (enable) {
                // An enabled button uses the primary colour and bold text; a disabled one uses the
                // tertiary text colour and normal weight.
                setTextColor(themeColor(R.attr.primary))
                setTypeface(null, Typeface.BOLD);
                this.enable()
            } else {
                setTextColor(themeColor(R.attr.tertiaryText))
                setTypeface(null, Typeface.NORMAL);
                disable()
            }
        }
    }

    private fun updateMessage(message: String) {
        binding.contactMessageSendContentEt.apply {
            if (message != text.toString()) {
                setText(message)
            }
        }
    }

    /**
     * Show or hide messages auto tips.
     */
    private fun toggleAutoMessages(show: Boolean = binding.contactMessageAutoVp.visibility != View.VISIBLE) {
        // By default show is the opposite of the pager's current visibility, so a call with no
        // argument toggles the tips.
        binding.apply {
            lifecycleScope.launch {
                if (show && root.isKeyboardVisible()) {
                    // Hide keyboard before showing the help box, and wait a tiny bit that keyboard has been totally hidden
                    hideKeyboard()
                    // Waits 50 ms so the keyboard has fully closed before the pager appears.
                    delay(50)
                }
                // These visibility changes run inside the coroutine, so they may come after the
                // delay, while the icon and background below update right away.
                contactMessageAutoVp.visibleOrGone(show)
                contactMessageAutoVpIndicator.visibleOrGone(show)
            }

            contactMessageSendHelpBtn.apply {
                // change icon
                val iconReference = if (show) R.drawable.ic_contact_message_light_on
                else R.drawable.ic_contact_message_light_off
                setImageDrawable(drawable(iconReference))

                // Update icon background
                val bgRef = if (show) R.drawable.bg_circle_stroke_primary
                else R.drawable.bg_circle_stroke_secondary_background
                background = drawable(bgRef)
            }

            if (show) {
                // Clear focus of edittext, to prevent the keyboard to reopen later on
                contactMessageSendContentEt.clearFocus()
            }
        }
    }

    //endregion
}
