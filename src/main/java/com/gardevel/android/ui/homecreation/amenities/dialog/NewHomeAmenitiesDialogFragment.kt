/*
 * Shows one section of home amenities as a grid in this dialog. The section travels through the
 * fragment arguments set by newInstance and is read back lazily. The activity-scoped view model
 * supplies the amenities already selected, which seed the adapter. Each tap goes first to the
 * listener registered through setSelectionListener and then back to the adapter.
 */
package com.gardevel.android.ui.homecreation.amenities.dialog

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.gardevel.android.R
import com.gardevel.android.databinding.DialogNewHomeAmenitiesListingBinding
import com.gardevel.android.ui.homecreation.amenities.NewHomeAmenitiesViewModel
import com.gardevel.android.ui.homecreation.amenities.widget.NewHomeAmenitiesAdapter
import com.gardevel.android.ui.homecreation.amenities.widget.NewHomeAmenitiesAdapter.NewHomeAmenitySection
import com.gardevel.android.ui.homecreation.amenities.widget.NewHomeAmenitiesAdapter.NewHomeAmenityView
import com.gardevel.android.ui.ktextensions.widgets.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewHomeAmenitiesDialogFragment : Hilt_NewHomeAmenitiesDialogFragment() {

    private var _binding: DialogNewHomeAmenitiesListingBinding? = null
    /**
     * Throws if read outside the window from onCreateView to onDestroyView, so only view-lifecycle
     * code may use it.
     */
    private val binding: DialogNewHomeAmenitiesListingBinding get() = _binding!!

    private val viewModel: NewHomeAmenitiesViewModel by activityViewModels()

    /**
     * Resolves to null when there are no arguments, or when the stored value is not a
     * NewHomeAmenitySection. On older APIs this comes from the safe cast.
     */
    private val newHomeAmenitiesSection by lazy {
        arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(
                    ARG_SECTION,
                    NewHomeAmenitySection::class.java
                )
            } else {
                @Suppress("Deprecation")
                getParcelable<Parcelable>(ARG_SECTION) as? NewHomeAmenitySection
            }
        }
    }

    /**
     * Lazy, so resources are read only once the fragment is attached. The span comes from the same
     * integer resource as the grid's span count, so the adapter and layout manager agree.
     */
    private val amenitiesAdapter by lazy {
        NewHomeAmenitiesAdapter(
            onAmenitySelected = onAmenitySelected(),
            span = resources.getInteger(R.integer.home_edit_amenities_span_count)
        )
    }

    /**
     * Stays null until setSelectionListener is called, and taps before then only update the
     * adapter.
     */
    private var selectionListener: ((NewHomeAmenityView.Amenity) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogNewHomeAmenitiesListingBinding.inflate(inflater, container, false)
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

    private fun initView() {
        amenitiesAdapter.initAmenities(newHomeAmenitiesSection, viewModel.selectedAmenities())
        // The else branch covers a null section as well as any section other than these two,
        // leaving the title empty.
        binding.newHomeAmenitiesListingTitleTv.text = when (newHomeAmenitiesSection) {
            NewHomeAmenitySection.FAVORITES -> getString(R.string.new_home_amenities_section_favorites)
            NewHomeAmenitySection.UNIQUE -> getString(R.string.new_home_amenities_section_unique)
            else -> ""
        }
        binding.newHomeAmenitiesListingRv.run {
            layoutManager = GridLayoutManager(
                context,
                resources.getInteger(R.integer.home_edit_amenities_span_count)
            )
            adapter = amenitiesAdapter
        }
        binding.newHomeAmenitiesCloseBtn.setSafeOnClickListener {
            dismiss()
        }
    }

    /**
     * The external listener hears about the amenity before the adapter updates its own state.
     */
    private fun onAmenitySelected(): (NewHomeAmenityView.Amenity) -> Unit = { amenity ->
        selectionListener?.invoke(amenity)
        amenitiesAdapter.onAmenitySelected(amenity, false)
    }

    companion object {
        private const val ARG_SECTION =
            "com.gardevel.android.presentation.homecreation.refacto.amenities.Section"

        /**
         * Stores the section under ARG_SECTION, the same key the lazy property reads, so the
         * section is in the arguments rather than in a constructor parameter.
         */
        fun newInstance(section: NewHomeAmenitySection) =
            NewHomeAmenitiesDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_SECTION, section)
                }
            }
    }

    /**
     * Replaces any earlier listener, since only one is kept.
     */
    fun setSelectionListener(listener: (NewHomeAmenityView.Amenity) -> Unit) {
        selectionListener = listener
    }
}
