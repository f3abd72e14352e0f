/*
 * Wraps Material 3 tab rows in a scrollable and a fixed-width variant. Both use background
 * colours, have no divider and draw a primary-coloured indicator inset under the selected tab.
 * `TabsTitle` connects a tab label to a `PagerState`: the label is highlighted while its index
 * equals the pager's current page, and a click animates the pager to that page. The divider
 * lambdas draw light-gray lines inset on both sides or at the start only.
 */
package com.gardevel.android.components.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.gardevel.android.ui.theme.light_gray
import kotlinx.coroutines.launch

/**
 * No-op slots for tab-bar positions; each draws nothing.
 */
internal val emptyTabBarSlot: @Composable () -> Unit = {}

// Divider inset on both sides
internal val insetTabDivider: @Composable () -> Unit = {
    HorizontalDivider(Modifier.padding(horizontal = 24.dp), color = light_gray)
}

internal val emptySecondaryTabBarSlot: @Composable () -> Unit = {}

// Divider inset at the start only
internal val startInsetTabDivider: @Composable () -> Unit = {
    HorizontalDivider(Modifier.padding(start = 32.dp), color = light_gray)
}

internal val emptyTertiaryTabBarSlot: @Composable () -> Unit = {}

/**
 * Takes the tab items through `content`. `selectedTabIndex` must index an existing tab, because
 * the indicator reads `tabPositions` at that index.
 */
@Composable
fun HomeExchangeScrollableTabs(selectedTabIndex: Int, content: @Composable () -> Unit = {}){
    // The row is shifted 28dp left of its slot on top of the standard start edge padding. The
    // indicator is narrowed by 8dp on each side of the selected tab.
    ScrollableTabRow(
        modifier = Modifier
            .fillMaxWidth()
            .offset(x = -28.dp),
        containerColor = MaterialTheme.colorScheme.background,
        contentColor = MaterialTheme.colorScheme.onBackground,
        selectedTabIndex = selectedTabIndex,
        edgePadding = TabRowDefaults.ScrollableTabRowEdgeStartPadding,
        indicator = { tabPositions: List<TabPosition> ->
            TabRowDefaults.Indicator(
                modifier = Modifier
                    .tabIndicatorOffset(tabPositions[selectedTabIndex])
                    .padding(horizontal = 8.dp),
                color = MaterialTheme.colorScheme.primary
            )
        },
        divider = {/*Empty divider*/},
        tabs = { content() }
    )
}

/**
 * A fixed row splits its width equally among the tabs and narrows the indicator by 16dp on each
 * side. The same index rule as in the scrollable row applies.
 */
@Composable
fun HomeExchangeTabs(selectedTabIndex: Int, content: @Composable () -> Unit = {}){
    TabRow(
        containerColor = MaterialTheme.colorScheme.background,
        contentColor = MaterialTheme.colorScheme.onBackground,
        selectedTabIndex = selectedTabIndex,
        indicator = { tabPositions: List<TabPosition> ->
            TabRowDefaults.Indicator(
                modifier = Modifier
                    .tabIndicatorOffset(tabPositions[selectedTabIndex])
                    .padding(horizontal = 16.dp),
                color = MaterialTheme.colorScheme.primary
            )
        },
        divider = {/*Empty divider*/},
        tabs = { content() }
    )
}

/**
 * Invokes the title slot directly with no added layout.
 */
@Composable
fun TabsContent(tabTitle: @Composable () -> Unit = {}){
    tabTitle()
}

/**
 * Colour and weight follow `pagerState.currentPage`, so the highlight can switch to another title
 * while a page animation is still running.
 */
@Composable
fun TabsTitle(
    index: Int,
    pagerState: PagerState,
    title: String
){
    // `animateScrollToPage` suspends, so a scope tied to this composition launches it from the
    // non-suspending click handler. The scope is cancelled when the title leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val color = if (index == pagerState.currentPage) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onBackground
    val fontWeight = if (index == pagerState.currentPage) FontWeight.Bold else FontWeight.Normal

    // Padding comes after `clickable`, so the 16dp margin around the text is part of the touch
    // target.
    Text(
        text = title,
        color = color,
        modifier = Modifier
            .wrapContentWidth(Alignment.CenterHorizontally)
            .clickable {
                coroutineScope.launch {
                    pagerState.animateScrollToPage(
                        index,
                        animationSpec = tweenAnimation()
                    )
                }
            }
            .padding(horizontal = 16.dp, vertical = 16.dp),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.titleMedium.copy(
            fontWeight = fontWeight
        )
    )
}
