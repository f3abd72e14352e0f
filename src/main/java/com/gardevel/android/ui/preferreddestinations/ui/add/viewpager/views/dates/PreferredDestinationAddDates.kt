/*
 * Shows a date range kept in a view model shared with the parent fragment, and lets the user
 * change it through the date search screen, launched for a result with request code 1. Tapping the
 * edit field opens that screen, preset with the current pair of dates. The returned range is shown
 * at once and stored in the view model. The view model's observer renders any two-item list as a
 * formatted label plus a night count.
 */
package com.gardevel.android.ui.preferreddestinations.ui.add.viewpager.views.dates

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.gardevel.android.R
import com.gardevel.android.ui.search.common.events.SearchEvent
import com.gardevel.android.databinding.FragmentPreferredDestinationAddDatesBinding
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.ktextensions.models.gapInDaysTo
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.preferreddestinations.ui.add.PreferredDestinationsAddViewModel
import com.gardevel.android.ui.search.request.dates.SearchDatesFragment
import dates.DateFormatter
import java.util.Date

class PreferredDestinationAddDates : BaseFragment() {
    private var _binding: FragmentPreferredDestinationAddDatesBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * at the !! check.
     */
    private val binding get() = _binding!!

    /**
     * Owned by the parent fragment, so every child fragment resolving it this way gets the same
     * instance.
     */
    internal val viewModel: PreferredDestinationsAddViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    private fun initListeners() {
        binding.preferredDestinationAddDatesEdit.setOnClickListener {
            startBackActivityForResult(
                SearchDatesFragment::class.java.name,
                1
            ) { bundle ->
                viewModel.dates.value?.let {
                    // Only a complete pair of epoch milliseconds is forwarded; otherwise the
                    // picker opens with no preset dates.
                    if (it.size == 2) {
                        bundle.putSerializable("arrival_date", Date(it[0]))
                        bundle.putSerializable("departure_date", Date(it[1]))
                    }
                }
            }
        }
    }

    private fun observeViewModel() {
        viewModel.dates.observe(viewLifecycleOwner) { datesList ->
            if (datesList != null && datesList.size == 2) {
                val startDate = Date(datesList[0])
                val endDate = Date(datesList[1])
                populateContent(startDate, endDate)
            }
        }
    }

    private fun populateContent(startDate: Date?, endDate: Date?) {
        if (startDate != null && endDate != null) {
            val dateFrom = DateFormatter.formatDateLong(startDate)
            val dateTo = DateFormatter.formatDateLong(endDate)
            val datesLabel = getString(
                R.string.preferred_destination_add_dates_from_to
            ).format(dateFrom, dateTo)
            // Uses epoch milliseconds, so the night count comes from the same two instants as the
            // label.
            updateNights(startDate.time, endDate.time)
            binding.preferredDestinationAddDatesEdit.text = datesLabel
        }
    }

    private fun updateNights(startDate: Long, endDate: Long) {
        val nights = startDate.gapInDaysTo(endDate)

        // The count both selects the plural form and fills its format argument.
        binding.preferredDestinationAddDatesNights.text = binding.preferredDestinationAddDatesNights.resources.getQuantityString(
            R.plurals.common_night_plurals,
            nights,
            nights
        )
        // The nights text and icon become visible only once a range has been rendered; nothing
        // here hides them again.
        binding.preferredDestinationAddDatesNights.visible()
        binding.preferredDestinationAddDatesNightsIcon.visible()
    }

    override val screenName: String = "PreferredDestinationAddDatesScreen"

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Matches the request code passed in initListeners.
            1 -> {
                val event = data?.let {
                    SearchDatesFragment.getDateSelectedEvent(
                        it
                    )
                }
                val start = event?.startDate?.time
                val end = event?.endDate?.time
                // Both ends are required; a result with no data or a missing date leaves the
                // display and view model unchanged.
                if (start != null && end != null) {
                    populateContent(event?.startDate, event?.endDate)
                    viewModel.setDates(arrayOf(start, end))
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPreferredDestinationAddDatesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment stops holding views that are being destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        // Runs after the view exists; the observer is bound to viewLifecycleOwner, so it stops
        // when the view is destroyed.
        observeViewModel()
    }
}
