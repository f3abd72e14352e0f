/*
 * Shows a calendar of a home's availability periods during home creation and asks for a type each
 * time the user selects a date range. Both view models are scoped to the activity, so they outlive
 * this fragment's view. This screen's state sets whether the calendar is disabled and is forwarded
 * into the parent's navigation state. Save or cancel events from the parent are sent back to this
 * screen's view model and then consumed.
 */
package com.gardevel.android.ui.homecreation.availabilities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.coroutineScope
import com.gardevel.android.databinding.FragmentNewHomeAvailabilitiesBinding
import com.gardevel.android.ui.calendar.CalendarDialogFragment
import com.gardevel.android.ui.calendar.refactored.CalendarDatesRange
import com.gardevel.android.ui.homecreation.NewHomeSaveStepUiEvent
import com.gardevel.android.ui.homecreation.NewHomeViewModel
import com.gardevel.android.ui.homecreation.availabilities.dialog.NewHomeAvailabilityTypeDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay

@AndroidEntryPoint
class NewHomeAvailabilitiesFragment : Hilt_NewHomeAvailabilitiesFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws through the !! assertion.
     */
    private var _binding: FragmentNewHomeAvailabilitiesBinding? = null
    private val binding: FragmentNewHomeAvailabilitiesBinding
        get() = _binding!!

    override val screenName = "home_creation_calendar"

    override val viewModel: NewHomeAvailabilitiesViewModel by activityViewModels()
    private val parentViewModel: NewHomeViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNewHomeAvailabilitiesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment, which can outlive its view, does not keep the
        // destroyed layout alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeViewModel()
    }

    private fun initView() {
        // Buttons are enabled at once; the state observer later sets them from the loading flag.
        parentViewModel.updateState(isNavigationButtonsEnabled = true)
        binding.newHomeAvailabilitiesCalendarView.apply {
            // First draw, before any state arrives, with the calendar left enabled.
            updateDatesRanges(viewModel.availabilities(), false)
            setDatesRangeSelectionListener {
                // Overlap is checked at selection time and decides which variant of the type
                // dialog opens.
                onDatesRangeSelected(it, viewModel.isSelectionOverlappingOtherPeriods(it))
            }
        }
    }

    private fun observeViewModel() {

        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding.newHomeAvailabilitiesCalendarView.updateDatesRanges(
                ranges = viewModel.availabilities(),
                shouldDisableCalendar = state.isAvailabilitiesLoading,
            )
            parentViewModel.updateState(
                isNavigationButtonsEnabled = !state.isAvailabilitiesLoading,
                isNavigationLoading = state.isHomeCompletionRateLoading,
                errorUi = state.errorUi,
                navigationUiEvent = state.navigationUiEvent,
            )
            // Runs after the forward, so the parent receives this state's events before they are
            // consumed.
            viewModel.consumeEvents()
        }

        parentViewModel.state.observe(viewLifecycleOwner) { state ->
            state.saveStepEvent?.run {
                when (this) {
                    NewHomeSaveStepUiEvent.SaveStep -> {
                        viewModel.updateHomeCompletion(parentViewModel.currentHomeId())
                    }
                    NewHomeSaveStepUiEvent.CancelStep -> {
                        viewModel.cancelSaveStep()
                    }
                }
                // Consumed after either branch runs, so one event triggers one save or cancel.
                parentViewModel.consumeSaveStepEvent()
            }
        }
    }

    private fun onDatesRangeSelected(
        datesRange: CalendarDatesRange,
        isOverlappingOtherPeriods: Boolean,
    ) {
        // Waits until the fragment is at least STARTED, so the dialog is never shown while it is
        // in the background.
        lifecycle.coroutineScope.launchWhenStarted {
            delay(50)

            // Uses the same tag the type dialog is shown with below.
            val fragment = childFragmentManager.findFragmentByTag(CalendarDialogFragment::class.java.name) as? CalendarDialogFragment
            val isDialogShowing = fragment?.dialog?.isShowing == true

            // Show the type dialog only when no calendar dialog is visible and the state is not saved yet
            if ((!isDialogShowing || fragment?.isRemoving == true) && !childFragmentManager.isStateSaved) {
                NewHomeAvailabilityTypeDialog.newInstance(isOverlappingOtherPeriods).apply {
                    // The chosen type is saved together with the selected range and the current
                    // home id.
                    setListener { type -> viewModel.updateHome(datesRange, type, parentViewModel.currentHomeId()) }
                    show(childFragmentManager, CalendarDialogFragment::class.java.name)
                }
            }
        }
    }
}
