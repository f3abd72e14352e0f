/*
 * Shows a bottom sheet that lists photo tips in a vertical list and has a close button.
 * onCreateDialog opens the sheet fully expanded. onCreateView inflates the binding, and
 * onViewCreated then calls initView to attach the list adapter, the item spacing and the close
 * action. The binding is only usable between onCreateView and onDestroyView, which clears it.
 */
package com.gardevel.android.ui.homecreation.images.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gardevel.android.databinding.DialogNewHomeImagesTipsBinding
import com.gardevel.android.ui.global.base.BaseBottomSheetFragment
import com.gardevel.android.ui.global.itemdecoration.VerticalMarginItemDecoration
import com.gardevel.android.ui.ktextensions.getPx
import com.gardevel.android.ui.ktextensions.widgets.setSafeOnClickListener

class NewHomeImagesTipDialogFragment : BaseBottomSheetFragment() {

    // region Init ui
    private var _binding: DialogNewHomeImagesTipsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    // endregion

    // region Tips adapter
    private val tipsAdapter by lazy {
        // Created on first access in initView, so the same adapter instance is reused if the
        // fragment's view is created again.
        NewHomeImagesTipsAdapter()
    }

    // endregion

    // region Lifecycle

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Open the sheet fully expanded

        if (dialog is BottomSheetDialog) {
            // Only a BottomSheetDialog exposes behavior, so any other dialog from the base class
            // is returned unchanged.
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogNewHomeImagesTipsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no reference to the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    // endregion

    // region Init view

    private fun initView() {
        with(binding.newHomeImagesTipsRv) {
            layoutManager = LinearLayoutManager(context)
            // Side margins of 32 and a spacing of 24, each converted through getPx before it
            // reaches the decoration.
            addItemDecoration(VerticalMarginItemDecoration(responsiveMarginStart = 32.getPx(), responsiveMarginEnd = 32.getPx(), constantMargin = 24.getPx()))
            adapter = tipsAdapter
        }

        binding.newHomeImagesTipsCloseBtn.setSafeOnClickListener {
            // Closing the sheet is the only action the button performs.
            dismiss()
        }
    }

    // endregion
}
