/*
 * A bottom sheet that offers to continue the conversation, start a new one, or cancel. The first
 * two choices are passed to the host context when it implements HomeContactClickListener, and
 * every choice then dismisses the sheet. The view binding exists only between onCreateView and
 * onDestroyView. The listener exists only between onAttach and onDetach.
 */
package com.gardevel.android.ui.home.ui.contact

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.gardevel.android.R
import com.gardevel.android.databinding.DialogHomeContactBinding
import com.gardevel.android.ui.global.base.BaseBottomSheetFragment
import com.gardevel.android.ui.ktextensions.color
import com.gardevel.android.ui.ktextensions.updateSystemBars
import com.gardevel.android.ui.ktextensions.widgets.setSafeOnClickListener

class HomeAlreadyContactedDialogFragment : BaseBottomSheetFragment() {
    private var _binding: DialogHomeContactBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView, because _binding is null
     * then.
     */
    private val binding: DialogHomeContactBinding get() = _binding!!
    private var clickListener: HomeContactClickListener? = null

    /*
    ---------------------- Base Functions ----------------------
     */
    override val screenName: String
        get() = "HomeAlreadyContactedScreen"

    /*
    ---------------------- Base Functions ----------------------
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_BottomSheetTheme_NoStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        context?.let {
            // Runs only while a context is attached, so a detached fragment still returns a dialog
            // with default bars.
            dialog.window?.updateSystemBars(
                context = it,
                statusBarColor = color(R.color.transparent),
            )
        }
        return dialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host context that implements the interface gets callbacks; otherwise the buttons
        // just dismiss.
        if (context is HomeContactClickListener) {
            this.clickListener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogHomeContactBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from keeping the destroyed view tree alive.
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the host reference means later clicks reach no listener.
        this.clickListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /*
    ---------------------- Private Functions ----------------------
     */
    private fun initView() {
        binding.apply {
            // The listener is notified before dismiss, while it is still set.
            homeContinueConversationTv.setSafeOnClickListener {
                clickListener?.onClickContinueConversation()
                dismiss()
            }

            homeNewConversationTv.setSafeOnClickListener {
                clickListener?.onClickNewConversation()
                dismiss()
            }

            // Cancel only dismisses and notifies no listener.
            homeContactCancelTv.setOnClickListener {
                dismiss()
            }
        }
    }

    /*
    ---------------------- Companions and Interfaces ----------------------
     */
    interface HomeContactClickListener {
        fun onClickContinueConversation()
        fun onClickNewConversation()
    }

    companion object {
        fun newInstance(): HomeAlreadyContactedDialogFragment {
            return HomeAlreadyContactedDialogFragment()
        }
    }
}
