/*
 * Compose pieces of the exchange screen. ExchangeScaffold puts caller content under a top bar
 * whose actions depend only on the boolean and path arguments. MessageTabBar drives a tab row and
 * a horizontal pager from one shared PagerState, ContentPlaceHolder stands in during loading, and
 * AlertDialog wraps DefaultAlertDialog for confirmations. The only state held here is whether the
 * overflow menu is open. Every tap goes to a caller callback, so navigation, loading and dialog
 * visibility stay with the caller.
 */
package com.gardevel.android.components.messaging.messages

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.common.DefaultAlertDialog
import com.gardevel.android.components.common.DropDown
import com.gardevel.android.components.common.HomeExchangeSmallTopBar
import com.gardevel.android.components.common.HomeExchangeTabs
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.common.LoadImage
import com.gardevel.android.components.shimmer.HomeExchangeShimmer

/**
 * Frame of the exchange screen. The top bar holds the back arrow and the title; on the
 * conversation tab (drawerWithTopAction) it also holds the start action (subscribe when the user
 * must pay, else the modification request for the conversation owner), the picture of the home,
 * which opens it, and the menu of dropDownItems.
 */
@Composable
fun ExchangeScaffold(
    title: String,
    onBackButtonClick: () -> Unit,
    onTopActionStart: () -> Unit,
    onTopActionEnd: () -> Unit,
    drawerWithTopAction: Boolean,
    dropDownItems: List<DropDownItem>,
    tabWithTopAction: Boolean,
    showSubscribe: Boolean,
    homeImagePath: String?,
    content: @Composable () -> Unit,
) {
    // Kept across recompositions by remember but not saved, so the menu starts closed whenever the
    // scaffold re-enters composition.
    var isDropDownExpanded by remember { mutableStateOf(false) }
    // The body gets the Scaffold's inner padding, which the full-size Box below applies, so
    // content is not drawn under the top bar.
    Scaffold(
        topBar = {
            HomeExchangeSmallTopBar(
                title = {
                    Text(
                        text = title,
                        modifier = Modifier.padding(start = 16.dp),
                        style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold)
                    )
                },
                navigationIcon = {
                    ImageWithPainterResource(
                        modifier = Modifier
                            .size(24.dp)
                            .clickable(onClick = onBackButtonClick),
                        resId = R.drawable.ic_arrow_back,
                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
                    )
                },
                actions = {
                    if (drawerWithTopAction) {
                        // Either flag shows the button, and showSubscribe picks the label; both
                        // labels call the same onTopActionStart. Example: showSubscribe false and
                        // tabWithTopAction true shows the modification title, while showSubscribe
                        // true shows subscribe whatever the other flag is.
                        if (showSubscribe || tabWithTopAction) {
                            TextButton(onClick = onTopActionStart) {
                                Text(
                                    text = stringResource(
                                        if (showSubscribe) R.string.subscription_plan_subscribe
                                        else R.string.exchange_modification_title
                                    )
                                )
                            }
                        }
                        // With a null path the picture is not drawn, and the bar then offers no
                        // way to trigger onTopActionEnd.
                        if (homeImagePath != null) {
                            // Clip comes before clickable, so the ripple is drawn within the 32 dp
                            // circle.
                            LoadImage(
                                modifier = Modifier
                                    .size(32.dp)
                                    .clip(CircleShape)
                                    .clickable(onClick = onTopActionEnd),
                                url = homeImagePath
                            )
                        }
                        Box {
                            // Each tap toggles the flag, so tapping the icon again closes an open
                            // menu.
                            ImageWithPainterResource(
                                modifier = Modifier
                                    .padding(horizontal = 12.dp)
                                    .clickable { isDropDownExpanded = !isDropDownExpanded },
                                resId = R.drawable.ic_more_settings,
                                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
                            )
                            // Dismissal and selection both reset the flag; on selection it is
                            // reset before item.onClick runs.
                            DropDown(
                                isExpanded = isDropDownExpanded,
                                dropDrownItems = dropDownItems,
                                onDismiss = { isDropDownExpanded = false },
                                dropDrownContent = { item ->
                                    Row(
                                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // A null description marks the icon as decorative; the
                                        // text resource beside it names the item for
                                        // accessibility.
                                        Icon(painter = painterResource(item.icon), contentDescription = null)
                                        Text(text = stringResource(item.text))
                                    }
                                },
                                onItemSelected = { item ->
                                    isDropDownExpanded = false
                                    item.onClick()
                                }
                            )
                        }
                    }
                }
            )
        }
    ) { padding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
        ) {
            // content is called once per composition of the scaffold body, inside the padded Box.
            content()
        }
    }
}

/** The tab row of [tabs] (string resources) above a pager drawing each page with [pageContent]. */
@Composable
fun MessageTabBar(
    pagerState: PagerState,
    tabs: List<Int>,
    pageContent: @Composable (page: Int) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // Selection follows pagerState.currentPage, so swiping the pager moves the highlighted tab
        // without extra state.
        HomeExchangeTabs(selectedTabIndex = pagerState.currentPage) {
            // The tab items are built from the resource ids and the same pagerState, then invoked
            // at once inside the row's content.
            TabsContentLambda(tabs, pagerState).invoke()
        }
        // The page count comes from pagerState, not from tabs, so the caller must keep both the
        // same size or tabs and pages fall out of step.
        HorizontalPager(state = pagerState) { page ->
            pageContent(page)
        }
    }
}

/** Shown instead of the tabs while the messages load. */
@Composable
fun ContentPlaceHolder() {
    HomeExchangeShimmer()
}

/**
 * Confirmation dialog with a title, a text, and confirm and dismiss buttons; while isLoading the
 * confirm button is replaced by a progress indicator.
 */
@Composable
fun AlertDialog(
    text: String,
    title: String,
    onConfirm: () -> Unit,
    confirmButtonText: String,
    onDismiss: () -> Unit,
    dismissButtonText: String,
    isLoading: Boolean,
) {
    // showDismissButton is fixed at true, and the dialog's own dismiss request calls the same
    // onDismiss as the dismiss button.
    DefaultAlertDialog(
        dialogTitle = title,
        showDismissButton = true,
        dialogText = { Text(text = text, style = MaterialTheme.typography.bodyMedium) },
        confirmButton = {
            if (isLoading) {
                // While loading there is no confirm button, so onConfirm cannot fire again;
                // dismiss stays usable.
                CircularProgressIndicator(modifier = Modifier.size(24.dp))
            } else {
                TextButton(onClick = onConfirm) { Text(text = confirmButtonText) }
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(text = dismissButtonText) }
        },
        onDismissRequest = onDismiss,
    )
}
