/*
 * Renders a screen where the user picks one trip length from a fixed set of flexibility chips and
 * departure months from a horizontal row of month cards. The screen holds no selection state of
 * its own: the caller passes in the months, the selected months and the chosen type, gets clicks
 * through the two callbacks, and passes updated selections back to redraw. When the selected
 * months change, an effect scrolls the row to the last of them. A preview feeds it thirteen
 * consecutive months starting from the current one.
 */
package com.gardevel.android.components.searchDestination

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.common.ChipsSingleSelection
import com.gardevel.android.components.common.MultipleSelectionCard
import com.gardevel.android.components.extensions.getMonthNameToUpperCase
import com.gardevel.android.components.searchDestination.model.CalendarFlexibility
import com.gardevel.android.ui.theme.HomeExchangeTheme
import java.time.YearMonth
import kotlinx.coroutines.launch

/**
 * The four chip options in display order, built once at file level and shared by the screen and
 * the preview.
 */
val flexibleDatesTypeList: List<CalendarFlexibility.FlexibilityType> = listOf(
    CalendarFlexibility.FlexibilityType.WeekEnd(),
    CalendarFlexibility.FlexibilityType.OneWeek(),
    CalendarFlexibility.FlexibilityType.TwoWeeks(),
    CalendarFlexibility.FlexibilityType.OneMonth()
)

@Preview
@Composable
fun FlexibleDatePreview() {
    // Thirteen months: the current month plus each of the next twelve.
    val yearMonthList = listOf(
        YearMonth.now(),
        YearMonth.now().plusMonths(1),
        YearMonth.now().plusMonths(2),
        YearMonth.now().plusMonths(3),
        YearMonth.now().plusMonths(4),
        YearMonth.now().plusMonths(5),
        YearMonth.now().plusMonths(6),
        YearMonth.now().plusMonths(7),
        YearMonth.now().plusMonths(8),
        YearMonth.now().plusMonths(9),
        YearMonth.now().plusMonths(10),
        YearMonth.now().plusMonths(11),
        YearMonth.now().plusMonths(12)
    )
    HomeExchangeTheme {
        FlexibleDatesScreen(
            yearMonthList = yearMonthList,
            selectedYearMonth = yearMonthList.takeLast(2),
            onMonthYearSelected = {},
            selectedFlexibleDateType = flexibleDatesTypeList.last(),
            onFlexibleDatesClicked = {}
        )
    }
}


/**
 * Stateless: each click goes straight to a callback, and nothing changes on screen until the
 * caller supplies new selectedYearMonth or selectedFlexibleDateType values.
 */
@Composable
fun FlexibleDatesScreen(
    modifier: Modifier = Modifier,
    yearMonthList: List<YearMonth>,
    selectedYearMonth: List<YearMonth>,
    onMonthYearSelected: (YearMonth) -> Unit,
    selectedFlexibleDateType: CalendarFlexibility.FlexibilityType,
    onFlexibleDatesClicked: (CalendarFlexibility.FlexibilityType) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // Remembered here rather than inside LazyRow so the effect below can drive the row's
    // scrolling.
    val lazyListState = rememberLazyListState()

    // Keyed on the list, so the effect restarts whenever the list's contents change by equality.
    // An empty list does nothing, and a last month absent from yearMonthList also finds nothing
    // and leaves the row where it is.
    LaunchedEffect(key1 = selectedYearMonth) {
        if (selectedYearMonth.isNotEmpty()) {
            // Scroll to the most recently selected month
            yearMonthList.firstOrNull { it == selectedYearMonth.last() }?.let {
                // The scroll runs in the composition-bound scope, not the effect's own, so
                // restarting the effect does not cancel a scroll already in progress.
                coroutineScope.launch {
                    // indexOf gives the first matching position. If the last selected month is now
                    // plus 3, the row animates until index 3 is the first visible item.
                    lazyListState.animateScrollToItem(
                        index = yearMonthList.indexOf(it)
                    )
                }
            }
        }
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {

        Text(
            text = stringResource(R.string.search_destination_how_long_travel),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
            style = MaterialTheme.typography.titleMedium
        )

        // Receives the shared option list, and each chip click is forwarded unchanged to the
        // caller.
        ChipsSingleSelection(
            modifier = Modifier.fillMaxWidth(),
            textModifier = Modifier.padding(horizontal = 4.dp, vertical = 12.dp),
            flexibilityTypeList = flexibleDatesTypeList,
            selectedFlexibilityType = selectedFlexibleDateType,
            onFlexibilityTypeClicked = onFlexibleDatesClicked
        )

        Text(
            text = stringResource(R.string.search_destination_when_to_leave),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
            style = MaterialTheme.typography.titleMedium
        )

        // Bound to lazyListState so the effect can scroll it. The 16dp content padding lines the
        // first card up with the 16dp padding of the titles above.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            state = lazyListState,
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Every card gets the whole selected list and the same callback. Adding or removing a
            // month is left to the caller.
            items(yearMonthList) { yearMonth ->
                MultipleSelectionCard(
                    modifier = Modifier
                        .widthIn(min = 100.dp)
                        .heightIn(min = 100.dp),
                    data = yearMonth,
                    selectedList = selectedYearMonth,
                    onCheckedChange = onMonthYearSelected,
                    content = {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 32.dp, vertical = 32.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Upper-cased month name on top, with the numeric year below it.
                            Text(
                                yearMonth.getMonthNameToUpperCase(),
                                style = MaterialTheme.typography.titleMedium
                            )
                            Text(
                                text = "${yearMonth.year}",
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                    }
                )
            }
        }
    }

}
