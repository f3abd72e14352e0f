/*
 * Shows a bottom sheet that lets the user pick a home availability option and reports the result
 * to a callback when the sheet closes. newInstance stores the remove-period flag in the arguments,
 * where it is read lazily and passed to the list adapter. The continue button turns the adapter's
 * checked item into a HomeAvailabilityOption, while the close button and cancelling clear it.
 * onDismiss then hands whatever is held to the listener, where null means no choice.
 */
package com.gardevel.android.ui.homecreation.availabilities.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.home2.HomeAvailabilityOption
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gardevel.android.databinding.DialogNewHomeAvailabilityTypeBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewHomeAvailabilityTypeDialog : Hilt_NewHomeAvailabilityTypeDialog() {

    private var listener: ((HomeAvailabilityOption?) -> Unit)? = null

    private var _binding: DialogNewHomeAvailabilityTypeBinding?= null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Falls back to false when there are no arguments or the key is absent.
     */
    private val displayRemovePeriod by lazy {
        arguments?.getBoolean(ARG_DISPLAY_REMOVE_PERIOD) ?: false
    }
    private val optionsAdapter by lazy {
        NewHomeAvailabilityOptionAdapter(displayRemovePeriod)
    }
    /**
     * Reported to the listener in onDismiss; it stays null unless the continue button set it.
     */
    private var availabilityTypeRequestSelected: HomeAvailabilityOption? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogNewHomeAvailabilityTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() = with(binding) {
        newHomeAvailabilityTypesRv.apply {
            // The list itself does not scroll; the whole dialog content scrolls instead
            layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically() = false
            }
            setHasFixedSize(true)
            adapter = optionsAdapter
        }

        newHomeAvailabilityTypeCloseBtn.setOnClickListener{
            this@NewHomeAvailabilityTypeDialog.availabilityTypeRequestSelected = null
            this@NewHomeAvailabilityTypeDialog.dismiss()
        }

        newHomeAvailabilityTypeContinueBtn.setOnClickListener {
            // checkedOption may be null, so pressing continue with nothing checked reports null
            // just like the close button.
            this@NewHomeAvailabilityTypeDialog.availabilityTypeRequestSelected = optionsAdapter.checkedOption?.toAvailabilityTypeRequest()
            this@NewHomeAvailabilityTypeDialog.dismiss()
        }
    }

    /**
     * The when is exhaustive without an else, so adding an adapter type without mapping it fails
     * to compile.
     */
    private fun NewHomeAvailabilityOptionAdapter.NewHomeAvailabilityType.toAvailabilityTypeRequest() =
        when(this@toAvailabilityTypeRequest) {
            NewHomeAvailabilityOptionAdapter.NewHomeAvailabilityType.ANY -> HomeAvailabilityOption.ANY
            NewHomeAvailabilityOptionAdapter.NewHomeAvailabilityType.RECIPROCAL -> HomeAvailabilityOption.RECIPROCAL
            NewHomeAvailabilityOptionAdapter.NewHomeAvailabilityType.GUESTPOINTS -> HomeAvailabilityOption.GUESTPOINTS
            NewHomeAvailabilityOptionAdapter.NewHomeAvailabilityType.UNAVAILABLE -> HomeAvailabilityOption.UNAVAILABLE
        }

    fun setListener(listener: ((HomeAvailabilityOption?) -> Unit)) {
        this.listener = listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references so the fragment does not hold the destroyed view.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Single exit point for all paths, and a listener set after dismissal never fires.
        listener?.invoke(availabilityTypeRequestSelected)
        super.onDismiss(dialog)
    }

    override fun onCancel(dialog: DialogInterface) {
        // DialogFragment calls onCancel before onDismiss, so a back press or outside tap reports
        // null.
        this.availabilityTypeRequestSelected = null
        super.onCancel(dialog)
    }

    companion object {
        private const val ARG_DISPLAY_REMOVE_PERIOD = "com.gardevel.android.presentation.homecreation.refacto.availabilities.dialog.RemovePeriod"
        /**
         * The flag travels in the arguments bundle, which survives recreation, whereas the
         * listener field does not.
         */
        fun newInstance(displayRemovePeriod: Boolean) =
            NewHomeAvailabilityTypeDialog().apply {
                arguments = bundleOf(ARG_DISPLAY_REMOVE_PERIOD to displayRemovePeriod)
            }
    }
}
