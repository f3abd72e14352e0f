/*
 * Lets the user edit either a home's allergies or its amenities in a bottom sheet, and save the
 * choices. The mode comes from a boolean argument that one of the two companion factories sets.
 * When the view is created, the current HomeUiState from the activity-scoped HomeViewModel seeds
 * both the grid adapter, which drives what is shown, and the fragment-scoped
 * HomeAmenitiesViewModel, which keeps the selection to save. Each tap updates both of them. Save
 * sends the selection, and the dialog reacts to the Resource events that come back. The binding is
 * valid only between onCreateView and onDestroyView.
 */
package com.gardevel.android.ui.home.ui.amenities.editmode

import android.animation.ValueAnimator
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gardevel.android.R
import com.gardevel.android.components.home.HomeViewModel
import com.gardevel.android.components.home.models.HomeUiState
import com.gardevel.android.databinding.DialogHomeEditAmenitiesListingBinding
import com.gardevel.android.ui.global.EventObserver
import com.gardevel.android.ui.global.base.BaseBottomSheetFragment
import com.gardevel.android.ui.global.state.Resource
import com.gardevel.android.ui.home.ui.amenities.HomeAmenitiesViewModel
import com.gardevel.android.ui.ktextensions.widgets.getMeasurements
import com.gardevel.android.ui.ktextensions.widgets.setSafeOnClickListener
import listing.model.AmenityCategory

class HomeEditAmenitiesDialogFragment : BaseBottomSheetFragment() {

    private var _binding: DialogHomeEditAmenitiesListingBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, so every callback that
     * touches binding assumes the view still exists.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to this dialog, so the selection being edited is dropped when the dialog goes away,
     * while parentViewModel is shared with the host activity.
     */
    private val viewModel: HomeAmenitiesViewModel by viewModels()
    private val parentViewModel: HomeViewModel by activityViewModels()
    /**
     * With no arguments, or with the key absent, the dialog falls back to amenities mode.
     */
    private val isAllergies: Boolean by lazy {
        arguments?.getBoolean(ARG_IS_ALLERGIES) ?: false
    }

    private val homeId: Int? by lazy {
        // The containsKey check matters because Bundle.getInt returns 0 for an absent key, and
        // that would hide the difference between null and a home id of 0.
        arguments?.takeIf { it.containsKey(ARG_HOME_ID) }?.getInt(ARG_HOME_ID)
    }

    private val amenitiesAdapter: HomeEditAmenitiesAdapter by lazy {
        // Uses the same span-count resource as the grid's layout manager, so the span sizes the
        // adapter reports fit the grid's columns.
        HomeEditAmenitiesAdapter(
            onAllergiesCollapse(), onAmenitySelected(), resources.getInteger(
                R.integer.home_edit_amenities_span_count
            )
        )
    }

    override val screenName: String = "HomeEditAmenitiesScreen"

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Only a BottomSheetDialog gets its behaviour set before it is shown; any other dialog
        // from the base class is returned unchanged.
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            val bottomSheet = dialog
            val behaviour = bottomSheet.n()
            // 3 = expanded state
            behaviour.W0(3)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogHomeEditAmenitiesListingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding because the fragment can outlive its view, and keeping it would hold
        // on to the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeViewModel()
    }

    private fun initView() {
        // Both branches load the same list into the adapter and the view model, so the visible
        // state and the saved selection start out identical. The cast requires the parent's
        // current state to be a HomeUiState.
        if (isAllergies) {
            val allergies =
                (parentViewModel.uiState.value as HomeUiState).allergies
            amenitiesAdapter.initAllergies(allergies)
            viewModel.initializeAmenities(allergies)
        } else {
            val amenities =
                (parentViewModel.uiState.value as HomeUiState).amenities
            amenitiesAdapter.initAmenities(amenities)
            viewModel.initializeAmenities(amenities)
        }

        binding.homeEditAmenitiesListingTitleTv.text = if (isAllergies) {
            getString(R.string.home_allergies_title)
        } else {
            getString(R.string.home_amenities_title)
        }
        binding.homeEditAmenitiesListingRv.apply {
            val layoutManager =
                GridLayoutManager(
                    context,
                    resources.getInteger(R.integer.home_edit_amenities_span_count)
                )
            // Each position takes the number of columns that amenitiesAdapter.spanSize returns.
            layoutManager.C3(object : GridLayoutManager.c_2() {
                override fun getSpanSize(position: Int) = amenitiesAdapter.spanSize(position)
            })
            this.layoutManager = layoutManager
            adapter = amenitiesAdapter
        }
        binding.homeEditAmenitiesSaveBtn.setSafeOnClickListener {
            // homeId may be null when a factory got none. The category set sent depends on the
            // mode: animal categories for allergies, common categories otherwise.
            viewModel.updateHomeAmenities(
                homeId,
                if (isAllergies) {
                    AmenityCategory.animalCategories
                } else {
                    AmenityCategory.commonCategories
                }
            )
        }

        binding.homeEditAmenitiesCloseBtn.setSafeOnClickListener {
            dismiss()
        }
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner stops delivery after onDestroyView, when reading
        // binding would throw.
        viewModel.updateAmenities.h(viewLifecycleOwner, EventObserver { resource ->
            when {
                resource is Resource.Loading -> {
                    // show loading
                    binding.homeEditAmenitiesSaveBtn.showLoading()
                }

                resource is Resource.Success -> {
                    // On success the sheet closes only after the button's loading state ends; on
                    // error the sheet stays open and errorUi goes to handleError.
                    binding.homeEditAmenitiesSaveBtn.hideLoading(lifecycle) {
                        dismiss()
                    }
                }

                resource is Resource.Error -> {
                    binding.homeEditAmenitiesSaveBtn.hideLoading(lifecycle) {
                        handleError(resource.errorUi)
                    }
                }
            }
        })
    }

    /**
     * On collapse, clears the view model's selection before the adapter toggles. It then animates
     * the list from its current height to a newly measured one over 200 ms, and finally enables
     * save only if the adapter reports the allergies complete.
     */
    private fun onAllergiesCollapse(): (Boolean) -> Unit = { isCollapsed ->
        if (isCollapsed) {
            viewModel.clearAmenities()
        }
        amenitiesAdapter.toggleAllergies(isCollapsed)
        val recyclerView = binding.homeEditAmenitiesListingRv
        val (fromHeight, toHeight) = intArrayOf(
            recyclerView.height,
            recyclerView.getMeasurements(binding.root).e().toInt()
        )

        val valueAnimator = ValueAnimator.ofInt(fromHeight, toHeight).apply {
            addUpdateListener {
                val newHeight = animatedValue as Int
                val lp = recyclerView.layoutParams
                lp.height = newHeight
                recyclerView.layoutParams = lp

                // On the last frame, for example 600 down to 300, the height goes back to
                // MATCH_PARENT so later content is not clipped to a fixed pixel height.
                if (newHeight == toHeight) {
                    val lp = recyclerView.layoutParams
                    lp.height = ViewGroup.LayoutParams.MATCH_PARENT
                    recyclerView.layoutParams = lp
                }
            }
            duration = 200
        }
        valueAnimator.start()

        binding.homeEditAmenitiesSaveBtn.enableOrDisable(amenitiesAdapter.isAllergiesCompleted())
    }

    /**
     * Sends each tap to both the view model and the adapter so they stay in step, then re-checks
     * whether save should be enabled.
     */
    private fun onAmenitySelected(): (HomeEditAmenitiesAdapter.HomeEditAmenityView.Amenity) -> Unit =
        { amenityView ->
            viewModel.addOrRemoveAmenity(amenityView.content)
            amenitiesAdapter.onAmenitySelected(amenityView)
            binding.homeEditAmenitiesSaveBtn.enableOrDisable(amenitiesAdapter.isAllergiesCompleted())
        }

    companion object {

        private const val ARG_HOME_ID = "com.gardevel.android.ui.amenities.editmode.HomeId"
        private const val ARG_IS_ALLERGIES = "com.gardevel.android.ui.amenities.editmode.IsAllergies"

        /**
         * Both factories store homeId only when it is non-null, which matches the containsKey
         * check in homeId.
         */
        fun showAllergies(homeId: Int?): HomeEditAmenitiesDialogFragment =
            HomeEditAmenitiesDialogFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_IS_ALLERGIES, true)
                    if (homeId != null) {
                        putInt(ARG_HOME_ID, homeId)
                    }
                }
            }

        fun showAmenities(homeId: Int?): HomeEditAmenitiesDialogFragment =
            HomeEditAmenitiesDialogFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_IS_ALLERGIES, false)
                    if (homeId != null) {
                        putInt(ARG_HOME_ID, homeId)
                    }
                }
            }
    }
}
