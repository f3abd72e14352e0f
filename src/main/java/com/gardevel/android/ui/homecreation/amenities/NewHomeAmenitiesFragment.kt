/*
 * Shows the amenities step of home creation as a grid and links its own activity-scoped view model
 * to the shared parent view model of the creation flow. Each amenities state is forwarded to the
 * parent as completion, loading, error and navigation status, then rebuilt into the adapter. Save
 * and cancel requests travel the other way, from the parent's state into this step's view model.
 * Grid clicks, dialog selections and section toggles all go through the adapter's callbacks back
 * to the view model.
 */
package com.gardevel.android.ui.homecreation.amenities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.gardevel.android.R
import com.gardevel.android.databinding.FragmentNewHomeAmenitiesBinding
import com.gardevel.android.ui.homecreation.NewHomeSaveStepUiEvent
import com.gardevel.android.ui.homecreation.NewHomeViewModel
import com.gardevel.android.ui.homecreation.amenities.dialog.NewHomeAmenitiesDialogFragment
import com.gardevel.android.ui.homecreation.amenities.widget.NewHomeAmenitiesAdapter
import com.gardevel.android.ui.homecreation.amenities.widget.NewHomeAmenitiesAdapter.NewHomeAmenitySection
import com.gardevel.android.ui.homecreation.amenities.widget.NewHomeAmenitiesAdapter.NewHomeAmenityView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewHomeAmenitiesFragment : BaseNewHomeCreatePageFragment() {

  /**
   * Non-null only between onCreateView and onDestroyView; reading binding outside that window
   * throws.
   */
  private var _binding: FragmentNewHomeAmenitiesBinding? = null
  override val screenName = "home_creation_amenities"
  override val viewModel: NewHomeAmenitiesViewModel by activityViewModels()

  private val parentViewModel: NewHomeViewModel by activityViewModels()
  private val binding get() = _binding!!
  /**
   * Built on first access and kept for the fragment's lifetime, so it outlives each view and keeps
   * its sections across view recreation.
   */
  private val amenitiesAdapter by lazy(::createAmenitiesAdapter)

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    _binding = FragmentNewHomeAmenitiesBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    // The adapter outlives this view, so detaching it here stops it from holding the destroyed
    // RecyclerView registered as an observer.
    binding.newHomeAmenitiesRv.adapter = null
    super.onDestroyView()
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initView()
    observeViewModel()
  }

  /**
   * View initialization.
   */
  private fun initView() {
    binding.newHomeAmenitiesRv.apply {
      // The adapter is built from the same span-count resource, so its per-position span sizes
      // match this grid.
      layoutManager = GridLayoutManager(context, resources.getInteger(R.integer.home_edit_amenities_span_count)).apply {
        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
          override fun getSpanSize(position: Int): Int = amenitiesAdapter.spanSize(position)
        }
      }
      adapter = amenitiesAdapter
    }
  }

  /**
   * Observes [NewHomeAmenitiesViewModel] and [NewHomeViewModel] states.
   */
  private fun observeViewModel() {
    viewModel.state.observe(viewLifecycleOwner) { state ->
      parentViewModel.updateState(
        isCompleted = state.isCompleted(),
        isLoading = state.isLoading,
        errorUi = state.errorUi,
        navigationUiEvent = state.navigationUiEvent
      )

      // The private-room flag comes from the parent and controls whether the spaces list is shown.
      amenitiesAdapter.addAmenities(
        amenities = state.amenities,
        isAllergiesChecked = state.isAllergiesChecked,
        isAllergiesInErrorState = state.isAllergiesInErrorState,
        shouldShowSpacesList = parentViewModel.isPrivateRoom
      )

      if (state.scrollToAllergies) {
        // Scrolls to the last adapter position, itemCount - 1.
        binding.newHomeAmenitiesRv.smoothScrollToPosition(amenitiesAdapter.itemCount - 1)
      }

      // Called after the whole state has been applied to the parent and the adapter.
      viewModel.consumeEvents()
    }

    // Since LiveData hands its latest value to each new observer, the event is consumed after
    // either branch so a save or cancel is not repeated.
    parentViewModel.state.observe(viewLifecycleOwner) { state ->
      state.saveStepEvent?.let { event ->
        when (event) {
          is NewHomeSaveStepUiEvent.SaveStep -> {
            viewModel.updateHome(parentViewModel.currentHomeId())
          }
          is NewHomeSaveStepUiEvent.CancelStep -> {
            viewModel.cancelSaveStep()
          }
        }
        parentViewModel.consumeSaveStepEvent()
      }
    }
  }

  private fun onSeeMoreAmenities(): (NewHomeAmenitySection) -> Unit = { section ->
    NewHomeAmenitiesDialogFragment.newInstance(section).apply {
      // Selections in the dialog call fillAmenities, the same handler that grid clicks use.
      setSelectionListener(onAmenityClick())
    }.show(childFragmentManager, NewHomeAmenitiesDialogFragment::class.java.name)
  }

  private fun onAmenityClick(): (NewHomeAmenityView.Amenity) -> Unit = { amenity ->
    viewModel.fillAmenities(amenity.content)
  }

  /**
   * Toggling needs the current selection from the view model so the rebuilt section shows what is
   * picked.
   */
  private fun onAmenitiesCollapse(): (NewHomeAmenitySection, Boolean) -> Unit = { section, isExpanded ->
    amenitiesAdapter.toggleSection(section, viewModel.selectedAmenities(), isExpanded)
    val positionToScroll = amenitiesAdapter.scrollPositionForExtendedSection(section)
    binding.newHomeAmenitiesRv.scrollToPosition(positionToScroll)

    if (section == NewHomeAmenitySection.ALLERGIES) {
      // The check is set to the opposite of isExpanded: expanding the allergies section passes
      // false.
      viewModel.updateAllergiesCheck(!isExpanded)
    }
  }

  private fun createAmenitiesAdapter(): NewHomeAmenitiesAdapter {
    return NewHomeAmenitiesAdapter(
      onSeeMoreAmenities = onSeeMoreAmenities(),
      onAmenityClick = onAmenityClick(),
      onAmenitiesCollapse = onAmenitiesCollapse(),
      spanCount = resources.getInteger(R.integer.home_edit_amenities_span_count)
    )
  }
}
