/*
 * Shows one conversation's messages and a send box, driven by its own
 * ExchangeConversationViewModel and by an ExchangeViewModel shared with the parent fragment. The
 * conversation id comes from the arguments: onCreate loads messages once, and later reloads happen
 * when the parent's conversation resource succeeds with a non-initialisation value. Each
 * successful load builds a new adapter from a filtered and merged copy of the messages, and may
 * show quick-reply buttons that prefill the input. Sent text is kept in savedMessage so that a
 * send-error effect can put it back into the field.
 */
package com.gardevel.android.ui.exchange.conversation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentConversationBinding
import com.gardevel.android.ui.exchange.common.ExchangeViewModel
import com.gardevel.android.ui.exchange.conversation.widgets.MessagesAdapter
import com.gardevel.android.ui.global.EventObserver
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.ktextensions.string
import com.gardevel.android.ui.ktextensions.widgets.afterTextChanged
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.isVisible
import com.gardevel.android.ui.ktextensions.widgets.visible
import dagger.hilt.android.AndroidEntryPoint
import dates.DateFormatter
import mc.ChatMessage
import kotlin.math.abs

@AndroidEntryPoint
class ExchangeConversationFragment : BaseFragment<ExchangeConversationViewModel>() {

    override val screenName: String = "conversation_screen"

    override val viewModel: ExchangeConversationViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so requireParentFragment throws if this fragment is not
     * nested inside another fragment.
     */
    private val exchangeViewModel: ExchangeViewModel by viewModels({ requireParentFragment() })

    private var _binding: FragmentConversationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Null when the argument key is absent, which is what newInstance(null) produces; then no
     * fetch and no send happen.
     */
    private val conversationId: Int? by lazy {
        arguments?.let {
            if (it.containsKey(ARG_CONVERSATION_ID)) it.getInt(ARG_CONVERSATION_ID) else null
        }
    }

    /**
     * Set from quickReply.show on each successful load and cleared on send, so the text listener
     * only toggles the quick-reply panel while it is true.
     */
    var shouldDisplayQuickReply = false
    private var savedMessage = ""
    private var messagesAdapter: MessagesAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so the first fetch happens once per fragment instance and not again
        // when only the view is recreated.
        conversationId?.let {
            viewModel.setConversationId(it)
            viewModel.fetchMessages(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentConversationBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeViewModel()
    }

    private fun initView() {
        with(binding) {
            // With reverseLayout, adapter item 0 is drawn at the bottom of the list.
            recyclerView.layoutManager = LinearLayoutManager(activity).also { it.reverseLayout = true }
            recyclerView.setHasFixedSize(true)

            sendMsgBtn.setOnClickListener {
                // Cleared before sendMessage empties the field, so the text listener does not
                // bring the quick-reply panel back.
                shouldDisplayQuickReply = false
                sendMessage()
            }
        }
    }

    private fun observeViewModel() {
        viewModel.messagesState.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> binding.conversationProgressBar.showDelayed(lifecycle)
                is Resource.Success -> {
                    binding.conversationProgressBar.hideDelayed {
                        onMessageReceived(it.data)
                        // This inner it shadows the resource; a null quickReply leaves the flag
                        // unchanged, while show set to false turns it off.
                        it.data.quickReply?.let {
                            shouldDisplayQuickReply = it.show
                            if (shouldDisplayQuickReply) {
                                initQuickReply(it)
                            }
                        }
                    }
                }
                is Resource.Error -> {
                    binding.conversationProgressBar.hideDelayed {
                        handleError(it.errorUi)
                    }
                }
            }
        }

        viewModel.messagesEffects.observe(viewLifecycleOwner, EventObserver<ExchangeMessagesEffect> {
            when (it) {
                is ExchangeMessagesEffect.MessageSentError -> {
                    // Restores the text that sendMessage cleared, then drops the saved copy.
                    binding.message.setText(savedMessage)
                    savedMessage = ""

                    handleError(it.errorUi, binding.sendMessageContainer)
                }
            }
        })

        exchangeViewModel.conversation.observe(viewLifecycleOwner) { resource ->
            (resource as? Resource.Success)?.data?.let {
                // Skips initialisation values, because onCreate has already fetched this
                // conversation.
                conversationId?.let { conversationId ->
                    if (!it.isInitialisation) viewModel.fetchMessages(conversationId, false)
                }
            }
        }
    }

    /**
     * With an empty message list the current adapter is kept, so the list on screen does not
     * change.
     */
    fun onMessageReceived(state: ExchangeMessagesState) {
        val messages = state.messages

        binding.conversationProgressBar.gone()

        if (messages.isNotEmpty()) {
            // Drops messages with origin 1 and kind 1 that have no autoType, before any merging.
            val messagesWithoutInitialAutoTypeOne = messages.filterNot { (it.origin == 1) && (it.kind == 1) && (it.autoType == null) }
            val mergedMessages = mergeAutoTypeMessages(messagesWithoutInitialAutoTypeOne)

            // A new adapter is built on every load; the quick-tip callback hides the warning
            // through whichever adapter is current at that moment.
            messagesAdapter = MessagesAdapter(
                messages = mergedMessages,
                currentUserId = state.currentUserId,
                onTranslateClicked = { chatMessage, result ->  viewModel.translateMessage(chatMessage, state.currentUserLocale, result) },
                onQuickTipClicked = {
                    messagesAdapter?.toggleFraudWarning(false)
                    viewModel.updateFraudWarningTour()
                }
            ).also {
                binding.recyclerView.adapter = it
                if (viewModel.shouldShowFraudWarning()) it.toggleFraudWarning(true)
            }
        }
    }

    /**
     * For example, autoType 12 with kind 1 and a non-empty body qualifies, while autoType 15 or a
     * null autoType does not.
     */
    private fun isAutoMessageToConcat(message: ChatMessage): Boolean =
        message.autoType?.let { autoType ->
            (autoType in 9..14 || autoType == 20) && message.kind == AUTO_TYPE && message.body.isNotEmpty()
        } ?: false

    // Folds consecutive automatic messages of the same sender, sent within 30 minutes, into one
    private fun mergeAutoTypeMessages(messages: List<ChatMessage>): List<ChatMessage> {
        // The list is a new copy, but the ChatMessage objects are shared, so addMergedAutoType
        // changes the caller's messages.
        val mutableMessages = messages.filterNot { it.autoType == null && it.body.isEmpty() }.toMutableList()

        val messagesToRemove: MutableList<ChatMessage> = mutableListOf()
        (mutableMessages.size - 1 downTo 1).forEach { i ->
            val currentMessage = mutableMessages[i]
            // Walks pairs (i, i-1) from the end. A merged message at i folds its types into i-1,
            // which then becomes the current message on the next step, so a run collapses into its
            // lowest index.
            val nextMessage = mutableMessages[i - 1]

            if (isAutoMessageToConcat(currentMessage)) {
                currentMessage.addMergedAutoType(currentMessage.autoType!!)
            }

            // Index 0 is never the current message, so its own type is recorded here on the final
            // step.
            if (isAutoMessageToConcat(nextMessage) && i == 1) {
                nextMessage.addMergedAutoType(nextMessage.autoType!!)
            }

            if (isAutoMessageToConcat(currentMessage) && isAutoMessageToConcat(nextMessage)
                && currentMessage.sender!!.id == nextMessage.sender!!.id) {
                val currentMessageSentAt = DateFormatter.parse(currentMessage.sentAt)
                val nextMessageSentAt = DateFormatter.parse(nextMessage.sentAt)
                // abs makes the check independent of which message is older.
                val diff = abs(currentMessageSentAt.time - nextMessageSentAt.time)

                // 30 × 60 × 1000 = 1,800,000 ms, with strict less-than. Messages 29 minutes apart
                // merge; messages exactly 30 minutes apart do not.
                if (diff < 1000 * 60 * 30) { // minutes to milliseconds
                    // Removal waits until after the loop so that indices stay valid while walking.
                    messagesToRemove.add(currentMessage)
                    currentMessage.mergedAutoTypes.forEach {
                        nextMessage.addMergedAutoType(it)
                    }
                }
            }
        }
        mutableMessages.removeAll(messagesToRemove)
        return mutableMessages
    }

    private fun sendMessage() {
        // Only an empty field is ignored; text made only of spaces is still sent.
        if (binding.message.text.toString().isNotEmpty()) {
            viewModel.trackUxEvent("conversation_message_sent")

            // Kept until a MessageSentError effect restores it.
            savedMessage = binding.message.text.toString()
            conversationId?.let { viewModel.sendMessage(it, savedMessage) }

            // Clearing the field fires afterTextChanged with empty text.
            binding.message.setText("")
        }
    }

    fun initQuickReply(reply: QuickReply) {
        with(binding) {
            val quickReplyContainer = quickReplyLayout
            quickReplyContainer.visible()

            val interlocutorFirstname: String = reply.interlocutorFirstname
            val currentUserFirstname: String = reply.currentUserFirstname

            replyYesReciprocal.setOnClickListener {
                // The interlocutor's first name is passed first and the current user's second, for
                // each of the three reply templates.
                val message = String.format(string(R.string.Inbox_quick_reply_yes_text), interlocutorFirstname, currentUserFirstname)
                setMessage(message)
            }

            replyYesGp.setOnClickListener {
                val message = String.format(string(R.string.Inbox_quick_reply_yes_gp_text), interlocutorFirstname, currentUserFirstname)
                setMessage(message)
            }

            replyNo.setOnClickListener {
                val message = String.format(string(R.string.Inbox_quick_reply_no_text), interlocutorFirstname, currentUserFirstname)
                setMessage(message)
            }

            message.afterTextChanged { text ->
                if (shouldDisplayQuickReply) {
                    when {
                        // Empty text shows the panel again; any typed text hides it if it is
                        // visible.
                        text?.length == 0 -> quickReplyLayout.visible()
                        (text?.length ?: 0) > 0 && quickReplyLayout.isVisible() -> quickReplyLayout.gone()
                    }
                }
            }
        }
    }

    private fun setMessage(message: String) {
        with(binding) {
            val messageTextView = this.message
            messageTextView.setText(message)
            // Puts the cursor after the inserted text.
            messageTextView.setSelection(message.length)
            quickReplyLayout.gone()
        }
    }

    companion object {
        private const val ARG_CONVERSATION_ID = "com.gardevel.android.presentation.exchange.conversationId"
        private const val AUTO_TYPE = 1

        /**
         * A null id leaves the bundle empty, so the fragment later reads conversationId as null.
         */
        fun newInstance(conversationId: Int?) =
            ExchangeConversationFragment().apply {
                arguments = Bundle().also {
                    conversationId?.let { id -> it.putInt(ARG_CONVERSATION_ID, id) }
                }
            }
    }
}
