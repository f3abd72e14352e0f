/*
 * Shows a bottom-sheet confirmation dialog that opens fully expanded and offers a close button and
 * a confirm button. Both buttons dismiss the sheet, and the confirm button then runs the callback
 * registered through setConfirmationListener, so the caller should register it before the dialog
 * is shown. The view binding exists only between onCreateView and onDestroyView, and initView
 * wires the buttons from onViewCreated once the binding is set.
 */
package com.gardevel.android.ui.subscription.subscriber.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gardevel.android.databinding.DialogSubscriptionUpdateConfirmationBinding

class SubscriptionUpdateConfirmationDialog: Hilt_SubscriptionUpdateConfirmationDialog() {

    private var _binding: DialogSubscriptionUpdateConfirmationBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding: DialogSubscriptionUpdateConfirmationBinding
        get() = _binding!!

    /**
     * A plain field, so it is not kept when the dialog is recreated, and confirming then only
     * dismisses.
     */
    private var confirmationListener: (() -> Unit)? = null

    private fun initView() {
        binding.subscriptionUpdateConfirmationCloseBtn.setOnClickListener {
            dismiss()
        }
        binding.subscriptionUpdateConfirmationBtn.setOnClickListener {
            dismiss()
            confirmationListener?.invoke()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogSubscriptionUpdateConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    fun setConfirmationListener(listener: () -> Unit) {
        confirmationListener = listener
    }
}
