/*
 * Compose pieces for the conversations list screen: a search bar, an empty state, the
 * active-filter row, a filter bottom sheet, a swipe-to-reveal conversation row, a status label
 * mapping and the body of the report-abuse sheet. Most of them hold no state of their own; they
 * draw the values they are given and report taps and edits through callbacks, so the caller owns
 * the list state. Only the filter sheet and the swipeable row keep local Compose state. The swipe
 * path runs from SwipeableConversationItem, which builds the anchored drag state and the two
 * action buttons, into SwipeableItem, which shifts the content and the action row from that
 * state's offset.
 */
package com.gardevel.android.components.messaging.conversations

import android.util.Log
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.gardevel.android.R
import com.gardevel.android.components.common.HomeExchangeModalBottomSheet
import com.gardevel.android.components.common.ImageWithPainterResource
import com.gardevel.android.components.common.ImageWithVector
import com.gardevel.android.components.common.PrimaryButton
import com.gardevel.android.components.common.SecondaryButton
import com.gardevel.android.components.reverseSearch.ReverseSearchAutoComplete
import com.gardevel.android.ui.theme.HomeExchangeTheme
import com.gardevel.android.ui.theme.blue100
import com.gardevel.android.ui.theme.divider
import com.gardevel.android.ui.theme.green700
import com.gardevel.android.ui.theme.neutral300
import com.gardevel.android.ui.theme.neutral500
import com.gardevel.android.ui.theme.orange100
import com.gardevel.android.ui.theme.red500
import com.gardevel.android.ui.theme.yellow700
import kotlinx.coroutines.CancellationException
import app.conversation.ConversationEntry
import app.location.Location
import kotlin.math.roundToInt

/**
 * Reuses the location autocomplete field as a plain text search box for conversations. It passes
 * an empty location list, turns results off and ignores location selection. Typing goes out
 * through onQueryChange, the clear button calls onClearSearch, and the search icon calls
 * onLeadingIconClicked.
 */
@Composable
fun SearchBarConversations(
    modifier: Modifier = Modifier,
    query: String,
    onQueryChange: (String) -> Unit,
    onClearSearch: () -> Unit,
    onLeadingIconClicked: () -> Unit,
) {
    val suggestions = emptyList<Location>()
    ReverseSearchAutoComplete(
        selectedLocation = query,
        locations = suggestions,
        onQueryChanged = onQueryChange,
        onSelectedLocation = {},
        modifier = modifier,
        onClearSearch = { onClearSearch() },
        leadingIcon = {
            ImageWithVector(
                imageVector = Icons.Outlined.Search,
                onClick = onLeadingIconClicked,
            )
        },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Done,
        ),
        shouldShowResults = false,
    )
}

/**
 * Shows the image and text for an empty list, stacked and centred with 24dp spacing. The
 * start-search button appears only when currentPage equals 3. Because currentPage defaults to 0, a
 * caller that leaves it out gets no button.
 */
@Composable
fun ConversationEmpty(
    @DrawableRes imageEmpty: Int,
    @StringRes textEmpty: Int,
    currentPage: Int = 0,
    onSearchClicked: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
    ) {
        ImageWithPainterResource(resId = imageEmpty)
        Text(
            text = stringResource(id = textEmpty),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )
        if (currentPage == 3) {
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.exchange_details_start_search),
                onClick = { onSearchClicked() }
            )
        }
    }
}

@PreviewLightDark
@Composable
fun ConversationEmptyPreview() {
    HomeExchangeTheme {
        ConversationEmpty(0, 0)
    }
}

/**
 * Shows the selected filter's title with a close icon that calls onRemoveFilter, followed by a
 * divider. The Row and the divider are emitted as siblings with no wrapper, so the caller's layout
 * decides how they are placed.
 */
@Composable
fun ConversationActiveFilterItem(
    selectedFilterStatus: ConversationsListFilterStatus,
    onRemoveFilter: () -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(horizontal = 24.dp, vertical = 16.dp)
            .wrapContentWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ImageWithPainterResource(
            resId = R.drawable.ic_close_bold,
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface),
            modifier = Modifier.clickable { onRemoveFilter() },
        )
        Text(
            text = stringResource(id = selectedFilterStatus.titleId),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
    HorizontalDivider(
        modifier = Modifier.padding(horizontal = 24.dp),
        color = divider,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConversationFilterBottomSheet(
    sheetState: SheetState,
    selectedFilter: ConversationsListFilterStatus,
    onCloseBottomSheet: () -> Unit,
    onSelectedFilter: (ConversationsListFilterStatus) -> Unit,
) {
    HomeExchangeModalBottomSheet(
        sheetState = sheetState,
        onCloseBottomSheet = { onCloseBottomSheet() }
    ) {
        // The order of this list is the order of the rows in the sheet. Each status is paired with
        // the drawable shown at the end of its row.
        val chipsFilterList: List<Pair<ConversationsListFilterStatus, Int>> = listOf(
            ConversationsListFilterStatus.MESSAGE_FILTER_FAVORITES to R.drawable.ic_favorite,
            ConversationsListFilterStatus.MESSAGE_FILTER_PREAPPROVED to R.drawable.ic_pre_approved,
            ConversationsListFilterStatus.MESSAGE_FILTER_FINALIZED to R.drawable.ic_check_empty,
            ConversationsListFilterStatus.MESSAGE_FILTER_CANCELLED to R.drawable.ic_cancel,
            ConversationsListFilterStatus.MESSAGE_FILTER_ARCHIVED to R.drawable.ic_archive,
        )
        // Local copy of the selection, seeded from selectedFilter on first composition. Since
        // remember has no key here, a later change to selectedFilter does not reset it while the
        // sheet stays composed.
        var status by remember { mutableStateOf(selectedFilter) }
        // selectableGroup marks the rows below as one single-choice group for accessibility
        // services.
        Column(
            modifier = Modifier
                .selectableGroup()
                .padding(top = 16.dp, bottom = 48.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            ImageWithVector(
                imageVector = Icons.Default.Close,
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface),
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(horizontal = 24.dp)
                    .align(Alignment.End)
                    .clickable { onCloseBottomSheet() },
            )
            Text(
                text = stringResource(id = R.string.search_filters_btn),
                style = MaterialTheme.typography.titleLarge,
                modifier = Modifier.padding(horizontal = 24.dp).padding(bottom = 16.dp),
            )
            chipsFilterList.forEach {
                // A row counts as selected when its status equals the local status. Tapping a row
                // sets the local status first, so its radio redraws at once, and then reports the
                // choice through onSelectedFilter. The sheet does not close itself on selection.
                val isSelected = it.first == status
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 24.dp)
                        .padding(horizontal = 24.dp)
                        .selectable(
                            selected = isSelected,
                            onClick = {
                                status = it.first
                                onSelectedFilter(it.first)
                            },
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // onClick is null so the radio takes no touches of its own; the whole row
                        // handles the tap through selectable.
                        RadioButton(
                            selected = isSelected,
                            onClick = null,
                            colors = RadioButtonDefaults.colors(
                                selectedColor = MaterialTheme.colorScheme.primary,
                                unselectedColor = neutral300,
                            ),
                        )
                        Text(
                            text = stringResource(id = it.first.titleId),
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.bodyLarge,
                        )
                    }
                    ImageWithPainterResource(resId = it.second, colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface))
                }
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 24.dp),
                    color = divider,
                )
            }
        }
    }
}

/**
 * A conversation row that can be dragged sideways to reveal favourite and archive buttons. The
 * favourite and archive flags are kept locally so the icons flip right away, and they are also
 * reported to the caller through the callbacks.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SwipeableConversationItem(
    onConversationClicked: () -> Unit,
    onFavoriteClicked: () -> Unit,
    onArchivedClicked: () -> Unit,
    conversationEntry: ConversationEntry,
) {
    // Only an explicit true counts as a favourite, so a null favourite starts as false.
    var isFavorite by remember(conversationEntry) {
        mutableStateOf(conversationEntry.favorite == true)
    }
    // Both flags are keyed on the entry, so a new entry resets them.
    var isArchive by remember(conversationEntry) {
        mutableStateOf(conversationEntry.isArchived())
    }
    val density = LocalDensity.current
    // Each action is 110dp wide, so the open anchor sits at twice that, 220dp. For example, at a
    // density of 2.0 endActionSizePx is 440px.
    val defaultActionSize = 110.dp
    val endActionSizePx = with(density) { (defaultActionSize * 2).toPx() }
    val anchors = DragAnchors.Center
    // The row has two anchors, closed at 0 and open at endActionSizePx. With a positional
    // threshold of half the distance, a 440px gap means a release past 220px settles at the nearer
    // anchor. A fling faster than 130dp per second converted to px also moves it to the next
    // anchor.
    val anchoredDraggableState = AnchoredDraggableState(
        initialValue = anchors,
        anchors = DraggableAnchors {
            DragAnchors.Center at 0f
            DragAnchors.End at endActionSizePx
        },
        positionalThreshold = { distance: Float -> distance * 0.5f },
        velocityThreshold = { with(density) { 130.dp.toPx() } },
        snapAnimationSpec = tween(),
        decayAnimationSpec = exponentialDecay(),
    )
    // remember keeps the instance from the first composition, so the drag position survives
    // recomposition. Instances built on later passes are not used.
    val state = remember { anchoredDraggableState }
    // Snap back to the closed position whenever the archive state changes
    LaunchedEffect(key1 = isArchive) {
        // Every change of isArchive, and the first composition, animates the row back to closed.
        // If the key changes again or the row leaves composition during the animation, the
        // CancellationException is caught and logged rather than rethrown.
        try {
            state.animateTo(DragAnchors.Center)
        } catch (e: CancellationException) {
            Log.e(
                ConversationsListFragment::class.java.simpleName,
                "Cancellation exception white snapping to anchor"
            )

        }
    }

    // The whole row is clickable and opens the conversation. The drag gesture itself is handled
    // inside SwipeableItem.
    SwipeableItem(
        modifier = Modifier
            .clickable { onConversationClicked.invoke() },
        state = state,
        endActionSizePx = endActionSizePx,
        content = {
            ConversationItem(
                conversationEntry = conversationEntry
            )
        },
        endAction = {
            FavoriteAction(
                Modifier
                    .width(defaultActionSize)
                    .height(116.dp)
                    .padding(start = 8.dp)
                    .background(orange100)
                    .clickable {
                        // The callback runs first, then the local flag flips so the heart icon
                        // updates without waiting for the caller's data.
                        onFavoriteClicked.invoke()
                        isFavorite = !isFavorite
                    },
                isFavorite,
            )
            VerticalDivider()
            ArchiveAction(
                Modifier
                    .width(defaultActionSize)
                    .height(116.dp)
                    .background(blue100)
                    .clickable {
                        // Flipping isArchive also changes the LaunchedEffect key above, so an
                        // archive tap closes the row.
                        onArchivedClicked.invoke()
                        isArchive = !isArchive
                    },
                isArchive,
            )
        }

    )
}

/**
 * Stacks the action row behind the draggable content inside a full-width box. Both layers read the
 * same state.offset, so the actions slide in exactly as far as the content slides out.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SwipeableItem(
    modifier: Modifier = Modifier,
    state: AnchoredDraggableState<DragAnchors>,
    endActionSizePx: Float,
    content: @Composable BoxScope.() -> Unit,
    startAction: @Composable BoxScope.() -> Unit = {},
    endAction: @Composable RowScope.() -> Unit = {},
) {
    // Clipping to the box keeps the action row hidden while it is translated past the end edge.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RectangleShape)
    ) {
        // Actions slide in from the end as the content is dragged away
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .graphicsLayer {
                    // The actions are shifted by endActionSizePx minus the offset. At offset 0
                    // they sit 440px off the end (with the example above), and at offset 440 the
                    // shift is 0, so they are fully in view.
                    translationX = (-state.offset + endActionSizePx).roundToInt().toFloat()
                    translationY = 0f
                },
            horizontalArrangement = Arrangement.End,
        ) {
            endAction()
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterStart)
                .graphicsLayer {
                    // The content moves left by the current offset. reverseDirection = true makes
                    // a leftward drag increase the offset toward the End anchor.
                    translationX = -state.offset.roundToInt().toFloat()
                    translationY = 0f
                }
                .anchoredDraggable(state, reverseDirection = true, orientation = Orientation.Horizontal)
        ) {
            content()
        }
    }
}


/**
 * Returns a string resource id and a colour for the conversation's status label. The when branches
 * are checked in order and the first match wins. For example, a conversation whose home is deleted
 * and which is also cancelled shows the home-deleted label in red500. One that matches no branch
 * falls through to under discussion in neutral500.
 */
@Composable
fun getConversationStatus(conversation: ConversationEntry): Pair<Int, Color> {
    return when {
        conversation.isHomeDeleted() -> R.string.inbox_message_status_home_deleted to red500
        conversation.isHomeOffline() -> R.string.inbox_message_status_home_offline to neutral500
        conversation.isCancelled() -> R.string.inbox_message_status_cancelled to red500
        conversation.hasModifierItems() -> R.string.inbox_message_status_modification_in_progress to neutral500
        conversation.allExchangesValidated() -> R.string.conversation_finalized to green700
        conversation.anyExchangePreApproved() -> R.string.inbox_message_status_preapproved to yellow700
        conversation.anyExchangeCancellable() -> R.string.inbox_message_status_request_received to neutral500
        conversation.anyExchangePaidOrCancelled() -> R.string.inbox_message_status_request_sent to neutral500
        else -> R.string.inbox_message_status_under_discussion to neutral500
    }
}

/**
 * Body of the report-abuse sheet: the reason the member writes, the report button (busy while the
 * report is sent) and a cancel button that closes the sheet.
 */
@Composable
fun ConversationReportAbuseBottomSheetContent(
    reportAbuseSelectedReason: String,
    onUpdateReportAbuseReason: (String) -> Unit,
    reportConversationLoading: Boolean,
    reportConversationAbuse: (String) -> Unit,
    toggleBottomSheet: () -> Unit,
) {
    // The report button is enabled only when the reason is not blank, so a reason of just spaces
    // keeps it disabled. A tap sends the reason as currently typed. The loading flag comes from
    // the caller, which sets it while the report is being sent.
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        OutlinedTextField(
            modifier = Modifier.fillMaxWidth(),
            value = reportAbuseSelectedReason,
            onValueChange = onUpdateReportAbuseReason,
            label = { Text(text = stringResource(R.string.messages_report_abuse_reason)) },
        )
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.inbox_message_report_abuse),
            isLoading = reportConversationLoading,
            enabled = reportAbuseSelectedReason.isNotBlank(),
            onClick = { reportConversationAbuse(reportAbuseSelectedReason) },
        )
        SecondaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.the_cancel),
            onClick = toggleBottomSheet,
        )
    }
}
