/*
 * Forwards a new guest-point slider range to the view model's updateGuestPointRange; the bounds
 * are passed through without checks here.
 */
package com.gardevel.android.ui.search.request.filters

import com.gardevel.android.components.searchFilters.SearchFiltersViewModel

internal class GuestPointRangeChangeHandler(
    private val viewModel: SearchFiltersViewModel,
) : Function1<ClosedFloatingPointRange<Float>, Unit> {
    override fun invoke(guestPointRange: ClosedFloatingPointRange<Float>,) =
        viewModel.updateGuestPointRange(
            closedFloatingPointRange = guestPointRange,
        )
}
