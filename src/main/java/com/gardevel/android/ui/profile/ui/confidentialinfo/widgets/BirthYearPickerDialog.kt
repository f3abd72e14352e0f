/*
 * Shows a dialog with a wheel of birth years from 1901 up to the current year minus 18, and
 * reports the chosen year to a callback. newInstance stores the starting year in the fragment
 * arguments, and initView reads it back to place the wheel. A value-change listener keeps
 * selectedYear in step with the wheel. Confirming passes selectedYear to the setListener callback
 * and then dismisses, while cancelling only dismisses.
 */
package com.gardevel.android.ui.profile.ui.confidentialinfo.widgets

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.gardevel.android.databinding.FragmentDialogBirthYearBinding
import com.gardevel.android.ui.global.base.BaseDialogFragment
import java.util.Calendar

class BirthYearPickerDialog : BaseDialogFragment() {

    companion object {
        private const val MIN_YEAR = 1901
        private const val ARG_SELECTED_YEAR = "ARG_SELECTED_YEAR"

        fun newInstance(input: String): BirthYearPickerDialog {
            val fragment = BirthYearPickerDialog()
            val args = Bundle()
            val className = BirthYearPickerDialog::class.java.name

            // An unparsable year is stored as -1, so the picker falls back to maxYear
            val selectedYear: Int = try {
                input.toInt()
            } catch (e: Exception) {
                Log.e(className, e.localizedMessage ?: "")
                -1
            }
            args.putInt(ARG_SELECTED_YEAR, selectedYear)
            fragment.arguments = args

            return fragment
        }
    }

    override val screenName: String = "BirthDateScreen"

    private var _binding: FragmentDialogBirthYearBinding? = null
    private val binding get() = _binding!!

    /**
     * Latest selectable year, computed once when the fragment is constructed.
     */
    private val maxYear: Int = Calendar.getInstance().get(Calendar.YEAR) - 18

    private val initialSelectedYear: Int by lazy {
        // Falls back to 0 when there are no arguments, and 0 is never in pickerValues, so the
        // wheel then opens on maxYear.
        arguments?.getInt(ARG_SELECTED_YEAR) ?: 0
    }

    /**
     * Holds one entry per year from MIN_YEAR to maxYear inclusive, so its size equals maxValue -
     * minValue + 1, the range displayedValues labels.
     */
    private val pickerValues: List<Int> = (MIN_YEAR..maxYear).toList()

    private var pickerListener: ((Int) -> Unit)? = null
    fun setListener(listener: ((Int) -> Unit)) {
        this.pickerListener = listener
    }

    private var selectedYear: Int = MIN_YEAR

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = FragmentDialogBirthYearBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // binding throws outside the window between onCreateView and onDestroyView.
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared on detach so the dialog no longer holds the caller's callback.
        pickerListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.birthYearPicker.apply {
            minValue = MIN_YEAR
            maxValue = maxYear
            wrapSelectorWheel = false
            displayedValues = pickerValues.map { it.toString() }.toTypedArray()
            // A year outside 1901..maxYear, such as 1850 or the -1 from an unparsable input, makes
            // the wheel open on maxYear.
            value = if (pickerValues.indexOf(initialSelectedYear) != -1)
                initialSelectedYear else maxYear
            // Seeded from the wheel so confirming without scrolling reports the year shown.
            this@BirthYearPickerDialog.selectedYear = value

            setOnValueChangedListener { _, _, newVal ->
                this@BirthYearPickerDialog.selectedYear = newVal
            }
        }

        binding.birthYearValidateBtn.setOnClickListener {
            pickerListener?.let { listener ->
                listener(selectedYear)
            }
            dismiss()
        }

        binding.birthYearCancelBtn.setOnClickListener {
            dismiss()
        }
    }
}
