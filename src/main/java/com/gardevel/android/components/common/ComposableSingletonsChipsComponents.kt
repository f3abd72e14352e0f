/*
 * Renders a single-selection chip row with the four date-flexibility choices, from exact dates to
 * plus seven days. The first choice is preselected, and clicks on any chip are ignored.
 */
package com.gardevel.android.components.common

import androidx.compose.runtime.Composable
import com.gardevel.android.R
import com.gardevel.android.components.searchDestination.model.CalendarFlexibility.FlexibilityType

object ComposableSingletonsChipsComponents {

    internal val flexibilityChips: @Composable () -> Unit = {
        val flexibilityList = listOf<FlexibilityType>(
            FlexibilityType.ExactDate(R.string.search_destination_exact_dates),
            FlexibilityType.OneDay(R.string.search_destination_plus_one_day),
            FlexibilityType.ThreeDays(R.string.search_destination_plus_three_day),
            FlexibilityType.SevenDays(R.string.search_destination_plus_seven_day)
        )
        ChipsSingleSelection(
            flexibilityTypeList = flexibilityList,
            selectedFlexibilityType = flexibilityList.first(),
            onFlexibilityTypeClicked = { }
        )
    }
}
