/*
 * Renders horizontally scrolling rows of Material 3 suggestion chips for choosing calendar
 * flexibility types or any other kind of item. Each public row walks its list by index inside a
 * LazyRow. It decides whether an entry is selected by comparing it with the caller's selection,
 * then passes the entry to a private chip composable that draws it. The caller owns the selection:
 * the rows only report clicks through callbacks and change their look when the caller passes a new
 * selection.
 */
package com.gardevel.android.components.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.SuggestionChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.gardevel.android.components.searchDestination.model.CalendarFlexibility
import com.gardevel.android.ui.theme.HomeExchangeTheme
import com.gardevel.android.ui.theme.light_gray

/**
 * Multi-select row of flexibility chips: an entry counts as selected when it appears in
 * selectedFlexibilityType. Every click is forwarded, so adding and removing entries is up to the
 * caller.
 */
@Composable
fun ChipsMultipleSelection(
    modifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
    flexibilityTypeList: List<CalendarFlexibility.FlexibilityType>,
    selectedFlexibilityType: List<CalendarFlexibility.FlexibilityType>,
    onFlexibilityTypeClicked: (CalendarFlexibility.FlexibilityType) -> Unit
) {
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        items(flexibilityTypeList.size) { i ->
            val flexibilityType = flexibilityTypeList[i]
            // Picks the string resource id from the subtypes that carry a title. Any other type
            // falls to the else branch and gets 0.
            val resId = when (flexibilityType) {
                is CalendarFlexibility.FlexibilityType.ExactDate -> flexibilityType.title
                is CalendarFlexibility.FlexibilityType.OneDay -> flexibilityType.title
                is CalendarFlexibility.FlexibilityType.ThreeDays -> flexibilityType.title
                is CalendarFlexibility.FlexibilityType.SevenDays -> flexibilityType.title
                is CalendarFlexibility.FlexibilityType.WeekEnd -> flexibilityType.title
                is CalendarFlexibility.FlexibilityType.OneWeek -> flexibilityType.title
                is CalendarFlexibility.FlexibilityType.TwoWeeks -> flexibilityType.title
                is CalendarFlexibility.FlexibilityType.OneMonth -> flexibilityType.title
                else -> 0
            }

            // Membership uses the list's contains, so it depends on equals. A type absent from the
            // selected list is drawn unselected.
            var isSelected = selectedFlexibilityType.contains(flexibilityType)

            // The trailing lambda becomes the chip's click callback. It runs on every tap, whether
            // or not the chip is selected.
            HomeExchangeChips(
                modifier = textModifier,
                title = resId,
                type = flexibilityType,
                isSelected = isSelected
            ) {
                isSelected = !isSelected

                onFlexibilityTypeClicked(flexibilityType)
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ChipsPreview() {
    HomeExchangeTheme {
    }
}

/**
 * Single-select row of flexibility chips. Exactly one entry, the one equal to
 * selectedFlexibilityType, is drawn as selected.
 */
@Composable
fun ChipsSingleSelection(
    modifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
    flexibilityTypeList: List<CalendarFlexibility.FlexibilityType>,
    selectedFlexibilityType: CalendarFlexibility.FlexibilityType,
    onFlexibilityTypeClicked: (CalendarFlexibility.FlexibilityType) -> Unit
) {
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        items(flexibilityTypeList.size){ i ->
            val flexibilityType = flexibilityTypeList[i]
            // This when has no else branch, so the compiler requires the listed branches to cover
            // every FlexibilityType. None is matched as an object and gets resource id 0.
            val resId = when (flexibilityType){
                is CalendarFlexibility.FlexibilityType.ExactDate -> flexibilityType.title
                is CalendarFlexibility.FlexibilityType.OneDay -> flexibilityType.title
                is CalendarFlexibility.FlexibilityType.ThreeDays -> flexibilityType.title
                is CalendarFlexibility.FlexibilityType.SevenDays -> flexibilityType.title
                is CalendarFlexibility.FlexibilityType.WeekEnd -> flexibilityType.title
                is CalendarFlexibility.FlexibilityType.OneWeek -> flexibilityType.title
                is CalendarFlexibility.FlexibilityType.TwoWeeks -> flexibilityType.title
                is CalendarFlexibility.FlexibilityType.OneMonth -> flexibilityType.title
                CalendarFlexibility.FlexibilityType.None -> 0
            }

            val isSelected = selectedFlexibilityType == flexibilityType

            HomeExchangeChips(
                modifier = textModifier,
                title = resId,
                type = flexibilityType,
                isSelected = isSelected,
                onFlexibilityTypeClicked = remember(isSelected, onFlexibilityTypeClicked, flexibilityType){
                    {
                        // Taps on the selected chip are ignored, so the selection can be changed
                        // but never cleared. For example, with OneDay selected, tapping OneDay
                        // calls nothing, while tapping ThreeDays calls the callback with
                        // ThreeDays.
                        if (!isSelected)
                            onFlexibilityTypeClicked(flexibilityType)
                    }
                }
            )
        }
    }
}

/**
 * Draws one flexibility chip, with the label read from the title resource id and the style taken
 * from isSelected.
 */
@Composable
private fun HomeExchangeChips(
    modifier: Modifier,
    type: CalendarFlexibility.FlexibilityType,
    title: Int,
    isSelected: Boolean,
    onFlexibilityTypeClicked: (CalendarFlexibility.FlexibilityType) -> Unit,
){
    val primaryColor = MaterialTheme.colorScheme.primary
    // A selected chip's background is the primary colour at 10% opacity; an unselected chip uses
    // the surface colour.
    val colorBackground = primaryColor.copy(alpha = 0.1f)
    val colorDefaultBackground = MaterialTheme.colorScheme.surface

    SuggestionChip(
        onClick = remember(onFlexibilityTypeClicked, type) {
            {
                onFlexibilityTypeClicked(type)
            }
        },
        label = {
            Text(
                stringResource(title),
                style = MaterialTheme.typography.bodyMedium,
                modifier = modifier,
            )
        },
        colors = SuggestionChipDefaults.suggestionChipColors(
            if(!isSelected)
                colorDefaultBackground
            else
                colorBackground
        ),
        shape = RoundedCornerShape(24.dp),
        border = BorderStroke(1.dp, if(!isSelected) light_gray else primaryColor)
    )
}

/**
 * Generic single-select row: the caller supplies the chip label through chipsContent and the
 * padding through contentPaddingValues. Selection is decided by equals against selectedItem.
 */
@Composable
fun <T> ChipsSingleSelection(
    modifier: Modifier = Modifier,
    contentPaddingValues : PaddingValues = PaddingValues(),
    listOfItems: List<T>,
    selectedItem : T,
    chipsContent: @Composable  ((T) -> Unit),
    onSelectedItemClicked: (T) -> Unit
){

    LazyRow(
        modifier = modifier,
        contentPadding = contentPaddingValues,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        items(listOfItems.size){ i ->
            val value = listOfItems[i]

            val isSelected = selectedItem == value

            HomeExchangeChips(
                value,
                isSelected,
                onSelectedItemClicked = {
                    if (!isSelected)
                        onSelectedItemClicked(value)
                }){
                chipsContent(
                    value
                )
            }
        }
    }
}

/**
 * Generic chip with the same colours, shape and border as the flexibility chip. The label is a
 * composable slot instead of a string resource, and the click lambda is not remembered.
 */
@Composable
private fun <T> HomeExchangeChips(
    type : T,
    isSelected : Boolean,
    onSelectedItemClicked : (T) -> Unit,
    label : @Composable () -> Unit){

    val primaryColor = MaterialTheme.colorScheme.primary
    val colorBackground = primaryColor.copy(alpha = 0.1f)
    val colorDefaultBackground = MaterialTheme.colorScheme.surface

    SuggestionChip(
        onClick = {
            onSelectedItemClicked(type)
        },
        label = {
            label()
        },
        colors = SuggestionChipDefaults.suggestionChipColors(
            if(!isSelected)
                colorDefaultBackground
            else
                colorBackground
        ),
        shape = RoundedCornerShape(24.dp),
        border = BorderStroke(1.dp, if(!isSelected) light_gray else primaryColor)
    )
}
