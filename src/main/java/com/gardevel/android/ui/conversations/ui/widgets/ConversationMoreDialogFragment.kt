/*
 * Bottom sheet offering favorite toggling, abuse reporting and cancel for one conversation.
 * newInstance stores the conversation in the fragment arguments, where it is read back lazily on
 * first use. In onCreate, a parent fragment that implements ConversationMoreListener becomes the
 * receiver of the chosen action, and it is dropped in onDetach. Each button forwards to that
 * listener, if one is set, and then dismisses the sheet.
 */
package com.gardevel.android.ui.conversations.ui.widgets

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.gardevel.android.R
import com.gardevel.android.databinding.DialogConversationMoreBinding
import com.gardevel.android.ui.conversations.data.ConversationSwipeAction
import com.gardevel.android.ui.global.base.BaseBottomSheetFragment
import com.gardevel.android.ui.ktextensions.color
import com.gardevel.android.ui.ktextensions.updateSystemBars
import com.gardevel.android.ui.ktextensions.widgets.setSafeOnClickListener
import conversation.Conversation

class ConversationMoreDialogFragment : BaseBottomSheetFragment() {

    override val screenName: String = "ConversationMoreScreen"

    private var listener: ConversationMoreListener? = null
    private var _binding: DialogConversationMoreBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding: DialogConversationMoreBinding
        get() = _binding!!

    /**
     * Computed once and cached; null when the arguments or the stored entry are absent.
     */
    private val conversationEntry: Conversation? by lazy {
        arguments?.run {
            // API 33 and later use the typed getParcelable overload; older versions use the
            // untyped one with a safe cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(ARG_CONVERSATION, Conversation::class.java)
            } else {
                getParcelable<Parcelable>(ARG_CONVERSATION) as? Conversation
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_BottomSheetTheme_NoStyle)
        // Only the parent fragment is checked, not the host activity, so a sheet shown directly
        // from an activity gets no listener.
        if (parentFragment is ConversationMoreListener) {
            listener = parentFragment as? ConversationMoreListener
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // With no attached context, the system bars are left unchanged.
            this@ConversationMoreDialogFragment.context?.let { ct ->
                window?.updateSystemBars(ct, statusBarColor = color(R.color.transparent))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogConversationMoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Avoids calling back into the parent fragment after this sheet detaches.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {

            // Favorites
            conversationMoreFavoritesTv.text = if (conversationEntry?.favorite == true) {
                getString(R.string.inbox_message_delete_favorites)
            } else {
                getString(R.string.inbox_message_add_favorites)
            }
            // Uses the state read when the sheet was built: favorite true sends
            // RemoveFromFavorites, while false or null sends AddToFavorites.
            conversationMoreFavoritesTv.setSafeOnClickListener {
                conversationEntry?.let {
                    if (it.favorite == true) {
                        listener?.onMoreAction(ConversationSwipeAction.RemoveFromFavorites(it))
                    } else {
                        listener?.onMoreAction(ConversationSwipeAction.AddToFavorites(it))
                    }
                }
                dismiss()
            }

            // Report Abuse
            conversationMoreReportAbuseTv.setSafeOnClickListener {
                // The argument after the safe call is evaluated only when a listener is set.
                listener?.onReportAbuse(conversationEntry!!)
                dismiss()
            }

            // Cancel
            conversationMoreCancelTv.setOnClickListener { dismiss() }

        }

    }

    interface ConversationMoreListener {
        fun onReportAbuse(conversation: Conversation)
        fun onMoreAction(action: ConversationSwipeAction)
    }

    companion object {
        /**
         * newInstance and conversationEntry must use this same key.
         */
        private const val ARG_CONVERSATION = "com.gardevel.android.conversations.ui.widgets.Conversation"
        fun newInstance(conversationEntry: Conversation): ConversationMoreDialogFragment {
            // Keeping the conversation in the arguments lets it survive the fragment being
            // recreated.
            return ConversationMoreDialogFragment().apply {
                arguments = bundleOf(
                    ARG_CONVERSATION to conversationEntry
                )
            }
        }
    }

}
